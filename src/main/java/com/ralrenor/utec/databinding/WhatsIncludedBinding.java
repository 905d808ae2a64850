/*
 * Declares the views of a what's-included section: the addon container, a label, an arrow image, a
 * collapsible layout and a RecyclerView for the items. A concrete subclass supplies them
 * positionally, and each argument is stored unchanged under its field name.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WhatsIncludedBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final LinearLayout addonLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout collapseLayout;

  @NonNull
  public final RecyclerView includedRecycler;

  /**
   * The order is addonLinear, tvLabel, whatIsArrow, whatIsCollapse, whatIsIncludedRecycleView,
   * matched by the subclass casts.
   */
  public WhatsIncludedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addonLinear, TextView tvLabel, ImageView whatIsArrow,
      RelativeLayout whatIsCollapse, RecyclerView whatIsIncludedRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonLayout = addonLinear;
    this.labelText = tvLabel;
    this.arrowImage = whatIsArrow;
    this.collapseLayout = whatIsCollapse;
    this.includedRecycler = whatIsIncludedRecycleView;
  }
}
