/*
 * Click listener that forwards any click to onRefreshClicked on the HomePageFragment it was built
 * with, ignoring which view was clicked.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final /* synthetic */ HomePageFragment fragment;

    public RefreshClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomePageFragment.Companion companion = HomePageFragment.Companion;
        this.fragment.onRefreshClicked();
    }
}
