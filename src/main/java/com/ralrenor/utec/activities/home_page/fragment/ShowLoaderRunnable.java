/*
 * Runnable that shows the loader view over the HomePageFragment it was built with, using the
 * fragment's context.
 */
package com.ralrenor.utec.activities.home_page.fragment;

public final class ShowLoaderRunnable implements Runnable {
    public final /* synthetic */ HomePageFragment fragment;

    public ShowLoaderRunnable(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.binding.loaderView.showUtecLoader(this.fragment.requireContext());
    }
}
