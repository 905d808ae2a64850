/*
 * On click, closes the promo code dialog and updates two preference flags through
 * SharedPreferencesHelper. It sets the home-plan flag to "detailEstimateFlag" and clears the
 * open-detailed flag, then starts MainActivity with "confirm_flag" set to "2".
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;

public final class PromocodeDialogClickListener
        implements View.OnClickListener {
    public final RequestServicePromocodeActivity requestServicePromocodeActivity;

    public PromocodeDialogClickListener(RequestServicePromocodeActivity requestServicePromocodeActivity) {
        this.requestServicePromocodeActivity = requestServicePromocodeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.requestServicePromocodeActivity.promocodeDialog.dismiss();
        SharedPreferencesHelper.getOrCreateInstance(this.requestServicePromocodeActivity).setMyProjectHomePlanFlag("detailEstimateFlag");
        SharedPreferencesHelper.getOrCreateInstance(this.requestServicePromocodeActivity).setOpenDetailedOnHomeDesignClickFlag("");
        Intent intent = new Intent(this.requestServicePromocodeActivity, MainActivity.class);
        intent.putExtra("confirm_flag", "2");
        // Nothing here finishes the promo code activity, and no flags are added to the intent.
        this.requestServicePromocodeActivity.startActivity(intent);
    }
}
