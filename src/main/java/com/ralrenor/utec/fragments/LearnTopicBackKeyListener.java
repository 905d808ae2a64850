/*
 * On a matching back-key event, stores the fragment's original topic list in its selection bundle
 * and hands that bundle to the dashboard navigation.
 */
package com.ralrenor.utec.fragments;

import android.view.KeyEvent;
import android.view.View;

import java.io.Serializable;
import java.util.Objects;

public final class LearnTopicBackKeyListener implements View.OnKeyListener {
    public final LearnTopicSelectionFragment fragment;

    public LearnTopicBackKeyListener(LearnTopicSelectionFragment learnTopicSelectionFragment) {
        this.fragment = learnTopicSelectionFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        Objects.requireNonNull(this.fragment);
        // Only the event with action 1 and key code 4 is handled. Every other key event returns
        // false so default handling goes on, while the handled one returns true and is consumed.
        if (keyEvent.getAction() != 1 || i != 4) {
            return false;
        }
        this.fragment.selectionBundle.putSerializable("learn_topic_list", (Serializable) this.fragment.originalTopics);
        // Navigation goes through the static LearnTopicSelectionFragment.instance rather than this
        // listener's fragment.
        LearnTopicSelectionFragment.instance.navigateToDashboard(this.fragment.selectionBundle);
        return true;
    }
}
