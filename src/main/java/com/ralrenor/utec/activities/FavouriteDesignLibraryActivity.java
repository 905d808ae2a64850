/*
 * Shows the user's favourite design plans in a vertical list and switches among loading, empty,
 * error and list views around a single fetch. onCreate binds the views, shows the loading state,
 * starts loadFavourites and then attaches an adapter built over the shared items list. The reply
 * to the fetch goes to a FavouritePlansPageResponseListener built with this activity.
 * updateEmptyState alone decides which view is visible, keyed on whether items holds rows and on a
 * three-way Boolean. onResume empties the list and fetches again when rows are already shown.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FavouritesDesignLibraryAdapter;
import com.ralrenor.utec.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PayloadResponse;

import java.util.ArrayList;
import java.util.List;

public class FavouriteDesignLibraryActivity extends BaseActivity {
    public static final String                        TAG  = FavouriteDesignLibraryActivity.class
            .getSimpleName();
    /**
     * The one list instance the adapter is built over, so filling or clearing it and then
     * notifying the adapter changes what is drawn; being final, it is never replaced.
     */
    public final        List<PayloadResponse>         items
                                                           = new ArrayList<>();
    public              View                          errorView;
    public              View                          emptyView;
    public              View                          emptyViewWrap;
    public              View                          loadingView;
    public              TextView                      messageText;
    public              RecyclerView                  recyclerView;
    public              LinearLayoutManager           layoutManager;
    public              FavouritesDesignLibraryAdapter        adapter;
    public              boolean                       loading
                                                           = false;
    public              int                           visibleCount, totalCount;
    public final        RecyclerViewClickListener itemClickListener
                                                           = new FavouriteRemoveListener(this);
    public int scrollState;


    /**
     * Sends one favourites request with no query parameters, so no limit or offset goes with it.
     * Without a network, or if building the request throws RestError, the screen drops to the
     * error state. This method does not show the loading state itself, so callers set it first.
     */
    public final void loadFavourites() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {

                SimpleGetRequest request = new SimpleGetRequest();
                DesignManagementPlansCommunicator
                        .initialize(getApplicationContext())
                        .getFavouritePlans(request, new FavouritePlansPageResponseListener(this));

            } catch (RestError e) {
                updateEmptyState(false);
            }
        } else {
            updateEmptyState(false);
        }

    }

    /**
     * Tri-state: null means loading, true means loaded but empty, and false means failed. The code
     * is only read while items is empty; with at least one row the list is shown whatever is
     * passed, so updateEmptyState(false) with 3 items still shows the list.
     */
    public final void updateEmptyState(Boolean code) {
        if (items.size() > 0) {
            emptyViewWrap.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyViewWrap.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (code == null) {
                loadingView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
            } else if (code) {
                emptyView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
            } else {
                errorView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                // The network is checked again here so the message can tell a missing connection
                // apart from any other failure.
                if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {

                    String defaultErrorMessage = getResources().getString(R.string.common_no_internet_message);
                    messageText.setText(defaultErrorMessage);
                } else {

                    String defaultErrorMessage = getResources().getString(R.string.common_default_error_message);
                    messageText.setText(defaultErrorMessage);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_design_library);

        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.emptyViewWrap = findViewById(R.id.empty_view_wrap);
        this.emptyView = findViewById(R.id.empty_view);
        this.errorView = findViewById(R.id.error_view);
        this.loadingView = findViewById(R.id.loading_view);
        this.messageText = (TextView) findViewById(R.id.display_text);
        Button retryButton = (Button) findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new FavouriteLibraryClickListener(this));
        // The views must be looked up before this call, because updateEmptyState writes to every
        // one of them.
        updateEmptyState(null);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The request is started before the adapter is created on the next line, so the adapter
        // field is still unset when loadFavourites returns.
        loadFavourites();
        adapter = new FavouritesDesignLibraryAdapter(items, itemClickListener, this, true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerScrollPagingListener(this));
        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(new FavouriteDesignLibraryBackClickListener(this));
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only a screen that already has rows is refreshed. The list is cleared and the adapter
        // told before reloading, so stale rows are not drawn. With no rows yet, no second request
        // is made on top of the one from onCreate.
        if (items.size() > 0) {
            items.clear();
            adapter.notifyDataSetChanged();
            loadFavourites();
        }
    }

}
