/*
 * Loads pages of article search results from the search service into the list held by
 * SearchHelper. searchByTerm or buildCategoryRequest builds a request, and sendSearchRequest sends
 * it after a network check, passing this helper and the caller's listener inside an
 * ArticleFetchListener. handleSearchResponse appends a returned page and reports success or
 * failure to the caller's DataFetchListener. Offsets come from the list's current size, so each
 * page continues where the loaded results end. getOrCreateInstance must run before getInstance.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.content.Context;

import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetArticleSearchResponse;
import com.ralrenor.utec.values.ErrorTypes;

import java.util.ArrayList;
import java.util.List;

public class ArticleHelper {

    public final Context context;
    /** The search helper's article results, which the search screen's like and favourite read. */
    public final List<Article> articles;
    /**
     * Set by getOrCreateInstance; getInstance throws until then.
     */
    public static ArticleHelper instance;

    public ArticleHelper(Context context) {
        this.context = context;
        SharedPreferencesHelper.getOrCreateInstance(context);
        // Calls SearchHelper.getOrCreateInstance first, so the search helper is created with this
        // context if it does not exist yet.
        articles = SearchHelper.getOrCreateInstance(context).getArticleSearchResult();
    }

    /**
     * Only the first caller's context is kept; later calls return the existing helper.
     */
    public static synchronized ArticleHelper getOrCreateInstance(Context context) {
        if (instance == null) {
            instance = new ArticleHelper(context);
        }
        return instance;
    }

    public static synchronized ArticleHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(new StringBuilder().append(ArticleHelper.class.getSimpleName())
                    .append(" is not initialized, call getInstance(...) first").toString());
        }
        return instance;
    }

    public final void sendSearchRequest(GetSearchRequest jsonObject, DataFetchListener dataFetchListener) {
        // With no network, or when the communicator throws RestError, no request goes out and the
        // listener gets false plus NETWORK_ERROR or REST_ERROR.
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.initialize(context).searchArticles(jsonObject, new ArticleFetchListener(this, dataFetchListener));
            } catch (RestError e) {
                notifyError(dataFetchListener, ErrorTypes.REST_ERROR);
            }
        } else {
            notifyError(dataFetchListener, ErrorTypes.NETWORK_ERROR);
        }
    }

    /**
     * Builds a request with a category filter for articles plus a searchAllFields filter for the
     * term, asking for 20 results from the count already loaded; with 40 articles loaded it asks
     * for items 40 to 59.
     */
    public void searchByTerm(String searchTerm, final DataFetchListener dataFetchListener, boolean newData) {
        int size = articles.size();
        GetSearchRequest searchRequest = new GetSearchRequest();
        ArrayList<QueryObject> queryList = new ArrayList<>();
        QuerySearch article = QuerySearch.article;
        QueryObject categoryObject = new QueryObject();
        ArrayList<String> categoryValues = new ArrayList<>();
        if (article == article) {
            categoryValues.add("article");
        }
        categoryObject.setType("category");
        categoryObject.setValue(categoryValues);
        categoryObject.toString();
        queryList.add(categoryObject);
        queryList.toString();
        searchRequest.setQuery(queryList);
        searchRequest.setOffset((long) size);
        searchRequest.setLimit(20L);
        if (searchRequest.getQuery() != null) {
            QueryObject queryObject = new QueryObject();
            queryObject.setType(QueryTypes.searchAllFields.toString());
            ArrayList<String> value = new ArrayList<>();
            value.add(searchTerm);
            queryObject.setValue(value);
            searchRequest.getQuery().add(queryObject);
            searchRequest.setOffset((long) articles.size());
        }
        sendSearchRequest(searchRequest, dataFetchListener);
    }

    /**
     * Same article category filter without a search term; the caller picks the offset, for example
     * 0 for the first page, and the limit stays 20.
     */
    public final GetSearchRequest buildCategoryRequest(int offset) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();
        ArrayList<QueryObject> queryList = new ArrayList<>();
        QueryObject queryObject = new QueryObject();
        queryObject.setType(QueryTypes.category.toString());
        ArrayList<String> categoryValues = new ArrayList<>();
        categoryValues.add(QueryCategory.article.toString());
        queryObject.setValue(categoryValues);
        queryList.add(queryObject);
        queryList.toString();
        getSearchRequest.setQuery(queryList);
        getSearchRequest.setOffset((long) offset);
        getSearchRequest.setLimit(20L);
        return getSearchRequest;
    }

    /**
     * A null listener is skipped here, so errors from sendSearchRequest are dropped when there is
     * no callback.
     */
    public final void notifyError(DataFetchListener dataFetchListener, ErrorTypes errorType) {
        if (dataFetchListener != null) {
            dataFetchListener.onDataFetched(false, errorType);
        }
    }

    public final void handleSearchResponse(RestResponse response, DataFetchListener dataFetchListener) {
        GetArticleSearchResponse searchResponse;
        // Anything other than a non-null response whose status is exactly "success" counts as a
        // failed fetch.
        if (response != null && ("success").equals(response.getStatus())) {
            // The cast expects a successful response to be a GetArticleSearchResponse; any other
            // subtype throws ClassCastException.
            searchResponse = (GetArticleSearchResponse) response;
            if (searchResponse.getResult() == null || searchResponse.getResult().getData() == null) {
                // Unlike notifyError, this method calls the listener without a null check, so
                // callers must pass one.
                dataFetchListener.onDataFetched(Boolean.FALSE, ErrorTypes.DATA_FETCH_ERROR);
                return;
            } else {
                List<Article> data = searchResponse.getResult().getData();
                data.toString();
                // New results are appended and never replace earlier pages, which keeps the next
                // offset equal to the list size.
                articles.addAll(data);
                dataFetchListener.onDataFetched(Boolean.TRUE, null);
            }
        } else {
            dataFetchListener.onDataFetched(Boolean.FALSE, ErrorTypes.DATA_FETCH_ERROR);
        }
    }

    public List<Article> getArticles() {
        return articles;
    }

    /**
     * Reads the static instance rather than this object, so it fails with NullPointerException if
     * getOrCreateInstance was never called.
     */
    public List<Article> getMaterialsForActivity() {
        return instance.getArticles();
    }
}
