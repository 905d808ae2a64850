/*
 * Builds the service request tile binding and keeps it in step with the nested feedback rating bar
 * binding. mapBindings fills a 35-slot array from both the id table and the include table, which
 * makes slot 4 a binding object rather than a view. After the base fields are set, the included
 * binding is registered as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it, so the tile and its rating bar are dirtied, queried and
 * rebound together.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ServiceRequestListItemBindingImpl extends ServiceRequestListItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for all 35 slots, matching the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // Inside the view at slot 2, an include of feedback_rating_bar_on_sr_tile fills slot 4;
        // that is why no id below maps to 4.
        sIncludes.setIncludes(
            2
            , new String[] {"feedback_rating_bar_on_sr_tile"}
            , new int[] {4}
            , new int[] {R.layout.feedback_rating_bar_on_sr_tile});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 and 5 through 34; slots 0, 1 and 2 are the root and the two
        // LinearLayouts kept in mboundView1 and mboundView2.
        sViewsWithIds.put(R.id.include_step_view, 3);
        sViewsWithIds.put(R.id.final_image, 5);
        sViewsWithIds.put(R.id.plan_details_layout, 6);
        sViewsWithIds.put(R.id.plan_image, 7);
        sViewsWithIds.put(R.id.title_plan_text, 8);
        sViewsWithIds.put(R.id.date_flat_layout, 9);
        sViewsWithIds.put(R.id.plot_details_relative, 10);
        sViewsWithIds.put(R.id.date_plot_relative, 11);
        sViewsWithIds.put(R.id.flat_room_layout, 12);
        sViewsWithIds.put(R.id.flat_detail_text_1, 13);
        sViewsWithIds.put(R.id.flat_detail_text_2, 14);
        sViewsWithIds.put(R.id.de_request_on_lbl, 15);
        sViewsWithIds.put(R.id.de_date_flat_text, 16);
        sViewsWithIds.put(R.id.de_expected_delivery_lb, 17);
        sViewsWithIds.put(R.id.de_expect_delivery_status, 18);
        sViewsWithIds.put(R.id.ubs_area_price_relative, 19);
        sViewsWithIds.put(R.id.area, 20);
        sViewsWithIds.put(R.id.area_value_text, 21);
        sViewsWithIds.put(R.id.price, 22);
        sViewsWithIds.put(R.id.price_value_text, 23);
        sViewsWithIds.put(R.id.plan_status_layout_normal, 24);
        sViewsWithIds.put(R.id.plan_status_tex, 25);
        sViewsWithIds.put(R.id.margin_layout_top, 26);
        sViewsWithIds.put(R.id.complete_2d_request, 27);
        sViewsWithIds.put(R.id.dividing_line, 28);
        sViewsWithIds.put(R.id.requested_by, 29);
        sViewsWithIds.put(R.id.requested_by_value, 30);
        sViewsWithIds.put(R.id.video_call_button, 31);
        sViewsWithIds.put(R.id.video_call_ll, 32);
        sViewsWithIds.put(R.id.video_call_text, 33);
        sViewsWithIds.put(R.id.meeting_time_and_date, 34);
    }
    // views
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.LinearLayout mboundView2;

    public ServiceRequestListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's actual class in the layout, or construction fails with a
     * ClassCastException; slot 4 is cast to the nested binding type.
     */
    private ServiceRequestListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, unlike the other bindings, and the order follows the
        // base constructor; for example, the main relative layout is slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[3]
            , (FeedbackRatingBarOnSrTileBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ToggleButton) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        // the included layout's binding is contained in this one
        ViewDataBinding includedBinding = this.includeStepBinding;
        // setContainedBinding links the nested binding to this one, so its rebind requests go
        // through this binding.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Slot 0 is the root and is kept as mainRelativeLayout, so clearing its tag here covers
        // the root view.
        this.mainRelativeLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after setContainedBinding, so the nested binding is already linked when it is
        // invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This uses bit 0x2, but hasPendingBindings and executeBindings only compare
                // against zero, so the bit chosen does not change their result.
                mDirtyFlags = 0x2L;
        }
        // The nested rating bar is invalidated as well, so a full refresh of the tile also
        // refreshes it.
        includeStepBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean tile still reports pending work while the nested binding is dirty, for example
        // after only the rating bar changed.
        if (includeStepBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any LiveData it observes follows the tile's
        // lifecycle.
        includeStepBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's own pending bindings as part of this pass.
        executeBindingsOn(includeStepBinding);
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
