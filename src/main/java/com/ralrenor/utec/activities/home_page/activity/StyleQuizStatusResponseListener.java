/*
 * Reads whether the style quiz was taken. On a case-insensitive success status with a payload, it
 * stores isQuizTaken through setStyleQuizTakeStatus. A non-success status, or a success without a
 * payload, shows the default red error toast. Any exception on the way is caught and printed.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.PayloadIsStyleQuizTaken;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GetIsStyleQuizTakenResponse;
import com.ralrenor.utec.views.UtecLoaderView;


public final class StyleQuizStatusResponseListener implements NetworkManagerListener<String> {
    public final Activity activity;
    public final UtecLoaderView loaderView;

    public StyleQuizStatusResponseListener(Activity activity2, UtecLoaderView utecLoaderView) {
        this.activity = activity2;
        this.loaderView = utecLoaderView;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        HomePageHelper.Companion companion = HomePageHelper.Companion;
        try {
            if (kotlin.text.StringsKt.equals("success", restResponse.getStatus(), true)) {
                PayloadIsStyleQuizTaken payloadIsStyleQuizTaken = ((GetIsStyleQuizTakenResponse) restResponse).payload;
                if (payloadIsStyleQuizTaken != null) {
                    Boolean bool = payloadIsStyleQuizTaken.isQuizTaken;
                    companion.setStyleQuizTakeStatus(bool);
                    // The popup appears only for a quiz not yet taken with at least one live3DSrs
                    // entry. For example, false with two entries shows it. true, or an empty list,
                    // returns silently with only the status stored.
                    if (!bool.booleanValue() && ((GetIsStyleQuizTakenResponse) restResponse).payload.live3DSrs.size() > 0) {
                        companion.showStyleQuizPopup(bool, this.activity);
                        return;
                    }
                    return;
                }
                AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
                return;
            }
            AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
