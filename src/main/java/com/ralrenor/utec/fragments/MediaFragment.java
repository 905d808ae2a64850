/*
 * Shows a team's media in a RecyclerView, loaded ten items at a time through TeamsCommunicator.
 * setupRecyclerView resets the paging state, requests the first page and adds a scroll listener.
 * The listener asks for the next page when the last item comes into view, unless a load is running
 * or endReached is set. The loading flag stops overlapping requests; it is set here, and on
 * success the response is handled by MediaResponseListener, which gets this fragment. The root
 * view is built once and kept in rootView, so coming back to the fragment does not rebuild the
 * list.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.MediaItemAdapter;
import com.ralrenor.utec.adapters.SectionRecyclerViewAdapter;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.Media;

import java.util.ArrayList;

/**
 * Team media fragment.
 */
@Instrumented
public class MediaFragment extends Fragment implements TraceFieldInterface {
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }


    public static final String TAG = MediaFragment.class.getSimpleName();
    public View rootView = null;
    public MediaItemAdapter mediaAdapter;
    public SectionRecyclerViewAdapter sectionAdapter;
    public ArrayList<Media> mediaList;
    /**
     * Written by the scroll listener on each downward scroll and read only there.
     */
    public int firstVisiblePosition, visibleItemCount, totalItemCount;
    public LinearLayoutManager layoutManager;
    public RecyclerView mediaRecyclerView;
    /**
     * Sent as the offset query parameter and reset to 0 by setupRecyclerView.
     */
    public Integer offset = 0;
    /**
     * Guards loadMedia against a second request while one is in flight.
     */
    public boolean loading = false;
    public boolean endReached = false;
    public Integer teamId = 0;


    /**
     * Does nothing while a load is in flight. With a network connection it marks loading and sends
     * a GET with teamId, limit 10 and the current offset. Without a connection it shows a red
     * toast and leaves loading unchanged, so a later scroll can try again.
     */
    public final void loadMedia() {
        if (!loading) {
            if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
                try {
                    loading = true;
                    SimpleGetRequest queryParams = new SimpleGetRequest();
                    queryParams.getQueryParams().put("teamId", teamId);
                    queryParams.getQueryParams().put("limit", 10);
                    queryParams.getQueryParams().put("offset", offset);
                    TeamsCommunicator.getOrCreateInstance(getActivity()).getMedia(queryParams, new MediaResponseListener(this));
                } catch (RestError e) {
                    // When building or sending the request throws RestError, loading is cleared so
                    // the next scroll can retry.
                    AndroidDesignHelper.showRedToast(requireActivity(), getResources().getString(R.string.common_default_error_message));
                    loading = false;
                }
            } else {
                AndroidDesignHelper.showRedToast(requireActivity(), getResources().getString(R.string.common_no_internet_message));
            }
        }
    }

    public final void setupRecyclerView() {
        mediaList = new ArrayList<>();
        ArrayList<String> mHeaders = new ArrayList<>();
        ArrayList<Integer> mSectionPositions = new ArrayList<>();
        // Both adapters get the same mediaList instance, but the RecyclerView is given only
        // sectionAdapter.
        mediaAdapter = new MediaItemAdapter(getActivity(), mediaList);
        mediaRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        mediaRecyclerView.setLayoutManager(layoutManager);
        sectionAdapter = new SectionRecyclerViewAdapter(getActivity(), mediaList);
        mediaRecyclerView.setAdapter(sectionAdapter);
        // The paging state is cleared before the first loadMedia, so the request starts at offset
        // 0 and is not blocked by an old loading flag.
        offset = 0;
        endReached = false;
        loading = false;
        mediaList.clear();
        loadMedia();


        // Loads the next page once the last item scrolls into view
        mediaRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    // This is true when the last item is on screen. For example, a first visible
                    // position of 5 plus 5 children equals a total of 10, so the next page is
                    // requested.
                    if (firstVisiblePosition + visibleItemCount == totalItemCount) {
                        if (!loading && !endReached) {
                            loadMedia();
                        }
                    }
                }
            }

        });

    }


    public MediaFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("MediaFragment");
        try {
            TraceMachine.enterMethod(null, "MediaFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);
        getActivity();
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "MediaFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }
        // Inflate the layout for this fragment


        try {
            // The view and the teamId from shared preferences are set up only on the first call;
            // later calls return the kept view without reloading.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_media, container, false);
                teamId = SharedPreferencesHelper.getInstance().getTeamId();
                mediaRecyclerView = rootView.findViewById(R.id.recyclerview_media);
                setupRecyclerView();
            }
        } catch (Exception e) {
            // When setup fails, the error is logged and rootView is cleared, so this call returns
            // null and the next onCreateView tries again.
            Log.e(TAG, "Failed to set up media view", e);
            rootView = null;
        }
        TraceMachine.exitMethod();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
