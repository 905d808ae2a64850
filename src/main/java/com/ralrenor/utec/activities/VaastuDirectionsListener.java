/*
 * Turns a room-details response into compass colours on VaastuCompassActivity. The activity's
 * three direction lists are cleared and refilled from the payload. Each of the eight direction
 * names in them then sets one colour field, handling favourable, then neutral, then unfavourable.
 * Because of that order, a direction listed more than once takes the colour of the last list, e.g.
 * "East" in both favourable and unfavourable leaves colorSegment2 with the unfavourable colour.
 * The chart is then redrawn and the output tutorial shown.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomDetailsResponse;

public final class VaastuDirectionsListener implements NetworkManagerListener {
    public final VaastuCompassActivity activity;

    public VaastuDirectionsListener(VaastuCompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        // Status is matched ignoring case, so "Success" also passes; any other status, or a
        // missing payload or data block, leaves the activity untouched.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            GetRoomDetailsResponse directionResponse = (GetRoomDetailsResponse) response;
            if (directionResponse.getPayload() != null && directionResponse.getPayload().getData() != null) {
                // Cleared before refilling so directions from an earlier room do not carry over; a
                // null list in the payload leaves that category empty.
                this.activity.favourableDirections.clear();
                this.activity.neutralDirections.clear();
                this.activity.unfavourableDirections.clear();
                if (directionResponse.getPayload().getData().getFavourableDirections() != null) {
                    this.activity.favourableDirections.addAll(directionResponse.getPayload().getData().getFavourableDirections());
                }
                if (directionResponse.getPayload().getData().getNeutralDirections() != null) {
                    this.activity.neutralDirections.addAll(directionResponse.getPayload().getData().getNeutralDirections());
                }
                if (directionResponse.getPayload().getData().getUnfavourableDirections() != null) {
                    this.activity.unfavourableDirections.addAll(directionResponse.getPayload().getData().getUnfavourableDirections());
                }
                // All three loops use the same mapping: North to baseColor, North East to
                // colorSegment1, East to colorSegment2, South East to colorSegment3, South to
                // colorSegment4, South West to colorSegment5, West to colorSegment6, North West to
                // highlightColor. Names must match exactly, case and spacing included. The colour
                // fields are not reset here, so a direction found in none of the lists keeps its
                // earlier colour.
                if (this.activity.favourableDirections != null && !this.activity.favourableDirections.isEmpty()) {
                    //set as green color
                    for (int position = 0; position < this.activity.favourableDirections.size(); ++position) {
                        if (this.activity.favourableDirections.get(position).equals("North")) {
                            this.activity.baseColor = "#15B525";
                        }
                        if (this.activity.favourableDirections.get(position).equals("East")) {
                            this.activity.colorSegment2 = "#15B525";
                        }
                        if (this.activity.favourableDirections.get(position).equals("North West")) {
                            this.activity.highlightColor = "#15B525";
                        }
                        if (this.activity.favourableDirections.get(position).equals("South")) {
                            this.activity.colorSegment4 = "#15B525";
                        }
                        if (this.activity.favourableDirections.get(position).equals("South East")) {
                            this.activity.colorSegment3 = "#15B525";
                        }
                        if (this.activity.favourableDirections.get(position).equals("West")) {
                            this.activity.colorSegment6 = "#15B525";
                        }
                        if (this.activity.favourableDirections.get(position).equals("North East")) {
                            this.activity.colorSegment1 = "#15B525";
                        }
                        if (this.activity.favourableDirections.get(position).equals("South West")) {
                            this.activity.colorSegment5 = "#15B525";
                        }
                    }
                }
                if (this.activity.neutralDirections != null && !this.activity.neutralDirections.isEmpty()) {
                    //set as amber color
                    for (int position = 0; position < this.activity.neutralDirections.size(); ++position) {
                        if (this.activity.neutralDirections.get(position).equals("North")) {
                            this.activity.baseColor = "#FFCD02";
                        }
                        if (this.activity.neutralDirections.get(position).equals("East")) {
                            this.activity.colorSegment2 = "#FFCD02";
                        }
                        if (this.activity.neutralDirections.get(position).equals("North West")) {
                            this.activity.highlightColor = "#FFCD02";
                        }
                        if (this.activity.neutralDirections.get(position).equals("South")) {
                            this.activity.colorSegment4 = "#FFCD02";
                        }
                        if (this.activity.neutralDirections.get(position).equals("South East")) {
                            this.activity.colorSegment3 = "#FFCD02";
                        }
                        if (this.activity.neutralDirections.get(position).equals("West")) {
                            this.activity.colorSegment6 = "#FFCD02";
                        }
                        if (this.activity.neutralDirections.get(position).equals("North East")) {
                            this.activity.colorSegment1 = "#FFCD02";
                        }
                        if (this.activity.neutralDirections.get(position).equals("South West")) {
                            this.activity.colorSegment5 = "#FFCD02";
                        }
                    }
                }
                if (this.activity.unfavourableDirections != null && !this.activity.unfavourableDirections.isEmpty()) {
                    //set as pink color
                    for (int position = 0; position < this.activity.unfavourableDirections.size(); ++position) {
                        if (this.activity.unfavourableDirections.get(position).equals("North")) {
                            this.activity.baseColor = "#D11E4C";
                        }
                        if (this.activity.unfavourableDirections.get(position).equals("East")) {
                            this.activity.colorSegment2 = "#D11E4C";
                        }
                        if (this.activity.unfavourableDirections.get(position).equals("North West")) {
                            this.activity.highlightColor = "#D11E4C";
                        }
                        if (this.activity.unfavourableDirections.get(position).equals("South")) {
                            this.activity.colorSegment4 = "#D11E4C";
                        }
                        if (this.activity.unfavourableDirections.get(position).equals("South East")) {
                            this.activity.colorSegment3 = "#D11E4C";
                        }
                        if (this.activity.unfavourableDirections.get(position).equals("West")) {
                            this.activity.colorSegment6 = "#D11E4C";
                        }
                        if (this.activity.unfavourableDirections.get(position).equals("North East")) {
                            this.activity.colorSegment1 = "#D11E4C";
                        }
                        if (this.activity.unfavourableDirections.get(position).equals("South West")) {
                            this.activity.colorSegment5 = "#D11E4C";
                        }
                    }
                }
                // The flag is set before the chart is redrawn and the tutorial shown, so both
                // calls run with it already true.
                this.activity.hasRoomSelected = true;
                this.activity.updateCompassChart();
                this.activity.showOutputTutorial();
            }
        }
    }
}
