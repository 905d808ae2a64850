/*
 * Completion callback for the push-token fetch. When the task succeeds, it builds a
 * PostFcmRegistrationTokenRequest and registers it through UserOnBoardingServiceCommunicator, with
 * the shared SuccessStatusListener as the result handler. The request holds the token, the fixed
 * type "fcm", the device's Settings.Secure android_id and Boolean.FALSE. A failed task sends
 * nothing.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralrenor.utec.communicators.SuccessStatusListener;
import com.ralrenor.utec.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFcmRegistrationTokenRequest;

public final class FcmTokenCompleteListener implements OnCompleteListener {
    public final Activity activity;

    public FcmTokenCompleteListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            UserOnBoardingServiceCommunicator onBoardingCommunicator = UserOnBoardingServiceCommunicator.getOrCreateInstance(this.activity);
            onBoardingCommunicator.getClass();
            ContentResolver contentResolver = this.activity.getContentResolver();
            String androidId = Settings.Secure.getString(contentResolver, "android_id");
            // The android_id read from the activity's ContentResolver identifies the device
            // alongside the token.
            PostFcmRegistrationTokenRequest postFcmRegistrationTokenRequest = new PostFcmRegistrationTokenRequest(token, "fcm", androidId, Boolean.FALSE);
            // Registration is attempted only when isNetworkAvailable(true) reports a connection;
            // offline, the token is dropped and nothing here retries. A RestError thrown by the
            // call is caught and ignored.
            if (NetworkHelper.getOrCreate(this.activity).isNetworkAvailable(true)) {
                try {
                    UserOnBoardingServiceCommunicator.getOrCreateInstance(this.activity).registerFcmToken(postFcmRegistrationTokenRequest, SuccessStatusListener.instance);
                } catch (RestError unused) {
                }
            }
        }
    }
}
