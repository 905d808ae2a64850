/*
 * Gives typed access to the views of the payment success screen, inflated through DataBinding from
 * the activity_payment_successful layout. The concrete subclass passes every view into the
 * constructor in a fixed order. The constructor stores the transaction and amount label and value
 * pairs, the close and download controls, the share information texts and layout, the title and
 * description texts and the loader as public final fields. Callers get an instance from inflate
 * and set text or listeners on those fields.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityPaymentSuccessfulBinding extends ViewDataBinding {

  public static final int NONE;

  public final TextView transactionIdLabel;

  public final TextView transactionIdValue;

  public final TextView amountLabel;

  public final TextView amountValue;

  public final ImageView closeButton;

  public final TextView downloadReceipt;

  public final LinearLayout shareInfoOnCallLayout;

  public final TextView paymentDescription;

  public final TextView paymentTeamText;

  public final TextView paymentTitle;

  public final TextView trackRequest;

  public final TextView shareInfoOnAppText;

  public final TextView shareInfoOnCallText;

  public final UtecLoaderView loaderView;

  static {
    NONE = 0;
  }

  /**
   * Parameter names differ from field names: TransactionId fills transactionIdLabel,
   * TransactionIdTxt fills transactionIdValue, and amount and amountTxt fill amountLabel and
   * amountValue.
   */
  public ActivityPaymentSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView TransactionId, TextView TransactionIdTxt, TextView amount,
      TextView amountTxt, ImageView closeButton, TextView downloadReceipt, ImageView image,
      LinearLayout llShareInfoOnCall, TextView paymentDescription, TextView paymentTeamText,
      TextView paymentTitle, TextView trackRequest, TextView txtShareInformationOnApp,
      TextView txtShareInformationOnCall, UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionIdLabel = TransactionId;
    this.transactionIdValue = TransactionIdTxt;
    this.amountLabel = amount;
    this.amountValue = amountTxt;
    this.closeButton = closeButton;
    this.downloadReceipt = downloadReceipt;
    this.shareInfoOnCallLayout = llShareInfoOnCall;
    this.paymentDescription = paymentDescription;
    this.paymentTeamText = paymentTeamText;
    this.paymentTitle = paymentTitle;
    this.trackRequest = trackRequest;
    this.shareInfoOnAppText = txtShareInformationOnApp;
    this.shareInfoOnCallText = txtShareInformationOnCall;
    this.loaderView = utecLoaderView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach the returned root
   * view itself.
   */
  public static ActivityPaymentSuccessfulBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_payment_successful, null, false);
  }
}
