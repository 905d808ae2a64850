/*
 * Gives typed access to the close button, the download receipt and track request texts, and the
 * loader on the payment success screen. inflate builds the layout through DataBindingUtil without
 * a parent. The constructor also receives the image, title and payment team views but stores none
 * of them.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityThreedAdditionalPaymentSuccessBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  public final ImageView closeButton;

  public final TextView downloadReceipt;

  public final TextView trackRequest;

  public final UtecLoaderView utecLoaderView;

  public ActivityThreedAdditionalPaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, TextView downloadReceipt, ImageView image,
      TextView paymentTeam, TextView title, TextView trackRequest,
      UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.downloadReceipt = downloadReceipt;
    this.trackRequest = trackRequest;
    this.utecLoaderView = utecLoaderView;
  }

  /**
   * Returns a binding whose root view has no parent; the caller must attach it, for example with
   * setContentView.
   */
  public static ActivityThreedAdditionalPaymentSuccessBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_threed_additional_payment_success, null, false);
  }
}
