package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomDetailsResponse;

/**
 * Fills the three direction lists from the room details reply and colors the compass segments to
 * match.
 */
public final class VaastuDirectionsListener implements NetworkManagerListener {
    public final VaastuCompassActivity activity;

    public VaastuDirectionsListener(VaastuCompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        VaastuCompassActivity activity = this.activity;

        // The status is compared ignoring case, unlike the other listeners in this package.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            GetRoomDetailsResponse directionResponse = (GetRoomDetailsResponse) response;
            // A reply without payload or data leaves the lists and colors as they were and skips
            // the chart update.
            if (directionResponse.getPayload() != null && directionResponse.getPayload().getData() != null) {
                // Lists are cleared first so directions from an earlier room do not carry over.
                activity.favourableDirections.clear();
                activity.neutralDirections.clear();
                activity.unfavourableDirections.clear();
                if (directionResponse.getPayload().getData().getFavourableDirections() != null) {
                    activity.favourableDirections.addAll(directionResponse.getPayload().getData().getFavourableDirections());
                }
                if (directionResponse.getPayload().getData().getNeutralDirections() != null) {
                    activity.neutralDirections.addAll(directionResponse.getPayload().getData().getNeutralDirections());
                }
                if (directionResponse.getPayload().getData().getUnfavourableDirections() != null) {
                    activity.unfavourableDirections.addAll(directionResponse.getPayload().getData().getUnfavourableDirections());
                }
                // Each named direction maps to one color field: North to baseColor, North East to
                // colorSegment1, East to 2, South East to 3, South to 4, South West to 5, West to
                // 6, North West to highlightColor.
                if (activity.favourableDirections != null && !activity.favourableDirections.isEmpty()) {
                    //set as green color
                    for (int position = 0; position < activity.favourableDirections.size(); ++position) {
                        if (activity.favourableDirections.get(position).equals("North")) {
                            activity.baseColor = "#15B525";
                        }
                        if (activity.favourableDirections.get(position).equals("East")) {
                            activity.colorSegment2 = "#15B525";
                        }
                        if (activity.favourableDirections.get(position).equals("North West")) {
                            activity.highlightColor = "#15B525";
                        }
                        if (activity.favourableDirections.get(position).equals("South")) {
                            activity.colorSegment4 = "#15B525";
                        }
                        if (activity.favourableDirections.get(position).equals("South East")) {
                            activity.colorSegment3 = "#15B525";
                        }
                        if (activity.favourableDirections.get(position).equals("West")) {
                            activity.colorSegment6 = "#15B525";
                        }
                        if (activity.favourableDirections.get(position).equals("North East")) {
                            activity.colorSegment1 = "#15B525";
                        }
                        if (activity.favourableDirections.get(position).equals("South West")) {
                            activity.colorSegment5 = "#15B525";
                        }
                    }
                }
                // Neutral runs after favourable, so a direction in both lists ends up amber.
                if (activity.neutralDirections != null && !activity.neutralDirections.isEmpty()) {
                    //set as amber color
                    for (int position = 0; position < activity.neutralDirections.size(); ++position) {
                        if (activity.neutralDirections.get(position).equals("North")) {
                            activity.baseColor = "#FFCD02";
                        }
                        if (activity.neutralDirections.get(position).equals("East")) {
                            activity.colorSegment2 = "#FFCD02";
                        }
                        if (activity.neutralDirections.get(position).equals("North West")) {
                            activity.highlightColor = "#FFCD02";
                        }
                        if (activity.neutralDirections.get(position).equals("South")) {
                            activity.colorSegment4 = "#FFCD02";
                        }
                        if (activity.neutralDirections.get(position).equals("South East")) {
                            activity.colorSegment3 = "#FFCD02";
                        }
                        if (activity.neutralDirections.get(position).equals("West")) {
                            activity.colorSegment6 = "#FFCD02";
                        }
                        if (activity.neutralDirections.get(position).equals("North East")) {
                            activity.colorSegment1 = "#FFCD02";
                        }
                        if (activity.neutralDirections.get(position).equals("South West")) {
                            activity.colorSegment5 = "#FFCD02";
                        }
                    }
                }
                // Unfavourable runs last and wins, so a direction in all three lists ends up pink.
                if (activity.unfavourableDirections != null && !activity.unfavourableDirections.isEmpty()) {
                    //set as pink color
                    for (int position = 0; position < activity.unfavourableDirections.size(); ++position) {
                        if (activity.unfavourableDirections.get(position).equals("North")) {
                            activity.baseColor = "#D11E4C";
                        }
                        if (activity.unfavourableDirections.get(position).equals("East")) {
                            activity.colorSegment2 = "#D11E4C";
                        }
                        if (activity.unfavourableDirections.get(position).equals("North West")) {
                            activity.highlightColor = "#D11E4C";
                        }
                        if (activity.unfavourableDirections.get(position).equals("South")) {
                            activity.colorSegment4 = "#D11E4C";
                        }
                        if (activity.unfavourableDirections.get(position).equals("South East")) {
                            activity.colorSegment3 = "#D11E4C";
                        }
                        if (activity.unfavourableDirections.get(position).equals("West")) {
                            activity.colorSegment6 = "#D11E4C";
                        }
                        if (activity.unfavourableDirections.get(position).equals("North East")) {
                            activity.colorSegment1 = "#D11E4C";
                        }
                        if (activity.unfavourableDirections.get(position).equals("South West")) {
                            activity.colorSegment5 = "#D11E4C";
                        }
                    }
                }
                // Marks a room as chosen before redrawing, then shows the output tutorial.
                activity.hasRoomSelected = true;
                activity.updateCompassChart();
                activity.showOutputTutorial();
            }
        }
    }
}
