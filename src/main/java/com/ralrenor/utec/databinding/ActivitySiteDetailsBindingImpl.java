/*
 * Binds the site details layout. Static tables assign each view a slot, mapBindings fills a 36
 * element array from the inflated tree, and the private constructor hands those slots by position
 * to the fields of ActivitySiteDetailsBinding. The toolbar included as new_tool_bar sits in slot 1
 * and is treated as a child binding: it is registered as contained, dirtied by invalidateAll,
 * executed by executeBindings, consulted by hasPendingBindings and given the same lifecycle owner.
 * Apart from that child, the binding holds only a dirty flag word and binds no expressions.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivitySiteDetailsBindingImpl extends ActivitySiteDetailsBinding {

    /**
     * Slot 0, the root, holds one include named new_tool_bar, which is built into slot 1; 36 is
     * the total slot count and must match the one given to mapBindings.
     */
    public static final IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    /**
     * Root ConstraintLayout from slot 0, held only here and not in the base class.
     */
    public final ConstraintLayout mainLayout;
    /**
     * All bits start set, so the binding reads as dirty until invalidateAll() sets the flags to 2.
     */
    public long dirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(36);
        includes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{1}, new int[]{R.layout.new_tool_bar});
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 35 come from this table. Together with the root and the toolbar they account
        // for all 36 entries, so an extra id would need both counts raised.
        viewsWithIds.put(R.id.site_details_card, 2);
        viewsWithIds.put(R.id.textview_site_name, 3);
        viewsWithIds.put(R.id.edit_site_name, 4);
        viewsWithIds.put(R.id.site_name_value, 5);
        viewsWithIds.put(R.id.textview_site_address, 6);
        viewsWithIds.put(R.id.edit_site_address, 7);
        viewsWithIds.put(R.id.site_address_value, 8);
        viewsWithIds.put(R.id.view_1, 9);
        viewsWithIds.put(R.id.site_specification_card, 10);
        viewsWithIds.put(R.id.layout_site_specification, 11);
        viewsWithIds.put(R.id.txt_site_specification, 12);
        viewsWithIds.put(R.id.txt_edit_site_specification, 13);
        viewsWithIds.put(R.id.edit_site_specification, 14);
        viewsWithIds.put(R.id.text_plot_area, 15);
        viewsWithIds.put(R.id.plot_area_value, 16);
        viewsWithIds.put(R.id.text_built_up_area, 17);
        viewsWithIds.put(R.id.built_up_area_value, 18);
        viewsWithIds.put(R.id.text_roof_area, 19);
        viewsWithIds.put(R.id.roof_area_value, 20);
        viewsWithIds.put(R.id.text_plot_width, 21);
        viewsWithIds.put(R.id.plot_width_value, 22);
        viewsWithIds.put(R.id.text_number_floors, 23);
        viewsWithIds.put(R.id.number_floors_value, 24);
        viewsWithIds.put(R.id.text_plot_shape, 25);
        viewsWithIds.put(R.id.plot_shape_value, 26);
        viewsWithIds.put(R.id.text_home_build_stage, 27);
        viewsWithIds.put(R.id.home_build_stage_value, 28);
        viewsWithIds.put(R.id.view_2, 29);
        viewsWithIds.put(R.id.layout_associate_user, 30);
        viewsWithIds.put(R.id.txt_associate_user, 31);
        viewsWithIds.put(R.id.add_associate_user, 32);
        viewsWithIds.put(R.id.rv_associate_users, 33);
        viewsWithIds.put(R.id.layout_empty_user, 34);
        viewsWithIds.put(R.id.utec_loader_view, 35);
    }

    public ActivitySiteDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and returns the 36 element array; the toolbar binding in
        // slot 1 is already created from new_tool_bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, includes, viewsWithIds));
    }

    private ActivitySiteDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mappedViews) {
        // Passes slots in the base constructor's parameter order: slot 32 first, slot 18 second,
        // and slot 1 sixth as the header binding. A cast fails with a ClassCastException if a
        // view's type in the layout differs from the one named here. The 1 is the local field
        // count.
        super(bindingComponent, root, 1, (ImageView) mappedViews[32], (MaterialTextView) mappedViews[18]
                , (ImageView) mappedViews[7], (ImageView) mappedViews[4]
                , (ImageView) mappedViews[14], (NewToolBarBinding) mappedViews[1]
                , (MaterialTextView) mappedViews[28], (ConstraintLayout) mappedViews[30]
                , (LinearLayout) mappedViews[34], (ConstraintLayout) mappedViews[11]
                , (MaterialTextView) mappedViews[24], (MaterialTextView) mappedViews[16]
                , (MaterialTextView) mappedViews[26], (MaterialTextView) mappedViews[22]
                , (MaterialTextView) mappedViews[20], (RecyclerView) mappedViews[33]
                , (MaterialTextView) mappedViews[8], (MaterialCardView) mappedViews[2]
                , (MaterialTextView) mappedViews[5], (MaterialCardView) mappedViews[10]
                , (MaterialTextView) mappedViews[17], (MaterialTextView) mappedViews[27]
                , (MaterialTextView) mappedViews[23], (MaterialTextView) mappedViews[15]
                , (MaterialTextView) mappedViews[25], (MaterialTextView) mappedViews[21]
                , (MaterialTextView) mappedViews[19], (MaterialTextView) mappedViews[6]
                , (MaterialTextView) mappedViews[3], (MaterialTextView) mappedViews[31]
                , (MaterialTextView) mappedViews[13], (MaterialTextView) mappedViews[12]
                , (UtecLoaderView) mappedViews[35], (View) mappedViews[9], (View) mappedViews[29]);
        // The nested toolbar binding gets this outer binding as its containing binding, guarded against an
        // empty slot.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }

        mainLayout = (ConstraintLayout) mappedViews[0];
        // Clears the root's plain tag, then records this binding under the dataBinding key so it
        // can be found from the root view.
        mainLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes last because invalidateAll dereferences headerBinding and requests a rebind of the
        // finished binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags without reading them, since no expression in this layout depends on
            // them.
            dirtyFlags = 0L;
        }
        // Lets the toolbar run its own pending bindings in the same pass.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero word counts as pending: -1 at field initialization, 2 after
            // invalidateAll, and 0 only after executeBindings.
            if (dirtyFlags != 0L)
                return true;
        }

        if (headerBinding.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2, invalidates the toolbar, then calls requestRebind(), in that order.
            dirtyFlags = 2L;
        }

        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The toolbar gets the same owner, so its observers follow this binding's lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
