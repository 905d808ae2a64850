/*
 * Connects the awards layout to FragmentPartnerAwardsBinding. mapBindings fills an 8-slot array
 * from the id table, the private constructor casts the slots into the superclass fields, and
 * construction ends by flagging a rebind. setVariable and onFieldChange refuse everything, so no
 * data flows in. executeBindings() only clears the dirty flags that hasPendingBindings() checks.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public class FragmentPartnerAwardsBindingImpl extends FragmentPartnerAwardsBinding  {

    /**
     * Seven ids in slots 1 to 7, plus the root in slot 0, give the size 8 passed to mapBindings.
     * For example, rvCertificateAward in slot 7 becomes certificateAwardList.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.emptyLayout, 1);
        sViewIds.put(R.id.emptyImage, 2);
        sViewIds.put(R.id.empty_message, 3);
        sViewIds.put(R.id.dataLayout, 4);
        sViewIds.put(R.id.tvCertificateAward, 5);
        sViewIds.put(R.id.viewAll, 6);
        sViewIds.put(R.id.rvCertificateAward, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPartnerAwardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }
    private FragmentPartnerAwardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (MaterialTextView) bindings[3]
            , (RecyclerView) bindings[7]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the fields and tags are set; it marks the binding dirty and asks
        // ViewDataBinding to schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, so hasPendingBindings() returns true afterwards.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to views; clearing the flags is its only effect, after which
     * hasPendingBindings() returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
