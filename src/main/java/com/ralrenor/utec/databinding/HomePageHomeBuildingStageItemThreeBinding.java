/*
 * Declares an abstract binding for a three-part stage item layout. Its constructor takes a long
 * list of image views but stores none of them, so callers get only the root and the behaviour of
 * ViewDataBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class HomePageHomeBuildingStageItemThreeBinding extends ViewDataBinding {
  /**
   * Every view argument goes unused, yet a subclass must still pass all of them in this order to
   * match the signature.
   */
  public HomePageHomeBuildingStageItemThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image1, ImageView image2, ImageView image3,
      ImageView image4, ImageView image5, ImageView image6, ImageView image7,
      ImageView ivColumns, ImageView ivElectrical, ImageView ivExcavation, ImageView ivHomeMainten,
      ImageView ivHomePlan, ImageView ivInterior, ImageView ivPainting, ImageView ivPlastering,
      ImageView ivPlinthLevel, ImageView ivPlot, ImageView ivSlab, ImageView ivTiles,
      ImageView ivWall) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
