/*
 * Switches the Learn dashboard to the tapped topic. It highlights the chip, stores the topic
 * value, returns to page 0, empties and redraws the item list, and then calls fetchItems, so the
 * fetch runs with the new topic and page already set.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class LearnDashboardClickListener implements RecyclerViewClickListener {

    public final LearnDashboardFragment fragment;

    public LearnDashboardClickListener(final LearnDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRecyclerItemClick(final View caller, final int position, final int clickType) {

        fragment.toggleAdapter.setSelectedPosition(position);
        fragment.toggleAdapter.notifyDataSetChanged();
        fragment.setSelectedTopic(fragment.displayedTopics.get(position).getValue());
        fragment.setPage(0);
        fragment.learnItems.clear();
        fragment.topicsAdapter.notifyDataSetChanged();
        fragment.fetchItems();
    }
}
