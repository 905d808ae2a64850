/*
 * Binds the partner profile row. mapBindings fills a 3-slot array, slots 1 and 2 go to ivIcon and
 * tvCtaName, and slot 0 is kept as rootLayout. The constructor tags the root and marks the binding
 * dirty. Since nothing is bound to data, executeBindings only clears that mark.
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

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public class ItemPartnerProfileBindingImpl extends ItemPartnerProfileBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.ivIcon maps to slot 1 and R.id.tvCtaName maps to slot 2. Slot 0 is reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvCtaName, 2);
    }
    // set bits mark pending bindings
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemPartnerProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root plus two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // receives the views mapped from the layout, root at index 0
    private ItemPartnerProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the binding on the root for DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind after all fields are assigned.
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
            // Only bit 0 is set, and any nonzero value counts as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
