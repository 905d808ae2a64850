/*
 * Builds the solar service detail page binding from its inflated tree and coordinates two nested
 * bindings, order details and service timeline, which sit inside the itemLinear layout rather than
 * the root. mapBindings fills thirty slots, and the private constructor casts them into the
 * superclass. It then clears the tags it relied on and registers both includes before scheduling a
 * first rebind. Every later execute, pending check, invalidation and owner change is passed to
 * both includes in the same order.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ActivitySolarServiceDetailPageBindingImpl extends ActivitySolarServiceDetailPageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Here the includes belong to slot 1, the itemLinear layout, and land in slots 2 and 3.
        // The arrays of names, slots and layout ids must stay index-aligned, and 30 must equal the
        // mapBindings count.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, new String[]{"row_order_details_paid", "include_service_timeline"}, new int[]{2, 3}, new int[]{R.layout.row_order_details_paid, R.layout.include_service_timeline});
        // Ids take slots 4 to 29. The header at 4 is a Toolbar view, not an include, and
        // R.id.selectalldownload_checkbox at 14 becomes selectAllDownloadCheckbox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.download_detail_card, 8);
        sViewsWithIds.put(R.id.download_details_static_view, 9);
        sViewsWithIds.put(R.id.download_details_relative, 10);
        sViewsWithIds.put(R.id.download_down_arrow, 11);
        sViewsWithIds.put(R.id.download_on_detail, 12);
        sViewsWithIds.put(R.id.download_button_layout, 13);
        sViewsWithIds.put(R.id.selectalldownload_checkbox, 14);
        sViewsWithIds.put(R.id.download_btn, 15);
        sViewsWithIds.put(R.id.sepration_line_1, 16);
        sViewsWithIds.put(R.id.download_doc_recyclerview, 17);
        sViewsWithIds.put(R.id.file_download_btn_view, 18);
        sViewsWithIds.put(R.id.add_on_details_card, 19);
        sViewsWithIds.put(R.id.add_on_details_text, 20);
        sViewsWithIds.put(R.id.add_on_details_option, 21);
        sViewsWithIds.put(R.id.quotation_details_card, 22);
        sViewsWithIds.put(R.id.quotation_amount_text, 23);
        sViewsWithIds.put(R.id.quotation_amount_value, 24);
        sViewsWithIds.put(R.id.quotation_download, 25);
        sViewsWithIds.put(R.id.invoice_details_card, 26);
        sViewsWithIds.put(R.id.invoice_amount_text, 27);
        sViewsWithIds.put(R.id.invoice_amount_value, 28);
        sViewsWithIds.put(R.id.utec_loader_view, 29);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySolarServiceDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The thirty slots are the root, itemLinear, two includes and twenty-six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySolarServiceDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count here is 2, so the invalidate-all bit used below moves up to 0x4.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ralrenor.utec.databinding.RowOrderDetailsPaidBinding) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.CheckBox) bindings[14]
            , (android.view.View) bindings[16]
            , (com.ralrenor.utec.databinding.IncludeServiceTimelineBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[29]
            );
        // itemLinear is not in sViewsWithIds, so its slot comes from its tag. That tag is cleared
        // once mapping is done, the same as the root's.
        this.itemLinear.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both includes get this binding as container, so a rebind request from either one reaches
        // this page.
        this.setContainedBinding(this.orderDetailLayout);
        this.setContainedBinding(this.serviceTimelineLayout);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags clear under the lock, then orderDetailLayout runs before
            // serviceTimelineLayout.
            mDirtyFlags = 0L;
        }
        orderDetailLayout.executePendingBindings();
        serviceTimelineLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if this binding or either include has pending work, and the checks stop at
        // the first hit.
        if (this.orderDetailLayout.hasPendingBindings()) {
            return true;
        }
        if (this.serviceTimelineLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits just above the two local field slots given to the superclass, where the
            // one-slot screens use 0x2.
            mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated before requestRebind, so one scheduled pass refreshes all
        // three bindings.
        orderDetailLayout.invalidateAll();
        serviceTimelineLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include observes with the same owner as the page.
        super.setLifecycleOwner(lifecycleOwner);
        orderDetailLayout.setLifecycleOwner(lifecycleOwner);
        serviceTimelineLayout.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
