/*
 * Reacts to a bank-down flag for the card being added. It stores the flag on the card view model.
 * When the bank is down and the card is supported, it gives the bank-down area a red rounded
 * background and shows a red bank-down message. A null flag is ignored. A false flag or an
 * unsupported card changes no view here, so earlier styling stays as it was.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.ui.R;
import com.payu.ui.viewmodel.CardViewModel;
import android.view.View;

public final class BankDownObserver implements Observer {
    public final AddCardFragment fragment;

    public BankDownObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Boolean isCardSupported;
        Boolean isBankDown = (Boolean) value;
        if (isBankDown != null) {
            CardViewModel cardViewModel = this.fragment.cardViewModel;
            if (cardViewModel != null) {
                // Stored before the check, so the view model holds the latest flag even when
                // nothing is shown.
                cardViewModel.isBankDown = isBankDown;
            }
            CardViewModel latestCardViewModel = this.fragment.cardViewModel;
            if (latestCardViewModel == null) {
                isCardSupported = null;
            } else {
                isCardSupported = Boolean.valueOf(latestCardViewModel.isCardSupported);
            }
            // Unboxes `isCardSupported`, which is null when there is no view model, so a true flag without a
            // view model throws here.
            if (isBankDown && isCardSupported) {
                RelativeLayout relativeLayout = this.fragment.bankDownBackground;
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundResource(R.drawable.payu_rounded_corner_image_red);
                }
                TextView textView = this.fragment.bankDownText;
                if (textView != null) {
                    // The message comes from the fragment's resources.
                    textView.setText(this.fragment.getResources().getString(R.string.payu_bankdown));
                }
                TextView bankDownTextToShow = this.fragment.bankDownText;
                if (bankDownTextToShow != null) {
                    bankDownTextToShow.setVisibility(View.VISIBLE);
                }
                TextView bankDownTextToColor = this.fragment.bankDownText;
                if (bankDownTextToColor != null) {
                    // requireContext throws when the fragment is not attached to a context.
                    bankDownTextToColor.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.payu_color_de350b));
                }
            }
        }
    }
}
