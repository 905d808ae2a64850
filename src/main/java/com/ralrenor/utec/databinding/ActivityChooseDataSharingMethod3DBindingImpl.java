/*
 * Concrete binding for the data-sharing-method layout, rooted at a RelativeLayout. A static table
 * maps 25 view IDs to slots 1 to 25, and mapBindings fills a 26-entry array from the inflated
 * tree. The constructor casts each entry to its view type in the parent's parameter order. With no
 * variables or observable fields, a binding pass only clears the dirty flags.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityChooseDataSharingMethod3DBindingImpl extends ActivityChooseDataSharingMethod3DBinding  {

    /**
     * Each ID's value is its array slot. A new ID needs an unused slot, a larger count in the
     * mapBindings call and a matching argument in the parent constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.call_button, 4);
        sViewsWithIds.put(R.id.all_types_card, 5);
        sViewsWithIds.put(R.id.all_types_rl, 6);
        sViewsWithIds.put(R.id.all_types_icon, 7);
        sViewsWithIds.put(R.id.complete_info_tick, 8);
        sViewsWithIds.put(R.id.give_info, 9);
        sViewsWithIds.put(R.id.prompt_alltypes, 10);
        sViewsWithIds.put(R.id.view_more_all_types, 11);
        sViewsWithIds.put(R.id.view_more_desc, 12);
        sViewsWithIds.put(R.id.view_less, 13);
        sViewsWithIds.put(R.id.recommend_alltypes, 14);
        sViewsWithIds.put(R.id.rectangular_plot_card, 15);
        sViewsWithIds.put(R.id.rectangle_plot_rl, 16);
        sViewsWithIds.put(R.id.rectangular_plot_icon, 17);
        sViewsWithIds.put(R.id.fill4_tick, 18);
        sViewsWithIds.put(R.id.fill_4, 19);
        sViewsWithIds.put(R.id.prompt_rectangle, 20);
        sViewsWithIds.put(R.id.view_more_rectangle_plot, 21);
        sViewsWithIds.put(R.id.view_more_desc_rect, 22);
        sViewsWithIds.put(R.id.view_less_rectangle, 23);
        sViewsWithIds.put(R.id.next_button, 24);
        sViewsWithIds.put(R.id.utec_loader_view, 25);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    public ActivityChooseDataSharingMethod3DBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root in slot 0 plus the 25 mapped IDs. The highest slot is 25, for
        // utec_loader_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityChooseDataSharingMethod3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 19
        // (fill_4) is the seventh view argument, and slot 18 (fill4_tick) is the eighth and ends
        // up in fill4TickIcon. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[19]
            , (ImageView) bindings[18]
            , (TextView) bindings[9]
            , (Toolbar) bindings[1]
            , (Button) bindings[24]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[16]
            , (CardView) bindings[15]
            , (ImageView) bindings[17]
            , (TextView) bindings[3]
            , (UtecLoaderView) bindings[25]
            , (TextView) bindings[13]
            , (TextView) bindings[23]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the root carried for mapping, now that the view has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags need clearing, because there are no binding expressions to evaluate.
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 before the first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

}
