/*
 * Touch listener that makes the promo code field's cursor visible once the user touches it.
 */
package com.ralrenor.utec.activities;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class PromoCodeTouchListener implements View.OnTouchListener {
    public final PromoCodeListActivity activity;

    public PromoCodeTouchListener(PromoCodeListActivity promoCodeListActivity) {
        this.activity = promoCodeListActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EditText promoCodeEditText = this.activity.promoCodeEditText;
        promoCodeEditText.setCursorVisible(true);
        // Returning false leaves the touch unconsumed, so the EditText still handles it normally,
        // such as taking focus and placing the cursor.
        return false;
    }
}
