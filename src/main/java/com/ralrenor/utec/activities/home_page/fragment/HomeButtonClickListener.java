/*
 * Click listener that forwards any click to onHomeButtonClicked on the HomePageFragment it was
 * built with. The clicked view itself is not used.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.view.View;

public final class HomeButtonClickListener implements View.OnClickListener {
    public final /* synthetic */ HomePageFragment fragment;

    public HomeButtonClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomePageFragment.Companion companion = HomePageFragment.Companion;
        this.fragment.onHomeButtonClicked();
    }
}
