/*
 * Gives typed access to a card layout's views without findViewById, with the subclass resolving
 * the views and passing them to the constructor.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeBuildingSerivceShimmerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout cardView;


  /**
   * Three views come in, but only cardView is kept as a field, so imageFilter and tvBundleName
   * cannot be reached through this type.
   */
  public ItemHomeBuildingSerivceShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardView, ImageFilterView imageFilter, TextView tvBundleName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
