/*
 * Declares typed handles for the home studio screen layout and a static inflate entry point. The
 * constructor receives views that a subclass has already found and keeps the listed ones as public
 * final fields. It passes the root, binding component and local field count on to ViewDataBinding.
 * The included toolbar, banner, map view and search bar are exposed as nested binding objects
 * rather than as raw views.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityHomeStudioBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * A nested binding for an included layout; the banner's own views are reached through this
   * object, not directly from this class.
   */
  public final HomeStudioBannerBinding bannerBinding;

  public final RecyclerView homeCentersRecycleList;

  public final ImageView ivNoData;

  public final MaterialButton list;

  public final MaterialButtonToggleGroup listMapToggle;

  public final MaterialButton map;

  public final HomeStudioMapViewBinding mapViewBinding;

  public final SerachBarBinding searchBarBinding;

  public final ShimmerFrameLayout shimmerLayoutHorList;

  public final NewToolBarBinding toolBarBinding;

  public final UtecLoaderView utecLoaderView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Every view argument must already be resolved. The constructor only assigns references and
   * never looks views up, so a null argument becomes a null field.
   */
  public ActivityHomeStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeStudioBannerBinding bannerBinding, RecyclerView homeCentersRecycleList, ImageView ivNoData,
      MaterialButton list, MaterialButtonToggleGroup listMapToggle, MaterialButton map,
      HomeStudioMapViewBinding mapViewBinding, SerachBarBinding searchBarBinding,
      ShimmerFrameLayout shimmerLayoutHorList, MaterialTextView title,
      NewToolBarBinding toolBarBinding, UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBinding = bannerBinding;
    this.homeCentersRecycleList = homeCentersRecycleList;
    this.ivNoData = ivNoData;
    this.list = list;
    this.listMapToggle = listMapToggle;
    this.map = map;
    this.mapViewBinding = mapViewBinding;
    this.searchBarBinding = searchBarBinding;
    this.shimmerLayoutHorList = shimmerLayoutHorList;
    this.toolBarBinding = toolBarBinding;
    this.utecLoaderView = utecLoaderView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against a container, and the caller must install getRoot() itself. DataBindingUtil
   * maps the layout id to the matching binding implementation.
   */
  public static ActivityHomeStudioBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_home_studio, null, false);
  }
}
