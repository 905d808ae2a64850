/*
 * Loads the user's recent, home and plot addresses from a server reply into the location sheet and
 * sets which of its sections show. It writes the sheet's fields first and then calls its display
 * methods, which read those fields. A null reply, or any status other than exactly "success",
 * leaves the sheet unchanged.
 */
package com.ralrenor.utec.utils;

import android.view.View;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.responseObjects.GetRecentLocationResponse;

public final class RecentLocationListener implements NetworkManagerListener {
    public final BottomLocationChanged bottomSheet;

    public RecentLocationListener(BottomLocationChanged bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        if (response != null && response.getStatus().equals("success")) {
            final BottomLocationChanged instance2 = this.bottomSheet;
            instance2.recentLocationResponse = (GetRecentLocationResponse) response;
            // An empty recent list keeps whatever recentLocations the sheet held before.
            if (instance2.recentLocationResponse.getResult().getRecentAddress().size() > 0) {
                instance2.recentLocations = instance2.recentLocationResponse.getResult().getRecentAddress();
                System.out.println("recentAddress size...." + instance2.recentLocations.size());
            }
            System.out.println("getPlotAddress getHomeAddress...." + instance2.recentLocationResponse.getResult().getHomeAddress().getPincode() + " " + instance2.recentLocationResponse.getResult().getPlotAddress().getPincode());

            // Each address is stored as "pincode,street" only when its pincode is non-null;
            // otherwise the earlier value stays.
            if (instance2.recentLocationResponse.getResult().getHomeAddress().getPincode() != null) {
                instance2.homeLocation = instance2.recentLocationResponse.getResult().getHomeAddress().getPincode() + "," + instance2.recentLocationResponse.getResult().getHomeAddress().getStreetAddress();
            }

            if (instance2.recentLocationResponse.getResult().getPlotAddress().getPincode() != null) {
                instance2.plotLocation = instance2.recentLocationResponse.getResult().getPlotAddress().getPincode() + "," + instance2.recentLocationResponse.getResult().getPlotAddress().getStreetAddress();
            }

            System.out.println("getPlotAddress getHomeAddress...." + instance2.homeLocation + " " + instance2.plotLocation);
            // This runs after homeLocation and plotLocation are set, so it sees this reply's
            // values.
            instance2.updateAddressVisibility();
            if (instance2.recentLocations.size() > 0) {
                instance2.recentAddressLayout.setVisibility(View.VISIBLE);
                instance2.recentSeparator.setVisibility(View.VISIBLE);
                // At most two recent rows are shown. Example: five recents show two, with "see
                // more" visible; two recents show both, with it hidden.
                if (instance2.recentLocations.size() <= 2) {
                    instance2.seeMoreLayout.setVisibility(View.GONE);
                    instance2.setRecentLocationData(instance2.recentLocations.size());

                } else {
                    instance2.seeMoreLayout.setVisibility(View.VISIBLE);
                    instance2.setRecentLocationData(2);
                }
            }else{
                // With no recents, only "see more" is hidden; the recent layout and separator keep
                // their earlier visibility.
                instance2.seeMoreLayout.setVisibility(View.GONE);
            }
        }
    }
}
