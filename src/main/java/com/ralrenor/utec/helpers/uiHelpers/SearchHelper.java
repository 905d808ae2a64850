/*
 * Keeps one shared search state per app and feeds it with paged results for five categories:
 * experts, materials, design plans, articles and videos. searchByCategory takes the offset from
 * the size of the matching result list, buildRequest turns the category into a list of query
 * objects with a page limit of 10, addQueryTerm appends the free-text term, and search sends the
 * request by a route chosen per category. handleResponse takes a finished response, clears the
 * list on a new search, appends the page and reports to the DataFetchListener. A page of exactly
 * 10 items gets a placeholder entry with a null id or title, which marks a load-more row at the
 * end of the list. getOrCreateInstance must run before getInstance, and the result lists are live,
 * so readers see each appended page.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.content.Context;
import android.location.Location;

import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SearchHistory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetArticleSearchResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetDesignSearchResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetMaterialSearchResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.values.ErrorTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.android.volley.Request;

/**
 * Holds the search results and the current category as mutable instance state. All callers are
 * meant to share the one instance kept in the static field.
 */
public class SearchHelper {
    public final Context context;
    /**
     * Created lazily by getOrCreateInstance and never reset by the code here, so the first Context
     * passed in stays for the life of the process.
     */
    public static SearchHelper instance = null;
    public final SharedPreferencesHelper sharedPreferences;
    public QuerySearch searchCategory;

    /**
     * Synchronized so that two threads racing on the first call cannot build two instances. After
     * the first call the context argument is ignored and the existing instance is returned.
     */
    public static synchronized SearchHelper getOrCreateInstance(final Context context) {
        if (instance == null) {
            instance = new SearchHelper(context);
        }
        return instance;
    }

    /**
     * Fails fast with IllegalStateException when nothing has created the instance yet. Callers
     * that cannot supply a Context must run after some earlier getOrCreateInstance call.
     */
    public static synchronized SearchHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SearchHelper" + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Makes sure the location and shared-preferences singletons exist before any request is built.
     * buildRequest reads the saved location through sharedPreferences.
     */
    public SearchHelper(final Context context) {
        this.context = context;
        LocationHelper.getOrCreateInstance(context);
        this.sharedPreferences = SharedPreferencesHelper.getOrCreateInstance(context);
    }

    /**
     * The getter hands back this map itself and not a copy, so changes a caller makes show up
     * here.
     */
    public Map<QuerySearch, Long> searchCount = new HashMap<>();

    /**
     * Returns the live map that the caller and this class share.
     */
    public Map<QuerySearch, Long> getSearchCount() {
        return searchCount;
    }

    public QuerySearch getSearchCategory() {
        return searchCategory;
    }

    public void setSearchCategory(final QuerySearch searchCategory) {
        this.searchCategory = searchCategory;
    }

    /**
     * Each getter returns the list itself, so UI adapters can bind to it directly. handleResponse
     * changes these lists in place, and a trailing entry with a null id or title is the load-more
     * placeholder, not a real result.
     */
    public final List<SearchHistory> searchHistoryResults = new ArrayList<>();
    public final List<Expert> expertResults = new ArrayList<>();
    public final List<Material> materialResults = new ArrayList<>();
    public final List<HousePlanList> designResults = new ArrayList<>();
    public final List<Article> articleResults = new ArrayList<>();
    public final List<VideoAssistData> videoResults = new ArrayList<>();

    public List<SearchHistory> getSearchHistoryResult() {
        return searchHistoryResults;
    }

    public List<Expert> getExpertSearchResult() {
        return expertResults;
    }

    public List<Material> getMaterialSearchResult() {
        return materialResults;
    }

    public List<HousePlanList> getDesignSearchResult() {
        return designResults;
    }

    public List<Article> getArticleSearchResult() {
        return articleResults;
    }

    public List<VideoAssistData> getVideoSearchResult() {
        return videoResults;
    }

    /**
     * While the device is offline this returns without calling the listener. This differs from
     * search, which reports NETWORK_ERROR. A RestError thrown while the call is being set up is
     * reported at once as REST_ERROR, and later results arrive through
     * ContentSearchHistoryListener.
     */
    public void fetchSearchHistory(final Long limit, final Long offset, final List<String> categoryList, final DataFetchListener dataFetchListener, final boolean isNewData) {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.initialize(context).fetchSearchHistory(limit, offset, categoryList, new ContentSearchHistoryListener(this, dataFetchListener, isNewData));
            } catch (RestError e) {
                if (dataFetchListener != null) {
                    dataFetchListener.onDataFetched(Boolean.FALSE, ErrorTypes.REST_ERROR);
                }
            }
        }
    }

    /**
     * The arguments reach the communicator in the order query, then categoryList. Like
     * fetchSearchHistory, it stays silent when offline and reports a RestError thrown during setup
     * as REST_ERROR.
     */
    public void fetchSuggestions(final List<String> categoryList, final String query, final DataFetchListener dataFetchListener, final boolean isNewData) {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.initialize(context).fetchSuggestions(query, categoryList, new SearchHistoryRefreshListener(this, dataFetchListener, isNewData));
            } catch (RestError e) {
                if (dataFetchListener != null) {
                    dataFetchListener.onDataFetched(Boolean.FALSE, ErrorTypes.REST_ERROR);
                }
            }
        }
    }

    /**
     * Picks the matching list, uses its current size as the paging offset, and sends a page
     * request for that category. A category outside the five checked here sends nothing and never
     * calls the listener. For example, 10 experts plus a placeholder make 11 entries, so the
     * offset is 10.
     */
    public void searchByCategory(final QuerySearch category, final String queryTerm, final DataFetchListener dataFetchListener, final boolean isNewData) {
        if (category == QuerySearch.expert) {
            // A trailing load-more row (null id) is not a result, so it is left out of the offset.
            int expertOffset = expertResults.size();
            if (expertOffset > 0 && expertResults.get(expertOffset - 1).getId() == null) {
                expertOffset--;
            }
            final GetSearchRequest getSearchRequest = buildRequest(QuerySearch.expert, expertOffset);
            addQueryTerm(queryTerm, getSearchRequest);
            search(QuerySearch.expert, getSearchRequest, dataFetchListener, isNewData);
        }
        // For materials, and for the categories after it, the offset is the list size exactly as
        // it stands.
        if (category == QuerySearch.material) {
            final GetSearchRequest getSearchRequest = buildRequest(QuerySearch.material, materialResults.size());
            addQueryTerm(queryTerm, getSearchRequest);
            search(QuerySearch.material, getSearchRequest, dataFetchListener, isNewData);
        }
        // The design category goes out as designLibrary. search and handleResponse only recognise
        // that value, so the mapping must stay in step in all three places.
        if (category == QuerySearch.design) {
            final GetSearchRequest getSearchRequest = buildRequest(QuerySearch.designLibrary, designResults.size());
            addQueryTerm(queryTerm, getSearchRequest);
            search(QuerySearch.designLibrary, getSearchRequest, dataFetchListener, isNewData);
        }
        if (category == QuerySearch.article) {
            final GetSearchRequest getSearchRequest = buildRequest(QuerySearch.article, articleResults.size());
            addQueryTerm(queryTerm, getSearchRequest);
            search(QuerySearch.article, getSearchRequest, dataFetchListener, isNewData);
        }
        if (category == QuerySearch.video) {
            final GetSearchRequest getSearchRequest = buildRequest(QuerySearch.video, videoResults.size());
            addQueryTerm(queryTerm, getSearchRequest);
            search(QuerySearch.video, getSearchRequest, dataFetchListener, isNewData);
        }
    }

    /**
     * Appends a searchAllFields query whose value is a one-element list holding the term. It does
     * nothing when the request has no query list, but buildRequest always sets one, so calls from
     * searchByCategory always append. A null term is still added as that single element.
     */
    public final GetSearchRequest addQueryTerm(final String queryTerm, final GetSearchRequest getSearchRequest) {
        if (getSearchRequest.getQuery() != null) {
            QueryObject searchAllFields = new QueryObject();
            searchAllFields.setType(QueryTypes.searchAllFields.toString());
            List<String> searchQueryList = new ArrayList<>();
            searchQueryList.add(queryTerm);
            searchAllFields.setValue(searchQueryList);
            getSearchRequest.getQuery().add(searchAllFields);
        }
        return getSearchRequest;
    }

    /**
     * Sends the request by category. Experts, materials and articles go through communicator
     * methods. Design and video requests are posted straight through NetworkManager, and the
     * response class named there decides the type that handleResponse later casts to. The expert
     * and material routes catch only RestError, while the design, article and video routes turn
     * any Exception into REST_ERROR. When offline, only NETWORK_ERROR is reported.
     */
    public final void search(final QuerySearch category, final GetSearchRequest getSearchRequest, final DataFetchListener dataFetchListener, final boolean isNewData) {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            if (category == QuerySearch.expert) {
                try {
                    SearchServiceCommunicator.initialize(context).search(getSearchRequest, new SearchQueryListener(this, category, isNewData, dataFetchListener));
                } catch (RestError e) {
                    if (dataFetchListener != null) {
                        dataFetchListener.onDataFetched(Boolean.FALSE, ErrorTypes.REST_ERROR);
                    }
                }
            } else if (category == QuerySearch.material) {
                try {
                    SearchServiceCommunicator.initialize(context).searchMaterials(getSearchRequest, new SearchQueryPageListener(this, category, isNewData, dataFetchListener));
                } catch (RestError e) {
                    if (dataFetchListener != null) {
                        dataFetchListener.onDataFetched(Boolean.FALSE, ErrorTypes.REST_ERROR);
                    }
                }
            } else if (category == QuerySearch.designLibrary) {
                try {
                    // design results are requested directly through the network manager
                    SearchServiceCommunicator communicator = SearchServiceCommunicator.initialize(context);
                    // The listener carries the category and the isNewData flag, so the response
                    // can later be merged into the right list with the right clearing behaviour.
                    SearchQueryRefreshListener listener = new SearchQueryRefreshListener(this, category, isNewData, dataFetchListener);
                    NetworkManager manager = NetworkManager.createInstance(communicator.context);
                    // The arguments are a POST of the request body to the search endpoint, to be
                    // deserialized as GetDesignSearchResponse. The tag is GetSearchRequest's
                    // simple class name, and the Boolean flags are passed through as written.
                    manager.sendRestRequest(Request.Method.POST, "https://api.example/searchService/search", getSearchRequest, GetDesignSearchResponse.class, Boolean.FALSE, Boolean.TRUE,
                            GetSearchRequest.class.getSimpleName(), Boolean.TRUE, listener);
                } catch (Exception e) {
                    if (dataFetchListener != null) {
                        dataFetchListener.onDataFetched(Boolean.FALSE, ErrorTypes.REST_ERROR);
                    }
                }
            } else if (category == QuerySearch.article) {
                try {
                    SearchServiceCommunicator.initialize(context).searchArticles(getSearchRequest, new SearchQueryFallbackListener(this, category, isNewData, dataFetchListener));
                } catch (Exception e) {
                    if (dataFetchListener != null) {
                        dataFetchListener.onDataFetched(Boolean.FALSE, ErrorTypes.REST_ERROR);
                    }
                }
            } else if (category == QuerySearch.video) {
                try {
                    // video results are requested directly through the network manager
                    SearchServiceCommunicator communicator = SearchServiceCommunicator.initialize(context);
                    // Same direct path as the design case, but the response is parsed into
                    // GetVideoAssistSearchResponse, which the video branch of handleResponse
                    // expects.
                    SearchQueryRetryListener listener = new SearchQueryRetryListener(this, category, isNewData, dataFetchListener);
                    NetworkManager manager = NetworkManager.createInstance(communicator.context);
                    manager.sendRestRequest(Request.Method.POST, "https://api.example/searchService/search", getSearchRequest, GetVideoAssistSearchResponse.class, Boolean.FALSE, Boolean.TRUE,
                            GetSearchRequest.class.getSimpleName(), Boolean.TRUE, listener);
                } catch (Exception e) {
                    if (dataFetchListener != null) {
                        dataFetchListener.onDataFetched(Boolean.FALSE, ErrorTypes.REST_ERROR);
                    }
                }
            }
        } else {
            // Only the offline case reaches this point, and it is the one place here that reports
            // NETWORK_ERROR.
            if (dataFetchListener != null) {
                dataFetchListener.onDataFetched(false, ErrorTypes.NETWORK_ERROR);
            }
        }
    }

    /**
     * Builds the query list in a fixed order: the category filter first, then location for experts
     * and materials, then the article persona filter, then isApproved for experts and materials.
     * It sets the offset and a fixed limit of 10. For example, an expert request with a saved
     * location of latitude 12.5 and longitude 77.6 gets these three queries: category ["expert"],
     * location ["12.5,77.6"] and isApproved ["true"].
     */
    public final GetSearchRequest buildRequest(final QuerySearch category, final int offSet) {
        final GetSearchRequest request = new GetSearchRequest();
        final List<QueryObject> queries = new ArrayList<>();

        QueryObject categoryQuery = new QueryObject();
        List<String> categories = new ArrayList<>();
        // A category outside the five listed, including QuerySearch.design, leaves this list
        // empty, and the category query is still added with no value.
        if (category == QuerySearch.expert) {
            categories.add("expert");
        } else if (category == QuerySearch.material) {
            categories.add("material");
        } else if (category == QuerySearch.designLibrary) {
            categories.add("designLibrary");
        } else if (category == QuerySearch.article) {
            categories.add("article");
        } else if (category == QuerySearch.video) {
            categories.add("video");
        }

        categoryQuery.setType("category");
        categoryQuery.setValue(categories);
        categoryQuery.toString();
        queries.add(categoryQuery);
        queries.toString();
        if (category == QuerySearch.expert || category == QuerySearch.material) {

            QueryObject location = null;
            // With no saved location the location query is left out, and the request goes out
            // filtered by category and approval only.
            Location savedLocation = sharedPreferences.getSavedLocation();
            if (savedLocation != null) {
                location = new QueryObject();
                location.setType(QueryTypes.location.toString());
                // Latitude and longitude are joined with a comma, with no space, using Java's
                // default double-to-string form.
                String locationString = savedLocation.getLatitude() + "," + savedLocation.getLongitude();
                List<String> locationList = new ArrayList<>();
                locationList.add(locationString);
                location.setValue(locationList);
            }

            if (location != null) {
                queries.add(location);
            }
            queries.toString();
        }

        if (category == QuerySearch.article) {
            // The article persona filter carries one fixed value taken as written.
            QueryObject personaFilter = new QueryObject();
            List<String> filter = new ArrayList<>();
            filter.add("IHB");
            personaFilter.setType("personaArticleFilter");
            personaFilter.setValue(filter);
            queries.add(personaFilter);
        }

        if (category == QuerySearch.expert || category == QuerySearch.material) {
            QueryObject approvedSolutions = new QueryObject();
            List<String> showTrue = new ArrayList<>();
            showTrue.add("true");
            approvedSolutions.setType("isApproved");
            approvedSolutions.setValue(showTrue);
            queries.add(approvedSolutions);
        }

        request.setQuery(queries);
        request.setOffset((long) offSet);
        // This limit of 10 is why handleResponse treats a page of exactly 10 items as a sign that
        // more may follow.
        request.setLimit(10L);
        return request;
    }

    /**
     * Only the exact status string "success" counts as success. Any other status, including null,
     * reports DATA_FETCH_ERROR. The response is cast by category, so the category must match the
     * response class the request was sent with.
     */
    public final void handleResponse(final RestResponse restResponse, final QuerySearch category, final boolean isNewData, final DataFetchListener dataFetchListener) {
        if ("success".equals(restResponse.getStatus())) {
            if (category == QuerySearch.expert) {
                final GetSearchResponse response = (GetSearchResponse) restResponse;
                if (response.getResult() != null) {
                    // Converts the raw query results to Expert objects. The total row count is
                    // read but nothing below uses it to decide whether more pages exist.
                    List<Expert> results = Converters.queryResultsToExperts(response.getResult().getData());
                    Long totalRowsCount = response.getResult().getTotalRows();
                    if (isNewData) {
                        expertResults.clear();
                    }
                    // Drops the earlier load-more placeholder before appending, so at most one
                    // placeholder stays and it sits last. For example, 10 experts plus a
                    // placeholder followed by a page of 4 gives 14 experts and no placeholder.
                    if (!expertResults.isEmpty() && expertResults.get(expertResults.size() - 1).getId() == null) {
                        expertResults.remove(expertResults.size() - 1);
                    }
                    // A full page of 10 adds a placeholder with a null id. searchByCategory then
                    // leaves that placeholder out of the next offset.
                    if (results.size() == 10) {
                        Expert loadMoreExpert = new Expert();
                        loadMoreExpert.setId(null);
                        results.add(loadMoreExpert);
                    }
                    expertResults.addAll(results);
                    // A non-empty page reports true and an empty page reports false, both with a
                    // null error. This is the only branch that checks the listener for null before
                    // calling it.
                    boolean hasMore = !results.isEmpty();
                    if (dataFetchListener != null) {
                        dataFetchListener.onDataFetched(hasMore, null);
                    }
                } else {
                    if (dataFetchListener != null) {
                        dataFetchListener.onDataFetched(false, ErrorTypes.DATA_FETCH_ERROR);
                    }
                }
            } else if (category == QuerySearch.material) {
                final GetMaterialSearchResponse response = (GetMaterialSearchResponse) restResponse;
                if (response.getResult() != null && response.getResult().getData() != null) {
                    List<Material> results = Converters.queryMaterialsToMaterials(response.getResult().getData());
                    results.toString();
                    // The material branch and the branches after it call the listener without a
                    // null check, so they need a non-null listener. They report true on any
                    // non-null data, even an empty page.
                    if (isNewData) {
                        materialResults.clear();
                    }
                    // Ten materials become 11 entries with the null-id placeholder last. The next
                    // offset from searchByCategory is then 11.
                    if (results.size() == 10) {
                        Material loadMoreMaterial = new Material();
                        loadMoreMaterial.setId(null);
                        results.add(loadMoreMaterial);
                    }
                    materialResults.addAll(results);
                    dataFetchListener.onDataFetched(true, null);
                } else {
                    dataFetchListener.onDataFetched(false, ErrorTypes.DATA_FETCH_ERROR);
                }
            } else if (category == QuerySearch.designLibrary) {
                final GetDesignSearchResponse response = (GetDesignSearchResponse) restResponse;
                if (response.getResult() != null && response.getResult().getData() != null) {
                    // This list comes from the response object, so the placeholder added below is
                    // also added to the response's own data.
                    final List<HousePlanList> data = response.getResult().getData();
                    if (isNewData) {
                        designResults.clear();
                    }
                    // Design plans mark the placeholder with a null title instead of a null id, so
                    // checks for the load-more row must test the title here.
                    if (data.size() == 10) {
                        HousePlanList loadMoreHousePlan = new HousePlanList();
                        loadMoreHousePlan.setTitle(null);
                        data.add(loadMoreHousePlan);
                    }
                    designResults.addAll(data);
                    dataFetchListener.onDataFetched(true, null);
                } else {
                    dataFetchListener.onDataFetched(false, ErrorTypes.DATA_FETCH_ERROR);
                }
            } else if (category == QuerySearch.article) {
                final GetArticleSearchResponse response = (GetArticleSearchResponse) restResponse;
                if (response.getResult() != null && response.getResult().getData() != null) {
                    final List<Article> data = response.getResult().getData();
                    data.toString();
                    if (isNewData) {
                        articleResults.clear();
                    }
                    // Article placeholders are marked by a null title, the same way as design
                    // plans and videos.
                    if (data.size() == 10) {
                        Article loadMoreArticle = new Article();
                        loadMoreArticle.setTitle(null);
                        data.add(loadMoreArticle);
                    }
                    articleResults.addAll(data);
                    dataFetchListener.onDataFetched(true, null);
                } else {
                    dataFetchListener.onDataFetched(false, ErrorTypes.DATA_FETCH_ERROR);
                }
            } else if (category == QuerySearch.video) {
                final GetVideoAssistSearchResponse response = (GetVideoAssistSearchResponse) restResponse;
                if (response.getResult() != null && response.getResult().getData() != null) {
                    final List<VideoAssistData> data = response.getResult().getData();
                    if (isNewData) {
                        videoResults.clear();
                    }
                    // A full page of 10 videos gets a null-title placeholder, which makes 11
                    // entries in the list.
                    if (data.size() == 10) {
                        VideoAssistData loadMoreVideo = new VideoAssistData();
                        loadMoreVideo.setTitle(null);
                        data.add(loadMoreVideo);
                    }
                    videoResults.addAll(data);
                    dataFetchListener.onDataFetched(true, null);
                } else {
                    dataFetchListener.onDataFetched(false, ErrorTypes.DATA_FETCH_ERROR);
                }
            }
        } else {
            // Non-success statuses skip the category branches and report DATA_FETCH_ERROR, and the
            // result lists are left unchanged.
            dataFetchListener.onDataFetched(false, ErrorTypes.DATA_FETCH_ERROR);
        }
    }
}
