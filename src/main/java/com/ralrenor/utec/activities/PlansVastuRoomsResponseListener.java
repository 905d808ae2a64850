/*
 * Turns a rooms-list response into per-room direction data for the vastu guideline detail screen.
 * After the loader is dismissed, a success status appends the returned room names to the
 * activity's directionNames. Each index is then matched against eighteen fixed room names. On a
 * match, activity.initRoomDirections gets nine flags, and whatever activity.roomDirectionInfos
 * holds right after that call is attached to a new PlansRoomInfoList added to
 * activity.roomInfoLists. The adapter is notified once at the end.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.PlansRoomInfoList;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomsListResponse;

public final class PlansVastuRoomsResponseListener implements NetworkManagerListener {
    public final PlansVastuGuidelineDetailActivity activity;

    public PlansVastuRoomsResponseListener(PlansVastuGuidelineDetailActivity activity) {
        this.activity = activity;
    }

    @Override public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before the status check, so it clears whatever the outcome.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        // The status is compared ignoring case; any other status leaves every list unchanged.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            GetRoomsListResponse getRoomsListResponse = (GetRoomsListResponse)restResponse;
            // Each level is null-checked, so a partial payload adds no names instead of failing
            // here.
            if (getRoomsListResponse.getPayload() != null && getRoomsListResponse.getPayload().getData() != null && getRoomsListResponse.getPayload().getData().getRoomList() != null) {
                // Names are appended and never cleared, so directionNames keeps names from earlier
                // responses and the loop bound grows with them.
                this.activity.directionNames.addAll(getRoomsListResponse.getPayload().getData().getRoomList());
            }

            int i = 0;

            // The bound nameCount is fixed before the loop, so the size is read only once.
            for(int nameCount = this.activity.directionNames.size(); i < nameCount; ++i) {
                // Room names must match exactly, case and spacing included. A name matching none
                // of the eighteen blocks adds nothing, and since the names all differ at most one
                // block runs per index. Counting flags from 1, Balcony sets flags 2 and 3 of the
                // nine.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Balcony")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, true, true, false, false, false, false, false, false);
                    // The entry takes the list roomDirectionInfos holds right after the
                    // initRoomDirections call above, so the two steps must stay together and in
                    // this order.
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 4 and 8, the same pattern as Kitchen, Parking and Drawing Room.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Washroom + Toilet")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, false, false, true, false, false, false, true, false);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 7 and 8.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Children Bedroom")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, false, false, false, false, false, true, true, false);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 2 and 9.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Dining Room")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, true, false, false, false, false, false, false, true);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 2 and 8.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Guest Bedroom")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, true, false, false, false, false, false, true, false);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 4 and 8, like Washroom + Toilet.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Kitchen")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, false, false, true, false, false, false, true, false);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 3 and 7, the same pattern as Verandah.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Underground Tank")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, false, true, false, false, false, true, false, false);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 5 and 6, a pattern used by no other room here.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Master Bedroom")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, false, false, false, true, true, false, false, false);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 4 and 8, like Washroom + Toilet and Kitchen.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Parking")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, false, false, true, false, false, false, true, false);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 2 and 3, the same pattern as Balcony.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Pooja Room")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, true, true, false, false, false, false, false, false);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 2 and 7, the same pattern as Living Room.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Porch")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, true, false, false, false, false, true, false, false);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 6 and 9.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Staircase")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, false, false, false, false, true, false, false, true);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 6 and 8.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Store Room")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, false, false, false, false, true, false, true, false);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 5 and 9.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Utility Room")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, false, false, false, true, false, false, false, true);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 3 and 7, like Underground Tank.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Verandah")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, false, true, false, false, false, true, false, false);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 1 and 2; this is the only room that sets the first flag.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Open Space")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(true, true, false, false, false, false, false, false, false);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 2 and 7, like Porch.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Living Room")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, true, false, false, false, false, true, false, false);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }

                // Sets flags 4 and 8, the fourth room with this pattern; every room here sets
                // exactly two of the nine flags.
                if (((String)AppHelpers.getRoomAt(getRoomsListResponse, i)).equals("Drawing Room")) {
                    PlansRoomInfoList planslist = new PlansRoomInfoList();
                    planslist.setRoomName((String)AppHelpers.getRoomAt(getRoomsListResponse, i));
                    this.activity.initRoomDirections(false, false, false, true, false, false, false, true, false);
                    planslist.setRoomDirectionInfoList(this.activity.roomDirectionInfos);
                    this.activity.roomInfoLists.add(planslist);
                }
            }

            // One notify after the loop covers every entry added, and it runs even when nothing
            // matched.
            this.activity.adapter.notifyDataSetChanged();
        }

    }
}
