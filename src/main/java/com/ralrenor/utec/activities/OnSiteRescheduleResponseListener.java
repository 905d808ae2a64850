/*
 * Handles the dates-and-holidays response for the on-site consultancy reschedule screen. On
 * success it dismisses the loader and refills the activity's slot and holiday lists from the first
 * vehicle entry. If the device is online, it then requests available dates and slots for the
 * activity's vehicle id. That second response goes to OnSiteConsultancyRescheduleResponseListener,
 * so the two listeners act in turn on the same activity state. A non-success status dismisses the
 * loader and shows a generic error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnDateAndHolidaysResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.Slot;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.VehicleData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class OnSiteRescheduleResponseListener implements NetworkManagerListener {
    public final OnSiteConsultancyRescheduleActivityNew activity;

    public OnSiteRescheduleResponseListener(OnSiteConsultancyRescheduleActivityNew activity) {
        this.activity = activity;
    }

    @Override public final void onResponse(RestResponse restResponse) {
        // A null response does nothing at all, so the loader is not dismissed on this path.
        if (restResponse != null) {
            // The status must equal "success" exactly, case included; any other value takes the
            // error branch.
            if (restResponse.getStatus().equals("success")) {
                activity.loaderView.dismissUtecLoader(activity);
                OnDateAndHolidaysResponse holidaysResponse = (OnDateAndHolidaysResponse) restResponse;
                ArrayList holidays = new ArrayList<>();
                // Both activity lists are cleared in place before refilling, so each response
                // replaces earlier slots and holidays instead of appending to them.
                if (activity.holidays.size() > 0) {
                    activity.holidays.clear();
                }
                if (activity.slots.size() > 0) {
                    activity.slots.clear();
                }
                // slots is the activity's own list, so addAll below fills activity.slots directly.
                ArrayList<Slot> slots = activity.slots;
                List<VehicleData> vehicleData = holidaysResponse.getResult().getVehicleData();
                int i = 0;
                if (vehicleData != null) {
                    // Only the first vehicle entry's slots and holidays are read; any further
                    // entries are ignored.
                    slots.addAll(vehicleData.get(0).getSlots());
                }
                if (holidaysResponse.getResult().getVehicleData() != null) {
                    holidays.addAll(holidaysResponse.getResult().getVehicleData().get(0).getHolidays());
                }
                for (; i < holidays.size(); i++) {
                    // Each raw holiday string is passed through reformatDate with both date
                    // patterns, and the result is what the activity's holiday list stores.
                    String date = OnSiteConsultancyRescheduleActivityNew.reformatDate("yyyy/MM/dd",
                            "yyyy-MM-dd", (String) holidays.get(i));
                    activity.holidays.add(date);
                }
                int vehicleId = activity.vehicleId;
                // With no connection the follow-up request is skipped, leaving only the slots and
                // holidays filled above.
                if (NetworkHelper.getInstance(activity).isConnected(true)) {
                    try {
                        JSONObject query = new JSONObject();
                        SimpleGetRequest request = new SimpleGetRequest();
                        // The query is sent as {"mclVehicleId": vehicleId} under the jsonQuery
                        // query parameter.
                        query.accumulate("mclVehicleId", vehicleId);
                        request.getQueryParams().put("jsonQuery", query);
                        AdminPanelServiceCommunicator.initialize(activity.getApplicationContext())
                                .getAvailableDatesAndSlots(request, new OnSiteConsultancyRescheduleResponseListener(activity));
                    } catch (RestError | JSONException e) {
                        activity.loaderView.dismissUtecLoader(activity);
                        AndroidDesignHelper.showErrorToast(activity.getApplicationContext(), "Something went wrong!");
                    }
                }
            } else {
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showErrorToast(activity.getApplicationContext(), "Something went wrong!");
            }
        }
    }
}
