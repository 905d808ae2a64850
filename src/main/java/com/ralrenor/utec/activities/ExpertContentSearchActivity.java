/*
 * Runs an expert search screen over three categories: architects, engineers and contractors. While
 * the user types, a list of recent or suggested searches is shown. On submit, that list is swapped
 * for a scroll view holding one horizontal result row per category. Toggle buttons pick which
 * categories are searched and shown, and no toggle checked means all three. Results are kept in
 * lists on a shared ExpertSearchHelper; the activity clears them, starts category searches, and
 * refreshes the adapters built over them when the fetch listeners fire. A single Handler debounces
 * typed text (500 ms) and toggle changes (250 ms), and pendingFetches lets a "no result" toast
 * appear only after every searched category has come back empty.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpertAdapter;
import com.ralrenor.utec.adapters.RecentSuggestSearchAdapter;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ExpertSearchHelper;
import com.ralrenor.utec.helpers.uiHelpers.SearchHistoryListener;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.values.ErrorTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click and checked-change listener, so the three see-more labels go to onClick
 * and the three toggles go to onCheckedChanged.
 */
public class ExpertContentSearchActivity extends BaseActivity implements View.OnClickListener, ToggleButton
        .OnCheckedChangeListener {
    public static final String TAG = ExpertContentSearchActivity.class.getSimpleName();
    public Context context;
    /**
     * Obtained in onCreate as the one process-wide instance; it owns the search history list and
     * the three category result lists that the adapters below are constructed with.
     */
    public ExpertSearchHelper expertSearchHelper;
    public RecentSuggestSearchAdapter recentSuggestAdapter;
    /**
     * Each adapter is built over the matching helper list, which is why every place that clears a
     * helper list follows it with notifyDataSetChanged on that adapter.
     */
    public ExpertAdapter architectAdapter, engineerAdapter, contractorAdapter;
    public TextView textSearch, architectHeading, engineerHeading, contractorHeading, seeMoreArchitect,
            seeMoreEngineer, seeMoreContractor;
    public SearchView searchView;
    public ToggleButton architectButton, engineerButton, contractorButton;
    public ScrollView scrollViewVertical;
    public RecyclerView initialRecyclerView, architectRecyclerView, engineerRecyclerView, contractorRecyclerView;
    public RelativeLayout recentSuggest, architectWrapper, engineerWrapper, contractorWrapper;

    /**
     * Created with no Looper argument, so it posts to the thread that builds the activity. Toggle
     * debouncing and text debouncing both call removeCallbacksAndMessages(null) on it, so posting
     * either one also cancels a pending runnable of the other.
     */
    public final Handler handler = new Handler();
    // Outstanding category searches; the "no result" message shows when this reaches zero
    public int pendingFetches = 0;

    /**
     * Inflates the layout, finds every view, attaches adapters and listeners, then resets the
     * screen to its starting state: recent searches visible, results hidden, empty query, no
     * toggle checked.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_content_search);


        // The application context, not the activity, is what the process-wide helper and the
        // adapters receive.
        context = getApplicationContext();
        ExpertSearchHelper helper;
        // Locking on the class object makes the null check and creation one step, so callers that
        // use this same lock never create two helper instances.
        synchronized (ExpertSearchHelper.class) {
            if (ExpertSearchHelper.instance == null) {
                ExpertSearchHelper.instance = new ExpertSearchHelper(context);
            }
            helper = ExpertSearchHelper.instance;
        }
        expertSearchHelper = helper;

        recentSuggest = (RelativeLayout) findViewById(R.id.recent_suggest);
        architectButton = (ToggleButton) findViewById(R.id.architect_button);
        searchView = (SearchView) findViewById(R.id.search_view_global);
        engineerButton = (ToggleButton) findViewById(R.id.engineer_button);
        contractorButton = (ToggleButton) findViewById(R.id.contractor_button);
        textSearch = (TextView) findViewById(R.id.text_search);
        architectHeading = (TextView) findViewById(R.id.architect_heading);
        engineerHeading = (TextView) findViewById(R.id.engineer_heading);
        contractorHeading = (TextView) findViewById(R.id.contractor_heading);
        seeMoreArchitect = (TextView) findViewById(R.id.see_more_architect);
        seeMoreEngineer = (TextView) findViewById(R.id.see_more_engineer);
        seeMoreContractor = (TextView) findViewById(R.id.see_more_contractor);
        scrollViewVertical = (ScrollView) findViewById(R.id.scroll_view_vertical);
        initialRecyclerView = (RecyclerView) findViewById(R.id.initial_recyclerview);
        architectRecyclerView = (RecyclerView) findViewById(R.id.architect_recyclerview);
        engineerRecyclerView = (RecyclerView) findViewById(R.id.engineer_recyclerview);
        contractorRecyclerView = (RecyclerView) findViewById(R.id.contractor_recyclerview);
        architectWrapper = (RelativeLayout) findViewById(R.id.architect_wrapper);
        engineerWrapper = (RelativeLayout) findViewById(R.id.engineer_wrapper);
        contractorWrapper = (RelativeLayout) findViewById(R.id.contractor_wrapper);

        // INVISIBLE rather than GONE keeps the scroll view's layout space while the history list
        // is on top.
        recentSuggest.setVisibility(View.VISIBLE);
        scrollViewVertical.setVisibility(View.INVISIBLE);

        textSearch.setText(getResources().getString(R.string.ra_recent_searches));

        initialRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        initialRecyclerView.setLayoutManager(layoutManager);
        // The history adapter reads the helper's search history list; initialFetchListener only
        // calls notifyDataSetChanged on it, so new history appears once that list has been
        // updated.
        recentSuggestAdapter = new RecentSuggestSearchAdapter(context, expertSearchHelper.getSearchHistoryResult(),
                false, recentSuggestClickListener);
        initialRecyclerView.setAdapter(recentSuggestAdapter);

        architectRecyclerView.setHasFixedSize(true);
        // Horizontal, non-reversed layout, so each category is a single row the user scrolls
        // sideways.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        architectRecyclerView.setLayoutManager(manager);
        architectAdapter = new ExpertAdapter(context, expertSearchHelper.getArchitectSearchResult(), true,
                architectClickListener);
        architectRecyclerView.setAdapter(architectAdapter);
        // PagerSnapHelper makes a fling settle on one whole item at a time, like a pager; the same
        // is done for the other two rows.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(architectRecyclerView);

        engineerRecyclerView.setHasFixedSize(true);
        LinearLayoutManager engineerManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        engineerRecyclerView.setLayoutManager(engineerManager);
        engineerAdapter = new ExpertAdapter(context, expertSearchHelper.getEngineerSearchResult(), true,
                engineerClickListener);
        engineerRecyclerView.setAdapter(engineerAdapter);
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(engineerRecyclerView);

        contractorRecyclerView.setHasFixedSize(true);
        LinearLayoutManager contractorManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        contractorRecyclerView.setLayoutManager(contractorManager);
        contractorAdapter = new ExpertAdapter(context, expertSearchHelper.getContractorSearchResult(), true,
                contractorClickListener);
        contractorRecyclerView.setAdapter(contractorAdapter);
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(contractorRecyclerView);

        // All three toggles share onCheckedChanged, which schedules a debounced section refresh.
        architectButton.setOnCheckedChangeListener(this);
        engineerButton.setOnCheckedChangeListener(this);
        contractorButton.setOnCheckedChangeListener(this);
        seeMoreArchitect.setOnClickListener(this);
        seeMoreEngineer.setOnClickListener(this);
        seeMoreContractor.setOnClickListener(this);
        // Starts the search view collapsed to its icon; text events go to queryTextListener.
        searchView.setIconified(true);
        searchView.setOnQueryTextListener(queryTextListener);
        // This first load builds its category list from the toggle states the layout was inflated
        // with.
        loadSuggestions();
        textSearch.setText(getString(R.string.ra_recent_searches));
        textSearch.setAllCaps(true);
        // Passing false sets the text without submitting, so no search is started here.
        searchView.setQuery("", false);
        searchView.clearFocus();
        // With all toggles unchecked, a later submit searches all three categories, and
        // addCategoryTypes asks for history of all three.
        architectButton.setChecked(false);
        engineerButton.setChecked(false);
        contractorButton.setChecked(false);
        recentSuggest.setVisibility(View.VISIBLE);
        scrollViewVertical.setVisibility(View.INVISIBLE);
        // This second load runs after the toggles are reset, so its history request always names
        // all three categories.
        loadSuggestions();
    }

    @Override
    public void onDestroy() {
        // Drops any pending debounced runnable so none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Each see-more label opens the full list for its category, carrying the text currently in
        // the search view, even if it was never submitted.
        switch (view.getId()) {
            case R.id.see_more_architect:
                openSearchExpertHome(QueryCategory.architect, searchView.getQuery().toString());
                break;
            case R.id.see_more_engineer:
                openSearchExpertHome(QueryCategory.engineer, searchView.getQuery().toString());
                break;
            case R.id.see_more_contractor:
                openSearchExpertHome(QueryCategory.contractor, searchView.getQuery().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton toggleButton, boolean b) {
        // The new checked value is not used; updateResultSections reads every button's state
        // itself, so all three cases do the same thing.
        switch (toggleButton.getId()) {
            case R.id.architect_button:
                scheduleRefresh();
                break;
            case R.id.engineer_button:
                scheduleRefresh();
                break;
            case R.id.contractor_button:
                scheduleRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles flipped within 250 ms of each other lead to only one refresh. Type 1 allows
     * updateResultSections to start a fresh search of all three categories when none is checked
     * and the query is not empty.
     */
    public final void scheduleRefresh() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateResultSections(1);
            }
        }, 250L);

    }

    /**
     * History rows are handled by a separate listener object that is given this activity.
     */
    public final RecyclerViewClickListener recentSuggestClickListener = new SearchHistoryClickListener(
            this);

    /**
     * Action code 100 does the same as the architect see-more label. Any other action opens the
     * details screen for the clicked index in the architect results.
     */
    public final RecyclerViewClickListener architectClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int action) {
            if (action == 100) {
                openSearchExpertHome(QueryCategory.architect, searchView.getQuery().toString());
                return;
            }
            openExpertDetails(ExpertContentSearchActivity.this, QueryCategory.architect, position);
        }
    };

    /**
     * Engineer version of the architect row listener: action 100 opens the full engineer list, and
     * any other action opens engineer details.
     */
    public final RecyclerViewClickListener engineerClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int action) {
            if (action == 100) {
                openSearchExpertHome(QueryCategory.engineer, searchView.getQuery().toString());
                return;
            }
            openExpertDetails(ExpertContentSearchActivity.this, QueryCategory.engineer, position);
        }
    };

    /**
     * Contractor version of the same row listener.
     */
    public final RecyclerViewClickListener contractorClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int action) {
            if (action == 100) {
                openSearchExpertHome(QueryCategory.contractor, searchView.getQuery().toString());
                return;
            }
            openExpertDetails(ExpertContentSearchActivity.this, QueryCategory.contractor, position);
        }
    };
    /**
     * Called only by a fetch listener whose category came back empty, so categories with results
     * never decrement the counter. Example: architect and contractor are searched, so the counter
     * is 2; both return empty, taking it to 1 and then 0, and the toast shows if the network is
     * available. If architect returns results, the counter stops at 1 and no toast appears.
     */
    public static void showNoResultIfDone(ExpertContentSearchActivity self) {
        self.pendingFetches -= 1;
        if (self.pendingFetches == 0 && NetworkHelper
                .getOrCreate(self).isNetworkAvailable(true)) {
            AndroidDesignHelper.showStatusToast(self.context, self.getResources()
                    .getString(R.string.sr_no_result_found), AndroidDesignHelper.TYPE_WARNING);
        }
    }


    /**
     * Submit runs the search. Any text change returns to the history and suggestion list and
     * debounces the lookup of suggestions.
     */
    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String searchString) {
            // Shows the results area first. Type 0 only sets section visibility from the toggles;
            // the actual queries are left to doMySearch.
            recentSuggest.setVisibility(View.INVISIBLE);
            scrollViewVertical.setVisibility(View.VISIBLE);
            updateResultSections(0);
            // The trimmed term is what gets tracked and searched. For a blank term, doMySearch
            // returns at once, after the result area has already been shown.
            searchString = searchString.trim();

            if (!TextUtils.isEmpty(searchString)) {
                searchView.clearFocus();
            }
            // The event is recorded even when the trimmed term is empty.
            AnalyticsUtil.trackEvar("InternalSearch_Click", "Internal Search Term",
                    searchString);
            doMySearch(searchString);
            // Returning false lets the SearchView also carry out its default submit action.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String searchQueryText) {
            // Any edit, including clearing the field, hides the result rows and shows the list
            // again.
            scrollViewVertical.setVisibility(View.INVISIBLE);
            recentSuggest.setVisibility(View.VISIBLE);
            // Empty text reloads recent searches right away. Otherwise, the heading switches to
            // suggestions and work for the typed text is posted after 500 ms. Each keystroke
            // cancels the previous post, so only text left unchanged for 500 ms is used.
            if (TextUtils.isEmpty(searchQueryText)) {
                textSearch.setText(getResources().getString(R.string.ra_recent_searches));
                loadSuggestions();
            } else {
                textSearch.setText(getResources().getString(R.string.ri_suggested_serches));
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new ExpertContentSearchRunnable(
                        ExpertContentSearchActivity.this, searchQueryText), 500L);
            }
            return false;
        }
    };

    /**
     * Static and given the activity explicitly. The position indexes the helper's list for that
     * category, so it has to match what the adapter currently shows, or get throws
     * IndexOutOfBoundsException. Each element must also be Serializable at runtime, or the cast
     * fails. The detail screen receives CATEGORY, POSITION and EXPERT extras.
     */
    public static void openExpertDetails(ExpertContentSearchActivity self, QueryCategory queryCategory,
                                         int selectedPosition) {
        Intent intent = new Intent(self.context, ExpertDetailsActivity.class);
        intent.putExtra("CATEGORY", queryCategory);
        intent.putExtra("POSITION", selectedPosition);
        switch (queryCategory) {
            case architect:
                intent.putExtra("EXPERT", (Serializable) self.expertSearchHelper.getArchitectSearchResult()
                        .get(selectedPosition));
                break;
            case engineer:
                intent.putExtra("EXPERT", (Serializable) self.expertSearchHelper.getEngineerSearchResult()
                        .get(selectedPosition));
                break;
            case contractor:
                intent.putExtra("EXPERT", (Serializable) self.expertSearchHelper.getContractorSearchResult()
                        .get(selectedPosition));
                break;
            default:
                break;
        }
        self.startActivity(intent);
    }

    /**
     * Starts the category searches for a submitted term. An empty term leaves the screen
     * unchanged.
     */
    private void doMySearch(String searchTerm) {
        if (TextUtils.isEmpty(searchTerm)) {
            return;
        }

        // Clears old results and hides every row wrapper. A wrapper becomes visible again only
        // when its category's callback returns a non-empty list.
        expertSearchHelper.getArchitectSearchResult().clear();
        architectAdapter.notifyDataSetChanged();
        expertSearchHelper.getContractorSearchResult().clear();
        contractorAdapter.notifyDataSetChanged();
        expertSearchHelper.getEngineerSearchResult().clear();
        engineerAdapter.notifyDataSetChanged();
        architectWrapper.setVisibility(View.GONE);
        engineerWrapper.setVisibility(View.GONE);
        contractorWrapper.setVisibility(View.GONE);

        pendingFetches = 0;
        // All checked and none checked both query every category and set the counter to 3. Mixed
        // toggles add one per category actually searched; for example, architect and contractor
        // checked gives 2.
        if (architectButton.isChecked() && engineerButton.isChecked() && contractorButton.isChecked()) {
            pendingFetches = 3;
            searchArchitects(searchTerm);
            searchEngineers(searchTerm);
            searchContractors(searchTerm);
        } else if (!architectButton.isChecked() && !engineerButton.isChecked() && !contractorButton.isChecked()) {
            pendingFetches = 3;
            searchArchitects(searchTerm);
            searchEngineers(searchTerm);
            searchContractors(searchTerm);
        } else {
            if (architectButton.isChecked()) {
                pendingFetches += 1;
                searchArchitects(searchTerm);
            }

            if (engineerButton.isChecked()) {
                pendingFetches += 1;
                searchEngineers(searchTerm);
            }

            if (contractorButton.isChecked()) {
                pendingFetches += 1;
                searchContractors(searchTerm);
            }
        }
    }

    /**
     * Ignores the result flag and error type. It only refreshes the history list, including after
     * the RestError path in loadSuggestions.
     */
    public final DataFetchListener initialFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean result, ErrorTypes errorType) {
            if (recentSuggestAdapter != null) {
                recentSuggestAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Runs when an architect search completes. A non-empty list reveals the row, and an empty one
     * counts toward the "no result" toast. See-more is shown only for more than 10 items: 11 or
     * more shows it, and 10 or fewer hides it.
     */
    public final DataFetchListener architectFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean result, ErrorTypes errorType) {
            if (architectAdapter != null) {
                architectAdapter.notifyDataSetChanged();
            }
            if (!expertSearchHelper.getArchitectSearchResult().isEmpty()) {
                architectWrapper.setVisibility(View.VISIBLE);
            } else {
                showNoResultIfDone(ExpertContentSearchActivity.this);
            }
            if (architectAdapter != null && architectAdapter.getItemCount() <= 10) {
                seeMoreArchitect.setVisibility(View.GONE);
            } else {
                seeMoreArchitect.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Same handling as the architect listener, applied to engineer results, wrapper and see-more
     * label.
     */
    public final DataFetchListener engineerFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean result, ErrorTypes errorType) {
            if (engineerAdapter != null) {
                engineerAdapter.notifyDataSetChanged();
            }
            if (!expertSearchHelper.getEngineerSearchResult().isEmpty()) {
                engineerWrapper.setVisibility(View.VISIBLE);
            } else {
                showNoResultIfDone(ExpertContentSearchActivity.this);
            }
            if (engineerAdapter != null && engineerAdapter.getItemCount() <= 10) {
                seeMoreEngineer.setVisibility(View.GONE);
            } else {
                seeMoreEngineer.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Same handling as the architect listener, applied to contractor results, wrapper and see-more
     * label.
     */
    public final DataFetchListener contractorFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean result, ErrorTypes errorType) {
            if (contractorAdapter != null) {
                contractorAdapter.notifyDataSetChanged();
            }
            if (!expertSearchHelper.getContractorSearchResult().isEmpty()) {
                contractorWrapper.setVisibility(View.VISIBLE);
            } else {
                showNoResultIfDone(ExpertContentSearchActivity.this);
            }
            if (contractorAdapter != null && contractorAdapter.getItemCount() <= 10) {
                seeMoreContractor.setVisibility(View.GONE);
            } else {
                seeMoreContractor.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Empties the row before the request so earlier results are not shown while it runs. The final
     * argument is passed as true, as in the other two category searches.
     */
    public final void searchArchitects(String searchTerm) {
        expertSearchHelper.getArchitectSearchResult().clear();
        architectAdapter.notifyDataSetChanged();

        expertSearchHelper.searchByCategory(QuerySearch.architect,
                searchTerm, architectFetchListener, true);
    }

    /**
     * Engineer counterpart of searchArchitects, reporting to engineerFetchListener.
     */
    public final void searchEngineers(String searchTerm) {
        expertSearchHelper.getEngineerSearchResult().clear();
        engineerAdapter.notifyDataSetChanged();

        expertSearchHelper.searchByCategory(QuerySearch.engineer, searchTerm, engineerFetchListener,
                true);
    }

    /**
     * Contractor counterpart of searchArchitects, reporting to contractorFetchListener.
     */
    public final void searchContractors(String searchTerm) {
        expertSearchHelper.getContractorSearchResult().clear();
        contractorAdapter.notifyDataSetChanged();

        expertSearchHelper.searchByCategory(QuerySearch.contractor, searchTerm,
                contractorFetchListener, true);
    }

    /**
     * The receiving activity gets the category under CATEGORY and the raw query text under
     * QUERY_TERM; the text may be empty or untrimmed.
     */
    public final void openSearchExpertHome(QueryCategory queryCategory, String searchString) {
        Intent intent = new Intent(ExpertContentSearchActivity.this, SearchExpertHomeActivity.class);
        intent.putExtra("CATEGORY", queryCategory);
        intent.putExtra("QUERY_TERM", searchString);
        startActivity(intent);
    }

    /**
     * Requests search history filtered by the categories from addCategoryTypes, reporting through
     * initialFetchListener. Without network, nothing is requested and the list keeps its current
     * contents.
     */
    public final void loadSuggestions() {
        ArrayList<String> categoryTypes = new ArrayList<>();
        addCategoryTypes(categoryTypes);
        ExpertSearchHelper helper = expertSearchHelper;
        DataFetchListener listener = initialFetchListener;
        if (NetworkHelper.getOrCreate(helper.context).isNetworkAvailable(true)) {
            try {
                // A RestError thrown while setting up or sending the request is turned into a
                // failure callback, so the history list is still refreshed.
                SearchServiceCommunicator.initialize(helper.context)
                        .fetchSearchHistory(Constants.DEFAULT_LIMIT_LONG, Constants.DEFAULT_OFFSET, categoryTypes,
                                new SearchHistoryListener(helper, listener, true));
            } catch (RestError e) {
                if (listener != null) {
                    listener.onDataFetched(Boolean.FALSE, ErrorTypes.REST_ERROR);
                }
            }
        }
    }

    /**
     * Type 0 comes from submit and type 1 from the debounced toggle refresh. pendingFetches is set
     * to the number of checked toggles. Checked categories get their heading and row shown, while
     * unchecked ones are cleared and hidden; no new search is started while at least one toggle is
     * checked. Example: only engineer checked gives a counter of 1, engineer shown, and architect
     * and contractor emptied and hidden.
     */
    public final void updateResultSections(int type) {
        pendingFetches = 0;
        if (architectButton.isChecked()) {
            pendingFetches += 1;
            architectHeading.setVisibility(View.VISIBLE);
            // See-more appears only when the row already holds more than 10 items.
            if (architectAdapter.getItemCount() > 10) {
                seeMoreArchitect.setVisibility(View.VISIBLE);
            } else {
                seeMoreArchitect.setVisibility(View.GONE);
            }
            if (architectRecyclerView != null) {
                architectRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (engineerButton.isChecked()) {
            pendingFetches += 1;
            engineerHeading.setVisibility(View.VISIBLE);
            if (engineerAdapter.getItemCount() > 10) {
                seeMoreEngineer.setVisibility(View.VISIBLE);
            } else {
                seeMoreEngineer.setVisibility(View.GONE);
            }
            if (engineerRecyclerView != null) {
                engineerRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (contractorButton.isChecked()) {
            pendingFetches += 1;
            contractorHeading.setVisibility(View.VISIBLE);
            if (contractorAdapter.getItemCount() > 10) {
                seeMoreContractor.setVisibility(View.VISIBLE);
            } else {
                seeMoreContractor.setVisibility(View.GONE);
            }
            if (contractorRecyclerView != null) {
                contractorRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        // Unchecking a category discards its results as well as hiding its section.
        if (!architectButton.isChecked()) {
            expertSearchHelper.getArchitectSearchResult().clear();
            architectAdapter.notifyDataSetChanged();
            architectHeading.setVisibility(View.GONE);
            seeMoreArchitect.setVisibility(View.GONE);
            if (architectRecyclerView != null) {
                architectRecyclerView.setVisibility(View.GONE);
            }
        }
        if (!engineerButton.isChecked()) {
            expertSearchHelper.getEngineerSearchResult().clear();
            engineerAdapter.notifyDataSetChanged();
            engineerHeading.setVisibility(View.GONE);
            seeMoreEngineer.setVisibility(View.GONE);
            if (engineerRecyclerView != null) {
                engineerRecyclerView.setVisibility(View.GONE);
            }
        }
        if (!contractorButton.isChecked()) {
            expertSearchHelper.getContractorSearchResult().clear();
            contractorAdapter.notifyDataSetChanged();
            contractorHeading.setVisibility(View.GONE);
            seeMoreContractor.setVisibility(View.GONE);
            if (contractorRecyclerView != null) {
                contractorRecyclerView.setVisibility(View.GONE);
            }
        }
        // No toggle checked is treated as all categories, so all three sections are shown again
        // below.
        if ((!architectButton.isChecked() && !engineerButton.isChecked() && !contractorButton.isChecked())) {
            // Only the toggle path with a non-empty query searches here. The counter is set to 3
            // after the three calls, and none of those calls changes it. On submit, doMySearch
            // does the searching instead.
            if (!TextUtils.isEmpty(searchView.getQuery().toString()) && type == 1) {
                searchArchitects(searchView.getQuery().toString());
                searchEngineers(searchView.getQuery().toString());
                searchContractors(searchView.getQuery().toString());
                pendingFetches = 3;
            }
            expertSearchHelper.getArchitectSearchResult().clear();
            architectAdapter.notifyDataSetChanged();
            expertSearchHelper.getEngineerSearchResult().clear();
            engineerAdapter.notifyDataSetChanged();
            expertSearchHelper.getContractorSearchResult().clear();
            contractorAdapter.notifyDataSetChanged();

            architectHeading.setVisibility(View.VISIBLE);
            if (architectAdapter.getItemCount() > 10) {
                seeMoreArchitect.setVisibility(View.VISIBLE);
            } else {
                seeMoreArchitect.setVisibility(View.GONE);
            }
            if (architectRecyclerView != null) {
                architectRecyclerView.setVisibility(View.VISIBLE);
            }
            engineerHeading.setVisibility(View.VISIBLE);
            if (engineerAdapter.getItemCount() > 10) {
                seeMoreEngineer.setVisibility(View.VISIBLE);
            } else {
                seeMoreEngineer.setVisibility(View.GONE);
            }
            if (engineerRecyclerView != null) {
                engineerRecyclerView.setVisibility(View.VISIBLE);
            }
            contractorHeading.setVisibility(View.VISIBLE);
            if (contractorAdapter.getItemCount() > 10) {
                seeMoreContractor.setVisibility(View.VISIBLE);
            } else {
                seeMoreContractor.setVisibility(View.GONE);
            }
            if (contractorRecyclerView != null) {
                contractorRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Appends to the given list and returns that same list. Names include their double quotes and
     * always come in architect, engineer, contractor order. Example: engineer alone gives one
     * entry, "engineer" in quotes; none checked or all checked gives all three.
     */
    public final List<String> addCategoryTypes(List<String> categoryList) {
        if (architectButton.isChecked() || engineerButton.isChecked() || contractorButton.isChecked()) {
            if (architectButton.isChecked() && engineerButton.isChecked() && contractorButton.isChecked()) {
                categoryList.add("\"architect\"");
                categoryList.add("\"engineer\"");
                categoryList.add("\"contractor\"");
            } else {
                // Indices 0, 1 and 2 follow the button order architect, engineer, contractor, and
                // the loop maps each checked index to its quoted name.
                Boolean[] types = new Boolean[]{architectButton.isChecked(), engineerButton.isChecked(),
                        contractorButton.isChecked()};
                for (int i = 0; i < types.length; i++) {
                    if (types[i]) {
                        if (i == 0) {
                            categoryList.add("\"architect\"");
                        } else {
                            if (i == 1) {
                                categoryList.add("\"engineer\"");
                            } else {
                                categoryList.add("\"contractor\"");
                            }
                        }
                    }
                }
            }
        } else {
            categoryList.add("\"architect\"");
            categoryList.add("\"engineer\"");
            categoryList.add("\"contractor\"");
        }
        return categoryList;
    }
}
