/*
 * Opens DesignElementActivity from DesignLibraryActivity when the bound view is tapped; the Intent
 * carries no extras.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;


public final class OpenDesignElementClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public OpenDesignElementClickListener(DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, DesignElementActivity.class));
    }
}
