/*
 * Copies the family counts from a successful response into the activity. The member count is
 * parsed into the memberCount field and shown, and the infant, children, adult and senior values
 * are shown as text. Each value is applied only when non-empty, so an empty one leaves that view's
 * current text. Whatever happens, the update button ends disabled with the disabled background.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetFamilyDetailsResponse;

/** Fills the family member counts of {@code FamilyDetailsActivity}. */
public final class FamilyDetailsResponseListener implements NetworkManagerListener {

    public final FamilyDetailsActivity activity;

    public FamilyDetailsResponseListener(final FamilyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse){
        try {
            if ("success".equals(restResponse.getStatus())) {
                GetFamilyDetailsResponse data = (GetFamilyDetailsResponse) restResponse;
                // A null result throws here, and the outer catch ends the call with no message; a
                // non-success status also shows nothing.
                final String memberCount = data.getResult().getMemberCount();
                final String infant = data.getResult().getInfant();
                final String children = data.getResult().getChildren();
                final String adults = data.getResult().getAdults();
                final String senior = data.getResult().getSeniorCitizen();
                try {
                    if (null != memberCount
                            && !TextUtils.isEmpty(memberCount)) {
                        // parseInt runs before any text is set, so a non-numeric count throws and
                        // none of the five views is updated. Example: "3" sets memberCount to 3
                        // and shows "3".
                        this.activity.memberCount = Integer.parseInt(memberCount);
                        this.activity.memberCountText.setText(memberCount);
                    }
                    if (null != infant && !TextUtils.isEmpty(infant)) {
                        this.activity.infantValue.setText(infant);
                    }
                    if (null != children && !TextUtils.isEmpty(children)) {
                        this.activity.kidsValue.setText(children);
                    }
                    if (null != adults && !TextUtils.isEmpty(adults)) {
                        this.activity.adultsValue.setText(adults);
                    }
                    if (null != senior && !TextUtils.isEmpty(senior)) {
                        this.activity.seniorCitizensValue.setText(senior);
                    }

                } catch (Exception e) {
                    // Shows the exception's own text rather than the generic message.
                    AndroidDesignHelper.showMessage(this.activity.getApplicationContext(),
                            e.toString(), AndroidDesignHelper.TYPE_ERROR);
                }

            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // In finally, so it runs after success, failure and caught exceptions alike; every
            // load leaves updating disabled.
            this.activity.updateButton.setEnabled(false);
            this.activity.updateButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }
}
