/*
 * Removes an applied promo code on the additional payment screen. It restores the apply prompt,
 * shows the arrow in place of the remove icon, enables payment and reloads the order details.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.ActivityAdditionalPaymentBinding;

public final class RemovePromocodeClickListener implements View.OnClickListener {
    public final AdditionalPaymentActivity additionalPaymentActivity;

    public RemovePromocodeClickListener(AdditionalPaymentActivity additionalPaymentActivity) {
        this.additionalPaymentActivity = additionalPaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivityAdditionalPaymentBinding binding = this.additionalPaymentActivity.getBinding();
        binding.promocodeText.setText(this.additionalPaymentActivity.getResources().getString(R.string.apply_promocode_3d));
        // Visibility 0 is VISIBLE and 8 is GONE, so only one of the two controls is shown.
        binding.promocodeArrow.setVisibility(View.VISIBLE);
        binding.promocodeArrow.setEnabled(true);
        binding.imgRemovePromo.setVisibility(View.GONE);
        // The disabled state matches the hidden state, so the remove icon cannot take clicks while
        // it is gone.
        binding.imgRemovePromo.setEnabled(false);
        binding.makePayment.setEnabled(true);
        // The id is cleared before fetchOrderDetails, so the reload runs with no promo code set.
        this.additionalPaymentActivity.setPromoCodeId(null);
        this.additionalPaymentActivity.fetchOrderDetails();
    }
}
