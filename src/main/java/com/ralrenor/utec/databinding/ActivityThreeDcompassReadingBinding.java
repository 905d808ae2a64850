/*
 * Gives typed access to the views of the compass reading screen, including the binding of the
 * included app bar, so callers reach them without looking up ids. The static inflate hands the
 * layout to DataBindingUtil, which returns the concrete binding for that layout. The constructor
 * receives every mapped view but stores only ten of them as public fields.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityThreeDcompassReadingBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  public final AppBarBinding appBar;

  public final TextView captureReading;

  public final RelativeLayout compassRl;

  public final TextView directionDegree;

  public final TextView directionHeading;

  public final ImageView leftArrow;

  public final TextView readingCaptured;

  public final TextView resetCompass;

  public final ImageView rightArrow;

  public final UtecLoaderView utecLoaderView;

  /**
   * Takes the views in the order the subclass passes them from its mapped array. Views such as
   * adjustShape, autoSave, compass, compassPin and description arrive here but get no field, so
   * callers cannot reach them through this binding.
   */
  public ActivityThreeDcompassReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adjustShape, AppBarBinding appBar, TextView autoSave,
      TextView captureReading, TextView centerOfHomeTutorial, ImageView compass,
      ImageView compassPin, RelativeLayout compassRl, TextView description,
      TextView directionDegree, TextView directionHeading, ImageView leftArrow,
      TextView readingCaptured, TextView resetCompass, ImageView rightArrow,
      UtecLoaderView utecLoaderView) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.captureReading = captureReading;
    this.compassRl = compassRl;
    this.directionDegree = directionDegree;
    this.directionHeading = directionHeading;
    this.leftArrow = leftArrow;
    this.readingCaptured = readingCaptured;
    this.resetCompass = resetCompass;
    this.rightArrow = rightArrow;
    this.utecLoaderView = utecLoaderView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned binding's root view is
   * detached and the caller must add it to the screen, for example as an activity's content view.
   */
  public static ActivityThreeDcompassReadingBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_three_dcompass_reading, null, false);
  }
}
