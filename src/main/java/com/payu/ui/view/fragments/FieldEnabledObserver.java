/*
 * Locks or unlocks the add-card fragment's card-number field from an observed Boolean. True
 * disables the field, applies the rounded background to its layout and dims the field and its
 * label to half opacity. False re-enables the field and restores full opacity.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.R;

public final class FieldEnabledObserver implements Observer {
    public final AddCardFragment fragment;

    public FieldEnabledObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The value is unboxed directly, so the source must not emit null.
        Boolean isLocked = (Boolean) value;
        EditText editText = this.fragment.panNumberEditText;
        if (editText != null) {
            // The enabled state is the inverse of the lock flag and is set before either branch
            // runs.
            editText.setEnabled(!isLocked.booleanValue());
        }
        if (isLocked.booleanValue()) {
            RelativeLayout relativeLayout = this.fragment.panNumberLayout;
            if (relativeLayout != null) {
                relativeLayout.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
            }
            EditText panNumberEditText = this.fragment.panNumberEditText;
            if (panNumberEditText != null) {
                panNumberEditText.setAlpha(0.5f);
            }
            TextView textView = this.fragment.panNumberLabel;
            if (textView != null) {
                textView.setAlpha(0.5f);
                return;
            }
            return;
        }
        // The unlocked path leaves the layout background as it is; only the opacity is reset.
        EditText panNumberEditText = this.fragment.panNumberEditText;
        if (panNumberEditText != null) {
            panNumberEditText.setAlpha(1.0f);
        }
        TextView panNumberLabel = this.fragment.panNumberLabel;
        if (panNumberLabel != null) {
            panNumberLabel.setAlpha(1.0f);
        }
    }
}
