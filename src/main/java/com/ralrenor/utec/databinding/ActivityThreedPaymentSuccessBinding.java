/*
 * Declares the typed view handles for the payment-success screen. The matching implementation
 * class finds the views in the inflated tree and passes them to this constructor by position. The
 * static inflate method builds the layout without a parent, so the caller must attach the returned
 * binding's root view itself. Of the views passed in, the close button, the receipt and tracking
 * text views and the loader view are kept as public fields.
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

public abstract class ActivityThreedPaymentSuccessBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView closeButton;

    public final TextView downloadReceipt;

    public final TextView trackRequest;

    public final UtecLoaderView utecLoaderView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityThreedPaymentSuccessBinding(Object bindingComponent, View root, int localFieldCount,
                                                  ImageView closeButton, TextView downloadReceipt, ImageView image,
                                                  TextView paymentTeam, TextView title,
                                                  TextView trackRequest, TextView txtShareInformationOnApp, TextView txtShareInformationOnCall,
                                                  UtecLoaderView utecLoaderView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.downloadReceipt = downloadReceipt;
        this.trackRequest = trackRequest;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * With a null parent and attachToParent set to false, the view tree is created but added
     * nowhere. The returned object is the implementation subclass that the library pairs with this
     * layout.
     */
    public static ActivityThreedPaymentSuccessBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_threed_payment_success, null, false);
    }
}
