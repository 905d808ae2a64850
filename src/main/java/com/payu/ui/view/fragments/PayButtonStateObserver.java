/*
 * Enables or disables the add card screen's installment controls from the observed flag, and
 * restyles them to match. A true value disables and dims the controls and resets the installment
 * choice to its placeholder. A false value re-enables them at full opacity. If the placeholder is
 * still shown, it also gives that text the muted colour.
 */
package com.payu.ui.view.fragments;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.R;
import android.view.View;


public final class PayButtonStateObserver implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public PayButtonStateObserver(AddCardFragment addCardFragment) {
        fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Boolean disablePayButton) {
        AddCardFragment thisFragment = fragment;
        // All three views get the inverse of the flag, so true disables the selector, the total
        // amount and the installment layout.
        TextView textView = thisFragment.selectInstallmentView;
        if (textView != null) {
            textView.setEnabled(!disablePayButton);
        }
        TextView totalAmountView = thisFragment.totalAmountView;
        if (totalAmountView != null) {
            totalAmountView.setEnabled(!disablePayButton);
        }
        RelativeLayout relativeLayout = thisFragment.emiInstallmentLayout;
        if (relativeLayout != null) {
            relativeLayout.setEnabled(!disablePayButton);
        }
        // In the disabled state, the selector views and layout get alpha 0.5, the placeholder text
        // is restored, the default background is set, and the interest view is hidden.
        if (disablePayButton) {
            TextView selectEmiInstallmentView = thisFragment.selectEmiInstallmentView;
            if (selectEmiInstallmentView != null) {
                selectEmiInstallmentView.setAlpha(0.5f);
            }
            RelativeLayout emiInstallmentLayout = thisFragment.emiInstallmentLayout;
            if (emiInstallmentLayout != null) {
                emiInstallmentLayout.setAlpha(0.5f);
            }
            TextView selectInstallmentView = thisFragment.selectInstallmentView;
            if (selectInstallmentView != null) {
                selectInstallmentView.setAlpha(0.5f);
            }
            TextView installmentPlaceholderView = thisFragment.selectInstallmentView;
            if (installmentPlaceholderView != null) {
                Context context = thisFragment.getContext();
                // The placeholder comes from R.string.payu_select_installment. With no context,
                // the text is set to null.
                installmentPlaceholderView.setText(context != null ? context.getString(R.string.payu_select_installment) : null);
            }
            RelativeLayout installmentBackgroundLayout = thisFragment.emiInstallmentLayout;
            if (installmentBackgroundLayout != null) {
                installmentBackgroundLayout.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
            }
            TextView emiInterestView = thisFragment.emiInterestView;
            if (emiInterestView != null) {
                emiInterestView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        // The enabled state restores alpha 1.0 only. Text, background and the interest view keep
        // whatever the disabled state last set.
        TextView selectEmiInstallmentView = thisFragment.selectEmiInstallmentView;
        if (selectEmiInstallmentView != null) {
            selectEmiInstallmentView.setAlpha(1.0f);
        }
        RelativeLayout emiInstallmentLayout = thisFragment.emiInstallmentLayout;
        if (emiInstallmentLayout != null) {
            emiInstallmentLayout.setAlpha(1.0f);
        }
        TextView selectInstallmentView = thisFragment.selectInstallmentView;
        if (selectInstallmentView != null) {
            selectInstallmentView.setAlpha(1.0f);
        }
        // For example, after a true value and then a false value, the selector still reads the
        // placeholder. The check below then matches and the colour is applied.
        if (thisFragment.getContext() != null) {
            boolean isPlaceholderShown = false;
            TextView installmentTextView = thisFragment.selectInstallmentView;
            if (installmentTextView != null) {
                CharSequence text = installmentTextView.getText();
                if (text != null) {
                    Context context = thisFragment.getContext();
                    // contains is a substring test, so a text that merely includes the placeholder
                    // also counts as showing it.
                    isPlaceholderShown = text.toString().contains(String.valueOf(context != null ? context.getString(R.string.payu_select_installment) : null));
                }
            }
            // The placeholder text keeps the muted colour
            if (isPlaceholderShown) {
                TextView placeholderView = thisFragment.selectInstallmentView;
                if (placeholderView != null) {
                    placeholderView.setTextColor(androidx.core.content.ContextCompat.getColor(thisFragment.requireContext(), R.color.color_8f9dbd));
                }
            }
        }
    }
}
