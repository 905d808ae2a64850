/*
 * Click handler on the profile screen that opens the house details screen and expects a result
 * back.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class HouseDetailsNavigationListener implements View.OnClickListener {
    public final ProfileActivity profileActivity;

    @Override
    public final void onClick(final View v) {
        final Intent houseDetailsIntent = new Intent(profileActivity, HouseDetailsActivity.class);
        // The result returns to the profile activity's onActivityResult tagged with request code
        // 10, which is how that screen tells this return apart.
        profileActivity.startActivityForResult(houseDetailsIntent, 10);
    }

    public HouseDetailsNavigationListener(ProfileActivity profileActivity)
    {
        this.profileActivity = profileActivity;
    }
}
