/*
 * Each click starts a new DesignElementActivity through an explicit intent built from the library
 * activity, which serves as the launching context and is not finished here.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens the design element screen from the design library.
 */
public final class DesignElementsLayoutClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, DesignElementActivity.class));
    }

    public DesignElementsLayoutClickListener(DesignLibraryActivity activity) {
        this.activity = activity;
    }
}
