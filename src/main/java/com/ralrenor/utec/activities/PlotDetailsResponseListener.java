/*
 * Handles the plot and house details reply for the requirements screen. It hides the loader, then
 * copies the completion flags from a successful reply into the activity and shows or hides plot
 * sections by plot shape. It then refreshes the completion display and requests the saved draft
 * for the current service request. On a null or non-success reply only the loader is hidden.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.GetPlotHouseDetailsResponse;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import android.view.View;

public final class PlotDetailsResponseListener implements NetworkManagerListener {
    public final RequirementsMainScreenActivity activity;

    public PlotDetailsResponseListener(RequirementsMainScreenActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before the status check, so it closes on every reply, including
        // failures.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        if (restResponse != null && restResponse.getStatus().equalsIgnoreCase("success")) {
            GetPlotHouseDetailsResponse detailsResponse = (GetPlotHouseDetailsResponse) restResponse;
            // The home list is read by position: 0 family details, 1 rough sketch, 2 room
            // requirements, 3 vaastu, so it must hold at least four entries.
            this.activity.familyDetailsCompleted = detailsResponse.getPayload().getHome().get(0);
            this.activity.roughSketchCompleted = detailsResponse.getPayload().getHome().get(1);
            this.activity.roomRequirementsCompleted = detailsResponse.getPayload().getHome().get(2);
            this.activity.vaastuCompleted = detailsResponse.getPayload().getHome().get(3);
            this.activity.plotShape = detailsResponse.getPayload().getPlotShape();
            this.activity.scheduleCallCompleted = detailsResponse.getPayload().isCallSchedule();
            // The plot flags are ordered differently for each plot shape
            if (this.activity.plotShape.equals("non-rectangular")) {
                this.activity.siteSurroundingLayout.setVisibility(View.GONE);
                this.activity.setbackLayout.setVisibility(View.GONE);
                this.activity.floorLineView.setVisibility(View.GONE);
                this.activity.plotDimensionsLayout.setVisibility(View.GONE);
                // Non-rectangular plots use three plot flags: site diagram, entrance and floors.
                this.activity.siteDiagramCompleted = detailsResponse.getPayload().getPlot().get(0);
                this.activity.plotEntranceCompleted = detailsResponse.getPayload().getPlot().get(1);
                this.activity.floorsCompleted = detailsResponse.getPayload().getPlot().get(2);
            } else if (this.activity.plotShape.equals("rectangular")) {
                this.activity.siteDiagramLayout.setVisibility(View.GONE);
                this.activity.plotDimensionsLayout.setVisibility(View.VISIBLE);
                // Rectangular plots use five flags, with entrance at 1 and floors at 4; any other
                // shape sets no plot flags and changes no visibility.
                this.activity.shapeCompleted = detailsResponse.getPayload().getPlot().get(0);
                this.activity.plotEntranceCompleted = detailsResponse.getPayload().getPlot().get(1);
                this.activity.siteSurroundingCompleted = detailsResponse.getPayload().getPlot().get(2);
                this.activity.setbackCompleted = detailsResponse.getPayload().getPlot().get(3);
                this.activity.floorsCompleted = detailsResponse.getPayload().getPlot().get(4);
            }
            // The completion status is refreshed only after all flags are set, and the draft is
            // fetched after that.
            this.activity.updateCompletionStatus();
            CommonApiClass.getDraft(this.activity,
                    String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), this.activity.loaderView);
        }
    }
}
