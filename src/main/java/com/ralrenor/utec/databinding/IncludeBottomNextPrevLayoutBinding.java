/*
 * Holds the next and previous arrow ImageViews of a bottom bar as final fields, set once by the
 * constructor.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeBottomNextPrevLayoutBinding extends ViewDataBinding {
  public final ImageView nextArrowImage;

  public final ImageView prevArrowImage;

  /**
   * nextArrowIv and prevArrowIv are stored as nextArrowImage and prevArrowImage.
   */
  public IncludeBottomNextPrevLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nextArrowIv, ImageView prevArrowIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextArrowImage = nextArrowIv;
    this.prevArrowImage = prevArrowIv;
  }
}
