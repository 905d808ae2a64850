/*
 * Shows a paged list of learn cards filtered by topic, under a row of topic toggles headed by an
 * "All" entry. onCreateView reads the topic list from the arguments, builds both adapters and the
 * scroll listener, and calls fetchItems once. fetchItems turns the current filters and page into a
 * LearnRequest and sends it through LearnCommunicator with LearnDashboardResponseListener. The
 * listener objects are built with this fragment, so its public fields (topics, learnItems, page,
 * isLoading, adapters, views) are reachable from them. handleLikeResponse applies a like or unlike
 * to one loaded card, or opens ErrorReportingActivity when the call failed.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.AllPlansIntroActivity;
import com.ralrenor.utec.activities.ContentSearchActivity;
import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.adapters.LearnTopicsAdapter;
import com.ralrenor.utec.adapters.ToggleButtonAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.LearnCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Topic;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.requestObjects.LearnRequest;
import com.ralrenor.utec.utils.FacebookUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

@Instrumented
public class LearnDashboardFragment extends Fragment implements View.OnClickListener , TraceFieldInterface {

    public Trace _nr_trace;

    /**
     * Also sent as the module name in the error intent built by handleLikeResponse.
     */
    public static final String TAG = LearnDashboardFragment.class.getSimpleName();

    /**
     * Set true just before a request is sent and back to false when sending throws; the no-network
     * path leaves it unchanged.
     */
    public boolean isLoading = false;
    public boolean isRefreshing = false;

    /**
     * Either "all" or a single topic value; getTopicFilters branches on it.
     */
    public String selectedTopic;
    /**
     * Page index sent with each request; setPage keeps it at zero or above.
     */
    public Integer page = 0;
    /**
     * Comes from the typeViewAll argument or, when that is missing, from the stored learn open
     * flow.
     */
    public String viewAllType = "";
    /**
     * Counts failed like updates in this instance; the value before incrementing goes into the
     * error intent, so the first failure reports 0.
     */
    public int retryCount = 0;

    public List<Topic> topics;
    public List<LearnTopic> learnItems;
    public LearnTopicsAdapter topicsAdapter;
    public ToggleButtonAdapter toggleAdapter;
    /**
     * Data for the toggle row: an "All" entry followed by only the selected entries of topics.
     */
    public List<Topic> displayedTopics;
    public final RecyclerViewClickListener itemClickListener = new LearnItemClickListener(this);
    public final RecyclerViewClickListener topicToggleListener = new LearnDashboardClickListener(this);
    public LinearLayout errorView;
    public LinearLayout emptyListView;


    /**
     * Static, so one value is shared by every instance; it is set when the more-topics screen is
     * opened.
     */
    public static boolean navigatedToTopicSelection;
    /**
     * The arguments must carry "learn_topic_list", because onCreateView throws without it. A
     * retained instance keeps fields such as page and retryCount across activity recreation.
     */
    public static LearnDashboardFragment newInstance(final Bundle arguments) {
        final LearnDashboardFragment fragment = new LearnDashboardFragment();
        fragment.setArguments(arguments);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    /**
     * Sends one request for up to 10 cards using the current filters and page. The response is
     * handled by LearnDashboardResponseListener. errorView and emptyListView must already be
     * bound, so this can only run after onCreateView has found them.
     */
    public final void fetchItems() {
        final NetworkHelper networkHelper = NetworkHelper.getOrCreate(getContext());
        if (networkHelper.isNetworkAvailable(true)) {
            final Integer limit = 10;
            List<String> dataSet = new ArrayList<>();dataSet.add("IHB");
            final LearnRequest request = new LearnRequest(getTopicFilters(), dataSet, page, limit);
            // The empty-state view is hidden before each request and stays hidden if sending
            // fails.
            emptyListView.setVisibility(View.GONE);
            try {
                isLoading = true;
                final LearnCommunicator communicator = LearnCommunicator.getOrCreate(getActivity());
                communicator.getTopicCards(request, new LearnDashboardResponseListener(this));
            } catch (final RestError e) {
                // Only a RestError thrown while sending reaches here: the error view appears, a
                // toast is raised and isLoading is cleared.
                errorView.setVisibility(View.VISIBLE);
                AndroidDesignHelper.showStatusToast(requireContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                isLoading = false;
            }
        } else {
            // Without a network only a toast appears; no request is sent and the error view is
            // left as it was.
            AndroidDesignHelper.showStatusToast(requireActivity(), getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * With "all" in any letter case, the values of the selected topics are sent, or every topic's
     * value if none is selected. Any other selectedTopic is sent alone. Example: topics A
     * selected, B not, C selected gives [A, C]; none selected gives [A, B, C]; selectedTopic "x"
     * gives ["x"].
     */
    public final List<String> getTopicFilters() {
        final List<String> filters = new ArrayList<>();
        if (selectedTopic.equalsIgnoreCase("all")) {
            boolean isAnyTopicSelected = false;
            if (topics != null && topics.size() != 0) {
                // Streams need API 24 (N), so older devices use the loop; both paths compute the
                // same flag.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    for (final Topic topic : topics) {if (topic.isSelected()) isAnyTopicSelected = true;}} else isAnyTopicSelected = topics.stream().anyMatch(Topic::isSelected);}
            if (isAnyTopicSelected) {
                for (final Topic topic : topics) if (topic.isSelected()) filters.add(topic.getValue());
            } else {
                for (final Topic topic : topics) filters.add(topic.getValue());}} else {
            filters.add(selectedTopic);
        }
        return filters;
    }

    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItem;

    /**
     * position indexes learnItems and is_Article picks article or video metadata. On status
     * "success" the like flag flips: true becomes false and the count drops by one, while false or
     * null becomes true and the count rises by one. Example: liked with count 5 becomes unliked
     * with 4. A null count leaves the count alone and also skips the "Content Liked" analytics,
     * which are sent only for a new like.
     */
    public final void handleLikeResponse(RestResponse restResponse,int position,String content_name,String name,boolean is_Article){
        if ("success".equals(restResponse.getStatus())) {
            if (is_Article){
                if (learnItems.get(position).getMetadata().getArticle().getIsLiked() != null
                        && learnItems.get(position).getMetadata().getArticle().getIsLiked() == true) {
                    learnItems.get(position).getMetadata().getArticle().setIsLiked(false);
                    if (learnItems.get(position).getMetadata().getArticle().getLikeCount() != null) {
                        int likeCount = learnItems.get(position).getMetadata().getArticle().getLikeCount();
                        likeCount--;
                        learnItems.get(position).getMetadata().getArticle().setLikeCount(likeCount);
                    }
                } else {
                    learnItems.get(position).getMetadata().getArticle().setIsLiked(true);
                    if (learnItems.get(position).getMetadata().getArticle().getLikeCount() != null) {
                        int likeCount = learnItems.get(position).getMetadata().getArticle().getLikeCount();
                        likeCount++;
                        learnItems.get(position).getMetadata().getArticle().setLikeCount(likeCount);
                        HashMap<String, String> values3 = new HashMap<String, String>();
                        values3.put("ContentType", name);
                        HashMap eventValues3 = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", name, values3, "ContentName", content_name);
                        eventValues3.put("ContentName", content_name);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", eventValues3);
                        FacebookUtils.logEventWithParams("Content Liked", values3, getContext());
                    }
                }
            }else {
                if (learnItems.get(position).getMetadata().getVideo().getIsLiked() != null
                        && learnItems.get(position).getMetadata().getVideo().getIsLiked() == true) {
                    learnItems.get(position).getMetadata().getVideo().setIsLiked(false);
                    if (learnItems.get(position).getMetadata().getVideo().getLikeCount() != null) {
                        int likeCount = learnItems.get(position).getMetadata().getVideo().getLikeCount();
                        likeCount--;
                        learnItems.get(position).getMetadata().getVideo().setLikeCount(likeCount);
                    }
                } else {
                    learnItems.get(position).getMetadata().getVideo().setIsLiked(true);
                    if (learnItems.get(position).getMetadata().getVideo().getLikeCount() != null) {
                        int likeCount = learnItems.get(position).getMetadata().getVideo().getLikeCount();
                        likeCount++;
                        learnItems.get(position).getMetadata().getVideo().setLikeCount(likeCount);
                        HashMap<String, String> values2 = new HashMap<String, String>();
                        values2.put("ContentType", name);
                        HashMap eventValues2 = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", name, values2, "ContentName", content_name);
                        eventValues2.put("ContentName", content_name);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", eventValues2);
                        FacebookUtils.logEventWithParams("Content Liked", values2, getContext());
                    }
                }
            }
            // A single full refresh after either branch; the adapter was given this same
            // learnItems list in onCreateView.
            topicsAdapter.notifyDataSetChanged();
        } else {
            // Any other status opens ErrorReportingActivity with the retry count, event name,
            // module extras and, when the response carries an error code, a code extra.
            Intent errorIntent = new Intent(getContext(), ErrorReportingActivity.class);
            errorIntent.putExtra("errorRetryCount", retryCount);
            retryCount=retryCount+1;
            errorIntent.putExtra("problemEventName", "Like updated "+"Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(errorIntent,"faultModuleName",TAG,AllPlansIntroActivity.class,"faultModuleVersion");
            // Each nested check stops at the first missing piece, so a response without an
            // exception, error or error code sends no faultCode.
            if (restResponse.getException() != null) {
                if (restResponse.getException().getError() != null) {
                    if (com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {
                        // The codes are checked in this order and each match overwrites the same
                        // faultCode key, so the last match wins; an error code matching none
                        // leaves faultCode unset.
                        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "500")) {
                            errorIntent.putExtra("faultCode", 500);
                        }
                        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "400")) {
                            errorIntent.putExtra("faultCode", 400);
                        }
                        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "404")) {
                            errorIntent.putExtra("faultCode", 404);
                        }
                        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "503")) {
                            errorIntent.putExtra("faultCode", 503);
                        }
                        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "504")) {
                            errorIntent.putExtra("faultCode", 504);
                        }
                        com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(restResponse,errorIntent,"exceptionErrorCode");
                    }
                }
            }
            startActivity(errorIntent);
        }
    }

    public final void setPage(final int page) {
        // Negative pages clamp to 0: setPage(-3) stores 0 and setPage(2) stores 2.
        this.page = Math.max(page, 0);
    }

    public final void setSelectedTopic(final String topicName) {
        // A null or empty name means "all" and clears the stored learn tag; any other name is kept
        // here and also stored as the learn tag.
        if (topicName == null || TextUtils.isEmpty(topicName)) {
            SharedPreferencesHelper.getOrCreateInstance(getContext()).setLearnTag("");
            selectedTopic = "all";
        } else {
            selectedTopic = topicName;
            SharedPreferencesHelper.getOrCreateInstance(getContext()).setLearnTag(topicName);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Replaces this fragment with LearnTopicSelectionFragment, which receives the full
            // topic list. The transaction goes on the back stack so Back returns here. Nothing
            // happens if there is no FragmentManager.
            case R.id.tv_more_topics:
                Bundle bundle=new Bundle();
                bundle.putSerializable("learn_topic_list", (Serializable) topics);
                final FragmentManager manager = getFragmentManager();
                if(manager!=null) {
                    // LearnRootFragment's static flag is raised first; the bottom navigation is
                    // hidden only when the host is MainActivity.
                    LearnRootFragment.setNavigatedToTopicSelectionFragment(true);
                    if (getActivity() instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) getActivity();
                        if(mainActivity!=null){
                        mainActivity.setBottomNavigationVisible(false);}
                    }
                    final FragmentTransaction transaction = manager.beginTransaction();
                    // The new fragment is also published through the static
                    // LearnTopicSelectionFragment.instance field.
                    LearnTopicSelectionFragment.instance = new LearnTopicSelectionFragment();
                    LearnTopicSelectionFragment.instance.setArguments(bundle);
                    LearnTopicSelectionFragment.instance.setRetainInstance(true);
                    transaction.replace(R.id.fragment_learn_container, LearnTopicSelectionFragment.instance);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    navigatedToTopicSelection=true;}

                break;

            case R.id.iv_search:
                Intent intent=new Intent(getActivity(), ContentSearchActivity.class);

                // Marks the launch with calling_from set to from_learn.
                intent.putExtra("calling_from","from_learn");
                startActivity(intent);
                break;
        }
    }@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          try { TraceMachine.enterMethod(null, "LearnDashboardFragment#onCreateView", null); }catch (NoSuchFieldError e){ }
        final View view= inflater.inflate(R.layout.fragment_learn_dashboard, container, false);
        // requireArguments throws when no arguments were set, and requireNonNull below throws when
        // the bundle lacks learn_topic_list.
        Bundle arguments = requireArguments();

        topics=(List<Topic>)arguments.get("learn_topic_list");
            Objects.requireNonNull(topics);
            // Example: topics [A selected, B not] gives displayedTopics [All, A].
            List<Topic> selectedTopics=new ArrayList<>();
            selectedTopics.add(Topic.getAllTypeObject(getString(R.string.all)));
            for(Topic loopTopic:topics){
                if(loopTopic.isSelected()){
                    selectedTopics.add(loopTopic);
                }
            }
            displayedTopics=selectedTopics;

            // A fresh list on each view creation, so cards loaded into an earlier view are
            // dropped.
            learnItems=new LinkedList<>();            viewAllType = (String) arguments.get("typeViewAll");
            // The stored open flow is read only when the argument is missing, and it is cleared
            // right away so it is used once.
            if(viewAllType==null){
                viewAllType=SharedPreferencesHelper.getInstance().getLearnOpenFlow();
                SharedPreferencesHelper.getInstance().setLearnOpenFlow("");
            }            setSelectedTopic("all");
            // Each new view starts at "all" and page 0. setSelectedTopic stores "all" as the learn
            // tag, and the tag is reset to empty after the fetch below.
            setPage(0);
        final TextView tvMoreTopics = view.findViewById(R.id.tv_more_topics);
        tvMoreTopics.setOnClickListener(this);

        final ImageView ivSearch = view.findViewById(R.id.iv_search);
        ivSearch.setOnClickListener(this);
            // Bound before fetchItems, which touches both views.
            errorView = view.findViewById(R.id.error_view);
            emptyListView = view.findViewById(R.id.empty_list_view);
            Button retryButton = view.findViewById(R.id.retry_button);
            retryButton.setOnClickListener(new RetryClickListener(this));
            // Created as a LinearLayoutManager because the scroll listener takes that type.
            final RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
            toggleAdapter = new ToggleButtonAdapter(displayedTopics,topicToggleListener);
            RecyclerView topicSelectionRcv=view.findViewById(R.id.rcv_topic_selection);
            topicSelectionRcv.setAdapter(toggleAdapter);
            topicsAdapter=new LearnTopicsAdapter(getActivity(),learnItems, itemClickListener);
            RecyclerView topicsRcv=view.findViewById(R.id.rcv_topics_data);
            topicsRcv.setLayoutManager(layoutManager);
            topicsRcv.setAdapter(topicsAdapter);
            topicsRcv.addOnScrollListener(new LearnDashboardScrollListener(this,(LinearLayoutManager)layoutManager));
            // One initial fetch per view creation, using the filters and page just reset.
            fetchItems();
            SharedPreferencesHelper.getOrCreateInstance(getContext()).setLearnTag("");
            TraceMachine.exitMethod();
            return view;
    }
    /**
     * These lifecycle overrides only call super; loading happens in onCreateView.
     */
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onResume() {
        super.onResume();
        }
    @Override
    public void onStop() {
        super.onStop();
    }
}
