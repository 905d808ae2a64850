/*
 * Runs the welcome screen's start-up routing. It first decides whether the device looks rooted,
 * and a rooted device is sent to RootActivity. Otherwise the user counts as logged in when a saved
 * user id exists and, if the network is up, an authorization token is available. Logged-in users
 * with a network connection trigger an address fetch handled by WelcomeAddressListener. Everyone
 * else goes to login or to language selection, depending on whether a language was saved.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.deviceHelpers.RootHelper;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public final class WelcomeRootCheckRunnable implements Runnable {
    public final WelcomeActivity activity;

    public WelcomeRootCheckRunnable(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void run() {
        WelcomeActivity welcomeActivity = this.activity;
        AccountManagerHelper orCreate = AccountManagerHelper.getOrCreate(welcomeActivity.getApplicationContext());
        Context applicationContext = welcomeActivity.getApplicationContext();
        RootHelper rootHelper;
        // Lazily creates the shared RootHelper under the class lock so concurrent callers get a
        // single instance. Here it is read only for its skipXbinSuCheck flag.
        synchronized (RootHelper.class) {
            if (RootHelper.instance == null) {
                RootHelper.instance = new RootHelper(applicationContext);
            }
            rootHelper = RootHelper.instance;
        }
        boolean isLoggedIn = false;
        boolean isRooted = false;
        String buildTags = Build.TAGS;
        // Build tags containing "test-keys" mark a build not signed with release keys. That alone
        // counts as rooted and skips every other check.
        if (buildTags != null && buildTags.contains("test-keys")) {
            isRooted = true;
        } else {
            try {
                String[] suPaths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                        "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                        "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
                // The loop stops at the first path that exists; the bound of 10 matches the length
                // of suPaths.
                for (int index = 0; index < 10; index++) {
                    String suPath = suPaths[index];
                    if (!suPath.equals("/system/xbin/su")) {
                        if (new File(suPath).exists()) {
                            isRooted = true;
                            break;
                        }
                    } else {
                        File file = new File(suPath);
                        // /system/xbin/su counts only when the helper's skipXbinSuCheck flag is
                        // false.
                        if (!rootHelper.skipXbinSuCheck && file.exists()) {
                            isRooted = true;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while probing files, such as a SecurityException, ends the path checks
                // and keeps whatever result was found so far.
                e.getMessage();
            }
            if (!isRooted) {
                // A su binary that can be started also counts as rooted.
                Process whichProcess = null;
                try {
                    whichProcess = Runtime.getRuntime().exec("/system/xbin/which su");
                    BufferedReader reader = new BufferedReader(new InputStreamReader(whichProcess.getInputStream()));
                    // Any output line means "which" found an su binary. If the command cannot run,
                    // the exception is ignored and the next probe runs.
                    if (reader.readLine() != null) {
                        isRooted = true;
                    }
                } catch (Exception e) {
                } finally {
                    // releaseProcess runs whether or not the probe succeeded, so a started process
                    // is always closed and destroyed.
                    releaseProcess(whichProcess);
                }
                if (!isRooted) {
                    Process suProcess = null;
                    try {
                        suProcess = Runtime.getRuntime().exec("su");
                        // Starting su successfully counts as root even if the process then fails.
                        // When no su can be run, exec throws an IOException and isRooted stays
                        // false.
                        isRooted = true;
                    } catch (Exception e) {
                    } finally {
                        releaseProcess(suProcess);
                    }
                }
            }
        }
        if (isRooted) {
            welcomeActivity.startActivity(new Intent(welcomeActivity, RootActivity.class));
            welcomeActivity.finish();
        } else {
            // A null user id means there is no saved user, so isLoggedIn stays false.
            Long userId = orCreate.userDetails.getUserId();
            StringBuilder stringBuilder = new StringBuilder("isLoggedIn: ");
            stringBuilder.append(userId);
            if (userId != null) {
                stringBuilder = new StringBuilder("userId: ");
                stringBuilder.append(userId);
                if (NetworkHelper.getOrCreate(orCreate.context).isNetworkAvailable(true)) {
                    // When the network is up, login also needs a non-empty authorization token;
                    // when offline, the saved user id alone is enough.
                    isLoggedIn = !TextUtils.isEmpty(NetworkManager.createInstance(orCreate.context).getAuthorizationToken(true));
                } else {
                    isLoggedIn = true;
                }
            }
            if (isLoggedIn) {
                // A logged-in user with no network starts nothing here, and the welcome screen
                // stays open.
                if (NetworkHelper.getOrCreate(welcomeActivity.getApplicationContext()).isNetworkAvailable(true)) {
                    GetResidentialAddressRequest getResidentialAddressRequest = new GetResidentialAddressRequest();
                    try {
                        UserProfileServiceCommunicator.initialize(welcomeActivity.getApplicationContext()).fetchUserAddress(getResidentialAddressRequest, new WelcomeAddressListener(welcomeActivity));
                    } catch (RestError e) {
                        // A RestError thrown while starting the request shows the generic error
                        // toast and leaves the screen as it is.
                        AndroidDesignHelper.showRedToast(welcomeActivity.getApplicationContext(), welcomeActivity.getResources().getString(R.string.common_default_error_message));
                    }
                }
            } else {
                // This call makes sure SharedPreferencesHelper.instance exists before the next
                // line reads its preferences directly.
                SharedPreferencesHelper.getOrCreateInstance(welcomeActivity.getApplicationContext());
                // A saved, non-empty language sends the user to login; with no saved language,
                // language selection is shown first.
                if (!TextUtils.isEmpty(SharedPreferencesHelper.instance.preferences.getString("languageSelected", null))) {
                    welcomeActivity.startActivity(new Intent(welcomeActivity, LoginActivity.class));
                    welcomeActivity.finish();
                    welcomeActivity.finish();
                } else {
                    welcomeActivity.startActivity(new Intent(welcomeActivity, LanguageSelectionActivity.class));
                    welcomeActivity.finish();
                }
            }
        }
    }

    /**
     * Closes the output, input and error streams of a probe process and then destroys it. A null
     * process is ignored. If one close throws, the remaining closes are skipped, but destroy still
     * runs.
     */
    private static void releaseProcess(Process process) {
        if (process == null) {
            return;
        }
        try {
            process.getOutputStream().close();
            process.getInputStream().close();
            process.getErrorStream().close();
        } catch (Exception e) {
        }
        process.destroy();
    }
}
