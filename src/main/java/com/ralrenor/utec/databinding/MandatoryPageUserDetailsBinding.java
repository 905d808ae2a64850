/*
 * Exposes the two input fields of a user-details page, the name and number EditTexts, as typed
 * final fields. The constructor takes nine views from MandatoryPageUserDetailsBindingImpl and
 * forwards the component, root and field count to ViewDataBinding. Only the two EditTexts are
 * stored.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MandatoryPageUserDetailsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final EditText nameVal;

  public final EditText number;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views come in the order MandatoryPageUserDetailsBindingImpl casts them; nameVal and number are
   * the fourth and fifth views.
   */
  public MandatoryPageUserDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout nameLayout, TextView nameText,
      LinearLayout nameTextLayout, EditText nameVal, EditText number, TextView numberText,
      LinearLayout numberTextLayout, MaterialTextView textOne, MaterialTextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameVal = nameVal;
    this.number = number;
  }
}
