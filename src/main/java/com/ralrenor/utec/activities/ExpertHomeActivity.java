/*
 * Serves as the landing screen for the expert section. onCreate logs a screen event, then, when
 * the network is available, starts three requests: ask-an-expert details, expert-tagged articles
 * and expert-tagged videos. Each request is given a listener built with this activity, and two
 * horizontal snapping lists show the articles and videos lists. Clicks either open other screens,
 * run a first-visit check before consultancy services, or place a phone call once the CALL_PHONE
 * permission is granted. A call is made only when phoneNumber is non-empty.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ArticleAdapter;
import com.ralrenor.utec.adapters.VideoHomeAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetUserVisitedFirstTimeRequest;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.LearnUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles clicks on its own views and, through the two list listeners, clicks on article and video
 * items.
 */
public class ExpertHomeActivity extends BaseActivity implements View.OnClickListener {

    public final static String TAG = ExpertHomeActivity.class.getSimpleName();
    public TextView articleSeeMore;
    public TextView videoSeeMore;
    public TextView articleLabel;
    public Context appContext;

    public CardView consultancyCard;
    public CardView consultancyVideoCard;
    public ImageView backButton;

    public RecyclerView articleRecyclerView;
    public ArticleAdapter articleAdapter;
    /**
     * Final, so this field always names the list handed to ArticleAdapter in onCreate, and the
     * detail and view-all helpers read that same reference.
     */
    public final List<Article> articles = new ArrayList<>();
    public RecyclerView videoRecyclerView;
    public VideoHomeAdapter videoAdapter;
    /**
     * Final for the same reason as articles; VideoHomeAdapter and
     * openVideoDetailActivityVideoAssist both use this reference.
     */
    public final List<VideoAssistData> videos = new ArrayList<>();
    public RelativeLayout findExpertCard;
    public RelativeLayout askExpertLayout;
    public TextView getStartedButton;
    public TextView askExpertDialText;
    /**
     * Starts empty. callExpert checks it with TextUtils.isEmpty, which treats both null and "" as
     * empty, so no call is placed until it holds a number.
     */
    public String phoneNumber="";


    /**
     * Positions in the default case go to openArticleDetailActivity, which does nothing for a
     * position past the end of the list.
     */
    public final RecyclerViewClickListener articleClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View sharedElementView, int position, int itemViewType) {
            // item type 100 opens the full list, any other opens the item
            switch (itemViewType) {
                case 100:
                    openArticles();
                    break;
                default:
                    openArticleDetailActivity(position);
                    break;
            }
        }
    };
    /**
     * Same routing as the article listener, but for the video list and its detail screen.
     */
    public final RecyclerViewClickListener videoClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View sharedElementView, int position, int itemViewType) {
            // item type 100 opens the full list, any other opens the item
            switch (itemViewType) {
                case 100:
                    openVideos();
                    break;
                default:
                    openVideoDetailActivityVideoAssist(position);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_home);
        appContext = this.getApplicationContext();
        // Pushes a "Screens" analytics event with the stored depot and the name "Screen_Expert
        // Search".
        HashMap<String, Object> postHashMap = new HashMap<>();
        String screenName = "Expert Search";
        String eventScreen = "Screen_".concat(screenName);
        postHashMap.put("Depot", SharedPreferencesHelper.getInstance().getLocationDepot());
        postHashMap.put("ScreenName", eventScreen);
        BaseApplication.cleverTapApi.pushEvent("Screens", postHashMap);

        consultancyVideoCard = findViewById(R.id.consultancy_service_video);
        getStartedButton = findViewById(R.id.expert_get_started);
        consultancyCard = findViewById(R.id.consultancy_service_card);
        articleRecyclerView = findViewById(R.id.article_recycler_view);
        articleSeeMore = findViewById(R.id.article_see_more);
        articleLabel = findViewById(R.id.article_label);
        videoRecyclerView = findViewById(R.id.video_recycler_view);
        videoSeeMore = findViewById(R.id.video_see_more);
        backButton = findViewById(R.id.back_button);
        findExpertCard = findViewById(R.id.find_expert_card);
        askExpertLayout=findViewById(R.id.ask_the_expert);
        askExpertDialText = findViewById(R.id.ask_the_expert_dial);
        consultancyVideoCard.setOnClickListener(this);
        getStartedButton.setOnClickListener(this);
        consultancyCard.setOnClickListener(this);
        articleSeeMore.setOnClickListener(this);
        videoSeeMore.setOnClickListener(this);
        backButton.setOnClickListener(this);
        findExpertCard.setOnClickListener(this);
        askExpertLayout.setOnClickListener(this);
        articleLabel.setOnClickListener(this);

        // Each of the three requests is started only while the network check passes; when offline,
        // that request is skipped silently.
        if ((NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true))) {
            SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
            try {
                SupportServiceCommunicator supportServiceCommunicator = SupportServiceCommunicator.initInstance(getApplicationContext());
                supportServiceCommunicator.askAnExpert(simpleGetRequest, new AskExpertResponseListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

        //API to fetch Articles
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                // Asks for up to 10 expert-tagged articles, starting from the first result.
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.article);
                SearchServiceCommunicator searchServiceCommunicator = SearchServiceCommunicator.initialize(this);
                searchServiceCommunicator.searchArticleList(getSearchRequest, new ExpertHomeArticlesListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

//API to fetch Videos
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.video);
                SearchServiceCommunicator searchServiceCommunicator = SearchServiceCommunicator.initialize(appContext);
                searchServiceCommunicator.searchVideoAssist(getSearchRequest, new ExpertHomeVideoAssistResponseListener(this));
            } catch (Exception e) {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

        // The lists and adapters are set up after the requests are sent; each adapter is given the
        // articles or videos field list.
        articleRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManagerArticle = new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false);
        articleRecyclerView.setLayoutManager(linearLayoutManagerArticle);
        articleAdapter = new ArticleAdapter(appContext, articles, articleClickListener);
        articleRecyclerView.setAdapter(articleAdapter);

        // Snaps each horizontal fling to a single item, so the list pages like a carousel.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(articleRecyclerView);
        // Hides the article heading and see-more link while the list is still empty at this point.
        if (articles.size() == 0) {
            articleLabel.setVisibility(View.GONE);
            articleSeeMore.setVisibility(View.GONE);
        }
        articleAdapter.notifyDataSetChanged();

        videoRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManagerVideo = new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false);
        videoRecyclerView.setLayoutManager(linearLayoutManagerVideo);
        videoAdapter = new VideoHomeAdapter(videos, videoClickListener,this);
        videoRecyclerView.setAdapter(videoAdapter);

        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(videoRecyclerView);

    }

    /**
     * Builds a two-part query. For video it is category ["video"] plus videoSortingTags
     * ["experts"]; for article it is category ["article"] plus articleSortingTags ["experts"]. Any
     * other type leaves the category values empty and the sorting type unset. Offset 0 and limit
     * 10 ask for the first page of ten.
     */
    public final GetSearchRequest buildSearchRequest(QuerySearch querySearchType) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();
        QueryObject queryObject;
        QueryObject sortingTagsObject;
        List<String> values;
        List<QueryObject> queryObjectArrayList = new ArrayList<>();

        //category
        queryObject = new QueryObject();
        values = new ArrayList<>();
        if (querySearchType == QuerySearch.article) {
            values.add("article");
        } else if (querySearchType == QuerySearch.video) {
            values.add("video");
        }
        queryObject.setType("category");
        queryObject.setValue(values);
        queryObject.toString();


        //sorting tags
        sortingTagsObject = new QueryObject();
        values = new ArrayList<>();
        if (querySearchType == QuerySearch.article) {
            sortingTagsObject.setType("articleSortingTags");
        } else if (querySearchType == QuerySearch.video) {
            sortingTagsObject.setType("videoSortingTags");
        }
        values.add("experts");
        sortingTagsObject.setValue(values);
        sortingTagsObject.toString();

        // Category comes first and sorting tags second in the query list.
        queryObjectArrayList.add(queryObject);
        queryObjectArrayList.add(sortingTagsObject);

        getSearchRequest.setQuery(queryObjectArrayList);
        getSearchRequest.setOffset(0L);
        getSearchRequest.setLimit(10L);
        return getSearchRequest;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The get started button and the find expert card both open the expert service landing
            // page.
            case R.id.expert_get_started:
            case R.id.find_expert_card:
                Intent landingPageIntent = new Intent(ExpertHomeActivity.this, ExpertServiceLandingPage.class);
                startActivity(landingPageIntent);
                break;

            case R.id.article_see_more:
                openArticles();
                break;
            case R.id.video_see_more:
                openVideos();
                break;
            case R.id.back_button:
                ExpertHomeActivity.this.finish();
                break;
            // Opens the consultancy screen preset to the "Advisory Services" type.
            case R.id.consultancy_service_video:
                Intent intent = new Intent(ExpertHomeActivity.this, ConsultancyServicesMainActivity.class);
                intent.putExtra("Select_Service_Type", "Advisory Services");
                startActivity(intent);
                break;
            case R.id.consultancy_service_card:
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    // Asks the profile service whether the user has visited "consultancyServices"
                    // before; FirstTimeVisitResponseListener handles the answer. Offline, the tap
                    // does nothing.
                    GetUserVisitedFirstTimeRequest getUserVisitedFirstTimeRequest = new GetUserVisitedFirstTimeRequest("consultancyServices");
                    try {
                        UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initialize(getApplicationContext());
                        userProfileServiceCommunicator.fetchUserModuleVisits(getUserVisitedFirstTimeRequest,
                                new FirstTimeVisitResponseListener(this));
                    } catch (RestError e) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                break;
            case R.id.ask_the_expert:
                // From API 23 the permission is asked for at runtime with request code 3, and
                // onRequestPermissionsResult places the call once it is granted. Below API 23 the
                // call goes ahead directly.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(appContext,
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        callExpert();
                    }
                } else {
                    callExpert();
                }
                break;
        }
    }

    /**
     * ACTION_CALL dials at once, without the dialer confirmation step, using a "tel:" URI built
     * from phoneNumber.
     */
    public final void callExpert() {
        if(!TextUtils.isEmpty(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:"+phoneNumber));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 3 with a first result of granted leads to a call; a denial or an empty
        // result does nothing.
        if (requestCode == 3 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callExpert();
        }
    }

    //helper methods
    private void openArticleDetailActivity(int currentPosition) {
        // The whole converted list is passed along with the tapped position, so the viewer can
        // page between items. The position must be below the list size or nothing opens.
        final List<LearnTopic> topicList = Converters.articlesToLearnTopics(articles);
        int topicListSize = topicList.size();
        if (topicListSize > currentPosition) {
            Intent intent = new Intent(appContext, VideoArticleViewPagerActivity.class);
            LearnUtils.getTopicResourcePath(currentPosition, topicList);
            final String path = LearnUtils.getTopicResourcePath(currentPosition, topicList);
            intent.putExtra("resourcePath", path);
            Bundle bundle = new Bundle();
            bundle.putSerializable("list_video_article", (Serializable) topicList);
            bundle.putInt("position_video_article", currentPosition);

            intent.putExtra("data_video_article", bundle);
            startActivityForResult(intent, 2006);
        }
    }

    private void openVideoDetailActivityVideoAssist(final int currentPosition) {
        // Same flow as the article detail, plus a "from_where" extra set to "experts" that only
        // the video path sends.
        List<LearnTopic> topicList = Converters.videoAssistsToLearnTopics(videos);
        int topicListSize = topicList.size();
        if (topicListSize > currentPosition) {
            Intent intent = new Intent(this, VideoArticleViewPagerActivity.class);
            final String path = LearnUtils.getTopicResourcePath(currentPosition, topicList);
            intent.putExtra("resourcePath", path);
            Bundle bundle = new Bundle();
            bundle.putSerializable("list_video_article", (Serializable) topicList);
            bundle.putInt("position_video_article", currentPosition);

            intent.putExtra("data_video_article", bundle);
            intent.putExtra("from_where", "experts");
            startActivityForResult(intent, 2006);
        }
    }

    /**
     * Opens the main screen's view-all list of articles under the "Experts" topic, then finishes
     * this screen so back does not return here.
     */
    public final void openArticles() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("confirm_flag", "1");
        intent.putExtra("selected_topics_name", "Experts");
        intent.putExtra("typeViewAll", "article");
        startActivity(intent);
        finish();
    }

    /**
     * Same as openArticles, but the view-all type is "video".
     */
    public final void openVideos() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("confirm_flag", "1");
        intent.putExtra("selected_topics_name", "Experts");
        intent.putExtra("typeViewAll", "video");
        startActivity(intent);
        finish();
    }
}
