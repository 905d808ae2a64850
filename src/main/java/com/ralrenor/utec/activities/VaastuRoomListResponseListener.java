/*
 * Fills the Vaastu single room select screen from a room list reply. On a case-insensitive
 * "success" it rebuilds the activity's rooms from the translated names, marking the one equal to
 * initialRoomName as selected. It also copies the untranslated names into roomNames and refreshes
 * the adapter. If the "vaastuSingleRoomSelection" preference is unset, empty or "no" and at least
 * two rooms exist, it shows an animated tutorial overlay naming the second room.
 */
package com.ralrenor.utec.activities;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.VaastuRoom;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomsListLatestResponse;

import java.util.List;

public final class VaastuRoomListResponseListener implements NetworkManagerListener {
    // 1 fields
    public final VaastuSingleRoomSelectActivity activity;

    // 2 constructor
    public VaastuRoomListResponseListener(final VaastuSingleRoomSelectActivity activity) {
        this.activity = activity;
    }

    // 3 listeners
    @Override
    public final void onResponse(final RestResponse response) {
        // equalsIgnoreCase also accepts "SUCCESS" or "Success". A non-success reply leaves rooms
        // and roomNames untouched.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            // cast response
            GetRoomsListLatestResponse returnMessage = (GetRoomsListLatestResponse) response;

            // build room name list
            this.activity.rooms.clear();

            // rooms is already cleared at this point, so a null or empty translated list leaves it
            // empty and skips the adapter refresh and the tutorial.
            List<String> roomList = returnMessage.payload.getRoomListTranslated();
            // roomNames is cleared before this, so each successful response replaces
            // whatever it already holds.
            this.activity.roomNames.clear();
            this.activity.roomNames.addAll(returnMessage.payload.data.getRoomList());

            if (roomList != null && roomList.size() > 0) {
                for (int i = 0; i < roomList.size(); i++) {
                    VaastuRoom vaastuRoom;

                    // Only an exact, case-sensitive match with a non-empty initialRoomName is
                    // preselected: "Kitchen" matches "Kitchen" but not "kitchen". If several names
                    // are equal, all of them are marked.
                    if (!TextUtils.isEmpty(activity.initialRoomName) && activity.initialRoomName.equals(roomList.get(i))) {
                        vaastuRoom = new VaastuRoom(roomList.get(i), true);
                    } else {
                        vaastuRoom = new VaastuRoom(roomList.get(i), false);
                    }
                    this.activity.rooms.add(vaastuRoom);
                }

                this.activity.roomAdapter.notifyDataSetChanged();

                SharedPreferences preferences = SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).preferences;
                // A null default makes an unset preference count the same as "" or "no", so the
                // tutorial shows until the preference holds some other value.
                String flag = preferences.getString("vaastuSingleRoomSelection", null);

                if (flag == null || flag.equals("") || flag.equals("no")) {
                    // Index 1 is read below, so at least two rooms are needed. With exactly two,
                    // the tutorial names the second one.
                    if (activity.rooms.size() >= 2) {
                        activity.tutorialLayout.setVisibility(View.VISIBLE);
                        activity.blackBackground.setVisibility(View.VISIBLE);

                        // instantiating an animation for drawable
                        // adding animation
                        Animation an = AnimationUtils.loadAnimation(activity, R.anim.vaastu_room_selection_animation);


                        // adding text to animated textview
                        String roomName = activity.rooms.get(1).getRoomName();
                        activity.selectRoomTutorial.setText(roomName);

                        // start the animation
                        activity.tutorialLayout.startAnimation(an);
                    }
                }
            }
        }
    }
}
