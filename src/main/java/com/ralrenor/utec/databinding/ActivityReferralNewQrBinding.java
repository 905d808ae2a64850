/*
 * Holds typed references to a QR layout. The constructor keeps the close button, the justText
 * label and the QR image in public final fields, set once from views that a subclass supplies in
 * the constructor's parameter order.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityReferralNewQrBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final TextView justText;

  public final ImageView qrImage;

  public ActivityReferralNewQrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, TextView justText, ImageView logo,
      ImageView qrImage, TextView scanQrText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.justText = justText;
    this.qrImage = qrImage;
  }
}
