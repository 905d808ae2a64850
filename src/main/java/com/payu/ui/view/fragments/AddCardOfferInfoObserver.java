package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.InternalConfig;
import com.payu.base.models.OfferInfo;
import android.view.View;

/**
 * Shows the offer layout and fills title and description from the global offer info when true;
 * only hides it when false.
 */
public final class AddCardOfferInfoObserver implements Observer {
    public final AddCardFragment fragment;

    public AddCardOfferInfoObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            RelativeLayout relativeLayout = this.fragment.changeOfferOptionLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            TextView textView = this.fragment.offerTitleView;
            // Holds the description; stays null when no offer info exists, which clears the text.
            String str = null;
            if (textView != null) {
                OfferInfo offerInfo = InternalConfig.INSTANCE.getOfferInfo();
                // Offer info is read separately for each view, so the two may reflect different
                // states if it changes between reads.
                textView.setText(offerInfo != null ? offerInfo.getTitle() : null);
            }
            TextView textView2 = this.fragment.offerDetailsView;
            if (textView2 != null) {
                OfferInfo offerInfo2 = InternalConfig.INSTANCE.getOfferInfo();
                if (offerInfo2 != null) {
                    str = offerInfo2.getDescription();
                }
                textView2.setText(str);
                return;
            }
            return;
        }
        RelativeLayout relativeLayout2 = this.fragment.changeOfferOptionLayout;
        if (relativeLayout2 != null) {
            relativeLayout2.setVisibility(View.GONE);
        }
    }
}
