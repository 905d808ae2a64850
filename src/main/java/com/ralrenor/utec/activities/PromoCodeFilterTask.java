/*
 * When run, applies the promo code to the promo adapter's filter, passing an empty string for an
 * empty or null code so the filter resets.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

public final class PromoCodeFilterTask implements Runnable {

    public final HomePlanPromoCodeListActivity activity;
    public final String promoCode;

    public PromoCodeFilterTask(HomePlanPromoCodeListActivity activity, String promoCode) {
        this.activity = activity;
        this.promoCode = promoCode;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(promoCode)) {
            activity.promoAdapter.getFilter().filter(promoCode);
        } else {
            activity.promoAdapter.getFilter().filter("");
        }
    }
}
