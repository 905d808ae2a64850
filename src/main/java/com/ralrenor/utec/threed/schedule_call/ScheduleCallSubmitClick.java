/*
 * After a service request is submitted, this click closes the confirmation dialog and returns to
 * MainActivity. The intent carries the request id from ThreedDataSingleton and flags marking the
 * request as raised, final and submitted.
 */
package com.ralrenor.utec.threed.schedule_call;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

public final class ScheduleCallSubmitClick implements View.OnClickListener {
    public final ScheduleCallActivity3D activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        this.dialog.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        Bundle bundle = new Bundle();
        // The id is read from the singleton at click time, so it is whatever request id is current
        // when the user taps.
        bundle.putLong("serviceRequestId", ThreedDataSingleton.getInstance().getServiceRequestId());
        bundle.putBoolean("raised_request", true);
        // This extra is put directly on the intent; putExtras below merges the bundle's keys in
        // next to it.
        intent.putExtra("myProjectFlag", "myProject");
        bundle.putBoolean("IS_FINAL", true);
        bundle.putBoolean("isSRSubmitted", true);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // activities above it are closed, and then this one finishes.
        activity.startActivity(intent);
        activity.finish();
    }

    public ScheduleCallSubmitClick(ScheduleCallActivity3D scheduleCallActivity3D, Dialog dialog) {
        this.activity = scheduleCallActivity3D;
        this.dialog = dialog;
    }
}
