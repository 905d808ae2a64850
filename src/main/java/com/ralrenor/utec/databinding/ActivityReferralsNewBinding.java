/*
 * Declares typed, non-null references to a screen's views so callers reach them without looking
 * them up by id. A subclass finds the views and passes them all to the constructor, which stores
 * the exposed ones as public final fields. Once built, these references never change.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.views.CustomTabLayout;
import com.ralrenor.utec.views.CustomViewPager;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityReferralsNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final AppCompatImageView icFilter;
    @NonNull
    public final CheckBox inviteReferralCheck;
    @NonNull
    public final TextView referralDescription;
    @NonNull
    public final CardView referralStarsCard;
    @NonNull
    public final CheckBox serviceReferralCheck;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final TextView totalStars;
    @NonNull
    public final UtecLoaderView utecLoaderView;
    @NonNull
    public final CustomViewPager viewPager;
    /**
     * Arguments are positional, and several share a type: two CheckBox, two ImageView, two
     * LinearLayout and three TextView. The subclass must keep this exact order, because swapping
     * serviceReferralCheck and inviteReferralCheck, for example, still compiles but wires each
     * field to the other box. _localFieldCount is handed to ViewDataBinding to size its table of
     * observed fields.
     */
    public ActivityReferralsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, LinearLayout belowHeader, LinearLayout filterLayout, Toolbar header,
        AppCompatImageView icFilter, CheckBox inviteReferralCheck, TextView referralDescription,
        CardView referralStarsCard, CheckBox serviceReferralCheck, ImageView star,
        CustomTabLayout tabLayout, RelativeLayout tabsAndFilterLayout, TextView totalStars,
        TextView totalStarsHeading, UtecLoaderView utecLoaderView, CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.filterLayout = filterLayout;
        this.icFilter = icFilter;
        this.inviteReferralCheck = inviteReferralCheck;
        this.referralDescription = referralDescription;
        this.referralStarsCard = referralStarsCard;
        this.serviceReferralCheck = serviceReferralCheck;
        this.tabLayout = tabLayout;
        this.totalStars = totalStars;
        this.utecLoaderView = utecLoaderView;
        this.viewPager = viewPager;
    }
}
