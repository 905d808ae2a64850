/*
 * Exposes typed references to a layout that combines collapsible LinearLayout and RelativeLayout
 * panels, a RecyclerView, a ViewPager2, a TabLayout and a DotsIndicator. The subclass finds these
 * views in the inflated tree and passes them to the constructor, which keeps most of them as final
 * fields. Callers then reach the views directly through those fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ItemHowtoBinding extends ViewDataBinding {

    public static final int noFlags = 0;

    @NonNull
    public final ImageView availPlanArrow;
    @NonNull
    public final RelativeLayout availPlanCollapseRv;
    @NonNull
    public final LinearLayout availPlanDetailLinear;
    @NonNull
    public final TextView availPlanLblText;
    @NonNull
    public final LinearLayout availPlanLinear;
    @NonNull
    public final ConstraintLayout clHowToViewMain;
    @NonNull
    public final RecyclerView howToRecyclerView;
    @NonNull
    public final ViewPager2 howtoBannerViewPager;
    @NonNull
    public final TabLayout intoTabLayout;
    @NonNull
    public final TextView seeMoreTxt;


    /**
     * Twelve views are accepted, but dotsIndicator and seeMoreLinear are not stored, so only the
     * ten remaining views are reachable as fields of this type.
     */
    public ItemHowtoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView availPlanArrow, RelativeLayout availPlanCollapseRv,
            LinearLayout availPlanDetailLinear, TextView availPlanLblText,
            LinearLayout availPlanLinear, ConstraintLayout clHowToViewMain,
            DotsIndicator dotsIndicator, RecyclerView howToRecyclerView,
            ViewPager2 howtoBannerViewPager, TabLayout intoTabLayout, LinearLayout seeMoreLinear,
            TextView seeMoreTxt) {
        // This call must come first, as Java requires, and it lets ViewDataBinding record the
        // component and root before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one argument into its final field. Which view lands in a field
        // depends on the cast the subclass makes for that parameter position.
        this.availPlanArrow = availPlanArrow;
        this.availPlanCollapseRv = availPlanCollapseRv;
        this.availPlanDetailLinear = availPlanDetailLinear;
        this.availPlanLblText = availPlanLblText;
        this.availPlanLinear = availPlanLinear;
        this.clHowToViewMain = clHowToViewMain;
        this.howToRecyclerView = howToRecyclerView;
        this.howtoBannerViewPager = howtoBannerViewPager;
        this.intoTabLayout = intoTabLayout;
        this.seeMoreTxt = seeMoreTxt;
    }
}
