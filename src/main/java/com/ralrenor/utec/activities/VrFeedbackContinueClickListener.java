/*
 * Handles the continue button on the VR feedback dialog: it closes the dialog, opens
 * VRFinaliseDesignActivity and finishes the feedback screen, so going back does not return to it.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class VrFeedbackContinueClickListener implements View.OnClickListener {

    public final com.ralrenor.utec.activities.VRFeedbackActivity activity;

    public final Dialog d;

    public VrFeedbackContinueClickListener(final com.ralrenor.utec.activities.VRFeedbackActivity activity, final Dialog d) {
        this.activity = activity;
        this.d = d;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the activity finishes, so it does not outlive its window.
        d.dismiss();
        activity.startActivity(new Intent(activity, VRFinaliseDesignActivity.class));
        activity.finish();
    }
}
