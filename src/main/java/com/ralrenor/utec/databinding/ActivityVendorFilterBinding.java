/*
 * Holds final references to a filter screen's views. These are close and reset controls, from and
 * to text inputs for price and distance next to two range seek bars, two RecyclerViews, a
 * years-of-experience label and a save button. A subclass passes the views to the single
 * constructor, which forwards the binding component, root and field count to ViewDataBinding and
 * copies twelve views into fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jaygoo.widget.RangeSeekBar;

public abstract class ActivityVendorFilterBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at its declaration, so it is not a compile-time
   * constant. Other classes read it at run time, which loads this class, instead of having 0
   * inlined.
   */
  public static final int ZERO;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputEditText distanceFromEdittext;

  @NonNull
  public final TextInputEditText distanceToEdittext;

  @NonNull
  public final TextInputEditText priceFromEdittext;

  @NonNull
  public final TextInputEditText priceToEdittext;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final RecyclerView rvExperience;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final RangeSeekBar seekBarDistance;

  @NonNull
  public final RangeSeekBar seekBarPrice;

  @NonNull
  public final MaterialTextView tvYearsExperience;

  static {
    ZERO = 0;
  }

  /**
   * Parameters are positional, and many share the MaterialTextView, TextInputEditText or
   * MaterialCardView type, so a reordered call still compiles but binds the wrong view. Keep the
   * order in step with the caller that passes them.
   */
  public ActivityVendorFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardDistanceFilter, MaterialCardView cardLanguageSpoken,
      MaterialCardView cardPriceFilter, MaterialCardView cardYearsExperience, ImageView closeButton,
      TextInputEditText distanceFromEdittext, TextInputLayout distanceFromLayout,
      TextInputEditText distanceToEdittext, TextInputLayout distanceToLayout, Toolbar header,
      TextInputEditText priceFromEdittext, TextInputLayout priceFromLayout,
      TextInputEditText priceToEdittext, TextInputLayout priceToLayout, TextView resetButton,
      RecyclerView rvExperience, RecyclerView rvLanguage, MaterialButton saveButton,
      LinearLayout saveButtonLl, ScrollView scroll, RangeSeekBar seekBarDistance,
      RangeSeekBar seekBarPrice, TextView title, MaterialTextView tvDistanceFrom,
      MaterialTextView tvDistanceTo, MaterialTextView tvFrom,
      MaterialTextView tvLanguageSpoken, MaterialTextView tvPrice, MaterialTextView tvTo,
      MaterialTextView tvYearsExperience, MaterialTextView tvdistance, View view2,
      View view3) {
    // The super call comes first, as Java requires. Each field is then set once and, being final,
    // cannot be reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.distanceFromEdittext = distanceFromEdittext;
    this.distanceToEdittext = distanceToEdittext;
    this.priceFromEdittext = priceFromEdittext;
    this.priceToEdittext = priceToEdittext;
    this.resetButton = resetButton;
    this.rvExperience = rvExperience;
    this.rvLanguage = rvLanguage;
    this.saveButton = saveButton;
    this.seekBarDistance = seekBarDistance;
    this.seekBarPrice = seekBarPrice;
    this.tvYearsExperience = tvYearsExperience;
  }
}
