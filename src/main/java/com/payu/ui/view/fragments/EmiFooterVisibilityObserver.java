/*
 * Shows the add-card screen's EMI footer when the observed flag is true and hides it with GONE
 * when false, so the hidden footer takes no layout space.
 */
package com.payu.ui.view.fragments;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import android.view.View;

public final class EmiFooterVisibilityObserver implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public EmiFooterVisibilityObserver(AddCardFragment addCardFragment) {
        fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Boolean show) {
        AddCardFragment thisFragment = fragment;
        if (show.booleanValue()) {
            // The footer is read from the fragment on every change and skipped while null, so a
            // change that arrives before the views exist does nothing.
            LinearLayout linearLayout = thisFragment.emiFooterLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            LinearLayout emiFooterLayout = thisFragment.emiFooterLayout;
            if (emiFooterLayout != null) {
                emiFooterLayout.setVisibility(View.GONE);
            }
        }
    }
}
