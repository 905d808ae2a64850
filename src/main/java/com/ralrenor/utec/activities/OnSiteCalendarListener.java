/*
 * Fills the on-site reschedule screen's calendar from a network response. On success with a
 * result, it replaces the activity's calendarDetails list and redraws calendarView with the
 * activity's displayCalendar. On any other status it shows a red error toast, and the loader is
 * dismissed in both cases.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteCalendarResponse;

public final class OnSiteCalendarListener implements NetworkManagerListener {

    public final OnSiteConsultancyRescheduleActivity activity;


    public OnSiteCalendarListener(OnSiteConsultancyRescheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String TAG = OnSiteConsultancyRescheduleActivity.TAG;
        // The status check ignores case.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            activity.loaderView.dismissUtecLoader(activity);
            OnSiteCalendarResponse calendarResponse = (OnSiteCalendarResponse) response;
            if (calendarResponse.getResult() != null) {
                // The list is cleared before addAll, so the result replaces the old entries rather
                // than adding to them. A null result leaves both the list and the calendar as they
                // were.
                if (activity.calendarDetails.size() > 0) {
                    activity.calendarDetails.clear();
                }
                activity.calendarDetails.addAll(calendarResponse.getResult());
                activity.calendarView.updateCalendar(activity.displayCalendar);

            }
        } else {
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showRedToast(activity.getApplicationContext(), "Something went wrong!");
        }
    }
}
