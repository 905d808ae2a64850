/*
 * Forwards a click on the view it is attached to to the profile activity's onProfileClick handler
 * and ignores the clicked view.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class ProfileActivityClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileActivityClickListener(ProfileActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onProfileClick();
    }
}
