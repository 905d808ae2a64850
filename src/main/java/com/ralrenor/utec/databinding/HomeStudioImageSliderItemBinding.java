/*
 * Holds the single ImageView of a slider item for subclasses to fill, along with a constant fixed
 * at 0 in a static block.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeStudioImageSliderItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView imageView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The view is received as ivImageView and stored as imageView.
   */
  public HomeStudioImageSliderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = ivImageView;
  }
}
