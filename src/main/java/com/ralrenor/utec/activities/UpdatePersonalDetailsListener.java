/*
 * Handles the reply to saving personal details. On success with a result, it pushes the profile to
 * CleverTap (email, full name, phone, FCM token and profession, plus identity and role when the
 * auth token decodes), registers the FCM token, returns RESULT_OK and finishes. Error codes
 * containing "E422" replace activity.errorDetails and show toasts. Other failures and exceptions
 * open ErrorReportingActivity and increase activity.requestCount.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdatePersonalDetailsResponse;
import com.ralrenor.utec.utils.Decode;

import java.util.HashMap;

import org.json.JSONObject;

public final class UpdatePersonalDetailsListener implements NetworkManagerListener {
    public final PersonalDetailsActivity activity;

    public UpdatePersonalDetailsListener(PersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        try {
            // If the status is not success, getException, getError and getCode are dereferenced
            // without checks. A null at any step throws, and the outer catch then opens the
            // error-reporting screen.
            if ("success".equals(response.getStatus())) {
                // The loader is dismissed before the result is checked, so it also closes when the
                // result is null and the screen stays open.
                activity.loaderView.dismissUtecLoader(activity);
                final UpdatePersonalDetailsResponse updatePersonalDetailsResponse =
                        (UpdatePersonalDetailsResponse) response;
                if (updatePersonalDetailsResponse.getResult() != null) {
                    try {
                        updatePersonalDetailsResponse.getResult().getResult();

                        // A null updateRequest skips every analytics push, but the screen still
                        // finishes with RESULT_OK.
                        if (activity.updateRequest != null) {

                            final HashMap<String, Object> profileUpdate = new HashMap<>();
                            profileUpdate.put("Email", activity.updateRequest.getEmail());
                            profileUpdate.put("Name", activity.updateRequest.getFirstName() + " " + activity.updateRequest.getLastName());
                            profileUpdate.put("Phone", SharedPreferencesHelper.getInstance().getMobileNumber());
                            profileUpdate.put("fcmtoken", SharedPreferencesHelper.getInstance().preferences.getString("fcmtoken", null));
                            profileUpdate.put("Profession", activity.updateRequest.getProfession());

                            try {
                                // The identity comes from the userId claim in the auth token's
                                // decoded payload. If fetching, decoding or parsing fails,
                                // Identity and role are left out, but the rest of the profile is
                                // still pushed.
                                String token = AccountManagerHelper.getOrCreate(activity.getApplicationContext()).getAuthToken(true);
                                String payload = Decode.getJwtPayload(token);
                                JSONObject obj = new JSONObject(payload);
                                String identity = obj.getString("userId");
                                profileUpdate.put("Identity", identity);
                                profileUpdate.put("role", "IHB");
                            } catch (Exception ex) {
                                ex.getMessage();
                            }

                            profileUpdate.toString();
                            BaseApplication.cleverTapApi.pushProfile(profileUpdate);
                            // The FCM token is read again through getOrCreateInstance with the
                            // application context, rather than through getInstance as used above.
                            BaseApplication.cleverTapApi.pushFcmRegistrationId(SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).preferences.getString("fcmtoken", null), true);

                        }


                        // Hands the activity's own launch intent back as the result data, so the
                        // caller receives the extras it originally sent.
                        activity.setResult(Activity.RESULT_OK, activity.getIntent());
                        activity.finish();

                    } catch (Exception ex) {
                        ex.getMessage();
                        // A failure inside this block closes the loader but neither finishes the
                        // screen nor reports the error, so the user stays on the form.
                        activity.loaderView.dismissUtecLoader(activity);
                    }
                }
            } else if (response.getException().getError().getCode().contains("E422")) {
                // Details are replaced, so errorDetails holds only this response's details.
                activity.errorDetails.clear();
                // The loader is not dismissed inside this branch; the call after the if-chain does
                // that.
                activity.errorDetails.addAll(response.getException().getError().getDetails());
                if (!activity.errorDetails.isEmpty()) {

                    // One toast per message of this response.
                    for (int i = 0; i < activity.errorDetails.size(); i++) {

                        // The message is read by index from the response's detail list, which
                        // holds the same items just copied, so both lists have the same length.
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getException().getError().getDetails().get(i).getMessage(), AndroidDesignHelper.TYPE_ERROR);

                    }

                } else {
                    // With no detail entries, a single toast shows the error's general message
                    // instead.
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);

                }


            } else {
                activity.loaderView.dismissUtecLoader(activity);
                final Intent intent = new Intent(activity, ErrorReportingActivity.class);
                // The count sent is the value before the increment, so the first failure reports 0
                // and the next one reports 1.
                intent.putExtra("errorRetryCount", activity.requestCount);
                activity.requestCount = activity.requestCount + 1;
                intent.putExtra("problemEventName", "Update Personal Details");
                intent.putExtra("faultModuleName", PersonalDetailsActivity.logTag);
                intent.putExtra("faultModuleVersion", "" + PersonalDetailsActivity.class.hashCode());
                // Each check matches by substring, and a later match overwrites an earlier one.
                // "E503" sets 503, while a code containing none of the five numbers leaves
                // faultCode unset; exceptionErrorCode is still added.
                if (response.getException() != null) {
                    if (response.getException().getError() != null) {
                        if (response.getException().getError().getCode() != null) {
                            if (response.getException().getError().getCode().contains("500")) {
                                intent.putExtra("faultCode", 500);
                            }
                            if (response.getException().getError().getCode().contains("400")) {
                                intent.putExtra("faultCode", 400);
                            }
                            if (response.getException().getError().getCode().contains("404")) {
                                intent.putExtra("faultCode", 404);
                            }
                            if (response.getException().getError().getCode().contains("503")) {
                                intent.putExtra("faultCode", 503);
                            }
                            if (response.getException().getError().getCode().contains("504")) {
                                intent.putExtra("faultCode", 504);
                            }
                            intent.putExtra("exceptionErrorCode", response.getException().getError().getCode());
                        }
                    }
                }

                activity.startActivity(intent);

            }
            // Runs after every branch of the try, so the loader is also closed after the E422
            // branch, which never dismisses it itself.
            activity.loaderView.dismissUtecLoader(activity);
        } catch (Exception e) {
            activity.loaderView.dismissUtecLoader(activity);
            // Same report as the failure branch above, but without faultCode or
            // exceptionErrorCode, since the exception may come from any step.
            final Intent intent = new Intent(activity, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", activity.requestCount);
            activity.requestCount = activity.requestCount + 1;
            intent.putExtra("problemEventName", "Update Personal Details");
            intent.putExtra("faultModuleName", PersonalDetailsActivity.logTag);
            intent.putExtra("faultModuleVersion", "" + PersonalDetailsActivity.class.hashCode());
            activity.startActivity(intent);
        }
    }
}
