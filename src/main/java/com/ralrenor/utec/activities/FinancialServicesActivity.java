/*
 * Builds the finance landing screen: action tiles that open calculators, document lists, site
 * selection or a phone call, plus horizontal article and video carousels. onCreate wires the
 * clicks and then, behind a network check for each, sends a search for finance-tagged articles,
 * another for videos, and a request for the contact card that sets phoneNumber. The search
 * callbacks refill the final articles and videos lists in place and notify the adapters that hold
 * those same lists, which onCreate builds after sending the requests. It ends by logging a
 * "Service Details Visited" event to CleverTap, Facebook and Adjust.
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.adapters.ArticleAdapter;
import com.ralrenor.utec.adapters.FinanceVideoHomeAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects.GetCustomerCallRequest;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles every tile click itself in onClick, dispatching on the view id.
 */
public class FinancialServicesActivity extends BaseActivity implements View.OnClickListener{

    public static final String TAG = FinancialServicesActivity.class.getSimpleName();
    public TextView applyNowButton,documentsLayout,detailEstimateText,articleSeeMore,videoSeeMore;
    public RelativeLayout budgetPlannerLayout,emiCalcLayout,callSection,financeEstimateCard;
    /**
     * Set to the application context in onCreate and used for intents, adapters, the permission
     * check and the video and contact communicators.
     */
    public Context context;
    /**
     * Read from the "serviceID" extra, 0 when absent, and forwarded unchanged to site selection.
     */
    public Integer serviceId;
    public ImageView backButton;
    /**
     * Both lists are final because the adapters keep references to them; the callbacks clear and
     * refill them rather than replacing them.
     */
    public final List<Article> articles = new ArrayList<>();
    public final List<VideoAssistData> videos = new ArrayList<>();
    public ArticleAdapter articleAdapter;
    public RecyclerView articleRecycler,videoRecycler;
    public FinanceVideoHomeAdapter videoAdapter;
    /**
     * Starts as an empty string, so tapping call before the contact card arrives does not dial.
     */
    public String phoneNumber = "";

    public void getIntentData() {
        serviceId = getIntent().getIntExtra("serviceID",0);
    }

    /**
     * Builds a two-clause query: a category clause and a sorting-tags clause whose value is
     * "finance", paged at offset 0 with a limit of 10. For QuerySearch.article that gives
     * category=[article] and articleSortingTags=[finance]; for video it gives category=[video] and
     * videoSortingTags=[finance]. Any other type leaves the category values empty and the second
     * clause without a type.
     */
    public final GetSearchRequest buildSearchRequest(QuerySearch searchType){
        GetSearchRequest request = new GetSearchRequest();
        ArrayList<QueryObject> queryObjectArrayList = new ArrayList<>();
        QueryObject query = new QueryObject();
        ArrayList<String> values = new ArrayList<>();
        if (searchType == QuerySearch.article)
            values.add("article");
        else if (searchType == QuerySearch.video)
            values.add("video");
        query.setType("category");
        query.setValue(values);
        query.toString();

        QueryObject query2 = new QueryObject();
        ArrayList<String> values2 = new ArrayList<>();
        if (searchType == QuerySearch.article)
            query2.setType("articleSortingTags");
        else if (searchType == QuerySearch.video)
            query2.setType("videoSortingTags");

        values2.add("finance");
        query2.setValue(values2);
        query2.toString();

        queryObjectArrayList.add(query);
        queryObjectArrayList.add(query2);
        request.setQuery(queryObjectArrayList);
        request.setOffset(0L);
        request.setLimit(10L);
        return request;
    }


    public final RecyclerViewClickListener articleClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View sharedView, int position, int itemId) {
            // code 100 is the adapter's "View all" footer: it opens what "see more" opens
            if (itemId == 100) {
                onClick(articleSeeMore);
                return;
            }
            // The whole Article goes into the intent as an extra, which the putExtra overloads
            // accept only for Serializable or Parcelable types.
            AnalyticsUtil.trackEvar("ArticleClick","Screen Name", "Finance");
            // The article screen loads the article by the resource path of the one it is given.
            Intent intent = new Intent(context, ArticleTempActivity.class);
            Article article = articles.get(position);
            intent.putExtra("Article", article);
            startActivity(intent);
        }
    };

    /**
     * Opens the player with the tapped video's link and thumbnail and the video-assist view type;
     * the position indexes the videos list that the video search fills.
     */
    public final RecyclerViewClickListener videoClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View sharedView, int position, int itemId) {
            AnalyticsUtil.trackEvar("VideoClick","Screen Name", "Finance");
            Intent intent = new Intent(context, UtecVideoViewActivity.class);
            VideoAssistData videoAssistData = videos.get(position);
            String videoURL = videoAssistData.getVideoLink();
            String thumbnailImgUrl = videoAssistData.getVideoThumbnail();
            intent.putExtra(BundleConstants.INTENT_VAR_URL_KEY, videoURL);
            intent.putExtra(BundleConstants.INTENT_THUMBNAIL_URL_KEY,thumbnailImgUrl);
            intent.putExtra("UVType", BundleConstants.UVT_VIDEO_ASSIST_VIEW_TYPES);
            startActivity(intent);
        }
    };

    /**
     * Once a number is set, starts a CALL intent whose data is "tel:" followed by the number, so
     * 12345 gives tel:12345.
     */
    public final void dialPhone(){
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        Intent intentCall = com.android.tools.r8.AppHelpers.createIntentWithFlags("android.intent.action.CALL", 268435456);
        intentCall.setData(Uri.parse(com.android.tools.r8.AppHelpers.createStringBuilderFromString("tel:").append(phoneNumber).toString()));
        this.startActivity(intentCall);
    }

    @Override
    public void onClick(View v) {
        // Each case starts one screen; the two see-more cases also finish this one, so going back
        // from the main screen does not return here.
        switch (v.getId()){
            case R.id.apply_now:
                AnalyticsUtil.trackEvar("ApplyNow_Click","Screen Name", "Finance");
                // Site selection receives the service id and "Finance" as both the name and the
                // translated name.
                Intent i =new Intent(this, SelectSiteActivity.class);
                i.putExtra("serviceID",serviceId);
                i.putExtra("service_name","Finance");
                i.putExtra("service_name_translated","Finance");
                startActivity(i);
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.emi_calc:
                startActivity(new Intent(this, EmiCalculatorActivity.class));
                break;
            case R.id.rl_budget_planner:
                startActivity(new Intent(this, BudgetingCarousalActivity.class));
                break;
            case R.id.documents:
                startActivity(new Intent(this, DocumentRequirementLoanActivity.class));
                break;
            case R.id.relative_section_4:
                // From API 23 the CALL_PHONE permission is checked at run time; if it is missing,
                // this tap only requests it with request code 3 and does not dial. Older versions
                // dial straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        dialPhone();
                    }
                } else {
                    dialPhone();
                }
                break;
            // The estimate text and the estimate card open the same screen.
            case R.id.txt_detail_estimate:
            case R.id.finance_estimate_card:
                startActivity(new Intent(this, DetailedEstimateActivity.class));
                break;
            case R.id.article_see_more:{
                AnalyticsUtil.trackEvar("viewall_click","Screen Name", "Finance");
                // Opens the main screen on its view-all list, filtered to the Finance topic and to
                // articles; the video case below differs only in typeViewAll.
                Intent intentHome = new Intent(this, MainActivity.class);
                intentHome.putExtra("confirm_flag", "1");
                intentHome.putExtra("selected_topics_name", "Finance");
                intentHome.putExtra("typeViewAll","article");
                startActivity(intentHome);
                finish(); }
                break;
            case R.id.video_see_more:{
                AnalyticsUtil.trackEvar("viewall_click","Screen Name", "Finance");
                Intent intentHome = new Intent(this, MainActivity.class);
                intentHome.putExtra("confirm_flag", "1");
                intentHome.putExtra("selected_topics_name", "Finance");
                intentHome.putExtra("typeViewAll","video");
                startActivity(intentHome);
                finish(); }
                break;

        }
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_financial_services);
        AnalyticsUtil.trackScreenName("Finance");
        // The application context is stored before any request or adapter uses it.
        context = getApplicationContext();
        applyNowButton =findViewById(R.id.apply_now);
        emiCalcLayout=findViewById(R.id.emi_calc);
        budgetPlannerLayout=findViewById(R.id.rl_budget_planner);
        documentsLayout=findViewById(R.id.documents);
        backButton=findViewById(R.id.back_button);
        detailEstimateText=findViewById(R.id.txt_detail_estimate);
        articleRecycler=findViewById(R.id.article_recycler_view);
        articleSeeMore=findViewById(R.id.article_see_more);
        videoRecycler=findViewById(R.id.video_recycler_view);
        videoSeeMore=findViewById(R.id.video_see_more);
        callSection = findViewById(R.id.relative_section_4);
        financeEstimateCard=findViewById(R.id.finance_estimate_card);
        getIntentData();

        applyNowButton.setOnClickListener(this);
        emiCalcLayout.setOnClickListener(this);
        budgetPlannerLayout.setOnClickListener(this);
        documentsLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        articleSeeMore.setOnClickListener(this);
        videoSeeMore.setOnClickListener(this);
        callSection.setOnClickListener(this);
        detailEstimateText.setOnClickListener(this);
        financeEstimateCard.setOnClickListener(this);

        // The network is checked before each of the three requests. With no network the article
        // branch shows the default error, while the video and contact branches show the
        // no-internet message.
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(FinancialServicesActivity.this);
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                GetSearchRequest searchRequest = buildSearchRequest(QuerySearch.article);
                SearchServiceCommunicator searchServiceCommunicator = SearchServiceCommunicator.initialize(this);
                searchServiceCommunicator.searchArticleList(searchRequest, new NetworkManagerListener() {
                    @Override
                    public void onResponse(RestResponse response) {
                        // A success response is cast to ArticlesResponse; a null result or null
                        // data leaves the list empty after the clear.
                        if ("success".equalsIgnoreCase(response.getStatus())) {
                            ArticlesResponse articlesResponse = (ArticlesResponse) response;
                            articles.clear();
                            if (articlesResponse.getResult() != null && articlesResponse.getResult().getData() != null) {
                                articles.addAll(articlesResponse.getResult().getData());
                            }
                            articleAdapter.notifyDataSetChanged();
                        } else {
                            // A non-success status shows the default error toast, and the list
                            // keeps its earlier contents.
                            com.android.tools.r8.AppHelpers.showFinancialToast(FinancialServicesActivity.this, R.string.common_default_error_message, FinancialServicesActivity.this, 3);
                        }
                    }
                });
            } catch (RestError restError) {
                // A RestError thrown while setting up the call shows the same toast.
                com.android.tools.r8.AppHelpers.showFinancialToast(this, R.string.common_default_error_message, this, 3);
            }
        } else {
            com.android.tools.r8.AppHelpers.showFinancialToast(this, R.string.common_default_error_message, this, 3);
        }

        if (networkHelper.isNetworkAvailable(true)) {
            try {
                GetSearchRequest searchRequest = buildSearchRequest(QuerySearch.video);
                SearchServiceCommunicator searchServiceCommunicator = SearchServiceCommunicator.initialize(context);

                searchServiceCommunicator.searchVideoAssist(searchRequest, new NetworkManagerListener() {
                    @Override
                    public void onResponse(RestResponse response) {
                        // Mirrors the article callback for videos; any exception while setting up
                        // the call is caught below and shows the default error.
                        if ("success".equalsIgnoreCase(response.getStatus())) {
                            GetVideoAssistSearchResponse videoResponse = (GetVideoAssistSearchResponse) response;
                            videos.clear();
                            if (videoResponse.getResult() != null && videoResponse.getResult().getData() != null) {
                                videos.addAll(videoResponse.getResult().getData());
                            }
                            videoAdapter.notifyDataSetChanged();
                        } else {
                            com.android.tools.r8.AppHelpers.showFinancialToast(FinancialServicesActivity.this, R.string.common_default_error_message, FinancialServicesActivity.this, 3);
                        }
                    }
                });
            } catch (Exception e) {
                com.android.tools.r8.AppHelpers.showFinancialToast(FinancialServicesActivity.this, R.string.common_default_error_message, this, 3);

            }
        } else {
            com.android.tools.r8.AppHelpers.showFinancialToast(this, R.string.common_no_internet, this, 3);
        }

        if (networkHelper.isNetworkAvailable(true)) {
            try {
                GetCustomerCallRequest customerCallRequest = new GetCustomerCallRequest();

                AemProxyServiceCommunicator communicator = AemProxyServiceCommunicator.getOrCreate(context);
                // The contact card is fetched from AemContentCommunicator.contactCardUrl; a
                // non-success status changes nothing.
                communicator.requestCustomerCall(AemContentCommunicator.contactCardUrl, new NetworkManagerListener() {
                    @Override
                    public void onResponse(RestResponse response) {
                        // The finance contact card carries the number to call; without one,
                        // phoneNumber stays empty.
                        if ("success".equalsIgnoreCase(response.getStatus())) {
                            GetCustomerCallResponse callResponse = (GetCustomerCallResponse) response;
                            if (callResponse.getResult() != null && callResponse.getResult().getData() != null
                                    && !TextUtils.isEmpty(callResponse.getResult().getData().getCtaValue())) {
                                phoneNumber = callResponse.getResult().getData().getCtaValue();
                            }
                        }
                    }
                });

            } catch (Exception e) {
                com.android.tools.r8.AppHelpers.showFinancialToast(FinancialServicesActivity.this, R.string.common_default_error_message, this, 3);
            }
        } else {
            com.android.tools.r8.AppHelpers.showFinancialToast(FinancialServicesActivity.this, R.string.common_no_internet, this, 3);
        }
        // The adapters are created after the requests are sent but share the lists the callbacks
        // fill. A PagerSnapHelper makes each carousel settle on a single item after a fling, as a
        // pager does.
        articleRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManagerHorizontal = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        articleRecycler.setLayoutManager(layoutManagerHorizontal);
        articleAdapter = new ArticleAdapter(context, articles, articleClickListener);
        articleRecycler.setAdapter(articleAdapter);
        androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        snapHelper.attachToRecyclerView(articleRecycler);
        articleAdapter.notifyDataSetChanged();

        videoRecycler.setHasFixedSize(true);
        LinearLayoutManager layout = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        videoRecycler.setLayoutManager(layout);
        videoAdapter = new FinanceVideoHomeAdapter(videos, videoClickListener, this);
        videoRecycler.setAdapter(videoAdapter);
        androidx.recyclerview.widget.PagerSnapHelper videoSnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        videoSnapHelper.attachToRecyclerView(videoRecycler);

        // The same ServiceName=Finance pair goes to both CleverTap and Facebook.
        HashMap<String, String> eventData = new HashMap<>();
        eventData.put("ServiceName", "Finance");
        HashMap eventData1 = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "Finance");
        BaseApplication.cleverTapApi.pushEvent("Service Details Visited", eventData1);
        FacebookUtils.logEventWithParams("Service Details Visited", eventData, this);
        // The Adjust event gets partner and callback parameters through helper calls, then a
        // Location callback parameter from the value the helper returns, and a fixed Request_Type
        // of Finance.
        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
        com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent,"Mobile_Number","Home_Building_Stage","Location");
        String request = com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(adjustEvent,"Request_Type","Finance","Mobile_Number","Home_Building_Stage");
        adjustEvent.addCallbackParameter("Location",request);
        adjustEvent.addCallbackParameter("Request_Type", "Finance");
        Adjust.trackEvent(adjustEvent);
        // The Screens event is sent only when a depot is saved in preferences.
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
            HashMap<String, Object> events =  new HashMap<>();
            events.put("Depot", SharedPreferencesHelper.getInstance().getLocationDepot());
            events.put("ScreenName","Screen_Finance_Landing Page");
            BaseApplication.cleverTapApi.pushEvent("Screens", events);
        }
    }

    /**
     * Both lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
