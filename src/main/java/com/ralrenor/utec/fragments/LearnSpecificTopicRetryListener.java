/*
 * Handles a tap on retry for the topic list: it hides the error view, then asks the fragment to
 * load topics again, so a new failure can show the view once more.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class LearnSpecificTopicRetryListener implements View.OnClickListener {
    public final LearnSpecificTopicFragment fragment;

    public LearnSpecificTopicRetryListener(LearnSpecificTopicFragment fragment) {
        this.fragment = fragment;
    } // method end

    @Override
    public void onClick(View v) {
        fragment.errorView.setVisibility(View.GONE);
        fragment.loadTopics();
    } // method end
} // class end
