/*
 * On any touch of its view, hides the permission screen's location card. It returns false, so the
 * touch is not consumed and the view's own handling still receives it.
 */
package com.ralrenor.utec.activities;

import android.view.MotionEvent;
import android.view.View;

public final class PermissionTouchListener implements View.OnTouchListener {

    public final PermissionLandingActivity activity;

    public PermissionTouchListener(PermissionLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        activity.hideLocationCard();
        return false;
    }
}
