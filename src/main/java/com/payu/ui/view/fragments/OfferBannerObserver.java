/*
 * Toggles the offer banner of the net banking screen. False hides the change-offer row. True shows
 * the row and fills its title and details from the offer info held in InternalConfig; each is set
 * to null when there is no offer info.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.InternalConfig;
import com.payu.base.models.OfferInfo;
import android.view.View;

public final class OfferBannerObserver implements Observer {
    public final NetBankingFragment fragment;

    public OfferBannerObserver(NetBankingFragment netBankingFragment) {
        this.fragment = netBankingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Boolean showOffer = (Boolean) value;
        // Hiding leaves the title and details text as they were.
        if (!showOffer) {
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
            // The offer info is read separately for each view, so each view reflects
            // InternalConfig at the moment its text is set.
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
