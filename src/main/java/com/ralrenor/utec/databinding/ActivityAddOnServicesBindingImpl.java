/*
 * Finds the add-on services layout's views and passes them to ActivityAddOnServicesBinding.
 * mapBindings walks the tree under root into a 12-slot array guided by the id table, and the
 * private constructor casts the slots in the base constructor's parameter order. A single dirty
 * bit tracks whether a pass is pending. The layout has no variables, observables or includes, so a
 * pass does nothing but clear that bit.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrenor.utec.R;

public class ActivityAddOnServicesBindingImpl extends ActivityAddOnServicesBinding  {

    /**
     * Eleven ids fill slots 1 to 11, and slot 0 is the root RelativeLayout. Each index must match
     * the cast given to that slot in the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_add, 1);
        sViewsWithIds.put(R.id.rl_text, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.text2, 4);
        sViewsWithIds.put(R.id.total_cost, 5);
        sViewsWithIds.put(R.id.recycler_services, 6);
        sViewsWithIds.put(R.id.layout_view_less, 7);
        sViewsWithIds.put(R.id.layout_view_more1, 8);
        sViewsWithIds.put(R.id.view_less_button, 9);
        sViewsWithIds.put(R.id.view_more_icon, 10);
        sViewsWithIds.put(R.id.continuee_view, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityAddOnServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the 11 mapped ids plus the root; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityAddOnServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order. For example, slot 11 (continuee_view)
        // is cast to Button and passed second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses, because no local fields reserve
                // lower bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set and nothing is stored, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
