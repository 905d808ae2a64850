package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Toggles a topic's selection and refreshes the title, proceed button, select-all box and list.
 * Entries with a null topic or display name are ignored.
 */
public final class LearnTopicSelectionClickListener implements RecyclerViewClickListener {
    public final LearnTopicSelectionFragment fragment;

    public LearnTopicSelectionClickListener(LearnTopicSelectionFragment learnTopicSelectionFragment) {
        this.fragment = learnTopicSelectionFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        LearnTopicSelectionFragment learnTopicSelectionFragment = this.fragment;
        if (learnTopicSelectionFragment.topics != null && learnTopicSelectionFragment.topics.get(position) != null && learnTopicSelectionFragment.topics.get(position).getDisplayName() != null) {
            learnTopicSelectionFragment.topics.get(position).setSelected(!learnTopicSelectionFragment.topics.get(position).isSelected());
            learnTopicSelectionFragment.updateTitle();
            learnTopicSelectionFragment.updateProceedButton();
            learnTopicSelectionFragment.updateSelectAllCheckBox();
            learnTopicSelectionFragment.topicsAdapter.notifyDataSetChanged();
        }
    }
}
