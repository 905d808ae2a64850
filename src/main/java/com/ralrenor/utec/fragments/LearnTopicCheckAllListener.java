package com.ralrenor.utec.fragments;

import android.view.View;

public final class LearnTopicCheckAllListener implements View.OnClickListener {
    public final LearnTopicSelectionFragment fragment;

    public LearnTopicCheckAllListener(LearnTopicSelectionFragment learnTopicSelectionFragment) {
        this.fragment = learnTopicSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        LearnTopicSelectionFragment learnTopicSelectionFragment = this.fragment;
        // The checkbox has already changed state when onClick runs, so its current value is
        // applied to every topic.
        if (learnTopicSelectionFragment.selectAllCheckBox.isChecked()) {
            learnTopicSelectionFragment.selectAll(Boolean.TRUE);
        } else {
            learnTopicSelectionFragment.selectAll(Boolean.FALSE);
        }
        learnTopicSelectionFragment.topicsAdapter.notifyDataSetChanged();
    }
}
