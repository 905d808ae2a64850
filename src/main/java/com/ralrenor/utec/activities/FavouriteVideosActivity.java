/*
 * Shows the user's favourite videos as a paged list, loaded 20 at a time from the user-profile
 * service with the favourite type set to "video". loadVideos shows a full-screen loader, builds
 * the request with the current list size as the offset and passes the response to
 * FavouriteVideosResponseListener. updateViewState chooses between the list and the loading, empty
 * or error views, based on whether the shared videos list is empty. onResume empties the list and
 * loads again from offset 0 whenever it already holds items.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FavouritesVideoAssistAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.UBSStores;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class FavouriteVideosActivity extends BaseActivity {
    public static final String TAG = FavouriteVideosActivity.class.getSimpleName();
    // Recycler views
    public RecyclerView recyclerView;
    /**
     * Built in onCreate over the same videos list that the response listener and onResume change.
     */
    public FavouritesVideoAssistAdapter adapter;
    // Data objects
    public final List<UBSStores> videos = new ArrayList<>();
    public UtecLoaderView loaderView;

    // Loading data flag
    public boolean loading = false;
    // Scroll counters and pointers
    public int totalCount, pageNumber, lastPosition;
    // Item click listener for recycler view
    public final RecyclerViewClickListener itemClickListener = new FavouriteVideosClickListener(this);
    public View emptyViewWrap, emptyView, errorView, loadingView;
    public TextView displayText;

    /**
     * Loads the next page of favourite videos from server
     */
    public final void loadVideos() {
        // Uses the activity rather than the application context, because the loader view is shown
        // against this activity.
        Context context = FavouriteVideosActivity.this;
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            // The loader is shown only when the network is available; on the offline branch it is
            // never shown, so there is nothing to dismiss.
            loaderView.showUtecLoader(FavouriteVideosActivity.this);
            try {
                updateViewState(null);
                SimpleGetRequest request = new SimpleGetRequest();
                request.getQueryParams().put("favouriteType", "video");
                request.getQueryParams().put("limit", String.valueOf(20));
                // With 20 videos held, offset is 20 and the next page asks for entries 21 to 40;
                // after onResume clears the list, the offset is back to 0.
                request.getQueryParams().put("offset", String.valueOf(videos.size()));
                UserProfileServiceCommunicator communicator =
                        UserProfileServiceCommunicator.initialize(context);
                communicator.fetchUbsStoreFavourites(request, new FavouriteVideosResponseListener(this));
            } catch (RestError error) {
                // If the request cannot be started, the loader is dismissed here, since no
                // response listener will run.
                loaderView.dismissUtecLoader(FavouriteVideosActivity.this);
                updateViewState(false);
            }

        } else {
            updateViewState(false);
        }
    }


    /**
     * Updates the list view states
     *
     * @param code -> null - loading, false - error, default - no data
     */
    public final void updateViewState(Boolean code) {
        // If empty of data show message
        boolean isNotAdapted = videos.size() <= 0;
        // Once any video is held, the list is shown and code is ignored, so a failed later page
        // does not replace the rows with the error view.
        if(!isNotAdapted) {
            emptyViewWrap.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyViewWrap.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // null shows the loading view, true the empty view and false the error view.
            if(null == code) {  // Default code of networking / loading data
                loadingView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
            } else if(code) {   // Empty list
                emptyView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
            } else {            // Error fetching
                errorView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                // The network is checked again to pick between the no-internet message and the
                // generic error message.
                boolean isNetworkAvailable = NetworkHelper.getOrCreate(this)
                        .isNetworkAvailable(true);

                if(!isNetworkAvailable) {
                    String errorMessage = getResources().getString(R.string.common_no_internet_message);
                    displayText.setText(errorMessage);
                } else {
                    String errorMessage = getResources().getString(R.string.common_default_error_message);
                    displayText.setText(errorMessage);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_videos);

        // Analytics
        AnalyticsUtil.trackScreenName("Favourites Videos");
        // UtecLoader initialization
        loaderView = findViewById(R.id.utec_loader_view);
        recyclerView = findViewById(R.id.recyclerView);
        emptyViewWrap = findViewById(R.id.empty_view_wrap);
        emptyView = findViewById(R.id.empty_view);
        errorView = findViewById(R.id.error_view);
        loadingView = findViewById(R.id.loading_view);
        displayText = findViewById(R.id.display_text);
        Button retryButton = findViewById(R.id.retry_button);
        // Click listener for retry button
        retryButton.setOnClickListener(new FavouriteVideosBackClickListener(this));
        // Must come after the view lookups above, because it dereferences those fields.
        updateViewState(null);
        // Setting layout manager
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Loading data for the first time
        loadVideos();

        System.out.println("video data  videoAssistDataList... " +  videos.toString());
        // Adapter for the recycler view
        adapter = new FavouritesVideoAssistAdapter(videos, itemClickListener,this);
        recyclerView.setAdapter(adapter);
        // The scroll listener receives this activity and the layout manager made above.
        recyclerView.addOnScrollListener(new FavouriteVideosScrollListener(this,layoutManager));
        ImageView back = findViewById(R.id.back_button);
        back.setOnClickListener(new FavouriteVideosCloseListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty list skips the reload, so the first resume after onCreate does not start a
        // second request while nothing has arrived yet.
        if(videos.size()>0){
            videos.clear();
            // The adapter is told the list was emptied before the reload starts, so it does not
            // keep showing rows that are no longer in the list.
            adapter.notifyDataSetChanged();
            loadVideos();
        }
    }
}
