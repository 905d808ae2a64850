/*
 * Gives typed access to a site card's address, edit button and site name. The constructor also
 * receives the inner ConstraintLayout, passes the component, root and field count to
 * ViewDataBinding, and stores the other three views as final fields. The views are supplied by
 * MandatoryPageSiteBindingImpl.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MandatoryPageSiteBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final MaterialTextView address;

  public final AppCompatImageView editButton;

  public final MaterialTextView siteName;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters follow the order in which MandatoryPageSiteBindingImpl casts its bindings array.
   */
  public MandatoryPageSiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView address, AppCompatImageView editButton,
      ConstraintLayout mainConstant, MaterialTextView siteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.editButton = editButton;
    this.siteName = siteName;
  }
}
