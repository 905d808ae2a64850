/*
 * Keeps per-trade search results and search history, and sends free-text searches limited to one
 * trade category. searchByCategory builds a base request for architect, engineer or contractor
 * with buildSearchRequest, adds the search key with addSearchTerm and sets the paging offset. It
 * then passes the request to fetchSearchResults, which checks the network and hands results to an
 * ExpertSearchListener. getInstance only returns an instance already stored in the static field,
 * and throws otherwise.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.content.Context;
import android.location.Location;

import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SearchHistory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.values.ErrorTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpertSearchHelper {

    public final List<Expert> architectSearchResult = new ArrayList<>();
    public final List<Expert> engineerSearchResult = new ArrayList<>();
    public final List<Expert> contractorSearchResult = new ArrayList<>();
    public final List<SearchHistory> searchHistoryResult = new ArrayList<>();
    public QuerySearch searchCategory;
    /**
     * Totals per search category. Nothing here writes to it; it is reached through getSearchCount.
     */
    public Map<QuerySearch, Long> searchCount = new HashMap<>();

    public static ExpertSearchHelper instance;
    public final Context context;
    public final SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * Makes sure the LocationHelper instance exists without keeping it, and keeps the preferences
     * helper for reading the saved location.
     */
    public ExpertSearchHelper(Context context) {
        this.context = context;
        LocationHelper.getOrCreateInstance(context);
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
    }

    /**
     * Throws IllegalStateException until the static instance field has been assigned. No method in
     * this class assigns it.
     */
    public static synchronized ExpertSearchHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(ExpertSearchHelper.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Works like ExpertHelper.fetchExperts: a network check, then the search with an
     * ExpertSearchListener given this helper, the category and the newData flag. Otherwise
     * NETWORK_ERROR or REST_ERROR is reported, and a null listener is skipped.
     */
    public final void fetchSearchResults(final QuerySearch querySearch, GetSearchRequest searchRequest, final DataFetchListener dataFetchListener, final boolean newData) {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.initialize(context).search(searchRequest, new ExpertSearchListener(this, querySearch, newData, dataFetchListener));
            } catch (RestError restError) {
                if (dataFetchListener != null) {
                    dataFetchListener.onDataFetched(false, ErrorTypes.REST_ERROR);
                }
            }
        } else {
            if (dataFetchListener != null) {
                dataFetchListener.onDataFetched(false, ErrorTypes.NETWORK_ERROR);
            }
        }
    }

    /**
     * Each trade uses its own cached list size as the paging offset, e.g. 10 cached engineers give
     * offset 10, or 0 when newData is true. Any other QuerySearch value sends nothing and gets no
     * callback.
     */
    public void searchByCategory(QuerySearch querySearch, String searchKey, final DataFetchListener dataFetchListener, boolean newData) {
        if (querySearch == QuerySearch.architect) {
            QuerySearch query = QuerySearch.architect;
            // addSearchTerm resets the offset to 0, so the offset from the cached list size is
            // applied again afterwards unless new data is requested.
            GetSearchRequest searchRequest = buildSearchRequest(query, architectSearchResult.size());
            addSearchTerm(searchKey, searchRequest);
            searchRequest.setOffset(newData ? 0l : (long) architectSearchResult.size());
            fetchSearchResults(query, searchRequest, dataFetchListener, newData);
        }
        if (querySearch == QuerySearch.engineer) {
            QuerySearch query = QuerySearch.engineer;
            GetSearchRequest searchRequest = buildSearchRequest(query, engineerSearchResult.size());
            addSearchTerm(searchKey, searchRequest);
            searchRequest.setOffset(newData ? 0l : (long) engineerSearchResult.size());
            fetchSearchResults(query, searchRequest, dataFetchListener, newData);
        }
        if (querySearch == QuerySearch.contractor) {
            QuerySearch query = QuerySearch.contractor;
            GetSearchRequest searchRequest = buildSearchRequest(query, contractorSearchResult.size());
            addSearchTerm(searchKey, searchRequest);
            searchRequest.setOffset(newData ? 0l : (long) contractorSearchResult.size());
            fetchSearchResults(query, searchRequest, dataFetchListener, newData);
        }
    }

    /**
     * Builds a request for one trade with a page size of 10: the trade's name as the category
     * value, the saved location if there is one, and isApproved true. An unmatched querySearch
     * sends an empty category list.
     */
    public final GetSearchRequest buildSearchRequest(QuerySearch querySearch, int offset) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();

        ArrayList<QueryObject> searchQueryObjects = new ArrayList<>();

        QueryObject searchCateQueryObject = new QueryObject();
        ArrayList<String> searchCategory = new ArrayList<>();
        if (querySearch == QuerySearch.architect) {
            searchCategory.add("architect");
        } else if (querySearch == QuerySearch.engineer) {
            searchCategory.add("engineer");
        } else if (querySearch == QuerySearch.contractor) {
            searchCategory.add("contractor");
        }
        searchCateQueryObject.setType("category");
        searchCateQueryObject.setValue(searchCategory);
        searchCateQueryObject.toString();
        searchQueryObjects.add(searchCateQueryObject);
        searchQueryObjects.toString();

        // The location goes in as "latitude,longitude", the same form
        // ExpertHelper.getLocationQueryObject uses.
        QueryObject locationObject = null;
        Location location = sharedPreferencesHelper.getSavedLocation();
        if (location != null) {

            locationObject = new QueryObject();
            locationObject.setType(QueryTypes.location.toString());
            String locationInput = location.getLatitude() + "," + location.getLongitude();
            ArrayList<String> locationValue = new ArrayList<>();
            locationValue.add(locationInput);
            locationObject.setValue(locationValue);
        }

        if (locationObject != null) {
            searchQueryObjects.add(locationObject);
        }
        searchQueryObjects.toString();

        QueryObject isApprovedQuery = new QueryObject();
        ArrayList<String> isApprovedValue = new ArrayList<>();
        isApprovedValue.add("true");
        isApprovedQuery.setType("isApproved");
        isApprovedQuery.setValue(isApprovedValue);
        searchQueryObjects.add(isApprovedQuery);

        getSearchRequest.setQuery(searchQueryObjects);
        getSearchRequest.setOffset((long) offset);
        getSearchRequest.setLimit(10l);

        return getSearchRequest;
    }

    /**
     * Appends a searchAllFields condition holding the key, changing and returning the same
     * request. A null query list leaves the request unchanged.
     */
    public final GetSearchRequest addSearchTerm(String searchKey, GetSearchRequest searchRequest) {
        if (searchRequest.getQuery() != null) {
            QueryObject searchQueryObject = new QueryObject();
            searchQueryObject.setType(QueryTypes.searchAllFields.toString());
            ArrayList<String> queryValues = new ArrayList<>();
            queryValues.add(searchKey);
            searchQueryObject.setValue(queryValues);
            searchRequest.getQuery().add(searchQueryObject);
            searchRequest.setOffset(0l);
        }
        return searchRequest;
    }

    public List<Expert> getArchitectSearchResult() {
        return architectSearchResult;
    }

    public List<Expert> getContractorSearchResult() {
        return contractorSearchResult;
    }

    public List<Expert> getEngineerSearchResult() {
        return engineerSearchResult;
    }

    public QuerySearch getSearchCategory() {
        return searchCategory;
    }

    public Map<QuerySearch, Long> getSearchCount() {
        return searchCount;
    }

    public List<SearchHistory> getSearchHistoryResult() {
        return searchHistoryResult;
    }

    public void setSearchCategory(final QuerySearch searchCategory) {
        this.searchCategory = searchCategory;
    }
}
