package com.ralrenor.utec.threed.reference_image;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;

/**
 * Back navigation for the reference image screen; where it goes depends on the activity's
 * refreshMode value.
 */
public final class NavigateBackListener implements View.OnClickListener {
    public final ReferenceImageActivity3D activity;

    public NavigateBackListener(ReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any refreshMode other than 1 rebuilds the requirements screen with CLEAR_TOP instead of
        // popping the back stack, so a stale copy above it is removed.
        if (activity.refreshMode != 1) {
            Intent intent = new Intent(activity, RequirementsScreen3D.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // When refreshMode is 1, the normal back behaviour returns to whatever screen launched
            // this one.
            activity.onBackPressed();
        }
        // Applied in both branches so leaving always uses the same fade-in and exit animation.
        activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }
}
