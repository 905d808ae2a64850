/*
 * Exposes the plot dimensions screen's views and nested bindings to callers: the app bar and
 * bottom next/prev bindings, the four side labels, the length and width inputs, the plot
 * RelativeLayout, the reset text and the loader. The constructor receives twenty-two views and
 * bindings from the subclass in a fixed positional order. It keeps eleven of them in public final
 * fields, whose names differ from the parameter names.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityPlotDimensions3DBinding extends ViewDataBinding {

  /**
   * This is the binding of the included app bar layout, not a view. The subclass registers it as a
   * contained binding, so its rebinding follows this screen's.
   */
  @NonNull
  public final AppBarBinding toolbarBinding;

  /**
   * This is the binding of the included bottom next/prev layout. It is registered and forwarded
   * the same way as the app bar.
   */
  @NonNull
  public final IncludeBottomNextPrevLayoutBinding bottomNavBinding;

  @NonNull
  public final TextView bottomSideLengthText;

  @NonNull
  public final TextView leftSideWidthText;

  @NonNull
  public final EditText plotLengthEdit;

  @NonNull
  public final RelativeLayout plotLayout;

  @NonNull
  public final EditText plotWidthEdit;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView rightSideWidthText;

  @NonNull
  public final TextView topSideLengthText;

  @NonNull
  public final UtecLoaderView loaderView;

  /**
   * Parameters are positional: seperator, viewOne and viewTwo are plain Views, and bottomLayout is
   * the bottom navigation binding rather than a layout view.
   */
  public ActivityPlotDimensions3DBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appBar, ImageView arrow,
      IncludeBottomNextPrevLayoutBinding bottomLayout, TextView bottomSidePlotLength,
      TextView dimensionPlot, ImageView initialPlot, TextView leftSidePlotWidth, TextView oneSide,
      TextView plotAreaWrapper, TextView plotAreaWrapperPlotWidth, EditText plotLength,
      RelativeLayout plotRl, EditText plotWidth, TextView reset, ImageView rightArrowLine,
      TextView rightSidePlotWidth, ImageView road, View seperator, TextView topSidePlotLength,
      UtecLoaderView utecLoaderView, View viewOne, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = appBar;
    this.bottomNavBinding = bottomLayout;
    this.bottomSideLengthText = bottomSidePlotLength;
    this.leftSideWidthText = leftSidePlotWidth;
    this.plotLengthEdit = plotLength;
    this.plotLayout = plotRl;
    this.plotWidthEdit = plotWidth;
    this.resetText = reset;
    this.rightSideWidthText = rightSidePlotWidth;
    this.topSideLengthText = topSidePlotLength;
    this.loaderView = utecLoaderView;
  }
}
