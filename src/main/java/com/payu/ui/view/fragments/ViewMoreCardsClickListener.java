/*
 * Switches the saved cards list between its short and full form when the view more/less label is
 * clicked. The current label text picks the direction. If the label reads the view-more string,
 * the view model switches the label to view-less, marks the list expanded and publishes the full
 * saved card list. Otherwise it marks the list collapsed and restores the view-more label.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import com.payu.ui.R;
import com.payu.ui.viewmodel.SavedCardsViewModel;


public final class ViewMoreCardsClickListener implements View.OnClickListener {
    public final SavedCardsFragment fragment;

    @Override
    public final void onClick(View view) {
        if (!(this.fragment.getActivity() == null || this.fragment.getActivity().isFinishing())) {
            TextView textView = this.fragment.viewMoreCardsText;
            String.valueOf(textView == null ? null : textView.getText())
                    .equals(this.fragment.getActivity().getApplicationContext().getString(R.string.payu_view_more_cards));
        }
        SavedCardsViewModel savedCardsViewModel = this.fragment.cardViewModel;
        if (savedCardsViewModel != null) {
            TextView viewMoreCardsText = this.fragment.viewMoreCardsText;
            // String.valueOf turns a missing TextView into the text "null", which never equals the
            // resource string, so a null view takes the collapse path.
            if (String.valueOf(viewMoreCardsText == null ? null : viewMoreCardsText.getText()).equals(savedCardsViewModel.application.getString(R.string.payu_view_more_cards))) {
                savedCardsViewModel.viewMoreLabel.setValue(savedCardsViewModel.application.getString(R.string.payu_view_less_cards));
                savedCardsViewModel.isViewMoreExpanded.setValue(Boolean.TRUE);
                savedCardsViewModel.savedCardsLiveData.setValue(savedCardsViewModel.savedCardsList);
                // Returning here keeps the collapse steps from running right after the expand
                // steps.
                return;
            }
            // The collapse path changes only the expanded flag and the label, not
            // savedCardsLiveData.
            savedCardsViewModel.isViewMoreExpanded.setValue(Boolean.FALSE);
            savedCardsViewModel.viewMoreLabel.setValue(savedCardsViewModel.application.getString(R.string.payu_view_more_cards));
        }
    }

    public ViewMoreCardsClickListener(SavedCardsFragment fragment) {
        this.fragment = fragment;
    }
}
