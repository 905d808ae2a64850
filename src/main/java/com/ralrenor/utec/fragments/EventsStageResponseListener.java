/*
 * Takes the user's home-building stage reply for the upcoming-events screen and copies the six
 * numbered groups of its result map into the fragment's item fields. It sets the fragment's
 * homeBuildingStage label from which groups are present. Whether the reply is null, failed, empty
 * or successful, it then calls the fragment's pincode-based events load, so each reply ends in
 * exactly one load.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.MainStageResponse;

import java.util.ArrayList;

public final class EventsStageResponseListener implements NetworkManagerListener {
    public final EventsUpcomingFragment eventsFragment;

    public EventsStageResponseListener(EventsUpcomingFragment eventsFragment) {
        this.eventsFragment = eventsFragment;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            com.android.tools.r8.AppHelpers.concatStringRest("processStageDetails: ", response);
            MainStageResponse stageResponse = (MainStageResponse) response;
            if (!stageResponse.getResult().isEmpty()) {
                // Keys "1" to "6" each fill one field; a missing key leaves that field null, and
                // the stage checks below rely on that.
                eventsFragment.cachedItems = stageResponse.getResult().get("1");
                eventsFragment.savedItems = stageResponse.getResult().get("2");
                eventsFragment.pendingItems = stageResponse.getResult().get("3");
                eventsFragment.selectedItems = stageResponse.getResult().get("4");
                eventsFragment.filteredItems = stageResponse.getResult().get("5");
                eventsFragment.searchItems = stageResponse.getResult().get("6");

                // The checks run in key order and each one overwrites the last, so the highest
                // present key wins. With only keys "2" and "5" present, the stage ends as
                // "Exploring". If no key is present, the previous stage value is kept.
                if (eventsFragment.cachedItems != null) eventsFragment.homeBuildingStage = "Plot";
                if (eventsFragment.savedItems != null) eventsFragment.homeBuildingStage = "Design";
                if (eventsFragment.pendingItems != null) eventsFragment.homeBuildingStage = "Construction";
                if (eventsFragment.selectedItems != null) eventsFragment.homeBuildingStage = "Finishing";
                if (eventsFragment.filteredItems != null) eventsFragment.homeBuildingStage = "Exploring";
                if (eventsFragment.searchItems != null) eventsFragment.homeBuildingStage = "Finance";
            }
        }
        // Also runs for a null reply, a failed status and an empty result.
        eventsFragment.loadEventsByPincode();
    }
}
