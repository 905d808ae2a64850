/*
 * Concrete binding for the Vaastu landing page that also owns two nested bindings for included
 * layouts. The public constructor has mapBindings fill a 52-slot array. Slots 0 and 1 hold
 * RelativeLayouts, slots 2 and 3 hold the bindings created for the included new_tool_bar and
 * mandatory_page_site layouts, and slots 4 to 51 hold the ids from sViewsWithIds. The private
 * constructor passes fifty of these slots to ActivityVaastuLandingPageBinding, registers both
 * nested bindings as contained and marks itself dirty. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each act on this binding first and then on toolBar and
 * siteDetails.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ActivityVaastuLandingPageBindingImpl extends ActivityVaastuLandingPageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 52 binding slots. The first entry puts the binding for a new_tool_bar
        // layout included under slot 0 into slot 2, and the second puts the mandatory_page_site
        // binding found under slot 1 into slot 3. These are the slots the constructor casts to
        // NewToolBarBinding and MandatoryPageSiteBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(
            0, new String[] {"new_tool_bar"},
            new int[] {2}, new int[] {R.layout.new_tool_bar});
        sIncludes.setIncludes(
            1, new String[] {"mandatory_page_site"},
            new int[] {3}, new int[] {R.layout.mandatory_page_site});
        // The ids start at 4 because slots 0 to 3 are taken by the two RelativeLayouts and the two
        // included bindings; utec_loader_view gets 51, the last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.pick_ideal_tool, 5);
        sViewsWithIds.put(R.id.compass_card_view, 6);
        sViewsWithIds.put(R.id.vaastu_compass_img, 7);
        sViewsWithIds.put(R.id.vaastu_compass_phone, 8);
        sViewsWithIds.put(R.id.vaastu_compass_text, 9);
        sViewsWithIds.put(R.id.vaastu_compass_output, 10);
        sViewsWithIds.put(R.id.vaastu_compass_desc, 11);
        sViewsWithIds.put(R.id.score_card_view, 12);
        sViewsWithIds.put(R.id.vaastu_score_check_img, 13);
        sViewsWithIds.put(R.id.vaastu_score_check_text, 14);
        sViewsWithIds.put(R.id.vaastu_score_check_output, 15);
        sViewsWithIds.put(R.id.vaastu_score_check_desc, 16);
        sViewsWithIds.put(R.id.vaastu_card_view, 17);
        sViewsWithIds.put(R.id.vaastu_report_head, 18);
        sViewsWithIds.put(R.id.report_main_text, 19);
        sViewsWithIds.put(R.id.vaastu_card_logo, 20);
        sViewsWithIds.put(R.id.request_service, 21);
        sViewsWithIds.put(R.id.black_arrow, 22);
        sViewsWithIds.put(R.id.separator, 23);
        sViewsWithIds.put(R.id.sample_report, 24);
        sViewsWithIds.put(R.id.check_sample, 25);
        sViewsWithIds.put(R.id.language_relative, 26);
        sViewsWithIds.put(R.id.language_spinner, 27);
        sViewsWithIds.put(R.id.language_type_edt, 28);
        sViewsWithIds.put(R.id.arrow_language_type, 29);
        sViewsWithIds.put(R.id.plot_direction_type_text, 30);
        sViewsWithIds.put(R.id.llQuickReadsTop, 31);
        sViewsWithIds.put(R.id.videos_text, 32);
        sViewsWithIds.put(R.id.view_all_videos, 33);
        sViewsWithIds.put(R.id.videos_recycler_view, 34);
        sViewsWithIds.put(R.id.quick_reads_text, 35);
        sViewsWithIds.put(R.id.view_all_articles, 36);
        sViewsWithIds.put(R.id.articles_recycler_view, 37);
        sViewsWithIds.put(R.id.vaastu_plans, 38);
        sViewsWithIds.put(R.id.title_plans, 39);
        sViewsWithIds.put(R.id.plans_desc, 40);
        sViewsWithIds.put(R.id.view_plan_cta, 41);
        sViewsWithIds.put(R.id.arrow, 42);
        sViewsWithIds.put(R.id.plans_image, 43);
        sViewsWithIds.put(R.id.residential_plot_update, 44);
        sViewsWithIds.put(R.id.linear_info, 45);
        sViewsWithIds.put(R.id.update_loc, 46);
        sViewsWithIds.put(R.id.description_text, 47);
        sViewsWithIds.put(R.id.residential_address_demo, 48);
        sViewsWithIds.put(R.id.yes_residential_button, 49);
        sViewsWithIds.put(R.id.no_residential_button, 50);
        sViewsWithIds.put(R.id.utec_loader_view, 51);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout mboundView1;

    /**
     * All bits are set at first, so the page counts as pending from creation; invalidateAll later
     * replaces the value with 0x4.
     */
    public long dirtyFlags = -1L;

    public ActivityVaastuLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityVaastuLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. For example, the first view argument, bindings[42], is
        // R.id.arrow cast to ImageView and fills the arrow parameter.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.ralrenor.utec.views.CustomSpinner) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (com.ralrenor.utec.databinding.MandatoryPageSiteBinding) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[2]
            , (android.widget.TextView) bindings[46]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[51]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[49]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marking the included bindings as contained routes any rebind they request through this
        // parent instead of scheduling them on their own.
        setContainedBinding(this.siteDetails);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first. executeBindingsOn then runs each included binding's
            // pending work in the same pass, toolBar before siteDetails.
            dirtyFlags = 0L;
        }
        executeBindingsOn(toolBar);
        executeBindingsOn(siteDetails);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A nonzero own flag returns at once; otherwise a pending change in either included layout
        // also makes the whole page report pending.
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
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind, so the single pass it schedules finds
        // them dirty as well.
        toolBar.invalidateAll();
        siteDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the same owner keeps any LiveData observed inside the included layouts tied to
        // the page's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        siteDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are handled, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never asks for a rebind.
        return false;
    }

}
