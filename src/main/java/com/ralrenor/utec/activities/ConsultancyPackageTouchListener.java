/*
 * Collapses the activity's address list whenever the watched view is touched.
 */
package com.ralrenor.utec.activities;

import android.view.MotionEvent;
import android.view.View;

public final class ConsultancyPackageTouchListener implements View.OnTouchListener
{
    public final ConsultancyPackageServicesActivity activity;
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        this.activity.collapseAddressList();
        // Returning false leaves the touch unconsumed, so the view still handles it as it normally
        // would.
        return false;
    }
    
    public ConsultancyPackageTouchListener(final ConsultancyPackageServicesActivity activity) {
        this.activity = activity;
    }
}
