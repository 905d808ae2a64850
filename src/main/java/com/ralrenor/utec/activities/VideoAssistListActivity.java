/*
 * Lists video-assist search results for one category. onCreate shows the "video_query" extra as
 * the category and sends a search for up to 20 items. That search combines a fixed category filter
 * with an all-fields match on the name. handleSearchResponse fills the videos list that the
 * adapter displays. handleLikeResult and handleFavouriteResult change rows of that same list by
 * position, so their positions must match the adapter's rows. When a like or favourite call fails,
 * an error-report screen opens with a running retry count and any matched HTTP fault code. The
 * back image finishes, and the search bar opens the search screen with the current query text.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.home_page.fragment.HomePageFragment;
import com.ralrenor.utec.adapters.SuggestedVideoAssistListAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class VideoAssistListActivity extends BaseActivity implements View.OnClickListener {

    public TextView categoryText, queryText;
    public RecyclerView resultList;
    /**
     * Shared by the adapter and all three result handlers; it is final so the adapter's reference
     * never goes stale.
     */
    public final List<VideoAssistData> videos = new ArrayList<>();
    public SuggestedVideoAssistListAdapter adapter;
    public SearchHelper searchHelper;
    public static final String TAG = VideoAssistListActivity.class.getSimpleName();
    /**
     * Only ever incremented here, by both failure paths, so it counts failed like and favourite
     * calls since this activity was created.
     */
    public int retryCount = 0;
    public final RecyclerViewClickListener itemClickListener = new VideoAssistListClickListener(this);

    public VideoAssistListActivity() {
        new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_assist_list);
        searchHelper = SearchHelper.getOrCreateInstance(getApplicationContext());
        TextView title = findViewById(R.id.title);
        LinearLayout linearLayout = findViewById(R.id.video_list_linear);
        categoryText = findViewById(R.id.category_tv);
        resultList = findViewById(R.id.recyclerView);
        ImageView backImageView = findViewById(R.id.back_image);
        queryText = findViewById(R.id.selected_location_text);
        backImageView.setOnClickListener(this);
        RelativeLayout searchRelativeLayout = findViewById(R.id.search_view);
        searchRelativeLayout.setOnClickListener(this);
        resultList.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        resultList.setLayoutManager(manager);
        adapter = new SuggestedVideoAssistListAdapter(videos, itemClickListener, this);
        resultList.setAdapter(adapter);
        if (getIntent() != null) {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // Throws NullPointerException when the intent carries no extras at all.
            String categoryName = Objects.requireNonNull(bundle).getString("video_query");
            String query = intent.getStringExtra("QUERY_TERM");
            if (categoryName != null && !TextUtils.isEmpty(categoryName)) {
                categoryText.setText(categoryName);
                if (!TextUtils.isEmpty(categoryName)) {
                    // videos is still empty at this point, so the count passed in is 0.
                    databaseSearchCategory(categoryName, videos.size());
                }
            }
            // QUERY_TERM only fills the search-bar text; it does not change the search that was
            // sent.
            if(!TextUtils.isEmpty(query))
                queryText.setText(query);
        }
    }

    /**
     * Builds one request holding two query objects: the category filter from createCategoryQuery
     * and an all-fields match on categoryName.
     */
    private void databaseSearchCategory(String categoryName, int count) {
        GetSearchRequest searchRequest = new GetSearchRequest();
        ArrayList<QueryObject> queryObject;
        QueryObject object;
        queryObject = new ArrayList<>();
        QuerySearch searchType = QuerySearch.video;
        object = createCategoryQuery();
        queryObject.add(object);
        searchRequest.setQuery(queryObject);
        searchRequest.setOffset((long) count);
        searchRequest.setLimit(20L);

        // The query list was set a few lines above, so this branch always runs and the offset
        // always ends up 0, whatever count was passed.
        if (searchRequest.getQuery() != null) {
            QueryObject nameQueryObject = new QueryObject();
            nameQueryObject.setType(QueryTypes.searchAllFields.toString());
            ArrayList<String> queryName = new ArrayList<>();
            queryName.add(categoryName);
            nameQueryObject.setValue(queryName);
            searchRequest.getQuery().add(nameQueryObject);
            searchRequest.setOffset(0L);
        }
        // Without a network connection no request is sent, and exceptions while sending are
        // swallowed, so in either case the list simply stays empty.
        if (NetworkHelper.getOrCreate(null).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.initialize(null).searchVideoAssist(searchRequest, new VideoAssistResponseListener(this, true));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns a query object of type "category" whose single value is "video".
     */
    public final QueryObject createCategoryQuery() {
        QueryObject categoryObject = new QueryObject();
        ArrayList<String> targets = new ArrayList<>();
        targets.add("video");
        categoryObject.setType("category");
        categoryObject.setValue(targets);
        return categoryObject;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.search_view:
                Intent intent = new Intent(this, VideoAssistSearchActivity.class);
               // The current query text is forwarded only when it is non-empty, so the search
               // screen can start pre-filled.
               if(!com.android.tools.r8.AppHelpers.isTextViewEmpty(queryText))
                    intent.putExtra("QUERY_TERM", queryText.getText().toString());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Non-success statuses and null result or data are ignored. The result is cast to
     * GetVideoAssistSearchResponse, so any other RestResponse subtype throws ClassCastException.
     */
    public final void handleSearchResponse(RestResponse result, boolean querySearch) {
        if ("success".equals(result.getStatus())) {
            if (((GetVideoAssistSearchResponse)result).getResult() != null) {
                if (((GetVideoAssistSearchResponse)result).getResult().getData() != null) {
                    List<VideoAssistData> articleData = ((GetVideoAssistSearchResponse)result).getResult().getData();
                    if (querySearch) {
                        // querySearch replaces the rows instead of appending to them.
                        videos.clear();
                    }
                    if (articleData.size() > 0) {
                        // A full page gets a trailing placeholder item without a title
                        if (articleData.size() == 20) {
                            VideoAssistData spaceObject = new VideoAssistData();
                            spaceObject.setTitle(null);
                            articleData.add(spaceObject);
                        }
                        videos.addAll(articleData);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page keeps any existing rows and only replaces the category
                        // heading with the no-result text.
                        categoryText.setText(getResources().getString(R.string.sr_no_result_found));
                    }
                }
            }
        }
    }

    /**
     * Toggles the liked state of the row at position in videos and moves its count by one;
     * position must be in range or get throws.
     */
    public final void handleLikeResult(RestResponse result, int position, String content_name, String name) {
        if ("success".equals(result.getStatus())) {
            // A null liked flag counts as not liked, so a success on such a row marks it liked.
            if (videos.get(position).getIsLiked() != null && videos.get(position).getIsLiked()) {
                videos.get(position).setIsLiked(false);
                // A null like count stays null in both directions. For example, an unliked row
                // with count 4 becomes liked with count 5.
                if (videos.get(position).getLikeCount() != null) {
                    Integer count = videos.get(position).getLikeCount();
                    videos.get(position).setLikeCount(count - 1);
                }
            } else {
                videos.get(position).setIsLiked(true);
                if (videos.get(position).getLikeCount() != null) {
                    Integer count = videos.get(position).getLikeCount();
                    videos.get(position).setLikeCount(count + 1);
                    // Analytics events fire only when liking a row that has a non-null count;
                    // unliking never logs an event.
                    HashMap<String, String> clevertap = new HashMap<>();
                    clevertap.put("ContentType", name);
                    // The pushed event map carries both ContentType and ContentName. The map
                    // passed to the second logger only has ContentType unless the helper also
                    // fills that map.
                    HashMap cleverTapEvent = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", name, clevertap, "ContentName", content_name);
                    cleverTapEvent.put("ContentName", content_name);
                    BaseApplication.cleverTapApi.pushEvent("Content Liked", cleverTapEvent);
                    FacebookUtils.logEventWithParams("Content Liked", clevertap, this);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            Intent intent = new Intent(this, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", retryCount);
            // The count is read before it is incremented, so the first failure reports 0 and the
            // second reports 1.
            retryCount = retryCount + 1;
            intent.putExtra("problemEventName", "Like updated Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", TAG, AllPlansIntroActivity.class, "faultModuleVersion");
            // The fault-code checks run only when the response has an exception with an error and
            // a non-null error code.
            if (result.getException() != null && result.getException().getError() != null) {
                if (com.android.tools.r8.AppHelpers.getErrorCode(result) != null) {
                    // Every check runs and each match overwrites "faultCode", so the last match
                    // wins; a code containing both "404" and "504" reports 504.
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(result, "500")) {
                        intent.putExtra("faultCode", 500);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(result, "400")) {
                        intent.putExtra("faultCode", 400);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(result, "404")) {
                        intent.putExtra("faultCode", 404);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(result, "503")) {
                        intent.putExtra("faultCode", 503);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(result, "504")) {
                        intent.putExtra("faultCode", 504);
                    }
                    com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(result, intent, "exceptionErrorCode");
                }
            }
            startActivity(intent);
        }
    }

    /**
     * Toggles the favourite flag of the row at position in videos; a null flag counts as false.
     */
    public final void handleFavouriteResult(RestResponse result, int position, boolean isArticle) {
        if ("success".equals(result.getStatus())) {
            // Success flips the flag in place; failure leaves the row unchanged and opens the
            // error screen instead.
            if (videos.get(position).getIsFavourite() != null && videos.get(position).getIsFavourite()) {
                videos.get(position).setIsFavourite(false);
            } else {
                videos.get(position).setIsFavourite(true);
            }
            adapter.notifyDataSetChanged();
        } else {
            Intent intent = new Intent(this, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", retryCount);
            retryCount = retryCount + 1;
            // isArticle chooses the event name only; the row is always looked up in videos.
            if (isArticle) {
                intent.putExtra("problemEventName", "Save Article updated");
            } else {
                intent.putExtra("problemEventName", "Save Video updated");
            }
            // The module hash is taken from HomePageFragment here, while the like failure path
            // uses AllPlansIntroActivity.
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", TAG, HomePageFragment.class, "faultModuleVersion");
            if (result.getException() != null && result.getException().getError() != null) {
                if (com.android.tools.r8.AppHelpers.getErrorCode(result) != null) {
                    // As in handleLikeResult, each match overwrites "faultCode", so the last
                    // matching code wins.
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(result, "500")) {
                        intent.putExtra("faultCode", 500);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(result, "400")) {
                        intent.putExtra("faultCode", 400);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(result, "404")) {
                        intent.putExtra("faultCode", 404);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(result, "503")) {
                        intent.putExtra("faultCode", 503);
                    }
                    if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(result, "504")) {
                        intent.putExtra("faultCode", 504);
                    }
                    com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(result, intent, "exceptionErrorCode");
                }
            }
            startActivity(intent);
        }
    }
}
