/*
 * Binds a RelativeLayout-rooted layout with 23 id'd views. The public constructor has mapBindings
 * walk the inflated tree into a 24-slot array. The private constructor hands slots 1 to 23 to the
 * base class and keeps slot 0 as rootLayout. No expressions are bound, so the only state is a long
 * dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings resets it,
 * each under the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralrenor.utec.R;

public class RowAdditionalPaymentBindingImpl extends RowAdditionalPaymentBinding {

    /**
     * Id-to-slot table read by mapBindings; each value is the array index where that view lands,
     * and slot 0 is left for the root.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.heading_2, 1);
        viewsWithIds.put(R.id.total_amount_paid_value, 2);
        viewsWithIds.put(R.id.date_value, 3);
        viewsWithIds.put(R.id.arrow_order_2, 4);
        viewsWithIds.put(R.id.order_linear_2, 5);
        viewsWithIds.put(R.id.total_area_text_2, 6);
        viewsWithIds.put(R.id.unit_label_text_2, 7);
        viewsWithIds.put(R.id.rate_per_sqft_text_2, 8);
        viewsWithIds.put(R.id.net_amount_txt, 9);
        viewsWithIds.put(R.id.subTotalValue, 10);
        viewsWithIds.put(R.id.discount_applied_linear_2, 11);
        viewsWithIds.put(R.id.discount_2, 12);
        viewsWithIds.put(R.id.discount_value, 13);
        viewsWithIds.put(R.id.net_amount_value, 14);
        viewsWithIds.put(R.id.tax_info_2, 15);
        viewsWithIds.put(R.id.tax_value, 16);
        viewsWithIds.put(R.id.previous_amount_layout, 17);
        viewsWithIds.put(R.id.previous_amount_paid, 18);
        viewsWithIds.put(R.id.amount_to_be_paid, 19);
        viewsWithIds.put(R.id.amount_paid_value, 20);
        viewsWithIds.put(R.id.download_invoice, 21);
        viewsWithIds.put(R.id.download_receipt, 22);
        viewsWithIds.put(R.id.view_1, 23);
    }
    // views
    public final RelativeLayout rootLayout;

    public RowAdditionalPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array is built inside the argument because this(...) must be the first statement; 24
        // is the root slot plus the 23 ids, and null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewsWithIds));
    }
    private RowAdditionalPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical id order, not slot order: amount_paid_value (slot 20)
        // comes first, amount_to_be_paid (slot 19) second. A cast that disagrees with the layout's
        // view type throws ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[23]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // DataBindingUtil.getBinding(root) finds this instance under this key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer, so the initial -1 becomes 1 and a first pass is
        // requested.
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
            // Reports both -1 and 1 as pending; only executeBindings returns the flag to 0.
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
