/*
 * Runs a material search screen with three parts: a SearchView, a list of recent or suggested
 * searches, and a row of category toggle buttons that narrow the material results. Typing shows
 * history or debounced suggestions, and submitting loads results. One shared Handler delays both
 * suggestion lookups and filter-driven searches, so posting either cancels any that are still
 * pending. MaterialHelper owns the result list the adapter shows; the activity clears it, starts a
 * new search and switches between the suggestion list, results and empty view in
 * materialFetchListener. applyMaterialFilter turns toggle states into category strings, stores
 * them on MaterialHelper's filter and then reruns the current query.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.MaterialAdapter;
import com.ralrenor.utec.adapters.RecentSuggestSearchAdapter;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utec.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.values.Constants;

import java.util.ArrayList;
import java.util.List;

public class MaterialSearchActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = ExpertContentSearchActivity.class.getSimpleName();
    public Context context;
    public RecyclerView initialRecyclerView;
    public MaterialAdapter materialAdapter;
    public RelativeLayout recentSuggestLayout;
    public RecyclerView materialRecyclerView;
    public RecentSuggestSearchAdapter recentSuggestAdapter;
    public SearchView searchView;
    public TextView searchTextView;
    public int lastPosition;
    public SearchHelper searchHelper;
    public RelativeLayout emptyView;
    public ToggleButton allButton, cementButton, hardwareButton, electricalsButton, steelButton, paintsButton, sanitaryButton, bricksButton, sandButton, aggregatesButton, electricButton;
    public MaterialHelper materialHelper;
    /**
     * Shared by the typing debounce and the filter rerun, and cleared in onDestroy so no delayed
     * search runs after the screen is gone.
     */
    public final Handler handler = new Handler();
    /**
     * Stays true until the first successful fetch of a search. materialFetchListener uses it to
     * swap the suggestion views for the results only once, and to decide whether a failed fetch
     * shows the empty view.
     */
    public boolean firstFetchPending = true;
    /**
     * The last query sent by searchMaterials, used to drop a repeated submit. Text changes and
     * filter reruns reset it to null so the same text can be searched again.
     */
    public String lastQuery = null;
    /**
     * The query the filter rerun searches with; it is read when the delayed runnable executes, not
     * when it is posted.
     */
    public String currentQuery = null;
    /**
     * Category names built from the checked toggles; applyMaterialFilter replaces it with a new
     * empty list whenever All is checked.
     */
    public List<String> selectedTypes = new ArrayList<>();
    public boolean isLoading = false;
    public int searchCount;
    public int pendingRequests;

    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_search);
        context = getApplicationContext();
        searchHelper = SearchHelper.getOrCreateInstance(this.context);
        materialHelper = MaterialHelper.getOrCreateInstance(getApplicationContext());
        searchView = findViewById(R.id.search_view_material);
        allButton = findViewById(R.id.all);
        cementButton = findViewById(R.id.cement);
        hardwareButton = findViewById(R.id.hardware);
        electricalsButton = findViewById(R.id.electricals);
        steelButton = findViewById(R.id.steel);
        paintsButton = findViewById(R.id.paints);
        sanitaryButton = findViewById(R.id.sanitary);
        bricksButton = findViewById(R.id.bricks);
        sandButton = findViewById(R.id.sand);
        aggregatesButton = findViewById(R.id.aggregates);
        electricButton = findViewById(R.id.electric);

        initialRecyclerView = findViewById(R.id.initial_recyclerview);
        searchTextView = findViewById(R.id.text_search);
        recentSuggestLayout = findViewById(R.id.recent_suggest);
        searchTextView.setText(getResources().getString(R.string.ra_recent_searches));
        materialRecyclerView = findViewById(R.id.material_recycler_view);
        emptyView = findViewById(R.id.empty_view);

        initialRecyclerView.setHasFixedSize(true);
        LinearLayoutManager initialLayoutManager = new LinearLayoutManager(this.context);
        initialRecyclerView.setLayoutManager(initialLayoutManager);
        // Both adapters get the helper-owned lists directly, so the code refreshes them with
        // notifyDataSetChanged instead of passing new data.
        recentSuggestAdapter = new RecentSuggestSearchAdapter(this.context, searchHelper.getSearchHistoryResult(), false, recentClickListener);
        initialRecyclerView.setAdapter(recentSuggestAdapter);

        materialRecyclerView.setHasFixedSize(true);
        LinearLayoutManager materialLayoutManager = new LinearLayoutManager(getApplicationContext());
        materialRecyclerView.setLayoutManager(materialLayoutManager);
        materialAdapter = new MaterialAdapter(getApplicationContext(), materialHelper.getMaterialSearchResult(), false, this.materialClickListener);
        materialRecyclerView.setAdapter(materialAdapter);
        materialRecyclerView.addOnScrollListener(new MaterialSearchScrollListener(this, materialLayoutManager));

        // The listeners are attached before the initial setChecked calls below, so those calls go
        // through onCheckedChanged whenever they change a button's state.
        allButton.setOnCheckedChangeListener(this);
        cementButton.setOnCheckedChangeListener(this);
        hardwareButton.setOnCheckedChangeListener(this);
        electricalsButton.setOnCheckedChangeListener(this);
        steelButton.setOnCheckedChangeListener(this);
        paintsButton.setOnCheckedChangeListener(this);
        sanitaryButton.setOnCheckedChangeListener(this);
        bricksButton.setOnCheckedChangeListener(this);
        sandButton.setOnCheckedChangeListener(this);
        aggregatesButton.setOnCheckedChangeListener(this);
        electricButton.setOnCheckedChangeListener(this);
        searchView.setIconified(true);
        searchView.setOnQueryTextListener(queryTextListener);
        searchTextView.setText(getString(R.string.ra_recent_searches));
        searchTextView.setAllCaps(true);
        searchView.setQuery("", false);
        searchView.clearFocus();
        // All starts checked and disabled, so it can't be unchecked by hand; it is enabled only
        // while some category is selected.
        allButton.setChecked(true);
        allButton.setEnabled(false);
        cementButton.setChecked(false);
        hardwareButton.setChecked(false);
        electricalsButton.setChecked(false);
        steelButton.setChecked(false);
        paintsButton.setChecked(false);
        sanitaryButton.setChecked(false);
        bricksButton.setChecked(false);
        sandButton.setChecked(false);
        aggregatesButton.setChecked(false);
        electricButton.setChecked(false);
        recentSuggestLayout.setVisibility(View.VISIBLE);
    }

    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String newText) {
            // Any edit clears lastQuery, so resubmitting the same text afterwards runs a fresh
            // search instead of being ignored.
            lastQuery = null;
            recentSuggestLayout.setVisibility(View.VISIBLE);
            materialRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);

            if (TextUtils.isEmpty(newText)) {
                searchTextView.setText(getResources().getString(R.string.ra_recent_searches));
               materialRecyclerView.setVisibility(View.GONE);
                searchTextView.setVisibility(View.VISIBLE);
                initialRecyclerView.setVisibility(View.VISIBLE);
                ArrayList<String> types = new ArrayList<>();
                // The type string includes literal double quotes as part of its value.
                types.add("\"material\"");
                searchHelper.fetchSearchHistory(Constants.DEFAULT_LIMIT_LONG, Constants.DEFAULT_OFFSET, types, recentFetchListener, true);
           } else {
                searchTextView.setText(getResources().getString(R.string.ri_suggested));
               materialRecyclerView.setVisibility(View.GONE);
               searchTextView.setVisibility(View.VISIBLE);
               initialRecyclerView.setVisibility(View.VISIBLE);
               // Debounce suggestion lookups while the user is typing
               handler.removeCallbacksAndMessages(null);
               // For example, typing "s", "sa", "san" less than 500 ms apart cancels the first two
               // runnables and only the lookup for "san" runs. Because the handler is shared, this
               // also cancels a pending filter rerun.
               handler.postDelayed(new MaterialSearchRunnable(MaterialSearchActivity.this, newText), 500);
           }
           // Returning false leaves the SearchView's default handling in place.
           return false;
       }

       @Override
        public boolean onQueryTextSubmit(String query) {
            // Trimming first means a query of only spaces counts as empty and is rejected by
            // searchMaterials.
            query = query.trim();

            if(!TextUtils.isEmpty(query)) {
                // Re-arms the one-time switch to the results view for this new search.
                firstFetchPending = true;
                searchView.clearFocus();
            }

            searchMaterials(query);

            return false;
        }
    };

    private void searchMaterials(String query) {
        // Skips empty queries and exact repeats of the last sent query. For example, submitting
        // "cement" twice in a row sends one request.
        if (TextUtils.isEmpty(query) || query.equals(lastQuery)) return;
        currentQuery = query;
        lastQuery = query;
        // The old results are cleared and the adapter is told before the request goes out, so
        // stale rows never show under a new query.
        materialHelper.getMaterialSearchResult().clear();
        materialAdapter.notifyDataSetChanged();
        materialHelper.searchMaterials(query, materialFetchListener, true);
    }

    public final DataFetchListener recentFetchListener = (dataFetch, errorType) -> {
        if(recentSuggestAdapter != null) {
            recentSuggestAdapter.notifyDataSetChanged();
        }
    };

    public final DataFetchListener materialFetchListener = (dataFetch, errorType) -> {
        // A successful fetch switches the views only on the first page of a search, then refreshes
        // the adapter and clears isLoading. Later pages only refresh.
        if(dataFetch){
            if(firstFetchPending){
                 firstFetchPending = false;
                 materialRecyclerView.setVisibility(View.VISIBLE);
                 searchTextView.setVisibility(View.GONE);
                 initialRecyclerView.setVisibility(View.GONE);
                 emptyView.setVisibility(View.GONE);
            }
            materialAdapter.notifyDataSetChanged();
            isLoading = false;
        } else {
            // A failure before any result has arrived shows the empty view. A failure after
            // results exist re-arms firstFetchPending and keeps the current views.
            if(firstFetchPending && materialHelper.getMaterialSearchResult().isEmpty()){
                 emptyView.setVisibility(View.VISIBLE);
                 materialRecyclerView.setVisibility(View.GONE);
                 initialRecyclerView.setVisibility(View.GONE);
             } else {
                 firstFetchPending = true;
             }
        }
    };

    public final RecyclerViewClickListener recentClickListener = new MaterialRecentSearchItemClickListener(MaterialSearchActivity.this);
    public final RecyclerViewClickListener materialClickListener = new MaterialSearchResultItemClickListener(MaterialSearchActivity.this);

    public final void callMaterialPartner(int position) {
        // position indexes getMaterialsForActivity(), so it must be a valid index in that list. No
        // call is placed when the entry's mobile number is null or empty.
        if (!TextUtils.isEmpty(materialHelper.getMaterialsForActivity().get(position).getMobileNumber())) {
            callMaskingHelper.placeCall(materialHelper.getMaterialsForActivity().get(position).getMobileNumber(), "Partner", materialHelper.getMaterialsForActivity().get(position).getName(), materialHelper.getMaterialsForActivity().get(position).getResourcePath());
        }
    }

    @Override
    protected void onDestroy() {
        // Drops queued debounced lookups and filter reruns before the activity is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All passes 0 and every category passes 1. The category mode rereads all toggles, so the
        // id only has to choose between the two modes.
        switch (buttonView.getId()) {
            case R.id.all:
                applyMaterialFilter(0, isChecked);
                break;
            case R.id.cement:
                applyMaterialFilter(1, isChecked);
                break;
            case R.id.hardware:
                applyMaterialFilter(1, isChecked);
                break;
            case R.id.electricals:
                applyMaterialFilter(1, isChecked);
                break;
            case R.id.steel:
                applyMaterialFilter(1, isChecked);
                break;
            case R.id.paints:
                applyMaterialFilter(1, isChecked);
                break;
            case R.id.sanitary:
                applyMaterialFilter(1, isChecked);
                break;
            case R.id.bricks:
                applyMaterialFilter(1, isChecked);
                break;
            case R.id.sand:
                applyMaterialFilter(1, isChecked);
                break;
            case R.id.aggregates:
                applyMaterialFilter(1, isChecked);
                break;
            case R.id.electric:
                applyMaterialFilter(1, isChecked);
                break;
            default:
                break;
        }
    }

    public final void applyMaterialFilter(int select, boolean isChecked) {
        // The filter's type list is emptied first and filled again only when selectedTypes is
        // non-empty, so the All state searches with no type restriction.
        materialHelper.getMaterialFilter().getProductMaterialTypes().clear();

        if (select == 0)
        {
            if (isChecked)
            {
                allButton.setEnabled(false);
                selectedTypes = null;
                selectedTypes = new ArrayList<>();
                // setChecked fires onCheckedChanged only when the state changes, so each category
                // that was checked calls applyMaterialFilter again in category mode before this
                // call ends.
                cementButton.setChecked(false);
                steelButton.setChecked(false);
                hardwareButton.setChecked(false);
                paintsButton.setChecked(false);
                sanitaryButton.setChecked(false);
                bricksButton.setChecked(false);
                sandButton.setChecked(false);
                aggregatesButton.setChecked(false);
                electricalsButton.setChecked(false);
                electricButton.setChecked(false);
            }
            else
            {
                allButton.setEnabled(true);
            }
        } else
        {
            boolean select1 = false;
            allButton.setEnabled(true);
            // If All was checked, this re-enters applyMaterialFilter with select 0 and isChecked
            // false. That call enables All and posts a rerun, which the removeCallbacks at the end
            // of this call cancels.
            allButton.setChecked(false);

            if (cementButton.isChecked())
            {
                selectedTypes.add("Cement");
                select1 = true;
            }
            if (steelButton.isChecked())
            {
                selectedTypes.add("Steel");
                select1 = true;
            }
            if (hardwareButton.isChecked())
            {
                selectedTypes.add("Hardware");
                select1 = true;
            }
            if (paintsButton.isChecked())
            {
                selectedTypes.add("Paints");
                select1 = true;
            }
            if (sanitaryButton.isChecked())
            {
                selectedTypes.add("Sanitary Ware");
                select1 = true;
            }
            if (bricksButton.isChecked())
            {
                selectedTypes.add("Bricks");
                select1 = true;
            }
            if (sandButton.isChecked())
            {
                selectedTypes.add("Sand");
                select1 = true;
            }
            if (aggregatesButton.isChecked()) {
                selectedTypes.add("Aggregates");
                select1 = true;
            }
            if (electricalsButton.isChecked())
            {
                selectedTypes.add("Electricals");
                select1 = true;
            }
            if (electricButton.isChecked())
            {
                selectedTypes.add("Electric wires and fittings");
                select1 = true;
            }

            // Example: unchecking the only checked category leaves select1 false. setChecked(true)
            // on All re-enters in All mode, which swaps selectedTypes for a new empty list, so the
            // check below leaves the filter types empty.
            if (!select1)
            {
                allButton.setChecked(true);
                allButton.setEnabled(false);
            }
        }
        if(selectedTypes != null && selectedTypes.size() != 0) {
            materialHelper.getMaterialFilter().setProductMaterialTypes(selectedTypes);
        }
        // Only the last rerun posted within 500 ms survives, so a burst of toggle changes,
        // including the re-entrant calls above, produces one search.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            String query = currentQuery;
            // lastQuery is cleared so a later submit of the same text isn't treated as a repeat
            // after the filter changed the results.
            lastQuery = null;
            materialHelper.getMaterialSearchResult().clear();
            materialAdapter.notifyDataSetChanged();
            materialHelper.searchMaterials(query, materialFetchListener, true);
        }, 500);
    }
}
