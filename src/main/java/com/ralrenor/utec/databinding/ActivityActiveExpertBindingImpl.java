/*
 * Concrete binding for the active-expert layout. It finds its views once and hands them to the
 * base class. The public constructor runs mapBindings over the inflated tree to fill a 53-slot
 * array using viewIdIndexMap, then the private constructor casts each slot to its view type and
 * passes it in the base constructor's parameter order. The layout has no binding expressions, so
 * the dirty-flag methods only track whether a rebind is pending, and executeBindings just clears
 * it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.MapView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityActiveExpertBindingImpl extends ActivityActiveExpertBinding  {

    /**
     * Maps each view id to its slot in the bindings array, slots 3 to 52. Slots 0 to 2 are left
     * out here because mapBindings fills them from the binding tags on the root, content and
     * footer views, not by id. Adding a view means choosing a free slot, raising the 53 given to
     * mapBindings if the slot is above 52, and passing the view at its place in the base
     * constructor.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.header_top, 3);
        viewIdIndexMap.put(R.id.back_button, 4);
        viewIdIndexMap.put(R.id.address_card_view, 5);
        viewIdIndexMap.put(R.id.plot_address, 6);
        viewIdIndexMap.put(R.id.no_address_top_hide_layout, 7);
        viewIdIndexMap.put(R.id.filter_button, 8);
        viewIdIndexMap.put(R.id.hsvStyles, 9);
        viewIdIndexMap.put(R.id.llHorizontalView, 10);
        viewIdIndexMap.put(R.id.search_button, 11);
        viewIdIndexMap.put(R.id.view_layout, 12);
        viewIdIndexMap.put(R.id.switch_view_image, 13);
        viewIdIndexMap.put(R.id.switch_view_text, 14);
        viewIdIndexMap.put(R.id.address_recycler_view, 15);
        viewIdIndexMap.put(R.id.data_view, 16);
        viewIdIndexMap.put(R.id.shimmerLayout, 17);
        viewIdIndexMap.put(R.id.expert_vertical_recyclerview, 18);
        viewIdIndexMap.put(R.id.map_wrapper, 19);
        viewIdIndexMap.put(R.id.expert_map_view, 20);
        viewIdIndexMap.put(R.id.shimmerLayout_hor, 21);
        viewIdIndexMap.put(R.id.carousel_recycler_view, 22);
        viewIdIndexMap.put(R.id.referrer_top_tile_layout, 23);
        viewIdIndexMap.put(R.id.referrer_name, 24);
        viewIdIndexMap.put(R.id.banner, 25);
        viewIdIndexMap.put(R.id.drag_button, 26);
        viewIdIndexMap.put(R.id.empty_view, 27);
        viewIdIndexMap.put(R.id.image, 28);
        viewIdIndexMap.put(R.id.empty_message, 29);
        viewIdIndexMap.put(R.id.address_container, 30);
        viewIdIndexMap.put(R.id.update_address_popup, 31);
        viewIdIndexMap.put(R.id.update_address_popup_title, 32);
        viewIdIndexMap.put(R.id.update_address_popup_subtitle, 33);
        viewIdIndexMap.put(R.id.update_address_button, 34);
        viewIdIndexMap.put(R.id.action_bar, 35);
        viewIdIndexMap.put(R.id.expert_selection, 36);
        viewIdIndexMap.put(R.id.static_toggles, 37);
        viewIdIndexMap.put(R.id.architect_button, 38);
        viewIdIndexMap.put(R.id.engineer_button, 39);
        viewIdIndexMap.put(R.id.contractor_button, 40);
        viewIdIndexMap.put(R.id.switch_list_map_view, 41);
        viewIdIndexMap.put(R.id.list_button, 42);
        viewIdIndexMap.put(R.id.map_button, 43);
        viewIdIndexMap.put(R.id.list_toggle1, 44);
        viewIdIndexMap.put(R.id.residential_plot_update, 45);
        viewIdIndexMap.put(R.id.update_loc, 46);
        viewIdIndexMap.put(R.id.description_text, 47);
        viewIdIndexMap.put(R.id.map_pin, 48);
        viewIdIndexMap.put(R.id.residential_address_demo, 49);
        viewIdIndexMap.put(R.id.yes_residential_button, 50);
        viewIdIndexMap.put(R.id.no_residential_button, 51);
        viewIdIndexMap.put(R.id.utec_loader_view, 52);
    }

    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    /**
     * Pending-rebind marker, read and written only under synchronized(this): nonzero means
     * bindings must run, 0 means they are current.
     */
    public long dirtyFlags;

    public ActivityActiveExpertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 53 is the slot count, one more than the highest index, 52, in viewIdIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, null, viewIdIndexMap));
    }
    private ActivityActiveExpertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its base parameter. For example, bindings[35] is
        // action_bar and fills actionBar, the first view parameter, and bindings[5],
        // address_card_view, fills addressCardView. A wrong index throws ClassCastException when
        // the types differ, or binds the wrong view when they match. The 0 means there are no
        // observable local fields.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[35]
                , (CardView) bindings[5]
                , (RelativeLayout) bindings[30]
                , (RecyclerView) bindings[15]
                , (ToggleButton) bindings[38]
                , (ImageView) bindings[4]
                , (TextView) bindings[25]
                , (RecyclerView) bindings[22]
                , (ToggleButton) bindings[40]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[47]
                , (TextView) bindings[26]
                , (TextView) bindings[29]
                , (RelativeLayout) bindings[27]
                , (ToggleButton) bindings[39]
                , (MapView) bindings[20]
                , (RelativeLayout) bindings[36]
                , (RecyclerView) bindings[18]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[3]
                , (HorizontalScrollView) bindings[9]
                , (ImageView) bindings[28]
                , (RadioButton) bindings[42]
                , (ToggleButton) bindings[44]
                , (LinearLayout) bindings[10]
                , (RadioButton) bindings[43]
                , (ImageView) bindings[48]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[51]
                , (TextView) bindings[6]
                , (TextView) bindings[24]
                , (RelativeLayout) bindings[23]
                , (TextView) bindings[49]
                , (RelativeLayout) bindings[45]
                , (TextView) bindings[11]
                , (ShimmerFrameLayout) bindings[17]
                , (ShimmerFrameLayout) bindings[21]
                , (LinearLayout) bindings[37]
                , (RadioGroup) bindings[41]
                , (ImageView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[34]
                , (LinearLayout) bindings[31]
                , (TextView) bindings[33]
                , (TextView) bindings[32]
                , (TextView) bindings[46]
                , (UtecLoaderView) bindings[52]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[50]
        );
        // Starts with all bits set; invalidateAll below replaces this with 1 and schedules the
        // first binding pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // The binding tag mapBindings used to find this view is cleared once the reference is
        // held; the same is done for the content and footer views.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        // Tags the root view with this binding so the data binding library can return it for that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only marks bindings as
            // current; the lock stops this reset racing with invalidateAll on another thread.
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value serves as the marker; requestRebind then asks ViewDataBinding to
            // schedule executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
