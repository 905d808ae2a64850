/*
 * Shows or hides the currency and amount row of the card details screen from an observed flag. On
 * false it only hides the row. On true it adds the fragment's additional charge to the amount in
 * the SDK's payment parameters, shows the row, and fills in the label, the "equivalent to" amount
 * and the all-currencies icon. It also hides the right arrow.
 */
package com.payu.ui.view.fragments;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUPaymentParams;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.Utils;
import android.view.View;

public final class AmountObserver implements Observer {
    public final CardDetailsFragment fragment;

    public AmountObserver(CardDetailsFragment cardDetailsFragment) {
        this.fragment = cardDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String currencyLabel;
        Double baseAmount;
        Boolean showAllCurrencies = (Boolean) value;
        // A false flag returns without touching the label, amount text or icon, so they keep what
        // they last showed.
        if (!showAllCurrencies) {
            RelativeLayout relativeLayout = this.fragment.amountLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        BaseApiLayer baseApiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        String equivalentText = null;
        PayUPaymentParams payUPaymentParams;
        String amount;
        if (baseApiLayer != null && (payUPaymentParams = baseApiLayer.getPayUPaymentParams()) != null
                && (amount = payUPaymentParams.getAmount()) != null) {
            // A missing API layer, params or amount leaves baseAmount null, so the total is also null.
            baseAmount = kotlin.text.StringsKt.toDoubleOrNull(amount);
        } else {
            baseAmount = null;
        }
        Double totalAmount = null;
        if (baseAmount != null) {
            // Example: an amount of "100.00" with an additionalCharge of 2.5 gives a total of
            // 102.5, whose string form "102.5" is formatted below.
            totalAmount = Double.valueOf(baseAmount.doubleValue() + this.fragment.additionalCharge);
        }
        RelativeLayout amountLayout = this.fragment.amountLayout;
        if (amountLayout != null) {
            amountLayout.setVisibility(View.VISIBLE);
        }
        TextView textView = this.fragment.currencyText;
        if (textView != null) {
            Context context = this.fragment.getContext();
            if (context == null) {
                currencyLabel = null;
            } else {
                // A detached fragment has no context, so the label is cleared rather than filled.
                currencyLabel = context.getString(R.string.payu_choose_currency_to_pay);
            }
            textView.setText(currencyLabel);
        }
        TextView equivalentAmountText = this.fragment.equivalentAmountText;
        if (equivalentAmountText != null) {
            Context fragmentContext = this.fragment.getContext();
            if (fragmentContext != null) {
                int formatResId = R.string.payu_equivalent_to_amount;
                Object[] formatArgs = new Object[1];
                Utils utils = Utils.INSTANCE;
                if (totalAmount != null) {
                    equivalentText = totalAmount.toString();
                }
                // formatAmount receives null when no total could be computed.
                formatArgs[0] = utils.formatAmount(equivalentText);
                // `equivalentText` is reused: it stays null when there is no context, so the text is cleared.
                equivalentText = fragmentContext.getString(formatResId, formatArgs);
            }
            equivalentAmountText.setText(equivalentText);
        }
        // The view is made visible even when its text was cleared above.
        TextView equivalentAmountView = this.fragment.equivalentAmountText;
        if (equivalentAmountView != null) {
            equivalentAmountView.setVisibility(View.VISIBLE);
        }
        ImageView imageView = this.fragment.currencyIcon;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.payu_all_currencies);
        }
        ImageView rightArrow = this.fragment.rightArrow;
        if (rightArrow != null) {
            rightArrow.setVisibility(View.GONE);
        }
    }
}
