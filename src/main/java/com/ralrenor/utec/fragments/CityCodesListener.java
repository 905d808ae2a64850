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
        EventsPastFragment eventsPastFragment = this.fragment;
        String str = EventsPastFragment.TAG;
        Objects.requireNonNull(eventsPastFragment);
        // The status is compared ignoring case. A null response throws here.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            CityCodeResponse cityCodeResponse = (CityCodeResponse) restResponse;
            // A missing or empty city list shows the empty view and dismisses the loader.
            if (cityCodeResponse.getResult() == null || cityCodeResponse.getResult().isEmpty()) {
                eventsPastFragment.emptyView.setVisibility(View.VISIBLE);
                eventsPastFragment.recyclerView.setVisibility(View.GONE);
                eventsPastFragment.loaderView.dismissUtecLoader(eventsPastFragment.context);
            } else {
                // Cities are appended before events are loaded. The loader is not dismissed on
                // this path.
                eventsPastFragment.cities.addAll(cityCodeResponse.getResult());
                eventsPastFragment.loadMoreEvents();
            }
        } else {
            eventsPastFragment.emptyView.setVisibility(View.VISIBLE);
            eventsPastFragment.recyclerView.setVisibility(View.GONE);
            eventsPastFragment.loaderView.dismissUtecLoader(eventsPastFragment.context);
        }
    }
}
