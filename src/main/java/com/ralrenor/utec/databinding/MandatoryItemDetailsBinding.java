/*
 * Gives typed access to three views of a layout: the root RelativeLayout, a TextView and an
 * EditText. A subclass passes them in through the constructor.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MandatoryItemDetailsBinding extends ViewDataBinding {
  /**
   * This is set in the static block and not at its declaration, so it is not a compile-time
   * constant and other classes do not inline its value.
   */
  public static final int ZERO;

  public final RelativeLayout mainLayout;

  public final TextView nameText;

  public final EditText nameVal;

  static {
    ZERO = 0;
  }

  public MandatoryItemDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView basicDetailsText, RelativeLayout mainLayout, TextView nameText,
      LinearLayout nameTextLayout, EditText nameVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.nameText = nameText;
    this.nameVal = nameVal;
  }
}
