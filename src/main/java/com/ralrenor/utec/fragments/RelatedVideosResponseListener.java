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

/**
 * Shows up to three related videos, picked at random from the playlist, in a horizontal snapping
 * carousel.
 */
public final class RelatedVideosResponseListener implements NetworkManagerListener {
    public final ArticleVideoTemplateFragment fragment;
    public final ProgressBar progressBar;

    public RelatedVideosResponseListener(ArticleVideoTemplateFragment articleVideoTemplateFragment, ProgressBar progressBar) {
        this.fragment = articleVideoTemplateFragment;
        this.progressBar = progressBar;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        ArticleVideoTemplateFragment articleVideoTemplateFragment = this.fragment;
        ProgressBar progressBar = this.progressBar;
        Objects.requireNonNull(articleVideoTemplateFragment);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            articleVideoTemplateFragment.relatedVideoPlayLists = new ArrayList<>();
            SearchLearnRelatedVideoResponse searchLearnRelatedVideoResponse = (SearchLearnRelatedVideoResponse) restResponse;
            if (searchLearnRelatedVideoResponse.getResult() != null) {
                List<LearnRelatedVideoPlayListData> playlistVideos = searchLearnRelatedVideoResponse.getResult().getPlaylistVideos();
                // The server's list is shuffled in place, so taking the first three gives a random
                // three each time.
                Collections.shuffle(playlistVideos);
                // With three or more videos, exactly three are taken without checking for null,
                // and the section's visibility is not changed here.
                if (searchLearnRelatedVideoResponse.getResult().getPlaylistVideos().size() >= 3) {
                    for (int i = 0; i < 3; i++) {
                        articleVideoTemplateFragment.relatedVideoPlayLists.add(playlistVideos.get(i));
                    }
                } else {
                    // With fewer than three, null entries are skipped, and the section is shown
                    // only if at least one video is left.
                    for (LearnRelatedVideoPlayListData learnRelatedVideoPlayListData : playlistVideos) {
                        if (learnRelatedVideoPlayListData != null) {
                            articleVideoTemplateFragment.relatedVideoPlayLists.add(learnRelatedVideoPlayListData);
                        }
                    }
                    if (articleVideoTemplateFragment.relatedVideoPlayLists.size() > 0) {
                        articleVideoTemplateFragment.relatedVideosTitle.setVisibility(View.VISIBLE);
                        articleVideoTemplateFragment.relatedVideosRecycler.setVisibility(View.VISIBLE);
                        articleVideoTemplateFragment.seeMoreVideos.setVisibility(View.VISIBLE);
                    } else {
                        articleVideoTemplateFragment.relatedVideosTitle.setVisibility(View.GONE);
                        articleVideoTemplateFragment.relatedVideosRecycler.setVisibility(View.GONE);
                        articleVideoTemplateFragment.seeMoreVideos.setVisibility(View.GONE);
                    }
                }
                articleVideoTemplateFragment.relatedVideosRecycler.setHasFixedSize(true);
                // 0 is horizontal orientation, so the carousel scrolls sideways and is not
                // reversed.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(articleVideoTemplateFragment.context, LinearLayoutManager.HORIZONTAL, false);
                articleVideoTemplateFragment.relatedVideosRecycler.setLayoutManager(linearLayoutManager);
                LearnRelatedVideosAdapter learnRelatedVideosAdapter = new LearnRelatedVideosAdapter(articleVideoTemplateFragment.relatedVideoPlayLists, articleVideoTemplateFragment.videoClickListener, articleVideoTemplateFragment.context);
                articleVideoTemplateFragment.relatedVideosRecycler.setAdapter(learnRelatedVideosAdapter);
                articleVideoTemplateFragment.relatedVideosRecycler.setNestedScrollingEnabled(false);
                int inactiveColor = ContextCompat.getColor(articleVideoTemplateFragment.context, R.color.whitish_grey);
                int activeColor = ContextCompat.getColor(articleVideoTemplateFragment.context, R.color.orange);
                // Each call adds another dot decoration; a repeated response on the same list
                // would draw the dots again.
                articleVideoTemplateFragment.relatedVideosRecycler.addItemDecoration(new DotPagerIndicatorDecoration(inactiveColor, activeColor));
                SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
                // The old fling listener is cleared first because attaching the snap helper fails
                // if the list already has one.
                articleVideoTemplateFragment.relatedVideosRecycler.setOnFlingListener(null);
                snapHelper.attachToRecyclerView(articleVideoTemplateFragment.relatedVideosRecycler);
                // 8 is GONE; the progress bar is hidden on every path, including a failed
                // response.
                progressBar.setVisibility(View.GONE);
            } else {
                articleVideoTemplateFragment.relatedVideosTitle.setVisibility(View.GONE);
                articleVideoTemplateFragment.seeMoreVideos.setVisibility(View.GONE);
                articleVideoTemplateFragment.relatedVideosRecycler.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }
        String.valueOf(restResponse);
    }
}
