/*
 * Handles the room-details reply for VaastuRoomDetailsActivity. On a success status with payload
 * data, each direction list that is present (favourable, neutral or unfavourable) is appended to
 * the activity's matching list and shown in its recycler. Each recycler gets a row-direction
 * Flexbox layout and an adapter of the matching kind. The about text then comes from the server's
 * description when it is not empty, otherwise from a bundled string chosen by room name. A failed
 * status or missing payload data leaves the screen unchanged.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.TagFavourableAdapter;
import com.ralrenor.utec.adapters.TagNeutralAdapter;
import com.ralrenor.utec.adapters.TagUnFavourableAdapter;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomDetailsResponse;

import java.util.List;

public final class VaastuRoomDirectionsListener implements NetworkManagerListener {
    public final VaastuRoomDetailsActivity activity;

    public VaastuRoomDirectionsListener(VaastuRoomDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The status is compared ignoring case; the cast below throws ClassCastException for any
        // other reply type.
        if("success".equalsIgnoreCase(response.getStatus())) {
            GetRoomDetailsResponse getRoomDetailsResponse = (GetRoomDetailsResponse) response;
            // Both payload and data must be present; null at either level skips all three sections
            // and the about text.
            if ((getRoomDetailsResponse.getPayload() != null) && (getRoomDetailsResponse.getPayload().getData() != null)) {
                if (getRoomDetailsResponse.getPayload().getData().getFavourableDirections() != null) {
                    // addAll appends to firstList, and the adapter gets that same list object, so
                    // it shows everything accumulated in the list.
                    activity.firstList.addAll(getRoomDetailsResponse.getPayload().getData().getFavourableDirections());
                    List<String> mTags = activity.firstList;
                    RecyclerView recycler = activity.firstRecycler;
                    // Each recycler gets its own layout manager, because a RecyclerView library
                    // LayoutManager cannot be attached to two recyclers; ROW direction lays the
                    // tags out in rows.
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    recycler.setLayoutManager(layoutManager);
                    // Each section uses its own adapter class: TagFavourableAdapter here, with
                    // TagNeutralAdapter and TagUnFavourableAdapter in the sections below.
                    TagFavourableAdapter mAdapter = new TagFavourableAdapter(activity, mTags);
                    recycler.setAdapter(mAdapter);
                }
                // The neutral section repeats the favourable steps on secondList and
                // secondRecycler; a null list means no adapter is set on that recycler here.
                if (getRoomDetailsResponse.getPayload().getData().getNeutralDirections() != null) {
                    activity.secondList.addAll(getRoomDetailsResponse.getPayload().getData().getNeutralDirections());
                    List<String> mTags = activity.secondList;
                    RecyclerView recycler = activity.secondRecycler;
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    recycler.setLayoutManager(layoutManager);
                    TagNeutralAdapter mAdapter = new TagNeutralAdapter(activity, mTags);
                    recycler.setAdapter(mAdapter);
                }
                // The unfavourable section uses the same steps on thirdList and thirdRecycler.
                if (getRoomDetailsResponse.getPayload().getData().getUnfavourableDirections() != null) {
                    activity.thirdList.addAll(getRoomDetailsResponse.getPayload().getData().getUnfavourableDirections());
                    List<String> mTags = activity.thirdList;
                    RecyclerView recycler = activity.thirdRecycler;
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    recycler.setLayoutManager(layoutManager);
                    TagUnFavourableAdapter mAdapter = new TagUnFavourableAdapter(activity, mTags);
                    recycler.setAdapter(mAdapter);

                }
                // show the server's description, else a bundled one for the room name
                if(!TextUtils.isEmpty(getRoomDetailsResponse.getPayload().getData().getAboutDescription())) {
                    activity.aboutRoomText.setText(getRoomDetailsResponse.getPayload().getData().getAboutDescription());
                } else {
                    // Room names are matched ignoring case but otherwise exactly: "kitchen"
                    // matches "Kitchen", but "Kitchen Area" matches no branch.
                    if(activity.roomName.equalsIgnoreCase("Master Bedroom")) {
                        // Every branch makes the same setRoomDetailsText call with the activity
                        // and aboutRoomText; only the string resource id changes.
                        AppHelpers.setRoomDetailsText(activity, R.string.master_bedroom_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Children Bedroom")) {
                        AppHelpers.setRoomDetailsText(activity, R.string.children_bedroom_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Bathroom") || activity.roomName.equalsIgnoreCase("Toilet")||activity.roomName.equalsIgnoreCase("Bathroom + Toilet")||activity.roomName.equalsIgnoreCase("Washroom + Toilet")) {
                        AppHelpers.setRoomDetailsText(activity, R.string.bathroom_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Dining Room")) {
                        AppHelpers.setRoomDetailsText(activity, R.string.dining_room_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Living Room")) {
                        AppHelpers.setRoomDetailsText(activity, R.string.living_room_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Kitchen")) {
                        AppHelpers.setRoomDetailsText(activity, R.string.kitchen_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Store Room")) {
                        AppHelpers.setRoomDetailsText(activity, R.string.store_room_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Pooja Room")) {
                        AppHelpers.setRoomDetailsText(activity, R.string.pooja_room_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Balcony")) {
                        AppHelpers.setRoomDetailsText(activity, R.string.balcony_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Drawing Room")) {
                        AppHelpers.setRoomDetailsText(activity, R.string.drawing_room_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Guest Bedroom")) {
                        // "Guest Bedroom" maps to the guest_room_description resource.
                        AppHelpers.setRoomDetailsText(activity, R.string.guest_room_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Main Entrance of home")) {
                        AppHelpers.setRoomDetailsText(activity, R.string.main_entrance_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Open Space")) {
                        AppHelpers.setRoomDetailsText(activity, R.string.open_space_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Parking")) {
                        AppHelpers.setRoomDetailsText(activity, R.string.parking_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Porch")) {
                        AppHelpers.setRoomDetailsText(activity, R.string.porch_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Staircase")) {
                        AppHelpers.setRoomDetailsText(activity, R.string.staircase_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Underground Tank")) {
                        AppHelpers.setRoomDetailsText(activity, R.string.underground_tank_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Utility Room")) {
                        // "Utility Room" maps to the utility_description resource.
                        AppHelpers.setRoomDetailsText(activity, R.string.utility_description, activity.aboutRoomText);
                    } else if(activity.roomName.equalsIgnoreCase("Verandah")) {
                        // This is the last branch; a room name not listed anywhere above leaves
                        // aboutRoomText unchanged.
                        AppHelpers.setRoomDetailsText(activity, R.string.verandah_description, activity.aboutRoomText);
                    }
                }
            }
        }
    }
}
