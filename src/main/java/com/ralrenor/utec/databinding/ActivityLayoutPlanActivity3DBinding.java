/*
 * Typed handles and a static inflate method for the layout plan screen. The layout holds an
 * included app bar exposed as its own binding, a sample list container, a RecyclerView with
 * previous and next arrow images, and a loader. A subclass resolves all views and passes them in.
 * This constructor keeps the listed ones as fields after handing the root, binding component and
 * local field count to ViewDataBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityLayoutPlanActivity3DBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppBarBinding appBarBinding;

  public final RelativeLayout layoutSampleRv;

  public final ImageView nextArrowIv;

  public final ImageView prevArrowIv;

  public final RecyclerView roughSketchRecyclerview;

  public final UtecLoaderView utecLoaderView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views of the same type sit next to each other: two RelativeLayouts and two ImageViews.
   * Argument order must be kept exactly, or the wrong view lands in a field without any compile
   * error.
   */
  public ActivityLayoutPlanActivity3DBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appBarBinding, RelativeLayout attachRelative,
      RelativeLayout layoutSampleRv, ImageView nextArrowIv, ImageView prevArrowIv,
      LinearLayout roughSketchLinear, RecyclerView roughSketchRecyclerview,
      UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBinding = appBarBinding;
    this.layoutSampleRv = layoutSampleRv;
    this.nextArrowIv = nextArrowIv;
    this.prevArrowIv = prevArrowIv;
    this.roughSketchRecyclerview = roughSketchRecyclerview;
    this.utecLoaderView = utecLoaderView;
  }

  /**
   * Inflates unattached with no parent; the caller installs getRoot() itself.
   */
  public static ActivityLayoutPlanActivity3DBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_layout_plan_activity3_d, null, false);
  }
}
