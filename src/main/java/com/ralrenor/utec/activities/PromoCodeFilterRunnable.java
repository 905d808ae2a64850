/*
 * Applies the search text to the promo code adapter's filter when run; null or empty text becomes
 * an empty string, so the filter always gets a non-null value.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

public final class PromoCodeFilterRunnable implements Runnable {
    public final String text;
    public final PromoCodeListActivity activity;

    public PromoCodeFilterRunnable(final String text, final PromoCodeListActivity activity) {
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (! TextUtils.isEmpty(text)) {
            activity.promoCodeAdapter.getFilter().filter(text);
        } else {
            activity.promoCodeAdapter.getFilter().filter("");
        }
    }

}
