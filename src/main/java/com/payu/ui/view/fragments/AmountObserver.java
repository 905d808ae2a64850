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

/**
 * Shows the amount row in "all currencies" mode, with the payment amount plus the fragment's
 * additional amount.
 */
public final class AmountObserver implements Observer {
    public final CardDetailsFragment fragment;

    public AmountObserver(CardDetailsFragment cardDetailsFragment) {
        this.fragment = cardDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String currencyLabel;
        Double d;
        Boolean bool = (Boolean) obj;
        // Unboxes the flag; false hides the row and skips the rest.
        if (!bool) {
            RelativeLayout relativeLayout = this.fragment.amountLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        BaseApiLayer baseApiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        String str = null;
        PayUPaymentParams payUPaymentParams;
        String amount;
        if (baseApiLayer != null && (payUPaymentParams = baseApiLayer.getPayUPaymentParams()) != null
                && (amount = payUPaymentParams.getAmount()) != null) {
            // A missing API layer, params or amount leaves d null, so the total is also null.
            d = kotlin.text.StringsKt.toDoubleOrNull(amount);
        } else {
            d = null;
        }
        Double d2 = null;
        if (d != null) {
            // Example: an amount of "100.50" with additionalAmount 2.0 gives 102.5.
            d2 = Double.valueOf(d.doubleValue() + this.fragment.additionalCharge);
        }
        RelativeLayout relativeLayout2 = this.fragment.amountLayout;
        if (relativeLayout2 != null) {
            relativeLayout2.setVisibility(View.VISIBLE);
        }
        TextView textView = this.fragment.currencyText;
        if (textView != null) {
            Context context = this.fragment.getContext();
            if (context == null) {
                currencyLabel = null;
            } else {
                currencyLabel = context.getString(R.string.payu_choose_currency_to_pay);
            }
            textView.setText(currencyLabel);
        }
        TextView textView2 = this.fragment.equivalentAmountText;
        if (textView2 != null) {
            Context context2 = this.fragment.getContext();
            if (context2 != null) {
                int i2 = R.string.payu_equivalent_to_amount;
                Object[] objArr = new Object[1];
                Utils utils = Utils.INSTANCE;
                // A null total is passed as null to formatAmount, and that result fills the
                // equivalent-amount string.
                if (d2 != null) {
                    str = d2.toString();
                }
                objArr[0] = utils.formatAmount(str);
                // `str` is reused: it stays null when there is no context, so the text is cleared.
                str = context2.getString(i2, objArr);
            }
            textView2.setText(str);
        }
        TextView textView3 = this.fragment.equivalentAmountText;
        if (textView3 != null) {
            textView3.setVisibility(View.VISIBLE);
        }
        ImageView imageView = this.fragment.currencyIcon;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.payu_all_currencies);
        }
        ImageView imageView2 = this.fragment.rightArrow;
        if (imageView2 != null) {
            // The arrow is hidden because this mode shows no currency choice to expand.
            imageView2.setVisibility(View.GONE);
        }
    }
}
