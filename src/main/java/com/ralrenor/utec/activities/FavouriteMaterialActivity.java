/*
 * Shows the user's favourite materials as a paged list fetched from the user-profile service.
 * loadMaterials asks for 20 favourites of type "material" at a time, using the count already held
 * as the offset, and passes the response to MaterialDealersResponseListener. updateViewState
 * switches between the list and a wrapper that holds loading, empty and error views, but only
 * changes the inner views while the list is empty. onCreate binds every view before the first
 * updateViewState call, because that method uses them all. The adapter and the response listener
 * share the materials list, so clearing it and calling loadMaterials reloads from the first page.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FavouriteMaterialAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MaterialDealers;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.util.ArrayList;
import java.util.List;

public class FavouriteMaterialActivity extends BaseActivity {
    public static final String TAG = FavouriteMaterialActivity.class.getSimpleName();
    // Recycler views
    public RecyclerView recyclerView;
    /**
     * Built in onCreate over the same materials list that the response listener appends to.
     */
    public FavouriteMaterialAdapter adapter;
    // Views
    public View emptyViewWrap, emptyView, errorView, loadingView;
    public TextView displayText;
    public Button startButton, retryButton;
    // Data objects
    public final List<MaterialDealers> materials = new ArrayList<>();
    // Layout manager for the recycler views
    public LinearLayoutManager layoutManager;
    // Loading data flag
    public boolean loading = false;
    // Update Time
    public long lastUpdate = 0;
    // Scroll counters and pointers
    public int visibleCount, totalCount, pageNumber = 0, lastPosition;
    // Item click listener for recycler view
    public final RecyclerViewClickListener itemClickListener = new FavouriteMaterialClickListener(this);

    /**
     * Loads the next page materials from server
     */
    public final void loadMaterials() {
        // The application context is used for the network check and the service client, so neither
        // holds a reference to the activity.
        Context context = getApplicationContext();
        // Validate network
        if(NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                // Shows loading state
                updateViewState(null);
                // Initializes the request object
                SimpleGetRequest request = new SimpleGetRequest();
                // Paging rule: limit is fixed at 20 and offset equals the number of materials
                // already loaded. For example, with 40 held, the request asks for entries 41 to
                // 60; with 0 held, it asks for the first page.
                request.getQueryParams().put("favouriteType", "material");
                request.getQueryParams().put("limit", String.valueOf(20));
                request.getQueryParams().put("offset", String.valueOf(materials.size()));
                // Fetches the data
                UserProfileServiceCommunicator communicator =
                        UserProfileServiceCommunicator.initialize(context);
                // Results arrive through MaterialDealersResponseListener, which holds this
                // activity.
                communicator.fetchMaterialDealerFavourites(request, new MaterialDealersResponseListener(this));
            } catch(RestError error) {
                // Covers failure to start the request; the error view only appears if no materials
                // are loaded yet.
                updateViewState(false);
            }

        } else {
            updateViewState(false);
        }
    }

    /**
     * Updates the list view states
     * @param code -> null - loading, false - error, default - no data
     */
    public final void updateViewState(Boolean code) {
        // If empty of data show message
        boolean isNotAdapted = materials.size() <= 0;
        // Once any material is loaded the list is shown and code is ignored, so a failed later
        // page leaves the loaded rows on screen instead of showing an error.
        if(!isNotAdapted) {
            emptyViewWrap.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyViewWrap.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // null shows the loading view, true the empty view and false the error view; exactly
            // one of the three is visible.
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
                // The network is checked again when the error is shown, to choose between the
                // no-internet message and the generic error message.
                boolean isNetworkAvailable = NetworkHelper.getOrCreate(getApplicationContext())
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
    public void onActivityResult(int place, int resultCode, Intent data) {
        super.onActivityResult(place, resultCode, data);
        switch(place) {
            // On request code 5 the list is emptied first, so the offset drops to 0 and
            // loadMaterials fetches from the first page.
            case 5:
                materials.clear();
                loadMaterials();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_materials);
        // Analytics
        AnalyticsUtil.trackScreenName("Favourites Materials");
        // Initializing view elements
        recyclerView = findViewById(R.id.recyclerView);
        emptyViewWrap = findViewById(R.id.empty_view_wrap);
        emptyView = findViewById(R.id.empty_view);
        errorView = findViewById(R.id.error_view);
        loadingView = findViewById(R.id.loading_view);
        displayText = findViewById(R.id.display_text);
        retryButton = findViewById(R.id.retry_button);
        startButton = findViewById(R.id.start_button);
        // Called only after all the view fields are bound; calling it earlier would fail because
        // it dereferences emptyViewWrap, recyclerView and the state views.
        updateViewState(null);  //Shows a loading code
        // Setting layout manager
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Loading data for the first time
        loadMaterials();
        // Adapter for the recycler view
        adapter = new FavouriteMaterialAdapter(materials, itemClickListener, this);
        // The adapter is attached after loadMaterials has started, so it relies on the response
        // listener to add to the shared list and refresh it.
        recyclerView.setAdapter(adapter);
        // Setting OnScrollListener
        recyclerView.addOnScrollListener(new FavouriteMaterialScrollListener(this));
        // Click listener for back button
        ImageView back = findViewById(R.id.back_button);
        back.setOnClickListener(new FavouriteMaterialCloseClickListener(this));
        // Binding the start button
        startButton.setOnClickListener(new FavouriteMaterialSearchClickListener(this));
        // Binding listener for retry button
        retryButton.setOnClickListener(new ActivityClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
