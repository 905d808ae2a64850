package com.payu.ui.view.fragments;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import android.view.View;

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
                editText.setVisibility(View.VISIBLE);
            }
            EditText editText2 = thisFragment.giftVoucherEditText;
            if (editText2 != null) {
                editText2.setVisibility(View.GONE);
            }
            ImageView imageView = thisFragment.issuerImage;
            if (imageView != null) {
                // The card icon is hidden with the main field but not shown again in the other
                // branch.
                imageView.setVisibility(View.GONE);
            }
        } else {
            EditText editText3 = thisFragment.cardNumberEditText;
            if (editText3 != null) {
                editText3.setVisibility(View.GONE);
            }
            EditText editText4 = thisFragment.giftVoucherEditText;
            if (editText4 != null) {
                // The icon keeps whatever visibility it had before.
                editText4.setVisibility(View.VISIBLE);
            }
        }
    }
}
