/*
 * Relays each message-details reply to the home page fragment: the listener keeps the fragment
 * passed at construction and hands every response to its handleMessageDetails, doing no handling
 * of its own.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import com.ralrenor.utec.listeners.NetworkManagerListenerMessageDetails;
import com.ralrenor.utec.restObjects.ResponseMessage;

/**
 * Passes message-detail responses to the fragment.
 */
public final class HomePageMessageErrorListener implements NetworkManagerListenerMessageDetails<String> {
    /**
     * Set once by the constructor; every reply goes to this fragment.
     */
    public final /* synthetic */ HomePageFragment fragment;

    public HomePageMessageErrorListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMessageDetailsResponse(ResponseMessage responseMessage) {
        // The companion reference is unused.
        HomePageFragment.Companion companion = HomePageFragment.Companion;
        this.fragment.handleMessageDetails(responseMessage);
    }
}
