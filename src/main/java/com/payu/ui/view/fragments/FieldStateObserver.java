package com.payu.ui.view.fragments;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.R;
import android.view.View;

/**
 * True disables and dims the CVV field and card details and clears the CVV; false enables them and
 * restores full opacity.
 */
public final class FieldStateObserver implements Observer {
    public final AddCardFragment fragment;

    public FieldStateObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        EditText editText = this.fragment.cvvEditText;
        if (editText != null) {
            // Enabled is the inverse of the flag; XOR with true negates it.
            editText.setEnabled(bool.booleanValue() ^ true);
        }
        ImageView imageView = this.fragment.cvvToolTipIcon;
        if (imageView != null) {
            imageView.setEnabled(bool.booleanValue() ^ true);
        }
        RelativeLayout relativeLayout;
        EditText editText2;
        ImageView imageView2;
        TextView textView;
        if (bool.booleanValue()) {
            relativeLayout = this.fragment.cardNumberLayout;
            if (relativeLayout != null) {
                relativeLayout.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
            }
            textView = this.fragment.offerTextView;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            editText2 = this.fragment.cvvEditText;
            if (editText2 != null) {
                editText2.setAlpha(0.5f);
            }
            imageView2 = this.fragment.issuerImage;
            if (imageView2 != null) {
                imageView2.setAlpha(0.5f);
            }
            textView = this.fragment.cardInfoText;
            if (textView != null) {
                textView.setAlpha(0.5f);
            }
            imageView = this.fragment.cvvToolTipIcon;
            if (imageView != null) {
                // The CVV info icon is dimmed more (0.3) than the other views (0.5).
                imageView.setAlpha(0.3f);
            }
            editText2 = this.fragment.cvvEditText;
            if (editText2 != null) {
                // The CVV is erased on disable, so enabling again never brings back an old value.
                editText2.setText(null);
                return;
            }
            return;
        }
        // The false path does not restore the card message text or the input background that the
        // true path changed.
        editText2 = this.fragment.cvvEditText;
        if (editText2 != null) {
            editText2.setAlpha(1.0f);
        }
        textView = this.fragment.cardInfoText;
        if (textView != null) {
            textView.setAlpha(1.0f);
        }
        imageView2 = this.fragment.issuerImage;
        if (imageView2 != null) {
            imageView2.setAlpha(1.0f);
        }
        ImageView imageView3 = this.fragment.cvvToolTipIcon;
        if (imageView3 != null) {
            imageView3.setAlpha(1.0f);
        }
    }
}
