/*
 * Runnable that opens a connection on the install referrer client. All further work happens in
 * HomePageHelperCompanionGetInstallReferrerFromClientClosure, which is given the same client and
 * activity.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Activity;

import com.android.installreferrer.api.InstallReferrerClient;

public final class InstallReferrerRunnable implements Runnable {
    public final InstallReferrerClient installReferrerClient;
    public final Activity activity;

    public InstallReferrerRunnable(InstallReferrerClient installReferrerClient2, Activity activity2) {
        this.installReferrerClient = installReferrerClient2;
        this.activity = activity2;
    }

    @Override
    public final void run() {
        HomePageHelper.Companion companion = HomePageHelper.Companion;
        // startConnection returns right away; the closure is called back once the connection
        // attempt finishes.
        this.installReferrerClient.startConnection(new HomePageHelperCompanionGetInstallReferrerFromClientClosure(this.installReferrerClient, this.activity));
    }
}
