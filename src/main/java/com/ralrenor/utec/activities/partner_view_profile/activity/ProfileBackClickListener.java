/*
 * Closes the partner profile screen when the back control is tapped.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.view.View;

public final class ProfileBackClickListener implements View.OnClickListener {
    public final ViewPartnerProfileActivity activity;

    public ProfileBackClickListener(ViewPartnerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Finishing the activity returns the user to the previous screen in the back stack.
        activity.finish();
    }
}
