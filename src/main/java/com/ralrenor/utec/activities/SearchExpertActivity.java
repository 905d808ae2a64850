/*
 * Runs the expert search screen: a search box, a result list and an empty-state view. A submitted
 * query clears ExpertHelper's shared result list and asks the helper to search. dataFetchListener
 * then refreshes the list or shows the empty view, using showEmptyView to decide. A tap opens the
 * partner profile for that row. Leaving the screen, by the back key or the back button, clears the
 * shared results before finishing.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.partner_view_profile.activity.ViewPartnerProfileActivity;
import com.ralrenor.utec.adapters.ExpertAdapter;
import com.ralrenor.utec.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.values.ErrorTypes;

public class SearchExpertActivity extends BaseActivity implements View.OnClickListener {

    public SearchView searchView;
    public RecyclerView expertRecyclerView;
    public ExpertAdapter expertAdapter;
    public ExpertHelper expertHelper;
    public String queryTerm = null;
    /**
     * Recomputed on every scroll from the layout manager. pageCount first holds the first visible
     * position and then, once the end is reached, that position plus the visible count.
     */
    public int visibleItemCount, totalItemCount, pageCount;
    /**
     * isLoading is set by the scroll listener and cleared only by a successful fetch.
     * showEmptyView decides whether a failed fetch shows the empty view.
     */
    public boolean isLoading = false, showEmptyView = true;
    public RelativeLayout emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_expert);
        AnalyticsUtil.trackScreenName("Experts Search ");

        queryTerm = getIntent().getStringExtra("QUERY_TERM");
        expertHelper = ExpertHelper.getOrCreateInstance(getApplicationContext());

        searchView = findViewById(R.id.search_view);
        expertRecyclerView = findViewById(R.id.expert_result_recyclerview);
        ImageView backBtn = findViewById(R.id.back_button);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        TextView searchTitle = findViewById(R.id.search_type);

        backBtn.setOnClickListener(this);

        searchView.setOnClickListener(this);
        // Starts the box expanded, so the user can type at once.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(queryTextListener);
        searchView.setOnCloseListener(onCloseListener);

        expertRecyclerView.setHasFixedSize(true);
        LinearLayoutManager expertPostsLayoutManager = new LinearLayoutManager(getApplicationContext());
        expertRecyclerView.setLayoutManager(expertPostsLayoutManager);
        expertAdapter = new ExpertAdapter(getApplicationContext(), expertHelper.getExpertSearchResult(), false, expertClickListener);
        expertRecyclerView.setAdapter(expertAdapter);

        expertRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                visibleItemCount = expertPostsLayoutManager.getChildCount();
                totalItemCount = expertPostsLayoutManager.getItemCount();
                pageCount = expertPostsLayoutManager.findFirstVisibleItemPosition();

                // With 10 rows visible, first visible 35 and 45 in total, 10 + 35 >= 45, so
                // isLoading becomes true and pageCount becomes 45. The pageCount >= 0 test skips
                // the -1 returned when nothing is laid out.
                if (!isLoading && (visibleItemCount + pageCount) >= totalItemCount
                        && pageCount >= 0) {
                    isLoading = true;
                    pageCount = pageCount + visibleItemCount;
                }
            }
        });

        // The query listener is already attached above, so submitting here runs onQueryTextSubmit
        // and starts the search for the passed term.
        if (queryTerm != null) {
            searchView.setQuery(queryTerm, true);
        }
    }

    /**
     * Ignores the click action; every tap on a row opens that expert's profile.
     */
    public final RecyclerViewClickListener expertClickListener = (view, position, clickAction) -> openExpertProfile(position);

    public final void openExpertProfile(int position) {
        Intent intent = new Intent(this, ViewPartnerProfileActivity.class);
        // Indexes the helper's current results with the clicked position. The list must not change
        // between binding and the click. The profile reads USER_ID as a string, as the other openers
        // put it.
        intent.putExtra("USER_ID", String.valueOf(expertHelper.getExpertSearchResult().get(position).userId));
        startActivity(intent);
    }

    public final SearchView.OnCloseListener onCloseListener = new SearchView.OnCloseListener() {
        @Override
        public boolean onClose() {
            // Returning false leaves SearchView's default close handling in place.
            return false;
        }
    };

    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(final String query) {
            if (!TextUtils.isEmpty(query)) {
                showEmptyView = true;
                searchView.clearFocus();
            }
            searchExperts(query, true);
            // Returning false lets SearchView carry out its own submit handling as well.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Clearing the text empties the shared results at once, without a fetch.
            if (TextUtils.isEmpty(newText)) {
                expertHelper.getExpertSearchResult().clear();
                expertAdapter.notifyDataSetChanged();
            }
            return false;
        }
    };

    /**
     * On success, hides the empty view and refreshes only while showEmptyView is still true, then
     * clears isLoading. On failure, shows the empty view if the flag is set. Otherwise it sets the
     * flag, so the next failure shows the view.
     */
    public final DataFetchListener dataFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean isSuccess, ErrorTypes errorType) {
            if (expertAdapter != null) {
                if (isSuccess) {
                    if (showEmptyView) {
                        showEmptyView = false;
                        emptyView.setVisibility(View.GONE);
                        expertAdapter.notifyDataSetChanged();
                    }
                    isLoading = false;
                } else {
                    if (showEmptyView) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        showEmptyView = true;
                    }
                }
            }
        }
    };

    /**
     * Empty or null terms are ignored. Otherwise it stores the term, clears the old results and
     * refreshes before the request, so stale rows never sit beside new ones.
     */
    private void searchExperts(String queryTerm, boolean initialFetch) {
        if (!TextUtils.isEmpty(queryTerm)) {
            this.queryTerm = queryTerm;
            expertHelper.getExpertSearchResult().clear();
            expertAdapter.notifyDataSetChanged();
            expertHelper.searchExperts(queryTerm, dataFetchListener, initialFetch);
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

    @Override
    public void onBackPressed() {
        // The results live in ExpertHelper from getOrCreateInstance, so they are cleared here
        // rather than left for whatever binds the list next.
        expertHelper.getExpertSearchResult().clear();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            expertHelper.getExpertSearchResult().clear();
            finish();
        }
    }

}
