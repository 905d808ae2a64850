package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;

/**
 * Dismisses the promocode dialog and opens MainActivity with confirm_flag "2".
 */
public final class PromocodeDialogClickListener
        implements View.OnClickListener {
    public final RequestServicePromocodeActivity requestServicePromocodeActivity;

    public PromocodeDialogClickListener(RequestServicePromocodeActivity requestServicePromocodeActivity) {
        this.requestServicePromocodeActivity = requestServicePromocodeActivity;
    }

    @Override
    public final void onClick(View view) {
        RequestServicePromocodeActivity activity = this.requestServicePromocodeActivity;
        activity.promocodeDialog.dismiss();
        // Both preference flags are written before MainActivity starts. The empty string replaces
        // any stored value for the second flag.
        SharedPreferencesHelper.getOrCreateInstance(activity).setMyProjectHomePlanFlag("detailEstimateFlag");
        SharedPreferencesHelper.getOrCreateInstance(activity).setOpenDetailedOnHomeDesignClickFlag("");
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("confirm_flag", "2");
        activity.startActivity(intent);
    }
}
