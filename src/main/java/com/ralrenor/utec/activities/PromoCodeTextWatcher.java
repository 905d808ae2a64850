/*
 * Watches the promo code field: the apply button is enabled and darkened only while text is
 * present, and edits are debounced before a PromoCodeFilterTask runs with the latest text.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrenor.utec.R;

public class PromoCodeTextWatcher implements TextWatcher {
    public final HomePlanPromoCodeListActivity activity;

    public PromoCodeTextWatcher(final HomePlanPromoCodeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field disables the button and shows the lighter colour.
        if (s.length() > 0) {
            activity.applyTextView.setEnabled(true);
            activity.applyTextView.setTextColor(activity.getResources().getColor(R.color.icon_orange_dark));
        } else {
            activity.applyTextView.setEnabled(false);
            activity.applyTextView.setTextColor(activity.getResources().getColor(R.color.icon_orange_with_60_opacity));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Debounce: only the last change within 500 ms starts the filter task
        String text = String.valueOf(s);
        // Clearing with null drops every pending callback and message on this handler, not only
        // earlier filter tasks; e.g. typing "A" then "B" within 500 ms leaves one task for "AB".
        activity.handler.removeCallbacksAndMessages(null);
        activity.handler.postDelayed(new PromoCodeFilterTask(activity, text), 500);
    }
}
