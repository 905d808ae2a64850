/*
 * Shows or hides the card details fragment's UPI section from a Boolean LiveData: true makes both
 * the content layout and the group VISIBLE, and false sets both to GONE.
 */
package com.payu.ui.view.fragments;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import android.view.View;

public final class GroupVisibilityObserver implements Observer {
    public final CardDetailsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean isDetailsVisible = (Boolean) value;
        if (isDetailsVisible.booleanValue()) {
            RelativeLayout relativeLayout = this.fragment.upiContentLayout;
            // Each view is null-checked on its own, so one missing view does not stop the other
            // from updating.
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            ViewGroup viewGroup = this.fragment.upiGroup;
            if (viewGroup != null) {
                viewGroup.setVisibility(View.VISIBLE);
                // Both returns end the method here, so the hide steps below run only when the
                // value is false.
                return;
            }
            return;
        }
        RelativeLayout upiContentLayout = this.fragment.upiContentLayout;
        if (upiContentLayout != null) {
            // GONE rather than INVISIBLE takes the views out of layout, so they use no space while
            // hidden.
            upiContentLayout.setVisibility(View.GONE);
        }
        ViewGroup upiGroup = this.fragment.upiGroup;
        if (upiGroup != null) {
            upiGroup.setVisibility(View.GONE);
        }
    }

    public GroupVisibilityObserver(CardDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
