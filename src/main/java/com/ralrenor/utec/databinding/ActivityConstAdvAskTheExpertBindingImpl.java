/*
 * The concrete binding for activity_const_adv_ask_the_expert. Its static tables tell
 * ViewDataBinding.mapBindings which of 35 array slots each view with an id and each included
 * layout fills. The private constructor then hands those slots to the superclass in its parameter
 * order. No variables are bound, so executeBindings only clears the dirty flags and forwards to
 * the toolbar and site-details includes. invalidateAll, hasPendingBindings and setLifecycleOwner
 * likewise act on this binding first and then on both children, keeping parent and includes in
 * step.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ActivityConstAdvAskTheExpertBindingImpl extends ActivityConstAdvAskTheExpertBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 35 binding slots. Slot 0, the root, holds the new_tool_bar include in slot
        // 2, and slot 1 holds the mandatory_page_site include in slot 3, so both child bindings
        // are created during mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{2}, new int[]{R.layout.new_tool_bar});
        sIncludes.setIncludes(1, new String[]{"mandatory_page_site"}, new int[]{3}, new int[]{R.layout.mandatory_page_site});
        // Views with ids take slots 4 to 34 in layout order. Slots 0 and 1 are not listed here,
        // which is why the constructor clears the tags on those two views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_category, 4);
        sViewsWithIds.put(R.id.rg_category, 5);
        sViewsWithIds.put(R.id.rb_materials, 6);
        sViewsWithIds.put(R.id.rb_experts, 7);
        sViewsWithIds.put(R.id.rb_utec_services_solutions, 8);
        sViewsWithIds.put(R.id.rb_construction_queries, 9);
        sViewsWithIds.put(R.id.gender_relative, 10);
        sViewsWithIds.put(R.id.language_spinner, 11);
        sViewsWithIds.put(R.id.edtlanguage_spinner, 12);
        sViewsWithIds.put(R.id.arrow_language, 13);
        sViewsWithIds.put(R.id.select_gender, 14);
        sViewsWithIds.put(R.id.selected_language_recycler_view, 15);
        sViewsWithIds.put(R.id.rl_Other, 16);
        sViewsWithIds.put(R.id.rl_bg_Other, 17);
        sViewsWithIds.put(R.id.et_Other, 18);
        sViewsWithIds.put(R.id.tv_Other, 19);
        sViewsWithIds.put(R.id.tb_Today, 20);
        sViewsWithIds.put(R.id.tb_Tommorow, 21);
        sViewsWithIds.put(R.id.ll_calender, 22);
        sViewsWithIds.put(R.id.slotsRecyclerview, 23);
        sViewsWithIds.put(R.id.nine_to_eleven, 24);
        sViewsWithIds.put(R.id.eleven_to_one, 25);
        sViewsWithIds.put(R.id.one_to_three, 26);
        sViewsWithIds.put(R.id.three_to_five, 27);
        sViewsWithIds.put(R.id.five_to_seven, 28);
        sViewsWithIds.put(R.id.ll_dataEmpty, 29);
        sViewsWithIds.put(R.id.place_order, 30);
        sViewsWithIds.put(R.id.selected_date_tv, 31);
        sViewsWithIds.put(R.id.selected_time_tv, 32);
        sViewsWithIds.put(R.id.place_request_tv, 33);
        sViewsWithIds.put(R.id.utec_loader_view, 34);
    }

    /**
     * The root RelativeLayout from slot 0. It is kept here because the superclass constructor has
     * no parameter for it.
     */
    public final RelativeLayout mboundView0;
    
    /**
     * Starts at -1 so that every bit is dirty until the constructor's invalidateAll() sets an exact value.
     */
    public long dirtyFlags = -1;


    /**
     * mapBindings walks the inflated tree once and returns a 35-element array indexed by the slot
     * numbers in sIncludes and sViewsWithIds. The private constructor unpacks that array.
     */
    public ActivityConstAdvAskTheExpertBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ActivityConstAdvAskTheExpertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves dirty bits 0 and 1 for observed fields. Each cast must
        // name the slot whose view matches the superclass parameter at that position, so
        // reordering either list breaks the mapping.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ToggleButton) bindings[25]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ToggleButton) bindings[28]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ToggleButton) bindings[24]
            , (android.widget.ToggleButton) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (com.ralrenor.utec.databinding.MandatoryPageSiteBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ToggleButton) bindings[20]
            , (android.widget.ToggleButton) bindings[21]
            , (android.widget.ToggleButton) bindings[27]
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[34]
            );
        // Clears the tag that marked this view for mapping, so application code can use setTag on
        // it.
        this.llDataAvailable.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Link the included layouts' bindings back to this binding.
        ViewDataBinding siteDetails = this.siteDetailsBinding;
        // setContainedBinding links the include to this binding as its parent, so a rebind here
        // can also cover the child.
        if (siteDetails != null) {
            setContainedBinding(siteDetails);
        }
        ViewDataBinding toolBar = this.toolBarBinding;
        if (toolBar != null) {
            setContainedBinding(toolBar);
        }
        // Tagging the root with the dataBinding id lets DataBindingUtil.getBinding(root) return
        // this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last because it invalidates both child bindings. It marks everything dirty and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables of its own.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Flags are reset under the lock before the children run. An invalidate that
                // arrives during their pass sets the flags again instead of being lost.
                dirtyFlags = 0;
        }
        // Runs the pending bindings of each include, the toolbar first and then the site details.
        executeBindingsOn(toolBarBinding);
        executeBindingsOn(siteDetailsBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock, then asks each include, so pending
            // work in either child also counts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarBinding.hasPendingBindings()) {
            return true;
        }
        if (siteDetailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the whole-layout flag one bit above the two local field bits. Bits 0
                // and 1 are 1 and 2, so the next bit is 1 << 2 = 4.
                dirtyFlags = 4;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty as well.
        toolBarBinding.invalidateAll();
        siteDetailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both includes, so any LiveData they observe follows this
        // binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBarBinding.setLifecycleOwner(lifecycleOwner);
        this.siteDetailsBinding.setLifecycleOwner(lifecycleOwner);
    }
}
