/*
 * Drives the rain water harvesting landing screen. onCreate binds the views, fills a fixed
 * testimonials list, starts a slider fetch plus article and video searches built by
 * buildSearchRequest, and sets up three horizontal paged lists and a timed image carousel. Every
 * tap arrives at the single onClick, which toggles collapsible sections through paired Boolean
 * flags, opens the language, FAQ, search and contact screens, or starts a call or chat.
 * handleFavouriteResponse and handleLikeResponse change items in the shared articles and videos
 * lists by position and refresh their adapters, or open an error report screen on failure. The
 * carousel Timer started in onCreate must be cancelled in onDestroy.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ArticleAdapterNew;
import com.ralrenor.utec.adapters.CustomerTestimonialsAdapter;
import com.ralrenor.utec.adapters.ServiceRequestsCarouselAdapter;
import com.ralrenor.utec.adapters.VideoAdapterNew;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.CustomerTestimonials;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.ClickableViewPager;
import com.ralrenor.utec.views.DotPagerIndicatorDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * Implements View.OnClickListener so each clickable view registers this activity itself, and
 * onClick tells the taps apart by view id.
 */
public class RainWaterHarvestingEntryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Simple class name, sent as the fault module name in the error-report intents.
     */
    public final String TAG = RainWaterHarvestingEntryActivity.class.getSimpleName();
    /**
     * Section headers and their collapsible bodies; rainHarvestCollapse belongs to section one and
     * mythBustersCollapse to section four.
     */
    public RelativeLayout subOneLayout, subTwoLayout, subThreeLayout, subFourLayout, rainHarvestCollapse, mythBustersCollapse;
    public RelativeLayout quest1Layout, quest2Layout, quest3Layout;
    /**
     * Each expanded flag mirrors whether its section or answer is showing, and onClick reads it to
     * pick the direction of the toggle, so a flag and its view's visibility must always change
     * together. They start false, so a first tap expands.
     */
    public Boolean subOneExpanded = false;
    public Boolean subThreeExpanded = false;
    public Boolean subFourExpanded = false;
    public Boolean quest1Expanded = false;
    public Boolean quest2Expanded = false;
    public Boolean quest3Expanded = false;
    public ImageView subOneArrow, subThreeArrow, subFourArrow;
    public ImageView ques1Arrow, ques2Arrow, ques3Arrow;
    public TextView answer1, answer2, answer3;
    public Button requestServiceButton;
    public FloatingActionButton callIcon;
    /**
     * callPopup holds the call and chat cards; parentLayout is also a click target and closes the
     * popup when tapped.
     */
    public RelativeLayout callPopup, parentLayout;
    public ImageView closeButton;
    public TextView seeAllQuestions;
    public CardView callUsCard, chatWithUsCard;
    /**
     * Display text for the stored language code, set by updateLanguageLabel; it keeps its earlier
     * value when the code matches no case.
     */
    public String selectedLanguageName;
    public TextView languageLabel;
    public ImageView languageArrowDown;
    public ClickableViewPager slideViewPager;
    public DotsIndicator dotsIndicator;
    public ServiceRequestsCarouselAdapter carouselAdapter;
    /**
     * Drives carousel auto-scrolling; created in onCreate and cancelled in onDestroy.
     */
    public Timer carouselTimer;
    public ImageView backButton;
    /**
     * Backing lists handed to the carousel adapter in onCreate; they start empty.
     */
    public ArrayList<String> carouselImages = new ArrayList<>();
    public ArrayList<String> carouselTitles = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView testimonialsRecycler, articlesRecycler, videosRecycler;

    public CustomerTestimonialsAdapter testimonialsAdapter;
    public ArticleAdapterNew articleAdapter;
    public VideoAdapterNew videoAdapter;
    public TextView viewAllVideos;
    public TextView viewAllArticles;

    /**
     * Backing lists for the three horizontal lists. testimonials is filled in onCreate, while
     * articles and videos are indexed by position in the like and favourite handlers.
     */
    public List<CustomerTestimonials> testimonials = new ArrayList<>();
    public List<Article> articles = new ArrayList<>();
    public List<VideoAssistData> videos = new ArrayList<>();
    /**
     * Sent as errorRetryCount with each error report and incremented afterwards, so the first
     * report carries 0, the second 1, and so on for the life of this activity.
     */
    public int retryCount = 0;
    /**
     * Screen label sent with the language and contact analytics events.
     */
    public String screenName = "Rain Water Harvesting";
    public String selectedLanguageCode;
    /**
     * Question titles used as the SectionName analytics value when the matching FAQ row is tapped.
     */
    public String question1Title = "How do I avail the service?";
    public String question2Title = "What will the process be?";
    public String question3Title = "What will all wiil be covered in installation?";

    /**
     * Sets up the screen in one pass: bind views, register clicks, start network loads, build the
     * adapters, then choose section one's initial state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before findViewById, and views must be bound before listeners
        // are set and before updateLanguageLabel writes to languageLabel.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rain_water_harvesting_entry);

        //Testimonials
        CustomerTestimonials testimonial1 = new CustomerTestimonials();

        // Three fixed testimonials are added to the list before the adapter is built over it, so
        // they show without any network call.
        testimonial1.setName("Mr. Rohan");
        testimonial1.setRating(5.0f);
        testimonial1.setReview("Whole process was explained in detailed manner, and all the doubts were resolved via video calls from the vendor. I wanted to install this system since a long time, when Northwind came to my rescue and provided me with all the required information. The maintenance of the filter is also very easy.");

        CustomerTestimonials testimonial2 = new CustomerTestimonials();
        testimonial2.setName("Anonymous");
        testimonial2.setRating(4.0f);
        testimonial2.setReview("Got good suggestion & support from the service provider. Had a complex borewell location but Service provider took care of it and installed filters without any hassles. There was one loose fitting issue which was resolved by the vendor as soon as I reported it. I also got a Rainwater harvesting installation certificate from them! I am happy with the service.");

        CustomerTestimonials testimonial3 = new CustomerTestimonials();
        testimonial3.setName("Anonymous");
        testimonial3.setRating(4.0f);
        testimonial3.setReview("Query resolution was good, filter maintenance process and installation process was explained to me. I will give a 4 start rating to the service");


        testimonials.add(testimonial1);
        testimonials.add(testimonial2);
        testimonials.add(testimonial3);


        subOneLayout = findViewById(R.id.sub_one_rl);
        subTwoLayout = findViewById(R.id.sub_two_rl);
        subThreeLayout = findViewById(R.id.sub_three_rl);
        subFourLayout = findViewById(R.id.sub_four_rl);

        quest1Layout = findViewById(R.id.quest1_rel);
        quest2Layout = findViewById(R.id.quest2_rel);
        quest3Layout = findViewById(R.id.quest3_rel);

        rainHarvestCollapse = findViewById(R.id.rain_harvest_collapse);
        mythBustersCollapse = findViewById(R.id.myth_busters_collapse);

        subOneArrow = findViewById(R.id.sub_one_arrow);
        ImageView subTwoArrow = findViewById(R.id.sub_two_arrow);
        subThreeArrow = findViewById(R.id.sub_three_arrow);
        subFourArrow = findViewById(R.id.sub_four_arrow);

        ques1Arrow = findViewById(R.id.ques1_arrow);
        ques2Arrow = findViewById(R.id.ques2_arrow);
        ques3Arrow = findViewById(R.id.ques3_arrow);

        answer1 = findViewById(R.id.ans_1);
        answer2 = findViewById(R.id.ans_2);
        answer3 = findViewById(R.id.ans_3);

        requestServiceButton = findViewById(R.id.request_service);
        callIcon = findViewById(R.id.call_icon);
        callPopup = findViewById(R.id.call_popup);
        parentLayout = findViewById(R.id.parent_layout);
        closeButton = findViewById(R.id.close_button);
        seeAllQuestions = findViewById(R.id.see_all_questions);
        callUsCard = findViewById(R.id.call_us_card);
        chatWithUsCard = findViewById(R.id.chat_with_us_card);
        languageArrowDown = findViewById(R.id.language_arrow_down);
        languageLabel = findViewById(R.id.language);
        slideViewPager = findViewById(R.id.slideViewPager);
        dotsIndicator = findViewById(R.id.dots_indicator);
        backButton = findViewById(R.id.back_button);
        testimonialsRecycler = findViewById(R.id.customer_testimonials);
        articlesRecycler = findViewById(R.id.articles_recycler_view);
        videosRecycler = findViewById(R.id.videos_recycler_view);
        viewAllVideos = findViewById(R.id.view_all_videos);
        viewAllArticles = findViewById(R.id.view_all_articles);

        // Every tappable view routes to onClick with this activity as its listener.
        subOneLayout.setOnClickListener(this);
        subTwoLayout.setOnClickListener(this);
        subThreeLayout.setOnClickListener(this);
        subFourLayout.setOnClickListener(this);

        quest1Layout.setOnClickListener(this);
        quest2Layout.setOnClickListener(this);
        quest3Layout.setOnClickListener(this);
        requestServiceButton.setOnClickListener(this);
        callIcon.setOnClickListener(this);
        parentLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        seeAllQuestions.setOnClickListener(this);
        callUsCard.setOnClickListener(this);
        chatWithUsCard.setOnClickListener(this);
        languageLabel.setOnClickListener(this);
        languageArrowDown.setOnClickListener(this);
        backButton.setOnClickListener(this);
        viewAllVideos.setOnClickListener(this);
        viewAllArticles.setOnClickListener(this);

        updateLanguageLabel();

        // The slider fetch starts only when the network helper reports a connection; offline, the
        // carousel stays empty and no message is shown. A RestError thrown when starting the
        // request shows a short error toast instead.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                ValueAddedServicesCommunicator.initialize(getApplicationContext()).getFilesForSlider("rainwaterHarvesting", new RainWaterImageResponseListener(this));
            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showRainWaterShortToast(this, R.string.common_default_error_message, getApplicationContext());
            }
        }

        // The adapter is built over the carouselImages and carouselTitles fields, which are still
        // empty at this point.
        carouselAdapter = new ServiceRequestsCarouselAdapter(this, carouselImages, carouselTitles);

        slideViewPager.setAdapter(carouselAdapter);
        dotsIndicator.setViewPager(slideViewPager);

        // java.util.Timer runs the task on its own background thread, first after 5000 ms and then
        // every 5000 ms, until onDestroy cancels it.
        BannerAutoScrollTask autoScrollTask = new BannerAutoScrollTask(this);
        carouselTimer = new Timer();
        carouselTimer.schedule(autoScrollTask, 5000, 5000);

        // Taps on a carousel page go to RainWaterGalleryItemClickListener, which is given this
        // activity.
        slideViewPager.setOnItemClickListener(new RainWaterGalleryItemClickListener(this));

        //setup testimonials recycler view
        testimonialsRecycler.setHasFixedSize(true);

        // Each of the three lists scrolls horizontally; setHasFixedSize tells RecyclerView that
        // the list's own size does not depend on its content.
        LinearLayoutManager HorizontalLayout = new LinearLayoutManager(RainWaterHarvestingEntryActivity.this, RecyclerView.HORIZONTAL, false);
        testimonialsRecycler.setLayoutManager(HorizontalLayout);

        testimonialsAdapter = new CustomerTestimonialsAdapter(testimonials, testimonialListener, true);
        testimonialsRecycler.setAdapter(testimonialsAdapter);
        // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already set,
        // so any existing one is cleared before the PagerSnapHelper is attached.
        testimonialsRecycler.setOnFlingListener(null);

        // PagerSnapHelper makes each fling settle on a single item, as a pager does.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(testimonialsRecycler);

        testimonialsAdapter.notifyDataSetChanged();

        // Passes grey and orange to the dot-indicator helper, the same two colours the videos list
        // receives below.
        com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(ContextCompat.getColor(this, R.color.whitish_grey), ContextCompat.getColor(this, R.color.orange), testimonialsRecycler);

        //setup article recycler view
        articlesRecycler.setHasFixedSize(true);

        LinearLayoutManager HorizontalLayout1 = new LinearLayoutManager(RainWaterHarvestingEntryActivity.this, RecyclerView.HORIZONTAL, false);
        articlesRecycler.setLayoutManager(HorizontalLayout1);

        articleAdapter = new ArticleAdapterNew(this, articles, articleListener);
        articlesRecycler.setAdapter(articleAdapter);

        PagerSnapHelper snapHelperArticle = new PagerSnapHelper();
        snapHelperArticle.attachToRecyclerView(articlesRecycler);
        com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(ContextCompat.getColor(this, R.color.whitish_grey), ContextCompat.getColor(this, R.color.orange), articlesRecycler);


        //setup videos recycler view
        videosRecycler.setHasFixedSize(true);

        LinearLayoutManager HorizontalLayout2 = new LinearLayoutManager(RainWaterHarvestingEntryActivity.this, RecyclerView.HORIZONTAL, false);
        videosRecycler.setLayoutManager(HorizontalLayout2);

        videoAdapter = new VideoAdapterNew(this, videos, Boolean.TRUE, videoListener);
        videosRecycler.setAdapter(videoAdapter);

        PagerSnapHelper snapHelperVideos = new PagerSnapHelper();
        snapHelperVideos.attachToRecyclerView(videosRecycler);
        int primary = ContextCompat.getColor(this, R.color.whitish_grey);
        int accent = ContextCompat.getColor(this, R.color.orange);
        // For the videos list the indicator decoration is built and added directly rather than
        // through the helper.
        DotPagerIndicatorDecoration decoration = new DotPagerIndicatorDecoration(primary, accent);
        videosRecycler.addItemDecoration(decoration);

        // Article search: when offline, or when starting the request throws RestError, a red toast
        // with the default error message is shown.
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.article);
                SearchServiceCommunicator.initialize(RainWaterHarvestingEntryActivity.this).searchArticleList(getSearchRequest, new ArticlesResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_default_error_message));
        }

        // The video search repeats the pattern but catches any Exception, and when offline it
        // shows the no-internet message instead.
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.video);
                SearchServiceCommunicator.initialize(RainWaterHarvestingEntryActivity.this).searchVideoAssist(getSearchRequest, new VideoAssistListener(this));
            } catch (Exception restError) {
                AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_no_internet));
        }

        // The stored count makes section one open by default on the first two visits only. Trace:
        // with nothing stored it opens and "1" is stored; the next visit sees "1", opens it and
        // stores "2"; any later visit sees "2" and starts collapsed.
        if (SharedPreferencesHelper.getInstance().getRainWaterCount() != null) {
            if (SharedPreferencesHelper.getInstance().getRainWaterCount().equals("1")) {
                rainHarvestCollapse.setVisibility(View.VISIBLE);
                subOneArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                subOneExpanded = true;
                SharedPreferencesHelper.getInstance().setRainWaterCount("2");
            } else {
                rainHarvestCollapse.setVisibility(View.GONE);
                subOneArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                subOneExpanded = false;
            }
        } else {
            rainHarvestCollapse.setVisibility(View.VISIBLE);
            subOneArrow.setBackgroundResource(R.drawable.ic_arrow_up);
            subOneExpanded = true;
            SharedPreferencesHelper.getInstance().setRainWaterCount("1");
        }
    }

    /**
     * Maps the stored language code to the label text; a code outside the listed cases leaves
     * selectedLanguageName as it was, which is null on first use. The stored code must not be
     * null, since a switch on a null String throws NullPointerException. Called from onCreate and
     * again from onResume.
     */
    public final void updateLanguageLabel() {
        // Update lang label
        selectedLanguageCode = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode();
        switch (selectedLanguageCode) {
            case "hi":
                selectedLanguageName = "\u0939\u093f\u0902\u0926\u0940";
                break;
            case "ta":
                selectedLanguageName = "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd";
                break;
            case "te":
                selectedLanguageName = "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41";
                break;
            case "gu":
                selectedLanguageName = "\u0a97\u0ac1\u0a9c\u0ab0\u0aa4\u0ac0";
                break;
            case "mr":
                selectedLanguageName = "\u092e\u0930\u093e\u0920\u0940";
                break;
            case "ml":
                selectedLanguageName = "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02";
                break;
            case "kn":
                selectedLanguageName = "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1";
                break;
            case "or":
                selectedLanguageName = "\u0b13\u0b21\u0b3c\u0b3f\u0b06";
                break;
            case "bn":
                selectedLanguageName = "\u092c\u0902\u0917\u093e\u0932\u0940";
                break;
            case "en":
                selectedLanguageName = "English";
                break;
        }
        languageLabel.setText(selectedLanguageName);
    }

    /**
     * Builds a search for the first ten matches from a category filter and a free-text query over
     * all fields. QuerySearch.article gives category article with text rain water;
     * QuerySearch.video gives video with rainwater. Any other value leaves both lists empty, and a
     * null argument throws at the equals call.
     */
    public final GetSearchRequest buildSearchRequest(QuerySearch querySearch) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();
        ArrayList<QueryObject> queryObjects = new ArrayList<>();

        QueryObject q1 = new QueryObject();
        ArrayList<String> listCategory = new ArrayList<>();

        if (querySearch == QuerySearch.article)
            listCategory.add("article");
        else if (querySearch == QuerySearch.video)
            listCategory.add("video");

        // q1 restricts results by category.
        q1.setType("category");
        q1.setValue(listCategory);

        QueryObject q2 = new QueryObject();
        ArrayList<String> listSearchField = new ArrayList<>();

        // q2 matches its text against all fields of the content.
        q2.setType(QueryTypes.searchAllFields.toString());
        if (querySearch.equals(QuerySearch.article))
            listSearchField.add("rain water");
        else if (querySearch.equals(QuerySearch.video))
            listSearchField.add("rainwater");
        q2.setValue(listSearchField);

        q2.toString();

        queryObjects.add(q1);
        queryObjects.add(q2);

        getSearchRequest.setQuery(queryObjects);
        // Offset 0 and limit 10 ask for the first ten results.
        getSearchRequest.setOffset(0L);
        getSearchRequest.setLimit(10L);
        return getSearchRequest;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super; the in-layout back button routes through
        // here too.
        this.finish();
    }

    /**
     * Instance field initializers run during construction, before onCreate, so these listeners
     * already exist when onCreate hands them to the adapters.
     */
    public final RecyclerViewClickListener testimonialListener = new RainWaterRecyclerClickListener(this);
    public final RecyclerViewClickListener articleListener = new RainWaterArticleClickListener(this);
    public final RecyclerViewClickListener videoListener = new RainWaterEntryClickListener(this);

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the language code so the label updates after returning from the language
        // screen.
        updateLanguageLabel();
    }

    @Override
    public void onDestroy() {
        // Stops the Timer thread so the banner task no longer fires once the activity is
        // destroyed.
        carouselTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; an id with no case is ignored.
        switch (v.getId()) {
            case R.id.sub_one_rl:

                // Each section toggle logs the tap with its section name, then flips visibility,
                // arrow icon and flag together.
                AnalyticsUtil.trackEvar("Chevron_Click",
                        "SectionName",
                        "WHY HARVEST RAIN WATER?");

                if (!subOneExpanded) {
                    rainHarvestCollapse.setVisibility(View.VISIBLE);
                    subOneArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    subOneExpanded = true;
                } else {
                    rainHarvestCollapse.setVisibility(View.GONE);
                    subOneArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    subOneExpanded = false;
                }

                break;

            case R.id.sub_three_rl:

                AnalyticsUtil.trackEvar("Chevron_Click",
                        "SectionName",
                        "CUSTOMER TESTIMONIALS");

                if (!subThreeExpanded) {
                    // This section shows and hides the testimonials list itself rather than a
                    // wrapper layout.
                    testimonialsRecycler.setVisibility(View.VISIBLE);
                    subThreeArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    subThreeExpanded = true;
                } else {
                    testimonialsRecycler.setVisibility(View.GONE);
                    subThreeArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    subThreeExpanded = false;
                }

                break;

            case R.id.sub_four_rl:

                AnalyticsUtil.trackEvar("Chevron_Click",
                        "SectionName",
                        "MYTH BUSTERS");

                if (!subFourExpanded) {
                    mythBustersCollapse.setVisibility(View.VISIBLE);
                    subFourArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    subFourExpanded = true;
                } else {
                    mythBustersCollapse.setVisibility(View.GONE);
                    subFourArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    subFourExpanded = false;
                }

                break;

            case R.id.quest1_rel:

                AnalyticsUtil.trackEvar("Chevron_Click",
                        "SectionName",
                        question1Title);

                // FAQ rows toggle their answer text and swap between the orange up and down
                // arrows.
                if (!quest1Expanded) {
                    ques1Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    answer1.setVisibility(View.VISIBLE);
                    quest1Expanded = true;
                } else {
                    ques1Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    answer1.setVisibility(View.GONE);
                    quest1Expanded = false;
                }
                break;

            case R.id.quest2_rel:

                AnalyticsUtil.trackEvar("Chevron_Click",
                        "SectionName",
                        question2Title);

                if (!quest2Expanded) {
                    ques2Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    answer2.setVisibility(View.VISIBLE);
                    quest2Expanded = true;
                } else {
                    ques2Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    answer2.setVisibility(View.GONE);
                    quest2Expanded = false;
                }
                break;

            case R.id.quest3_rel:

                AnalyticsUtil.trackEvar("Chevron_Click",
                        "SectionName",
                        question3Title);

                if (!quest3Expanded) {
                    ques3Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    answer3.setVisibility(View.VISIBLE);
                    quest3Expanded = true;
                } else {
                    ques3Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    answer3.setVisibility(View.GONE);
                    quest3Expanded = false;
                }
                break;

            // Both the label and its arrow open the language screen.
            case R.id.language_arrow_down:
            case R.id.language:

                AnalyticsUtil.trackEvar("ChangeLanguage_Click",
                        "Screen Name",
                        screenName);

                Intent intent_lang = new Intent(this, LanguageSelectionActivity.class);
                intent_lang.putExtra("ActivityName", "rainHarvest");

                // commit writes synchronously, so the enteredLanguageSelection flag is stored
                // before the language screen starts.
                SharedPreferences prefs = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences;
                SharedPreferences.Editor editor = prefs.edit();

                editor.putString("enteredLanguageSelection", "yes");
                editor.commit();
                startActivity(intent_lang);
                break;

            case R.id.back_button:
                // Routes through onBackPressed, so both back paths simply finish.
                this.onBackPressed();
                break;

            case R.id.call_icon:

                AnalyticsUtil.trackEvar("ContactUs_Click",
                        "Screen Name",
                        screenName);

                // The contact popup and the request-service button are shown alternately: opening
                // the popup hides the button, and the close paths below reverse it.
                callPopup.setVisibility(View.VISIBLE);
                requestServiceButton.setVisibility(View.GONE);
                break;

            // Tapping the background layout or the close button both dismiss the popup.
            case R.id.parent_layout:
            case R.id.close_button:

                callPopup.setVisibility(View.GONE);
                requestServiceButton.setVisibility(View.VISIBLE);
                break;

            case R.id.see_all_questions:
                // Opens the full FAQ list with the same ActivityName value that the language
                // screen receives.
                Intent faqIntent = new Intent(this, FaqFullScreenActivity.class);
                faqIntent.putExtra("ActivityName", "rainHarvest");
                startActivity(faqIntent);
                break;
            case R.id.call_us_card:

                AnalyticsUtil.trackEvar("CallUs_Click",
                        "GetInTouch_DailogBox",
                        "GetInTouch_DailogBox");

                // From Android M on, CALL_PHONE is a runtime permission: without it the code only
                // requests it, with request code 3 identifying this request in the result
                // callback. Below M it is granted at install, so the call starts right away.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                                3);
                    } else {
                        callSupportNumber();
                    }
                } else {
                    callSupportNumber();
                }
                break;

            case R.id.chat_with_us_card:

                AnalyticsUtil.trackEvar("ChatUs_Click",
                        "GetInTouch_DailogBox",
                        "GetInTouch_DailogBox");

                String whatsapp_url = "https://api.whatsapp.com/send?phone="
                        + "915550000100&text=I%20would%20like%20to%20connect%20with%20live%20agent";

                // getPackageInfo throws NameNotFoundException when the WhatsApp package is not
                // installed, which serves as the check before opening the chat link; the link
                // carries the support number and a prefilled message.
                PackageManager packageManager = getPackageManager();
                try {
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(whatsapp_url));
                    startActivity(i);
                } catch (PackageManager.NameNotFoundException e) {
                    AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.supoort_whatsapp_error_message));
                    e.toString();
                }
                break;
            case R.id.view_all_videos:

                // These searchText values match the free-text queries of buildSearchRequest,
                // rainwater for videos and rain water for articles, so the full list repeats the
                // preview's query.
                Intent intentVideos = new Intent(this, ContentSearchActivity.class);
                intentVideos.putExtra("searchText", "rainwater");
                startActivity(intentVideos);
                break;

            case R.id.view_all_articles:

                Intent intentArticles = new Intent(this, ContentSearchActivity.class);
                intentArticles.putExtra("searchText", "rain water");
                startActivity(intentArticles);
                break;
        }
    }

    /**
     * ACTION_CALL dials at once without showing the dialer and needs the CALL_PHONE permission
     * checked in onClick. The helper is given ACTION_CALL and FLAG_ACTIVITY_NEW_TASK, and the
     * intent then gets the tel: support number.
     */
    public final void callSupportNumber() {
        Intent my_intent;
        my_intent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL,
                Intent.FLAG_ACTIVITY_NEW_TASK);
        my_intent.setData(Uri.parse("tel:18005550100"));
        this.startActivity(my_intent);
    }

    /**
     * Only notifies the carousel adapter that its data changed; it fetches nothing, so the
     * carousel lists must be updated before this is called.
     */
    public final void refreshCarousel() {
        carouselAdapter.notifyDataSetChanged();
    }

    /**
     * On a success status, flips isFavourite of the item at position in articles or videos and
     * redraws that list. A null flag counts as false, so null becomes true and true becomes false.
     * position must be a valid index into the chosen list. Any other status opens
     * ErrorReportingActivity.
     */
    public final void handleFavouriteResponse(RestResponse response, int position, boolean isArticle) {
        // With the literal first, a null status takes the error branch rather than throwing.
        if ("success".equals(response.getStatus())) {
            if (isArticle) {
                if (articles.get(position).getIsFavourite() != null && articles.get(position).getIsFavourite()) {
                    articles.get(position).setIsFavourite(false);
                } else {
                    articles.get(position).setIsFavourite(true);
                }
                articleAdapter.notifyDataSetChanged();
            } else {
                if (videos.get(position).getIsFavourite() != null && videos.get(position).getIsFavourite()) {
                    videos.get(position).setIsFavourite(false);
                } else {
                    videos.get(position).setIsFavourite(true);
                }
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            Intent intent = new Intent(this, ErrorReportingActivity.class);
            // The current retryCount is sent, then incremented, so repeated failures report 0, 1,
            // 2 and so on.
            intent.putExtra("errorRetryCount", retryCount);
            retryCount++;
            // The event name records whether a video or an article save failed.
            if (!isArticle) {
                intent.putExtra("problemEventName", "Save Video updated");
            } else {
                intent.putExtra("problemEventName", "Save Article updated");
            }
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", TAG,
                    VaastuLandingPageActivity.class, "faultModuleVersion");
            // Error codes are read only when the exception, its error and its code are all
            // present. The checks run in the order 500, 400, 404, 503, 504, and each match
            // overwrites the faultCode extra, so the last match wins; with no match, faultCode is
            // absent.
            if (response.getException() != null && response.getException().getError() != null
                    && com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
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
            // The report screen starts whether or not a fault code was found.
            startActivity(intent);
        }
    }

    /**
     * On success, toggles isLiked of the item at position and moves likeCount by one in step: a
     * liked item with 7 likes becomes unliked with 6, and an unliked or null-flagged item with 3
     * becomes liked with 4. A null likeCount is left unchanged. content_name and content_type are
     * used only in the analytics for a new like.
     */
    public final void handleLikeResponse(RestResponse response, int position, String content_name, String content_type, boolean isArticle) {
        if ("success".equals(response.getStatus())) {
            if (isArticle) {
                if (articles.get(position).getIsLiked() != null && articles.get(position).getIsLiked()) {
                    articles.get(position).setIsLiked(false);
                    if (articles.get(position).getLikeCount() != null) {
                        int likeCount = articles.get(position).getLikeCount();
                        articles.get(position).setLikeCount(likeCount - 1);
                    }
                } else {
                    articles.get(position).setIsLiked(true);
                    // Analytics fire only when a like is added and likeCount is present; unliking,
                    // or a null count, sends nothing.
                    if (articles.get(position).getLikeCount() != null) {
                        int likeCount = articles.get(position).getLikeCount();
                        articles.get(position).setLikeCount(likeCount + 1);

                        // Like analytics
                        HashMap<String, String> detailsMap = new HashMap<>();
                        detailsMap.put("ContentType", content_type);

                        HashMap clevertapLikeMap = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", content_type, detailsMap, "ContentName", content_name);
                        clevertapLikeMap.put("ContentName", content_name);

                        BaseApplication.cleverTapApi.pushEvent("Content Liked", clevertapLikeMap);
                        FacebookUtils.logEventWithParams("Content Liked", detailsMap, RainWaterHarvestingEntryActivity.this);
                    }
                }
                // Redraws the whole list so the new liked state and count show.
                articleAdapter.notifyDataSetChanged();
            } else {
                // Videos follow the same rules as articles.
                if (videos.get(position).getIsLiked() != null && videos.get(position).getIsLiked()) {
                    videos.get(position).setIsLiked(false);
                    if (videos.get(position).getLikeCount() != null) {
                        int likeCount = videos.get(position).getLikeCount();
                        videos.get(position).setLikeCount(likeCount - 1);
                    }
                } else {
                    videos.get(position).setIsLiked(true);
                    if (videos.get(position).getLikeCount() != null) {
                        int likeCount = videos.get(position).getLikeCount();
                        videos.get(position).setLikeCount(likeCount + 1);

                        // Like analytics
                        HashMap<String, String> detailsMap = new HashMap<>();
                        detailsMap.put("ContentType", content_type);

                        HashMap clevertapLikeMap = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", content_type, detailsMap, "ContentName", content_name);
                        clevertapLikeMap.put("ContentName", content_name);

                        BaseApplication.cleverTapApi.pushEvent("Content Liked", clevertapLikeMap);
                        FacebookUtils.logEventWithParams("Content Liked", detailsMap, RainWaterHarvestingEntryActivity.this);
                    }
                }
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            // The failure path matches handleFavouriteResponse, except that one event name covers
            // both articles and videos.
            Intent intent = new Intent(this, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", retryCount);
            retryCount++;
            intent.putExtra("problemEventName", "Like updated Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", TAG,
                    VaastuLandingPageActivity.class, "faultModuleVersion");
            if (response.getException() != null && response.getException().getError() != null
                    && com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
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
            startActivity(intent);
        }
    }
}
