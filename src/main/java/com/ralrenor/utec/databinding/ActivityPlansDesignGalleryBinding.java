/*
 * Declares a binding for the plans design gallery screen. Its constructor accepts the screen's
 * views, including a toolbar and several linear layouts, but passes only the component, root view
 * and local field count on to ViewDataBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlansDesignGalleryBinding extends ViewDataBinding {

  public ActivityPlansDesignGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, Toolbar header,
      LinearLayout layoutGetDesignGallary, LinearLayout layoutGetDesignIdea,
      LinearLayout layoutPlanLinear, LinearLayout llayout, ImageView servicesOfferedImg) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
