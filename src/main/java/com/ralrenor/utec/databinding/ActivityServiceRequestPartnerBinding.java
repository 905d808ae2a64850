/*
 * Declares the fields of the partner search screen. These are an included app bar binding, a
 * find-partner button, a result text, and two sets of low, medium and high radio buttons, one set
 * for price and one for experience. The constructor receives all twenty views of the layout and
 * keeps nine of them.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityServiceRequestPartnerBinding extends ViewDataBinding {
  /**
   * Set to 0 once, in the static block below, when the class loads.
   */
  public static final int DEFAULT_VALUE;

  public final NewToolBarBinding appBarBinding;

  public final MaterialButton btnFindPartner;

  public final RadioButton experienceHigh;

  public final RadioButton experienceLow;

  public final RadioButton experienceMedium;

  public final RadioButton priceHigh;

  public final RadioButton priceLow;

  public final RadioButton priceMedium;

  public final TextView tvPartnerFind;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The layout containers, headings, help text and divider views are accepted here but not stored.
   */
  public ActivityServiceRequestPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewToolBarBinding appBar, MaterialButton btnFindPartner,
      LinearLayout clButton, ConstraintLayout clFindPartner, RadioButton experienceHigh,
      RadioButton experienceLow, RadioButton experienceMedium, ConstraintLayout findPartnerCard,
      RadioButton priceHigh, RadioButton priceLow, RadioButton priceMedium, LinearLayout radioOne,
      LinearLayout radiogroupExperience, LinearLayout radiogroupExperience1, TextView tvExperienc,
      TextView tvHelp, TextView tvPartnerFind, TextView tvPrice, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    // The included app bar arrives as a NewToolBarBinding and is exposed as appBarBinding.
    this.appBarBinding = appBar;
    this.btnFindPartner = btnFindPartner;
    this.experienceHigh = experienceHigh;
    this.experienceLow = experienceLow;
    this.experienceMedium = experienceMedium;
    this.priceHigh = priceHigh;
    this.priceLow = priceLow;
    this.priceMedium = priceMedium;
    this.tvPartnerFind = tvPartnerFind;
  }
}
