/*
 * On click, the fragment's originalTopics list is put into its selectionBundle under
 * "learn_topic_list", and that bundle is handed to navigateToDashboard.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import java.io.Serializable;

public final class LearnTopicSaveClickListener implements View.OnClickListener {
    public final LearnTopicSelectionFragment fragment;

    public LearnTopicSaveClickListener(LearnTopicSelectionFragment learnTopicSelectionFragment) {
        this.fragment = learnTopicSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        // The cast requires originalTopics to be a Serializable object, or else the click throws
        // ClassCastException.
        this.fragment.selectionBundle.putSerializable("learn_topic_list", (Serializable) this.fragment.originalTopics);
        this.fragment.navigateToDashboard(this.fragment.selectionBundle);
    }
}
