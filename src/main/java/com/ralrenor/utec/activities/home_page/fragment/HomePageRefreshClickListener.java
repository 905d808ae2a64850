/*
 * Click handler that runs the home fragment's callCustomerCare. The clicked view is not used, and
 * the behaviour matches HomePageRetryClickListener.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.view.View;

public final class HomePageRefreshClickListener implements View.OnClickListener {

    public final HomePageFragment homePageFragment;

    public HomePageRefreshClickListener(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;
    }

    @Override
    public void onClick(View v) {
        homePageFragment.callCustomerCare();
    }
}
