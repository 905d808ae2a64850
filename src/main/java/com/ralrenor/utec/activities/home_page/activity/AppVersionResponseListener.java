/*
 * Handles the server's app-version check on the home screen. It dismisses the loader and reads
 * only the first data entry. That entry's JSON value string is parsed with Gson into update
 * settings, and then exactly one outcome is chosen. Maintenance mode comes first, then a forced
 * update driven by forcedUpdateBeforeVersion, then a newer versionName. A newer versionName shows
 * either a non-cancelable soft-update dialog or, when isSoftUpdate is false, the forced-update
 * screen. Each full-screen outcome finishes the current activity. The dialog's buttons are wired
 * to CancelDialogClickListener and PlayStoreOpenClickListener.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.ForceUpdateActivty;
import com.ralrenor.utec.activities.MaintenanceModeActivity;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.AppUpdateValueData;
import com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.data.AppVersionRespData;
import com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.responseObject.AppVersionResponse;
import com.ralrenor.utec.views.UtecLoaderView;

import java.nio.charset.StandardCharsets;
import java.util.List;
import android.view.Gravity;


public final class AppVersionResponseListener implements NetworkManagerListener<String> {
    /**
     * Host activity that starts the next screen, owns the soft-update dialog and shows the error
     * toast; it is finished whenever the maintenance or forced-update screen is launched.
     */
    public final Activity activity;
    /**
     * Loader shown while the request runs; it is dismissed at the top of onResponse, before the
     * status check, so it closes on success and failure alike.
     */
    public final UtecLoaderView loaderView;

    public AppVersionResponseListener(Activity activity2, UtecLoaderView utecLoaderView) {
        this.activity = activity2;
        this.loaderView = utecLoaderView;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        HomePageHelper.Companion companion = HomePageHelper.Companion;
        this.loaderView.dismissUtecLoader(this.activity);
        // The status match ignores case, so "SUCCESS" also passes. Any other status skips the
        // version logic and only shows the default error toast. A passing response is cast to
        // AppVersionResponse.
        if (kotlin.text.StringsKt.equals("success", restResponse.getStatus(), true)) {
            List data = ((AppVersionResponse) restResponse).result.data;
            // A null or empty list leaves the home screen untouched, and entries after index 0 are
            // never read.
            if (data != null && data.size() > 0) {
                // These defaults make a parse failure silent. If fromJson throws, currentVersion
                // is still "", both update branches fail their isEmpty checks, maintenance stays
                // false, and nothing is shown.
                String currentVersion = "";
                String versionName = "";
                String forcedUpdateBeforeVersion = "";
                boolean isSoftUpdate = true;
                boolean isMaintenanceActive = false;
                try {
                    // The entry's value field holds JSON text decoded into AppUpdateValueData.
                    // Malformed JSON, or a null result whose fields are then read, throws into the
                    // catch below with the defaults still in place.
                    AppUpdateValueData valueData = GsonInstrumentation.fromJson(new Gson(),
                            ((AppVersionRespData) data.get(0)).value, AppUpdateValueData.class);
                    versionName = valueData.versionName;
                    forcedUpdateBeforeVersion = valueData.forcedUpdateBeforeVersion;
                    // Installed app version the server values are compared against
                    currentVersion = "4.0.37";
                    isSoftUpdate = valueData.isSoftUpdate;
                    isMaintenanceActive = valueData.isMaintenanceActive;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Server texts are re-read from Latin-1 bytes as UTF-8
                if (isMaintenanceActive) {
                    // Because maintenance is tested before any version comparison, it wins even
                    // when an update is also due. The message is passed under the key
                    // "system_maintenance".
                    Intent intent = new Intent(this.activity, MaintenanceModeActivity.class);
                    AppHelpers.putDecodedStringExtra(((AppVersionRespData) data.get(0)).maintenanceMessage
                            .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8, intent,
                            "system_maintenance");
                    this.activity.startActivity(intent);
                    this.activity.finish();
                } else if (!TextUtils.isEmpty(forcedUpdateBeforeVersion) && !TextUtils.isEmpty(currentVersion)
                        && companion.compareVersions(forcedUpdateBeforeVersion, currentVersion) == 1) {
                    // Reached when forcedUpdateBeforeVersion and currentVersion are non-empty and
                    // compareVersions returns exactly 1 for the server value against the installed
                    // one. Any other result falls through to the versionName check.
                    Intent intent = new Intent(this.activity, ForceUpdateActivty.class);
                    AppHelpers.putDecodedStringExtra(((AppVersionRespData) data.get(0)).forceUpdateHeader
                            .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8, intent,
                            "force_update_header");
                    AppHelpers.putDecodedStringExtra(((AppVersionRespData) data.get(0)).forceUpdateBody
                            .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8, intent,
                            "force_update_body");
                    this.activity.startActivity(intent);
                    this.activity.finish();
                } else if (!TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(currentVersion)
                        && companion.compareVersions(versionName, currentVersion) == 1) {
                    // Only reached without maintenance or a forced update, when versionName
                    // compares as 1 against the installed version. isSoftUpdate defaults to true,
                    // but the parse-failure path never gets here because the version strings are
                    // empty.
                    if (isSoftUpdate) {
                        // The soft texts go straight into views, so they are converted inline here
                        // instead of being put on an intent.
                        String header = new String(((AppVersionRespData) data.get(0)).softUpdateHeader
                                .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                        String body = new String(((AppVersionRespData) data.get(0)).softUpdateBody
                                .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                        Dialog dialog = new Dialog(this.activity);
                        dialog.setContentView(R.layout.normal_update_popup);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // -2 is WRAP_CONTENT for width and height. The zero-colour
                            // ColorDrawable makes the window background transparent, so only the
                            // popup layout's own shape shows.
                            window.setLayout(-2, -2);
                            window.setGravity(Gravity.CENTER);
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        // With cancel disabled, back presses and outside taps do nothing. The user
                        // must pick remind later, which only dismisses, or update now.
                        dialog.setCancelable(false);
                        TextView titleView = (TextView) dialog.findViewById(R.id.tv_title);
                        TextView subtitleView = (TextView) dialog.findViewById(R.id.tv_title2);
                        titleView.setText(header);
                        subtitleView.setText(body);
                        TextView remindLaterView = (TextView) dialog.findViewById(R.id.tv_remind_later);
                        TextView updateNowView = (TextView) dialog.findViewById(R.id.tv_update_now);
                        remindLaterView.setOnClickListener(new CancelDialogClickListener(dialog));
                        updateNowView.setOnClickListener(new PlayStoreOpenClickListener(dialog, this.activity));
                        dialog.show();
                    } else {
                        // Uses the same force_update_header and force_update_body keys as the
                        // forced branch, so ForceUpdateActivty receives one format for both
                        // routes.
                        Intent intent = new Intent(this.activity, ForceUpdateActivty.class);
                        AppHelpers.putDecodedStringExtra(((AppVersionRespData) data.get(0)).forceUpdateHeader
                                .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8, intent,
                                "force_update_header");
                        AppHelpers.putDecodedStringExtra(((AppVersionRespData) data.get(0)).forceUpdateBody
                                .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8, intent,
                                "force_update_body");
                        this.activity.startActivity(intent);
                        this.activity.finish();
                    }
                }
            }
        } else {
            // Shown for any non-success status; the loader has already been dismissed above.
            AppHelpers.showStringResToast(this.activity, R.string.common_default_error_message, this.activity, 3);
        }
    }
}
