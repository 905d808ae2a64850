package com.ralrenor.utec.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Follows the onboarding tutorial pages: skip is offered until the last page, where continue
 * takes its place.
 */
public final class TutorialPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final OnboardingTutorialActivity activity;

    public TutorialPageChangeListener(OnboardingTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        boolean lastPage = position == activity.carouselAdapter.getCount() - 1;
        activity.skipButton.setVisibility(lastPage ? View.GONE : View.VISIBLE);
        activity.continueButton.setVisibility(lastPage ? View.VISIBLE : View.GONE);
    }
}
