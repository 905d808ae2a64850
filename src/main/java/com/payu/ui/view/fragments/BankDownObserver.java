package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.ui.R;
import com.payu.ui.viewmodel.CardViewModel;
import android.view.View;

/**
 * Records the bank-down state on the view model and shows the red bank-down notice only if the
 * card is also supported.
 */
public final class BankDownObserver implements Observer {
    public final AddCardFragment fragment;

    public BankDownObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean bool;
        Boolean bool2 = (Boolean) obj;
        // A null value is ignored completely, so the stored state is not changed.
        if (bool2 != null) {
            CardViewModel cardViewModel = this.fragment.cardViewModel;
            if (cardViewModel != null) {
                cardViewModel.isBankDown = bool2;
            }
            CardViewModel cardViewModel2 = this.fragment.cardViewModel;
            if (cardViewModel2 == null) {
                bool = null;
            } else {
                bool = Boolean.valueOf(cardViewModel2.isCardSupported);
            }
            // Unboxes `bool`, which is null when there is no view model, so a true flag without a
            // view model throws here.
            if (bool2 && bool) {
                RelativeLayout relativeLayout = this.fragment.bankDownBackground;
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundResource(R.drawable.payu_rounded_corner_image_red);
                }
                TextView textView = this.fragment.bankDownText;
                if (textView != null) {
                    textView.setText(this.fragment.getResources().getString(R.string.payu_bankdown));
                }
                TextView textView2 = this.fragment.bankDownText;
                if (textView2 != null) {
                    textView2.setVisibility(View.VISIBLE);
                }
                TextView textView3 = this.fragment.bankDownText;
                if (textView3 != null) {
                    textView3.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.payu_color_de350b));
                }
            }
        }
    }
}
