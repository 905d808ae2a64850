/*
 * Applies the select-all check box to every topic and redraws the topic list.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class LearnTopicCheckAllListener implements View.OnClickListener {
    public final LearnTopicSelectionFragment fragment;

    public LearnTopicCheckAllListener(LearnTopicSelectionFragment learnTopicSelectionFragment) {
        this.fragment = learnTopicSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        // By the time onClick runs the box has already toggled, so its current state is the one to
        // apply. The adapter refresh follows either branch.
        if (this.fragment.selectAllCheckBox.isChecked()) {
            this.fragment.selectAll(Boolean.TRUE);
        } else {
            this.fragment.selectAll(Boolean.FALSE);
        }
        this.fragment.topicsAdapter.notifyDataSetChanged();
    }
}
