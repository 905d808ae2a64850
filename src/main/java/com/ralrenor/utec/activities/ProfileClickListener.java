/*
 * Forwards each click on the view this listener is set on to the profile activity's
 * handleProfileClick, where the actual handling lives.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.handleProfileClick();
    }
}
