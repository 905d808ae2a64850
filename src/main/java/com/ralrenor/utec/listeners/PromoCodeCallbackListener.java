/*
 * Reports an applied promo code with its view and two position values.
 */
package com.ralrenor.utec.listeners;

import android.view.View;

public interface PromoCodeCallbackListener {
    void onPromoCodeApplied(View view, int position, int positionResult, String promoCode);

}
