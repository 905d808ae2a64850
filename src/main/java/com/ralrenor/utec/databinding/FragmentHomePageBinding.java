/*
 * Holds typed views of a home page layout and the binding of an included content layout. The views
 * are a container, a site selection area, profile and search images, a scroll view, banner and dot
 * indicator recyclers, and a loader view. The generated subclass resolves them and passes them to
 * the constructor, which keeps ten of them as fields. The included binding in contentBinding is
 * driven by the subclass, which forwards invalidation, pending checks, execution and the lifecycle
 * owner to it.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final FragmentHomePageContentBinding contentBinding;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final RecyclerView dotIndicatorRecycler;

  @NonNull
  public final MaterialTextView siteAddressText;

  @NonNull
  public final ConstraintLayout siteSelectionLayout;

  @NonNull
  public final UtecLoaderView loaderView;

  /**
   * ivUTechLogo, locationIcon, siteName and toolbar are taken but not stored. Several parameters
   * are renamed: include becomes contentBinding, and rvBanner becomes bannerRecycler.
   */
  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, FragmentHomePageContentBinding include,
      CircleImageView ivProfile, ImageView ivSearch, ImageView ivUTechLogo,
      ImageView locationIcon, NestedScrollView nestedScrollview, RecyclerView rvBanner,
      RecyclerView rvDotIndicator, MaterialTextView siteAddress,
      MaterialTextView siteName, ConstraintLayout siteSelection, Toolbar toolbar,
      UtecLoaderView uTecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = container;
    // This field is marked non-null, and the subclass calls it in executeBindings(), hasPendingBindings(), invalidateAll() and
    // setLifecycleOwner without a null check.
    this.contentBinding = include;
    this.profileImage = ivProfile;
    this.searchImage = ivSearch;
    this.nestedScrollView = nestedScrollview;
    this.bannerRecycler = rvBanner;
    this.dotIndicatorRecycler = rvDotIndicator;
    this.siteAddressText = siteAddress;
    this.siteSelectionLayout = siteSelection;
    this.loaderView = uTecLoaderView;
  }
}
