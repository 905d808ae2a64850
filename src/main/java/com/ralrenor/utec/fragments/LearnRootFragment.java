/*
 * Hosts the learn section's fragment container and chooses which learn screen fills it. When the
 * fragment becomes visible, a stored topic name opens LearnSpecificTopicFragment for that topic
 * and then two preference keys are removed. Without a stored name, loadUserTopics asks
 * LearnCommunicator for the user's topics through LearnTopicsResponseListener. navigateToTopics
 * swaps in LearnDashboardFragment or LearnTopicSelectionFragment depending on the selection state
 * of topics. The static navigatedToTopicSelection flag, also set by LearnDashboardFragment,
 * decides whether setMenuVisibility adjusts the bottom navigation.
 */
package com.ralrenor.utec.fragments;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.communicators.LearnCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.Topic;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.requestObjects.GetUserSelectedTopicsRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Instrumented
public class LearnRootFragment extends Fragment  implements TraceFieldInterface {

    public Trace _nr_trace;

    public static final String TAG = LearnRootFragment.class.getSimpleName();

    public LinearLayout errorView;

     /**
      * Bundle handed to the child fragment. setUserVisibleHint rebuilds it, and the dashboard
      * branch of navigateToTopics needs it to hold learn_topic_list.
      */
     public Bundle topicArgs;

    public String viewAllType ="";
    /**
     * Read in setMenuVisibility to choose whether the bottom navigation is shown; starts FALSE.
     */
    public Boolean toolbarVisible=Boolean.FALSE;

public LearnRootFragment() {

MainActivity mainActivity = (MainActivity) getActivity();
}

/**
 * Static, so one value covers all instances; LearnDashboardFragment also raises it when opening
 * topic selection.
 */
public static boolean navigatedToTopicSelection;
    public static void setNavigatedToTopicSelectionFragment(final boolean navigated) {
        navigatedToTopicSelection = navigated;
    }
    public List<Topic> topics;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    /**
     * Returns null rather than an empty list when no topic name is stored, and a one-element list
     * otherwise; setUserVisibleHint tests for null.
     */
    public final List<String> getSelectedTopicNames() {
        String topicName = SharedPreferencesHelper.getInstance().getSelectedTopicName();
        if (topicName == null || TextUtils.isEmpty(topicName)) {
            return null;
        } else {
            final List<String> topics = new ArrayList<>();
            topics.add(topicName);
            return  topics;}
    }
    /**
     * Requests the user's selected topics; the result goes to LearnTopicsResponseListener.
     */
    public final void loadUserTopics() {
        final NetworkHelper networkHelper = NetworkHelper.getOrCreate(getContext());
        if (networkHelper.isNetworkAvailable(true)) {
            final GetUserSelectedTopicsRequest request = new GetUserSelectedTopicsRequest();
            try {
                final LearnCommunicator communicator = LearnCommunicator.getOrCreate(getActivity());
                communicator.getUserSelectedTopics(request, new LearnTopicsResponseListener(this));
            } catch (final RestError e) {
                // A RestError thrown while sending shows only a toast; unlike the no-network path,
                // the error view is left as it was.
                AndroidDesignHelper.showRedToast(requireContext(),getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showRedToast(requireActivity(),getResources().getString(R.string.common_no_internet_message));
            // Uses errorView, so this path needs onCreateView to have run.
            setErrorVisible(true);
        }
    }
    /**
     * Needs topics and topicArgs set beforehand. A selected topic opens the dashboard and clears
     * the flag. With none selected but a stored my-learn flag of "learn", the dashboard opens once
     * and that flag is cleared, so the next call falls through. Otherwise topic selection opens
     * and the flag is raised. Example: all topics unselected and the flag "" opens selection.
     */
    public final void navigateToTopics(){
        final FragmentManager manager = getFragmentManager();Objects.requireNonNull(manager);
        final FragmentTransaction transaction = manager.beginTransaction();
        boolean isAnyTopicSelected = false;
        if (topics != null && topics.size() != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                isAnyTopicSelected = topics.stream().anyMatch(Topic::isSelected);
            } else {
                for (final Topic topic : topics) {if (topic.isSelected()) isAnyTopicSelected = true;}
            }
        }
            if (isAnyTopicSelected) {
                setNavigatedToTopicSelectionFragment(false);
                transaction.replace(R.id.fragment_learn_container, LearnDashboardFragment.newInstance(topicArgs));
            } else if ("learn".equals(SharedPreferencesHelper.getInstance().getMyLearnFlag())) {
                SharedPreferencesHelper.getInstance().setMyLearnFlag("");
                transaction.replace(R.id.fragment_learn_container, LearnDashboardFragment.newInstance(topicArgs));

            }
                else {
                setNavigatedToTopicSelectionFragment(true);

                LearnTopicSelectionFragment.instance = new LearnTopicSelectionFragment();
                LearnTopicSelectionFragment.instance.setArguments(topicArgs);
                LearnTopicSelectionFragment.instance.setRetainInstance(true);
                transaction.replace(R.id.fragment_learn_container, LearnTopicSelectionFragment.instance);
            }

        transaction.addToBackStack(null);
        // commitAllowingStateLoss lets the swap go through even after the activity saved its
        // state, though the change can then be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }
    public final void setErrorVisible(final boolean show) {
        if (show) {
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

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

    /**
     * Acts only when the fragment becomes visible while resumed, after topic selection was opened,
     * with MainActivity as host. toolbarVisible then picks whether the bottom navigation shows,
     * and the activity is told it is back from a specific topic.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            if (isResumed()) {
            if (navigatedToTopicSelection) {
                if (getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    if (mainActivity != null) {
                        if(toolbarVisible) {
                            mainActivity.setBottomNavigationVisible(true);}
                        else {
                            mainActivity.setBottomNavigationVisible(false);
                        }
                        Boolean value=true;
                        mainActivity.setIsBackFromLearnSpecificTopic(value);
                    }
                }
            }
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            SharedPreferencesHelper.getInstance().getLearnOpenFlow();
            if(getSelectedTopicNames()==null) {
                loadUserTopics();
            }
            else{
                SharedPreferencesHelper.getInstance().getLearnOpenFlow();
                List<String> arrayList=getSelectedTopicNames();topicArgs=new Bundle();topicArgs.putSerializable("learn_topic_list",(Serializable) arrayList);viewAllType=SharedPreferencesHelper.getInstance().getLearnOpenFlow();setNavigatedToTopicSelectionFragment(false);topicArgs.putString("typeViewAll", viewAllType);
                // requireNonNull throws if there is no FragmentManager at this point.
                final FragmentManager manager = getFragmentManager();Objects.requireNonNull(manager);final FragmentTransaction transaction = manager.beginTransaction();LearnSpecificTopicFragment.instance = new LearnSpecificTopicFragment();LearnSpecificTopicFragment.instance.setArguments(topicArgs);LearnSpecificTopicFragment.instance.setRetainInstance(true);transaction.replace(R.id.fragment_learn_container, LearnSpecificTopicFragment.instance);transaction.addToBackStack(null);transaction.commit();
                SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance().preferences.edit();
                editor.remove("typeViewAll");editor.commit();
                SharedPreferences.Editor editor2 = SharedPreferencesHelper.getInstance().preferences.edit();
                editor2.remove("selected_topics_name");editor2.commit();}}
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          try { TraceMachine.enterMethod(null, "LearnRootFragment#onCreateView", null); }catch (NoSuchFieldError e){ }
        final View view = inflater.inflate(R.layout.fragment_learn_root, container, false);
            Bundle arguments = getArguments();

            // Bound before the load below, whose no-network path calls setErrorVisible.
            errorView = view.findViewById(R.id.error_view);
            Button retryButton = view.findViewById(R.id.retry_button);
            retryButton.setOnClickListener(new LearnRootClickListener(this));

            // With load_data "1" (LearnTopicRootActivity) the fragment does on creation what it does
            // when shown: a stored topic ("View all") opens its list, otherwise the user's topics
            // load. Missing arguments or any other value skip it.
            if (null != arguments && arguments.getString("load_data", "0").equalsIgnoreCase("1")) {
                setUserVisibleHint(true);
            }
            TraceMachine.exitMethod();
            return view;
    }

}
