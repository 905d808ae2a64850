/*
 * Switches the add-card CVV area between disabled and enabled from a Boolean emission, where true
 * means disabled. It first sets the enabled state of the CVV field and its tooltip icon. On true
 * it resets the card number row background, hides the offer text, dims the CVV field, issuer image
 * and card info text to half opacity and the tooltip to 0.3, and empties the CVV field. On false
 * it restores full opacity on those four views.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.R;
import android.view.View;

public final class FieldStateObserver implements Observer {
    public final AddCardFragment fragment;

    public FieldStateObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean isDisabled = (Boolean) value;
        EditText editText = this.fragment.cvvEditText;
        if (editText != null) {
            // XOR with true negates the flag, so true (disabled) gives setEnabled(false) and false
            // gives setEnabled(true).
            editText.setEnabled(isDisabled.booleanValue() ^ true);
        }
        ImageView imageView = this.fragment.cvvToolTipIcon;
        if (imageView != null) {
            imageView.setEnabled(isDisabled.booleanValue() ^ true);
        }
        RelativeLayout relativeLayout;
        EditText cvvEditText;
        ImageView issuerImage;
        TextView textView;
        if (isDisabled.booleanValue()) {
            relativeLayout = this.fragment.cardNumberLayout;
            if (relativeLayout != null) {
                relativeLayout.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
            }
            textView = this.fragment.offerTextView;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            cvvEditText = this.fragment.cvvEditText;
            if (cvvEditText != null) {
                cvvEditText.setAlpha(0.5f);
            }
            issuerImage = this.fragment.issuerImage;
            if (issuerImage != null) {
                issuerImage.setAlpha(0.5f);
            }
            textView = this.fragment.cardInfoText;
            if (textView != null) {
                textView.setAlpha(0.5f);
            }
            imageView = this.fragment.cvvToolTipIcon;
            if (imageView != null) {
                imageView.setAlpha(0.3f);
            }
            cvvEditText = this.fragment.cvvEditText;
            if (cvvEditText != null) {
                // Any typed CVV is discarded when the field is disabled, and the enable path below
                // does not restore it.
                cvvEditText.setText(null);
                return;
            }
            return;
        }
        // The enable path only restores opacity. The offer text stays hidden and the card number
        // background is left as it was set.
        cvvEditText = this.fragment.cvvEditText;
        if (cvvEditText != null) {
            cvvEditText.setAlpha(1.0f);
        }
        textView = this.fragment.cardInfoText;
        if (textView != null) {
            textView.setAlpha(1.0f);
        }
        issuerImage = this.fragment.issuerImage;
        if (issuerImage != null) {
            issuerImage.setAlpha(1.0f);
        }
        ImageView cvvToolTipIcon = this.fragment.cvvToolTipIcon;
        if (cvvToolTipIcon != null) {
            cvvToolTipIcon.setAlpha(1.0f);
        }
    }
}
