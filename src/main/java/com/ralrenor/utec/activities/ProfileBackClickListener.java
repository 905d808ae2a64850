/*
 * Forwards a click on the profile screen's back control to ProfileActivity.navigateBack; the
 * clicked view is not used.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class ProfileBackClickListener implements View.OnClickListener {
    public final ProfileActivity profileActivity;

    public ProfileBackClickListener(ProfileActivity activity) {
        this.profileActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        profileActivity.navigateBack();
    }
}
