package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import com.payu.ui.R;
import com.payu.ui.viewmodel.SavedCardsViewModel;

import kotlin.text.StringsKt__IndentKt;

/**
 * Toggles the saved card list between expanded and collapsed, based on the current label text.
 */
public final class ViewMoreCardsClickListener implements View.OnClickListener {
    public final CardFragment fragment;

    @Override
    public final void onClick(View view) {
        CardFragment cardFragment = this.fragment;
        int defaultIndex = CardFragment.DEFAULT_INDEX;
        // This comparison result is discarded; the block only reads the label while the activity
        // is alive.
        if (!(cardFragment.getActivity() == null || cardFragment.getActivity().isFinishing())) {
            TextView textView = cardFragment.viewMoreCardsText;
            String.valueOf(textView == null ? null : textView.getText())
                    .equals(cardFragment.getActivity().getApplicationContext().getString(R.string.payu_view_more_cards));
        }
        SavedCardsViewModel savedCardsViewModel = cardFragment.cardViewModel;
        if (savedCardsViewModel != null) {
            TextView textView2 = cardFragment.viewMoreCardsText;
            // Matching on the label ties state to the displayed string: expanding swaps the label
            // and publishes the full list.
            if (StringsKt__IndentKt.h(String.valueOf(textView2 == null ? null : textView2.getText()), savedCardsViewModel.application.getString(R.string.payu_view_more_cards), false, 2)) {
                savedCardsViewModel.viewMoreLabel.i(savedCardsViewModel.application.getString(R.string.payu_view_less_cards));
                savedCardsViewModel.isViewMoreExpanded.i(Boolean.TRUE);
                savedCardsViewModel.savedCardsLiveData.setValue(savedCardsViewModel.savedCardsList);
                return;
            }
            // Collapsing resets the flag and label but does not post a shorter list.
            savedCardsViewModel.isViewMoreExpanded.i(Boolean.FALSE);
            savedCardsViewModel.viewMoreLabel.i(savedCardsViewModel.application.getString(R.string.payu_view_more_cards));
        }
    }

    public ViewMoreCardsClickListener(CardFragment fragment) {
        this.fragment = fragment;
    }
}
