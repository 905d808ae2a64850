/*
 * Declares the typed view references for the plans budget details screen: the next and previous
 * arrow images, the plot area input, the spinner, the loader and the binding of an included app
 * bar. The concrete subclass passes every view in a fixed order, and the constructor stores these
 * six as public final fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityPlansBudgetDetailsBinding extends ViewDataBinding {

  public static final int NONE;

  public final ImageView nextArrowView;

  public final EditText plotAreaInput;

  public final ImageView prevArrowView;

  public final Spinner spinner;

  /**
   * Child binding of the app_bar include, received as the toolbar parameter.
   */
  public final AppBarBinding toolbarInclude;

  public final UtecLoaderView loaderView;

  static {
    NONE = 0;
  }

  public ActivityPlansBudgetDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nextArrowIv, EditText plotArea,
      TextView plotAreaLabel, RelativeLayout plotAreaRelative, RelativeLayout plotAreaWrapper,
      ImageView prevArrowIv, View seperator, Spinner spinner1, TextView textView1,
      AppBarBinding toolbar, UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextArrowView = nextArrowIv;
    this.plotAreaInput = plotArea;
    this.prevArrowView = prevArrowIv;
    this.spinner = spinner1;
    this.toolbarInclude = toolbar;
    this.loaderView = utecLoaderView;
  }
}
