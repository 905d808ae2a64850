/*
 * Fades the add card screen's name-on-card container in or out to match the observed flag. It uses
 * the fragment's animationDuration, and the fragment's fadeOutInProgress flag keeps fade-outs from
 * stacking.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

public final class LayoutFadeObserver implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public LayoutFadeObserver(AddCardFragment addCardFragment) {
        fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Boolean show) {
        AddCardFragment thisFragment = fragment;
        View view = null;
        // False starts a fade-out only when the container exists, is currently VISIBLE (visibility
        // 0), and no fade-out is already running.
        if (!show) {
            view = thisFragment.nameOnCardContainer;
            if (view != null && (view.getVisibility() == 0)) {
                if (!thisFragment.fadeOutInProgress) {
                    // The flag is set before the animation is built, so repeated false values
                    // during the fade are ignored. This observer never clears the flag.
                    thisFragment.fadeOutInProgress = true;
                    Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setInterpolator(new AccelerateInterpolator());
                    alphaAnimation.setDuration(thisFragment.animationDuration);
                    LinearLayout linearLayout = thisFragment.nameOnCardContainer;
                    if (linearLayout != null) {
                        linearLayout.setAnimation(alphaAnimation);
                    }
                    // What happens when the fade ends is left to HideLayoutAnimationListener,
                    // which is given the fragment.
                    alphaAnimation.setAnimationListener(new HideLayoutAnimationListener(thisFragment));
                }
            }
        } else {
            LinearLayout nameOnCardContainer = thisFragment.nameOnCardContainer;
            if (nameOnCardContainer != null) {
                // True makes the container visible before attaching the 0 to 1 alpha fade. This
                // branch neither checks nor resets fadeOutInProgress.
                nameOnCardContainer.setVisibility(View.VISIBLE);
            }
            Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.setInterpolator(new DecelerateInterpolator());
            fadeInAnimation.setDuration(thisFragment.animationDuration);
            LinearLayout fadeInContainer = thisFragment.nameOnCardContainer;
            if (fadeInContainer != null) {
                fadeInContainer.setAnimation(fadeInAnimation);
            }
        }
    }
}
