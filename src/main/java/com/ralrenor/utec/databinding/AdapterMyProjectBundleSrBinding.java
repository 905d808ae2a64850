/*
 * Abstract holder for one project bundle service row: name, date, status text, image and an
 * included feedback rating bar binding, all set by the subclass constructor. inflate builds it
 * from the adapter_my_project_bundle_sr layout.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class AdapterMyProjectBundleSrBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final TextView dePlanStatusText;

  /**
   * Stored from the includeBundleSrFeedback parameter. The subclass passes the child binding from
   * slot 2.
   */
  public final FeedbackRatingBarOnSrTileBinding feedbackRatingBar;

  public final ImageView serviceImage;

  public final TextView srDate;

  public final TextView srName;

  public AdapterMyProjectBundleSrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dePlanStatusText,
      FeedbackRatingBarOnSrTileBinding includeBundleSrFeedback, ImageView serviceImage, TextView srDate,
      TextView srName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dePlanStatusText = dePlanStatusText;
    this.feedbackRatingBar = includeBundleSrFeedback;
    this.serviceImage = serviceImage;
    this.srDate = srDate;
    this.srName = srName;
  }

  /**
   * The row is inflated against root so it gets matching layout parameters. For list rows
   * attachToRoot is normally false, because the list adds the view itself.
   */
  public static AdapterMyProjectBundleSrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.adapter_my_project_bundle_sr, root, attachToRoot);
  }
}
