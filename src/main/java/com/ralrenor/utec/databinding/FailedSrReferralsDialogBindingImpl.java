/*
 * Builds the concrete binding for that dialog layout. The public constructor has mapBindings
 * collect the root and six id-tagged views into a seven-slot array. The private constructor casts
 * each slot and hands it to the parent. The dirty-flag methods then track rebind requests, which
 * carry no data because no variable id is accepted.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

@SuppressWarnings("unchecked")
public class FailedSrReferralsDialogBindingImpl extends FailedSrReferralsDialogBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the ids
     * use slots 1 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.dash, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.services_list, 5);
        sViewsWithIds.put(R.id.okay, 6);
    }
    /**
     * Starts as -1 (all bits set). The constructor overwrites it through invalidateAll() before the binding is
     * returned.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FailedSrReferralsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus the six ids above. For example, R.id.close maps to
        // 2, so bindings[2] reaches the parent as close and becomes closeText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FailedSrReferralsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: heading is bindings[1]
        // but is passed fourth, and servicesList comes from slot 5 after okay from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the data binding layout left on the root view, once the view has
        // been located.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, which
        // DataBindingUtil.getBinding(root) reads.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, so invalidateAll() and requestRebind() see a fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so the pass only marks the binding clean.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Rejects every variable id, so callers get false for any variable they try to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the 0x1 left by construction reports true
            // until the first executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set inside the lock, but requestRebind() is called outside it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
