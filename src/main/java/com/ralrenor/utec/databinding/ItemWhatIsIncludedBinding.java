/*
 * Exposes the image, card and two text views of the included-item layout as public final fields.
 * The constructor hands the root and field count to ViewDataBinding first, then keeps the four
 * views named by those fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWhatIsIncludedBinding extends ViewDataBinding {
  public final ImageView ivImage;

  /**
   * A CardView from the androidx cardview library; the subclass fills it from array slot 0.
   */
  public final CardView rectangularPlotCard;

  public final TextView tvDis;

  public final TextView tvTitle;

  public ItemWhatIsIncludedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout iv, ImageView ivImage, RelativeLayout rectanglePlotRl, CardView rectangularPlotCard,
      TextView tvDis, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rectangularPlotCard = rectangularPlotCard;
    this.tvDis = tvDis;
    this.tvTitle = tvTitle;
  }
}
