/*
 * Gives typed access to five image views of a rating layout. The generated subclass finds the
 * views and passes them in, and only the five images are kept as fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackRatingBarOnSrTileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exp1View;

  @NonNull
  public final ImageView exp2View;

  @NonNull
  public final ImageView exp3View;

  @NonNull
  public final ImageView exp4View;

  @NonNull
  public final ImageView exp5View;

  /**
   * exp1 through exp5 map one to one onto exp1View through exp5View. expressionView, strExperiance
   * and strServices are taken but not stored.
   */
  public FeedbackRatingBarOnSrTileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView exp1, ImageView exp2, ImageView exp3, ImageView exp4,
      ImageView exp5, LinearLayoutCompat expressionView, TextView strExperiance, TextView strServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exp1View = exp1;
    this.exp2View = exp2;
    this.exp3View = exp3;
    this.exp4View = exp4;
    this.exp5View = exp5;
  }
}
