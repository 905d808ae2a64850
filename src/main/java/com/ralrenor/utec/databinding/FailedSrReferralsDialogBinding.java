/*
 * Holds typed references to views of a dialog layout that has close and okay texts and a services
 * list. A generated subclass finds the views in the inflated layout and passes them to the
 * constructor, which keeps three of them as final fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FailedSrReferralsDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView okayText;

  @NonNull
  public final LinearLayout servicesList;

  /**
   * The dash, description and heading views are accepted here but kept in no field.
   */
  public FailedSrReferralsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView close, TextView dash, TextView description,
      TextView heading, TextView okay, LinearLayout servicesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeText = close;
    this.okayText = okay;
    this.servicesList = servicesList;
  }
}
