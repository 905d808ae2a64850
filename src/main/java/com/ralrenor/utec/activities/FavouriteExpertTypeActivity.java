/*
 * Shows one category of favourite experts, chosen by a favouriteType and favouriteTitle taken from
 * the launching intent or restored from saved state. loadExperts writes the title into the top bar
 * and the loading and empty texts. It then requests a page of 20 favourites of that type, with the
 * current list size as the offset, and hands the reply to an ExpertTypeLoadCallback built with
 * this activity. updateEmptyState decides among loading, empty, error and list views. Opening an
 * expert starts ExpertDetailsActivity with request code 5, and its return clears the list and
 * loads from the start again.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FavouriteExpertTypeAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ExpertType;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.Converters;

import java.util.ArrayList;
import java.util.List;

public class FavouriteExpertTypeActivity extends BaseActivity {

    public static final String                    TAG              = FavouriteExpertTypeActivity.class.getSimpleName();
    /**
     * Shared with the adapter; its size is the paging offset sent with each request.
     */
    public final        List<ExpertType>          expertTypes      = new ArrayList<>();

    public              TextView                  messageText, topBarTitle, emptyMessage, loadingText;
    public              RecyclerView              recyclerView;
    public              LinearLayoutManager       layoutManager;
    public              FavouriteExpertTypeAdapter adapter;
    public              boolean                   isLoading        = false;
    public              boolean                   hasError         = false;
    /** Whether the last page of favourites that arrived was empty; set by ExpertTypeLoadCallback. */
    public              boolean                   isListEmpty      = false;
    public              int                       visibleCount, totalCount, firstVisiblePosition;
    public              View                      emptyView, emptyViewWrap, loadingView, errorView     ;
    public              Button                    retryButton;
    /**
     * Both are kept across recreation by onSaveInstanceState and read back in onCreate.
     */
    public              String                    favouriteType, favouriteTitle;
    
    public final RecyclerViewClickListener itemClickListener     = new FavouriteExpertTypeItemClickListener(this);

    /**
     * The texts are set before the network check, so they also show in the error state. With
     * favouriteTitle "Architects", the loading text is the f_fetching string, a space, then
     * "Architects...". The empty message is f_your, the title and f_list_is_empty joined by
     * spaces.
     */
    public final void loadExperts() {
        topBarTitle.setText(favouriteTitle);
        loadingText.setText(getString(R.string.f_fetching) + " " + favouriteTitle + "...");
        emptyMessage.setText(getString(R.string.f_your) + " " + favouriteTitle + " " + getString(R.string.f_list_is_empty));
        if(NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)){
            try {
                updateEmptyState(null);

                SimpleGetRequest request = new SimpleGetRequest();
                request.getQueryParams().put("favouriteType", favouriteType);
                request.getQueryParams().put("limit", String.valueOf(20));
                // With 40 rows held, the offset is 40 and the limit 20, so the request asks for
                // the third page.
                request.getQueryParams().put("offset", String.valueOf(expertTypes.size()));

                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchFavourites(request, new ExpertTypeLoadCallback(this));

            } catch (RestError error) {
                updateEmptyState(false);
            }
        }else{
            updateEmptyState(false);
        }
    }

    /**
     * Does nothing when stringCategory is null or empty. QueryCategory.valueOf throws
     * IllegalArgumentException if the string names no constant, so callers must pass an exact
     * constant name. Request code 5 ties the returned result to onActivityResult.
     */
    public final void openExpertDetails(ExpertType item, String stringCategory) {
        if(!TextUtils.isEmpty(stringCategory)){
            Intent intent = new Intent(this, ExpertDetailsActivity.class);
            intent.putExtra("EXPERT", Converters.expertTypeToExpert(item));
            intent.putExtra("CATEGORY", QueryCategory.valueOf(stringCategory));
            startActivityForResult(intent, 5);
        }
    }

    /**
     * Null means loading, true means empty and false means failed. The code only matters while
     * expertTypes is empty; otherwise the list is shown.
     */
    public final void updateEmptyState(Boolean code) {
        if(expertTypes.size() > 0){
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
                // Connectivity is checked again here so the message tells a lost connection apart
                // from any other failure.
                if(!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)){
                    String defaultErrorMessage = getResources().getString(R.string.common_no_internet_message);
                    messageText.setText(defaultErrorMessage);
                }
                else{
                    String defaultErrorMessage = getResources().getString(R.string.common_default_error_message);
                    messageText.setText(defaultErrorMessage);
                }
            }
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_expert_type);
        AnalyticsUtil.trackScreenName("Favourites Experts");
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.emptyViewWrap = findViewById(R.id.empty_view_wrap);
        this.emptyView = findViewById(R.id.empty_view);
        this.errorView = findViewById(R.id.error_view);
        this.loadingView = findViewById(R.id.loading_view);
        this.messageText = findViewById(R.id.display_text);
        this.topBarTitle = findViewById(R.id.top_bar_expert);
        this.emptyMessage = findViewById(R.id.empty_message);
        this.loadingText = findViewById(R.id.loading_text);
        this.retryButton = findViewById(R.id.retry_button);

        // Runs after the views are bound, since it writes to them, and before the extras are read.
        updateEmptyState(null);

        // A fresh launch reads the intent extras, and a recreation reads the values stored by
        // onSaveInstanceState. With no extras, favouriteType is set to null and favouriteTitle
        // keeps its default.
        if(savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                this.favouriteType = null;
            } else {
                this.favouriteType = extras.getString("favouriteType");
                this.favouriteTitle = extras.getString("favouriteTitle");
            }
        }
        else {
            this.favouriteType = (String)savedInstanceState.getSerializable("favouriteType");
            this.favouriteTitle = (String)savedInstanceState.getSerializable("favouriteTitle");
        }

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Must come after favouriteType and favouriteTitle are read, since it uses both in the
        // query and the texts.
        loadExperts();
        adapter = new FavouriteExpertTypeAdapter(expertTypes, itemClickListener, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new FavouriteExpertTypeScrollListener(this));

        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(new FinishOnClickListener(this));
        retryButton.setOnClickListener(new ActivityHelperClickListener(this));
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("favouriteType", favouriteType);
        outState.putSerializable("favouriteTitle", favouriteTitle);
    }


    /**
     * Any return from request code 5 triggers a reload, whatever the resultCode. Clearing first
     * makes the offset 0, so the whole list is fetched again.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (5 == requestCode) {
            expertTypes.clear();
            loadExperts();
        }
    }
}
