/*
 * Opens FamilyDetailsActivity from the profile screen on a click. It is launched for a result with
 * request code 10, the value handed back to the activity's result callback for this launch.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import java.util.Objects;

public final class ProfileFamilyClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileFamilyClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity profileActivity = this.activity;
        // Fails at once with a NullPointerException if the listener was built without an activity.
        Objects.requireNonNull(profileActivity);
        profileActivity.startActivityForResult(new Intent(profileActivity, FamilyDetailsActivity.class), 10);
    }
}
