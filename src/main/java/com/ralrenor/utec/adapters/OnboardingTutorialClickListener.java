/*
 * Passes the tutorial bound to one carousel page to the adapter's listener when the page is
 * tapped; the listener is called without a null check, so one must be set first.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.models.Tutorial;

public final class OnboardingTutorialClickListener implements View.OnClickListener {
    public final OnboardingTutorialCarouselAdapter adapter;
    public final Tutorial tutorial;

    public OnboardingTutorialClickListener(OnboardingTutorialCarouselAdapter adapter, Tutorial tutorial) {
        this.adapter = adapter;
        this.tutorial = tutorial;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onTutorialClick(this.tutorial);
    }
}
