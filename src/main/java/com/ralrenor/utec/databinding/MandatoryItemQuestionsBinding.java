/*
 * Gives typed access to a layout with two yes/no RadioButton pairs. Each pair has its own
 * RadioGroup and a prompt TextView, and there is also a RelativeLayout and a LinearLayout. A
 * subclass supplies the views through the constructor, which stores ten of them as final fields.
 * The root ConstraintLayout is held by the Impl, not here.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MandatoryItemQuestionsBinding extends ViewDataBinding {
  /**
   * This is set in the static block rather than at its declaration, so it is not a compile-time
   * constant.
   */
  public static final int ZERO;

  public final RadioGroup constructionRadioGroup;

  public final RelativeLayout constructionRadioRelative;

  public final TextView houseNewConstruction;

  public final LinearLayout linearWarnFresh;

  public final RadioButton noNewConstruction;

  public final RadioButton noRentProperty;

  public final RadioGroup rentRadioGroup;

  public final TextView rentSectionProperty;

  public final RadioButton yesNewConstruction;

  public final RadioButton yesRentProperty;

  static {
    ZERO = 0;
  }

  /**
   * The parameters are positional. There are four RadioButtons, two RadioGroups and three
   * TextViews, so an order mismatch with the Impl casts compiles but binds the wrong widget.
   */
  public MandatoryItemQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup constructionRadioGroup,
      RelativeLayout constructionRadioRelative, TextView houseNewConstruction,
      LinearLayout linearWarnFresh, RadioButton noNewConstruction,
      RadioButton noRentProperty, RadioGroup rentRadioGroup, TextView rentSectionProperty,
      TextView typicalTypeTextFresh, RadioButton yesNewConstruction,
      RadioButton yesRentProperty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constructionRadioGroup = constructionRadioGroup;
    this.constructionRadioRelative = constructionRadioRelative;
    this.houseNewConstruction = houseNewConstruction;
    this.linearWarnFresh = linearWarnFresh;
    this.noNewConstruction = noNewConstruction;
    this.noRentProperty = noRentProperty;
    this.rentRadioGroup = rentRadioGroup;
    this.rentSectionProperty = rentSectionProperty;
    this.yesNewConstruction = yesNewConstruction;
    this.yesRentProperty = yesRentProperty;
  }
}
