/*
 * Holds typed references to the partner profile screen: the partner image, name and persona text,
 * a tab layout with a ViewPager2 for detail pages, a shimmer frame, a loader and four
 * call-to-action items. Each call-to-action and the placeholder content are included layouts held
 * as their own bindings. The inflate factory builds the whole tree from the
 * activity_partner_profile layout.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPartnerProfileBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    /**
     * The four call-to-action items share one item binding type, so each one is the same included
     * layout bound separately.
     */
    @NonNull
    public final ItemPartnerProfileBinding ctaCall;
    @NonNull
    public final ItemPartnerProfileBinding ctaDirection;
    @NonNull
    public final ItemPartnerProfileBinding ctaDownload;
    @NonNull
    public final ItemPartnerProfileBinding ctaShareVia;

    @NonNull
    public final LinearLayout externalCta;

    /**
     * A child binding for included placeholder content, separate from the simmer frame view below.
     */
    @NonNull
    public final ActivityPartnerProfileSimmerBinding includeSimmer;
    @NonNull
    public final CircleImageView ivPartnerImage;

    @NonNull
    public final ConstraintLayout mainConstant;

    @NonNull
    public final ShimmerFrameLayout simmer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final NewToolBarBinding toolBar;
    @NonNull
    public final MaterialTextView tvPartnerName;
    @NonNull
    public final MaterialTextView tvPersona;
    @NonNull
    public final UtecLoaderView utecLoaderView;
    @NonNull
    public final ViewPager2 vpDetails;

    /**
     * Parameters are sorted by name and must arrive in this order from the subclass. Arguments of
     * the same type, such as the four call-to-action bindings or the two MaterialTextViews, can be
     * swapped without a compile error, so the order must match exactly.
     */
    public ActivityPartnerProfileBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            ItemPartnerProfileBinding ctaCall, ItemPartnerProfileBinding ctaDirection,
            ItemPartnerProfileBinding ctaDownload, ItemPartnerProfileBinding ctaShareVia,
            View devider, LinearLayout externalCta, ActivityPartnerProfileSimmerBinding includeSimmer,
            CircleImageView ivPartnerImage, ConstraintLayout mainConstant,
            AppCompatImageView partnerBanner, ShimmerFrameLayout simmer,
            TabLayout tabLayout, NewToolBarBinding toolBar,
            MaterialTextView tvPartnerName, MaterialTextView tvPersona,
            ConstraintLayout userImageConstant, UtecLoaderView utecLoaderView,
            ViewPager2 vpDetails) {
        // The base class keeps the component, root and local field count for its change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaCall = ctaCall;
        this.ctaDirection = ctaDirection;
        this.ctaDownload = ctaDownload;
        this.ctaShareVia = ctaShareVia;
        this.externalCta = externalCta;
        this.includeSimmer = includeSimmer;
        this.ivPartnerImage = ivPartnerImage;
        this.mainConstant = mainConstant;
        this.simmer = simmer;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.tvPartnerName = tvPartnerName;
        this.tvPersona = tvPersona;

        this.utecLoaderView = utecLoaderView;
        this.vpDetails = vpDetails;
    }

    /**
     * No parent is given and nothing is attached, so the caller must place getRoot() in the view
     * hierarchy itself, for example with setContentView.
     */
    public static ActivityPartnerProfileBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_partner_profile, null, false);
    }
}
