/*
 * Exposes a toolbar's back button and title text as typed final fields. The constructor forwards
 * the component, root and field count to ViewDataBinding. NewToolBarBindingImpl supplies the
 * views.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class NewToolBarBinding extends ViewDataBinding {
  public final ImageView ivBackButton;

  public final MaterialTextView tvToolbarTitle;

  /**
   * The header Toolbar is passed in but not stored; callers reach it through the root instead.
   */
  public NewToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar header, ImageView ivBackButton, MaterialTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackButton = ivBackButton;
    this.tvToolbarTitle = tvToolbarTitle;
  }
}
