/*
 * Builds the recommended-partner binding from a tree that contains two included layouts. The
 * static include table tells mapBindings which views host an include and which slot receives each
 * child binding. The view-id table covers the remaining named views. The constructor links both
 * child bindings to this one, and invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each forward to both children, so the three bindings stay in step.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityFetchRecommendedPartnerBindingImpl extends ActivityFetchRecommendedPartnerBinding  {

    /**
     * IncludedLayouts(12) matches the 12-slot array below. The root in slot 0 includes
     * new_tool_bar, whose binding is placed in slot 2. The view in slot 1 includes
     * vendor_list_item, whose binding goes to slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"new_tool_bar"}, new int[] {2}, new int[] {R.layout.new_tool_bar});
        sIncludes.setIncludes(1, new String[] {"vendor_list_item"}, new int[] {3}, new int[] {R.layout.vendor_list_item});
        // Ids here take slots 4 to 11. Slots 1 to 3 come from the include table instead, so slot 1
        // has no id entry.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.partnerProfile, 4);
        viewIdMap.put(R.id.tvFoundPartnerBasedOnPrefrence, 5);
        viewIdMap.put(R.id.layout_save_button, 6);
        viewIdMap.put(R.id.partner_image, 7);
        viewIdMap.put(R.id.tv_partner_name, 8);
        viewIdMap.put(R.id.continueButton, 9);
        viewIdMap.put(R.id.text_amount, 10);
        viewIdMap.put(R.id.utec_loader_view, 11);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ActivityFetchRecommendedPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, viewIdMap));
    }
    private ActivityFetchRecommendedPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 here, where the screens without includes pass 0. bindings[1]
        // is the view hosting the vendor item and becomes searchingPartnerLayout. bindings[2] and
        // bindings[3] are already binding objects, not views.
        super(bindingComponent, root, 2
            , (NewToolBarBinding) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (MaterialCardView) bindings[6]
            , (CircleImageView) bindings[7]
            , (CircleImageView) bindings[4]
            , (MaterialTextView) bindings[10]
            , (TextView) bindings[5]
            , (MaterialTextView) bindings[8]
            , (UtecLoaderView) bindings[11]
            , (VendorListItemBinding) bindings[3]
            );
        // Makes this binding the container of the toolbar binding; vendorItem gets the same call
        // after the root is set.
        setContainedBinding(this.appBar);
        // Clears the tags of the slot 1 view and the root after mapping.
        this.searchingPartnerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.vendorItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Child bindings run after the flags clear; executeBindingsOn is called on each of them.
        executeBindingsOn(appBar);
        executeBindingsOn(vendorItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Checks its own flag first and then each child, so pending work anywhere in the
                // three bindings reports true.
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (vendorItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 (value 4) rather than bit 0, then invalidates both children before
            // scheduling its own rebind.
            mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        vendorItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both children keeps the included layouts on this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        vendorItem.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
