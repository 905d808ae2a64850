/*
 * Click handler that calls HomePageHelper.Companion.postAlertPreferences with true for the stored
 * activity; it pairs with SupportDisableClickListener.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Activity;
import android.view.View;

public final class SupportEnableClickListener implements View.OnClickListener {
    public final Activity activity;

    public SupportEnableClickListener(Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        HomePageHelper.Companion.postAlertPreferences(true, this.activity);
    }
}
