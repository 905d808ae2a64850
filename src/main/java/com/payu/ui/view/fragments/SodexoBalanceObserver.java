/*
 * Opens a load-and-pay bottom sheet for a Sodexo card when the first element of the observed pair
 * is true. The sheet needs the card's balance and the payment amount from the SDK's payment
 * params. Nothing is shown if the card, its balance, the API layer, the params or the amount
 * string is null, or if the amount does not parse as a number. ClwBottomSheetHandler builds the
 * sheet with a listener bound to this card and fragment, and the sheet is shown in the fragment's
 * child fragment manager.
 */
package com.payu.ui.view.fragments;

import com.payu.ui.R;

import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.SodexoCardOption;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.managers.ClwBottomSheetHandler;
import com.payu.ui.model.widgets.RoundedCornerBottomSheet;

import kotlin.Pair;

public final class SodexoBalanceObserver implements Observer<Pair<? extends Boolean, ? extends SodexoCardOption>> {
    public final GiftVoucherFragment fragment;

    public SodexoBalanceObserver(GiftVoucherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Pair<? extends Boolean, ? extends SodexoCardOption> pair) {
        if (pair.getFirst()) {
            SodexoCardOption sodexoCardOption = pair.getSecond();

            // The listener is created before the null checks, so it is built even when no sheet
            // ends up being shown.
            NameOnCardStrokeObserver.SodexoAmountListener sodexoAmountListener = new NameOnCardStrokeObserver.SodexoAmountListener(sodexoCardOption, fragment);

            if (sodexoCardOption != null) {
                String balance = sodexoCardOption.getBalance();
                if (balance != null) {
                    BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                    if (apiLayer != null) {
                        PayUPaymentParams payUPaymentParams = apiLayer.getPayUPaymentParams();
                        if (payUPaymentParams != null) {
                            String paymentAmount = payUPaymentParams.getAmount();
                            if (paymentAmount != null) {
                                Number amount = kotlin.text.StringsKt.toDoubleOrNull(paymentAmount);
                                if (amount != null) {
                                    ClwBottomSheetHandler clwBottomSheetHandler = new ClwBottomSheetHandler(fragment.getContext(), sodexoAmountListener, sodexoCardOption.getBankName(), balance, String.valueOf(amount.doubleValue()));

                                    final androidx.fragment.app.DialogFragment fragmentBottomSheetDialog = RoundedCornerBottomSheet.Companion.newInstance(R.layout.load_and_pay_bottom_sheet, clwBottomSheetHandler);

                                    if (fragment.getChildFragmentManager() != null && fragmentBottomSheetDialog != null) {
                                        fragmentBottomSheetDialog.show(fragment.getChildFragmentManager(), "bottomSheetFragment");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
