/*
 * Gives typed access to a layout's views: three RadioButtons, their RadioGroup, a RelativeLayout,
 * two TextViews and a LinearLayout. A subclass passes them in through the constructor, which
 * stores eight of them. The root ConstraintLayout has no field here, so the Impl keeps it in its
 * own field.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MandatoryItemPurposeBinding extends ViewDataBinding {
  /**
   * This is set in the static block and not inline, so other classes read it at run time instead
   * of inlining 0.
   */
  public static final int ZERO;

  public final RadioButton commercialRadio;

  public final LinearLayout linearWarnPurpose;

  public final RadioGroup purposeRadioGroup;

  public final RelativeLayout purposeRelative;

  public final TextView radioSelectionText;

  public final RadioButton residentialRadio;

  public final RadioButton residentialWithCommercialRadio;

  public final TextView selectStatement;

  static {
    ZERO = 0;
  }

  /**
   * Arguments are positional. The three RadioButton parameters share a type, so their order must
   * match the Impl casts exactly.
   */
  public MandatoryItemPurposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton commercialRadio, LinearLayout linearWarnPurpose, RadioGroup purposeRadioGroup,
      RelativeLayout purposeRelative, TextView radioSelectionText,
      RadioButton residentialRadio, RadioButton residentialWithCommercialRadio,
      TextView selectStatement, TextView typicalTypeTextPurpose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commercialRadio = commercialRadio;
    this.linearWarnPurpose = linearWarnPurpose;
    this.purposeRadioGroup = purposeRadioGroup;
    this.purposeRelative = purposeRelative;
    this.radioSelectionText = radioSelectionText;
    this.residentialRadio = residentialRadio;
    this.residentialWithCommercialRadio = residentialWithCommercialRadio;
    this.selectStatement = selectStatement;
  }
}
