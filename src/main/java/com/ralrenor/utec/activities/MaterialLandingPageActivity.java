/*
 * Landing screen for materials. On create it requests up to ten material-tagged articles and ten
 * videos, shows them in two horizontal snapping carousels, and sends an analytics screen event.
 * The adapters are bound to the article and video lists held in fields, so those list instances
 * are what the carousels display. The find-expert card and the get-started button use two stored
 * referrer preferences to choose between three paths: fetch referrer details, run a material
 * search with the stored referrer number, or open the material map. Item taps open a paged detail
 * view over the whole list, while the see-more links hand off to MainActivity and close this
 * screen.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ArticleAdapter;
import com.ralrenor.utec.adapters.VideoHomeAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.ReferralServiceCommunicator;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject.ReferrerNumberRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.LearnUtils;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialLandingPageActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = MaterialSearchDetailsActivity.class.getSimpleName();

    /**
     * Read in onClick for the referrer flag and number, and for the mobile number sent with the
     * referrer request.
     */
    public SharedPreferencesHelper preferencesHelper;

    public RecyclerView articleRecyclerView;
    public ArticleAdapter articleAdapter;
    /**
     * Final, so the adapter created in onCreate keeps pointing at this same list; its contents
     * must be changed in place for the carousel to see them.
     */
    public final List<Article> articles = new ArrayList<>();

    public RecyclerView videoRecyclerView;
    public VideoHomeAdapter videoAdapter;
    public final List<VideoAssistData> videos = new ArrayList<>();
    public RelativeLayout findExpertCard;
    public TextView videoSeeMore;
    public TextView articleSeeMore;
    public UtecLoaderView loaderView;
    public ImageView backButton;
    public ImageView catalogueLinkButton;
    public LinearLayout bpdLinkLayout;
    public TextView getStartedButton;

    /**
     * Application context, set in onCreate before any other use; it is passed to the video search,
     * both adapters' creation, the network check in searchMaterials and the article detail intent.
     */
    public Context context;

    public final RecyclerViewClickListener articleClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {
            // An action of 100 goes to the view-all list; any other value opens the article at
            // that position.
            if (clickAction == 100) {
                // Navigate to view all page
                openArticleViewAll();
            } else {
                openArticleDetailActivity(position);
            }
        }
    };

    public final RecyclerViewClickListener videoClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {
            // Same dispatch as the article listener: 100 opens the video view-all list, and
            // anything else opens the video at that position.
            if (clickAction == 100) {
                // Navigate to view all page
                openVideoViewAll();
            } else {
                openVideoDetailActivity(position);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_landing_page);
        AnalyticsUtil.trackScreenName("Materials");
        context = getApplicationContext();
        // Called only to create the shared SearchHelper; the returned instance is not kept here.
        SearchHelper.getOrCreateInstance(context);

        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);

        getStartedButton = (TextView) findViewById(R.id.material_get_started);
        findExpertCard = (RelativeLayout) findViewById(R.id.find_expert_card);
        articleRecyclerView = (RecyclerView) findViewById(R.id.article_recycler_view);
        articleSeeMore = (TextView) findViewById(R.id.article_see_more);
        videoRecyclerView = (RecyclerView) findViewById(R.id.video_recycler_view);
        videoSeeMore = (TextView) findViewById(R.id.video_see_more);
        backButton = (ImageView) findViewById(R.id.back_button);
        catalogueLinkButton = (ImageView) findViewById(R.id.openCatalogueLinkBtn);
        bpdLinkLayout = (LinearLayout) findViewById(R.id.linearLayout_bpdLink);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        getStartedButton.setOnClickListener(this);
        findExpertCard.setOnClickListener(this);
        articleSeeMore.setOnClickListener(this);
        videoSeeMore.setOnClickListener(this);
        backButton.setOnClickListener(this);
        catalogueLinkButton.setOnClickListener(this);
        bpdLinkLayout.setOnClickListener(this);

        NetworkHelper networkHelper = NetworkHelper.getOrCreate(this);
        // Each section checks the network separately and shows its own toast, so with no network
        // two error toasts are raised.
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                // Builds category ["article"] plus articleSortingTags ["material"]; results go to
                // MaterialArticlesListener rather than being returned here.
                GetSearchRequest searchRequest = buildSearchRequest(QuerySearch.article);
                SearchServiceCommunicator searchServiceCommunicator = SearchServiceCommunicator.initialize(this);
                searchServiceCommunicator.searchArticleList(searchRequest, new MaterialArticlesListener(this));
            }catch (RestError e) {
                // A failed dispatch only shows a generic error toast, and the article carousel
                // stays empty.
                AndroidDesignHelper.showStatusToast(this,
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showStatusToast(this,
                    getResources().getString(R.string.common_no_internet), AndroidDesignHelper.TYPE_ERROR);
        }

        networkHelper = NetworkHelper.getOrCreate(this);
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                GetSearchRequest searchRequest = buildSearchRequest(QuerySearch.video);

                SearchServiceCommunicator searchServiceCommunicator = SearchServiceCommunicator.initialize(context);
                searchServiceCommunicator.searchVideoAssist(searchRequest, new VideoAssistSearchListener(this));
            } catch (Exception e) {
                AndroidDesignHelper.showStatusToast(this,
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showStatusToast(this,
                    getResources().getString(R.string.common_no_internet), AndroidDesignHelper.TYPE_ERROR);
        }

        // Each carousel is a horizontal list with a PagerSnapHelper, so a fling settles on one
        // item at a time.
        articleRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        articleRecyclerView.setLayoutManager(layoutManager);
        articleAdapter = new ArticleAdapter(context, articles, articleClickListener);
        articleRecyclerView.setAdapter(articleAdapter);
        androidx.recyclerview.widget.PagerSnapHelper pagerSnapHelperArt = new androidx.recyclerview.widget.PagerSnapHelper();
        pagerSnapHelperArt.attachToRecyclerView(articleRecyclerView);
        articleAdapter.notifyDataSetChanged();

        videoRecyclerView.setHasFixedSize(true);
        LinearLayoutManager videolayoutManager
                = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        videoRecyclerView.setLayoutManager(videolayoutManager);
        videoAdapter = new VideoHomeAdapter(videos, videoClickListener, this);
        videoRecyclerView.setAdapter(videoAdapter);
        androidx.recyclerview.widget.PagerSnapHelper pagerSnapHelperVid = new androidx.recyclerview.widget.PagerSnapHelper();
        pagerSnapHelperVid.attachToRecyclerView(videoRecyclerView);

        // The "Screens" analytics event carries the depot stored in preferences and a fixed screen
        // name.
        Map<String, Object> props = new HashMap<>();
        props.put("Depot", SharedPreferencesHelper.getInstance().getLocationDepot());
        props.put("ScreenName", "Screen_Material Search");
        BaseApplication.cleverTapApi.pushEvent("Screens", props);
    }

    /**
     * Posts the dismiss runnable to the UI thread, so this may be called from a network callback
     * thread as well as from the UI thread.
     */
    public final void hideLoader() {
        MaterialLandingLoaderDismissRunnable runnable = new MaterialLandingLoaderDismissRunnable(this);
        runOnUiThread(runnable);
    }

    /**
     * Searches all fields for a single term (the stored referrer number when reached from onClick)
     * with offset 0 and limit 0, and passes the response to MaterialSearchListener.
     */
    public final void searchMaterials(String searchTerm) {

        GetSearchRequest searchRequest = new GetSearchRequest();
        searchRequest.setOffset(0L);
        searchRequest.setLimit(0L);

        QueryObject queryObject = new QueryObject();
        queryObject.setType("searchAllFields");
        queryObject.setValue(Collections.singletonList(searchTerm));

        searchRequest.setQuery(Collections.singletonList(queryObject));

        NetworkHelper networkHelper = NetworkHelper.getOrCreate(this.context);
        if (networkHelper.isNetworkAvailable(true)) {

            try {
                // The loader is shown before the request and is hidden here only if the call
                // fails to dispatch.
                this.runOnUiThread(new ShowLoaderRunnable(this));
                SearchServiceCommunicator searchServiceCommunicator = SearchServiceCommunicator.initialize(this.context);
                searchServiceCommunicator.searchMaterials(searchRequest, new MaterialSearchListener(this));
            } catch (RestError e) {
                this.hideLoader();
                AndroidDesignHelper.showRedToast(this,
                        this.getString(R.string.f_something_went_wrong));
            }
        } else {
            // No network: a toast only, since the loader was never shown on this path.
            AndroidDesignHelper.showRedToast(this,
                    this.getString(R.string.common_no_internet_message));
        }
    }

    /**
     * Builds two filter clauses: a category clause with "article" or "video", and a sorting-tag
     * clause typed articleSortingTags or videoSortingTags with value "material"; the request asks
     * for the first ten results. For example, video gives category ["video"] and videoSortingTags
     * ["material"]. Any other QuerySearch value leaves the category value empty and the tag clause
     * without a type.
     */
    public final GetSearchRequest buildSearchRequest(QuerySearch searchType) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();
        List<QueryObject> objectQuery = new ArrayList<>();

        QueryObject queryObject1 = new QueryObject();
        List<String> value1 = new ArrayList<String>();
        if (searchType == QuerySearch.article) {
            value1.add("article");
        } else if (searchType == QuerySearch.video) {
            value1.add("video");
        }
        queryObject1.setType("category");
        queryObject1.setValue(value1);
        queryObject1.toString();

        QueryObject queryObject2 = new QueryObject();
        List<String> value2 = new ArrayList<String>();
        if (searchType == QuerySearch.article) {
            queryObject2.setType("articleSortingTags");
        } else if (searchType == QuerySearch.video) {
            queryObject2.setType("videoSortingTags");
        }
        value2.add("material");
        queryObject2.setValue(value2);
        queryObject2.toString();

        objectQuery.add(queryObject1);
        objectQuery.add(queryObject2);
        getSearchRequest.setQuery(objectQuery);
        getSearchRequest.setOffset(0L);
        getSearchRequest.setLimit(10L);

        return getSearchRequest;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.find_expert_card:
            case R.id.material_get_started: {

                // Both values are stored strings, and the flag is compared against "no", "false"
                // and "true".
                String referrerProviderCalled = preferencesHelper.preferences.getString("IsReferrerMaterialProviderApiCalled", null);
                String referrerNumber = preferencesHelper.preferences.getString("referrerMaterialProviderNumber", null);

                // Referrer details are fetched when the flag is missing or "no", or when no number
                // is stored and the flag is anything but "false". Traces: "true" with an empty
                // number fetches again; "true" with a stored number searches with it; "false"
                // opens the map whatever the number.
                if (referrerProviderCalled == null || referrerProviderCalled.equals("no")
                        || (TextUtils.isEmpty(referrerNumber) && !referrerProviderCalled.equals("false"))) {
                    NetworkHelper networkHelper = NetworkHelper.getOrCreate(this);
                    if (networkHelper.isNetworkAvailable(true)) {
                        try {
                            // The loader is shown before dispatch and hidden here only when the
                            // request fails to marshal; this method does not hide it on success.
                            this.runOnUiThread(new ShowLoaderRunnable(this));
                            ReferrerNumberRequest referrerNumberRequestObj = new ReferrerNumberRequest();
                            referrerNumberRequestObj.setReferrer_number(preferencesHelper.getMobileNumber());
                            ReferralServiceCommunicator referralServiceCommunicator = ReferralServiceCommunicator.getOrCreate(this);
                            referralServiceCommunicator.fetchReferrerDetail(referrerNumberRequestObj,
                                    new ReferrerResponseListener(this));
                        } catch (MarshallingInternalError e) {
                            this.hideLoader();
                            e.printStackTrace();
                            AndroidDesignHelper.showRedToast(this,
                                    this.getString(R.string.f_something_went_wrong));
                        }
                    } else {
                        AndroidDesignHelper.showRedToast(this,
                                this.getString(R.string.common_no_internet_message));
                    }
                } else if (referrerProviderCalled.equals("true")) {
                    // Always true here, because a "true" flag with an empty number was already
                    // taken by the fetch branch above.
                    if (!TextUtils.isEmpty(referrerNumber)) {
                        searchMaterials(referrerNumber);
                    }
                } else {
                    // Reached for any other flag value, such as "false", with any stored number.
                    openMaterialSearchMap();
                }
                break;
            }

            case R.id.article_see_more:
                openArticleViewAll();
                break;

            case R.id.video_see_more:
                openVideoViewAll();
                break;

            case R.id.back_button:
                finish();
                break;

            // The catalogue icon and the link row both open the same web view activity.
            case R.id.openCatalogueLinkBtn:
            case R.id.linearLayout_bpdLink:
                Intent intent = new Intent(this, BpdCatalogueWebView.class);
                startActivity(intent);
                break;

        }
    }

    public final void openMaterialSearchMap() {
        Intent openMaterialMapActivity = new Intent(this, MaterialSearchListMapsActivity.class);
        startActivity(openMaterialMapActivity);
    }

    /**
     * Starts MainActivity with the Materials topic and the article view-all type, then finishes,
     * so going back does not return to this screen.
     */
    public final void openArticleViewAll() {
        AnalyticsUtil.trackEvar("viewall_click", "Screen Name", "Materials");
        Intent intent = new Intent(MaterialLandingPageActivity.this, MainActivity.class);
        intent.putExtra("confirm_flag", "1");
        intent.putExtra("selected_topics_name", "Materials");
        intent.putExtra("typeViewAll", "article");
        startActivity(intent);
        finish();
    }

    /**
     * Same hand-off as the article view-all, but with type "video" and no analytics event.
     */
    public final void openVideoViewAll() {
        Intent intent = new Intent(MaterialLandingPageActivity.this, MainActivity.class);
        intent.putExtra("confirm_flag", "1");
        intent.putExtra("selected_topics_name", "Materials");
        intent.putExtra("typeViewAll", "video");
        startActivity(intent);
        finish();
    }

    /**
     * Converts the current articles into LearnTopics and opens the pager at the tapped position
     * with the whole list; a position beyond the converted list does nothing. Request code 2006 is
     * shared with the video detail.
     */
    private void openArticleDetailActivity(int position) {
        AnalyticsUtil.trackEvar("viewall_click", "Screen Name", "Materials");
        List<LearnTopic> list = new ArrayList<LearnTopic>();
        list = Converters.articlesToLearnTopics(articles);
        if (list.size() > position) {

            Intent intent = new Intent(context, VideoArticleViewPagerActivity.class);

            String resourcePath = LearnUtils.getTopicResourcePath(position, list);
            intent.putExtra("resourcePath", resourcePath);
            Bundle bundle = new Bundle();
            // The cast requires the converter's list to be Serializable at runtime; otherwise this
            // line throws ClassCastException.
            bundle.putSerializable("list_video_article", (Serializable) list);
            bundle.putInt("position_video_article", position);
            intent.putExtra("data_video_article", bundle);
            startActivityForResult(intent, 2006);
        }
    }

    private void openVideoDetailActivity(int position) {
        List<LearnTopic> list = new ArrayList<LearnTopic>();
        list = Converters.videoAssistsToLearnTopics(videos);
        if (list.size() > position) {
            Intent intent = new Intent(this, VideoArticleViewPagerActivity.class);
            intent.putExtra("resourcePath", LearnUtils.getTopicResourcePath(position, list));
            Bundle bundle = new Bundle();
            bundle.putSerializable("list_video_article", (Serializable) list);
            bundle.putInt("position_video_article", position);
            intent.putExtra("data_video_article", bundle);
            // Apart from skipping the analytics event, this origin extra is the only difference
            // from the article path.
            intent.putExtra("from_where","material");
            startActivityForResult(intent, 2006);
        }
    }

    /**
     * Empty override, so pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
