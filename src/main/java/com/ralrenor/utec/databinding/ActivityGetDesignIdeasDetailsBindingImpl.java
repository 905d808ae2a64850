/*
 * Concrete binding for the design-ideas details form. A static include table and id table tell
 * mapBindings how to fill a 57-slot array from the inflated tree, including two nested bindings
 * for the toolbar and site includes; the private constructor passes the slots to the parent in its
 * parameter order and links both nested bindings. The methods keep one dirty-flag word, guarded by
 * synchronizing on this, and forward invalidate, execute, pending and lifecycle calls to both
 * nested bindings so the screen rebinds as one unit.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityGetDesignIdeasDetailsBindingImpl extends ActivityGetDesignIdeasDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the outer RelativeLayout and slot 1 the inner ConstraintLayout; the first
        // setIncludes puts the new_tool_bar include under slot 0 into slot 2, the second puts the
        // mandatory_page_site include under slot 1 into slot 3. Ids then take slots 4 to 56, so
        // the size 57 is one past the last slot.
        includedLayouts = new ViewDataBinding.IncludedLayouts(57);
        includedLayouts.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{2}, new int[]{R.layout.new_tool_bar});
        includedLayouts.setIncludes(1, new String[]{"mandatory_page_site"}, new int[]{3}, new int[]{R.layout.mandatory_page_site});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.update_location, 4);
        viewIdMap.put(R.id.service_check_relative, 5);
        viewIdMap.put(R.id.textview, 6);
        viewIdMap.put(R.id.service_diff_text, 7);
        viewIdMap.put(R.id.update_location_text, 8);
        viewIdMap.put(R.id.info_layout, 9);
        viewIdMap.put(R.id.mandatory_fields, 10);
        viewIdMap.put(R.id.rl_plot_info, 11);
        viewIdMap.put(R.id.linear_address, 12);
        viewIdMap.put(R.id.plot_area_relative, 13);
        viewIdMap.put(R.id.plot_area_rl, 14);
        viewIdMap.put(R.id.plot_area, 15);
        viewIdMap.put(R.id.seperator, 16);
        viewIdMap.put(R.id.plot_area_wrapper, 17);
        viewIdMap.put(R.id.spinner1, 18);
        viewIdMap.put(R.id.plot_info_icon, 19);
        viewIdMap.put(R.id.info_icon_d_plot, 20);
        viewIdMap.put(R.id.plot_area_label, 21);
        viewIdMap.put(R.id.plot_width_relative, 22);
        viewIdMap.put(R.id.plot_width_2, 23);
        viewIdMap.put(R.id.plot_width_rl, 24);
        viewIdMap.put(R.id.plot_width, 25);
        viewIdMap.put(R.id.seperator2, 26);
        viewIdMap.put(R.id.plot_width_wrapper, 27);
        viewIdMap.put(R.id.dimension_spinner_width, 28);
        viewIdMap.put(R.id.info_icon, 29);
        viewIdMap.put(R.id.info_icon_d, 30);
        viewIdMap.put(R.id.plot_width_label, 31);
        viewIdMap.put(R.id.linear_warn_plot, 32);
        viewIdMap.put(R.id.typical_type_text, 33);
        viewIdMap.put(R.id.sepration_line_1, 34);
        viewIdMap.put(R.id.detail_relative, 35);
        viewIdMap.put(R.id.number_of_rooms_linear, 36);
        viewIdMap.put(R.id.number_of_rooms_label, 37);
        viewIdMap.put(R.id.one_bhk_toggle, 38);
        viewIdMap.put(R.id.two_bhk_toggle, 39);
        viewIdMap.put(R.id.three_bhk_toggle, 40);
        viewIdMap.put(R.id.four_bhk_toggle, 41);
        viewIdMap.put(R.id.five_bhk_toggle, 42);
        viewIdMap.put(R.id.floor_room_layout, 43);
        viewIdMap.put(R.id.floor_number, 44);
        viewIdMap.put(R.id.ground, 45);
        viewIdMap.put(R.id.ground_1, 46);
        viewIdMap.put(R.id.ground_2, 47);
        viewIdMap.put(R.id.ground_3, 48);
        viewIdMap.put(R.id.funds_text, 49);
        viewIdMap.put(R.id.textbudget, 50);
        viewIdMap.put(R.id.tView, 51);
        viewIdMap.put(R.id.budget_seekbar, 52);
        viewIdMap.put(R.id.loan_linear, 53);
        viewIdMap.put(R.id.card_save_button, 54);
        viewIdMap.put(R.id.continue_button, 55);
        viewIdMap.put(R.id.utec_loader_view, 56);
    }

    /**
     * Inner ConstraintLayout from slot 1, held here because the parent's rootLayout field already
     * holds the outer RelativeLayout from slot 0.
     */
    public final ConstraintLayout rootLayout2;

    /**
     * Set to -1 so everything counts as pending until executeBindings() first runs.
     */
    public long dirtyFlags = -1L;

    public ActivityGetDesignIdeasDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, includedLayouts, viewIdMap));
    }

    // Views are mapped once and handed to the parent constructor.
    private ActivityGetDesignIdeasDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two nested bindings bits 0 and 1; casts follow the
        // parent's parameter order, so the siteDetails argument is bindings[3] and the toolBar
        // argument is bindings[2].
        super(bindingComponent, root, 2, (RangeSeekBar) bindings[52], (MaterialCardView) bindings[54], (MaterialButton) bindings[55], (RelativeLayout) bindings[35], (Spinner) bindings[28], (ToggleButton) bindings[42], (TextView) bindings[44], (LinearLayout) bindings[43], (ToggleButton) bindings[41], (TextView) bindings[49], (ToggleButton) bindings[45], (ToggleButton) bindings[46], (ToggleButton) bindings[47], (ToggleButton) bindings[48], (ImageView) bindings[29], (ImageView) bindings[30], (ImageView) bindings[20], (RelativeLayout) bindings[9], (LinearLayout) bindings[12], (LinearLayout) bindings[32], (LinearLayout) bindings[53], (TextView) bindings[10], (TextView) bindings[37], (LinearLayout) bindings[36], (ToggleButton) bindings[38], (EditText) bindings[15], (TextView) bindings[21], (RelativeLayout) bindings[13], (RelativeLayout) bindings[14], (RelativeLayout) bindings[17], (ImageView) bindings[19], (EditText) bindings[25], (RelativeLayout) bindings[23], (TextView) bindings[31], (RelativeLayout) bindings[22], (RelativeLayout) bindings[24], (RelativeLayout) bindings[27], (RelativeLayout) bindings[11], (RelativeLayout) bindings[0], (View) bindings[16], (View) bindings[26], (View) bindings[34], (RelativeLayout) bindings[5], (TextView) bindings[7], (MandatoryPageSiteBinding) bindings[3], (Spinner) bindings[18], (TextView) bindings[51], (TextView) bindings[50], (TextView) bindings[6], (ToggleButton) bindings[40], (NewToolBarBinding) bindings[2], (ToggleButton) bindings[39], (TextView) bindings[33], (ConstraintLayout) bindings[4], (TextView) bindings[8], (UtecLoaderView) bindings[56]);
        this.rootLayout2 = (ConstraintLayout) bindings[1];
        // Both container tags are cleared, removing the markers mapBindings used to locate them.
        this.rootLayout2.setTag(null);
        this.rootLayout.setTag(null);
        // Linking routes each nested binding's rebind requests through this one; each is linked
        // only if mapBindings produced it.
        if (this.siteDetails != null) {
            setContainedBinding(this.siteDetails);
        }
        if (this.toolBar != null) {
            setContainedBinding(this.toolBar);
        }
        // Tagging the root lets DataBindingUtil.getBinding return this object from the view, and
        // invalidateAll then queues the first bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the nested bindings run, so an invalidateAll
            // arriving during their passes sets fresh bits instead of being wiped.
            dirtyFlags = 0L;
        }
        // The layout evaluates no expressions of its own, so the pass consists of the two nested
        // bindings, toolbar first.
        executeBindingsOn(toolBar);
        executeBindingsOn(siteDetails);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Each check returns as soon as one source has work, so siteDetails is asked only when
        // this binding and the toolbar are both clean.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (siteDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Two local field bits (values 1 and 2) leave bit 2, value 4, to mark a full
            // invalidate.
            dirtyFlags = 4L;
        }
        // Both nested bindings are dereferenced without a null check, so the layout must contain
        // both includes; they are invalidated before requestRebind schedules the pass.
        toolBar.invalidateAll();
        siteDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        // Passing the owner down lets observable data inside either included layout follow the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycle_owner);
        toolBar.setLifecycleOwner(lifecycle_owner);
        siteDetails.setLifecycleOwner(lifecycle_owner);
    }

}
