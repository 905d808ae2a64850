/*
 * Click handler that runs the owning activity's back navigation and then overrides the pending
 * transition, using the exit_activity animation resource for the leaving screen.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

import com.ralrenor.utec.R;

public final /* synthetic */ class BackClickListener implements View.OnClickListener {
    public final /* synthetic */ OtherRequirements3D activity;

    public /* synthetic */ BackClickListener(OtherRequirements3D otherRequirements3D) {
        this.activity = otherRequirements3D;
    }

    @Override
    public final void onClick(View view) {
        OtherRequirements3D otherRequirements3D = this.activity;
        otherRequirements3D.onBackPressed();
        // Called after onBackPressed so the override applies to the transition that the back
        // navigation starts.
        otherRequirements3D.overridePendingTransition(17432576, R.anim.exit_activity);
    }
}
