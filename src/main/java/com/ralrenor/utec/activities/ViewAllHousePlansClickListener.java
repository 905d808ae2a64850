/*
 * Opens DesignLibraryServiceOffered from the all-house-plans screen on each click, ignoring which
 * view was clicked.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class ViewAllHousePlansClickListener implements View.OnClickListener {
    public final ViewAllHousePlansActivity activity;

    public ViewAllHousePlansClickListener(ViewAllHousePlansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, DesignLibraryServiceOffered.class));
    }
}
