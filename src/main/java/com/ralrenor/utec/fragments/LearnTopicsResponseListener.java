/*
 * Processes the selected learn topics response for LearnRootFragment. On success with a non-empty
 * topic list, it stores the topics, sets each one's selected state from its string flag, packs the
 * list and the stored open-flow value into topicArgs, and navigates to the topics screen. A
 * success with no topics shows the error view, a null result shows a red toast and the error
 * state, and any other status only sets the error state.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Topic;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.responceObjects.GetUserSelectedTopicsResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class LearnTopicsResponseListener implements NetworkManagerListener {
    public final LearnRootFragment fragment;

    @Override
    public final void onResponse(RestResponse response) {
        String tag = LearnRootFragment.TAG;
        Objects.requireNonNull(this.fragment);
        if ("success".equals(response.getStatus())) {
            // Casting assumes a success response for this call is always a
            // GetUserSelectedTopicsResponse; otherwise a ClassCastException is thrown.
            GetUserSelectedTopicsResponse selectedTopicsResponse = (GetUserSelectedTopicsResponse) response;
            if (selectedTopicsResponse.getResult() != null) {
                if (selectedTopicsResponse.getResult() != null) {
                    
                    if (selectedTopicsResponse.getResult().getLearnTopicNames() != null && selectedTopicsResponse.getResult().getLearnTopicNames().size() > 0) {
                        List<Topic> topics = selectedTopicsResponse.getResult().getLearnTopicNames();
                        this.fragment.topics = topics;
                        for (Topic topic : topics) {
                            // The flag is compared case-insensitively, so "TRUE" also selects. A
                            // value other than true/false leaves the topic's selected state
                            // unchanged, and a null flag throws NullPointerException.
                            if (topic.getStringFlag().equalsIgnoreCase("true")) {
                                topic.setSelected(true);
                            } else if (topic.getStringFlag().equalsIgnoreCase("false")) {
                                topic.setSelected(false);
                            }
                        }
                        Bundle bundle = new Bundle();
                        // topicArgs is replaced by a new Bundle on each response, so arguments
                        // from an earlier response are discarded.
                        this.fragment.topicArgs = bundle;
                        // This is the same list whose selected flags were just set, so the
                        // navigation target receives the updated states.
                        bundle.putSerializable("learn_topic_list", (Serializable) this.fragment.topics);
                        this.fragment.topicArgs.putString("typeViewAll", SharedPreferencesHelper.getInstance().getLearnOpenFlow());
                        if (SharedPreferencesHelper.getInstance().getMyLearnFlag() == "learn") {
                            this.fragment.navigateToTopics();
                        } else {
                            this.fragment.navigateToTopics();
                        }
                    } else {
                        // In this branch only the toolbar flag and the error view change;
                        // setErrorVisible is not called.
                        this.fragment.toolbarVisible = true;
                        this.fragment.errorView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                AndroidDesignHelper.showRedToast(this.fragment.requireActivity(), this.fragment.getResources().getString(R.string.common_default_error_message));
                this.fragment.setErrorVisible(true);
            }
        } else {
            this.fragment.setErrorVisible(true);
        }
    }

    public LearnTopicsResponseListener(LearnRootFragment learnRootFragment) {
        this.fragment = learnRootFragment;
    }
}
