package com.payu.ui.view.fragments;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

/**
 * Switches between the main card input and the alternate field; true shows the main field.
 */
public final class InputSwitchObserver implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public InputSwitchObserver(AddCardFragment addCardFragment) {
        fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Boolean isCVV) {
        AddCardFragment thisFragment = fragment;
        // A null value throws on unboxing.
        if (isCVV) {
            EditText editText = thisFragment.cardNumberEditText;
            if (editText != null) {
                editText.setVisibility(0);
            }
            EditText editText2 = thisFragment.giftVoucherEditText;
            if (editText2 != null) {
                editText2.setVisibility(8);
            }
            ImageView imageView = thisFragment.issuerImage;
            if (imageView != null) {
                // The card icon is hidden with the main field but not shown again in the other
                // branch.
                imageView.setVisibility(8);
            }
        } else {
            EditText editText3 = thisFragment.cardNumberEditText;
            if (editText3 != null) {
                editText3.setVisibility(8);
            }
            EditText editText4 = thisFragment.giftVoucherEditText;
            if (editText4 != null) {
                // The icon keeps whatever visibility it had before.
                editText4.setVisibility(0);
            }
        }
    }
}
