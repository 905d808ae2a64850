/*
 * Handles a gift voucher logout event. Any emission, true or false, logs the voucher out through
 * the activity view model when one is set, then records a GV Logout Clicked analytics event.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.AnalyticsUtils;
import com.payu.ui.viewmodel.ActivityCardViewModel;

import java.util.HashMap;

public final class LogoutObserver implements Observer {
    public final GiftVoucherFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean bool = (Boolean) value;
        ActivityCardViewModel activityCardViewModel = this.fragment.viewModel;
        if (activityCardViewModel != null) {
            activityCardViewModel.logoutGiftVoucher();
        }
        HashMap<String, Object> analyticsData = new HashMap<>();
        // The analytics payload is an empty map. requireContext throws IllegalStateException when
        // the fragment is detached, so this must run while it is attached.
        AnalyticsUtils.INSTANCE.logData(this.fragment.requireContext(), "GV Logout Clicked", analyticsData);
    }

    public LogoutObserver(GiftVoucherFragment fragment) {
        this.fragment = fragment;
    }
}
