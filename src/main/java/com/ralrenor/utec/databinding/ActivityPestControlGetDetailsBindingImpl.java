/*
 * Binds the pest control details layout, which nests three included layouts, and keeps the state
 * of those child bindings in step with its own. Construction walks the tree once with mapBindings,
 * using sIncludes to create the child bindings and sViewsWithIds to place plain views. It then
 * casts the 54 slots into the base constructor and registers each child as contained. After that,
 * invalidation, pending checks, lifecycle owner changes and execution are forwarded to the
 * toolbar, site details and plot stage elevation bindings, since this layout evaluates no
 * expressions of its own.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ActivityPestControlGetDetailsBindingImpl extends ActivityPestControlGetDetailsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 54 slots: slot 0 is the root RelativeLayout, slots 1 and 2 are the include containers,
        // slots 3 to 5 the child bindings and slots 6 to 53 the views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // The view in slot 1, the LinearLayout kept as mboundView1, holds two includes,
        // new_tool_bar bound into slot 3 and mandatory_page_site into slot 4; the three arrays
        // pair up by position.
        sIncludes.setIncludes(1, 
            new String[] {"new_tool_bar", "mandatory_page_site"},
            new int[] {3, 4},
            new int[] {com.ralrenor.utec.R.layout.new_tool_bar,
                com.ralrenor.utec.R.layout.mandatory_page_site});
        // Slot 2, the RelativeLayout passed as constructionPlotRelative, holds the
        // include_plot_stage_elevation layout, whose binding goes into slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"include_plot_stage_elevation"},
            new int[] {5},
            new int[] {com.ralrenor.utec.R.layout.include_plot_stage_elevation});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 6 because slots 0 to 5 hold the root, the containers and the includes;
        // R.id.continue_button gets slot 53, the highest, which is why the arrays have 54 entries.
        sViewsWithIds.put(R.id.utec_loader_view, 6);
        sViewsWithIds.put(R.id.info_layout, 7);
        sViewsWithIds.put(R.id.plot_area_width_rl, 8);
        sViewsWithIds.put(R.id.plot_details_text, 9);
        sViewsWithIds.put(R.id.plot_area_relative, 10);
        sViewsWithIds.put(R.id.plot_area_rl, 11);
        sViewsWithIds.put(R.id.plot_area, 12);
        sViewsWithIds.put(R.id.seperator, 13);
        sViewsWithIds.put(R.id.plot_area_wrapper, 14);
        sViewsWithIds.put(R.id.spinner1, 15);
        sViewsWithIds.put(R.id.plot_info_icon, 16);
        sViewsWithIds.put(R.id.info_icon_d_plot, 17);
        sViewsWithIds.put(R.id.plot_area_label, 18);
        sViewsWithIds.put(R.id.linear_warn_plot, 19);
        sViewsWithIds.put(R.id.typical_type_text_plot, 20);
        sViewsWithIds.put(R.id.fresh_const_rv, 21);
        sViewsWithIds.put(R.id.name_relative, 22);
        sViewsWithIds.put(R.id.name_val, 23);
        sViewsWithIds.put(R.id.name_text, 24);
        sViewsWithIds.put(R.id.number_relative, 25);
        sViewsWithIds.put(R.id.number_val, 26);
        sViewsWithIds.put(R.id.number_text, 27);
        sViewsWithIds.put(R.id.alternate_relative, 28);
        sViewsWithIds.put(R.id.alternate_no_val, 29);
        sViewsWithIds.put(R.id.alternate_text, 30);
        sViewsWithIds.put(R.id.email_relative, 31);
        sViewsWithIds.put(R.id.email_val, 32);
        sViewsWithIds.put(R.id.email_text, 33);
        sViewsWithIds.put(R.id.view_cons_two, 34);
        sViewsWithIds.put(R.id.feedback_relative, 35);
        sViewsWithIds.put(R.id.help_relative, 36);
        sViewsWithIds.put(R.id.help_us_edttxt, 37);
        sViewsWithIds.put(R.id.feedback_text, 38);
        sViewsWithIds.put(R.id.time_slot_tv, 39);
        sViewsWithIds.put(R.id.dob_relative, 40);
        sViewsWithIds.put(R.id.date_of_call_edt, 41);
        sViewsWithIds.put(R.id.calendar_image, 42);
        sViewsWithIds.put(R.id.dob_text, 43);
        sViewsWithIds.put(R.id.select_time_slot_lbl, 44);
        sViewsWithIds.put(R.id.time_slot_one_linear, 45);
        sViewsWithIds.put(R.id.ten_to_twelve, 46);
        sViewsWithIds.put(R.id.tweleve_to_two, 47);
        sViewsWithIds.put(R.id.time_slot_two_linear, 48);
        sViewsWithIds.put(R.id.two_to_four, 49);
        sViewsWithIds.put(R.id.four_to_six, 50);
        sViewsWithIds.put(R.id.no_slot_available_text, 51);
        sViewsWithIds.put(R.id.card_save_button, 52);
        sViewsWithIds.put(R.id.continue_button, 53);
    }
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;

    public ActivityPestControlGetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 54 must equal the size given to IncludedLayouts and exceed every slot used;
        // passing sIncludes lets the same walk create the three child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityPestControlGetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3, as many as this layout has includes; the casts follow the base
        // constructor's parameter order, so reordering either side misplaces views, and a type
        // that disagrees with the layout throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (com.ralrenor.utec.databinding.IncludePlotStageElevationBinding) bindings[5]
            , (android.widget.ImageView) bindings[42]
            , (com.google.android.material.card.MaterialCardView) bindings[52]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[53]
            , (android.widget.EditText) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[32]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ToggleButton) bindings[50]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[51]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[13]
            , (com.ralrenor.utec.databinding.MandatoryPageSiteBinding) bindings[4]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.ToggleButton) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ToggleButton) bindings[47]
            , (android.widget.ToggleButton) bindings[49]
            , (android.widget.TextView) bindings[20]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[6]
            , (android.widget.TextView) bindings[34]
            );
        // Marks the child as contained by this binding, so a rebind that the child requests is
        // routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.buildingStageInclude);
        this.constructionPlotLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.siteDetailsInclude);
        setRootTag(root);
        // By now all three children are assigned, which invalidateAll needs because it calls each
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is 1 shifted left by the local field count of 3, the same pattern as 0x2 for
                // one field and 0x1 for none in the other bindings.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the children as well means one invalidateAll on this binding refreshes the
        // toolbar and both sections too.
        toolbarInclude.invalidateAll();
        siteDetailsInclude.invalidateAll();
        buildingStageInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unapplied changes counts as pending for this binding as well; the children
        // are checked only when the own flags are already clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (siteDetailsInclude.hasPendingBindings()) {
            return true;
        }
        if (buildingStageInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner gives each included layout the same lifecycle for any LiveData it
        // observes.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        siteDetailsInclude.setLifecycleOwner(lifecycleOwner);
        buildingStageInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this layout itself is bound, so execution only clears the flags and then
            // runs any pending bindings of the toolbar, site details and plot stage children in
            // that order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(siteDetailsInclude);
        executeBindingsOn(buildingStageInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field of this layout is watched, so a change notification never triggers a
        // rebind from here.
        return false;
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
