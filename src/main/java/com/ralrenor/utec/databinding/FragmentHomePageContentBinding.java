/*
 * Holds typed views of the home page content layout. These include cards and buttons for contact
 * and home studio sections, layouts for site creation, building stage and pending actions, and
 * recyclers for experts, articles, building stages, pending actions, solutions, utilities and
 * videos. It also holds shimmer placeholders for several of those lists and a few text views. A
 * generated subclass resolves the views and passes them all to the constructor, which keeps only
 * part of them as final fields. The home page binding casts its slot 2 to this type and reaches it
 * through contentBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Exposes twenty-eight of the forty-six views passed to the constructor. The rest are accepted
 * but not stored.
 */
public abstract class FragmentHomePageContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardContactCenter;

  @NonNull
  public final MaterialCardView cardHomeStudio;

  @NonNull
  public final MaterialButton contactUsButton;

  @NonNull
  public final MaterialButton homeStudioButton;

  @NonNull
  public final ConstraintLayout createSiteLayout;

  /**
   * Filled from lvConstraint2.
   */
  @NonNull
  public final ConstraintLayout constraintTwoLayout;

  @NonNull
  public final ConstraintLayout homeBuildingStageLayout;

  @NonNull
  public final ConstraintLayout pendingActionLayout;

  /**
   * siteLayout is a LinearLayout taken from layoutSite. createSiteLayout above comes from
   * layoutCreateSite.
   */
  @NonNull
  public final LinearLayout siteLayout;

  /**
   * Both triggers are typed as plain View, so subtype methods need a cast.
   */
  @NonNull
  public final View sheetExpandTrigger;

  @NonNull
  public final View sheetResetTrigger;

  /**
   * Takes the parameter of the same name. The five list-specific shimmers below come from the
   * shimmerLayout-prefixed parameters, for example shimmerLayoutArticle to articleShimmer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Filled from recyclerViewMaterialExpert, not from a parameter with an rv prefix.
   */
  @NonNull
  public final RecyclerView materialExpertRecycler;

  @NonNull
  public final RecyclerView articlesRecycler;

  @NonNull
  public final RecyclerView homeBuildingStageRecycler;

  @NonNull
  public final RecyclerView pendingActionRecycler;

  @NonNull
  public final RecyclerView solutionsRecycler;

  @NonNull
  public final RecyclerView utilitiesRecycler;

  @NonNull
  public final RecyclerView videosRecycler;

  @NonNull
  public final ShimmerFrameLayout articleShimmer;

  @NonNull
  public final ShimmerFrameLayout pendingActionShimmer;

  @NonNull
  public final ShimmerFrameLayout solutionsShimmer;

  @NonNull
  public final ShimmerFrameLayout utilitiesShimmer;

  @NonNull
  public final ShimmerFrameLayout videoShimmer;

  /**
   * Of the sixteen text view parameters, only tvArticlesViewAll, tvContactCenterTitle,
   * tvPendingAction and tvVideosViewAll are stored.
   */
  @NonNull
  public final MaterialTextView articlesViewAllText;

  @NonNull
  public final MaterialTextView contactCenterTitleText;

  @NonNull
  public final MaterialTextView pendingActionText;

  @NonNull
  public final MaterialTextView videosViewAllText;

  /**
   * Parameters follow alphabetical order of their names, while fields use different names. For
   * example, contactUsBtn becomes contactUsButton and rvVideos becomes videosRecycler.
   */
  public FragmentHomePageContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardContactCenter, MaterialCardView cardHomeStudio,
      MaterialButton contactUsBtn, MaterialButton homeStudioBtn, ImageView ivClouds,
      ImageView ivTree, ConstraintLayout layoutCreateSite, LinearLayout layoutSite,
      ConstraintLayout lvConstraint2, ConstraintLayout lvConstraint3,
      ConstraintLayout lvHomeBuildingStage, ConstraintLayout lvPendingAction,
      LinearLayout lvSolutions, ConstraintLayout lvUtilities, ImageView mapImage,
      ConstraintLayout materialExpertLayout, RecyclerView recyclerViewMaterialExpert,
      RecyclerView rvArticles, RecyclerView rvHomeBuildingStage, RecyclerView rvPendingAction,
      RecyclerView rvSolutions, RecyclerView rvUtilities, RecyclerView rvVideos,
      View sheetExpandTrigger, View sheetResetTrigger, ShimmerFrameLayout shimmerLayout,
      ShimmerFrameLayout shimmerLayoutArticle, ShimmerFrameLayout shimmerLayoutPendingAction,
      ShimmerFrameLayout shimmerLayoutSolutions, ShimmerFrameLayout shimmerLayoutUtilities,
      ShimmerFrameLayout shimmerLayoutVideo, MaterialTextView tvArticles,
      MaterialTextView tvArticlesViewAll, MaterialTextView tvContactCenterTitle,
      MaterialTextView tvCreateSite, MaterialTextView tvExploreAllSolutions,
      MaterialTextView tvExploreAllUtilities, MaterialTextView tvHomeBuildingStageSubTitle,
      MaterialTextView tvHomeBuildingStageTitle, MaterialTextView tvHomeStudioSubTitle,
      MaterialTextView tvHomeStudioTitle, MaterialTextView tvMessageCreateSite,
      MaterialTextView tvPendingAction, MaterialTextView tvSubExploreAllSolutions,
      MaterialTextView tvSubExploreAllUtilities, MaterialTextView tvVideos,
      MaterialTextView tvVideosViewAll) {
    // Each stored field takes its value from the matching parameter. Parameters such as ivClouds,
    // ivTree, lvConstraint3, lvSolutions, lvUtilities, mapImage and
    // materialExpertLayout are skipped.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContactCenter = cardContactCenter;
    this.cardHomeStudio = cardHomeStudio;
    this.contactUsButton = contactUsBtn;
    this.homeStudioButton = homeStudioBtn;
    this.createSiteLayout = layoutCreateSite;
    this.constraintTwoLayout = lvConstraint2;
    this.homeBuildingStageLayout = lvHomeBuildingStage;
    this.pendingActionLayout = lvPendingAction;
    this.siteLayout = layoutSite;
    // The two triggers mark scroll positions for the bottom sheet; shimmerLayout is the loading
    // placeholder shown until the content is ready.
    this.sheetExpandTrigger = sheetExpandTrigger;
    this.sheetResetTrigger = sheetResetTrigger;
    this.shimmerLayout = shimmerLayout;
    this.materialExpertRecycler = recyclerViewMaterialExpert;
    this.articlesRecycler = rvArticles;
    this.homeBuildingStageRecycler = rvHomeBuildingStage;
    this.pendingActionRecycler = rvPendingAction;
    this.solutionsRecycler = rvSolutions;
    this.utilitiesRecycler = rvUtilities;
    this.videosRecycler = rvVideos;
    this.articleShimmer = shimmerLayoutArticle;
    this.pendingActionShimmer = shimmerLayoutPendingAction;
    this.solutionsShimmer = shimmerLayoutSolutions;
    this.utilitiesShimmer = shimmerLayoutUtilities;
    this.videoShimmer = shimmerLayoutVideo;
    // Text views such as tvArticles, tvVideos and the explore, studio, stage and create-site
    // titles are passed in but end up in no field.
    this.articlesViewAllText = tvArticlesViewAll;
    this.contactCenterTitleText = tvContactCenterTitle;
    this.pendingActionText = tvPendingAction;
    this.videosViewAllText = tvVideosViewAll;
  }
}
