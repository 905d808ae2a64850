/*
 * Moves the home page banner carousel one item forward on each item click, wrapping back to the
 * first item.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.listeners.ClickListener;

import java.util.ArrayList;

public final class ServiceListScrollListener implements ClickListener {
    public final HomePageFragment homePageFragment;
    public final ArrayList items;

    @Override
    public final void onItemClick(View view, int position, int type) {
        RecyclerView recyclerView = this.homePageFragment.binding.bannerRecycler;
        // Wrap around to the first item once the last one is showing
        if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition()
                == this.items.size() - 1) {
            HomePageFragment.scrollToPosition(this.homePageFragment, recyclerView, 0);
        } else {
            HomePageFragment.scrollToPosition(this.homePageFragment, recyclerView,
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1);
        }
    }

    public ServiceListScrollListener(HomePageFragment homePageFragment, ArrayList items) {
        this.homePageFragment = homePageFragment;
        this.items = items;
    }
}
