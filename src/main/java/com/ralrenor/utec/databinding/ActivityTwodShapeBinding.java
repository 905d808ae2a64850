/*
 * Abstract binding for a layout with plot length and width inputs, labels for each side, arrows, a
 * reset text, an included app bar and a loader view. The Impl subclass hands every mapped view to
 * the constructor, which keeps eleven of them as public final fields. appBar is itself the binding
 * of the included layout, so views inside it are reached through that binding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityTwodShapeBinding extends ViewDataBinding {
  public static final int bindingIndex;

  /**
   * Child binding of the included app_bar layout. The subclass registers it as contained and
   * forwards invalidation, execution and the lifecycle owner to it.
   */
  public final AppBarBinding appBar;

  public final TextView bottomSidePlotLength;

  public final ImageView leftArrow;

  public final TextView leftSidePlotWidth;

  public final EditText plotLength;

  public final EditText plotWidth;

  public final TextView reset;

  public final ImageView rightArrow;

  public final TextView rightSidePlotWidth;

  public final TextView topSidePlotLength;

  public final UtecLoaderView utecLoaderView;

  static {
    bindingIndex = 0;
  }

  /**
   * Parameter order must match the casts in ActivityTwodShapeBindingImpl; for example, plotLength
   * comes from slot 16 and plotWidth from slot 19.
   */
  public ActivityTwodShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, ImageView arrow, TextView bottomSidePlotLength, TextView dimensionPlot,
      ImageView initialPlot, ImageView leftArrow, TextView leftSidePlotWidth, TextView oneSide,
      TextView plotAreaWrapper, TextView plotAreaWrapperPlotWidth, EditText plotLength,
      RelativeLayout plotRl, EditText plotWidth, TextView reset, ImageView rightArrow,
      ImageView rightArrowLine, TextView rightSidePlotWidth, ImageView road, View seperator,
      TextView topSidePlotLength, UtecLoaderView utecLoaderView, View viewOne, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomSidePlotLength = bottomSidePlotLength;
    this.leftArrow = leftArrow;
    this.leftSidePlotWidth = leftSidePlotWidth;
    this.plotLength = plotLength;
    this.plotWidth = plotWidth;
    this.reset = reset;
    this.rightArrow = rightArrow;
    this.rightSidePlotWidth = rightSidePlotWidth;
    this.topSidePlotLength = topSidePlotLength;
    this.utecLoaderView = utecLoaderView;
  }
}
