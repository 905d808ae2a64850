/*
 * Click handler that hides ViewAllHousePlansActivity's explore-more layout with GONE, so it also
 * stops taking layout space.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class HousePlansCloseListener implements View.OnClickListener {
    public final ViewAllHousePlansActivity plansActivity;

    public HousePlansCloseListener(ViewAllHousePlansActivity plansActivity) {
        this.plansActivity = plansActivity;
    }

    @Override
    public final void onClick(View params) {
        plansActivity.exploreMoreLayout.setVisibility(View.GONE);
    }
}
