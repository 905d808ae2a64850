/*
 * Receives the stage details reply for the past events screen, stores the six stage lists from the
 * result map on the fragment, and then always asks the fragment to load events by pincode. On a
 * null or failed reply, or an empty result map, the fragment's stage fields keep their earlier
 * values, but the event load still runs. homeBuildingStage ends up naming the highest-numbered
 * stage key that holds a list.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.MainStageResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class EventsPastStageResponseListener implements NetworkManagerListener {
    public final EventsPastFragment fragment;

    public EventsPastStageResponseListener(EventsPastFragment eventsPastFragment) {
        this.fragment = eventsPastFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = EventsPastFragment.TAG;
        Objects.requireNonNull(this.fragment);
        // The status is compared from the literal side, so a null status counts as not successful.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            com.android.tools.r8.AppHelpers.concatStringRest("processStageDetails: ", restResponse);
            // The cast assumes a successful reply to this call is a MainStageResponse; any other
            // subtype would throw ClassCastException.
            MainStageResponse mainStageResponse = (MainStageResponse) restResponse;
            if (!mainStageResponse.getResult().isEmpty()) {
                // Keys "1" through "6" fill the plot, design, construction, finishing, exploring
                // and finance lists in turn. A missing key stores null, replacing any earlier
                // list.
                this.fragment.plotStageList = mainStageResponse.getResult().get("1");
                this.fragment.designStageList = mainStageResponse.getResult().get("2");
                this.fragment.constructionStageList = mainStageResponse.getResult().get("3");
                this.fragment.finishingStageList = mainStageResponse.getResult().get("4");
                this.fragment.exploringStageList = mainStageResponse.getResult().get("5");
                this.fragment.financeStageList = mainStageResponse.getResult().get("6");
                // These checks run in key order and each overwrites the last, so the final value
                // comes from the highest key present. For example, with only keys "2" and "5",
                // homeBuildingStage becomes "Exploring". If all six lists are null, the previous
                // value is kept.
                if (this.fragment.plotStageList != null) {
                    this.fragment.homeBuildingStage = "Plot";
                }
                if (this.fragment.designStageList != null) {
                    this.fragment.homeBuildingStage = "Design";
                }
                if (this.fragment.constructionStageList != null) {
                    this.fragment.homeBuildingStage = "Construction";
                }
                if (this.fragment.finishingStageList != null) {
                    this.fragment.homeBuildingStage = "Finishing";
                }
                if (this.fragment.exploringStageList != null) {
                    this.fragment.homeBuildingStage = "Exploring";
                }
                if (this.fragment.financeStageList != null) {
                    this.fragment.homeBuildingStage = "Finance";
                }
            }
        }
        // This runs on every outcome, so the events still load when the stage data could not be
        // read.
        this.fragment.loadEventsByPincode();
    }
}
