/*
 * Consumes one page of learn cards for LearnDashboardFragment and appends copies of them to the
 * fragment's learnItems list. The fragment's viewAllType sets the filter: "article" keeps only
 * article cards, "video" keeps only video cards, and anything else keeps all. After a non-empty
 * page it advances the page offset, refreshes topicsAdapter and may fetch again; an empty page, a
 * missing card list or a missing result switches to the empty or error views instead.
 */
package com.ralrenor.utec.fragments;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.responceObjects.LearnResponse;

import java.util.List;
import java.util.Objects;
import android.view.View;

public final class LearnDashboardResponseListener implements NetworkManagerListener {
  public final LearnDashboardFragment dashboard;

  public LearnDashboardResponseListener(final LearnDashboardFragment dashboard) {
    this.dashboard = dashboard;
  }

  @Override
  public final void onResponse(RestResponse restResponse) {
    Objects.requireNonNull(this.dashboard);
    String message = "Response " + restResponse;
    List<String> topicNames = this.dashboard.getTopicFilters();
    boolean lastPage = false;
    // isLoading is cleared on every response, failures included, so the scroll listener can ask
    // for more pages again.
    this.dashboard.isLoading = false;
    if (restResponse != null && "success".equals(restResponse.getStatus())) {
      LearnResponse learnResponse = (LearnResponse) restResponse;
      if (learnResponse.getResult() != null) {
        if (learnResponse.getResult().getCardDetails() != null) {
          if (learnResponse.getResult().getCardDetails().size() > 0) {
            for (LearnTopic topic : learnResponse.getResult().getCardDetails()) {
              topic.getType();
              // Only articles are kept when the dashboard is filtered to articles
              if (!TextUtils.isEmpty(this.dashboard.viewAllType) && this.dashboard.viewAllType.equals("article")) {
                if (topic.getType().equals("article")) {
                  // Cards are copied into new LearnTopic objects; article copies get only type and
                  // metadata and carry no topic names, unlike the other two branches.
                  LearnTopic newTopic = new LearnTopic();
                  newTopic.setType(topic.getType());
                  newTopic.setMetadata(topic.getMetadata());
                  this.dashboard.learnItems.add(newTopic);
                }
                continue;
              }
              // Only videos are kept when the dashboard is filtered to videos
              if (!TextUtils.isEmpty(this.dashboard.viewAllType) && this.dashboard.viewAllType.equals("video")) {
                if (topic.getType().equals("video")) {
                  LearnTopic newTopic = new LearnTopic();
                  newTopic.setType(topic.getType());
                  newTopic.setMetadata(topic.getMetadata());
                  newTopic.setTopicName(topicNames);
                  this.dashboard.learnItems.add(newTopic);
                }
                continue;
              }
              LearnTopic newTopic = new LearnTopic();
              newTopic.setType(topic.getType());
              newTopic.setMetadata(topic.getMetadata());
              newTopic.setTopicName(topicNames);
              this.dashboard.learnItems.add(newTopic);
            }
            // The offset grows by 10 for each page received, for example from 0 to 10 after the
            // first page, however many cards were kept.
            this.dashboard.setPage(this.dashboard.page.intValue() + 10);
            this.dashboard.topicsAdapter.notifyDataSetChanged();
            this.dashboard.isRefreshing = learnResponse.getResult() != null
                && learnResponse.getResult().getCardDetails().isEmpty() ? true : lastPage;
            this.dashboard.learnItems.size();
            // If filtering dropped every card so far the list is still empty, so the next page is
            // fetched at once instead of waiting for a scroll.
            if (this.dashboard.learnItems.size() == 0) {
              this.dashboard.fetchItems();
            }
          } else {
            List<LearnTopic> learnTopics = this.dashboard.learnItems;
            // An empty page after items are loaded sets isRefreshing, which stops the scroll
            // listener from fetching; with no items at all the empty view is shown.
            if (learnTopics != null && !learnTopics.isEmpty()) {
              this.dashboard.isRefreshing = true;
            } else {
              this.dashboard.emptyListView.setVisibility(View.VISIBLE);
            }
          }
        } else {
          this.dashboard.errorView.setVisibility(View.VISIBLE);
        }
      } else {
        this.dashboard.isRefreshing = true;
        AndroidDesignHelper.showMessage(this.dashboard.requireActivity(),
            this.dashboard.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        this.dashboard.errorView.setVisibility(View.VISIBLE);
      }
    }
  }
}
