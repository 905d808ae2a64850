/*
 * Abstract holder for the vendor searching screen's views: an included toolbar binding, a confetti
 * image and a horizontal progress indicator, all filled in by the subclass constructor. The two
 * TextView arguments are accepted but not kept as fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ActivityVendorSearchingBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Child binding for the included toolbar layout, which the subclass registers with
   * setContainedBinding.
   */
  public final NewToolBarBinding appBar;

  public final ImageView confettiImage;

  public final LinearProgressIndicator horizontalProgressBar;

  public ActivityVendorSearchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewToolBarBinding appBar, ImageView confettiImage, LinearProgressIndicator horizontalProgressBar,
      TextView tvSearchingSuitable, TextView tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.confettiImage = confettiImage;
    this.horizontalProgressBar = horizontalProgressBar;
  }
}
