/*
 * Shows or hides the IFSC error text of the net banking form from an observed message. A non-null
 * message is shown in the fixed red error colour, and null hides the view. An empty string counts
 * as a message, so it leaves a visible but empty error line.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.ui.R;
import android.view.View;

public final class ErrorMessageObserver implements Observer {
    public final NetBankingFragment fragment;

    public ErrorMessageObserver(NetBankingFragment netBankingFragment) {
        this.fragment = netBankingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String errorMessage = (String) value;
        if (errorMessage != null) {
            TextView textView = this.fragment.ifscErrorView;
            if (textView != null) {
                textView.setText(errorMessage);
            }
            TextView errorViewToColor = this.fragment.ifscErrorView;
            if (errorViewToColor != null) {
                // The colour is set each time, so a view that was recoloured elsewhere returns to
                // the red error colour.
                errorViewToColor.setTextColor(ContextCompat.getColor(this.fragment.getContext(), R.color.payu_color_de350b));
            }
            TextView errorViewToShow = this.fragment.ifscErrorView;
            if (errorViewToShow != null) {
                errorViewToShow.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        TextView errorViewToHide = this.fragment.ifscErrorView;
        if (errorViewToHide != null) {
            // Hiding leaves the old text and colour in place until the next message replaces them.
            errorViewToHide.setVisibility(View.GONE);
        }
    }
}
