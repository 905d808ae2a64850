/*
 * Places a call to an expert through a masked number. placeCall saves the expert's number, role
 * and resource path in shared preferences and shows a progress dialog. If CALL_PHONE is granted
 * and the network is up, it sends a CallPatchingRequest whose reply goes to CallPatchingCallback.
 * That callback later reaches callMaskingListener.onMaskedNumberReady, which deletes the three
 * saved keys and dials the returned virtual number. Each failure path in placeCall dismisses the
 * dialog itself and then shows an error toast or asks for permissions.
 */
package com.ralrenor.utec.helpers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telecom.PhoneAccountHandle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.CallMaskingListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.callMaskingObjects.requestObjects.CallPatchingRequest;

public class CallMaskingHelper {

    public final SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Shared by this helper, CallPatchingCallback and CallPatchingRunnable. onMaskingEnabled is
     * the path taken for request and response errors, and it shows the default error toast.
     */
    public final CallMaskingListener callMaskingListener = new CallMaskingListener() {
        @Override
        public void onMaskingEnabled() {
            com.android.tools.r8.AppHelpers.showContextToast(context, R.string.common_default_error_message, context);
        }

        @Override
        public void onMaskingDisabled() {
            // The cast requires the helper's context to be an Activity; the result for request
            // code 99 goes to that activity.
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE}, 99);
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onMaskedNumberReady(String virtualNumber, PhoneAccountHandle phoneAccountHandle) {
            // Each key is removed with its own editor and a synchronous commit, so all three are
            // gone before the call intent is started.
            SharedPreferences.Editor clientNumberEditor = sharedPreferencesHelper.preferences.edit();
            clientNumberEditor.remove("clientNumber");
            clientNumberEditor.commit();
            SharedPreferences.Editor roleNameEditor = sharedPreferencesHelper.preferences.edit();
            roleNameEditor.remove("roleName");
            roleNameEditor.commit();
            SharedPreferences.Editor resourcePathEditor = sharedPreferencesHelper.preferences.edit();
            resourcePathEditor.remove("clientResourcePath");
            resourcePathEditor.commit();
            // The dial step checks READ_PHONE_STATE; without it no call is made and both
            // permissions are requested again.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:" + virtualNumber));
                context.startActivity(intent);
            } else {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE}, 99);
            }
        }
    };
    public final Context context;
    public ProgressDialog progressDialog;
    /**
     * Read once in the constructor, so a number stored later is not picked up by this instance.
     */
    public final String mobileNumber;

    public CallMaskingHelper(Context context) {
        this.context = context;
        this.sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
        mobileNumber = sharedPreferencesHelper.getMobileNumber();
    }

    public void placeAnonymousCall(String expertNumber) {
        // Sends the role "Anonymous" with an empty expert name and a null resource path.
        placeCall(expertNumber, "Anonymous", "", null);
    }

    public final void placeCall(String expertNumber, String expertType, String expertName, String resourcePath) {
        // Written before any check, so the values stay stored when the request fails; they are
        // removed only once a masked number arrives.
        com.android.tools.r8.AppHelpers.putStringPreference(sharedPreferencesHelper.preferences, "clientNumber", expertNumber);
        com.android.tools.r8.AppHelpers.putStringPreference(sharedPreferencesHelper.preferences, "roleName", expertType);
        com.android.tools.r8.AppHelpers.putStringPreference(sharedPreferencesHelper.preferences, "clientResourcePath", resourcePath);

        String callerNumber = mobileNumber;
        // The last two arguments make the dialog determinate and not cancelable, so every path
        // must dismiss it. The failure branches here do, and CallPatchingCallback does when a
        // response arrives.
        progressDialog = ProgressDialog.show(context, "Loading...", "Please Wait", false, false);
        //Check for call making permissions
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            callMaskingListener.onMaskingDisabled();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } else {
            CallPatchingRequest callPatchingRequest = new CallPatchingRequest();
            callPatchingRequest.setCallerNumber(callerNumber);
            callPatchingRequest.setReceiverNumber(expertNumber);
            callPatchingRequest.setRole(expertType);
            callPatchingRequest.setResourcePath(resourcePath);

            NetworkHelper networkHelper = NetworkHelper.getOrCreate(context);
            if (networkHelper.isNetworkAvailable(true)) {
                try {
                    // The callback gets a null phone account handle. A RestError thrown while
                    // sending is handled the same way as a network outage.
                    SupportServiceCommunicator.initInstance(context).callConnect(callPatchingRequest, new CallPatchingCallback(this, null, expertName, resourcePath));
                } catch (RestError re) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    callMaskingListener.onMaskingEnabled();
                }
            } else {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                callMaskingListener.onMaskingEnabled();
            }
        }
    }
}
