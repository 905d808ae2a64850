/*
 * Runs a similar-image search with a fixed request, using the activity held by the given
 * SimilarImageScrollListener.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;

public final class SimilarSearchRunnable implements Runnable {
    public final SimilarImageScrollListener presenter;
    public final InvizSimilarRequest request;

    @Override
    public final void run() {
        // The activity is read through the presenter when run() executes, not when the runnable is
        // built.
        presenter.activity.searchSimilar(request);
    }
    public SimilarSearchRunnable(SimilarImageScrollListener presenter, InvizSimilarRequest request) {
        this.presenter = presenter;
        this.request = request;
    }
}
