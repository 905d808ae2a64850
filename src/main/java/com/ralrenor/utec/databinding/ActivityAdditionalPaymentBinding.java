/*
 * Exposes the additional-payment layout's views as final public fields. These include the amount,
 * tax and payable text views, the promo code card with its text, arrow and remove image, the
 * discount row, the make-payment button, the back image and the loader view.
 * ActivityAdditionalPaymentBindingImpl finds all twenty-four constructor views and passes them in.
 * The constructor forwards the binding component, root and field count to ViewDataBinding, then
 * assigns the fields. inflate builds the layout and its binding in one call.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ralrenor.utec.R;

public abstract class ActivityAdditionalPaymentBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView amountPaidText;
    @NonNull
    public final android.widget.TextView amountPayableText;
    @NonNull
    public final android.widget.TextView amountToBePaidText;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.TextView discountAmountText;
    @NonNull
    public final android.widget.ImageView imgRemovePromo;
    @NonNull
    public final android.widget.Button makePayment;
    @NonNull
    public final android.widget.TextView netAmountText;
    @NonNull
    public final android.widget.ImageView promocodeArrow;
    @NonNull
    public final androidx.cardview.widget.CardView promocodeCardview;
    @NonNull
    public final android.widget.TextView promocodeText;
    @NonNull
    public final android.widget.RelativeLayout relativeDiscount;
    @NonNull
    public final android.widget.TextView taxesText;
    @NonNull
    public final android.widget.TextView tvAmountToBePaid;
    @NonNull
    public final com.ralrenor.utec.views.UtecLoaderView utecLoaderView;

    /**
     * Parameters are matched by position to the casts in ActivityAdditionalPaymentBindingImpl.
     * Adding, removing or reordering one means changing that call in step.
     */
    public ActivityAdditionalPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amountPaidText
        , android.widget.TextView amountPayableText
        , android.widget.TextView amountToBePaidText
        , android.widget.ImageView backImage
        , android.widget.TextView discountAmountText
        , android.widget.ImageView discountImg
        , androidx.appcompat.widget.Toolbar header
        , android.widget.ImageView imgRemovePromo
        , android.widget.TextView loading
        , android.widget.Button makePayment
        , android.widget.TextView netAmountText
        , android.widget.ImageView promocodeArrow
        , androidx.cardview.widget.CardView promocodeCardview
        , android.widget.TextView promocodeText
        , android.widget.RelativeLayout relativeDiscount
        , android.widget.TextView taxesText
        , android.widget.TextView textViewTax
        , android.widget.TextView title
        , android.widget.TextView tvAmountPaid
        , android.widget.TextView tvAmountToBePaid
        , android.widget.TextView tvPayableText
        , android.widget.ImageView utecLoader
        , androidx.cardview.widget.CardView utecLoaderLayout
        , com.ralrenor.utec.views.UtecLoaderView utecLoaderView
    ) {
        // Runs before any field is assigned. ViewDataBinding keeps the root and sizes its
        // observed-field table from _localFieldCount, which the Impl passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountPaidText = amountPaidText;
        this.amountPayableText = amountPayableText;
        this.amountToBePaidText = amountToBePaidText;
        this.backImage = backImage;
        this.discountAmountText = discountAmountText;
        this.imgRemovePromo = imgRemovePromo;
        this.makePayment = makePayment;
        this.netAmountText = netAmountText;
        this.promocodeArrow = promocodeArrow;
        this.promocodeCardview = promocodeCardview;
        this.promocodeText = promocodeText;
        this.relativeDiscount = relativeDiscount;
        this.taxesText = taxesText;
        this.tvAmountToBePaid = tvAmountToBePaid;
        this.utecLoaderView = utecLoaderView;
    }
    public static final int defaultFlags = 0;

    /**
     * A null parent and attachToParent false return an unattached root whose layout_ attributes
     * are not applied against any parent. The caller places binding.getRoot(), for example with
     * setContentView.
     */
    public static ActivityAdditionalPaymentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_additional_payment, null, false);
    }
}
