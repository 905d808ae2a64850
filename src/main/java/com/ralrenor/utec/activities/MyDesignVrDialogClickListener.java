/*
 * Handles a tap in a dialog on MyDesignDetailActivity: it dismisses the dialog, then picks a
 * destination from the current label of planActionButton. When the label equals the get_3d_plan
 * string, it opens ExperienceThreedElevationActivity with type "3D" and the bundle type. Otherwise
 * it opens ScheduleUbsStoreVrActivity with the service request id, the bundle type and a null
 * vr_detail entry.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.R;

public final class MyDesignVrDialogClickListener implements View.OnClickListener {
    public final MyDesignDetailActivity activity;
    public final Dialog dialog;

    @Override 
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The label is compared with the string resource in the current locale, so it matches only
        // if the button text came from that same resource.
        boolean isGet3dPlan = this.activity.planActionButton.getText().toString().equals(this.activity.getResources().getString(R.string.get_3d_plan));
        if (!isGet3dPlan) {
            Intent intent = new Intent(this.activity, ScheduleUbsStoreVrActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("serviceRequestId", this.activity.serviceRequestId);
            bundle.putString("bundleType", this.activity.bundleType);
            bundle.putParcelable("vr_detail", null);
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        }
        if (isGet3dPlan) {
            // This intent is built from activity.context, while the other branch uses the activity
            // itself.
            Intent elevationIntent = new Intent(this.activity.context, ExperienceThreedElevationActivity.class);
            // This bundle is built but never attached to elevationIntent.
            new Bundle().putParcelable("my_design_detail", null);
            elevationIntent.putExtra("type", "3D");
            elevationIntent.putExtra("bundleType", this.activity.bundleType);
            this.activity.startActivity(elevationIntent);
        }
    }

    public MyDesignVrDialogClickListener(MyDesignDetailActivity myDesignDetailActivity, Dialog dialog) {
        this.activity = myDesignDetailActivity;
        this.dialog = dialog;
    }
}
