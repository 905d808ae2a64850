/*
 * Reacts to the reply of a review submission from MainActivity. It first hides the loader held in
 * the static MainActivity.binding. On success, the requestCode fixed at construction decides the
 * outcome: below 4 it shows a popup built from review_good_popup, and at 4 or more it calls
 * openPlayStore. A non-success reply shows nothing.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Objects;
import android.view.Gravity;

public final class MainActivityReviewResponseListener implements NetworkManagerListener {
    public final int requestCode;
    public final MainActivity activity;

    public MainActivityReviewResponseListener(MainActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            MainActivity.binding.utecLoaderView.dismissUtecLoader(activity);
            if (restResponse != null && restResponse.getStatus().equals("success")) {
                try {
                    // Example: requestCode 3 shows the popup, while 4 or 5 calls openPlayStore.
                    if (requestCode < 4) {
                        Dialog dialog = new Dialog(activity);
                        dialog.setContentView(R.layout.review_good_popup);
                        Window window = dialog.getWindow();
                        // A missing window becomes a NullPointerException, which the inner catch
                        // shows as a toast with the exception text.
                        Objects.requireNonNull(window);
                        // -2 is WRAP_CONTENT for both width and height, and a ColorDrawable of 0
                        // gives the window a fully transparent background.
                        window.setLayout(-2, -2);
                        window.setGravity(Gravity.CENTER);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setCancelable(true);
                        dialog.show();
                    } else {
                        activity.openPlayStore();
                    }
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), e.toString(), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        } catch (Exception e) {
            // Reached when dismissing the loader or reading the status throws, for example on a
            // reply whose status is null.
            AppHelpers.showMainToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
