/*
 * Runs the article search screen: a results list, a suggestion list, and like, favourite and open
 * actions on each result. On creation it binds the results adapter to ArticleHelper's article
 * list. It then starts either a term search, when the intent carries extras, or a category
 * request; dataFetchListener refreshes the adapter when either finishes. Like and favourite taps
 * build a request from SearchHelper's article result at the tapped position and post it through
 * UserProfileServiceCommunicator with a listener object given this activity and the position.
 * handleLikeResponse and handleFavouriteResponse take such a reply and either toggle that result's
 * flags or open ErrorReportingActivity. Picking a suggestion clears the articles and searches its
 * term.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.home_page.fragment.HomePageFragment;
import com.ralrenor.utec.adapters.ArticleContentSearchAdapter;
import com.ralrenor.utec.adapters.SearchArticlesAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ArticleHelper;
import com.ralrenor.utec.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Queries;
import com.ralrenor.utec.models.Suggest;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.utils.LearnUtils;
import com.ralrenor.utec.values.ErrorTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Declares View.OnClickListener, but its onClick is empty; taps on list rows go through the two
 * RecyclerViewClickListener fields instead.
 */
public class SearchArticlesActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = SearchArticlesActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    public ArticleHelper articleHelper;
    public SearchView searchView;
    public TextView titleText;
    public RelativeLayout contentRelativeLayout;
    public SearchArticlesAdapter articlesAdapter;
    public RecyclerView contentRecyclerView;
    public ArticleContentSearchAdapter contentSearchAdapter;
    public SearchHelper searchHelper;
    /**
     * Nothing is posted to it in this class, but onDestroy drops any pending callbacks and
     * messages so none run after the activity is gone.
     */
    public final Handler handler = new Handler();
    public final List<String> contentTypes = new ArrayList<>();
    /**
     * Taken from the QUERY_TERM extra; it stays null when the activity is started without that
     * extra.
     */
    public String queryTerm = null;
    /**
     * Each error report gets the current value and then increments it, so the first failure
     * reports 0 and the next reports 1. Nothing in this class resets it.
     */
    public int errorRetryCount = 0;

    /**
     * Backs contentSearchAdapter directly and is handed out by getSuggestLists, so entries added
     * through that getter show after a notify. The suggestion click listener reads its term by
     * position.
     */
    public final List<Suggest> suggestLists = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_articles);

        AnalyticsUtil.trackScreenName("Search Article");

        // Both helpers come from getOrCreateInstance on the application context. Their lists are
        // shared state, not owned by this activity.
        articleHelper = ArticleHelper.getOrCreateInstance(getApplicationContext());
        searchHelper = SearchHelper.getOrCreateInstance(getApplicationContext());
        queryTerm = getIntent().getStringExtra("QUERY_TERM");
        recyclerView = findViewById(R.id.recyclerView);
        contentRecyclerView = findViewById(R.id.recycler_content_search);
        searchView = findViewById(R.id.article_searchView);

        // Only puts the passed term in the search box; the search for it is started from the
        // extras further down.
        if (queryTerm != null && !TextUtils.isEmpty(queryTerm)) {
            searchView.setQuery(queryTerm, true);
        }
        titleText = findViewById(R.id.title_text);
        contentRelativeLayout = findViewById(R.id.content_relative);
        // Wraps the category's enum name in literal double quotes, so QueryCategory.article gives
        // the string "article" including its quote marks.
        contentTypes.add("\"" + QueryCategory.article.name() + "\"");

        searchView.setOnQueryTextListener(new SearchArticlesQueryListener(this));

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the list articleHelper's searches fill (and a tap opens from), not a
        // copy, so notifyDataSetChanged after a fetch is enough to refresh it.
        articlesAdapter = new SearchArticlesAdapter(getApplicationContext(), articleHelper.getArticles(), articleClickListener);
        recyclerView.setAdapter(articlesAdapter);

        // Any extras at all take the term branch; if the bundle lacks QUERY_TERM, the local term
        // is null and is still passed on. With no extras, a category request is built from the
        // current article count.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String queryTermLocal = bundle.getString("QUERY_TERM");
            articleHelper.searchByTerm(queryTermLocal, dataFetchListener, true);
        } else {
            articleHelper.sendSearchRequest(articleHelper.buildCategoryRequest(articleHelper.getArticles().size()), dataFetchListener);
        }

        contentRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutContentManager = new LinearLayoutManager(this);
        contentRecyclerView.setLayoutManager(layoutContentManager);
        // The adapter receives suggestLists itself rather than a snapshot, so later changes to the
        // list only need a notify.
        contentSearchAdapter = new ArticleContentSearchAdapter(getApplicationContext(), suggestLists, suggestClickListener);
        contentRecyclerView.setAdapter(contentSearchAdapter);
        contentSearchAdapter.notifyDataSetChanged();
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
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Takes a View so it can serve as a click handler; it just runs the normal back action.
     */
    public void onBack(View view) {
        onBackPressed();
    }


    /**
     * On success, flips the favourite flag of SearchHelper's article result at position and
     * refreshes the list. On failure, opens ErrorReportingActivity. isArticle only chooses between
     * the article and video event names in the report.
     */
    public final void handleFavouriteResponse(RestResponse response, int position, boolean isArticle) {
        if (Objects.equals(response.getStatus(), "success")) {
            // A null flag counts as not favourite, so a null becomes true and a true becomes
            // false.
            if (searchHelper.getArticleSearchResult().get(position).getIsFavourite() != null && searchHelper.getArticleSearchResult().get(position).getIsFavourite()) {
                searchHelper.getArticleSearchResult().get(position).setIsFavourite(false);
            } else {
                searchHelper.getArticleSearchResult().get(position).setIsFavourite(true);
            }
            articlesAdapter.notifyDataSetChanged();
        } else {
            Intent intent = new Intent(getApplicationContext(), ErrorReportingActivity.class);
            // The report gets the count before the increment.
            intent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount = errorRetryCount + 1;
            if (isArticle) {
                intent.putExtra("problemEventName", "Save Article updated");

            } else {
                intent.putExtra("problemEventName", "Save Video updated");
            }
            // HomePageFragment is the class passed to AppHelpers.putExtrasWithClassHash for this
            // report.
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", TAG, HomePageFragment.class, "faultModuleVersion");
            // faultCode is set only when the reply carries an exception with an error and an error
            // code. The checks run in sequence on the same key, so if the code contains several of
            // these strings, the last one that matches wins, e.g. 504 over 500.
            if (response.getException() != null && response.getException().getError() != null) {
                if (com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "500")) {
                        intent.putExtra("faultCode", 500);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "400")) {
                        intent.putExtra("faultCode", 400);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "404")) {
                        intent.putExtra("faultCode", 404);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "503")) {
                        intent.putExtra("faultCode", 503);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "504")) {
                        intent.putExtra("faultCode", 504);
                    }
                    com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(response, intent, "exceptionErrorCode");
                }
            }
            startActivity(intent);
        }
    }

    /**
     * Same success and failure split as handleFavouriteResponse, but toggles the liked flag and
     * adjusts the like count. contentName and name go only into the analytics event.
     */
    public final void handleLikeResponse(RestResponse response, int position, String contentName, String name) {
        if (Objects.equals(response.getStatus(), "success")) {

            // Unliking path: a liked result with likeCount 5 becomes not liked with likeCount 4. A
            // null count is left null.
            if (searchHelper.getArticleSearchResult().get(position).getIsLiked() != null && searchHelper.getArticleSearchResult().get(position).getIsLiked()) {
                searchHelper.getArticleSearchResult().get(position).setIsLiked(false);
                if (searchHelper.getArticleSearchResult().get(position).getLikeCount() != null) {
                    int likeCount = searchHelper.getArticleSearchResult().get(position).getLikeCount().intValue();
                    searchHelper.getArticleSearchResult().get(position).setLikeCount(likeCount - 1);
                }
            } else {
                // Liking path: a null or false flag becomes true, and a count of 4 becomes 5. The
                // "Content Liked" events are pushed only when the count is non-null, so a result
                // without a count is liked silently.
                searchHelper.getArticleSearchResult().get(position).setIsLiked(true);
                if (searchHelper.getArticleSearchResult().get(position).getLikeCount() != null) {
                    int likeCount = searchHelper.getArticleSearchResult().get(position).getLikeCount().intValue();
                    searchHelper.getArticleSearchResult().get(position).setLikeCount(likeCount + 1);
                    // eventValue carries only ContentType for the second logger; arrayValue
                    // carries both ContentType and ContentName for the first.
                    Map<String, String> eventValue = new HashMap<String, String>();
                    eventValue.put("ContentType", name);
                    Map<String, Object> arrayValue = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", name, eventValue, "ContentName", contentName);
                    arrayValue.put("ContentName", contentName);
                    BaseApplication.cleverTapApi.pushEvent("Content Liked", arrayValue);
                    FacebookUtils.logEventWithParams("Content Liked", eventValue, this);
                }
            }
            articlesAdapter.notifyDataSetChanged();
        } else {
            // Unlike the favourite path, this builds the intent on the activity itself, and it
            // passes AllPlansIntroActivity as the fault module class.
            Intent intent = new Intent(this, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount = errorRetryCount + 1;
            intent.putExtra("problemEventName", "Like updated Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", TAG, AllPlansIntroActivity.class, "faultModuleVersion");
            if (response.getException() != null && response.getException().getError() != null) {
                if (com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "500")) {
                        intent.putExtra("faultCode", 500);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "400")) {
                        intent.putExtra("faultCode", 400);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "404")) {
                        intent.putExtra("faultCode", 404);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "503")) {
                        intent.putExtra("faultCode", 503);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "504")) {
                        intent.putExtra("faultCode", 504);
                    }
                    com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(response, intent, "exceptionErrorCode");
                }
            }
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Refreshes only on success; a failed fetch leaves the list and shows nothing. A success that
     * yields no rows adds a warning toast on top of the refresh.
     */
    public final DataFetchListener dataFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean isSuccess, ErrorTypes errorType) {
            if (articlesAdapter != null && isSuccess) {
                articlesAdapter.notifyDataSetChanged();
                if (articlesAdapter.getItemCount() == 0) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.sr_no_result_found), AndroidDesignHelper.TYPE_WARNING);
                }
            }
        }
    };

    /**
     * clickAction selects the action: 222 likes or unlikes, 333 favourites or unfavourites, and
     * any other value opens the detail pager. All actions index the results with position.
     */
    public final RecyclerViewClickListener articleClickListener = (itemView, position, clickAction) -> {
        switch (clickAction) {
            case 222:
                /**
                 * 1. Check network
                 * 2. Call Like Rest
                 */

                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    PostLikeRequest postLikeRequest = new PostLikeRequest();
                    List<Queries> queries = new ArrayList<Queries>();
                    Queries query = new Queries();
                    query.setResourcePath(searchHelper.getArticleSearchResult().get(position).getResourcePath());
                    // The content type is always "article" here. The user id comes from
                    // SharedPreferencesHelper.
                    query.setContentType("article");
                    query.setUserId(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getUserId());
                    String message = "" + searchHelper.getArticleSearchResult().get(position);
                    // The request asks for the opposite of the current state: liked true sends
                    // false, while false or null sends true. The local flag changes only when the
                    // reply arrives.
                    if (searchHelper.getArticleSearchResult().get(position).getIsLiked() != null && searchHelper.getArticleSearchResult().get(position).getIsLiked()) {
                        query.setIsLiked(false);
                    } else {
                        query.setIsLiked(true);
                    }
                    queries.add(query);
                    postLikeRequest.setQueries(queries);
                    // The title is what the listener receives as its type.
                    String type = searchHelper.getArticleSearchResult().get(position).getTitle();
                    try {
                        UserProfileServiceCommunicator.initialize(getApplicationContext())
                                .addLike(postLikeRequest, new SearchArticlesLikeResponseListener(this, position, type));
                    } catch (RestError restError) {
                        // A RestError thrown while starting the call only shows a toast; no error
                        // report opens here.
                        AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }

                break;

            case 333:
                // Tracking runs before the network check, so it is recorded even when the request
                // is not sent.
                com.android.tools.r8.AppHelpers.trackArticleResourcePath(searchHelper.getArticleSearchResult().get(position), "Favourites_Click", "ArticleName");
                // A null favourite flag takes the add branch, matching how handleFavouriteResponse
                // treats null as not favourite.
                if (searchHelper.getArticleSearchResult().get(position).getIsFavourite() != null && searchHelper.getArticleSearchResult().get(position).getIsFavourite()) {
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                        PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                        com.android.tools.r8.AppHelpers.setUnfavouriteArticleRequest(searchHelper.getArticleSearchResult().get(position), postUnfavouriteRequest, "article");
                        try {
                            UserProfileServiceCommunicator.initialize(getApplicationContext())
                                    .removeMaterialDealerFavourite(postUnfavouriteRequest, new SearchArticlesUnfavouriteResponseListener(this, position));
                        } catch (
                                RestError restError) {
                            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }

                } else {

                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                        PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                        com.android.tools.r8.AppHelpers.setFavouriteArticleRequest(searchHelper.getArticleSearchResult().get(position), postFavouriteRequest, "article");
                        try {
                            UserProfileServiceCommunicator.initialize(getApplicationContext())
                                    .addFavourite(postFavouriteRequest, new SearchArticlesResponseListener(this, position));
                        } catch (
                                RestError restError) {
                            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }
                break;

            default:
                // The detail pager gets the helper's materials converted to LearnTopics. The
                // tapped position indexes that converted list, not SearchHelper's results.
                List<Article> learnTopicLists = articleHelper.getMaterialsForActivity();
                List<LearnTopic> articleList = new ArrayList<>();
                articleList = Converters.articlesToLearnTopics(learnTopicLists);
                openArticleDetailActivity(position, articleList);
                break;
        }
    };

    /**
     * Hides the suggestion panel and shows the result list before searching.
     */
    public final RecyclerViewClickListener suggestClickListener = (View view, int position, int clickAction) -> {
        contentRelativeLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The articles list is cleared first, so the adapter bound to it shows only the new term's
        // results once dataFetchListener refreshes it.
        articleHelper.articles.clear();
        articleHelper.searchByTerm(suggestLists.get(position).getTerm(), dataFetchListener, true);
    };

    /**
     * Does nothing when position is past the end of articleList, e.g. position 5 with 5 topics.
     * This avoids an index failure when the two lists differ in length.
     */
    private void openArticleDetailActivity(int position, List<LearnTopic> articleList) {
        if (articleList.size() > position) {
            Intent intent = new Intent(this, VideoArticleViewPagerActivity.class);
            String resourcePathClick = LearnUtils.getTopicResourcePath(position, articleList);
            Bundle bundle = com.android.tools.r8.AppHelpers.putLearnBundleExtra(position, articleList, intent, "resourcePath");
            com.android.tools.r8.AppHelpers.putSerializableBundle(bundle, "list_video_article", (Serializable) articleList, "openArticleDetailActivity: topic ", articleList);
            // The pager reads the list, the position and the resource path from the bundle nested
            // under data_video_article.
            bundle.putInt("position_video_article", position);
            intent.putExtra("data_video_article", bundle);
            // 2006 is the request code any result from the pager comes back under.
            startActivityForResult(intent, 2006);
        }
    }

    /**
     * Static, so a caller passes the activity explicitly; its application context feeds both the
     * network check and the communicator. Offline, nothing is sent and no toast shows; a RestError
     * while starting the call shows the default error toast.
     */
    public static void postSearchQueries(SearchArticlesActivity mActivity, List queryLists) {
        if (NetworkHelper.getOrCreate(mActivity.getApplicationContext()).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.initialize(mActivity.getApplicationContext())
                        .fetchSearchHistoryByType(queryLists, new SearchSuggestionResponseListener(mActivity));
            } catch (RestError re) {
                AndroidDesignHelper.showStatusToast(mActivity.getApplicationContext(), mActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    public List<Suggest> getSuggestLists() {
        return suggestLists;
    }

}
