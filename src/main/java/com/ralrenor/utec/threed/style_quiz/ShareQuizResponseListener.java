/*
 * Handles the reply to the share request. Success resets a stored preference, shows a success
 * toast and saves the draft. A "FAILURE" status shows the server's message and still saves the
 * draft. Any other outcome shows the generic error and triggers no draft save.
 * StyleQuiz3D.onSaveDraftReturned opens the reference images screen, so both the success and
 * FAILURE paths move the user on once the draft save reports back.
 */
package com.ralrenor.utec.threed.style_quiz;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ShareQuizResponseListener implements NetworkManagerListener {
    public final StyleQuiz3D activity;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        int defaultFlag = StyleQuiz3D.DEFAULT_FLAG;
        try {
            // A null response and every status other than "success" enter this branch. The inner
            // check then separates "FAILURE" from the rest.
            if (restResponse == null || !"success".equalsIgnoreCase(restResponse.getStatus())) {
                // The match is case-insensitive, e.g. "failure" also takes this path.
                if (restResponse != null && restResponse.getStatus().equalsIgnoreCase("FAILURE")) {
                    this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
                    AndroidDesignHelper.showStatusToast(this.activity, restResponse.getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    // saveDraftAndTrackEvent shows its own loader after the one dismissed above.
                    this.activity.saveDraftAndTrackEvent();
                } else {
                    this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
                    AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
                // Sets the stored is3DRequestRaised value to an empty string once the share has
                // succeeded.
                SharedPreferencesHelper.getInstance().setIs3DRequestRaised("");
                AndroidDesignHelper.showStatusToast(this.activity, this.activity.getResources().getString(R.string.str_style_shared_success), AndroidDesignHelper.TYPE_SUCCESS);
                this.activity.saveDraftAndTrackEvent();
            }
        } catch (Exception e) {
            // Exceptions from any branch, including those from saveDraftAndTrackEvent, are printed
            // and end in the generic error toast.
            e.printStackTrace();
            AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
        }
    }

    public ShareQuizResponseListener(StyleQuiz3D styleQuiz3D) {
        this.activity = styleQuiz3D;
    }
}
