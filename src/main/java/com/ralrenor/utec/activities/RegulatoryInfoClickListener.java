/*
 * Click handler that opens RegulatoryInfoConstructionActivity's info popup, titled with the
 * setback popup string and showing the activity's setbackInfoText.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;

public final class RegulatoryInfoClickListener implements View.OnClickListener {

    public final RegulatoryInfoConstructionActivity activity;

    public RegulatoryInfoClickListener(final RegulatoryInfoConstructionActivity obj) {
        activity = obj;
    }

    @Override
    public void onClick(final View v) {
        activity.showInfoPopup(activity.getString(R.string.ri_setback_pop_up_title), activity.setbackInfoText);
    }
}
