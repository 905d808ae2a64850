/*
 * Issues search-related requests: general, article, material, video and issue searches, design
 * elements, suggestions, search history and recently used images. One instance is kept behind a
 * synchronized initialize/getInstance pair, and every call goes through
 * NetworkManager.createInstance(context).sendRestRequest with an expected response class. The
 * methods that take a GetSearchRequest share one search URL and differ mainly in the response
 * class. The two article methods first append a personaArticleFilter query object with the value
 * "IHB". Calls that take only plain parameters build a SimpleGetRequest and fill its query map.
 * searchDesignElements reads the selected language code from SharedPreferencesHelper to build its
 * path.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetIssueSearchRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchSuggestionResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostImageSearch;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetArticleSearchResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetDesignElementListResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetImageSearchResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetIssueResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetMaterialSearchResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchHistoryResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostImageSearchResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchServiceCommunicator {

    /**
     * Context from construction. Request methods must reach it as this.context, because
     * fetchSuggestions has a parameter with the same name.
     */
    public final Context context;
    public static SearchServiceCommunicator instance;
    public SearchServiceCommunicator(final Context context) {
        this.context = context;
    }
    /**
     * Throws IllegalStateException until initialize has stored an instance.
     */
    public synchronized static SearchServiceCommunicator getInstance(){
        if(instance==null){
            throw new IllegalStateException(SearchServiceCommunicator.class.getSimpleName()+" is not initialized, call getInstance(...) first");
        } else {
            return instance;
        }
    }
    /**
     * Synchronized lazy creation; only the first context passed is ever stored, and later calls
     * return the existing instance unchanged.
     */
    public synchronized static SearchServiceCommunicator initialize(final Context context){

        if(instance==null){
            instance = new SearchServiceCommunicator(context);
        }
        return instance;
    }
    /**
     * Sends the caller's request as it is, with first argument 1. searchArticles, searchMaterials,
     * searchArticleList and searchVideoAssist post to this same URL.
     */
    public void search(GetSearchRequest getSearchRequest,
                           final NetworkManagerListener<String> listener) throws RestError {
        final String url = "https://ms-api.example/searchService/search";
        NetworkManager.createInstance(this.context).sendRestRequest(
                1,
                url,
                getSearchRequest,
                GetSearchResponse.class,Boolean.FALSE, true, GetSearchResponse.class.getSimpleName(),
                true,
                listener);
    }
    public void searchArticles( GetSearchRequest getSearchRequest,
                           final NetworkManagerListener<String> listener) throws RestError {
        // A fresh QueryObject is built on every call, so each call adds exactly one filter entry
        // of type personaArticleFilter whose value list holds the single string "IHB".
        QueryObject queryObject = new QueryObject();
        List<String> list = new ArrayList<>();
        list.add("IHB");
        queryObject.setType("personaArticleFilter");
        queryObject.setValue(list);
        // Calls add on whatever getQuery() returns, so a null query list throws
        // NullPointerException here. If getQuery() returns the request's own list, sending the
        // same request object twice leaves two identical filters in it.
        getSearchRequest.getQuery().add(queryObject);

        final String url = "https://ms-api.example/searchService/search";
        NetworkManager.createInstance(this.context).sendRestRequest(
                1,
                url,
                getSearchRequest,
                GetArticleSearchResponse.class,Boolean.FALSE, true, GetArticleSearchResponse.class.getSimpleName(),
                true,
                listener);
    }
    /**
     * Same URL and request type as search, with no filter added; the reply is parsed as
     * GetMaterialSearchResponse.
     */
    public void searchMaterials(GetSearchRequest getSearchRequest,
                           final NetworkManagerListener<String> listener) throws RestError {

        final String url = "https://ms-api.example/searchService/search";
        NetworkManager.createInstance(this.context).sendRestRequest(
                1,
                url,
                getSearchRequest,
                GetMaterialSearchResponse.class,Boolean.FALSE, true, GetSearchRequest.class.getSimpleName(),
                true,
                listener);
    }

    /**
     * Adds the same personaArticleFilter as searchArticles but expects ArticlesResponse instead of
     * GetArticleSearchResponse, so the two differ only in how the reply is read.
     */
    public void searchArticleList(GetSearchRequest getSearchRequest,
                           final NetworkManagerListener<String> listener) throws RestError {
        QueryObject queryObject = new QueryObject();
        List<String> list = new ArrayList<>();
        list.add("IHB");
        queryObject.setType("personaArticleFilter");
        queryObject.setValue(list);
        getSearchRequest.getQuery().add(queryObject);

        final String url = "https://ms-api.example/searchService/search";
        NetworkManager.createInstance(this.context).sendRestRequest(
                1,
                url,
                getSearchRequest,
                ArticlesResponse.class,Boolean.FALSE, true,ArticlesResponse.class.getSimpleName(),
                true,
                listener);
    }



    /**
     * Forwards the request unchanged to the shared search URL and expects
     * GetVideoAssistSearchResponse.
     */
    public void searchVideoAssist(GetSearchRequest getSearchRequest,
                              final NetworkManagerListener<String> listener) throws RestError {
        final String url = "https://ms-api.example/searchService/search";
        NetworkManager.createInstance(this.context).sendRestRequest(
                1,
                url,
                getSearchRequest,
                GetVideoAssistSearchResponse.class,Boolean.FALSE, true, GetVideoAssistSearchResponse.class.getSimpleName(),
                true,
                listener);
    }
    public void searchDesignElements( GetMultipleSearchRequest getMultipleSearchRequest,
                               final NetworkManagerListener<String> listener) throws RestError {
        final StringBuilder stringBuilder = com.android.tools.r8.AppHelpers.createStringBuilderFromString("https://services.example/");
        final SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this.context);
        final String selectedLanguageCode = sharedPreferencesHelper.getSelectedLanguageCode();
        stringBuilder.append(selectedLanguageCode)
                .append("/searchService")
                .append("/search/designElements");
        final String url = stringBuilder.toString();
        // Sent with first argument 0 and a GetMultipleSearchRequest, unlike the GetSearchRequest
        // methods above, which all use 1.
        NetworkManager.createInstance(this.context).sendRestRequest(
                0,
                url,
                getMultipleSearchRequest,
                GetDesignElementListResponse.class,Boolean.FALSE, true, GetDesignElementListResponse.class.getSimpleName(),
                true,
                listener);
    }
    public void searchIssues(GetIssueSearchRequest getIssueSearchRequest,
                             final NetworkManagerListener<String> listener) throws RestError {

        final String url = "https://ms-api.example/searchService" + "/issueSearch";
        // Clears appId on the caller's object before dispatch, so that object still has appId set
        // to null after this method returns.
        getIssueSearchRequest.setAppId(null);
        NetworkManager.createInstance(this.context).sendRestRequest(
                1,
                url,
                getIssueSearchRequest,
                GetIssueResponse.class,Boolean.FALSE, true, GetIssueResponse.class.getSimpleName(),
                true,
                listener);
    }

    /**
     * The list parameter named context shadows the Context field, which is why the NetworkManager
     * call below must use this.context.
     */
    public void fetchSuggestions(final String prefix,
                          List<String> context,
                          NetworkManagerListener<String> listener) throws RestError {
        final String url = com.android.tools.r8.AppHelpers.concatStrings("https://ms-api.example/searchService", "/suggest");
        SimpleGetRequest request = new SimpleGetRequest();
        // Every suggestion query carries profession "IHB", the typed prefix as suggest, and the
        // caller's list as context.
        request.getQueryParams().put("profession", "IHB");
        request.getQueryParams().put("suggest", prefix);
        request.getQueryParams().put("context", context);

        // Suggestions from this method are parsed as GetSearchHistoryResponse.
        // fetchSuggestionsByType sends the same query to the same URL but expects
        // GetSearchSuggestionResponse.
        NetworkManager.createInstance(this.context).sendRestRequest(
                0,
                url,
                request,
                GetSearchHistoryResponse.class,Boolean.FALSE, true, GetSearchHistoryResponse.class.getSimpleName(),
                true,
                listener);
    }
    public void fetchSuggestionsByType(final String prefix,List<String> contextType,
                                 NetworkManagerListener<String> listener) throws RestError {
        final String url = com.android.tools.r8.AppHelpers.concatStrings("https://ms-api.example/searchService", "/suggest");
        SimpleGetRequest request = new SimpleGetRequest();
        request.getQueryParams().put("profession", "IHB");
        request.getQueryParams().put("suggest", prefix);
        request.getQueryParams().put("context", contextType);

        NetworkManager.createInstance(this.context).sendRestRequest(
                0,
                url,
                request,
                GetSearchSuggestionResponse.class,Boolean.FALSE, true, GetSearchSuggestionResponse.class.getSimpleName(),
                true,
                listener);
    }

    /**
     * Paged history read: limit, offset and the type list go into the query map exactly as the
     * caller passes them, with no defaults applied here.
     */
    public void fetchSearchHistory(Long limit,
                            Long offset,
                            List<String> type,
                            NetworkManagerListener<String> listener) throws RestError {

        String url = com.android.tools.r8.AppHelpers.concatStrings("https://services.example/searchService", "/searchHistory");
        SimpleGetRequest request = new SimpleGetRequest();
        request.getQueryParams().put("limit", limit);
        request.getQueryParams().put("offset", offset);
        request.getQueryParams().put("type", type);
        NetworkManager.createInstance(this.context).sendRestRequest(
                0,
                url,
                request,
                GetSearchHistoryResponse.class,Boolean.FALSE, true, GetSearchHistoryResponse.class.getSimpleName(),
                true,
                listener);
    }
    /**
     * Hits the same searchHistory URL with only the type filter and no paging values, and parses
     * the reply as GetSearchSuggestionResponse.
     */
    public void fetchSearchHistoryByType(List<String> type,NetworkManagerListener<String> listener) throws RestError {

        String url = com.android.tools.r8.AppHelpers.concatStrings("https://services.example/searchService", "/searchHistory");
        SimpleGetRequest request = new SimpleGetRequest();
        request.getQueryParams().put("type", type);
        NetworkManager.createInstance(this.context).sendRestRequest(
                0,
                url,
                request,
                GetSearchSuggestionResponse.class,Boolean.FALSE, true, GetSearchSuggestionResponse.class.getSimpleName(),
                true,
                listener);
    }
    /**
     * Posts the caller's PostImageSearch unchanged with first argument 1 to
     * postRecentlyUsedImages.
     */
    public void postRecentlyUsedImages(
                                    final PostImageSearch request,
                                    final NetworkManagerListener<String> listener) throws RestError {
        String url = com.android.tools.r8.AppHelpers.concatStrings("https://services.example/searchService", "/postRecentlyUsedImages");
        NetworkManager.createInstance(this.context).sendRestRequest(
                1,
                url,
                request,
                PostImageSearchResponse.class,Boolean.FALSE, true, PostImageSearchResponse.class.getSimpleName(),
                true,
                listener);
    }
    public void fetchRecentlyUsedImages(final NetworkManagerListener<String> listener) throws RestError {
        String url = com.android.tools.r8.AppHelpers.concatStrings("https://services.example/searchService", "/getRecentlyUsedImages");
        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
        // The limit is fixed at 5 and no offset is sent, so each call asks for the same first
        // page.
        simpleGetRequest.getQueryParams().put("limit", 5);
        NetworkManager.createInstance(this.context).sendRestRequest(
                0,
                url,
                simpleGetRequest,
                GetImageSearchResponse.class,Boolean.FALSE, true, GetImageSearchResponse.class.getSimpleName(),
                true,
                listener);
    }

}
