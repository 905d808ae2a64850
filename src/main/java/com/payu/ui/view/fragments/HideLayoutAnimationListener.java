/*
 * Finishes hiding the save-card nudge: when the animation ends, it clears the fragment's
 * nudge-visible flag and removes the name-on-card container.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

public final class HideLayoutAnimationListener implements Animation.AnimationListener {
    public final AddCardFragment fragment;

    public HideLayoutAnimationListener(AddCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(@Nullable Animation animation) {

    }

    @Override
    public void onAnimationEnd(@Nullable Animation animation) {
        // The flag is cleared at the end rather than at the start, so it stays true while the
        // animation runs.
        fragment.isSaveCardNudgeVisible = false;
        if (fragment.nameOnCardContainer != null) {
            fragment.nameOnCardContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(@Nullable Animation animation) {

    }
}
