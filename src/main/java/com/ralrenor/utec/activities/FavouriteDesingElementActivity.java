/*
 * Lists the user's favourite design-element styles, fetched in pages of 20 with a loader overlay
 * shown while a request is under way. loadStyles builds the query from a fixed list of element
 * types, with the current list size as the offset, and hands the reply to a
 * FavouriteStylesResponseListener built with this activity. updateEmptyState picks among loading,
 * empty, error and list views, and showErrorMessage chooses the error text by network state.
 * onCreate binds the views and the loader before the first fetch. onResume clears the list and
 * fetches again from offset zero when rows are present.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.StyleListAdapter;
import com.ralrenor.utec.communicators.DesignManagementStylesCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StyleResponse;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class FavouriteDesingElementActivity extends BaseActivity {
    public static final String                    TAG              = FavouriteDesingElementActivity.class.getSimpleName();

    public              View                      errorView;
    public              View                      emptyView;
    public              View                      emptyViewWrap;
    public              View                      loadingView;
    public              TextView                  messageText;
    public              RecyclerView              recyclerView;
    public              StyleListAdapter          adapter;
    public              UtecLoaderView            loader;
    /**
     * Joined with commas into the favouriteType query value, giving
     * "designElements,column,door,gate,grill,porch,roof,staircase,wall,window,elevation". Adding
     * or removing an entry changes which favourites the server is asked for.
     */
    public final        String[]                  designElementTypes = {"designElements", "column", "door", "gate", "grill", "porch", "roof", "staircase", "wall", "window", "elevation"};

    public              String sourceType, sourceTitle;

    /**
     * Shared with the adapter; its size also serves as the paging offset for the next request.
     */
    public final        List<StyleResponse>       styles = new ArrayList<>();
    public final        RecyclerViewClickListener itemClickListener     = new FavouriteDesignClearListener(this);

    
    /**
     * Shows the loader and the loading state only when a network is present; without one, the
     * error state is shown and the loader is never raised. If building the request throws
     * RestError, the loader is dismissed here, since the response listener is never handed the
     * request.
     */
    public final void loadStyles() {
        if(NetworkHelper.getOrCreate(this).isNetworkAvailable(true)){
            loader.showUtecLoader(this);
            try{
                updateEmptyState(null);

                SimpleGetRequest request = new SimpleGetRequest();
                request.getQueryParams().put("favouriteType", TextUtils.join(",", designElementTypes));
                request.getQueryParams().put("limit", String.valueOf(20));
                // The offset equals the rows already held: with 20 styles loaded the next request
                // asks for offset 20 and limit 20, and after a clear it is 0.
                request.getQueryParams().put("offset", String.valueOf(styles.size()));
                DesignManagementStylesCommunicator
                        .initialize(this)
                        .getFavouriteStyles(request, new FavouriteStylesResponseListener(this));

            }catch(RestError error){
                loader.dismissUtecLoader(this);
                updateEmptyState(false);
            }
        }else{
            updateEmptyState(false);
        }
    }

    
    /**
     * Null selects the loading view, true the empty view and false the error view, but only while
     * styles is empty; any rows make the list visible regardless of the code.
     */
    public final void updateEmptyState(Boolean code) {
        if(styles.size() > 0){
            emptyViewWrap.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        }else{
            emptyViewWrap.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            if(code == null){
                loadingView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);

            }else if(code){
                emptyView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);

            }else{
                errorView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);

                showErrorMessage();
            }
        }
    }
    
    /**
     * Connectivity is checked at call time, so the no-internet text appears only when the network
     * is down at that moment; otherwise the generic error text is used.
     */
    public final void showErrorMessage() {
        if(!NetworkHelper.getOrCreate(this).isNetworkAvailable(true)){
            String defaultErrorMessage = getResources().getString(R.string.common_no_internet_message);
            messageText.setText(defaultErrorMessage);
        }
        else{
            String defaultErrorMessage = getResources().getString(R.string.common_default_error_message);
            messageText.setText(defaultErrorMessage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_design_element);

        AnalyticsUtil.trackScreenName("Favourites Styles");
        // The loader must be bound before loadStyles runs, since loadStyles calls it straight
        // away.
        this.loader = findViewById(R.id.utec_loader_view);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.emptyViewWrap = findViewById(R.id.empty_view_wrap);
        this.emptyView = findViewById(R.id.empty_view);
        this.errorView = findViewById(R.id.error_view);
        this.loadingView = findViewById(R.id.loading_view);
        this.messageText = findViewById(R.id.display_text);
        Button retryButton = findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new FavouriteDesignElementClickListener(this));
        updateEmptyState(null);


        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        loadStyles();
        adapter = new StyleListAdapter(this, styles, true, itemClickListener);
        recyclerView.setAdapter(adapter);

        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new FavouriteDesignCloseClickListener(this));
    }

    @Override public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The list is cleared before notifying and reloading, so the offset restarts at 0 and old
        // rows are not drawn; an empty list is left as it is.
        if (styles.size() > 0)
        {
            styles.clear();
            adapter.notifyDataSetChanged();
            loadStyles();
        }
    }


}
