/*
 * Shows a home screen for house plans with three horizontal carousels: a short gallery of plans,
 * quick-read articles and video-assist items. On creation it wires click handling and attaches
 * each carousel to an adapter built over a list field of this activity. It then sends three
 * requests (plans, article search, video search), and each response goes to a separate listener
 * object that is handed this activity. Clicks either leave for another screen, request design
 * ideas behind a loader, or open the full plan list with a plot-area filter. That filter is built
 * from area choices kept in shared preferences; when none is stored, a dialog with min/max fields
 * and twelve range toggles is shown, and its listeners each receive this activity and the dialog
 * view.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ArticleAdapter;
import com.ralrenor.utec.adapters.HousePlansAdapter;
import com.ralrenor.utec.adapters.VideoHomeAdapter;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityPlansHomeBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.deviceHelpers.UniqueIDHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.AreaFilter;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.MinMaxValue;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansFilter;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.PlansListRequest;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick handles every view registered in onCreate (back, two view-all links, three
 * design-idea entry points and the gallery view-all text), telling them apart by view id.
 */
public class PlansHomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Class simple name, usable as a log tag.
     */
    public static final String TAG = PlansHomeActivity.class.getSimpleName();
    /**
     * Each adapter is built in onCreate around the matching list field below and set on its
     * RecyclerView, so the adapters exist before any request is sent.
     */
    public HousePlansAdapter housePlansAdapter;
    public ArticleAdapter articleAdapter;
    public VideoHomeAdapter videoHomeAdapter;

    //####LISTS#####
    public List<Article> articles;
    /**
     * The three lists are created empty in onCreate, before the adapters and before any request,
     * so no adapter or size check ever sees null.
     */
    public List<VideoAssistData> videos;
    /**
     * The gallery data; onClick reads its size to decide whether the view-all action does
     * anything.
     */
    public ArrayList<HousePlanList> housePlans;

    //#### UI/UX ###

    public ActivityPlansHomeBinding binding;

    /**
     * These layout and loader references are looked up by id, separately from the binding, and
     * serve as click targets and the design-idea loader.
     */
    public LinearLayout planLinearLayout;
    public LinearLayout viewAllLinearLayout;
    public RelativeLayout startRelativeLayout;
    public UtecLoaderView loaderView;

    /**
     * Forwarded to the plan list screen by openViewAllHousePlans; it starts false and this class
     * only reads it.
     */
    public boolean areaEnteredManually = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before any view or binding work below.
        super.onCreate(savedInstanceState);
        // Clears the uniqueId held by the UniqueIDHelper instance each time this screen is
        // created.
        UniqueIDHelper.initialize(getApplicationContext()).uniqueId = null;
        // setContentView through DataBindingUtil both inflates the layout and returns the binding
        // used for the back button, quick-read includes and gallery list.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plans_home);
        planLinearLayout = findViewById(R.id.layout_plan_linear);
        viewAllLinearLayout = findViewById(R.id.llayout);
        startRelativeLayout = findViewById(R.id.rlstart);
        loaderView = findViewById(R.id.utec_loader_view);

        articles = new ArrayList<>();
        videos = new ArrayList<>();
        housePlans = new ArrayList<>();

        // Asks Play services to update the security provider; if it is unavailable or needs
        // repair, the stack trace is printed and setup carries on, so the screen still loads.
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }

        // Every registration targets this activity, so the switch in onClick must list each of
        // these ids or the click is silently ignored.
        binding.backButton.setOnClickListener(this);
        binding.includeQuickReads.viewAllArticles.setOnClickListener(this);
        binding.includeQuickReads.viewAllVideos.setOnClickListener(this);
        binding.viewAllGalleryText.setOnClickListener(this);
        startRelativeLayout.setOnClickListener(this);
        planLinearLayout.setOnClickListener(this);
        viewAllLinearLayout.setOnClickListener(this);

        //#### GALLERY SETUP ###
        binding.galleryList.setHasFixedSize(true);
        // All three carousels use the same pattern: a horizontal, non-reversed
        // LinearLayoutManager, an adapter over an empty list field, and a PagerSnapHelper.
        LinearLayoutManager layoutManager = new LinearLayoutManager(PlansHomeActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        binding.galleryList.setLayoutManager(layoutManager);
        // The adapter receives the housePlans list created just above, so that list must exist
        // before this line.
        housePlansAdapter = new HousePlansAdapter(housePlans, true, this,
                false, true);
        binding.galleryList.setAdapter(housePlansAdapter);
        // PagerSnapHelper makes a fling stop on exactly one item, so the gallery pages through
        // plans one card at a time.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.galleryList);

        //### QUICK READS ARTICLES SET UP ###
        binding.includeQuickReads.articlesRecycler.setHasFixedSize(true);
        LinearLayoutManager articleRecyclerLayoutManager = new LinearLayoutManager(PlansHomeActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        binding.includeQuickReads.articlesRecycler.setLayoutManager(articleRecyclerLayoutManager);
        // The click listener field is already set here because field initializers run during
        // construction, before onCreate.
        articleAdapter = new ArticleAdapter(PlansHomeActivity.this, articles, articleClickListener);
        binding.includeQuickReads.articlesRecycler.setAdapter(articleAdapter);
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.includeQuickReads.articlesRecycler);

        //### QUICK READS VIDEO ASSIST SET UP ###
        binding.includeQuickReads.videosRecycler.setHasFixedSize(true);
        LinearLayoutManager videoRecyclerLayoutManager = new LinearLayoutManager(PlansHomeActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        binding.includeQuickReads.videosRecycler.setLayoutManager(videoRecyclerLayoutManager);
        // As with articles, videoClickListener was assigned at construction, so the adapter never
        // receives null.
        videoHomeAdapter = new VideoHomeAdapter(videos, videoClickListener, this);
        binding.includeQuickReads.videosRecycler.setAdapter(videoHomeAdapter);
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.includeQuickReads.videosRecycler);

        //#### Hit House Plans web service to fetch data ###
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            // A RestError from building or sending the plans request becomes the generic error
            // toast; other exceptions are not caught here.
            try {
                // Asks for page 1 with a limit of 3, the same count openViewAllHousePlans later
                // passes as recommendedCount.
                PlansListRequest housePlansRequest = new PlansListRequest();
                PlansPagination plansPagination = new PlansPagination();
                plansPagination.setLimit(3);
                plansPagination.setPage(1);
                housePlansRequest.setPagination(plansPagination);

                // Every filter criterion is set to null explicitly, so the home gallery request
                // carries no area, width, floor, room or amenity limits.
                PlansFilter plansFilter = new PlansFilter();
                plansFilter.setPlotAreas(null);
                plansFilter.setPlotWidth(null);
                plansFilter.setNumberOfFloors(null);
                plansFilter.setNumberOfRooms(null);
                plansFilter.setAdvanced(null);
                plansFilter.setBasicAmenities(null);
                plansFilter.setSpecialAmenities(null);
                plansFilter.setOpenAreas(null);
                housePlansRequest.setFilter(plansFilter);
                housePlansRequest.toString();

                // The plans response is handled by PlansHomeResponseListener, which gets this
                // activity.
                DesignManagementPlansCommunicator.initialize(getApplicationContext()).getHomeDesigns(housePlansRequest, new PlansHomeResponseListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
        }

        //#### Hit article web service to fetch data ###
        if (NetworkHelper.getOrCreate(PlansHomeActivity.this).isNetworkAvailable(true)) {
            // Each of the three requests checks the network on its own, so with no connection the
            // user can see up to three toasts, one per request.
            try {
                // buildSearchRequest with QuerySearch.article gives category "article", sort type
                // "articleSortingTags", sort value "plan", offset 0 and limit 10.
                GetSearchRequest searchRequest = buildSearchRequest(QuerySearch.article);
                SearchServiceCommunicator.initialize(PlansHomeActivity.this).searchArticleList(searchRequest, new PlansHomeArticlesListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(PlansHomeActivity.this,
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showStatusToast(PlansHomeActivity.this,
                    getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
        }

        //#### Hit search web service to fetch video assist data ###
        if (NetworkHelper.getOrCreate(PlansHomeActivity.this).isNetworkAvailable(true)) {
            // Unlike the two blocks above, this block catches any Exception, not only RestError.
            try {
                // Same search shape as the articles, but with category "video" and sort type
                // "videoSortingTags".
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.video);
                SearchServiceCommunicator.initialize(PlansHomeActivity.this).searchVideoAssist(getSearchRequest, new PlansVideoAssistListener(this));
            } catch (Exception e) {
                AndroidDesignHelper.showStatusToast(PlansHomeActivity.this,
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showStatusToast(PlansHomeActivity.this,
                    getResources().getString(R.string.common_no_internet), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    //#### BUILD SEARCH REQUEST TO QUICK READS ###
    public final GetSearchRequest buildSearchRequest(QuerySearch querySearch) {
        // Builds a two-entry query list: a category entry, then a sorting-tag entry whose value is
        // always "plan". Example: for QuerySearch.video the list is [category:["video"],
        // videoSortingTags:["plan"]] with offset 0 and limit 10. For any other QuerySearch value
        // the category tags stay empty and the sorting entry's type is never set.
        GetSearchRequest getSearchRequest = new GetSearchRequest();
        ArrayList<QueryObject> queryObjects = new ArrayList<>();

        //### CATEGORY ###
        QueryObject queryObject0 = new QueryObject();
        ArrayList<String> tags = new ArrayList<>();
        // Only the article and video constants are matched; the tag list depends solely on that
        // choice.
        if (querySearch == QuerySearch.article) {
            tags.add("article");
        } else if (querySearch == QuerySearch.video) {
            tags.add("video");
        }
        queryObject0.setType("category");
        queryObject0.setValue(tags);

        //### SORT TAGS ###
        QueryObject queryObject1 = new QueryObject();
        // The sort value "plan" is added whatever the search type is, so both carousels are sorted
        // by the same tag.
        ArrayList<String> sortValue = new ArrayList<>();
        if (querySearch == QuerySearch.article) {
            queryObject1.setType("articleSortingTags");
        } else if (querySearch == QuerySearch.video) {
            queryObject1.setType("videoSortingTags");
        }

        sortValue.add("plan");
        queryObject1.setValue(sortValue);
        queryObject1.toString();

        // The category entry is added before the sorting entry, so it is always the first element
        // of the query.
        queryObjects.add(queryObject0);
        queryObjects.add(queryObject1);
        getSearchRequest.setQuery(queryObjects);
        // Offset 0 and limit 10 ask for the first ten results only; this screen sends no further
        // pages.
        getSearchRequest.setOffset(0L);
        getSearchRequest.setLimit(10L);
        return getSearchRequest;
    }

    //### LISTENERS ###
    public final RecyclerViewClickListener articleClickListener = new ArticleClickListener(this);

    /**
     * Video clicks use a separate listener class from articles; both fields are final and created
     * once per activity instance.
     */
    public final RecyclerViewClickListener videoClickListener = new PlansHomeItemClickListener(this);

    //### VIEW CLICK OVERRIDES
    @Override
    public void onClick(View v) {
        // The three design-idea ids share one case and behave the same; gallery view-all is the
        // only case with a precondition.
        switch (v.getId()) {
            case R.id.back_button:
                // The back button only closes this screen and sends no result back.
                finish();
                break;
            case R.id.view_all_articles:
                // Both view-all links open MainActivity with the same confirm_flag and topic
                // extras and differ only in typeViewAll ("article" or "video"). Each then finishes
                // this activity, so back from MainActivity does not return here.
                Intent intentArticle = new Intent(PlansHomeActivity.this, MainActivity.class);
                intentArticle.putExtra("confirm_flag", "1");
                intentArticle.putExtra("typeViewAll", "article");
                intentArticle.putExtra("selected_topics_name", "Plans");
                startActivity(intentArticle);
                finish();
                break;
            case R.id.view_all_videos:
                Intent intentVideo = new Intent(PlansHomeActivity.this, MainActivity.class);
                intentVideo.putExtra("confirm_flag", "1");
                intentVideo.putExtra("typeViewAll", "video");
                intentVideo.putExtra("selected_topics_name", "Plans");
                startActivity(intentVideo);
                finish();
                break;
            case R.id.rlstart:
            case R.id.layout_plan_linear:
            case R.id.llayout:
                try {
                    // The loader is shown before the request is built; this method dismisses it
                    // only in the catch below, when building or sending throws.
                    loaderView.showUtecLoader(PlansHomeActivity.this);

                    // The design-idea request carries a null app id and the stored user id.
                    SimplePostRequestThreeD simplePostRequestThreeD = new SimplePostRequestThreeD();
                    simplePostRequestThreeD.setAppId(null);
                    Long userId = SharedPreferencesHelper.getInstance().getUserId();
                    // The user id comes from preferences and may be null if none was saved.
                    simplePostRequestThreeD.setUserId(userId);

                    // The result goes to DesignIdeaResponseListener, which is given this activity.
                    BundleServicesCommunicator.initialize(PlansHomeActivity.this).getDesignIdeas(simplePostRequestThreeD, new DesignIdeaResponseListener(PlansHomeActivity.this));
                } catch (Exception e) {
                    // Dismissing on failure keeps a thrown exception from leaving the loader on
                    // screen with no request in flight.
                    loaderView.dismissUtecLoader(PlansHomeActivity.this);
                    e.printStackTrace();
                }
                break;
            case R.id.tvViewAllGallery:
                // With an empty gallery list the click does nothing: no filter, no dialog, no
                // navigation.
                if (housePlans.size() > 0) {
                    AreaFilter areaFilter = new AreaFilter();
                    ArrayList<MinMaxValue> areaList = new ArrayList<>();
                    boolean isAreaSet = false;
                    // Area choices come from shared preferences. Any stored choice opens the plan
                    // list directly; with none stored, the dialog below collects them.
                    SharedPreferencesHelper prefsHelper = SharedPreferencesHelper.getOrCreateInstance(PlansHomeActivity.this);
                    // A custom range is added only when both min and max strings are non-empty.
                    // Both must parse as long values, since parseLong throws on other text and
                    // nothing in this case catches it.
                    if (!TextUtils.isEmpty(prefsHelper.getMinArea()) && !TextUtils.isEmpty(prefsHelper.getMaxArea())) {
                        MinMaxValue minMaxValue = new MinMaxValue();
                        minMaxValue.setMin(Long.parseLong(prefsHelper.getMinArea()));
                        minMaxValue.setMax(Long.parseLong(prefsHelper.getMaxArea()));
                        areaList.add(minMaxValue);
                        isAreaSet = true;
                    }
                    // Each bucket flag counts only when its stored value is exactly "1"; empty,
                    // null or any other text skips it. Buckets are checked in ascending order
                    // after the custom range, so min "800", max "1200" and the 500–749 flag give
                    // [{800,1200},{500,749}].
                    if (!TextUtils.isEmpty(prefsHelper.getAreaLessThan500()) &&
                            prefsHelper.getAreaLessThan500().equals("1")) {
                        MinMaxValue range = new MinMaxValue();
                        range.setMin(0L);
                        range.setMax(499L);
                        areaList.add(range);
                        isAreaSet = true;
                    }
                    if (!TextUtils.isEmpty(prefsHelper.getArea500To749()) &&
                            prefsHelper.getArea500To749().equals("1")) {
                        MinMaxValue range = new MinMaxValue();
                        range.setMin(500L);
                        range.setMax(749L);
                        areaList.add(range);
                        isAreaSet = true;
                    }
                    if (!TextUtils.isEmpty(prefsHelper.getArea750To999()) &&
                            prefsHelper.getArea750To999().equals("1")) {
                        MinMaxValue range = new MinMaxValue();
                        range.setMin(750L);
                        range.setMax(999L);
                        areaList.add(range);
                        isAreaSet = true;
                    }
                    if (!TextUtils.isEmpty(prefsHelper.getArea1000To1249()) &&
                            prefsHelper.getArea1000To1249().equals("1")) {
                        MinMaxValue range = new MinMaxValue();
                        range.setMin(1000L);
                        range.setMax(1249L);
                        areaList.add(range);
                        isAreaSet = true;
                    }
                    if (!TextUtils.isEmpty(prefsHelper.getArea1250To1499()) &&
                            prefsHelper.getArea1250To1499().equals("1")) {
                        MinMaxValue range = new MinMaxValue();
                        range.setMin(1250L);
                        range.setMax(1499L);
                        areaList.add(range);
                        isAreaSet = true;
                    }
                    if (!TextUtils.isEmpty(prefsHelper.getArea1500To1999()) &&
                            prefsHelper.getArea1500To1999().equals("1")) {
                        MinMaxValue range = new MinMaxValue();
                        range.setMin(1500L);
                        range.setMax(1999L);
                        areaList.add(range);
                        isAreaSet = true;
                    }
                    if (!TextUtils.isEmpty(prefsHelper.getArea2000To2499()) &&
                            prefsHelper.getArea2000To2499().equals("1")) {
                        MinMaxValue range = new MinMaxValue();
                        range.setMin(2000L);
                        range.setMax(2499L);
                        areaList.add(range);
                        isAreaSet = true;
                    }
                    if (!TextUtils.isEmpty(prefsHelper.getArea2500To2999()) &&
                            prefsHelper.getArea2500To2999().equals("1")) {
                        MinMaxValue range = new MinMaxValue();
                        range.setMin(2500L);
                        range.setMax(2999L);
                        areaList.add(range);
                        isAreaSet = true;
                    }
                    if (!TextUtils.isEmpty(prefsHelper.getArea3000To3999()) &&
                            prefsHelper.getArea3000To3999().equals("1")) {
                        MinMaxValue range = new MinMaxValue();
                        range.setMin(3000L);
                        range.setMax(3999L);
                        areaList.add(range);
                        isAreaSet = true;
                    }
                    if (!TextUtils.isEmpty(prefsHelper.getArea4000To4999()) &&
                            prefsHelper.getArea4000To4999().equals("1")) {
                        MinMaxValue range = new MinMaxValue();
                        range.setMin(4000L);
                        range.setMax(4999L);
                        areaList.add(range);
                        isAreaSet = true;
                    }
                    if (!TextUtils.isEmpty(prefsHelper.getArea5000To5999()) &&
                            prefsHelper.getArea5000To5999().equals("1")) {
                        MinMaxValue range = new MinMaxValue();
                        range.setMin(5000L);
                        range.setMax(5999L);
                        areaList.add(range);
                        isAreaSet = true;
                    }
                    // The open-ended top bucket is stored as 6000 to 99999.
                    if (!TextUtils.isEmpty(prefsHelper.getAreaGreaterThan6000()) &&
                            prefsHelper.getAreaGreaterThan6000().equals("1")) {
                        MinMaxValue range = new MinMaxValue();
                        range.setMin(6000L);
                        range.setMax(99999L);
                        areaList.add(range);
                        isAreaSet = true;
                    }
                    // isAreaSet is true as soon as any range was added, so one stored choice is
                    // enough to skip the dialog.
                    if (isAreaSet) {
                        areaFilter.setPlotAreas(areaList);
                        openViewAllHousePlans(areaFilter);

                    } else {
                        // setCancelable(false) blocks back and outside touches, so only the cross
                        // icon or Apply closes the dialog; the transparent window background
                        // leaves only the inflated layout visible.
                        final Dialog areaDialog = new Dialog(PlansHomeActivity.this);
                        View areaView = LayoutInflater.from(PlansHomeActivity.this).inflate(R.layout.item_house_area_layout, null, false);
                        areaDialog.setContentView(areaView);
                        areaDialog.setCancelable(false);
                        areaDialog.getWindow().setBackgroundDrawable(new ColorDrawable
                                (Color.TRANSPARENT));
                        // The dialog is shown before its widgets are looked up; lookups go through
                        // areaView, which stays valid after show.
                        areaDialog.show();

                        EditText etMinArea = areaView.findViewById(R.id.etMinArea);
                        EditText etMaxArea = areaView.findViewById(R.id.etMaxArea);
                        ImageView imgCross = areaView.findViewById(R.id.imgCross);
                        ToggleButton areaLessThan500 = areaView.findViewById(R.id.tb0);
                        ToggleButton area500To749 = areaView.findViewById(R.id.tb500);
                        ToggleButton area750To999 = areaView.findViewById(R.id.tb750);
                        ToggleButton area1000To1249 = areaView.findViewById(R.id.tb1000);
                        ToggleButton area1250To1499 = areaView.findViewById(R.id.tb1250);
                        ToggleButton area1500To1999 = areaView.findViewById(R.id.tb1500);
                        ToggleButton area2000To2499 = areaView.findViewById(R.id.tb2000);
                        ToggleButton area2500To2999 = areaView.findViewById(R.id.tb2500);
                        ToggleButton area3000To3999 = areaView.findViewById(R.id.tb3000);
                        ToggleButton area4000To4999 = areaView.findViewById(R.id.tb4000);
                        ToggleButton area5000To5999 = areaView.findViewById(R.id.tb5000);
                        ToggleButton areaGreaterThan6000 = areaView.findViewById(R.id.tb6000);

                        TextView tvApply = areaView.findViewById(R.id.tvApply);

                        // The min/max fields and every toggle get listeners built with this
                        // activity and areaView, so each can reach the other dialog widgets
                        // through that view.
                        etMinArea.addTextChangedListener(new MinAreaTextWatcher(this, areaView));
                        etMaxArea.addTextChangedListener(new MaxAreaTextWatcher(this, areaView));

                        // Each of the twelve toggles has its own listener class, so changing how
                        // one range reacts means editing that range's class alone.
                        areaLessThan500.setOnCheckedChangeListener(new PlansHomeCheckedListener(this, areaView));
                        area500To749.setOnCheckedChangeListener(new PlansHomeArea500CheckedListener(this, areaView));
                        area750To999.setOnCheckedChangeListener(new PlansHomeArea750CheckedListener(this, areaView));
                        area1000To1249.setOnCheckedChangeListener(new PlansHomeArea1000CheckedListener(this, areaView));
                        area1250To1499.setOnCheckedChangeListener(new PlansHomeCheckedChangeListener(this, areaView));
                        area1500To1999.setOnCheckedChangeListener(new PlansHomeArea1500CheckedChangeListener(this, areaView));
                        area2000To2499.setOnCheckedChangeListener(new PlansHomeArea2000CheckedChangeListener(this, areaView));
                        area2500To2999.setOnCheckedChangeListener(new PlansHomeCheckListener(this, areaView));
                        area3000To3999.setOnCheckedChangeListener(new PlansHomeToggleListener(this, areaView));
                        area4000To4999.setOnCheckedChangeListener(new PlansCheckedChangeListener(this, areaView));
                        area5000To5999.setOnCheckedChangeListener(new PlansHomeArea5000CheckedChangeListener(this, areaView));
                        areaGreaterThan6000.setOnCheckedChangeListener(new ToggleCheckedListener(this, areaView));

                        // The cross only gets the dialog, while Apply also gets this activity and
                        // the view to read the entered area.
                        imgCross.setOnClickListener(new PlansHomeDismissListener(areaDialog));
                        tvApply.setOnClickListener(new AreaFilterApplyListener(this, areaView, areaDialog));
                    }
                }
                break;
        }
    }

    /**
     * Opens the full plan list with the adapter's plans, the filter and the area flags.
     * recommendedCount is fixed at 3, matching the page size requested in onCreate;
     * area_from_response is always false from here. This activity stays open, unlike the view-all
     * article and video links.
     */
    public final void openViewAllHousePlans(AreaFilter areaFilter) {
        Intent intent = new Intent(this, ViewAllHousePlansActivity.class);
        intent.putParcelableArrayListExtra("houseList", housePlansAdapter.getAllHouseList());
        intent.putExtra("recommendedCount", 3);
        intent.putExtra("PLOT_AREA", areaFilter);
        intent.putExtra("area_from_response", false);
        intent.putExtra("areaEnteredManually", areaEnteredManually);
        startActivity(intent);
    }

    /**
     * Re-enables all twelve range toggles first, then unchecks them. setChecked fires a toggle's
     * OnCheckedChangeListener only when its state actually changes, so already unchecked toggles
     * stay quiet while checked ones notify their dialog listeners.
     */
    public static void resetAreaToggles(PlansHomeActivity plansHomeActivity, View view) {
        view.findViewById(R.id.tb0).setEnabled(true);
        view.findViewById(R.id.tb500).setEnabled(true);
        view.findViewById(R.id.tb750).setEnabled(true);
        view.findViewById(R.id.tb1000).setEnabled(true);
        view.findViewById(R.id.tb1250).setEnabled(true);
        view.findViewById(R.id.tb1500).setEnabled(true);
        view.findViewById(R.id.tb2000).setEnabled(true);
        view.findViewById(R.id.tb2500).setEnabled(true);
        view.findViewById(R.id.tb3000).setEnabled(true);
        view.findViewById(R.id.tb4000).setEnabled(true);
        view.findViewById(R.id.tb5000).setEnabled(true);
        view.findViewById(R.id.tb6000).setEnabled(true);
        ((ToggleButton) view.findViewById(R.id.tb0)).
                setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb500)).
                setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb750)).
                setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb1000)).
                setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb1250)).
                setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb1500)).
                setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb2000)).
                setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb2500)).
                setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb3000)).
                setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb4000)).
                setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb5000)).
                setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb6000)).
                setChecked(false);

    }

    /**
     * Empties both area fields in the given dialog view. setText fires any TextWatchers attached
     * in onClick, so the min and max watchers see the cleared text.
     */
    public final void clearAreaFields(View areaView) {
        EditText etMinArea = areaView.findViewById(R.id.etMinArea);
        EditText etMaxArea = areaView.findViewById(R.id.etMaxArea);
        etMinArea.setText("");
        etMaxArea.setText("");
    }
}
