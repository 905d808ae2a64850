/*
 * On every global layout pass, pushes a height for the saved-cards overlay into the saved-cards
 * view model, then attaches a visibility observer to the view model's state LiveData. The height
 * comes from a cached saved-card height in ViewUtils when that is positive, and otherwise from the
 * overlay's measured height. Which cached height is used depends on whether the fragment hides the
 * add-card entry. Each pass also stores this listener in the fragment's globalLayoutListener
 * field.
 */
package com.payu.ui.view.fragments;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.viewmodel.SavedCardsViewModel;

public final class LayoutMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SavedCardsFragment fragment;
    /**
     * Holds the last state LiveData that an observer was attached to. It is compared by identity,
     * so a new LiveData instance gets its own observer.
     */
    private LiveData observedLiveData;

    public LayoutMeasureListener(SavedCardsFragment savedCardsFragment) {
        this.fragment = savedCardsFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Skips passes after the fragment has detached, when it has no context.
        if (this.fragment.getContext() != null) {
            this.fragment.globalLayoutListener = this;
            boolean shouldHideAddCard = this.fragment.shouldHideAddCard;
            if (shouldHideAddCard) {
                ViewUtils viewUtils = ViewUtils.INSTANCE;
                // A cached height of 0 or less means no height is stored, so the overlay is
                // measured instead.
                if (viewUtils.getSavedCardHeight() > 0) {
                    SavedCardsViewModel savedCardsViewModel = this.fragment.cardViewModel;
                    if (savedCardsViewModel != null) {
                        savedCardsViewModel.updateHeight(viewUtils.getSavedCardHeight());
                    }
                } else {
                    SavedCardsViewModel cardViewModel = this.fragment.cardViewModel;
                    if (cardViewModel != null) {
                        RelativeLayout transparentOverlay = this.fragment.transparentOverlay;
                        cardViewModel.updateHeight(transparentOverlay != null ? Integer.valueOf(transparentOverlay.getMeasuredHeight()) : null);
                    }
                }
            } else {
                ViewUtils viewUtils = ViewUtils.INSTANCE;
                if (viewUtils.getSavedCardHeightWithAddCard() > 0) {
                    SavedCardsViewModel cardViewModel = this.fragment.cardViewModel;
                    if (cardViewModel != null) {
                        cardViewModel.updateHeight(viewUtils.getSavedCardHeightWithAddCard());
                    }
                } else {
                    // The measured height is stored in savedCardIndex only while that value is 0,
                    // so later passes reuse the first measurement. For example, a first pass
                    // measuring 480 keeps 480 even if the overlay later measures differently.
                    if (this.fragment.savedCardIndex == 0) {
                        RelativeLayout transparentOverlay = this.fragment.transparentOverlay;
                        this.fragment.savedCardIndex = transparentOverlay != null ? Integer.valueOf(transparentOverlay.getMeasuredHeight()) : null;
                    }
                    SavedCardsViewModel cardViewModel = this.fragment.cardViewModel;
                    if (cardViewModel != null) {
                        cardViewModel.updateHeight(this.fragment.savedCardIndex);
                    }
                }
            }
            SavedCardsViewModel cardViewModel = this.fragment.cardViewModel;
            LiveData liveData;
            if (cardViewModel == null || (liveData = cardViewModel.savedCardsState) == null || liveData == this.observedLiveData) {
                return;
            }
            // Adds the observer once for each state LiveData instance, bound to the view lifecycle.
            this.observedLiveData = liveData;
            liveData.observe(this.fragment.getViewLifecycleOwner(), new SavedCardVisibilityObserver(this.fragment));
        }
    }
}
