/*
 * Passes every message-details response straight to the home fragment's handlePincodeResponse,
 * with no null or status check of its own.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import com.ralrenor.utec.listeners.NetworkManagerListenerMessageDetails;
import com.ralrenor.utec.restObjects.ResponseMessage;

public final class MessageDetailsListener implements NetworkManagerListenerMessageDetails<String> {


    public final HomePageFragment homePageFragment;

    public MessageDetailsListener(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;
    }

    @Override
    public void onMessageDetailsResponse(ResponseMessage response) {
        homePageFragment.handlePincodeResponse(response);
    }
}
