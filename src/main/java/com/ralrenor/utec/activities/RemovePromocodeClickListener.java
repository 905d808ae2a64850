package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;

/**
 * Removes the applied promocode, shows the apply option again, and refetches the order.
 */
public final class RemovePromocodeClickListener implements View.OnClickListener {
    public final AdditionalPaymentActivity additionalPaymentActivity;

    public RemovePromocodeClickListener(AdditionalPaymentActivity additionalPaymentActivity) {
        this.additionalPaymentActivity = additionalPaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        AdditionalPaymentActivity additionalPaymentActivity = this.additionalPaymentActivity;
        additionalPaymentActivity.binding.promocodeLabel.setText(additionalPaymentActivity.getResources().getString(R.string.apply_promocode_3d));
        // Visibility 0 is VISIBLE and 8 is GONE, so only one of the two layouts is shown.
        additionalPaymentActivity.binding.applyPromocodeLayout.setVisibility(0);
        additionalPaymentActivity.binding.applyPromocodeLayout.setEnabled(true);
        additionalPaymentActivity.binding.removePromocodeLayout.setVisibility(8);
        additionalPaymentActivity.binding.removePromocodeLayout.setEnabled(false);
        additionalPaymentActivity.binding.payButton.setEnabled(true);
        // The id is cleared before fetching so the order is fetched without the promocode.
        additionalPaymentActivity.promoCodeId = null;
        additionalPaymentActivity.fetchOrderDetails();
    }
}
