/*
 * Maps the order detail layout into a twenty-slot array and passes nineteen of the views up to the
 * superclass, keeping the ConstraintLayout root at slot 0 as rootLayout. Slots follow the order of
 * ids in sViewsWithIds, while the superclass takes the views in alphabetical order of their
 * parameter names, so the constructor reorders them. The only mutable state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, always under
 * the object lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class BundleOrderDetailViewBindingImpl extends BundleOrderDetailViewBinding {

    /**
     * Ids are numbered 1 to 19, so the array needs 20 slots, with slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_detail_text, 1);
        sViewsWithIds.put(R.id.order_paid_amount, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.upward_arrow, 4);
        sViewsWithIds.put(R.id.view_divider1, 5);
        sViewsWithIds.put(R.id.subtotal_text, 6);
        sViewsWithIds.put(R.id.subtotal_value, 7);
        sViewsWithIds.put(R.id.discount_text, 8);
        sViewsWithIds.put(R.id.discount_value, 9);
        sViewsWithIds.put(R.id.view_divider2, 10);
        sViewsWithIds.put(R.id.net_amount_text, 11);
        sViewsWithIds.put(R.id.net_amount_value, 12);
        sViewsWithIds.put(R.id.taxes_text, 13);
        sViewsWithIds.put(R.id.taxes_value, 14);
        sViewsWithIds.put(R.id.view_divider3, 15);
        sViewsWithIds.put(R.id.amount_paid_text, 16);
        sViewsWithIds.put(R.id.amount_paid_value, 17);
        sViewsWithIds.put(R.id.download_invoice, 18);
        sViewsWithIds.put(R.id.download_receipt, 19);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BundleOrderDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private BundleOrderDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, amount_paid_text is slot 16 but is the first view argument, and
        // order_detail_text, slot 1, is the tenth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view under the data binding id for later lookup from
        // that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views here; the call only marks the pending rebind as done.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
        // Holding the lock keeps this read consistent with writes that invalidateAll makes on
        // another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
