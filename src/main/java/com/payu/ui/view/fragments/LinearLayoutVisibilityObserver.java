/*
 * Hides the add-card fragment's CVV and expiry layout when an observed Boolean is true and shows
 * it when false. Nothing happens while that layout is not set.
 */
package com.payu.ui.view.fragments;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import android.view.View;

public final class LinearLayoutVisibilityObserver implements Observer {
    public final AddCardFragment fragment;

    public LinearLayoutVisibilityObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        if (((Boolean) value).booleanValue()) {
            LinearLayout linearLayout = this.fragment.cvvExpiryLayout;
            if (linearLayout != null) {
                // GONE is used rather than INVISIBLE, so the hidden row takes no space in the
                // layout.
                linearLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        LinearLayout cvvExpiryLayout = this.fragment.cvvExpiryLayout;
        if (cvvExpiryLayout != null) {
            cvvExpiryLayout.setVisibility(View.VISIBLE);
        }
    }
}
