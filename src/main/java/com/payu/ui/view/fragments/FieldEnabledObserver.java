package com.payu.ui.view.fragments;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.R;

/**
 * A true emission locks the card number field: it is disabled, dimmed to half opacity, and given
 * the rounded background.
 */
public final class FieldEnabledObserver implements Observer {
    public final AddCardFragment fragment;

    public FieldEnabledObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        EditText editText = this.fragment.panNumberEditText;
        if (editText != null) {
            // Enabled state is the inverse of the emitted flag.
            editText.setEnabled(!bool.booleanValue());
        }
        if (bool.booleanValue()) {
            RelativeLayout relativeLayout = this.fragment.panNumberLayout;
            if (relativeLayout != null) {
                relativeLayout.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
            }
            EditText editText2 = this.fragment.panNumberEditText;
            if (editText2 != null) {
                editText2.setAlpha(0.5f);
            }
            TextView textView = this.fragment.panNumberLabel;
            if (textView != null) {
                textView.setAlpha(0.5f);
                return;
            }
            return;
        }
        // Unlocking restores full opacity but leaves the background resource as set by the locked
        // state.
        EditText editText3 = this.fragment.panNumberEditText;
        if (editText3 != null) {
            editText3.setAlpha(1.0f);
        }
        TextView textView2 = this.fragment.panNumberLabel;
        if (textView2 != null) {
            textView2.setAlpha(1.0f);
        }
    }
}
