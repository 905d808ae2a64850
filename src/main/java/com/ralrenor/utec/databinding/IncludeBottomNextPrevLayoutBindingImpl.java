/*
 * Binds the bottom arrow bar by mapping its root RelativeLayout and two arrow views into a
 * three-slot array. It keeps the root in its own field and runs a dirty-flag cycle with no
 * expressions to evaluate.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class IncludeBottomNextPrevLayoutBindingImpl extends IncludeBottomNextPrevLayoutBinding  {

    /**
     * The previous arrow takes slot 1 and the next arrow slot 2, with the root in slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prev_arrow_iv, 1);
        sViewsWithIds.put(R.id.next_arrow_iv, 2);
    }
    /**
     * The root is held here because IncludeBottomNextPrevLayoutBinding has no field for it.
     */
    public final android.widget.RelativeLayout mboundView0;

    public IncludeBottomNextPrevLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private IncludeBottomNextPrevLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent lists the next arrow first, so slot 2 is passed before slot 1. Swapping them
        // would wire each arrow to the other's field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind once the root is tagged with this binding.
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
