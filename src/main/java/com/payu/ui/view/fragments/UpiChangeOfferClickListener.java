/*
 * On a click, calls onUpiViewClicked on CardDetailsFragment's shared ActivityCardViewModel. The
 * clicked view is ignored, and nothing happens while sharedViewModel is null.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.ActivityCardViewModel;

public final class UpiChangeOfferClickListener implements View.OnClickListener {
    public final CardDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        // sharedViewModel is read at click time, not at construction, so a view model assigned
        // later is still used.
        ActivityCardViewModel activityCardViewModel = this.fragment.sharedViewModel;
        if (activityCardViewModel != null) {
            activityCardViewModel.onUpiViewClicked();
        }
    }

    public UpiChangeOfferClickListener(CardDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
