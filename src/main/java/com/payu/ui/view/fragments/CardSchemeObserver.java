/*
 * Responds to the card scheme detected while a card is typed. A non-null scheme is written into
 * the BIN info of the view model's selected payment option. An issuer image is then requested from
 * the API layer, and ImageFetchListener puts the result on the fragment's issuer image. A null
 * scheme resets that image to the card placeholder.
 */
package com.payu.ui.view.fragments;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardScheme;
import com.payu.base.models.ImageParam;
import com.payu.base.models.PaymentOption;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.viewmodel.CardViewModel;

public final class CardSchemeObserver implements Observer {
    public final AddCardFragment fragment;

    public CardSchemeObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        CardScheme cardScheme = (CardScheme) value;
        if (cardScheme != null) {
            CardViewModel cardViewModel = this.fragment.cardViewModel;
            CardBinInfo cardBinInfo = null;
            PaymentOption paymentOption = cardViewModel == null ? null : cardViewModel.selectedPaymentOption;
            if (paymentOption != null) {
                cardBinInfo = paymentOption.getCardBinInfo();
            }
            if (cardBinInfo != null) {
                // Set before the image request, so the option placed in ImageParam already carries
                // the new scheme.
                cardBinInfo.setCardScheme(cardScheme);
            }
            CardViewModel latestCardViewModel = this.fragment.cardViewModel;
            // The option is read again from the view model, together with the placeholder
            // drawable.
            ImageParam imageParam = new ImageParam(latestCardViewModel != null ? latestCardViewModel.selectedPaymentOption : null, true, R.drawable.payu_cards_placeholder);
            BaseApiLayer baseApiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            if (baseApiLayer != null) {
                // Without an API layer no image is requested, and the issuer image keeps its
                // current picture.
                baseApiLayer.getImageForPaymentOption(imageParam, new ImageFetchListener(this.fragment));
                return;
            }
            return;
        }
        ImageView imageView = this.fragment.issuerImage;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.payu_cards_placeholder);
        }
    }
}
