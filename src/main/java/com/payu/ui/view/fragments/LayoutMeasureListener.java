package com.payu.ui.view.fragments;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.viewmodel.SavedCardsViewModel;

/**
 * On each layout pass reports the saved cards height to the view model and then registers the
 * state observer.
 */
public final class LayoutMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SavedCardsFragment fragment;
    private LiveData observedLiveData;

    public LayoutMeasureListener(SavedCardsFragment savedCardsFragment) {
        this.fragment = savedCardsFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Skips all work once the fragment is detached from its context.
        if (this.fragment.getContext() != null) {
            this.fragment.globalLayoutListener = this;
            boolean z = this.fragment.shouldHideAddCard;
            if (z) {
                ViewUtils viewUtils = ViewUtils.INSTANCE;
                // A positive cached height wins over measuring the layout.
                if (viewUtils.getSavedCardHeight() > 0) {
                    SavedCardsViewModel savedCardsViewModel = this.fragment.cardViewModel;
                    if (savedCardsViewModel != null) {
                        savedCardsViewModel.updateHeight(viewUtils.getSavedCardHeight());
                    }
                } else {
                    SavedCardsViewModel savedCardsViewModel2 = this.fragment.cardViewModel;
                    if (savedCardsViewModel2 != null) {
                        RelativeLayout relativeLayout2 = this.fragment.transparentOverlay;
                        savedCardsViewModel2.updateHeight(relativeLayout2 != null ? Integer.valueOf(relativeLayout2.getMeasuredHeight()) : null);
                    }
                }
            } else {
                ViewUtils viewUtils2 = ViewUtils.INSTANCE;
                if (viewUtils2.getSavedCardHeightWithAddCard() > 0) {
                    SavedCardsViewModel savedCardsViewModel3 = this.fragment.cardViewModel;
                    if (savedCardsViewModel3 != null) {
                        savedCardsViewModel3.updateHeight(viewUtils2.getSavedCardHeightWithAddCard());
                    }
                } else {
                    // The first measured height is cached in savedCardIndex while it is 0, so
                    // later passes reuse it.
                    if (this.fragment.savedCardIndex == 0) {
                        RelativeLayout relativeLayout3 = this.fragment.transparentOverlay;
                        // Becomes null if the layout is missing, so the 0 check will not match
                        // again.
                        this.fragment.savedCardIndex = relativeLayout3 != null ? Integer.valueOf(relativeLayout3.getMeasuredHeight()) : null;
                    }
                    SavedCardsViewModel savedCardsViewModel4 = this.fragment.cardViewModel;
                    if (savedCardsViewModel4 != null) {
                        savedCardsViewModel4.updateHeight(this.fragment.savedCardIndex);
                    }
                }
            }
            SavedCardsViewModel savedCardsViewModel5 = this.fragment.cardViewModel;
            LiveData liveData;
            if (savedCardsViewModel5 == null || (liveData = savedCardsViewModel5.savedCardsState) == null || liveData == this.observedLiveData) {
                return;
            }
            // Adds the observer once for each state LiveData instance, bound to the view lifecycle.
            this.observedLiveData = liveData;
            liveData.observe(this.fragment.getViewLifecycleOwner(), new SavedCardVisibilityObserver(this.fragment));
        }
    }
}
