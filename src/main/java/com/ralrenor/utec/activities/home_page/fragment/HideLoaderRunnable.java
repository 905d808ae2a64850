/*
 * Runnable that ends the home page's loading placeholder. It stops the shimmer animation, removes
 * the shimmer layout with GONE and shows the content root, reading the fragment's binding each
 * time.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.view.View;

public final class HideLoaderRunnable implements Runnable {

    public final HomePageFragment homePageFragment;

    public HideLoaderRunnable(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;
    }

    @Override
    public void run() {
        (homePageFragment.binding ==null?null:homePageFragment.binding).contentBinding.shimmerLayout.stopShimmer();
        (homePageFragment.binding ==null?null:homePageFragment.binding).contentBinding.shimmerLayout.setVisibility(View.GONE);
        (homePageFragment.binding == null ? null : homePageFragment.binding).contentBinding.getRoot().setVisibility(View.VISIBLE);
    }
}
