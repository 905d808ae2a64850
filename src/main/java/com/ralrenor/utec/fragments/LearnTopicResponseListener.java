/*
 * Consumes one page of learn topics for the topic list fragment. Loading state is cleared first.
 * On a success status each card is copied into a new LearnTopic and appended to the fragment's
 * topics, filtered by viewAllType: "article" keeps only articles, "video" only videos, and
 * anything else keeps all. The offset then moves one page of ten ahead and the adapter is
 * refreshed. An empty card list, missing card details or a missing result switch to the empty
 * view, the error view or a toast instead; a non-success status changes nothing after the loading
 * reset.
 */
package com.ralrenor.utec.fragments;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.responceObjects.LearnResponse;

import java.util.ArrayList;

public final class LearnTopicResponseListener implements NetworkManagerListener {

    public final LearnSpecificTopicFragment fragment;

    public LearnTopicResponseListener(LearnSpecificTopicFragment fragment) {
        this.fragment = fragment;
    } // method end

    @Override
    public void onResponse(RestResponse response) {

        // This one-element list holding the fragment's topicValue becomes the topic name of each
        // copied video and unfiltered card; copied articles get no topic name.
        ArrayList<String> list = new ArrayList<>();
        list.add(fragment.topicValue);

        // Both happen before any status check, so failed responses clear the loading state too.
        fragment.dismissLoading();
        fragment.isLoading = false;

        if ("success".equals(response.getStatus())) {
            LearnResponse learnResponse = (LearnResponse) response;

            if (learnResponse.getResult() != null) {
                if (learnResponse.getResult().getCardDetails() != null) {
                    if (learnResponse.getResult().getCardDetails().size() > 0) {
                        for (LearnTopic topics : learnResponse.getResult().getCardDetails()) {
                            topics.getType();

                            if (!TextUtils.isEmpty(fragment.viewAllType) && fragment.viewAllType.equals("article")) {
                                if (topics.getType().equals("article")) {
                                    /*
                                     * This will show only articles.
                                     */
                                    LearnTopic topic = new LearnTopic();
                                    topic.setType(topics.getType());
                                    topic.setMetadata(topics.getMetadata());
                                    fragment.topics.add(topic);
                                }
                            } else if (!TextUtils.isEmpty(fragment.viewAllType) && fragment.viewAllType.equals("video")) {
                                if (topics.getType().equals("video")) {
                                    /*
                                     * This will show only videos.
                                     */
                                    LearnTopic topic = new LearnTopic();
                                    topic.setType(topics.getType());
                                    topic.setMetadata(topics.getMetadata());
                                    topic.setTopicName(list);
                                    fragment.topics.add(topic);
                                }
                            } else {
                                LearnTopic topic = new LearnTopic();
                                topic.setType(topics.getType());
                                topic.setMetadata(topics.getMetadata());
                                topic.setTopicName(list);
                                fragment.topics.add(topic);
                            }
                        }

                        // From offset 0 this yields 10, then 20; the max with zero keeps the value
                        // from going negative.
                        fragment.offset = Math.max(fragment.offset + 10, 0);
                        fragment.topicsAdapter.notifyDataSetChanged();

                        // Inside this branch the card list is non-empty, so isFirstLoad is set to
                        // false here.
                        fragment.isFirstLoad = learnResponse.getResult() != null && learnResponse.getResult().getCardDetails().isEmpty();
                        int size = fragment.topics.size();
                        // If the filter has dropped every card so far, another page is requested
                        // at once. For example, with viewAllType "video" and a first page of only
                        // articles, topics stays empty and the next load runs with the offset
                        // already at 10.
                        if (fragment.topics.size() == 0) {
                            fragment.loadTopics();
                        }

                    } else {
                        // A page with no cards after earlier items only sets isFirstLoad; the
                        // empty view appears only when the list holds nothing.
                        if (fragment.topics != null && fragment.topics.size() > 0) {
                            fragment.isFirstLoad = true;
                        } else {
                            fragment.emptyListView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    fragment.errorView.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.isFirstLoad = true;
                AndroidDesignHelper.showRedToast(fragment.requireActivity(), fragment.getResources().getString(R.string.common_default_error_message));
                fragment.errorView.setVisibility(View.VISIBLE);
            }
        }
    } // method end
} // class end
