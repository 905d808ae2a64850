/*
 * Fills the activity's house-details form from a GetHouseDetailsResponse, then records the
 * resulting floors, budget and rooms text in originalPlanDetails. The loader is dismissed first on
 * every reply. From the result it sets the budget seek bar, one of four floor toggles, and the
 * room label and count. After that, whether or not a result came back, it builds the three summary
 * strings from activity state. Any exception, including a reply of another response type failing
 * the cast, ends in the generic error toast.
 */
package com.ralrenor.utec.activities;

import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetHouseDetailsResponse;

public final class DesignLibraryEntryDetailResponseListener implements NetworkManagerListener {
    public final DesignLibraryEntryDetailActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        try {
            this.activity.loaderView.dismissUtecLoader(this.activity);
            // Status must equal "success" exactly, case included. Anything else shows the error
            // toast and leaves the form untouched.
            if ("success".equals(response.getStatus())) {
                if (((GetHouseDetailsResponse) response).getResult() != null) {
                    this.activity.houseData = ((GetHouseDetailsResponse) response).getResult();
                    String houseBudget = this.activity.houseData.getHouseBudget();
                    String floorCount = this.activity.houseData.getFloorCount();
                    String roomsCount = this.activity.houseData.getRoomsCount();
                    if (houseBudget != null) {
                        // A budget that is not a whole-number string, like "43 Lakhs", leaves the
                        // seek bar as it was; the fields after it are still filled.
                        try {
                            this.activity.budgetSeekBar.setProgress(Integer.parseInt(houseBudget));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    if (floorCount != null) {
                        // Floor counts "0" to "3" each check one toggle and do not uncheck the
                        // others here. Any other value, or null, unchecks all four.
                        if (floorCount.equals("0")) {
                            this.activity.groundToggle.setChecked(true);
                        } else {
                            if (floorCount.equals("1")) {
                                this.activity.ground1Toggle.setChecked(true);
                            } else if (floorCount.equals("2")) {
                                this.activity.ground2Toggle.setChecked(true);
                            } else if (floorCount.equals("3")) {
                                this.activity.ground3Toggle.setChecked(true);
                            } else {
                                this.activity.groundToggle.setChecked(false);
                                this.activity.ground1Toggle.setChecked(false);
                                this.activity.ground2Toggle.setChecked(false);
                                this.activity.ground3Toggle.setChecked(false);
                            }
                        }
                    } else {
                        this.activity.groundToggle.setChecked(false);
                        this.activity.ground1Toggle.setChecked(false);
                        this.activity.ground2Toggle.setChecked(false);
                        this.activity.ground3Toggle.setChecked(false);
                    }
                    // A null room count leaves both the label and roomCount as they were.
                    if (roomsCount != null) {
                        if (roomsCount.equals("1")) {
                            this.activity.roomValueText.setText(this.activity.getResources().getString(R.string.hd_room_1));
                            this.activity.roomCount = 1;
                        } else {
                            // For any count other than "1", the label is the raw count, a space
                            // and the hd_rooms string. So "3" sets that text and roomCount 3,
                            // while a non-numeric count throws here after the label was already
                            // set.
                            TextView textView = this.activity.roomValueText;
                            StringBuilder sb = new StringBuilder();
                            sb.append(roomsCount);
                            sb.append(" ");
                            sb.append(this.activity.getResources().getString(R.string.hd_rooms));
                            textView.setText(sb.toString());
                            this.activity.roomCount = Integer.parseInt(roomsCount);
                        }
                    }
                }
                // Built from the activity's selectedFloors and budgetLakhs fields, not from the
                // reply, so the strings reflect whatever those fields hold now. With
                // selectedFloors 2, the floors text is the hd_ground_plus string followed by " +
                // 2".
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.activity.getResources().getString(R.string.hd_ground_plus));
                sb2.append(" + ");
                sb2.append(this.activity.selectedFloors);
                this.activity.originalPlanDetails.setFloors(sb2.toString());
                StringBuilder sb3 = new StringBuilder();
                sb3.append(this.activity.budgetLakhs);
                sb3.append(" ");
                sb3.append(this.activity.getResources().getString(R.string.lakhs));
                this.activity.originalPlanDetails.setHouseBudget(sb3.toString());
                // Read back from the label, so it carries the room text set above, or the earlier
                // text when the reply had no room count.
                this.activity.originalPlanDetails.setRooms(this.activity.roomValueText.getText().toString());
            } else {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            // Exceptions show the generic error message, and a parse failure leaves the form
            // partly filled.
            e.toString();
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public DesignLibraryEntryDetailResponseListener(DesignLibraryEntryDetailActivity designLibraryEntryDetailActivity) {
        this.activity = designLibraryEntryDetailActivity;
    }
}
