/*
 * Undoes an applied promo code: clears the activity's promo state, shows the apply control in
 * place of the remove control, and reloads the order details.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;

/**
 * {@link View.OnClickListener} for the remove promo code button.
 */
public final class PromoCodeRemoveClickListener implements View.OnClickListener {

    public final InitialPaymentActivity activity;

    public PromoCodeRemoveClickListener(final InitialPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.promoApplied = false;

        activity.binding.promocodeText.setText(activity.getResources().getString(R.string.apply_promocode_3d));

        // The apply image is shown and enabled while the remove image is hidden and disabled, so
        // only one of the two can be tapped.
        activity.binding.applyPromoImage.setVisibility(View.VISIBLE);
        activity.binding.applyPromoImage.setEnabled(true);
        activity.binding.removePromoImage.setVisibility(View.GONE);
        activity.binding.removePromoImage.setEnabled(false);
        activity.binding.promocodeCardview.setEnabled(true);
        // The id is cleared before fetchOrderDetails runs, so that call sees no promo code.
        activity.promoCodeId = null;
        activity.fetchOrderDetails();
    }
}
