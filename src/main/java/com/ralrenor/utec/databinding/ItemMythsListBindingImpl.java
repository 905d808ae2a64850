/*
 * Resolves the myths list layout. mapBindings fills a 4-slot array, and the private constructor
 * casts the slots into the base fields, with slot 0 (the root) becoming mythsDetailLinear. It then
 * tags the root and marks the binding dirty. executeBindings only clears the flag, since nothing
 * is bound to data.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ItemMythsListBindingImpl extends ItemMythsListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three ids map to slots 1 to 3. For example, R.id.mythsRecyclerView goes to slot 3, which
        // becomes mythsRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myths_collapse_rv, 1);
        sViewsWithIds.put(R.id.myths_arrow, 2);
        sViewsWithIds.put(R.id.mythsRecyclerView, 3);
    }
    // set bits mark pending bindings
    public long dirtyFlags = -1L;

    public ItemMythsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root slot plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // receives the views mapped from the layout, root at index 0
    private ItemMythsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as mythsDetailLinear, so that field and root are one
        // LinearLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            );
        // Clears the root's tag through mythsDetailLinear, which is the same view.
        this.mythsDetailLinear.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Any nonzero value means pending, and only bit 0 is used.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
