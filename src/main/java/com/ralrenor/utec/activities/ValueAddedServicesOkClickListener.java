/*
 * Closes the activity's dialog, starts MainActivity with the extra confirm_flag set to "2", and
 * then finishes the value added services screen.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class ValueAddedServicesOkClickListener implements View.OnClickListener {

    public final ValueAddedServicesActivity activity;

    public ValueAddedServicesOkClickListener(final ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.dialog.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("confirm_flag", "2");
        activity.startActivity(intent);
        // Finishing after the start removes this screen, so going back from MainActivity does not
        // return to it.
        activity.finish();
    }
}
