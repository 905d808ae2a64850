/*
 * Shared, stateless network listener whose onResponse takes no action on the response, so one
 * instance can be passed wherever a reply needs no handling.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class EmptyNetworkListener implements NetworkManagerListener<String> {
    public static final EmptyNetworkListener instance = new EmptyNetworkListener();

    @Override
    public final void onResponse(RestResponse restResponse) {
        int staticFlag = MyAccountFragment.staticFlag;
    }
}
