/*
 * Closes the call-schedule dialog and returns to MainActivity with the current service request id
 * and flags marking the request as raised, final and submitted, then finishes the call-schedule
 * screen.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.views.PlansRoomSingletonClass;

public final class CallScheduleClickListener implements View.OnClickListener {
    public final TwodCallScheduleActivity activity;
    public final Dialog dialog;

    public CallScheduleClickListener(TwodCallScheduleActivity activity2, Dialog dialog2) {
        this.activity = activity2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // The dialog is dismissed first, before the activity that shows it finishes.
        this.dialog.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("myProjectFlag", "myProject");
        // The id is read from the shared plans singleton at click time, so it is whatever request
        // was stored there last.
        bundle.putLong("serviceRequestId", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        bundle.putBoolean("raised_request", true);
        bundle.putBoolean("IS_FINAL", true);
        bundle.putBoolean("isSRSubmitted", true);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
