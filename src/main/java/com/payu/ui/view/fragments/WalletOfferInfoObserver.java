package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.InternalConfig;
import com.payu.base.models.OfferInfo;
import android.view.View;

/**
 * True shows the offer layout and fills its title and description from the global config; false
 * only hides the layout.
 */
public final class WalletOfferInfoObserver implements Observer {
    public final InputFormFragment fragment;

    public WalletOfferInfoObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            RelativeLayout relativeLayout = this.fragment.changeOfferOptionLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            TextView textView = this.fragment.offerTitleView;
            if (textView != null) {
                // The offer info is read again for each field, so title and description come from
                // the config as it is at that moment.
                OfferInfo offerInfo = (InternalConfig.INSTANCE.getOfferInfo());
                // With no offer info the title is set to null, which clears the text rather than
                // leaving the old title.
                textView.setText(offerInfo != null ? offerInfo.getTitle() : null);
            }
            TextView textView2 = this.fragment.offerDetailsView;
            if (textView2 != null) {
                OfferInfo offerInfo2 = (InternalConfig.INSTANCE.getOfferInfo());
                textView2.setText(offerInfo2 != null ? offerInfo2.getDescription() : null);
            }
        } else {
            RelativeLayout relativeLayout2 = this.fragment.changeOfferOptionLayout;
            if (relativeLayout2 != null) {
                // The texts are left as they were when hidden; the next true value overwrites
                // them.
                relativeLayout2.setVisibility(View.GONE);
            }
        }
    }
}
