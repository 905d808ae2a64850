/*
 * Handles the app-version response on the welcome screen: it dismisses the loader, parses the
 * first data entry's JSON value into the activity's version and flag fields, then picks one
 * outcome. Maintenance wins over a forced update, which wins over a newer version. A newer version
 * shows a non-cancelable soft-update dialog, or the forced-update screen when the soft flag is
 * off. Otherwise WelcomeRootCheckRunnable runs after splashDelay, and a non-success status only
 * shows the generic error.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.AppUpdateValueData;
import com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.data.AppVersionRespData;
import com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.responseObject.AppVersionResponse;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Decides between maintenance, forced update, soft update and normal start in {@code WelcomeActivity}. */
public final class AppVersionResponseListener implements NetworkManagerListener {

    public final WelcomeActivity activity;

    public AppVersionResponseListener(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        // Dismissed before the status is checked, so the loader is also gone on the error path.
        this.activity.utecLoader.dismissUtecLoader(this.activity);

        // Compared ignoring case, so "SUCCESS" also counts.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            AppVersionResponse versionResponse = (AppVersionResponse) restResponse;
            // getResult() is dereferenced without a check; only the data list is tested for null
            // or empty, and an empty list continues to the normal start.
            List<AppVersionRespData> data = versionResponse.getResult().getData();
            if (data != null && data.size() > 0) {
                try {

                    // Only the first entry is read, and its value is a JSON string parsed with
                    // Gson. If anything here throws, the trace is printed. Fields assigned before
                    // the failure keep their new values, the rest keep their old ones, and the
                    // branches below use them.
                    final AppUpdateValueData appVersionRespValueData = GsonInstrumentation.fromJson(new Gson(), data.get(0).getValue(), AppUpdateValueData.class);
                    this.activity.latestVersionName = appVersionRespValueData.getVersionName();
                    this.activity.forceUpdateBeforeVersion = appVersionRespValueData.getForcedUpdateBeforeVersion();
                    // The current version is this fixed literal, and every comparison below is
                    // made against it.
                    this.activity.currentVersionName = "4.0.37";
                    this.activity.softUpdate = appVersionRespValueData.isSoftUpdate();
                    this.activity.maintenanceActive = appVersionRespValueData.isMaintenanceActive();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // Checked first, so maintenance overrides any update; the message comes from the
                // same first entry.
                if (this.activity.maintenanceActive) {
                    Intent mIntent = new Intent(this.activity, MaintenanceModeActivity.class);
                    // Turns each char back into one Latin-1 byte and decodes the bytes as UTF-8.
                    // This restores text whose UTF-8 bytes were read as Latin-1, and the update
                    // texts below get the same conversion.
                    mIntent.putExtra("system_maintenance", new String((data.get(0).getMaintenanceMessage().getBytes(StandardCharsets.ISO_8859_1)), StandardCharsets.UTF_8));
                    this.activity.startActivity(mIntent);
                    this.activity.finish();
                } else if (!TextUtils.isEmpty(this.activity.forceUpdateBeforeVersion) && !TextUtils.isEmpty(this.activity.currentVersionName) && this.activity.compareVersions(this.activity.forceUpdateBeforeVersion, this.activity.currentVersionName) == 1) {
                    Intent intent = new Intent(this.activity, ForceUpdateActivty.class);
                    intent.putExtra("force_update_header", new String((data.get(0).getForceUpdateHeader().getBytes(StandardCharsets.ISO_8859_1)), StandardCharsets.UTF_8));
                    intent.putExtra("force_update_body", new String((data.get(0).getForceUpdateBody().getBytes(StandardCharsets.ISO_8859_1)), StandardCharsets.UTF_8));
                    this.activity.startActivity(intent);
                    this.activity.finish();
                } else if (!TextUtils.isEmpty(this.activity.latestVersionName) && !TextUtils.isEmpty(this.activity.currentVersionName) && this.activity.compareVersions(this.activity.latestVersionName, this.activity.currentVersionName) == 1) {

                    // With the soft flag off, a newer version is handled like a forced update,
                    // using the force-update texts.
                    if (this.activity.softUpdate) {

                        String updateHeader = new String(data.get(0).getSoftUpdateHeader().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                        String updateBody = new String(data.get(0).getSoftUpdateBody().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                        final Dialog dialog = new Dialog(this.activity);
                        dialog.setContentView(R.layout.normal_update_popup);

                        // The window can be null; the transparent background lets the layout's own
                        // background show.
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            window.setGravity(Gravity.CENTER);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        // Back does not dismiss the dialog, so the user must press one of its two
                        // buttons.
                        dialog.setCancelable(false);

                        final TextView dialog_header = (TextView) dialog.findViewById(R.id.tv_title);
                        final TextView dialog_body = (TextView) dialog.findViewById(R.id.tv_title2);
                        dialog_header.setText(updateHeader);
                        dialog_body.setText(updateBody);

                        final TextView skipButton = (TextView) dialog.findViewById(R.id.tv_remind_later);
                        final TextView updateNow = (TextView) dialog.findViewById(R.id.tv_update_now);
                        // This branch schedules nothing, so the welcome flow continues only
                        // through these two listeners.
                        skipButton.setOnClickListener(new SoftUpdateRemindLaterClickListener(this.activity, dialog));
                        updateNow.setOnClickListener(new WelcomeRateAppClickListener(this.activity, dialog));
                        dialog.show();


                    } else {
                        Intent intent = new Intent(this.activity, ForceUpdateActivty.class);
                        intent.putExtra("force_update_header", new String((data.get(0).getForceUpdateHeader().getBytes(StandardCharsets.ISO_8859_1)), StandardCharsets.UTF_8));
                        intent.putExtra("force_update_body", new String((data.get(0).getForceUpdateBody().getBytes(StandardCharsets.ISO_8859_1)), StandardCharsets.UTF_8));
                        this.activity.startActivity(intent);
                        this.activity.finish();

                    }
                } else {
                    // No update applies: the root check runs after splashDelay on a Handler bound
                    // to the calling thread's looper.
                    new Handler().postDelayed(new WelcomeRootCheckRunnable(this.activity), this.activity.splashDelay);
                }

            } else {
                new Handler().postDelayed(new WelcomeRootCheckRunnable(this.activity), this.activity.splashDelay);
            }

        } else {
            // Nothing is scheduled here, so the welcome screen stays with the loader already gone.
            AndroidDesignHelper.showMessage(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

}
