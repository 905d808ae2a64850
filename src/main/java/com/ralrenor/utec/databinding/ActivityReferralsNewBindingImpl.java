/*
 * Connects the views of a layout rooted in a RelativeLayout to the typed fields declared by its
 * base class, and tracks whether a rebind is pending. The static id table gives each view a slot,
 * mapBindings fills a 17-slot array from the root, and the private constructor casts the slots
 * into the base constructor's arguments before invalidating. Nothing is bound from data, so
 * executeBindings only resets dirtyFlags to zero.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomTabLayout;
import com.ralrenor.utec.views.CustomViewPager;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityReferralsNewBindingImpl extends ActivityReferralsNewBinding {

    /**
     * One slot per view id; ids start at 1 because slot 0 is the root, and they end at 16 for the
     * loader view.
     */
    @Nullable
    
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, so hasPendingBindings() reports dirty until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.back_button, 2);
        viewIdMap.put(R.id.below_header, 3);
        viewIdMap.put(R.id.referral_description, 4);
        viewIdMap.put(R.id.referral_stars_card, 5);
        viewIdMap.put(R.id.star, 6);
        viewIdMap.put(R.id.total_stars_heading, 7);
        viewIdMap.put(R.id.total_stars, 8);
        viewIdMap.put(R.id.tabs_and_filter_layout, 9);
        viewIdMap.put(R.id.tab_layout, 10);
        viewIdMap.put(R.id.ic_filter, 11);
        viewIdMap.put(R.id.filter_layout, 12);
        viewIdMap.put(R.id.service_referral_check, 13);
        viewIdMap.put(R.id.invite_referral_check, 14);
        viewIdMap.put(R.id.view_pager, 15);
        viewIdMap.put(R.id.utec_loader_view, 16);
    }

    public ActivityReferralsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one for the root at slot 0. The array has to be ready
        // before super(...) runs, which is why it is computed in the delegating call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }
    @SuppressWarnings("unchecked")
    private ActivityReferralsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slot numbers: the second argument is slot 3
        // (below_header) and the third is slot 12 (filter_layout).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[12]
            , (Toolbar) bindings[1]
            , (AppCompatImageView) bindings[11]
            , (CheckBox) bindings[14]
            , (TextView) bindings[4]
            , (CardView) bindings[5]
            , (CheckBox) bindings[13]
            , (ImageView) bindings[6]
            , (CustomTabLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (UtecLoaderView) bindings[16]
            , (CustomViewPager) bindings[15]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 and asks the base class to schedule a rebind, so the flags stay nonzero until
        // executeBindings next runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
