package com.payu.ui.view.fragments;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import android.view.View;

/**
 * Inverse mapping: a true emission hides the details layout, false shows it.
 */
public final class LinearLayoutVisibilityObserver implements Observer {
    public final AddCardFragment fragment;

    public LinearLayoutVisibilityObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            LinearLayout linearLayout = this.fragment.cvvExpiryLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        LinearLayout linearLayout2 = this.fragment.cvvExpiryLayout;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(View.VISIBLE);
        }
    }
}
