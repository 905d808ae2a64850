/*
 * Switches the add card form between the card number field and the gift voucher field according to
 * the observed flag. The issuer image follows the card number side.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class InputSwitchObserver implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public InputSwitchObserver(AddCardFragment addCardFragment) {
        fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Boolean isCVV) {
        AddCardFragment thisFragment = fragment;
        // True shows the card number field and hides both the gift voucher field and the issuer
        // image.
        if (isCVV) {
            EditText editText = thisFragment.cardNumberEditText;
            if (editText != null) {
                editText.setVisibility(View.VISIBLE);
            }
            EditText giftVoucherEditText = thisFragment.giftVoucherEditText;
            if (giftVoucherEditText != null) {
                giftVoucherEditText.setVisibility(View.GONE);
            }
            ImageView imageView = thisFragment.issuerImage;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            // False swaps the two fields but leaves the issuer image as it was. An image hidden by
            // an earlier true value therefore stays hidden.
            EditText cardNumberEditText = thisFragment.cardNumberEditText;
            if (cardNumberEditText != null) {
                cardNumberEditText.setVisibility(View.GONE);
            }
            EditText giftVoucherEditText = thisFragment.giftVoucherEditText;
            if (giftVoucherEditText != null) {
                giftVoucherEditText.setVisibility(View.VISIBLE);
            }
        }
    }
}
