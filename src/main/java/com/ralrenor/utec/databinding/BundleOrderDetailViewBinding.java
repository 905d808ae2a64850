/*
 * Declares the binding for the bundle order detail view. Its constructor takes the text views for
 * the order title, paid amount, date, subtotal, discount, net amount, taxes, amount paid and the
 * two download links, plus an arrow image and three dividers, and passes the binding component,
 * root and field count on to ViewDataBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BundleOrderDetailViewBinding extends ViewDataBinding {
    public BundleOrderDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountPaidText
        , TextView amountPaidValue
        , TextView date
        , TextView discountText
        , TextView discountValue
        , TextView downloadInvoice
        , TextView downloadReceipt
        , TextView netAmountText
        , TextView netAmountValue
        , TextView orderDetailText
        , TextView orderPaidAmount
        , TextView subtotalText
        , TextView subtotalValue
        , TextView taxesText
        , TextView taxesValue
        , ImageView upwardArrow
        , View viewDivider1
        , View viewDivider2
        , View viewDivider3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
