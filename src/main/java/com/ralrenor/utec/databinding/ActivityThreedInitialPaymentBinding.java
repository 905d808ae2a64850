/*
 * Gives typed access to the initial payment screen: amount payable, discount, net amount and tax
 * texts, a promo code card and text, a discount row, a tax info icon, the back image, the pay
 * button and a loader view. inflate builds the layout through DataBindingUtil with no parent. The
 * constructor also receives the toolbar, title, loading text and a separate loader image and card,
 * which it does not keep.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityThreedInitialPaymentBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  public final TextView amountPayableText;

  public final ImageView backImage;

  public final TextView discountAmountText;

  public final Button makePayment;

  public final TextView netAmountText;

  public final CardView promocodeCardview;

  public final TextView promocodeText;

  public final RelativeLayout relativeDiscount;

  public final ImageView taxInfo;

  public final TextView taxesText;

  public final UtecLoaderView utecLoaderView;

  /**
   * Parameters are in alphabetical order, while the subclass draws them from scattered slots. For
   * example, amountPayableText comes from slot 15 and backImage from slot 3.
   */
  public ActivityThreedInitialPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountPayableText, ImageView backImage,
      TextView discountAmountText, ImageView discountImg, Toolbar header, TextView loading,
      Button makePayment, TextView netAmountText, CardView promocodeCardview, TextView promocodeText,
      RelativeLayout relativeDiscount, ImageView taxInfo, TextView taxesText,
      TextView textViewTax, TextView title, TextView tvPayableText, ImageView utecLoader,
      CardView utecLoaderLayout, UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountPayableText = amountPayableText;
    this.backImage = backImage;
    this.discountAmountText = discountAmountText;
    this.makePayment = makePayment;
    this.netAmountText = netAmountText;
    this.promocodeCardview = promocodeCardview;
    this.promocodeText = promocodeText;
    this.relativeDiscount = relativeDiscount;
    this.taxInfo = taxInfo;
    this.taxesText = taxesText;
    this.utecLoaderView = utecLoaderView;
  }

  /**
   * Returns a binding with a detached root view for the caller to attach.
   */
  public static ActivityThreedInitialPaymentBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_threed_initial_payment, null, false);
  }
}
