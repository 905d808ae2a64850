/*
 * Runnable that dismisses the loader view in the home fragment's binding. requireContext throws if
 * the fragment is detached when it runs.
 */
package com.ralrenor.utec.activities.home_page.fragment;

public final class DismissLoaderRunnable implements Runnable {


    public final HomePageFragment homePageFragment;

    public DismissLoaderRunnable(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;
    }

    @Override
    public void run() {
        (homePageFragment.binding ==null?null:homePageFragment.binding).loaderView.dismissUtecLoader(homePageFragment.requireContext());

    }
}
