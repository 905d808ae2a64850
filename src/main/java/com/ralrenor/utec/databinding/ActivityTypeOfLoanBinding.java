/*
 * Abstract binding for a layout with four cards, each with a check image, a RangeSeekBar with a
 * max label, an included toolbar, back and raise texts and a loader view. The Impl subclass passes
 * every mapped view to the constructor in one fixed order. The constructor stores 18 of them as
 * public final fields, and the view passed as toplayout1 is exposed as topLayout. inflate()
 * creates the binding from a LayoutInflater without a parent.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityTypeOfLoanBinding extends ViewDataBinding {
  public static final int bindingIndex;

  /**
   * Seek bar from the com.jaygoo.widget library, mapped to slot 17.
   */
  public final RangeSeekBar budgetSeekbar;

  public final CardView cardBusinessLoan;

  public final CardView cardHomeLoan;

  public final CardView cardPersonalLoan;

  public final CardView cardPropertyLoan;

  public final ImageView cbBusinessLoan;

  public final ImageView cbHomeLoan;

  public final ImageView cbPersonalLoan;

  public final ImageView cbPropertyLoan;

  public final TextView raiseLr;

  public final TextView seekbarMax;

  public final TextView tView;

  /**
   * Binding of the included new_tool_bar layout rather than a view. The subclass forwards
   * invalidation, execution and the lifecycle owner to it.
   */
  public final NewToolBarBinding toolBar;

  /**
   * Filled from slot 0 of the mapped array, the slot the subclass reserves for the root.
   */
  public final RelativeLayout topLayout;

  public final TextView tvBackButton;

  public final TextView tvEnterLoanAmtHere;

  public final TextView tvTypeOfLoan;

  public final UtecLoaderView utecLoaderView;

  static {
    bindingIndex = 0;
  }

  /**
   * Parameter order must match the casts in ActivityTypeOfLoanBindingImpl, which reads
   * bindings[18] first for bottomCta and bindings[21] last for utecLoaderView.
   */
  public ActivityTypeOfLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomCta, RangeSeekBar budgetSeekbar, CardView cardBusinessLoan,
      CardView cardHomeLoan, CardView cardPersonalLoan, CardView cardPropertyLoan,
      ImageView cbBusinessLoan, ImageView cbHomeLoan, ImageView cbPersonalLoan,
      ImageView cbPropertyLoan, ImageView hlEnd, ImageView lapEnd, LinearLayout marks,
      TextView raiseLr, TextView seekbarMax, TextView tView, NewToolBarBinding toolBar,
      RelativeLayout toplayout1, TextView tvBackButton, TextView tvEnterLoanAmtHere,
      TextView tvTypeOfLoan, UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetSeekbar = budgetSeekbar;
    this.cardBusinessLoan = cardBusinessLoan;
    this.cardHomeLoan = cardHomeLoan;
    this.cardPersonalLoan = cardPersonalLoan;
    this.cardPropertyLoan = cardPropertyLoan;
    this.cbBusinessLoan = cbBusinessLoan;
    this.cbHomeLoan = cbHomeLoan;
    this.cbPersonalLoan = cbPersonalLoan;
    this.cbPropertyLoan = cbPropertyLoan;
    this.raiseLr = raiseLr;
    this.seekbarMax = seekbarMax;
    this.tView = tView;
    this.toolBar = toolBar;
    // The parameter toplayout1 is stored under a different name, topLayout.
    this.topLayout = toplayout1;
    this.tvBackButton = tvBackButton;
    this.tvEnterLoanAmtHere = tvEnterLoanAmtHere;
    this.tvTypeOfLoan = tvTypeOfLoan;
    this.utecLoaderView = utecLoaderView;
  }

  public static ActivityTypeOfLoanBinding inflate(LayoutInflater inflater) {
    // DataBindingUtil returns the concrete binding for R.layout.activity_type_of_loan. The root is
    // not attached, so the caller must add binding.getRoot() to its window or parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_type_of_loan, null, false);
  }
}
