/*
 * Prefills the home-loan form from a personal-details reply. The date of birth is split into day,
 * month and year strings stored on the activity, and then the name, email and date fields are set.
 * A non-empty profession is pushed as a profile property through BaseApplication.cleverTapApi. A
 * null or unsuccessful reply shows the default error toast, and a successful reply with no result
 * does nothing.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse;

import java.util.HashMap;

public final class HomeLoanPersonalDetailsListener implements NetworkManagerListener {
    public final ApplyHomeLoanActivity activity;

    public HomeLoanPersonalDetailsListener(ApplyHomeLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                GetPersonalDetailsResponse getPersonalDetailsResponse = (GetPersonalDetailsResponse) restResponse;
                if (getPersonalDetailsResponse.getResult() != null) {
                    String dob = getPersonalDetailsResponse.getResult().getDob();
                    boolean hasDob = !TextUtils.isEmpty(dob);
                    if (hasDob) {
                        // Date part before 'T' (or the whole value when there is none) is year-month-day
                        String datePart = dob.indexOf(84) >= 0 ? dob.substring(0, dob.indexOf(84)) : dob;
                        // These activity fields are set before any view is touched, so they keep
                        // their values even if filling the form fails later.
                        this.activity.dayText = datePart.substring(datePart.lastIndexOf(45) + 1);
                        this.activity.monthText = datePart.substring(datePart.indexOf(45) + 1, datePart.lastIndexOf(45));
                        this.activity.yearText = datePart.substring(0, datePart.indexOf(45));
                    }
                    try {
                        if (!TextUtils.isEmpty(getPersonalDetailsResponse.getResult().getFirstName())) {
                            // The last name is appended only when present. With no first name, the
                            // name field is left as it was, even if a last name exists.
                            if (!TextUtils.isEmpty(getPersonalDetailsResponse.getResult().getLastName())) {
                                this.activity.nameField.setText(getPersonalDetailsResponse.getResult().getFirstName() + " " + getPersonalDetailsResponse.getResult().getLastName());
                            } else {
                                this.activity.nameField.setText(getPersonalDetailsResponse.getResult().getFirstName());
                            }
                        }
                        if (!TextUtils.isEmpty(getPersonalDetailsResponse.getResult().getEmail())) {
                            this.activity.emailField.setText(getPersonalDetailsResponse.getResult().getEmail());
                        }
                        if (hasDob) {
                            // Shown as day-month-year, so the example above reads "21-05-1990".
                            this.activity.dobField.setText(this.activity.dayText + "-" + this.activity.monthText + "-" + this.activity.yearText);
                        }
                        if (!TextUtils.isEmpty(getPersonalDetailsResponse.getResult().getProfession())) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("Profession", getPersonalDetailsResponse.getResult().getProfession());
                            hashMap.toString();
                            BaseApplication.cleverTapApi.pushProfile(hashMap);
                        }
                    } catch (Exception e) {
                        // Failures while filling fields show the exception text itself. Failures
                        // outside this block reach the outer catch, which shows nothing.
                        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), e.toString(), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
            } else {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception ignored) {
        }
    }
}
