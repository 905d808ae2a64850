/*
 * Shows the selected offer on the add-card screen. True reveals the change-offer row and fills its
 * title and description from the offer held in InternalConfig. False hides the row and leaves both
 * texts as they were.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.InternalConfig;
import com.payu.base.models.OfferInfo;
import android.view.View;

public final class AddCardOfferInfoObserver implements Observer {
    public final AddCardFragment fragment;

    public AddCardOfferInfoObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        if (((Boolean) value).booleanValue()) {
            RelativeLayout relativeLayout = this.fragment.changeOfferOptionLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            TextView textView = this.fragment.offerTitleView;
            // This stays null when no offer is set, so the details view is cleared rather than
            // keeping an earlier description.
            String description = null;
            if (textView != null) {
                // The offer is read again on every change, so the texts follow whichever offer is
                // current rather than the one set when the observer was created.
                OfferInfo offerInfo = InternalConfig.INSTANCE.getOfferInfo();
                textView.setText(offerInfo != null ? offerInfo.getTitle() : null);
            }
            TextView offerDetailsView = this.fragment.offerDetailsView;
            if (offerDetailsView != null) {
                OfferInfo offerInfo = InternalConfig.INSTANCE.getOfferInfo();
                if (offerInfo != null) {
                    description = offerInfo.getDescription();
                }
                offerDetailsView.setText(description);
                return;
            }
            return;
        }
        RelativeLayout changeOfferOptionLayout = this.fragment.changeOfferOptionLayout;
        if (changeOfferOptionLayout != null) {
            changeOfferOptionLayout.setVisibility(View.GONE);
        }
    }
}
