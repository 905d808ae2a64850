/*
 * Lets the user pick learn topics before going to the learn dashboard. onCreateView takes the
 * topic list from the static instance's arguments and keeps field-by-field copies in
 * originalTopics. It then sets the title, the proceed button and the select-all box from the
 * current selection. The update methods recompute those views from the selected flags whenever the
 * selection changes. Proceed sends the selected topic values, or "all" when none are selected,
 * through LearnCommunicator with a LearnTopicSelectionResponseListener. The loader is shown and
 * proceed is disabled until the request ends. navigateToDashboard then swaps the learn container
 * to LearnDashboardFragment.
 */
package com.ralrenor.utec.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.adapters.LearnTopicSelectionAdapter;
import com.ralrenor.utec.communicators.LearnCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Topic;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.requestObjects.PostUserSelectedTopicsRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Instrumented
public class LearnTopicSelectionFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    public static final String TAG = LearnTopicSelectionFragment.class.getSimpleName();
    /**
     * When set, its arguments supply the list of topics to choose from.
     */
    public static LearnTopicSelectionFragment instance = null;
    public LearnTopicSelectionAdapter topicsAdapter;
    /**
     * The empty default lets the copy loop and update methods run when instance is null.
     */
    public List<Topic> topics = new LinkedList<>();
    /**
     * Each entry is a new Topic, so later setSelected calls on topics leave these copies
     * unchanged.
     */
    public List<Topic> originalTopics;
    /**
     * Filled with the topics list under "learn_topic_list" when proceed is tapped.
     */
    public final Bundle selectionBundle = new Bundle();
    public TextView titleView;
    public CheckBox selectAllCheckBox;
    public UtecLoaderView loaderView;
    public Button proceedButton;
    public final List<ErrorDetails> errors = new ArrayList<>();
    public final RecyclerViewClickListener itemClickListener = new LearnTopicSelectionClickListener(LearnTopicSelectionFragment.this);
    public Trace trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this.trace = trace;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TraceMachine.enterMethod(null,"LearnTopicSelectionFragment#onCreateView",null);

        View v = inflater.inflate(R.layout.fragment_learn_topics_selection, container, false);
        titleView = v.findViewById(R.id.tv_learn_selection_title);
        TextView skipView = v.findViewById(R.id.tv_skip);
        selectAllCheckBox = v.findViewById(R.id.chb_select_all);
        loaderView = v.findViewById(R.id.utec_loader_view);
        selectAllCheckBox.setOnClickListener(new LearnTopicCheckAllListener(LearnTopicSelectionFragment.this));
        skipView.setOnClickListener(new LearnTopicSaveClickListener(LearnTopicSelectionFragment.this));
        proceedButton = v.findViewById(R.id.btn_proceed);
        proceedButton.setOnClickListener(this);
        // This unchecked cast replaces the empty default with the list passed in the arguments.
        if (instance != null)
            topics = (List<Topic>) instance.requireArguments().get("learn_topic_list");
        originalTopics = new LinkedList<>();
        for (Topic topic : topics) {
            Topic topicCopy = new Topic();
            topicCopy.setValue(topic.getValue());
            topicCopy.setDisplayName(topic.getDisplayName());
            topicCopy.setBackgroundImage(topic.getBackgroundImage());
            topicCopy.setSelected(topic.isSelected());
            originalTopics.add(topicCopy);
        }
        // These three calls need titleView, proceedButton and selectAllCheckBox, which are
        // assigned above.
        updateTitle();
        updateProceedButton();
        updateSelectAllCheckBox();
        RecyclerView rv_Topics = v.findViewById(R.id.rcv_topics);
        topicsAdapter = new LearnTopicSelectionAdapter(topics, itemClickListener, getContext());
        rv_Topics.setAdapter(topicsAdapter);
        TraceMachine.exitMethod();
        return v;
    }

    /**
     * With no selected topic the click listener is removed, so taps on the grey button do nothing
     * even though it was set in onCreateView.
     */
    public final void updateProceedButton() {
        if (hasSelectedTopic(topics)) {
            proceedButton.setBackgroundResource(R.drawable.orange_button);
            proceedButton.setOnClickListener(this);
        } else {
            proceedButton.setBackgroundResource(R.drawable.grey_button);
            proceedButton.setOnClickListener(null);
        }
    }

    public final void updateSelectAllCheckBox() {
        // A null or empty list leaves select-all unchecked.
        if (topics == null || topics.size() == 0) {
            selectAllCheckBox.setChecked(false);
            return;
        }
        // On API 24 and later a stream checks every topic; on older APIs the loop below clears the
        // flag at the first unselected topic, so with one selected and one unselected topic the
        // box ends unchecked.
        boolean isAllSelected = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? topics.stream().allMatch(Topic::isSelected) : true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            for (Topic topic : topics) {
                if (!topic.isSelected()) {
                    isAllSelected = false;
                    break;
                }
            }
        if (isAllSelected)
            selectAllCheckBox.setChecked(true);
        else
            selectAllCheckBox.setChecked(false);
    }

    public final void updateTitle() {
        // Message 2 is shown when at least one topic is selected, and message 1 otherwise.
        boolean isASelected = hasSelectedTopic(topics);
        if (isASelected)
            titleView.setText(requireContext().getString(R.string.learn_topic_selection_massage_2));
        else
            titleView.setText(requireContext().getString(R.string.learn_topic_selection_massage_1));
    }

    public final void hideLoader() {
        loaderView.dismissUtecLoader(getActivity());
    }

    /**
     * The fragment manager is null when the fragment is not attached, and then nothing happens.
     */
    public final void navigateToDashboard(Bundle mBundle) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            LearnRootFragment.setNavigatedToTopicSelectionFragment(false);
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_learn_container, LearnDashboardFragment.newInstance(mBundle));
            // The transaction goes on the back stack, so back returns to this screen.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            // Both navigation flags are cleared, so onResume no longer installs the back key
            // listener.
            LearnDashboardFragment.navigatedToTopicSelection = false;
        }
    }

    public final boolean hasSelectedTopic(List<Topic> topics) {
        // A null or empty list counts as having no selection.
        if (topics == null || topics.size() == 0)
            return false;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? topics.stream().anyMatch(Topic::isSelected) : hasSelectedTopicOldAPIs(topics);
    }

    private boolean hasSelectedTopicOldAPIs(List<Topic> topics) {
        for (Topic topic : topics) {
            if (topic.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the click listener changes here, not the background; the null check covers calls made
     * before the view exists.
     */
    public final void setProceedEnabled(boolean isEnabled) {
        if (proceedButton != null) {
            if (isEnabled) {
                proceedButton.setOnClickListener(this);
            } else
                proceedButton.setOnClickListener(null);
        }
    }

    /**
     * Every topic is set to the same state, and the title and proceed button are refreshed, but
     * the select-all box itself is not touched here.
     */
    public final void selectAll(Boolean isSelected) {
        for (Topic topic : topics) {
            topic.setSelected(isSelected);
        }
        updateTitle();
        updateProceedButton();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_proceed) {
            if (topics != null && topics.size() > 0) {
                for (int i = 0; i < topics.size(); i++) {
                    // One analytics event is sent for each selected topic, keyed by its display
                    // name.
                    if (topics.get(i).isSelected())
                        AnalyticsUtil.trackEvar("Proceed_Click", "LearnCategory", topics.get(i).getDisplayName());
                }
                selectionBundle.putSerializable("learn_topic_list", (Serializable) topics);
                if (NetworkHelper.getOrCreate(getContext()).isNetworkAvailable(true)) {
                    loaderView.showUtecLoader(getActivity());
                    // Proceed is disabled while the request runs, so repeated taps cannot send it
                    // again.
                    setProceedEnabled(false);
                    List<Topic> topicList = topics;
                    List<String> topicSelectedList = new ArrayList<>();
                    // The selected values are sent in list order, for example two selected topics
                    // send two values; with none selected the single value "all" is sent.
                    if (hasSelectedTopic(topicList)) {
                        for (Topic topic : topicList)
                            if (topic.isSelected())
                                topicSelectedList.add(topic.getValue());
                    } else
                        topicSelectedList.add("all");
                    PostUserSelectedTopicsRequest postUserSelectedTopicsRequest = new PostUserSelectedTopicsRequest(topicSelectedList);
                    try {
                        LearnCommunicator.getOrCreate(getActivity()).postUserSelectedTopics(postUserSelectedTopicsRequest, new LearnTopicSelectionResponseListener(LearnTopicSelectionFragment.this));
                    } catch (RestError e) {
                        hideLoader();
                        setProceedEnabled(true);
                        AndroidDesignHelper.showRedToast(requireContext(), getResources().getString(R.string.common_default_error_message));
                    }
                } else {
                    // The loader was not shown in this branch; hiding it and re-enabling proceed
                    // keeps the screen usable.
                    hideLoader();
                    setProceedEnabled(true);
                    AndroidDesignHelper.showRedToast(requireActivity(), getResources().getString(R.string.common_no_internet_message));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = ((MainActivity) getActivity());
            mainActivity.setIsBackFromLearnSpecificTopic(true);
        }
        // When the dashboard sent the user here, the root view takes focus so
        // LearnTopicBackKeyListener receives key events.
        if (LearnDashboardFragment.navigatedToTopicSelection) {
            requireView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new LearnTopicBackKeyListener(LearnTopicSelectionFragment.this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bottom navigation is made visible again when this view is torn down inside
        // MainActivity.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = ((MainActivity) getActivity());
            if (mainActivity != null) {
                mainActivity.setBottomNavigationVisible(true);
            }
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
