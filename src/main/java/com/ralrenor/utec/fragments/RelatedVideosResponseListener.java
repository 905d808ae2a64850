/*
 * Fills the related-videos row of an ArticleVideoTemplateFragment from a search response. On
 * success it puts up to three videos from the shuffled playlist into the fragment's
 * relatedVideoPlayLists. It then sets up the fragment's recycler as a horizontal, snapping pager
 * with a dot indicator. The recycler's adapter is handed the fragment's videoClickListener. The
 * progress bar passed in is hidden on each handled path, and the whole section is hidden when a
 * successful response carries no result.
 */
package com.ralrenor.utec.fragments;

import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SnapHelper;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.LearnRelatedVideosAdapter;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.LearnRelatedVideoPlayListData;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.SearchLearnRelatedVideoResponse;
import com.ralrenor.utec.views.DotPagerIndicatorDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import android.view.View;

public final class RelatedVideosResponseListener implements NetworkManagerListener {
    public final ArticleVideoTemplateFragment fragment;
    public final ProgressBar progressBar;

    public RelatedVideosResponseListener(ArticleVideoTemplateFragment articleVideoTemplateFragment, ProgressBar progressBar) {
        this.fragment = articleVideoTemplateFragment;
        this.progressBar = progressBar;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.fragment);
        // A response that is null, or whose status is not exactly "success", only hides the
        // progress bar; the related-videos views keep whatever visibility they had.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // A new list replaces the fragment's previous one on each successful response, so
            // earlier picks never mix with new ones.
            this.fragment.relatedVideoPlayLists = new ArrayList<>();
            SearchLearnRelatedVideoResponse searchLearnRelatedVideoResponse = (SearchLearnRelatedVideoResponse) restResponse;
            if (searchLearnRelatedVideoResponse.getResult() != null) {
                List<LearnRelatedVideoPlayListData> playlistVideos = searchLearnRelatedVideoResponse.getResult().getPlaylistVideos();
                // The playlist is shuffled in place, so the three taken below are a random pick,
                // e.g. ten videos yield three random ones.
                Collections.shuffle(playlistVideos);
                // With three or more videos, the first three shuffled entries are taken as they
                // are, and the title, list and see-more views keep their current visibility.
                if (searchLearnRelatedVideoResponse.getResult().getPlaylistVideos().size() >= 3) {
                    for (int i = 0; i < 3; i++) {
                        this.fragment.relatedVideoPlayLists.add(playlistVideos.get(i));
                    }
                } else {
                    // With fewer than three videos, every non-null one is kept, and the title,
                    // list and see-more views are shown only when at least one remains.
                    for (LearnRelatedVideoPlayListData learnRelatedVideoPlayListData : playlistVideos) {
                        if (learnRelatedVideoPlayListData != null) {
                            this.fragment.relatedVideoPlayLists.add(learnRelatedVideoPlayListData);
                        }
                    }
                    if (this.fragment.relatedVideoPlayLists.size() > 0) {
                        this.fragment.relatedVideosTitle.setVisibility(View.VISIBLE);
                        this.fragment.relatedVideosRecycler.setVisibility(View.VISIBLE);
                        this.fragment.seeMoreVideos.setVisibility(View.VISIBLE);
                    } else {
                        this.fragment.relatedVideosTitle.setVisibility(View.GONE);
                        this.fragment.relatedVideosRecycler.setVisibility(View.GONE);
                        this.fragment.seeMoreVideos.setVisibility(View.GONE);
                    }
                }
                // The recycler is set up the same way on both branches: a horizontal list, an
                // adapter over the fragment's list, a dot indicator in whitish grey and orange,
                // and a pager snap.
                this.fragment.relatedVideosRecycler.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.fragment.context, LinearLayoutManager.HORIZONTAL, false);
                this.fragment.relatedVideosRecycler.setLayoutManager(linearLayoutManager);
                LearnRelatedVideosAdapter learnRelatedVideosAdapter = new LearnRelatedVideosAdapter(this.fragment.relatedVideoPlayLists, this.fragment.videoClickListener, this.fragment.context);
                this.fragment.relatedVideosRecycler.setAdapter(learnRelatedVideosAdapter);
                this.fragment.relatedVideosRecycler.setNestedScrollingEnabled(false);
                int inactiveColor = ContextCompat.getColor(this.fragment.context, R.color.whitish_grey);
                int activeColor = ContextCompat.getColor(this.fragment.context, R.color.orange);
                this.fragment.relatedVideosRecycler.addItemDecoration(new DotPagerIndicatorDecoration(inactiveColor, activeColor));
                SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
                // Any existing fling listener is removed first, because attachToRecyclerView
                // throws an IllegalStateException when the recycler already has one, as it would
                // after an earlier response attached a snap helper.
                this.fragment.relatedVideosRecycler.setOnFlingListener(null);
                snapHelper.attachToRecyclerView(this.fragment.relatedVideosRecycler);
                this.progressBar.setVisibility(View.GONE);
            } else {
                // A success with no result hides the title, the see-more link and the list
                // together with the progress bar.
                this.fragment.relatedVideosTitle.setVisibility(View.GONE);
                this.fragment.seeMoreVideos.setVisibility(View.GONE);
                this.fragment.relatedVideosRecycler.setVisibility(View.GONE);
                this.progressBar.setVisibility(View.GONE);
            }
        } else {
            this.progressBar.setVisibility(View.GONE);
        }
        String.valueOf(restResponse);
    }
}
