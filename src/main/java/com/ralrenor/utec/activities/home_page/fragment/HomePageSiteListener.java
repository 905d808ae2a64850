/*
 * Handles the reply to a home page site request. It hides the loader and, when the status is
 * "success" compared ignoring case, fetches details for the fragment's selected site through
 * HomePageHelper.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import androidx.fragment.app.FragmentActivity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.home_page.activity.HomePageHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import kotlin.text.StringsKt;

public final class HomePageSiteListener implements NetworkManagerListener<String> {
    public final HomePageFragment homePageFragment;

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is dismissed before the status check, so it closes on every reply, including
        // failures.
        this.homePageFragment.binding.loaderView.dismissUtecLoader(this.homePageFragment.requireActivity());
        try {
            if (StringsKt.equals(response.getStatus(), "success", true)) {
                FragmentActivity activity = this.homePageFragment.requireActivity();
                HomePageHelper.Companion.fetchSiteDetails(activity, this.homePageFragment.selectedSite.getSiteId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showTimedErrorToast(this.homePageFragment.requireActivity(),
                    this.homePageFragment.requireActivity().getResources().getString(R.string.common_default_error_message));
        }
    }

    public HomePageSiteListener(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;
    }
}
