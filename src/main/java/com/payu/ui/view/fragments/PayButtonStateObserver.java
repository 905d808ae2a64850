package com.payu.ui.view.fragments;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.R;
import android.view.View;


/**
 * Enables or greys out the EMI installment controls; true disables them and resets the selection
 * to the placeholder.
 */
public final class PayButtonStateObserver implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public PayButtonStateObserver(AddCardFragment addCardFragment) {
        fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Boolean disablePayButton) {
        AddCardFragment thisFragment = fragment;
        TextView textView = thisFragment.selectInstallmentView;
        if (textView != null) {
            // Enabled state is set first for both branches, before the alpha and text changes.
            textView.setEnabled(!disablePayButton);
        }
        TextView textView2 = thisFragment.totalAmountView;
        if (textView2 != null) {
            textView2.setEnabled(!disablePayButton);
        }
        RelativeLayout relativeLayout = thisFragment.emiInstallmentLayout;
        if (relativeLayout != null) {
            relativeLayout.setEnabled(!disablePayButton);
        }
        // Disabling resets the selector to its placeholder, restores the default background and
        // hides the interest line.
        if (disablePayButton) {
            TextView textView3 = thisFragment.selectEmiInstallmentView;
            if (textView3 != null) {
                // Half alpha marks the section as inactive.
                textView3.setAlpha(0.5f);
            }
            RelativeLayout relativeLayout2 = thisFragment.emiInstallmentLayout;
            if (relativeLayout2 != null) {
                relativeLayout2.setAlpha(0.5f);
            }
            TextView textView4 = thisFragment.selectInstallmentView;
            if (textView4 != null) {
                textView4.setAlpha(0.5f);
            }
            TextView textView5 = thisFragment.selectInstallmentView;
            if (textView5 != null) {
                Context context2 = thisFragment.getContext();
                // With no context attached, the text is set to null rather than to the
                // placeholder.
                textView5.setText(context2 != null ? context2.getString(R.string.payu_select_installment) : null);
            }
            RelativeLayout relativeLayout3 = thisFragment.emiInstallmentLayout;
            if (relativeLayout3 != null) {
                relativeLayout3.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
            }
            TextView textView6 = thisFragment.emiInterestView;
            if (textView6 != null) {
                textView6.setVisibility(View.GONE);
                // Both returns end the disabled branch whether or not the interest view exists.
                return;
            }
            return;
        }
        // Re-enabling restores full alpha but keeps any installment already chosen.
        TextView textView7 = thisFragment.selectEmiInstallmentView;
        if (textView7 != null) {
            textView7.setAlpha(1.0f);
        }
        RelativeLayout relativeLayout4 = thisFragment.emiInstallmentLayout;
        if (relativeLayout4 != null) {
            relativeLayout4.setAlpha(1.0f);
        }
        TextView textView8 = thisFragment.selectInstallmentView;
        if (textView8 != null) {
            textView8.setAlpha(1.0f);
        }
        // Without an attached context the colour check is skipped entirely.
        if (thisFragment.getContext() != null) {
            boolean isPlaceholderShown = false;
            TextView textView9 = thisFragment.selectInstallmentView;
            if (textView9 != null) {
                CharSequence text = textView9.getText();
                if (text != null) {
                    Context context3 = thisFragment.getContext();
                    // True when the current text contains the placeholder string, compared
                    // case-sensitively.
                    isPlaceholderShown = text.toString().contains(String.valueOf(context3 != null ? context3.getString(R.string.payu_select_installment) : null));
                }
            }
            // The placeholder text keeps the muted colour
            if (isPlaceholderShown) {
                TextView textView10 = thisFragment.selectInstallmentView;
                if (textView10 != null) {
                    // requireContext is safe here only because getContext was checked non-null
                    // above.
                    textView10.setTextColor(androidx.core.content.ContextCompat.getColor(thisFragment.requireContext(), R.color.color_8f9dbd));
                }
            }
        }
    }
}
