/*
 * Handles the server reply for MainActivity after closing its customer data dialog. A missing or
 * non-success reply shows the not-saved toast. A success reply shows the server's result text only
 * when showResult is 1. Any exception while reading the reply shows the default error toast.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.PostTypicalResponse;

public final class PostTypicalResponseListener implements NetworkManagerListener {
    /**
     * Only the value 1 makes a success reply visible; any other value keeps success silent.
     */
    public final int showResult;
    public final MainActivity mainActivity;

    public PostTypicalResponseListener(MainActivity instance, int paramInt1) {
        this.mainActivity = instance;
        this.showResult = paramInt1;
    }

    @Override
    public final void onResponse(RestResponse paramRestResponse) {


        mainActivity.customerDataDialog.dismiss();

        mainActivity.customerDataDialog.cancel();
        // The cast and getStatus call sit inside the try, so a reply of another type or one with a
        // null status ends in the default error toast.
        try {
            PostTypicalResponse postTypicalResponse = (PostTypicalResponse) paramRestResponse;

            if (postTypicalResponse == null || !postTypicalResponse.getStatus().equals("success")) {
                AndroidDesignHelper.showStatusToast(this.mainActivity.getApplicationContext(),
                        this.mainActivity.getResources().getString(R.string
                                .str_profile_details_not_be_saved),
                        3);
            } else if (this.showResult == 1) {
                AndroidDesignHelper.showStatusToast(this.mainActivity.getApplicationContext(),
                        postTypicalResponse.getResult(),
                        1);
            }

        } catch (Exception imp) {
            AppHelpers.showMainToast(this.mainActivity, R.string.common_default_error_message,
                    this.mainActivity.getApplicationContext(),
                    3);
        }
    }
}
