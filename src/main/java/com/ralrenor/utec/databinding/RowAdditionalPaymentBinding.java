/*
 * Abstract binding for the additional payment row layout. Its constructor receives twenty-three
 * views of the row and keeps thirteen of them as public fields. These cover the amount, date,
 * discount, subtotal, tax and total values, the invoice and receipt texts, the order layout, its
 * arrow image and a divider view. A static inflate method builds the row and its binding in one
 * call through DataBindingUtil.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class RowAdditionalPaymentBinding extends ViewDataBinding {
    /**
     * Number of observable local fields for this layout, which is zero.
     */
    public static final int defaultLocalCount = 0;

    public final TextView amountPaidValueText;
    public final ImageView arrowOrderImage;
    public final TextView dateValueText;
    public final LinearLayout discountAppliedLayout;
    public final TextView discountValueText;
    public final TextView downloadInvoiceText;
    public final TextView downloadReceiptText;
    public final TextView netAmountValueText;
    public final LinearLayout orderLayout;
    public final TextView subTotalValueText;
    public final TextView taxValueText;
    public final TextView totalAmountPaidValueText;
    public final View dividerView;

    /**
     * Each stored parameter maps to a field with a type suffix in place of the layout id; for
     * example, arrowOrder2 becomes arrowOrderImage, orderLinear2 becomes orderLayout and view1
     * becomes dividerView.
     */
    public RowAdditionalPaymentBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView amountPaidValue, final TextView amountToBePaid, final ImageView arrowOrder2, final TextView dateValue, final TextView discount2, final LinearLayout discountAppliedLinear2, final TextView discountValue, final TextView downloadInvoice, final TextView downloadReceipt, final RelativeLayout heading2, final TextView netAmountTxt, final TextView netAmountValue, final LinearLayout orderLinear2, final LinearLayout previousAmountLayout, final TextView previousAmountPaid, final TextView ratePerSqftText2, final TextView subTotalValue, final ImageView taxInfo2, final TextView taxValue, final TextView totalAmountPaidValue, final TextView totalAreaText2, final TextView unitLabelText2, final View view1) {
        super(bindingComponent, root, localFieldCount);
        this.amountPaidValueText = amountPaidValue;
        this.arrowOrderImage = arrowOrder2;
        this.dateValueText = dateValue;
        this.discountAppliedLayout = discountAppliedLinear2;
        this.discountValueText = discountValue;
        this.downloadInvoiceText = downloadInvoice;
        this.downloadReceiptText = downloadReceipt;
        this.netAmountValueText = netAmountValue;
        this.orderLayout = orderLinear2;
        this.subTotalValueText = subTotalValue;
        this.taxValueText = taxValue;
        this.totalAmountPaidValueText = totalAmountPaidValue;
        this.dividerView = view1;
    }

    public static RowAdditionalPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.row_additional_payment through DataBindingUtil, which returns the
        // binding generated for that layout. With attachToRoot true, the inflated row is also
        // added to root.
        return DataBindingUtil.inflate(inflater, R.layout.row_additional_payment, root, attachToRoot);
    }
}
