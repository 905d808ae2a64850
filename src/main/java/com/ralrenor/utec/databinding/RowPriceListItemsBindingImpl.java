/*
 * Binds a LinearLayout-rooted layout with eight id'd views. viewsWithIds assigns slots 1 to 8, and
 * mapBindings collects the views into a 9-slot array. The private constructor passes them to the
 * base class in its parameter order and keeps slot 0 as rootLayout. The only state is the dirty
 * flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrenor.utec.R;

public class RowPriceListItemsBindingImpl extends RowPriceListItemsBinding {

    /**
     * Slot numbers follow this listing order, not the base constructor's parameter order.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.service_name, 1);
        viewsWithIds.put(R.id.service_price, 2);
        viewsWithIds.put(R.id.text_addon, 3);
        viewsWithIds.put(R.id.recycler_services_addOn, 4);
        viewsWithIds.put(R.id.tv_sla, 5);
        viewsWithIds.put(R.id.layout_sla, 6);
        viewsWithIds.put(R.id.service_delivery, 7);
        viewsWithIds.put(R.id.tv_delivery, 8);
    }
    // views
    public final LinearLayout rootLayout;

    public RowPriceListItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }
    private RowPriceListItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameters: layout_sla is slot 6 but comes first, and
        // tv_sla is slot 5 but comes last. A cast that disagrees with the layout's view type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the binding retrievable from the root view through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting this makes hasPendingBindings() return true until executeBindings() runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
