/*
 * Opens the partner's profile photo full screen: it starts PartnerProfileImageViewActivity and
 * passes the photo URL from the loaded profile response.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.partner_view_profile.api.model.PartnerProfileResponse;

public final class ProfilePhotoClickListener implements View.OnClickListener {
    public final ViewPartnerProfileActivity activity;
    public final PartnerProfileResponse profileResponse;

    public ProfilePhotoClickListener(ViewPartnerProfileActivity activity, PartnerProfileResponse profileResponse) {
        this.activity = activity;
        this.profileResponse = profileResponse;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, PartnerProfileImageViewActivity.class);
        // The URL is read through payload and result at tap time, so all three must be non-null or
        // the tap throws.
        intent.putExtra("IMAGE_URL", profileResponse.getPayload().getResult().getProfilePhoto());
        activity.startActivity(intent);
    }
}
