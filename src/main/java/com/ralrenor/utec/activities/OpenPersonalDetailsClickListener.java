/*
 * Opens the personal details screen from the profile screen on click and expects a result back.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class OpenPersonalDetailsClickListener implements View.OnClickListener {
    public final ProfileActivity profileActivity;

    public OpenPersonalDetailsClickListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        // Request code 10 identifies this launch when its result reaches the profile activity's
        // onActivityResult.
        profileActivity.startActivityForResult(new Intent(profileActivity, PersonalDetailsActivity.class), 10);
    }
}
