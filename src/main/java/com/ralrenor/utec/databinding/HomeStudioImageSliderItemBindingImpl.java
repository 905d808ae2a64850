/*
 * Binds a slider item whose root LinearLayoutCompat contains one ImageView. It maps both views
 * into a two-slot array, keeps the root in its own field, and runs the same dirty-flag cycle as
 * the other bindings with nothing to evaluate.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class HomeStudioImageSliderItemBindingImpl extends HomeStudioImageSliderItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ImageView needs an ID entry. The root fills slot 0 without one.
        sViewsWithIds.put(R.id.ivImageView, 1);
    }
    /**
     * The root is kept here because HomeStudioImageSliderItemBinding has no field for it.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public HomeStudioImageSliderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 2 is slot 0 for the root and slot 1 for the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private HomeStudioImageSliderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag, which leaves it free before the binding is stored on the root
        // view two steps later.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is set, so the scheduled rebind finds the binding complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
