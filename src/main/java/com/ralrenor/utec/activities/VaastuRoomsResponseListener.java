/*
 * Loads the room list for the Vaastu room-selection screen when the status is success. It
 * publishes the response on VaastuScoreCheckActivity's static field, rebuilds roomList from the
 * translated names, and appends the untranslated names to roomNames. Each room starts ticked if
 * its name is in checkedRoomNames, and the tutorial is shown unless the stored flag says
 * otherwise.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.VaastuRoom;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomsListLatestResponse;

import java.util.List;
import java.util.Objects;

public final class VaastuRoomsResponseListener implements NetworkManagerListener {
    public final VaastuScoreRoomSelectionActivity vaastuRoomActivity;

    public VaastuRoomsResponseListener(VaastuScoreRoomSelectionActivity vaastuRoomActivity) {
        this.vaastuRoomActivity = vaastuRoomActivity;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.vaastuRoomActivity);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            GetRoomsListLatestResponse getRoomsListLatestResponse = (GetRoomsListLatestResponse) restResponse;
            // Stored on VaastuScoreCheckActivity's static field, where it outlives this listener
            // and this screen.
            VaastuScoreCheckActivity.roomsListResponse = getRoomsListLatestResponse;
            // roomList is cleared first but roomNames is not, so a second success appends the
            // names again.
            this.vaastuRoomActivity.roomList.clear();
            List<String> roomListNameTranslated = getRoomsListLatestResponse.payload.getRoomListTranslated();
            this.vaastuRoomActivity.roomNames.addAll(getRoomsListLatestResponse.payload.data.getRoomList());
            if (roomListNameTranslated != null && roomListNameTranslated.size() > 0) {
                for (int i = 0; i < roomListNameTranslated.size(); i++) {
                    String roomName = roomListNameTranslated.get(i);
                    // Matching uses the translated name, so checkedRoomNames must hold translated
                    // names for a room to start ticked.
                    this.vaastuRoomActivity.roomList.add(new VaastuRoom(roomName, this.vaastuRoomActivity.checkedRoomNames.contains(roomName)));
                }
                this.vaastuRoomActivity.roomAdapter.notifyDataSetChanged();
                String showTutorial = SharedPreferencesHelper.getOrCreateInstance(this.vaastuRoomActivity.getApplicationContext()).preferences
                        .getString("vaasturoomselectiontutorial", null);
                // The tutorial is shown when the preference is missing, empty or "no", and any
                // other stored value suppresses it. With no translated rooms this check is never
                // reached.
                if (showTutorial == null || showTutorial.equals("") || showTutorial.equals("no")) {
                    this.vaastuRoomActivity.showTutorial();
                }
            }
        }
    }
}
