/*
 * Any touch on the attached view makes the fragment return to its landing state. Returning false
 * leaves the event unconsumed, so the view's own touch handling still runs.
 */
package com.ralrenor.utec.fragments;

import android.view.MotionEvent;
import android.view.View;

public final class PermissionCalculationsTouchListener implements View.OnTouchListener {
    public final PermissionCalculationsFragment fragment;

    public PermissionCalculationsTouchListener(PermissionCalculationsFragment permissionCalculationsFragment) {
        this.fragment = permissionCalculationsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.returnToLanding();
        return false;
    }
}
