/*
 * On true, shows InputFormFragment's change-offer layout and fills the offer title and details
 * from the offer held in InternalConfig. False hides the layout and leaves both texts as they
 * were. Each view has its own null check, so a missing view skips only its own step. When
 * InternalConfig has no offer, both texts are set to null while the layout still shows.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.InternalConfig;
import com.payu.base.models.OfferInfo;
import android.view.View;

public final class WalletOfferInfoObserver implements Observer {
    public final InputFormFragment fragment;

    public WalletOfferInfoObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean showOffer = (Boolean) value;
        if (showOffer.booleanValue()) {
            RelativeLayout relativeLayout = this.fragment.changeOfferOptionLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            TextView textView = this.fragment.offerTitleView;
            if (textView != null) {
                // The offer is read when the value arrives, not at construction, so an offer set
                // later in InternalConfig is still shown.
                OfferInfo offerInfo = (InternalConfig.INSTANCE.getOfferInfo());
                textView.setText(offerInfo != null ? offerInfo.getTitle() : null);
            }
            TextView offerDetailsView = this.fragment.offerDetailsView;
            if (offerDetailsView != null) {
                OfferInfo detailsOfferInfo = (InternalConfig.INSTANCE.getOfferInfo());
                offerDetailsView.setText(detailsOfferInfo != null ? detailsOfferInfo.getDescription() : null);
            }
        } else {
            // Only visibility changes. The old title and details stay in place until the next true
            // overwrites them.
            RelativeLayout changeOfferOptionLayout = this.fragment.changeOfferOptionLayout;
            if (changeOfferOptionLayout != null) {
                changeOfferOptionLayout.setVisibility(View.GONE);
            }
        }
    }
}
