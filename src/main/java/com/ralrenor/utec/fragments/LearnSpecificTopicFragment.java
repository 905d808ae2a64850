/*
 * Shows a paged, vertically scrolling list of learn topic cards for a single topic. onCreateView
 * reads the topic from the arguments of the static instance, wires the search icon, retry button
 * and scroll listener, and then calls loadTopics. loadTopics shows a blocking progress dialog and
 * asks LearnCommunicator for one page of cards, passing a LearnTopicResponseListener that holds
 * this fragment. The helper listeners are all given this fragment, so the public fields (topics,
 * offset, isLoading, loadingDialog, errorView, emptyListView) are reachable from them.
 */
package com.ralrenor.utec.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.ContentSearchActivity;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.adapters.LearnTopicsAdapter;
import com.ralrenor.utec.communicators.LearnCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.requestObjects.LearnRequest;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

@Instrumented
public class LearnSpecificTopicFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    public final static String TAG = LearnSpecificTopicFragment.class.getSimpleName();
    public LearnTopicsAdapter topicsAdapter;
    public List<LearnTopic> topics;
    public int totalCount, lastIndex, startIndex;
    /**
     * isLoading is raised just before a request is sent and cleared here when the request fails
     * synchronously.
     */
    public boolean isLoading = false, isFirstLoad = false;
    /**
     * onCreateView reads its topic list from this static reference's arguments, not from this
     * fragment's own arguments.
     */
    public static LearnSpecificTopicFragment instance;
    /**
     * Start index of the next page request; it is reset to 0 each time the list view is built.
     */
    public Integer offset = 0;
    public String topicValue, viewAllType = "";
    public Dialog loadingDialog;
    public LinearLayout errorView;
    public LinearLayout emptyListView;
    public final RecyclerViewClickListener itemClickListener = new LearnTopicItemClickListener(LearnSpecificTopicFragment.this);
    public Trace trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this.trace = trace;
    }

    /**
     * The dialog only exists after loadTopics has passed its network check, so callers may reach
     * this before any dialog was created.
     */
    public final void dismissLoading(){
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TraceMachine.enterMethod(null,"LearnSpecificTopicFragment#onCreateView",null);
        View v = inflater.inflate(R.layout.fragment_learn_sepcific_topic, container, false);
        // With no arguments, the inflated layout is returned without an adapter, listeners or a
        // load.
        if (getArguments() != null) {
            topics = new LinkedList<>();
            // In this branch only a hint toast is shown, so errorView and emptyListView stay null
            // and loadTopics must not be called.
            if (instance == null || instance.requireArguments().get("learn_topic_list") == null) {
                if (getContext() != null)
                    AndroidDesignHelper.showRedToast(getContext(), getString(R.string.l_topic_hint));
            } else {
                List<String> l = (List<String>) instance.getArguments().get("learn_topic_list");
                viewAllType = (String) instance.requireArguments().get("typeViewAll");
                Objects.requireNonNull(l);
                // Only the first entry is used, and an empty list throws here; a null or "" entry
                // falls back to "all".
                String topic = l.get(0);
                if (topic != null && !TextUtils.isEmpty(topic))
                    topicValue = topic;
                else
                    topicValue = "all";
                offset = Math.max(0, 0);
                ImageView searchImg = v.findViewById(R.id.iv_search);
                errorView = v.findViewById(R.id.error_view);
                emptyListView = v.findViewById(R.id.empty_list_view);
                Button retry = v.findViewById(R.id.retry_button);
                retry.setOnClickListener(new LearnSpecificTopicRetryListener(this));
                searchImg.setOnClickListener(this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                // The adapter shares the topics list, so cards added to that list appear once the
                // adapter is notified.
                topicsAdapter = new LearnTopicsAdapter(getActivity(), topics, itemClickListener);
                RecyclerView rcvTopicsData = v.findViewById(R.id.rcv_topics_data);
                rcvTopicsData.setLayoutManager(mLayoutManager);
                rcvTopicsData.setAdapter(topicsAdapter);
                rcvTopicsData.addOnScrollListener(new LearnSpecificTopicScrollListener(this, mLayoutManager));
                // This must come after errorView and emptyListView are found, because loadTopics
                // changes their visibility.
                loadTopics();
            }
        }
        TraceMachine.exitMethod();
        return v;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public final void loadTopics() {
        if(NetworkHelper.getOrCreate(getContext()).isNetworkAvailable(true)) {
            // The last two arguments make the dialog determinate and not cancelable, so it stays
            // up until dismissLoading is called.
            loadingDialog = ProgressDialog.show(getActivity(), getResources().getString(R.string.common_loading), getResources().getString(R.string.common_progress_message), false, false);
            // Each request asks for 10 cards starting at offset; with offset 0 this is the first
            // page, cards 0 to 9.
            Integer pageSize = 10;
            List<String> geoList = new ArrayList<>();
            geoList.add("IHB");
            List<String> topicsList = new ArrayList<>();
            topicsList.add(topicValue);
            LearnRequest requests = new LearnRequest(topicsList, geoList, offset, pageSize);
            // The empty-list view is hidden before every request, so a result can show it again.
            emptyListView.setVisibility(View.GONE);
            try {
                isLoading=true;
                LearnCommunicator.getOrCreate(getActivity()).getTopicCards(requests, new LearnTopicResponseListener(LearnSpecificTopicFragment.this));
            } catch (RestError restError) {
                errorView.setVisibility(View.VISIBLE);
                AndroidDesignHelper.showRedToast(requireContext(), getResources().getString(R.string.common_default_error_message));
                isLoading=false;
                dismissLoading();
            }
        }else{
            // Without a network no dialog is opened here; dismissLoading only closes one left from
            // an earlier call.
            AndroidDesignHelper.showRedToast(requireActivity(), getResources().getString(R.string.common_no_internet_message));
            dismissLoading();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_search) {
            Intent intent = new Intent(getActivity(), ContentSearchActivity.class);
            // The extra tells ContentSearchActivity that the search was opened from the learn
            // screen.
            intent.putExtra("calling_from", "from_learn");
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts here before the onCreate method trace, and onCreateView opens and closes
        // its own trace.
        TraceMachine.startTracing("LearnSpecificTopicFragment");
        TraceMachine.enterMethod(null, "LearnSpecificTopicFragment#onCreate", null);
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is only set when the host is MainActivity.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = ((MainActivity) getActivity());
            mainActivity.setIsBackFromLearnSpecificTopic(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
