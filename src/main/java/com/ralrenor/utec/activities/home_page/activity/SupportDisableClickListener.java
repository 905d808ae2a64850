/*
 * Click handler that calls HomePageHelper.Companion.postAlertPreferences with false for the stored
 * activity. SupportEnableClickListener is the same with true.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Activity;
import android.view.View;

public final class SupportDisableClickListener implements View.OnClickListener {
    public final Activity activity;

    public SupportDisableClickListener(Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        HomePageHelper.Companion.postAlertPreferences(false, this.activity);
    }
}
