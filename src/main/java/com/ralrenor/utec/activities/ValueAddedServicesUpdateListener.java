package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdatePersonalDetailsResponse;

public final class ValueAddedServicesUpdateListener implements NetworkManagerListener {
    public final ValueAddedServicesActivity activity;

    public ValueAddedServicesUpdateListener(final ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    /**
     * Any exception thrown while handling the response, including a failed cast or a missing error
     * object, is caught here and the default error toast is shown in that case.
     */
    @Override public final void onResponse(final RestResponse response) {
        try {
            if ("success".equals(response.getStatus())) {
                // The cast assumes a "success" response for this request is always an
                // UpdatePersonalDetailsResponse; any other type throws and ends in the catch
                // below.
                UpdatePersonalDetailsResponse updateResponse = (UpdatePersonalDetailsResponse) response;
                if (updateResponse.getResult() != null) {
                    updateResponse.getResult().getResult();
                }
            } else if (response.getException().getError().getCode().contains("E422")) {
                // validation errors: show every detail message, or the general message if there are none
                activity.errorDetailsList.addAll(response.getException().getError().getDetails());
                // The details are appended to the activity's list without clearing it, so entries
                // from earlier responses stay and the loop runs over the combined size.
                if (!activity.errorDetailsList.isEmpty()) {
                    for (int i = 0; i < activity.errorDetailsList.size(); i++) {
                        // The loop bound is the accumulated list, but the message is read from
                        // this response's details by the same index, so a longer list throws once
                        // i passes this response's size.
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                response.getException().getError().getDetails().get(i).getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                            response.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
