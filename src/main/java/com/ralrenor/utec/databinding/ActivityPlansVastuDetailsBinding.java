/*
 * Declares the vastu details screen views that callers use: the additional consideration input,
 * the level layout, the previous and next arrow icons, the RangeSeekBar, the binding of the
 * included app bar and the loader. The constructor takes twelve views and bindings from the
 * subclass in a fixed order and keeps these seven in public final fields. Most of the fields are
 * named differently from their parameters. DEFAULT_VALUE is a public constant fixed at 0.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityPlansVastuDetailsBinding extends ViewDataBinding {

  /**
   * It is assigned in the static block, not inline, so it is not a compile-time constant; other
   * classes read the field at run time instead of copying 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final EditText additionalConsiderationEdit;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final ImageView nextArrowIcon;

  @NonNull
  public final ImageView prevArrowIcon;

  @NonNull
  public final RangeSeekBar vaastuSeekBar;

  @NonNull
  public final AppBarBinding toolbarBinding;

  @NonNull
  public final UtecLoaderView loaderView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters are positional and must match the subclass's argument list. The toolbar parameter
   * is the included app bar binding, not a Toolbar view.
   */
  public ActivityPlansVastuDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText additionalConsiderationEdt, RelativeLayout bottomLayout,
      RelativeLayout countLayout, TextView feedbackText, LinearLayout levelLayout,
      ImageView nextArrowIv, ImageView prevArrowIv, RangeSeekBar seekbarVaastu,
      LinearLayout seekbarValues, TextView textView1, AppBarBinding toolbar,
      UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalConsiderationEdit = additionalConsiderationEdt;
    this.levelLayout = levelLayout;
    this.nextArrowIcon = nextArrowIv;
    this.prevArrowIcon = prevArrowIv;
    this.vaastuSeekBar = seekbarVaastu;
    this.toolbarBinding = toolbar;
    this.loaderView = utecLoaderView;
  }
}
