/*
 * Binds the vendor selection layout to typed references, including four child bindings: one
 * toolbar and three vendor item rows. mapBindings fills a 34-slot array from the include table and
 * the view id table. The private constructor casts the slots into the base-class fields, keeps the
 * root and the row container itself, and registers each child with setContainedBinding. Each
 * rebinding call handles this binding's dirty flag first, then passes the call on to the toolbar
 * and the three rows in a fixed order.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ActivityVendorSelectionBindingImpl extends ActivityVendorSelectionBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // 34 slots: root 0, container 1, toolbar 2, vendor items 3 to 5, then views 6 to 33.
        includedLayouts = new ViewDataBinding.IncludedLayouts(34);
        // The toolbar include sits under the root in slot 0 and is bound into slot 2.
        includedLayouts.setIncludes(0, new String[] {"new_tool_bar"},
            new int[] {2}, new int[] {R.layout.new_tool_bar});
        // Three includes of the same layout_vendor_item layout sit under the LinearLayout in slot
        // 1. They are bound into slots 3, 4 and 5 in layout order, so each row gets its own
        // LayoutVendorItemBinding.
        includedLayouts.setIncludes(1, new String[] {"layout_vendor_item", "layout_vendor_item", "layout_vendor_item"},
            new int[] {3, 4, 5}, new int[] {R.layout.layout_vendor_item, R.layout.layout_vendor_item,
            R.layout.layout_vendor_item});
        // View ids start at slot 6 because slots 0 to 5 hold the root, the container and the four
        // includes.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollview, 6);
        viewIdMap.put(R.id.find_partner_card, 7);
        viewIdMap.put(R.id.tv_partner_find, 8);
        viewIdMap.put(R.id.tv_help, 9);
        viewIdMap.put(R.id.find_partner, 10);
        viewIdMap.put(R.id.cl_select_partner, 11);
        viewIdMap.put(R.id.layout_or_line, 12);
        viewIdMap.put(R.id.cl_filter, 13);
        viewIdMap.put(R.id.tvSelectPartner, 14);
        viewIdMap.put(R.id.layout_button, 15);
        viewIdMap.put(R.id.filter_vendor, 16);
        viewIdMap.put(R.id.btn_add_on, 17);
        viewIdMap.put(R.id.cl_partner_notFound, 18);
        viewIdMap.put(R.id.img_empty, 19);
        viewIdMap.put(R.id.tv_partner_not_found, 20);
        viewIdMap.put(R.id.tv_clear_filter, 21);
        viewIdMap.put(R.id.shimmerLayout, 22);
        viewIdMap.put(R.id.relative_layout, 23);
        viewIdMap.put(R.id.recyclerView, 24);
        viewIdMap.put(R.id.layout_save_button, 25);
        viewIdMap.put(R.id.partner_image, 26);
        viewIdMap.put(R.id.tv_partner_name, 27);
        viewIdMap.put(R.id.continueButton, 28);
        viewIdMap.put(R.id.text_amount, 29);
        viewIdMap.put(R.id.utec_loader_view, 30);
        viewIdMap.put(R.id.left_filters_ghost_field, 31);
        viewIdMap.put(R.id.sort_by_ghost_txt, 32);
        viewIdMap.put(R.id.right_filters_ghost_field, 33);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout containerLayout;
    public final LayoutVendorItemBinding firstVendorItem;
    public final LayoutVendorItemBinding secondVendorItem;
    public final LayoutVendorItemBinding thirdVendorItem;

    public ActivityVendorSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size, 34, must equal the highest slot in viewIdMap plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, viewIdMap));
    }
    private ActivityVendorSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. bindings[2] is the toolbar
        // binding, bindings[17] (btn_add_on) comes second, and the last argument is the loader
        // view from slot 30. The 1 is the local field count passed to the base class.
        super(bindingComponent, root, 1
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[2]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.view.View) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.view.View) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[30]
            );
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The row container is reached through slot 1, the index the second setIncludes call names
        // as the rows' parent, not through viewIdMap. Its tag is cleared like the root's.
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Each row binding is registered as a child, so its rebind requests go through this
        // binding.
        this.firstVendorItem = (com.ralrenor.utec.databinding.LayoutVendorItemBinding) bindings[3];
        if (this.firstVendorItem != null) {
            setContainedBinding(this.firstVendorItem);
        }
        this.secondVendorItem = (com.ralrenor.utec.databinding.LayoutVendorItemBinding) bindings[4];
        if (this.secondVendorItem != null) {
            setContainedBinding(this.secondVendorItem);
        }
        this.thirdVendorItem = (com.ralrenor.utec.databinding.LayoutVendorItemBinding) bindings[5];
        if (this.thirdVendorItem != null) {
            setContainedBinding(this.thirdVendorItem);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero mark keeps hasPendingBindings true until executeBindings clears it.
                // The four children are invalidated as well, so the whole screen rebinds together.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        firstVendorItem.invalidateAll();
        secondVendorItem.invalidateAll();
        thirdVendorItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first pending source, checked in this order: own flag, toolbar, then
        // rows one to three. It returns false only when all five are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (firstVendorItem.hasPendingBindings()) {
            return true;
        }
        if (secondVendorItem.hasPendingBindings()) {
            return true;
        }
        if (thirdVendorItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child receives the same owner, so lifecycle-aware observation in the children
        // follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        firstVendorItem.setLifecycleOwner(lifecycleOwner);
        secondVendorItem.setLifecycleOwner(lifecycleOwner);
        thirdVendorItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Clearing the flag before flushing the children means a flag set by another thread during
        // the flush is kept for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children flush in a fixed order: the toolbar, then the first, second and third rows.
        appBar.executePendingBindings();
        firstVendorItem.executePendingBindings();
        secondVendorItem.executePendingBindings();
        thirdVendorItem.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
