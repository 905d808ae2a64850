/*
 * Toggles the selected state of the clicked learning topic, then refreshes the fragment's title,
 * proceed button, select-all checkbox and list adapter so they match the new selection.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class LearnTopicSelectionClickListener implements RecyclerViewClickListener {
    public final LearnTopicSelectionFragment fragment;

    public LearnTopicSelectionClickListener(LearnTopicSelectionFragment learnTopicSelectionFragment) {
        this.fragment = learnTopicSelectionFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        // Clicks are ignored when the topic list, the topic or its display name is null; the
        // position must still be within the list, or get throws.
        if (this.fragment.topics != null && this.fragment.topics.get(position) != null && this.fragment.topics.get(position).getDisplayName() != null) {
            this.fragment.topics.get(position).setSelected(!this.fragment.topics.get(position).isSelected());
            this.fragment.updateTitle();
            this.fragment.updateProceedButton();
            this.fragment.updateSelectAllCheckBox();
            this.fragment.topicsAdapter.notifyDataSetChanged();
        }
    }
}
