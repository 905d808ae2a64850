/*
 * The concrete binding for the site-specifications screen, which has one include and no variables.
 * The static tables place the root in slot 0, the new_tool_bar include in slot 1 and fifty views
 * with ids in slots 2 to 51. mapBindings fills a 52-slot array, which the private constructor
 * unpacks into the superclass's parameter order. Nothing is bound from expressions, so
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner only manage the dirty
 * flag and forward each call to the toolbar binding.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ActivityEditSiteSpecificationsBindingImpl extends ActivityEditSiteSpecificationsBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are 52 slots: the root, the include, and fifty views with ids. setIncludes(0, ...)
        // places the toolbar include directly under the root, with its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{1}, new int[]{R.layout.new_tool_bar});
        // Slots follow layout order, not the constructor's order. For example,
        // build_up_area_edittext is slot 18 but the constructor's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.layout_site_details, 3);
        sViewsWithIds.put(R.id.site_name, 4);
        sViewsWithIds.put(R.id.site_address, 5);
        sViewsWithIds.put(R.id.text_site_name, 6);
        sViewsWithIds.put(R.id.home_building_stage_layout, 7);
        sViewsWithIds.put(R.id.home_building_stage_dropdown, 8);
        sViewsWithIds.put(R.id.plot_area_layout, 9);
        sViewsWithIds.put(R.id.plot_area_rl, 10);
        sViewsWithIds.put(R.id.plot_area_edittext, 11);
        sViewsWithIds.put(R.id.plot_area_seperator, 12);
        sViewsWithIds.put(R.id.plot_area_wrapper, 13);
        sViewsWithIds.put(R.id.plot_area_unit_label, 14);
        sViewsWithIds.put(R.id.plot_area_label, 15);
        sViewsWithIds.put(R.id.build_up_area_layout, 16);
        sViewsWithIds.put(R.id.build_up_area_rl, 17);
        sViewsWithIds.put(R.id.build_up_area_edittext, 18);
        sViewsWithIds.put(R.id.build_up_area_seperator, 19);
        sViewsWithIds.put(R.id.build_up_area_wrapper, 20);
        sViewsWithIds.put(R.id.build_up_area_unit_label, 21);
        sViewsWithIds.put(R.id.build_up_area_label, 22);
        sViewsWithIds.put(R.id.roof_area_layout, 23);
        sViewsWithIds.put(R.id.roof_area_rl, 24);
        sViewsWithIds.put(R.id.roof_area_edittext, 25);
        sViewsWithIds.put(R.id.roof_area_seperator, 26);
        sViewsWithIds.put(R.id.roof_area_wrapper, 27);
        sViewsWithIds.put(R.id.roof_area_unit_label, 28);
        sViewsWithIds.put(R.id.roof_area_label, 29);
        sViewsWithIds.put(R.id.plot_width_layout, 30);
        sViewsWithIds.put(R.id.plot_width_rl, 31);
        sViewsWithIds.put(R.id.plot_width_edittext, 32);
        sViewsWithIds.put(R.id.plot_width_seperator, 33);
        sViewsWithIds.put(R.id.plot_width_wrapper, 34);
        sViewsWithIds.put(R.id.plot_width_unit_label, 35);
        sViewsWithIds.put(R.id.plot_width_label, 36);
        sViewsWithIds.put(R.id.text_number_floors, 37);
        sViewsWithIds.put(R.id.gridFloor, 38);
        sViewsWithIds.put(R.id.ground, 39);
        sViewsWithIds.put(R.id.ground_1, 40);
        sViewsWithIds.put(R.id.ground_2, 41);
        sViewsWithIds.put(R.id.ground_3, 42);
        sViewsWithIds.put(R.id.ground_4, 43);
        sViewsWithIds.put(R.id.ground_5, 44);
        sViewsWithIds.put(R.id.text_plot_shape, 45);
        sViewsWithIds.put(R.id.plot_shape_radio_group, 46);
        sViewsWithIds.put(R.id.rect_plot_shape, 47);
        sViewsWithIds.put(R.id.non_rect_plot_shape, 48);
        sViewsWithIds.put(R.id.card_save_button, 49);
        sViewsWithIds.put(R.id.save_button, 50);
        sViewsWithIds.put(R.id.utec_loader_view, 51);
    }

    /**
     * The root ConstraintLayout from slot 0, kept here because the superclass has no parameter for
     * it.
     */
    public final ConstraintLayout mboundView0;
    
    public long dirtyFlags = -1;


    public ActivityEditSiteSpecificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once, creates the toolbar's child binding for slot
        // 1, and returns the filled array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private ActivityEditSiteSpecificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves dirty bit 0 for an observed field. Each cast must line
        // up with the superclass parameter at that position: the first view argument is slot 18
        // and the last is slot 51.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[49]
            , (android.widget.GridLayout) bindings[38]
            , (android.widget.ToggleButton) bindings[39]
            , (android.widget.ToggleButton) bindings[40]
            , (android.widget.ToggleButton) bindings[41]
            , (android.widget.ToggleButton) bindings[42]
            , (android.widget.ToggleButton) bindings[43]
            , (android.widget.ToggleButton) bindings[44]
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[50]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[51]
            );
        // Link the included toolbar's binding back to this binding.
        ViewDataBinding binding = this.toolBarBinding;
        // Registers the toolbar binding as a child of this binding.
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, so app code can use setTag on it.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must run after the superclass constructor has set toolBarBinding, because invalidateAll
        // dereferences it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The flag is reset under the lock before the child runs, so an invalidate
                // arriving during the toolbar's pass marks this binding dirty again.
                dirtyFlags = 0;
        }
        // Only the toolbar include has bindings to execute.
        executeBindingsOn(toolBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flag is set or the toolbar has pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one local field at bit 0, the invalidate bit is the next one: 1 << 1 = 2.
                dirtyFlags = 2;
        }
        // The toolbar is invalidated before requestRebind, so the scheduled pass executes it too.
        toolBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so any LiveData it observes follows this binding's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
