/*
 * Shows the videos of one playlist, which is named by the "playListName" intent extra that also
 * titles the screen. onCreate sets up the list and its adapter, then calls loadPlayList.
 * loadPlayList sends a single request through SupportServiceCommunicator, and its callback passes
 * the response to showPlayList. videoList is final and is handed to the adapter, so showPlayList
 * clears and refills that same list and then notifies the adapter instead of replacing it.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.VideoAssistListAdapter;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.VideoAssistList;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetVARelatedVideosSearchRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistListResponse;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos of one playlist, named by the "playListName" extra (opened from a video's related
 * playlists).
 */
public class VideoAssistPlayListActivity extends BaseActivity {
    /**
     * This is the list given to the adapter in onCreate, and only showPlayList changes its
     * contents.
     */
    public final List<VideoAssistList> videoList = new ArrayList<>();
    public VideoAssistListAdapter adapter;
    public UtecLoaderView loaderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_assist_play_list);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String playListName = getIntent().getStringExtra("playListName");
        ((TextView) findViewById(R.id.title_text)).setText(playListName);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoAssistListAdapter(videoList, NoOpVideoPlayListClickListener.instance, this);
        recyclerView.setAdapter(adapter);
        // A null or empty extra leaves the list empty and sends no request.
        if (!TextUtils.isEmpty(playListName)) {
            loadPlayList(playListName);
        }
    }

    public final void loadPlayList(String playListName) {
        // With no network the method returns before the loader is shown, so nothing is left to
        // dismiss and no error appears.
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        names.add(playListName);
        GetVARelatedVideosSearchRequest request = new GetVARelatedVideosSearchRequest();
        request.setPlayListName(names);
        // Only one page is requested, at offset 0 with limit 20, and nothing in this class asks
        // for later pages.
        request.setOffset(0L);
        request.setLimit(20L);
        // The loader is shown just before the call. It is dismissed in the catch block below if
        // sending throws, or at the top of showPlayList when the callback runs.
        loaderView.showUtecLoader(this);
        try {
            SupportServiceCommunicator.initInstance(getApplicationContext()).getPlayListWiseVideos(request, new NetworkManagerListener() {
                @Override
                public void onResponse(RestResponse response) {
                    showPlayList(response);
                }
            });
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.common_default_error_message));
        }
    }

    /** Playlists that come back without videos are left out. */
    public final void showPlayList(RestResponse response) {
        loaderView.dismissUtecLoader(this);
        // A null response, any status other than "success", or a null result ends with the generic
        // error toast and leaves the current rows as they were. The cast assumes that a success
        // response for this request is a GetVideoAssistListResponse.
        if (response == null || !"success".equals(response.getStatus()) || ((GetVideoAssistListResponse) response).getResult() == null) {
            AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.common_default_error_message));
            return;
        }
        // The list is cleared only after the response has passed the checks above, so a failed
        // load keeps the earlier rows.
        videoList.clear();
        for (VideoAssistList list : ((GetVideoAssistListResponse) response).getResult()) {
            // For example, playlists with 2 videos, 0 videos and a null video list give exactly
            // one row.
            if (list.getVideos() != null && !list.getVideos().isEmpty()) {
                videoList.add(list);
            }
        }
        // The whole list is refreshed at once, because rows may have been both removed and added.
        adapter.notifyDataSetChanged();
    }
}
