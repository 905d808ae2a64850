/*
 * Typed view handles and a static inflate method for the initial payment screen layout. The views
 * cover the amount, discount and tax texts, the promo code card with its apply and remove images,
 * a payment button and a loader. A subclass resolves the whole view tree and passes every view in,
 * and this constructor keeps a subset of them as public final fields. The layout has no included
 * child bindings.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityInitialPaymentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView amountPayableText;

  public final ImageView backImage;

  public final TextView discountAmountText;

  public final ImageView applyPromoImage;

  public final ImageView removePromoImage;

  public final Button makePayment;

  public final TextView netAmountText;

  public final CardView promocodeCardview;

  public final TextView promocodeText;

  public final TextView ratePerSqftText;

  public final RelativeLayout relativeDiscount;

  public final TextView taxesText;

  public final UtecLoaderView utecLoaderView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameters follow a fixed order that the subclass's casts must match one for one. Swapping
   * two views of the same type would still compile but would bind the wrong view.
   */
  public ActivityInitialPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountPayableText, ImageView backImage,
      LinearLayout detailedEstimateLayout, TextView discountAmountText, ImageView discountImg,
      Toolbar header, ImageView applyPromoImage, ImageView removePromoImage, TextView loading,
      Button makePayment, TextView netAmountText, CardView orderDetailRelative,
      CardView promocodeCardview, TextView promocodeText, TextView ratePerSqftText,
      RelativeLayout relativeDiscount, TextView taxesText, TextView textViewTax, TextView title,
      TextView totalAreaText, TextView tvPayableText, ImageView utecLoader,
      CardView utecLoaderLayout, UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountPayableText = amountPayableText;
    this.backImage = backImage;
    this.discountAmountText = discountAmountText;
    this.applyPromoImage = applyPromoImage;
    this.removePromoImage = removePromoImage;
    this.makePayment = makePayment;
    this.netAmountText = netAmountText;
    this.promocodeCardview = promocodeCardview;
    this.promocodeText = promocodeText;
    this.ratePerSqftText = ratePerSqftText;
    this.relativeDiscount = relativeDiscount;
    this.taxesText = taxesText;
    this.utecLoaderView = utecLoaderView;
  }

  /**
   * Inflated with no parent and not attached, so the root's layout parameters are not resolved
   * against a container and the caller must install getRoot() itself.
   */
  public static ActivityInitialPaymentBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_initial_payment, null, false);
  }
}
