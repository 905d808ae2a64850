/*
 * Click handler that calls the home fragment's callCustomerCare and ignores the clicked view. It
 * behaves the same as HomePageRefreshClickListener.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.view.View;

public final class HomePageRetryClickListener implements View.OnClickListener {


    public final HomePageFragment homePageFragment;

    public HomePageRetryClickListener(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;
    }

    @Override
    public void onClick(View view) {
        homePageFragment.callCustomerCare();
    }
}
