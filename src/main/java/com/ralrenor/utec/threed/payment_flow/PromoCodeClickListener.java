/*
 * Opens the promo code list for the 3D design flow when clicked, passing the activity's current
 * netAmount and starting it for a result.
 */
package com.ralrenor.utec.threed.payment_flow;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.HomePlanPromoCodeListActivity;

public final class PromoCodeClickListener implements View.OnClickListener {
    public final InitialPaymentThreeDActivity activity;

    @Override
    public final void onClick(View view) {

        Intent promoCodeIntent = new Intent(this.activity, HomePlanPromoCodeListActivity.class);
        promoCodeIntent.putExtra("type", "3D_DESIGN");
        promoCodeIntent.putExtra("amount", this.activity.netAmount);
        // Request code 301 identifies this reply when the result comes back to the activity.
        this.activity.startActivityForResult(promoCodeIntent, 301);
    }

    public PromoCodeClickListener(InitialPaymentThreeDActivity activity) {
        this.activity = activity;
    }
}
