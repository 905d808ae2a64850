/*
 * On a true emission, hides the add-card number field, its row, the issuer image and the card info
 * text with GONE, so they also stop taking layout space. A false emission does nothing, so nothing
 * here brings the fields back.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class HideFieldsObserver implements Observer {
    public final AddCardFragment fragment;

    public HideFieldsObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean hideFields = (Boolean) value;
        // Each view is null-checked on its own, so an unbound view does not stop the others from
        // being hidden.
        if (hideFields.booleanValue()) {
            EditText editText = this.fragment.cardNumberEditText;
            if (editText != null) {
                editText.setVisibility(View.GONE);
            }
            RelativeLayout relativeLayout = this.fragment.cardNumberLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
            ImageView imageView = this.fragment.issuerImage;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            TextView textView = this.fragment.cardInfoText;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        }
    }
}
