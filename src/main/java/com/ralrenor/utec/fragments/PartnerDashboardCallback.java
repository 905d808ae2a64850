/*
 * Handles the city-code reply for EventsUpcomingFragment. A successful reply with a non-empty
 * result adds those cities to the fragment's list and then loads the upcoming events. Any other
 * status, or a null or empty result, dismisses the loader and shows the empty view in place of the
 * events list.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.CityCodeResponse;
import android.view.View;

public final class PartnerDashboardCallback implements NetworkManagerListener {
    public final EventsUpcomingFragment fragment;

    @Override
    public final void onResponse(RestResponse response) {
        // The status is matched ignoring case, and the response must not be null here.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            CityCodeResponse cityCodeResponse = (CityCodeResponse) response;
            if (cityCodeResponse.getResult() == null || cityCodeResponse.getResult().isEmpty()) {
                this.fragment.loaderView.dismissUtecLoader(this.fragment.activity);
                this.fragment.emptyView.setVisibility(View.VISIBLE);
                this.fragment.eventsRecycler.setVisibility(View.GONE);
                return;
            }
            // The results are appended to the cities the fragment already holds, and the loader is
            // left showing on this path.
            this.fragment.cities.addAll(cityCodeResponse.getResult());
            this.fragment.loadUpcomingEvents();
            return;
        }
        this.fragment.loaderView.dismissUtecLoader(this.fragment.activity);
        this.fragment.emptyView.setVisibility(View.VISIBLE);
        this.fragment.eventsRecycler.setVisibility(View.GONE);
    }

    public PartnerDashboardCallback(EventsUpcomingFragment fragment) {
        this.fragment = fragment;
    }
}
