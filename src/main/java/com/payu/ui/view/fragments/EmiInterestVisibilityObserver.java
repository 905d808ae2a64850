/*
 * Shows the EMI interest text on the add-card screen for a true flag and hides it with GONE for
 * false.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class EmiInterestVisibilityObserver implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public EmiInterestVisibilityObserver(AddCardFragment addCardFragment) {
        fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Boolean show) {
        AddCardFragment fragment = this.fragment;
        if (show) {
            // The view is looked up on every change rather than held, so the observer follows the
            // fragment's current view and does nothing while it is null.
            TextView emiInterestView = fragment.emiInterestView;
            if (emiInterestView != null) {
                emiInterestView.setVisibility(View.VISIBLE);
            }
        } else {
            TextView emiInterestView2 = fragment.emiInterestView;
            if (emiInterestView2 != null) {
                emiInterestView2.setVisibility(View.GONE);
            }
        }
    }
}
