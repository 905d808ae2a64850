/*
 * Runs a material search screen on top of the MaterialHelper instance, whose result list is the
 * adapter's data. A submitted query that differs from lastSearchQuery clears that list and asks
 * the helper to search, and dataFetchListener redraws the list and decides whether the empty view
 * shows. Clearing the search text resets lastSearchQuery, so the same term can be searched again.
 * A query term from the intent is submitted at once, and the back button clears the shared list
 * before finishing.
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
import com.ralrenor.utec.adapters.MaterialAdapter;
import com.ralrenor.utec.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.values.ErrorTypes;

public class SearchMaterialActivity extends BaseActivity implements View.OnClickListener {
    public static final int initialPosition = 0;
    public SearchView searchView;
    public RelativeLayout emptyView;
    public RecyclerView resultsRecyclerView;
    public MaterialAdapter materialAdapter;
    public MaterialHelper materialHelper;
    public String searchQuery = null;
    /**
     * The last query actually sent to the helper; a submit that matches it does nothing.
     */
    public String lastSearchQuery = null;
    public int currentPage, totalPages, pageSize;
    /**
     * Starts false and is set false again after each successful fetch; nothing in this class sets
     * it true.
     */
    public boolean isFirstLoad = false;
    /**
     * Starts true and is set true again on every non-empty submit, so the first successful fetch
     * after a new search hides the empty view.
     */
    public boolean isEmptyVisible = true;
    public final RecyclerViewClickListener resultClickListener = new SearchMaterialItemClickListener(this);
    public final SearchView.OnCloseListener closeListener = new MaterialSearchCloseListener(this);
    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(final String query) {

            if (!TextUtils.isEmpty(query)) {
                // Reset before onQuerySearch, so it is true even when the repeat check below skips
                // the search.
                isEmptyVisible = true;
                searchView.clearFocus();
            }
            onQuerySearch(query);
            // Returning false lets the SearchView also carry out its default submit action.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // Clearing the text empties the shared list and forgets lastSearchQuery, so
            // submitting the same term again starts a new search.
            if (TextUtils.isEmpty(query)) {
                lastSearchQuery = null;
                materialHelper.getMaterialSearchResult().clear();
                materialAdapter.notifyDataSetChanged();
            }
            return false;
        }
    };
    public final DataFetchListener dataFetchListener = new DataFetchListener() {

        @Override
        public void onDataFetched(Boolean isDataFetched, ErrorTypes errorTypes) {
            // Every success redraws the list, but only the first success after a submit hides the
            // empty view. A failure shows the empty view if no fetch has succeeded since the last
            // submit. Otherwise it just sets the flag back to true, so a second failure in a row
            // shows it.
            if (isDataFetched) {
                if (isEmptyVisible) {
                    isEmptyVisible = false;
                    emptyView.setVisibility(View.GONE);
                }
                materialAdapter.notifyDataSetChanged();
                isFirstLoad = false;
            } else {
                if (isEmptyVisible) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    isEmptyVisible = true;
                }
            }
        }
    };

    private void onQuerySearch(String query) {
        // Empty queries are ignored, and so are repeats: submitting "tiles" twice searches only
        // once unless the text was cleared in between.
        if (!TextUtils.isEmpty(query) && !query.equals(lastSearchQuery)) {
            this.searchQuery = query;
            lastSearchQuery = query;
            materialHelper.getMaterialSearchResult().clear();
            materialAdapter.notifyDataSetChanged();
            // The results come back through dataFetchListener.
            materialHelper.searchMaterials(query, dataFetchListener, true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            // The helper's list outlives this activity, so it is emptied before leaving; otherwise
            // the next screen would open with these results.
            materialHelper.getMaterialSearchResult().clear();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_material);
        AnalyticsUtil.trackScreenName("Material Search");
        materialHelper = MaterialHelper.getOrCreateInstance(getApplicationContext());
        searchQuery = getIntent().getStringExtra("QUERY_TERM");
        searchView = (SearchView) findViewById(R.id.search_view);
        resultsRecyclerView = (RecyclerView) findViewById(R.id.expert_result_recyclerview);
        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        TextView searchTypeText = findViewById(R.id.search_type);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        backButton.setOnClickListener(this);
        // Opens the SearchView expanded, ready for typing, instead of as an icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(queryTextListener);
        searchView.setOnCloseListener(closeListener);

        resultsRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        resultsRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the helper's own list, so every clear or fill of that list shows here
        // after notifyDataSetChanged.
        materialAdapter = new MaterialAdapter(getApplicationContext(), materialHelper.getMaterialSearchResult(), false, resultClickListener);
        resultsRecyclerView.setAdapter(materialAdapter);
        resultsRecyclerView.addOnScrollListener(new MaterialResultScrollListener(this, linearLayoutManager));
        // Submitting with true fires onQueryTextSubmit, so the listener, adapter and helper must
        // already be set; the search then starts during onCreate.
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
