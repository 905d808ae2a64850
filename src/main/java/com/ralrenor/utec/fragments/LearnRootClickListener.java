/*
 * Click handler that retries loading topics: it calls loadUserTopics on the fragment, then hides
 * the error view through setErrorVisible(false).
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class LearnRootClickListener implements View.OnClickListener {
    public final LearnRootFragment learnRootFragment;

    public LearnRootClickListener(LearnRootFragment learnRootFragment) {
        this.learnRootFragment = learnRootFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.learnRootFragment.loadUserTopics();
        this.learnRootFragment.setErrorVisible(false);
    }
}
