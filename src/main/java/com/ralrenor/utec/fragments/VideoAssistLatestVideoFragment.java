/*
 * Builds two lists for the video assist screen: a horizontal strip of related playlists and a
 * vertical list of videos. onCreateView wires both RecyclerViews to adapters over the final lists
 * playLists and videoList. It then sends two support-service requests, each for the first 20 items
 * at offset 0. Playlist details go to VideoAssistPlaylistsListener and playlist-wise videos go to
 * VideoAssistListResponseListener, both built with this fragment. Only the video request shows the
 * loader view.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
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
import com.ralrenor.utec.adapters.VideoAssistListAdapter;
import com.ralrenor.utec.adapters.VideoAssistRelatedPlayListAdapter;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.VideoAssistList;
import com.ralrenor.utec.models.VideoAssistPlayLists;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetVARelatedVideosSearchRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class VideoAssistLatestVideoFragment extends Fragment implements TraceFieldInterface {

    public final static String logTag = VideoAssistLatestVideoFragment.class.getSimpleName();

    /**
     * Created once per fragment instance and never reassigned; these are the lists given to the
     * two adapters below.
     */
    public final List<VideoAssistList> videoList = new ArrayList<>();
    public final List<VideoAssistPlayLists> playLists = new ArrayList<>();

    /**
     * Video taps go to a shared no-op instance, while playlist taps go to
     * VideoAssistItemClickListener built with this fragment.
     */
    public final RecyclerViewClickListener videoClickListener = NoOpLatestVideoClickListener.instance;
    public final RecyclerViewClickListener playlistClickListener = new VideoAssistItemClickListener(this);

    public RecyclerView videoListRecyclerView, relatedPlaylistRecyclerView;
    public VideoAssistListAdapter videoListAdapter;
    public VideoAssistRelatedPlayListAdapter relatedPlaylistAdapter;

    public UtecLoaderView loaderView;

    public VideoAssistLatestVideoFragment() {
    }

    // The trace is handed in by the monitoring agent and not kept here.
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing(VideoAssistLatestVideoFragment.class.getSimpleName());
        try {
            TraceMachine.enterMethod(null, "VideoAssistLatestVideoFragment#onCreate", null);
        }
        catch(NoSuchFieldError e) {
        }
        
        
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try { TraceMachine.enterMethod(null, "VideoAssistLatestVideoFragment#onCreateView", null); }
        catch (NoSuchFieldError e) {}

        View view = inflater.inflate(R.layout.fragment_video_assist_latest_video, container, false);

        videoListRecyclerView = view.findViewById(R.id.video_list_recyclerView);
        relatedPlaylistRecyclerView = view.findViewById(R.id.related_playlist_recyclerView);
        loaderView = view.findViewById(R.id.utec_loader_view);

        // Both RecyclerViews get their layout manager and adapter before any request is sent.
        relatedPlaylistRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        relatedPlaylistRecyclerView.setLayoutManager(linearLayoutManager);
        relatedPlaylistAdapter = new VideoAssistRelatedPlayListAdapter(playLists, playlistClickListener);
        relatedPlaylistRecyclerView.setAdapter(relatedPlaylistAdapter);

        videoListRecyclerView.setHasFixedSize(true);
        LinearLayoutManager videoListLayoutManager = new LinearLayoutManager(getActivity());
        videoListRecyclerView.setLayoutManager(videoListLayoutManager);
        videoListAdapter = new VideoAssistListAdapter(videoList, videoClickListener, getActivity());
        videoListRecyclerView.setAdapter(videoListAdapter);

         // Playlist request sends a null playlist name with offset 0 and limit 20; no loader is
         // shown for it.
         if (NetworkHelper.getOrCreate(getActivity()).isNetworkAvailable(true)) {
             try {
                 GetVARelatedVideosSearchRequest searchRequest = new GetVARelatedVideosSearchRequest();
                 searchRequest.setPlayListName(null);
                 searchRequest.setOffset(0L);
                 searchRequest.setLimit(20L);
                 SupportServiceCommunicator.initInstance(getActivity()).getVideoPlayListDetails(searchRequest, new VideoAssistPlaylistsListener(this));
             } catch (RestError restError) {
                 // A failure only shows a red toast; requireActivity throws IllegalStateException
                 // if the fragment is no longer attached.
                 AndroidDesignHelper.showRedToast(requireActivity(), "Something went wrong!");
             }
         }

        // Network availability is checked again for the second request, which shows the loader
        // before sending.
        if (NetworkHelper.getOrCreate(getActivity()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(getActivity());
            try {
                // An empty list of playlist names is sent here, unlike the null sent with the
                // playlist request above.
                ArrayList<String> videoNamesArrayList = new ArrayList<>();
                GetVARelatedVideosSearchRequest searchRequest = new GetVARelatedVideosSearchRequest();
                searchRequest.setPlayListName(videoNamesArrayList);
                searchRequest.setOffset(0L);
                searchRequest.setLimit(20L);
                SupportServiceCommunicator.initInstance(getActivity()).getPlayListWiseVideos(searchRequest, new VideoAssistListResponseListener(this));
            } catch (RestError restError) {
                // On failure the loader shown above is closed before the toast.
                loaderView.dismissUtecLoader(getActivity());
                AndroidDesignHelper.showRedToast(requireActivity(), "Something went wrong!");
            }
        }


        TraceMachine.exitMethod();
        return view;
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
