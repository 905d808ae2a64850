package com.ralrenor.utec.activities.home_page.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.listeners.ClickListener;

import java.util.ArrayList;

/**
 * Advances the services carousel one item per click and wraps back to the start.
 */
public final class ServiceListScrollListener implements ClickListener {
    public final HomePageFragment homePageFragment;
    public final ArrayList items;

    @Override
    public final void onItemClick(View view, int position, int type) {
        HomePageFragment fragment = this.homePageFragment;
        ArrayList items = this.items;
        RecyclerView recyclerView = fragment.binding.servicesRecyclerView;
        // Wrap around to the first item once the last one is showing
        if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition()
                == items.size() - 1) {
            HomePageFragment.scrollToPosition(fragment, fragment.binding.servicesRecyclerView, 0, 0, 2);
        } else {
            RecyclerView currentRecyclerView = fragment.binding.servicesRecyclerView;
            HomePageFragment.scrollToPosition(fragment, currentRecyclerView,
                    ((LinearLayoutManager) currentRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1,
                    0, 2);
        }
    }

    public ServiceListScrollListener(HomePageFragment homePageFragment, ArrayList items) {
        this.homePageFragment = homePageFragment;
        this.items = items;
    }
}
