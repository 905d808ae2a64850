/*
 * Builds the binding for the card layout. The public constructor walks the inflated tree once
 * through mapBindings, and the private constructor casts the resulting array slots into the base
 * fields. It then tags the root and marks the binding dirty. No variables or observable fields
 * exist here, so executeBindings only clears the flag that invalidateAll set.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ItemHomeBuildingSerivceShimmerBindingImpl extends ItemHomeBuildingSerivceShimmerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot in the array that mapBindings returns. Slot 0 is the root,
        // so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageFilter, 1);
        sViewsWithIds.put(R.id.tvBundleName, 2);
    }
    // set bits mark pending bindings
    public long dirtyFlags = -1L;

    public ItemHomeBuildingSerivceShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is root slot 0 plus slots 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // receives the views mapped from the layout, root at index 0
    private ItemHomeBuildingSerivceShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes from slot 0 into cardView, so cardView and root are the same LinearLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageFilterView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cardView.setTag(null);
        // Registers this instance under the dataBinding tag so DataBindingUtil.getBinding(root)
        // can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, and any nonzero value makes hasPendingBindings return true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
