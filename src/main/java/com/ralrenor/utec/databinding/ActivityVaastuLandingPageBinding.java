/*
 * Declares typed view handles for the Vaastu landing page layout, for a subclass that locates the
 * views and passes them in. The constructor takes fifty views in a fixed positional order and
 * forwards only the component, root and local field count to ViewDataBinding. It keeps eighteen of
 * the views as public final fields; the others, such as arrow, descriptionText or scrollView, are
 * accepted but not stored. siteDetails and toolBar are bindings of included layouts rather than
 * plain views, so their inner views are reached through those objects.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVaastuLandingPageBinding extends ViewDataBinding {

    /**
     * Because it is assigned in the static block and not at the declaration, this is not a
     * compile-time constant, so other classes read the field at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;
    public final android.widget.ImageView arrowLanguageType;
    public final androidx.recyclerview.widget.RecyclerView articlesRecyclerView;
    public final android.widget.ImageView blackArrow;
    public final android.widget.TextView checkSample;
    public final androidx.cardview.widget.CardView compassCardView;
    public final com.ralrenor.utec.views.CustomSpinner languageSpinner;
    public final android.widget.EditText languageTypeEdt;
    public final android.widget.TextView requestService;
    public final androidx.cardview.widget.CardView scoreCardView;
    /**
     * Typed as a binding because the layout includes mandatory_page_site here.
     * ActivityVaastuLandingPageBindingImpl forwards invalidateAll, executeBindings,
     * hasPendingBindings and setLifecycleOwner to it and to toolBar, so callers need not drive
     * these nested bindings separately.
     */
    public final com.ralrenor.utec.databinding.MandatoryPageSiteBinding siteDetails;
    public final com.ralrenor.utec.databinding.NewToolBarBinding toolBar;
    public final com.ralrenor.utec.views.UtecLoaderView utecLoaderView;
    public final android.widget.ImageView vaastuCardLogo;
    public final android.widget.RelativeLayout vaastuCardView;
    public final android.widget.RelativeLayout vaastuPlans;
    public final androidx.recyclerview.widget.RecyclerView videosRecyclerView;
    public final android.widget.TextView viewAllArticles;
    public final android.widget.TextView viewAllVideos;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order is the contract with the subclass. Arguments are matched only by position,
     * and many neighbours share a type such as TextView, so swapping two of them still compiles
     * but wires the wrong view to a field. Example: requestService is the twentieth view
     * parameter, and ActivityVaastuLandingPageBindingImpl passes bindings[21] there, the slot its
     * id map gives R.id.request_service.
     */
    public ActivityVaastuLandingPageBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, android.widget.ImageView arrow, android.widget.ImageView arrowLanguageType,
                                               androidx.recyclerview.widget.RecyclerView articlesRecyclerView, android.widget.ImageView blackArrow,
                                               android.widget.TextView checkSample, androidx.cardview.widget.CardView compassCardView,
                                               android.widget.TextView descriptionText, android.widget.RelativeLayout languageRelative,
                                               com.ralrenor.utec.views.CustomSpinner languageSpinner, android.widget.EditText languageTypeEdt,
                                               android.widget.LinearLayout linearInfo, android.widget.RelativeLayout llQuickReadsTop,
                                               android.widget.TextView noResidentialButton, android.widget.TextView pickIdealTool,
                                               android.widget.TextView plansDesc, android.widget.ImageView plansImage,
                                               android.widget.TextView plotDirectionTypeText, android.widget.TextView quickReadsText,
                                               android.widget.TextView reportMainText, android.widget.TextView requestService,
                                               android.widget.TextView residentialAddressDemo, android.widget.RelativeLayout residentialPlotUpdate,
                                               android.widget.TextView sampleReport, androidx.cardview.widget.CardView scoreCardView,
                                               android.widget.ScrollView scrollView, android.widget.TextView separator,
                                               com.ralrenor.utec.databinding.MandatoryPageSiteBinding siteDetails,
                                               android.widget.TextView titlePlans, com.ralrenor.utec.databinding.NewToolBarBinding toolBar,
                                               android.widget.TextView updateLoc, com.ralrenor.utec.views.UtecLoaderView utecLoaderView,
                                               android.widget.ImageView vaastuCardLogo, android.widget.RelativeLayout vaastuCardView,
                                               android.widget.TextView vaastuCompassDesc, android.widget.ImageView vaastuCompassImg,
                                               android.widget.TextView vaastuCompassOutput, android.widget.ImageView vaastuCompassPhone,
                                               android.widget.TextView vaastuCompassText, android.widget.RelativeLayout vaastuPlans,
                                               android.widget.TextView vaastuReportHead, android.widget.TextView vaastuScoreCheckDesc,
                                               android.widget.ImageView vaastuScoreCheckImg, android.widget.TextView vaastuScoreCheckOutput,
                                               android.widget.TextView vaastuScoreCheckText, androidx.recyclerview.widget.RecyclerView videosRecyclerView,
                                               android.widget.TextView videosText, android.widget.TextView viewAllArticles,
                                               android.widget.TextView viewAllVideos, android.widget.TextView viewPlanCta,
                                               android.widget.TextView yesResidentialButton) {
        // Only the component, root and local field count reach ViewDataBinding; the views are kept
        // solely through the assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so it is set once here and keeps the same view object for the
        // binding's lifetime; a null argument would stay null.
        this.arrowLanguageType = arrowLanguageType;
        this.articlesRecyclerView = articlesRecyclerView;
        this.blackArrow = blackArrow;
        this.checkSample = checkSample;
        this.compassCardView = compassCardView;
        this.languageSpinner = languageSpinner;
        this.languageTypeEdt = languageTypeEdt;
        this.requestService = requestService;
        this.scoreCardView = scoreCardView;
        this.siteDetails = siteDetails;
        this.toolBar = toolBar;
        this.utecLoaderView = utecLoaderView;
        this.vaastuCardLogo = vaastuCardLogo;
        this.vaastuCardView = vaastuCardView;
        this.vaastuPlans = vaastuPlans;
        this.videosRecyclerView = videosRecyclerView;
        this.viewAllArticles = viewAllArticles;
        this.viewAllVideos = viewAllVideos;
    }
}
