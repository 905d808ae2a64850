/*
 * When the Boolean is true, shows the change-offer panel with the current offer's title and
 * description from InternalConfig; when it is false, hides the panel.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

import com.payu.base.models.InternalConfig;
import com.payu.base.models.OfferInfo;

public final class OfferObserver implements Observer<Boolean> {
    public final GiftVoucherFragment fragment;

    public OfferObserver(GiftVoucherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean value) {
        if (value) {
            if (fragment.changeOfferLayout != null)
                fragment.changeOfferLayout.setVisibility(View.VISIBLE);
            if (fragment.offerTitle != null) {
                // getOfferInfo is read once for the title and once for the description, and with
                // no offer both texts are set to null.
                OfferInfo offerInfo = InternalConfig.INSTANCE.getOfferInfo();
                fragment.offerTitle.setText(offerInfo == null ? null : offerInfo.getTitle());
            }
            if (fragment.offerDetails != null) {
                OfferInfo offerInfo = InternalConfig.INSTANCE.getOfferInfo();
                fragment.offerDetails.setText(offerInfo == null ? null : offerInfo.getDescription());
            }
        } else {
            // Hiding keeps the title and description text, which the next true value overwrites.
            if (fragment.changeOfferLayout != null)
                fragment.changeOfferLayout.setVisibility(View.GONE);
        }
    }
}
