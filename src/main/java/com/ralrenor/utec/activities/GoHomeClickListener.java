/*
 * On click, dismisses the confirm dialog, starts MainActivity with the extra confirm_flag set to
 * "2", then finishes ValueAddedServicesActivity.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class GoHomeClickListener implements View.OnClickListener {
    public final ValueAddedServicesActivity activity;

    public GoHomeClickListener(ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.confirmDialog.dismiss();
        Intent homeIntent = new Intent(this.activity, MainActivity.class);
        String confirmFlag = "2";
        // The flag is passed as a String, so the receiver must read it with getStringExtra.
        homeIntent.putExtra("confirm_flag", confirmFlag);
        this.activity.startActivity(homeIntent);
        this.activity.finish();
    }
}
