package com.payu.ui.view.fragments;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import android.view.View;

/**
 * Shows or hides the UPI content layout and group together.
 */
public final class GroupVisibilityObserver implements Observer {
    public final CardDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Boolean isDetailsVisible = (Boolean) obj;
        // Each view is null-checked on its own, so one missing view does not block the other.
        if (isDetailsVisible.booleanValue()) {
            RelativeLayout relativeLayout = this.fragment.upiContentLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            ViewGroup viewGroup = this.fragment.upiGroup;
            if (viewGroup != null) {
                viewGroup.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        RelativeLayout relativeLayout2 = this.fragment.upiContentLayout;
        if (relativeLayout2 != null) {
            relativeLayout2.setVisibility(View.GONE);
        }
        ViewGroup viewGroup2 = this.fragment.upiGroup;
        if (viewGroup2 != null) {
            viewGroup2.setVisibility(View.GONE);
        }
    }

    public GroupVisibilityObserver(CardDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
