/*
 * Searches videos by fetching suggestions from the search service: a fetch is debounced by 500 ms
 * while text changes and made at once on submit, and each fetch is filtered by the single quoted
 * "video" type. Responses go to a SearchHistoryResponseListener holding this activity, and taps on
 * list items go to a VideoAssistItemClickListener. A QUERY_TERM extra fills in and submits the
 * query when the screen opens. One Handler holds the pending debounced search and is cleared in
 * onDestroy.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.RecentSuggestSearchAdapter;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SearchHistory;

import java.util.ArrayList;
import java.util.List;

public class VideoAssistSearchActivity extends BaseActivity implements View.OnClickListener {

    //================================================================================
    // Member variables
    //================================================================================

    public static final String TAG = VideoAssistSearchActivity.class.getSimpleName();

    public TextView searchText;
    public Context appContext ;
    public TextView errorText;
    /**
     * Handed to the adapter in onCreate; being final, the list the adapter holds is never
     * replaced.
     */
    public final List<SearchHistory> searchHistories = new ArrayList<>();
    /**
     * Filled in onCreate with one entry whose double quotes are part of the string; every fetch
     * sends this list.
     */
    public final List<String> filterTypes = new ArrayList<>();
    /**
     * Created during construction, so it posts to that thread's looper; all debounced searches
     * share it, which lets one removeCallbacksAndMessages(null) call cancel them.
     */
    public final Handler handler = new Handler();
    public RecyclerView recyclerView;
    public RecentSuggestSearchAdapter suggestAdapter;
    public String queryTerm = null;
    public SearchView searchView;
    public RelativeLayout contentLayout;
    public LinearLayout suggestInfoLayout;

    //================================================================================
    // Lifecycle
    //================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_assist_search);
        appContext = getApplicationContext();

        queryTerm = getIntent().getStringExtra("QUERY_TERM");

        TextView titleText = findViewById(R.id.title_text);
        recyclerView = findViewById(R.id.recycler_content_search);
        searchView = findViewById(R.id.search_view);
        contentLayout = findViewById(R.id.content_relative);
        ImageView backImage = findViewById(R.id.back_image);
        errorText = findViewById(R.id.error_text);
        searchText = findViewById(R.id.search_text);
        suggestInfoLayout = findViewById(R.id.suggest_info_linear);
        backImage.setOnClickListener(this);
        // Each activity instance runs onCreate once, so the list holds exactly one filter.
        filterTypes.add("\"video\"");
        searchView.requestFocus();
        searchView.setOnQueryTextListener(queryTextListener);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appContext);
        recyclerView.setLayoutManager(linearLayoutManager);

        // clickListener is declared below onCreate, but field initializers run during
        // construction, so it is already set when the adapter receives it here.
        suggestAdapter = new RecentSuggestSearchAdapter(appContext, searchHistories, false, clickListener);
        recyclerView.setAdapter(suggestAdapter);


        if (queryTerm != null) {
            // Passing true submits the query through onQueryTextSubmit, so the term from the
            // intent is searched without waiting for the debounce.
            searchView.setQuery(queryTerm, true);
        }
    }

    //================================================================================
    // Member functions
    //================================================================================

    public final RecyclerViewClickListener clickListener = new VideoAssistItemClickListener(this);

    /**
     * Both callbacks return false, which lets SearchView carry out its default handling as well.
     */
    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String suggest) {
            contentLayout.setVisibility(View.VISIBLE);
            // Trimming turns "  tiles " into "tiles"; a blank submit still calls searchVideos with
            // an empty string, and only keeps the focus.
            suggest = suggest.trim();
            if (!TextUtils.isEmpty(suggest)){
                searchView.clearFocus();
            }

            searchVideos(filterTypes, suggest);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String textEntered) {
            contentLayout.setVisibility(View.VISIBLE);
            // Clearing the text cancels any search already scheduled for earlier text.
            if (!TextUtils.isEmpty(textEntered)) {
                // The info row is shown as soon as any text appears and is not hidden again when
                // the text is cleared; it is only emptied.
                suggestInfoLayout.setVisibility(View.VISIBLE);
                searchText.setText(textEntered);
                // Debounce: only search after typing pauses for 500 ms
                handler.removeCallbacksAndMessages(null);
                // When typing "a", "ab" and "abc" less than 500 ms apart, each keystroke cancels
                // the runnable before it, so only "abc" is searched.
                handler.postDelayed(new VideoAssistSearchRunnable(VideoAssistSearchActivity.this, textEntered), 500);
            } else {
                handler.removeCallbacksAndMessages(null);
                searchText.setText("");
            }
            return false;
        }
    };

    public final void searchVideos(List<String> filterTypes, String queryTerm) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(appContext);
        // Without a network nothing is fetched, and the list keeps its previous contents.
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.initialize(appContext).fetchSuggestions(queryTerm, filterTypes, new SearchHistoryResponseListener(this));
            } catch (RestError restError) {
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Pending debounced searches are cancelled before teardown so no runnable fires against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
        }
    }
}
