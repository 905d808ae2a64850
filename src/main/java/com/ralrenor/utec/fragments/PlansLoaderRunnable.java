/*
 * When run, shows the fragment's loader view against its current activity, which is read at run
 * time, not when the runnable is built.
 */
package com.ralrenor.utec.fragments;

public class PlansLoaderRunnable implements Runnable {
    public final PlansAdditionalFragment fragment;

    public PlansLoaderRunnable(final PlansAdditionalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loaderView.showUtecLoader(fragment.getActivity());
    }
}
