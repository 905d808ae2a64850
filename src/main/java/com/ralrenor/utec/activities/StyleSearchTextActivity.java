/*
 * Searches design elements by text and shows the results in a two-column staggered grid. Each
 * change or submit of the query waits 500 ms on a Handler, then builds a one-item query list from
 * the text and the count of elements already loaded and sends it to the search service with a
 * DesignElementResponseListener for this activity. A text change first empties designElements, so
 * the loaded count in its request is zero. A scroll listener watches for the end of the list and,
 * after a delay, shows emptyView when nothing is loaded. New Relic tracing and app-state hooks
 * wrap the lifecycle.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.StaggeredViewAdapter;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.MultipleQueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Marked for New Relic instrumentation, which reaches the trace field through _nr_setTrace.
 */
@Instrumented
public class StyleSearchTextActivity  extends AppCompatActivity implements TraceFieldInterface {

    public static final int DEFAULT_INDEX = 0;

    public RecyclerView resultsRecyclerView;
    public SearchView searchView;
    public RelativeLayout emptyView;

    public StaggeredViewAdapter  resultsAdapter;
    /**
     * Its size goes into each query as the count of loaded elements, and the scroll check reads it
     * to decide whether to show emptyView.
     */
    public List<DesignElement> designElements;
    /**
     * Set by createQueryList to the text of the latest request built.
     */
    public String lastQuery;
    public StaggeredGridLayoutManager layoutManager;

    public int visibleItemCount;
    public int totalItemCount;
    /**
     * Guards the scroll check so that only one delayed empty-view check is pending at a time.
     */
    public boolean isLoading = false;
    public int firstVisiblePosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and exitMethod closes it at the end, so the whole
        // setup falls inside the trace.
        TraceMachine.startTracing("StyleSearchTextActivity");
        TraceMachine.enterMethod(null,"StyleSearchTextActivity#onCreate", null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style_search_text);
        designElements = new ArrayList<>();
        setContentView(R.layout.activity_style_search_text);
        resultsRecyclerView = findViewById(R.id.search_recyclerview);
        emptyView = findViewById(R.id.empty_view);
        searchView = findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(queryListener);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        resultsAdapter = new StaggeredViewAdapter(this, designElements, false);
        resultsRecyclerView.setLayoutManager(layoutManager);
        resultsRecyclerView.setAdapter(resultsAdapter);
        resultsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The child count stands in for how many items are on screen; with two spans, only
                // the first span's first visible position is used.
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                int[] firstVisibleItems = layoutManager.findFirstVisibleItemPositions(null);
                if(firstVisibleItems != null && firstVisibleItems.length > 0) {
                    firstVisiblePosition = firstVisibleItems[DEFAULT_INDEX];
                }

                // True once the visible window reaches the last item: for example, a first
                // position of 10 plus 6 visible items gives 16, equal to a total of 16.
                if(firstVisiblePosition + visibleItemCount >= totalItemCount && !isLoading)
                {
                    if (!isLoading)
                    {
                        isLoading=true;
                        Handler handler = new Handler();

                        Runnable runnable = new Runnable()
                        {
                            @Override
                            public void run()
                            {

                                if(designElements.size()==0){
                                    emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    emptyView.setVisibility(View.GONE);
                                }
                                isLoading = false;

                            }
                        };
                        // After 500 ms the check shows emptyView when designElements is empty,
                        // hides it otherwise, and then allows the next check.
                        handler.postDelayed(runnable, 500);

                    }
                }
            }
        });
        TraceMachine.exitMethod();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports start and stop to New Relic's application state monitor.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    public final SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String newText) {
            // Only the trimmed text is used, so blank or whitespace-only input sends nothing.
            String searchQuery = newText.trim();
            if (!TextUtils.isEmpty(searchQuery)) {
                searchView.clearFocus();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GetMultipleSearchRequest queryListRequest = new GetMultipleSearchRequest();
                        queryListRequest.setQueryObjectList(createQueryList(StyleSearchTextActivity.this, searchQuery));
                        fetchSearchResults(StyleSearchTextActivity.this, queryListRequest);
                    }
                }, 500);
            }
            // Returning false leaves the SearchView's default submit handling in place.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Clears the results on every change, including a change to empty text, for which
            // nothing is then requested.
            designElements.clear();
            resultsAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(newText)) {
                final Handler handler = new Handler();
                final String searchQuery = newText;
                // Earlier posted runnables are not removed, so typing two characters sends two
                // requests, one for each text, each 500 ms after its change.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        GetMultipleSearchRequest queryListRequest = new GetMultipleSearchRequest();
                        queryListRequest.setQueryObjectList(createQueryList(StyleSearchTextActivity.this, searchQuery));
                        fetchSearchResults(StyleSearchTextActivity.this, queryListRequest);
                    }
                }, 500);
            }
            return false;
        }
    };

    public static List<MultipleQueryObject> createQueryList(StyleSearchTextActivity activity, String query){
        List<MultipleQueryObject> queryList = new ArrayList<>();

        activity.lastQuery = query;
        // Sends 15 and the current element count with the query; after a text change has cleared
        // the list, that count is 0.
        queryList.add(new MultipleQueryObject(query, 15L,
                (long) activity.designElements.size()));
        return queryList;
    }

    /**
     * Static and given the activity explicitly, so the delayed runnables call it with
     * StyleSearchTextActivity.this.
     */
    public static void fetchSearchResults(StyleSearchTextActivity activity, GetMultipleSearchRequest queryListRequest) {
        if(NetworkHelper.getOrCreate(activity.getApplicationContext()).
                isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.initialize(activity.getApplicationContext()).
                        searchDesignElements(queryListRequest, new DesignElementResponseListener(activity));
            } catch (RestError e){
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Something went wrong!",
                        3);
            }
        } else {
            // With no network the activity closes instead of searching.
            activity.finish();
        }
    }

    /**
     * Trace slot that New Relic instrumentation fills through _nr_setTrace.
     */
    public com.newrelic.agent.android.tracing.Trace _nr_trace;

    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {
        _nr_trace = trace;
    }
}
