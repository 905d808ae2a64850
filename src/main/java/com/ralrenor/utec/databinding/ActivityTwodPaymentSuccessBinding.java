/*
 * Abstract binding for a layout with a close button, a title, request-tracking and
 * receipt-download texts and a loader view. The Impl subclass passes the mapped views through the
 * constructor, which keeps five of them as public final fields for the screen code. inflate()
 * creates the binding straight from a LayoutInflater.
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

public abstract class ActivityTwodPaymentSuccessBinding extends ViewDataBinding {
  public static final int bindingIndex;

  public final ImageView closeButton;

  public final TextView downloadReceipt;

  public final TextView title;

  public final TextView trackRequest;

  public final UtecLoaderView utecLoaderView;

  static {
    bindingIndex = 0;
  }

  public ActivityTwodPaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, TextView downloadReceipt, ImageView image,
      TextView paymentTeam, TextView title, TextView trackRequest,
      UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.downloadReceipt = downloadReceipt;
    this.title = title;
    this.trackRequest = trackRequest;
    this.utecLoaderView = utecLoaderView;
  }

  public static ActivityTwodPaymentSuccessBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root is not attached anywhere, so
    // the caller must add binding.getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_twod_payment_success, null, false);
  }
}
