/*
 * Makes the promo code field's cursor visible on any touch. It returns false, so the EditText
 * still handles the touch itself, for example taking focus and placing the cursor.
 */
package com.ralrenor.utec.activities;

import android.view.MotionEvent;
import android.view.View;

public final class HomePlanPromoCodeTouchListener implements View.OnTouchListener {
    public final HomePlanPromoCodeListActivity activity;

    public HomePlanPromoCodeTouchListener(final HomePlanPromoCodeListActivity activity) {
        this.activity = activity;
    }

    @Override public final boolean onTouch(final View v, final MotionEvent event) {
        activity.promoCodeEditText.setCursorVisible(true);
        return false;
    }
}
