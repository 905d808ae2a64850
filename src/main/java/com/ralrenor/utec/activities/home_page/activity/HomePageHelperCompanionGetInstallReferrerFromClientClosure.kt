/*
 * Handles the install referrer setup callback. On an OK response it reads the referrer, records in
 * the activity's own preferences that the check was done, and ends the connection. Other response
 * codes and a service disconnect do nothing, and endConnection is not called for them.
 */
package com.ralrenor.utec.activities.home_page.activity

import android.app.Activity
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class HomePageHelperCompanionGetInstallReferrerFromClientClosure(val installReferrerClient: InstallReferrerClient, val activity: Activity) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                try {
                    // The referrer value is read and then discarded. If the read fails, the flag
                    // is not set and the connection is closed.
                    installReferrerClient.installReferrer
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    installReferrerClient.endConnection()
                    return
                }
                // The flag is written only after a successful read, and getPreferences(0) uses
                // private mode scoped to this activity.
                activity.getPreferences(0).edit().putBoolean("checkedInstallReferrer", true).apply()
                installReferrerClient.endConnection()
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

}
