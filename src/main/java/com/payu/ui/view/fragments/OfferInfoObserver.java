/*
 * Toggles the offer row of the card details screen. The row is shown and filled from
 * InternalConfig's offer info only when the fragment has an offer root and the observed value is
 * true. In every other case the row is hidden.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.InternalConfig;
import com.payu.base.models.OfferInfo;
import android.view.View;

public final class OfferInfoObserver implements Observer {
    public final CardDetailsFragment fragment;

    public OfferInfoObserver(CardDetailsFragment cardDetailsFragment) {
        this.fragment = cardDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Boolean showOffer = (Boolean) value;
        // A missing offerRoot hides the row even when the value is true. The value is compared
        // through its string form, so only Boolean.TRUE shows the row. Because offerRoot is
        // checked first, a null value with no root never reaches the toString call.
        if (this.fragment.offerRoot == null || !showOffer.toString().equals("true")) {
            RelativeLayout relativeLayout = this.fragment.changeOfferOption;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        RelativeLayout changeOfferOption = this.fragment.changeOfferOption;
        if (changeOfferOption != null) {
            changeOfferOption.setVisibility(View.VISIBLE);
        }
        TextView textView = this.fragment.offerTitle;
        if (textView != null) {
            // Title and details fall back to null separately when no offer info exists, which
            // clears both texts.
            OfferInfo offerInfo = InternalConfig.INSTANCE.getOfferInfo();
            textView.setText(offerInfo == null ? null : offerInfo.getTitle());
        }
        TextView offerDetails = this.fragment.offerDetails;
        if (offerDetails != null) {
            OfferInfo offerInfo = InternalConfig.INSTANCE.getOfferInfo();
            offerDetails.setText(offerInfo == null ? null : offerInfo.getDescription());
        }
    }
}
