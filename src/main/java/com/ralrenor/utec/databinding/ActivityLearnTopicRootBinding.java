/*
 * Abstract binding for the learn topic root layout that exposes the root ConstraintLayout as the
 * container field. Its constructor keeps only that layout as a field and hands the root, binding
 * component and local field count to ViewDataBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLearnTopicRootBinding extends ViewDataBinding {
  public final ConstraintLayout fragmentLearnContainer;

  public ActivityLearnTopicRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ConstraintLayout fragmentLearnContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLearnContainer = fragmentLearnContainer;
  }
}
