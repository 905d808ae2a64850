/*
 * Typed handles and a static inflate method for the landing screen layout. The layout holds a
 * list, an error area with a register button, a loader, and an included toolbar that is exposed as
 * its own binding. Views are resolved by a subclass and passed to the constructor, which stores
 * some of them as public final fields after registering the root and local field count with
 * ViewDataBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityLandingBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout layoutError;

  public final RecyclerView mainRecycleView;

  public final Button registerNow;

  /**
   * A nested binding for the included toolbar; the toolbar's views are reached through this
   * object.
   */
  public final ItemToolBarBinding toolBarBinding;

  public final UtecLoaderView uTechLoaderView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout layoutError, RecyclerView mainRecycleView,
      Button registerNow, TextView text1, ItemToolBarBinding toolBarBinding,
      UtecLoaderView uTechLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.mainRecycleView = mainRecycleView;
    this.registerNow = registerNow;
    this.toolBarBinding = toolBarBinding;
    this.uTechLoaderView = uTechLoaderView;
  }

  /**
   * Nothing is attached here, so the caller must install getRoot() itself.
   */
  public static ActivityLandingBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_landing, null, false);
  }
}
