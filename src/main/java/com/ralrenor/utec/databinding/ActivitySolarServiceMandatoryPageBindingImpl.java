/*
 * Implements the solar service mandatory page binding. Static tables describe where each view and
 * included layout sits in a 36-slot array. mapBindings fills that array by walking the inflated
 * tree, and the private constructor casts the slots into the superclass fields. The page has no
 * expressions of its own, so its dirty-flag cycle only forwards invalidation, pending checks, the
 * lifecycle owner and execution to the three included bindings for the toolbar, site section and
 * user details.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ActivitySolarServiceMandatoryPageBindingImpl extends ActivitySolarServiceMandatoryPageBinding {

    /**
     * Records which views host includes. Each setIncludes call gives the host's slot, the include
     * tag, the slot its binding takes and its layout resource. For example, slot 1 (mainLayout)
     * hosts mandatory_page_site, whose binding lands in slot 5 and is later cast to
     * MandatoryPageSiteBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for the views found by id. Slots 0 to 2 are absent here because
     * those views are found by their binding tags, and slots 4 to 6 are taken by the includes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 36 must equal the slot count given to mapBindings below, and every index used
        // by setIncludes and sViewsWithIds must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"new_tool_bar"},
            new int[] {4},
            new int[] {R.layout.new_tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"mandatory_page_site"},
            new int[] {5},
            new int[] {R.layout.mandatory_page_site});
        sIncludes.setIncludes(2, 
            new String[] {"mandatory_page_user_details"},
            new int[] {6},
            new int[] {R.layout.mandatory_page_user_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stage_layout, 3);
        sViewsWithIds.put(R.id.utec_loader_view, 7);
        sViewsWithIds.put(R.id.scrollview, 8);
        sViewsWithIds.put(R.id.basic_details_text, 9);
        sViewsWithIds.put(R.id.plot_area_relative, 10);
        sViewsWithIds.put(R.id.roof_area_rl, 11);
        sViewsWithIds.put(R.id.roof_area, 12);
        sViewsWithIds.put(R.id.seperator, 13);
        sViewsWithIds.put(R.id.roof_area_wrapper, 14);
        sViewsWithIds.put(R.id.spinner_roof_area, 15);
        sViewsWithIds.put(R.id.roof_area_label, 16);
        sViewsWithIds.put(R.id.unit_consumed_relative, 17);
        sViewsWithIds.put(R.id.unit_consumed_rl, 18);
        sViewsWithIds.put(R.id.unit_consumed, 19);
        sViewsWithIds.put(R.id.seperator1, 20);
        sViewsWithIds.put(R.id.unit_consumed_wrapper, 21);
        sViewsWithIds.put(R.id.unit_label, 22);
        sViewsWithIds.put(R.id.unit_consumed_label, 23);
        sViewsWithIds.put(R.id.terrace_radio_relative, 24);
        sViewsWithIds.put(R.id.terrace_owned_textview, 25);
        sViewsWithIds.put(R.id.terrace_radioGroup, 26);
        sViewsWithIds.put(R.id.yes_terrace_owned, 27);
        sViewsWithIds.put(R.id.no_terrace_owned, 28);
        sViewsWithIds.put(R.id.card_save_button, 29);
        sViewsWithIds.put(R.id.continue_button, 30);
        sViewsWithIds.put(R.id.update_location, 31);
        sViewsWithIds.put(R.id.service_check_relative, 32);
        sViewsWithIds.put(R.id.textview, 33);
        sViewsWithIds.put(R.id.service_diff_text, 34);
        sViewsWithIds.put(R.id.update_location_text, 35);
    }
    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root and uses sIncludes and sViewsWithIds to place views into a 36-element
     * array. A slot whose view is absent from the inflated layout stays null.
     */
    public ActivitySolarServiceMandatoryPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivitySolarServiceMandatoryPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count handed to the base class. Each argument is the cast of one
        // slot, in the superclass parameter order. A view whose type no longer matches its cast
        // would throw ClassCastException here.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ScrollView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (com.ralrenor.utec.databinding.MandatoryPageSiteBinding) bindings[5]
            , (android.widget.Spinner) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[4]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (com.ralrenor.utec.databinding.MandatoryPageUserDetailsBinding) bindings[6]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[7]
            , (android.widget.RadioButton) bindings[27]
            );
        // Clears the binding tags that let mapBindings find slots 1 and 2 (and slot 0 just below),
        // so the tags do not stay on the views afterwards.
        this.buildingStageLinear.setTag(null);
        this.mainLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers each included binding as a child, so a rebind requested by a child is routed
        // through this binding.
        setContainedBinding(this.siteDetails);
        setContainedBinding(this.toolBar);
        setContainedBinding(this.userDetails);
        // Tags the root view with this binding, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, just above the three local field slots passed to the superclass;
                // it serves as the whole-layout dirty bit.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated as well, because this layout's own bind does nothing beyond
        // running theirs.
        toolBar.invalidateAll();
        siteDetails.invalidateAll();
        userDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock executeBindings uses to clear them. Each
            // include is then checked, so any child with pending work makes the whole page
            // pending.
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
        if (userDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include so that observers they register follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
        this.siteDetails.setLifecycleOwner(lifecycleOwner);
        this.userDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed fields here can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first. Each include then runs its own pending bindings, in
            // toolbar, site and user-details order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
        executeBindingsOn(siteDetails);
        executeBindingsOn(userDetails);
    }
}
