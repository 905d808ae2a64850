/*
 * Exposes the views of the additional-payment success layout as typed, non-null fields and
 * provides an inflate entry point. The concrete subclass looks up each view by ID and passes it to
 * the constructor, which copies the views it keeps into final fields. inflate lets the data
 * binding library build that subclass from the layout resource.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityAdditionalPaymentSuccessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView downloadReceiptView;
    @NonNull
    public final TextView amountTextView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView paymentTeamView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView trackRequestView;
    @NonNull
    public final TextView transactionIdTextView;
    @NonNull
    public final TextView transactionIdView;
    @NonNull
    public final UtecLoaderView utecLoaderView;
    public static final int defaultFlags = 0;

    /**
     * Views arrive in a fixed order that the subclass must match argument by argument. Most of
     * them are TextViews, so swapping two arguments still compiles but binds the wrong text.
     * Several views are renamed when stored: TransactionId becomes transactionIdView and amountTxt
     * becomes amountTextView.
     */
    public ActivityAdditionalPaymentSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView TransactionId, TextView TransactionIdTxt, TextView amount,
            TextView amountTxt, ImageView closeButton, TextView downloadReceipt, ImageView image,
            TextView paymentTeam, TextView title, TextView trackRequest,
            UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transactionIdView = TransactionId;
        this.transactionIdTextView = TransactionIdTxt;
        this.amountView = amount;
        this.amountTextView = amountTxt;
        this.closeButton = closeButton;
        this.downloadReceiptView = downloadReceipt;
        this.paymentTeamView = paymentTeam;
        this.titleView = title;
        this.trackRequestView = trackRequest;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * The parent is null and attachToParent is false, so the returned binding's root is not
     * attached to any view and the caller has to place it.
     */
    public static ActivityAdditionalPaymentSuccessBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_additional_payment_success, null, false);
    }
}
