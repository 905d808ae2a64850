/*
 * Binds a layout whose root is a CardView. mapBindings fills 4 slots, and the root in slot 0 goes
 * to the base class as orderDetailCard instead of a separate field. Slots 1 to 3 hold the
 * RelativeLayout, the title and the RecyclerView. The binding pass only resets the dirty flag.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class RowOrderDetailsPaidBindingImpl extends RowOrderDetailsPaidBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.order_detail_relative, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.additional_payment_recycler, 3);
    }

    public RowOrderDetailsPaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }
    private RowOrderDetailsPaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the recycler in slot 3 comes first and
        // the root card in slot 0 second.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tag is cleared through the inherited card field, since the root has no field of its
        // own here.
        this.orderDetailCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ensures hasPendingBindings() reports dirty and a pass is requested after construction.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
