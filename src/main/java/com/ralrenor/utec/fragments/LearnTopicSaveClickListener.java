package com.ralrenor.utec.fragments;

import android.view.View;

import java.io.Serializable;

/**
 * Saves the current topic list into the selection bundle and goes to the dashboard without waiting
 * for a server call.
 */
public final class LearnTopicSaveClickListener implements View.OnClickListener {
    public final LearnTopicSelectionFragment fragment;

    public LearnTopicSaveClickListener(LearnTopicSelectionFragment learnTopicSelectionFragment) {
        this.fragment = learnTopicSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        LearnTopicSelectionFragment learnTopicSelectionFragment = this.fragment;
        // The cast requires originalTopics to be a Serializable list type.
        learnTopicSelectionFragment.selectionBundle.putSerializable("learn_topic_list", (Serializable) learnTopicSelectionFragment.originalTopics);
        learnTopicSelectionFragment.navigateToDashboard(learnTopicSelectionFragment.selectionBundle);
    }
}
