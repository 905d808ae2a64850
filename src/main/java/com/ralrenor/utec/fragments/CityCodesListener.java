/*
 * Handles the city-code lookup response for EventsPastFragment. A successful, non-empty result
 * appends the cities to the fragment's list and goes on to load events. A failed or empty result
 * swaps the list for the empty view and dismisses the loader.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.CityCodeResponse;

import java.util.Objects;
import android.view.View;

public final class CityCodesListener implements NetworkManagerListener {
    public final EventsPastFragment fragment;

    public CityCodesListener(EventsPastFragment eventsPastFragment) {
        this.fragment = eventsPastFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = EventsPastFragment.TAG;
        Objects.requireNonNull(this.fragment);
        // The status match ignores case, so "SUCCESS" also counts. restResponse must be non-null
        // because getStatus is called on it directly.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            CityCodeResponse cityCodeResponse = (CityCodeResponse) restResponse;
            if (cityCodeResponse.getResult() == null || cityCodeResponse.getResult().isEmpty()) {
                this.fragment.emptyView.setVisibility(View.VISIBLE);
                this.fragment.recyclerView.setVisibility(View.GONE);
                this.fragment.loaderView.dismissUtecLoader(this.fragment.context);
            } else {
                // Cities are appended, not replaced, and the loader is not dismissed on this path;
                // control passes on to loadMoreEvents.
                this.fragment.cities.addAll(cityCodeResponse.getResult());
                this.fragment.loadMoreEvents();
            }
        } else {
            this.fragment.emptyView.setVisibility(View.VISIBLE);
            this.fragment.recyclerView.setVisibility(View.GONE);
            this.fragment.loaderView.dismissUtecLoader(this.fragment.context);
        }
    }
}
