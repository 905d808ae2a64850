/*
 * Click handler for VRVisitSummaryActivityNew's dialog. It dismisses the dialog and removes the
 * "ubs_longitude" preference. It then opens MainActivity with "confirm_flag" set to "2" and
 * finishes the summary screen.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;

public final class VisitSummaryLogoutClickListener implements View.OnClickListener {
    public final VRVisitSummaryActivityNew activity;

    public VisitSummaryLogoutClickListener(VRVisitSummaryActivityNew visitSummaryActivityNew) {
        this.activity = visitSummaryActivityNew;
    }

    @Override
    public final void onClick(View view) {
        this.activity.dialog.dismiss();
        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getInstance();
        SharedPreferences.Editor edit = preferencesHelper.preferences.edit();
        edit.remove("ubs_longitude");
        // commit writes synchronously, so the key is gone from the shared preferences before
        // MainActivity starts.
        edit.commit();
        SharedPreferencesHelper preferencesHelper2 = SharedPreferencesHelper.getInstance();
        SharedPreferences.Editor edit2 = preferencesHelper2.preferences.edit();
        edit2.remove("ubs_longitude");
        edit2.commit();
        // This is the same "confirm_flag" value that the 3D plan dialog's button sends to
        // MainActivity.
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.putExtra("confirm_flag", "2");
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
