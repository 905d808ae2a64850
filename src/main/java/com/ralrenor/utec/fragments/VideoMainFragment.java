/*
 * Hosts the video section: a search bar and two radio tabs above a frame in which child screens
 * are swapped. showFragment hides the screen named by currentFragmentTag. It then either adds a
 * new screen from FragmentFactory under the chosen tag or shows the one already found under that
 * tag, and records that tag. The latest-video screen is shown when the view is created. The tabs
 * get their own click listeners built with this fragment, and the search bar opens
 * VideoAssistSearchActivity.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.VideoAssistSearchActivity;
import com.ralrenor.utec.factories.FragmentFactory;
import com.ralrenor.utec.values.Fragments;

import java.util.Objects;

import androidx.fragment.app.Fragment;

@Instrumented
public class VideoMainFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {

    public RadioButton latestVideoRadioButton;
    public RadioButton favouritesRadioButton;
    /**
     * Tag of the screen currently shown in the frame, or null before the first showFragment call.
     */
    public String currentFragmentTag = null;

    public FragmentManager fragmentManager;

    public VideoMainFragment() {
    }

    // The trace is handed in by the monitoring agent and not kept here.
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing(VideoMainFragment.class.getSimpleName());
        try {
            TraceMachine.enterMethod(null, "VideoMainFragment#onCreate", null);
        }
        catch(NoSuchFieldError e) {
        }
        
        
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try { TraceMachine.enterMethod(null, "VideoMainFragment#onCreateView", null); }
        catch (NoSuchFieldError e) {}

        View view = inflater.inflate(R.layout.fragment_video_main, container, false);

        RadioGroup radioGroup = view.findViewById(R.id.radio_buttons_group);
        latestVideoRadioButton = view.findViewById(R.id.latest_video_radio_button);
        favouritesRadioButton = view.findViewById(R.id.favourites_radio_button);
        RelativeLayout searchView = view.findViewById(R.id.search_view);
        FrameLayout frameLayout  = view.findViewById(R.id.frameLayout);

        searchView.setOnClickListener(this);
        latestVideoRadioButton.setOnClickListener(new VideoMainTabClickListener(this));
        favouritesRadioButton.setOnClickListener(new VideoTabClickListener(this));

        // The activity's fragment manager is used, so child screens are looked up by tag across
        // the whole activity, not just inside this fragment.
        fragmentManager = requireActivity().getSupportFragmentManager();
        showFragment(Fragments.VIDEO_LATEST_FRAGMENT.toString());



        TraceMachine.exitMethod();
        return view;
    }

    public final void showFragment(final String chosenFragment) {
        // A null or empty tag is ignored and nothing changes.
        if (!TextUtils.isEmpty(chosenFragment)) {
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // requireNonNull throws if no fragment is registered under the recorded tag.
            if (currentFragmentTag != null)
                fragmentTransaction.hide(Objects.requireNonNull(fragmentManager.findFragmentByTag(currentFragmentTag)));

            // Example: the first call with the latest tag adds that screen. Switching to
            // favourites hides latest and adds favourites. Switching back hides favourites and
            // shows the existing latest instance instead of creating a new one.
            if (fragmentManager.findFragmentByTag(chosenFragment) == null)
                fragmentTransaction.add(R.id.frameLayout, FragmentFactory.createFragment(chosenFragment, null), chosenFragment);
            else
                fragmentTransaction.show(Objects.requireNonNull(fragmentManager.findFragmentByTag(chosenFragment)));

            fragmentTransaction.commit();

            // Recorded after the commit so the next call knows which screen to hide.
            currentFragmentTag = chosenFragment;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the search view registers this fragment as its click listener.
        switch (v.getId()) {
            case R.id.search_view:
                Intent intent = new Intent(getActivity(), VideoAssistSearchActivity.class);
                startActivity(intent);
                break;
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
