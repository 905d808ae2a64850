package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.GetPlotHouseDetailsResponse;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

/**
 * Copies plot and home requirement flags from the reply into the activity, then requests the
 * service details.
 */
public final class PlotDetailsResponseListener implements NetworkManagerListener {
    public final RequirementsMainScreenActivity activity;

    public PlotDetailsResponseListener(RequirementsMainScreenActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        RequirementsMainScreenActivity activity = this.activity;
        activity.loader.dismissUtecLoader(activity);
        // A null status on a non-null response throws here.
        if (restResponse != null && restResponse.getStatus().equalsIgnoreCase("success")) {
            GetPlotHouseDetailsResponse detailsResponse = (GetPlotHouseDetailsResponse) restResponse;
            // The home list must hold at least four entries, or get(3) throws
            // IndexOutOfBoundsException.
            activity.firstHomeRequirement = (Boolean) detailsResponse.getPayload().getHome().get(0);
            activity.secondHomeRequirement = (Boolean) detailsResponse.getPayload().getHome().get(1);
            activity.thirdHomeRequirement = (Boolean) detailsResponse.getPayload().getHome().get(2);
            activity.fourthHomeRequirement = (Boolean) detailsResponse.getPayload().getHome().get(3);
            activity.plotShape = detailsResponse.getPayload().getPlotShape();
            activity.isCallSchedule = detailsResponse.getPayload().isCallSchedule();
            // The plot flags are ordered differently for each plot shape
            if (activity.plotShape.equals("non-rectangular")) {
                activity.rectangularPlotViewTop.setVisibility(8);
                activity.rectangularPlotViewMiddle.setVisibility(8);
                activity.rectangularPlotViewBottom.setVisibility(8);
                activity.rectangularPlotView.setVisibility(8);
                // Non-rectangular plots carry three flags, so the list needs at least three
                // entries.
                activity.irregularPlotFirst = (Boolean) detailsResponse.getPayload().getPlot().get(0);
                activity.plotSecond = (Boolean) detailsResponse.getPayload().getPlot().get(1);
                activity.plotLast = (Boolean) detailsResponse.getPayload().getPlot().get(2);
            } else if (activity.plotShape.equals("rectangular")) {
                activity.irregularPlotView.setVisibility(8);
                activity.rectangularPlotView.setVisibility(0);
                activity.rectangularPlotFirst = (Boolean) detailsResponse.getPayload().getPlot().get(0);
                activity.plotSecond = (Boolean) detailsResponse.getPayload().getPlot().get(1);
                activity.rectangularPlotThird = (Boolean) detailsResponse.getPayload().getPlot().get(2);
                activity.rectangularPlotFourth = (Boolean) detailsResponse.getPayload().getPlot().get(3);
                activity.plotLast = (Boolean) detailsResponse.getPayload().getPlot().get(4);
            }
            // A shape matching neither string still updates the views with only the home flags
            // changed.
            activity.updateRequirementViews();
            // The next request runs only after the views are updated and reuses the same loader.
            CommonApiClass.getServiceRequestDetails(activity,
                    String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), activity.loader);
        }
    }
}
