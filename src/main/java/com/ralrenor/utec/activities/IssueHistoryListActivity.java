/*
 * Lists the user's support issues in pages of ten, fetched from the search service. onCreate sends
 * a first request filtered to the "Issue" category at offset 0. setupRecyclerView then installs an
 * adapter over the shared issues list and a scroll listener that asks for the next page. Each page
 * request passes through buildIssueSearchRequest, which keeps only the limit, the offset and the
 * first "searchAllFields" text. The SearchView filters the adapter locally while it holds text,
 * and clearing it rebuilds the list; isLoading and offset are shared between the scroll listener
 * and the request code.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.IssueHistoryListAdapter;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryIssueData;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetIssueSearchRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IssueHistoryListActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = IssueHistoryListActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    public SearchView searchView;
    /**
     * The scroll listener refreshes visibleItemCount and firstVisibleItem on each downward scroll;
     * totalItemCount is only read there.
     */
    public int visibleItemCount, totalItemCount, firstVisibleItem;
    /**
     * Blocks a second page request while one is in flight: set true when a scroll starts a load,
     * and reset in searchIssues on RestError.
     */
    public boolean isLoading = false;
    public RelativeLayout emptyListLayout;
    public IssueHistoryListAdapter adapter;
    /**
     * A single final list shared by every adapter this activity creates, so rebuilding the adapter
     * keeps the rows already loaded.
     */
    public final List<QueryIssueData> issues = new ArrayList<>();
    /**
     * Number of records to skip; the scroll listener raises it by 10 per page.
     */
    public long offset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_history_list);
        ImageView backButton = findViewById(R.id.back_image);
        emptyListLayout = findViewById(R.id.empty_list_layout);
        backButton.setOnClickListener(this);
        searchView = findViewById(R.id.issue_history_search_view);
        recyclerView = findViewById(R.id.recyclerView);
        ImageView cancelIcon = findViewById(R.id.cancle_icon);
        cancelIcon.setOnClickListener(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // setupRecyclerView replaces this adapter a few lines later; itemClickListener and
        // queryListener are field initializers, so they already exist when onCreate uses them.
        IssueHistoryListAdapter initialAdapter = new IssueHistoryListAdapter(this, issues, this.itemClickListener);
        recyclerView.setAdapter(initialAdapter);
        searchView.setOnQueryTextListener(this.queryListener);
        // First request: limit 10, offset 0 and one category query. It has no searchAllFields
        // entry, so buildIssueSearchRequest sends null search text.
        final GetSearchRequest request = new GetSearchRequest();
        request.setLimit(10L);
        request.setOffset(offset);
        final ArrayList<QueryObject> queryObjects = new ArrayList<>();
        final QueryObject query = new QueryObject();
        final ArrayList<String> values = new ArrayList<>();
        values.add("Issue");
        query.setType("category");
        query.setValue(values);
        queryObjects.add(query);
        request.setQuery(queryObjects);
        searchIssues(request);
        setupRecyclerView();

    }

    /**
     * Sends through SearchServiceCommunicator with a listener bound to this activity. Offline,
     * nothing is sent and isLoading keeps its value; on RestError isLoading is reset so a later
     * scroll can retry, and an error toast is shown.
     */
    public final void searchIssues(final GetSearchRequest request) {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            SearchServiceCommunicator communicator = null;
            GetIssueSearchRequest getSearchRequest = null;
            try {
                getSearchRequest = new GetIssueSearchRequest();
                getSearchRequest = this.buildIssueSearchRequest(request);
                communicator = SearchServiceCommunicator.initialize(getApplicationContext());
                communicator.searchIssues(getSearchRequest, new IssueHistoryResponseListener(this));
            } catch (RestError error) {
                isLoading = false;
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Maps limit to maxRecord and offset to skipRecord; the category query is not carried over.
     * The loop stops at the first "searchAllFields" entry and takes its first value, and entries
     * before it set null. Example: for [category "Issue", searchAllFields "leak"], index 0 sets
     * null, then index 1 sets "leak" and breaks. An entry with a null type or an empty value list
     * would throw.
     */
    public final GetIssueSearchRequest buildIssueSearchRequest(final GetSearchRequest request) {
        GetIssueSearchRequest searchRequest = new GetIssueSearchRequest();
        searchRequest.setMaxRecord(request.getLimit());
        searchRequest.setSkipRecord(request.getOffset());
        if (request.getQuery() != null && !request.getQuery().isEmpty()) {
            for (int i = 0; i < request.getQuery().size(); i++) {
                if ((request.getQuery().get(i)).getType().equals("searchAllFields")) {
                    searchRequest.setSearchAllFields(request.getQuery().get(i).getValue().get(0));
                    break;
                } else
                    searchRequest.setSearchAllFields(null);
            }
        } else
            searchRequest.setSearchAllFields(null);
        return searchRequest;
    }

    // Next page request: issue category filtered by the current search text
    private GetSearchRequest buildSearchRequest(final String searchText) {
        // Reads the current offset field, so the caller must raise offset before building. An
        // empty search box still adds a searchAllFields entry, with "" as its value.
        final GetSearchRequest request = new GetSearchRequest();
        request.setLimit(10L);
        request.setOffset(offset);
        final ArrayList<QueryObject> queryObjects = new ArrayList<>();
        final QueryObject categoryQuery = new QueryObject();
        final ArrayList<String> categoryValues = new ArrayList<>();
        categoryValues.add("Issue");
        categoryQuery.setType("category");
        categoryQuery.setValue(categoryValues);
        final QueryObject searchQuery = new QueryObject();
        final ArrayList<String> searchValues = new ArrayList<>();
        searchValues.add(searchText);
        searchQuery.setType("searchAllFields");
        searchQuery.setValue(searchValues);
        queryObjects.add(categoryQuery);
        queryObjects.add(searchQuery);
        request.setQuery(queryObjects);
        return request;
    }

    /**
     * Every call replaces the scroll listener on the same RecyclerView, and the search listener
     * calls this again when the text is cleared.
     */
    public final void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        // The new LinearLayoutManager is vertical by default, and the anonymous scroll listener
        // below captures this instance.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new IssueHistoryListAdapter(this, issues, itemClickListener);
        recyclerView.setAdapter(adapter);
        // Clearing first stops repeated calls from stacking listeners, each of which would send
        // its own page request.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) can start a load.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // A load starts only when the first visible position plus the visible child
                    // count does not exceed totalItemCount.
                    if ((firstVisibleItem + visibleItemCount) <= totalItemCount) {
                        if (!isLoading) {
                            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                                isLoading = true;
                                // offset moves on by 10 only when the adapter already has rows, so
                                // with an empty list the next request repeats offset 0. Example:
                                // after the first page, offset goes from 0 to 10 and the next
                                // request skips 10 records.
                                if (Objects.requireNonNull(recyclerView.getAdapter()).getItemCount() > 0) {
                                    offset += 10;
                                }
                                // The page request carries whatever text is currently in the
                                // search box.
                                final GetSearchRequest request = buildSearchRequest(searchView.getQuery().toString());
                                searchIssues(request);
                            }
                        }
                    }
                }
            }
        });
    }

    public final RecyclerViewClickListener itemClickListener = new IssueHistoryItemClickListener(this);

    public final SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String newText) {
            // Submitted text is trimmed, and blank input filters with "" instead. Returning false
            // leaves SearchView's default submit handling in place.
            newText = newText.trim();
            if (!TextUtils.isEmpty(newText)) {
                adapter.getFilter().filter(newText);
            } else {
                adapter.getFilter().filter("");
            }
            return false;
        }

        @Override
        public boolean onQueryTextChange(final String newText) {
            // Non-empty text filters the current adapter locally with no server call; empty text
            // rebuilds the adapter over the full issues list. adapter must already be assigned,
            // which setupRecyclerView in onCreate does.
            if (!TextUtils.isEmpty(newText)) {
                adapter.getFilter().filter(newText);
            } else {
                setupRecyclerView();
            }
            return false;
        }
    };


    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.cancle_icon:
                // Clears the query without submitting it, drops focus, then rebuilds the list over
                // all loaded issues.
                if (this.searchView != null) {
                    this.searchView.setQuery(null, false);
                    this.searchView.clearFocus();
                    this.setupRecyclerView();
                }
                break;
        }
    }
}
