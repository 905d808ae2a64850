package com.payu.ui.view.fragments;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Only a true value acts: it hides the card input, its layout, icon and info text. False never
 * shows them again.
 */
public final class HideFieldsObserver implements Observer {
    public final AddCardFragment fragment;

    public HideFieldsObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AddCardFragment addCardFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            EditText editText = addCardFragment.cardNumberEditText;
            if (editText != null) {
                editText.setVisibility(8);
            }
            RelativeLayout relativeLayout = addCardFragment.cardNumberLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(8);
            }
            ImageView imageView = addCardFragment.issuerImage;
            if (imageView != null) {
                imageView.setVisibility(8);
            }
            TextView textView = addCardFragment.cardInfoText;
            if (textView != null) {
                textView.setVisibility(8);
            }
        }
    }
}
