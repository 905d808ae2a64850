/*
 * Binds one screen's view tree by walking it once into a 72-slot array, then handing typed slots
 * to the superclass constructor. Slots 3 to 5 hold the bindings of three included layouts, whose
 * enclosing views sit in slots 0 to 2, and slots 6 to 71 hold views found by id. The binding has
 * no variables or expressions of its own. Its work is keeping a dirty flag under this object's
 * lock and forwarding invalidation, pending-binding checks, lifecycle owner and execution to
 * toolBar, siteDetails and buildingStageLinear, in that order. The constructor ends with
 * invalidateAll, so a first rebind is requested as soon as the binding exists.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ActivityVasServiceMandatoryBindingImpl extends ActivityVasServiceMandatoryBinding {

    /**
     * Tells mapBindings where the included layouts live. Each setIncludes call names the slot of
     * the enclosing view, the include's tag name, the slot its child binding goes to, and its
     * layout resource. The 72 given here must equal the size passed to mapBindings in the
     * constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag: each entry puts the view with that id into
     * the given slot. The slots run from 6, just after slots 0 to 5 used by sIncludes, up to 71,
     * the last slot of the 72-slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(72);
        // Example: while scanning the view in slot 0, the new_tool_bar include is bound and its
        // binding is stored in slot 3, which the constructor later casts to NewToolBarBinding.
        // Changing one of these numbers without the other breaks that cast.
        sIncludes.setIncludes(0, 
            new String[] {"new_tool_bar"},
            new int[] {3},
            new int[] {R.layout.new_tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"mandatory_page_site"},
            new int[] {4},
            new int[] {R.layout.mandatory_page_site});
        sIncludes.setIncludes(2, 
            new String[] {"include_plot_stage_elevation"},
            new int[] {5},
            new int[] {R.layout.include_plot_stage_elevation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 6);
        sViewsWithIds.put(R.id.update_location, 7);
        sViewsWithIds.put(R.id.service_check_relative, 8);
        sViewsWithIds.put(R.id.textview, 9);
        sViewsWithIds.put(R.id.service_diff_text, 10);
        sViewsWithIds.put(R.id.update_location_text, 11);
        sViewsWithIds.put(R.id.mandatory_fields, 12);
        sViewsWithIds.put(R.id.plot_area_width_rl, 13);
        sViewsWithIds.put(R.id.plot_details_text, 14);
        sViewsWithIds.put(R.id.plot_area_relative, 15);
        sViewsWithIds.put(R.id.plot_area_rl, 16);
        sViewsWithIds.put(R.id.plot_area, 17);
        sViewsWithIds.put(R.id.seperator, 18);
        sViewsWithIds.put(R.id.plot_area_wrapper, 19);
        sViewsWithIds.put(R.id.spinner1, 20);
        sViewsWithIds.put(R.id.plot_info_icon, 21);
        sViewsWithIds.put(R.id.info_icon_d_plot, 22);
        sViewsWithIds.put(R.id.plot_area_label, 23);
        sViewsWithIds.put(R.id.plot_width_relative, 24);
        sViewsWithIds.put(R.id.plot_width_rl, 25);
        sViewsWithIds.put(R.id.plot_width, 26);
        sViewsWithIds.put(R.id.seperator2, 27);
        sViewsWithIds.put(R.id.plot_width_wrapper, 28);
        sViewsWithIds.put(R.id.dimension_spinner_width, 29);
        sViewsWithIds.put(R.id.plot_width_label, 30);
        sViewsWithIds.put(R.id.linear_warn_plot, 31);
        sViewsWithIds.put(R.id.typical_type_text_plot, 32);
        sViewsWithIds.put(R.id.fresh_const_rv, 33);
        sViewsWithIds.put(R.id.construction_radio_relative, 34);
        sViewsWithIds.put(R.id.construction_statement, 35);
        sViewsWithIds.put(R.id.construction_radio_linear, 36);
        sViewsWithIds.put(R.id.construction_radioGroup, 37);
        sViewsWithIds.put(R.id.yes_radio, 38);
        sViewsWithIds.put(R.id.no_radio, 39);
        sViewsWithIds.put(R.id.linear_warn_fresh, 40);
        sViewsWithIds.put(R.id.typical_type_text_fresh, 41);
        sViewsWithIds.put(R.id.name_relative, 42);
        sViewsWithIds.put(R.id.name_val, 43);
        sViewsWithIds.put(R.id.name_text, 44);
        sViewsWithIds.put(R.id.number_relative, 45);
        sViewsWithIds.put(R.id.number_val, 46);
        sViewsWithIds.put(R.id.number_text, 47);
        sViewsWithIds.put(R.id.alternate_relative, 48);
        sViewsWithIds.put(R.id.alternate_no_val, 49);
        sViewsWithIds.put(R.id.alternate_text, 50);
        sViewsWithIds.put(R.id.email_relative, 51);
        sViewsWithIds.put(R.id.email_val, 52);
        sViewsWithIds.put(R.id.email_text, 53);
        sViewsWithIds.put(R.id.feedback_relative, 54);
        sViewsWithIds.put(R.id.help_relative, 55);
        sViewsWithIds.put(R.id.help_us_edttxt, 56);
        sViewsWithIds.put(R.id.feedback_text, 57);
        sViewsWithIds.put(R.id.time_slot_tv, 58);
        sViewsWithIds.put(R.id.dob_relative, 59);
        sViewsWithIds.put(R.id.date_of_call_edt, 60);
        sViewsWithIds.put(R.id.calendar_image, 61);
        sViewsWithIds.put(R.id.dob_text, 62);
        sViewsWithIds.put(R.id.select_time_slot_lbl, 63);
        sViewsWithIds.put(R.id.time_slot_Grid, 64);
        sViewsWithIds.put(R.id.ten_to_twelve, 65);
        sViewsWithIds.put(R.id.tweleve_to_two, 66);
        sViewsWithIds.put(R.id.two_to_four, 67);
        sViewsWithIds.put(R.id.four_to_six, 68);
        sViewsWithIds.put(R.id.no_slot_available_text, 69);
        sViewsWithIds.put(R.id.card_save_button, 70);
        sViewsWithIds.put(R.id.continue_button, 71);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mandatoryPageSiteRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout newToolBarRoot;

    /**
     * mapBindings fills the array once from the inflated tree. Doing this inside the this(...)
     * argument lets the array exist before the superclass constructor, which must run first,
     * receives the views.
     */
    public ActivityVasServiceMandatoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from a fixed slot, and its position must match the superclass
     * parameter list. A slot of the wrong type fails with ClassCastException at construction,
     * while two swapped slots of the same type compile but wire the wrong view. The 3 is the local
     * field count, which is why invalidateAll uses 0x8, the bit just above three field bits.
     */
    private ActivityVasServiceMandatoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (com.ralrenor.utec.databinding.IncludePlotStageElevationBinding) bindings[5]
            , (android.widget.ImageView) bindings[61]
            , (com.google.android.material.card.MaterialCardView) bindings[70]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[71]
            , (android.widget.EditText) bindings[60]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.EditText) bindings[52]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ToggleButton) bindings[68]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.EditText) bindings[56]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.EditText) bindings[43]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.TextView) bindings[69]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[63]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.ralrenor.utec.databinding.MandatoryPageSiteBinding) bindings[4]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.ToggleButton) bindings[65]
            , (android.widget.TextView) bindings[9]
            , (android.widget.GridLayout) bindings[64]
            , (android.widget.TextView) bindings[58]
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[3]
            , (android.widget.ToggleButton) bindings[66]
            , (android.widget.ToggleButton) bindings[67]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[6]
            , (android.widget.RadioButton) bindings[38]
            );
        // Clears the binding tags that let mapBindings locate these enclosing views, so later
        // getTag() calls on them return null.
        this.constructionPlotRelative.setTag(null);
        this.mandatoryPageSiteRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ;
        this.mandatoryPageSiteRoot.setTag(null);
        this.newToolBarRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            ;
        this.newToolBarRoot.setTag(null);
        // Registering each include as a contained binding routes its rebind requests through this
        // binding, so a change inside an include schedules this binding's rebind.
        setContainedBinding(this.toolBar);
        setContainedBinding(this.siteDetails);
        setContainedBinding(this.buildingStageLinear);
        // Links this binding to the root view so it can be looked up from that view later. Up to
        // here mDirtyFlags still holds its all-ones starting value; the invalidateAll call that
        // follows narrows it to 0x8 and requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8, the bit above the field bits 0x1, 0x2 and 0x4, then
     * invalidates each include before requestRebind, so the scheduled pass finds the children
     * dirty too. Only the flag write is under the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        siteDetails.invalidateAll();
        buildingStageLinear.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are nonzero or if any include still has pending
     * bindings. The includes are checked in the order toolBar, siteDetails, buildingStageLinear,
     * stopping at the first true; only the flag read is locked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (siteDetails.hasPendingBindings()) {
            return true;
        }
        if (buildingStageLinear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and any value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the superclass and then to each include, so observers in the
     * included layouts follow this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        siteDetails.setLifecycleOwner(lifecycleOwner);
        buildingStageLinear.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for every change, so no field notification marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are cleared under the lock before the includes run, so an invalidation that
     * arrives while they bind sets a fresh nonzero flag and a new rebind instead of being wiped.
     * executeBindingsOn then runs each include's bindings immediately, in the order toolBar,
     * siteDetails, buildingStageLinear.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
        executeBindingsOn(siteDetails);
        executeBindingsOn(buildingStageLinear);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
