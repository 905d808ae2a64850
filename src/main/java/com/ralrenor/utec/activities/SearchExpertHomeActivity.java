/*
 * Runs an expert search screen: a submitted query clears the shared result list held by the
 * ExpertHelper instance, then asks the helper to fetch experts into that list. The adapter wraps
 * the helper's list itself, so clearing it and calling notifyDataSetChanged is how the screen is
 * emptied and refilled. The category and an optional starting query come from the intent, and a
 * starting query is submitted at once. dataFetchListener turns each fetch outcome into the
 * empty-view state, and leaving the screen clears the shared list.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpertAdapter;
import com.ralrenor.utec.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ExpertFilter;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.values.ErrorTypes;

public class SearchExpertHomeActivity extends BaseActivity implements View.OnClickListener {
    public static final int initialPosition = 0;
    public RelativeLayout emptyView;
    public SearchView searchView;
    public RecyclerView resultsRecyclerView;
    public ExpertAdapter expertAdapter;
    public ExpertHelper expertHelper;
    /**
     * Holds the last query passed to onQuerySearch; it starts as the intent's query term and stays
     * null when none was given.
     */
    public String searchQuery = null;
    public int currentPage, totalPages, pageSize;
    public boolean isLoading = false;
    /**
     * Starts true so that the first successful fetch after a new search hides the empty view and
     * refreshes the list. A failed fetch while it is false sets it back to true, so a second
     * failure in a row shows the empty view.
     */
    public boolean isFirstLoad = true;

    public final DataFetchListener dataFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean isDataFetched, ErrorTypes errorTypes) {
            // Nothing happens before onCreate has built the adapter. For example, if a first fetch
            // succeeds, the flag drops to false, the empty view hides and the list redraws. If the
            // next fetch fails, the flag returns to true and nothing is shown. If the one after
            // that also fails, the empty view appears.
            if (expertAdapter != null) {
                if (isDataFetched) {
                    if (isFirstLoad) {
                        isFirstLoad = false;
                        emptyView.setVisibility(View.GONE);
                        expertAdapter.notifyDataSetChanged();
                    }
                    // isLoading is cleared only after a successful fetch; a failed fetch leaves it
                    // as it was.
                    isLoading = false;
                } else {
                    if (isFirstLoad) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        isFirstLoad = true;
                    }
                }
            }
        }
    };


    public final SearchView.OnCloseListener closeListener = new ExpertSearchCloseListener(this);
    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(final String query) {
            if (!TextUtils.isEmpty(query)) {
                isFirstLoad = true;
                searchView.clearFocus();
            }
            onQuerySearch(query);
            // Returning false lets the SearchView also carry out its default submit action.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // Emptying the text clears the shared results right away, so the list never shows hits
            // for a query that has been erased.
            if (TextUtils.isEmpty(query)) {
                expertHelper.getExpertSearchResult().clear();
                expertAdapter.notifyDataSetChanged();
            }
            return false;
        }
    };
    public final RecyclerViewClickListener resultClickListener = new SearchExpertItemClickListener(this);

    private void onQuerySearch(String query) {
        // The same term can be searched again: unlike the material screen, nothing filters repeats
        // here.
        if (!TextUtils.isEmpty(query)) {
            this.searchQuery = query;
            expertHelper.getExpertSearchResult().clear();
            expertAdapter.notifyDataSetChanged();
            // The results arrive through dataFetchListener.
            expertHelper.searchExperts(query, dataFetchListener, true);
        }
    }

    @Override
    public void onBackPressed() {
        // The helper's result list outlives this activity, so it is cleared before finishing;
        // otherwise the next search screen would open showing these results.
        expertHelper.getExpertSearchResult().clear();
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            expertHelper.getExpertSearchResult().clear();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_expert);
        QueryCategory category = (QueryCategory) getIntent().getSerializableExtra("CATEGORY");
        searchQuery = getIntent().getStringExtra("QUERY_TERM");
        // A shared helper instance, so its category, filter and result list are set here for this
        // screen. The filter is replaced with a new ExpertFilter on every launch.
        expertHelper = ExpertHelper.getOrCreateInstance(getApplicationContext());
        expertHelper.setActiveCategory(category);
        expertHelper.setExpertFilter(new ExpertFilter());

        searchView = findViewById(R.id.search_view);
        resultsRecyclerView = findViewById(R.id.expert_result_recyclerview);
        ImageView backButton = findViewById(R.id.back_button);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        TextView searchTypeText = findViewById(R.id.search_type);


        backButton.setOnClickListener(this);
        searchView.setOnClickListener(this);

        // Opens the SearchView expanded, ready for typing, instead of as an icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(queryTextListener);
        searchView.setOnCloseListener(closeListener);

        resultsRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        resultsRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the helper's own list, so every clear or fill of that list shows here
        // after notifyDataSetChanged.
        expertAdapter = new ExpertAdapter(getApplicationContext(), expertHelper.getExpertSearchResult(), false, resultClickListener);
        resultsRecyclerView.setAdapter(expertAdapter);
        resultsRecyclerView.addOnScrollListener(new SearchExpertHomeScrollListener(this, linearLayoutManager));
        // Submitting with true fires onQueryTextSubmit, so this must run after the listeners and
        // the adapter are in place, because onQuerySearch calls the adapter.
        if (searchQuery != null) {
            searchView.setQuery(searchQuery, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
