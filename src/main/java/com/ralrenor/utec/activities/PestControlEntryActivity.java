/*
 * Runs the pest control service landing screen. onCreate binds the layout's views and sends all
 * their clicks to the single onClick switch. It then starts the slider image fetch and the article
 * and video searches, each through a service communicator whose listener object receives this
 * activity. Each collapsible section and FAQ answer is shown or hidden by flipping a Boolean flag
 * paired with its view, and a timer advances the image carousel until onDestroy cancels it. The
 * like and favourite handlers change the shared articles and videos lists in place and refresh
 * their adapters, or open an error screen with a retry count and fault code when the call did not
 * succeed. updateLanguageLabel reads the stored language code on create and on every resume.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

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
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.BusinessCardData;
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
 * Implements View.OnClickListener itself, so every tappable view registered in onCreate shares one
 * handler keyed by view id.
 */
public class PestControlEntryActivity extends BaseActivity implements View.OnClickListener {

    public static final int INITIAL_VALUE = 0;

    public final String className = PestControlEntryActivity.class.getSimpleName();

    /**
     * The sub and quest layouts are clickable headers, while rainHarvestCollapse and
     * mythBustersCollapse are the bodies that the first and fourth headers show and hide.
     */
    public RelativeLayout subOneLayout, subTwoLayout, subThreeLayout, subFourLayout, quest1Layout, quest2Layout, quest3Layout,
            parentLayout, rainHarvestCollapse, mythBustersCollapse;

    /**
     * Contact popup; onClick keeps it and requestServiceButton mutually exclusive, showing one
     * whenever it hides the other.
     */
    public ConstraintLayout callPopup;

    /**
     * Appended directly after the phone= parameter of the chat URL built in onClick, so it must
     * already be URL-encoded.
     */
    public String whatsappMessage = "910000000000&text=I%20would%20like%20to%20connect%20with%20live%20agent";

    public Button requestServiceButton;

    public TextView question1Text,
            question2Text,
            question3Text,
            answer1Text,
            answer2Text,
            answer3Text,
            seeAllQuestionsText,
            languageText,
            viewAllVideosText,
            viewAllArticlesText;

    public FloatingActionButton callFab;

    public ImageView subOneArrow,
            subThreeArrow,
            subFourArrow,
            question1Arrow,
            question2Arrow,
            question3Arrow,
            closeButton,
            languageArrowDown,
            backButton;

    public CardView callUsCard,
            chatWithUsCard;

    /**
     * Slider pager; onCreate sets its adapter, links it to dotsIndicator, and sends its item
     * clicks to a listener that holds this activity.
     */
    public ClickableViewPager slideViewPager;

    public ServiceRequestsCarouselAdapter carouselAdapter;

    /**
     * Image sources and captions for the slider, handed to carouselAdapter in onCreate; call
     * refreshCarousel after changing them so the pager redraws.
     */
    public final ArrayList<String> carouselImages;

    public final ArrayList<String> carouselLabels;

    /**
     * Runs the slideshow task on its own background thread; it is kept in a field so onDestroy can
     * cancel it once the screen is gone.
     */
    public Timer carouselTimer;

    public String selectedLanguageName, selectedLanguageCode;

    public DotsIndicator dotsIndicator;

    /**
     * Testimonials are three fixed entries added in onCreate. Articles and videos start empty and
     * are the list objects the article and video adapters are built over, so the like and
     * favourite handlers edit them in place by adapter position.
     */
    public final List<CustomerTestimonials> testimonials = new ArrayList<CustomerTestimonials>();
    public final List<Article> articles = new ArrayList<Article>();
    public final List<VideoAssistData> videos = new ArrayList<VideoAssistData>();
    public RecyclerView testimonialsRecycler, articlesRecycler, videosRecycler;
    public CustomerTestimonialsAdapter testimonialsAdapter;
    /**
     * Created in the constructor with this activity, so they already exist when onCreate hands
     * them to the adapters.
     */
    public final RecyclerViewClickListener testimonialClickListener, articleClickListener, videoClickListener;
    public ArticleAdapterNew articlesAdapter;

    /**
     * Sent to the error screen as errorRetryCount and then incremented, so the first failure
     * reports 0 and the next reports 1; like and favourite failures share this counter for the
     * activity's lifetime.
     */
    public int retryCount = 0;

    /**
     * Each flag mirrors whether its section body is visible, and onClick reads it to pick the
     * direction of the toggle; if visibility changes elsewhere without updating the flag, the next
     * tap repeats the current state and shows no change.
     */
    public Boolean subOneExpanded = false,
            subThreeExpanded = false,
            subFourExpanded = false;

    public Boolean question1Expanded = false,
            question2Expanded = false,
            question3Expanded = false;

    /**
     * English FAQ titles used only as analytics section names; onCreate sets them separately from
     * the localized text shown in the question views.
     */
    public String question1Title = "";
    public String question2Title = "";
    public String question3Title = "";

    public VideoAdapterNew videosAdapter;

    /**
     * Creates the carousel lists and the three item click listeners, each given this activity,
     * before any lifecycle method runs.
     */
    public PestControlEntryActivity() {
        new ArrayList<String>();
        new BusinessCardData();
        new ArrayList<String>();
        carouselImages = new ArrayList<String>();
        carouselLabels = new ArrayList<String>();
        testimonialClickListener = new PestControlEntryClickListener(this);
        articleClickListener = new PestControlClickListener(this);
        videoClickListener = new PestControlVideoClickListener(this);
    }

    /**
     * Dispatches on the clicked view's id. Each branch toggles a section, opens another screen, or
     * starts a contact action, and most branches log an analytics event first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each section toggle logs its fixed section name, then changes visibility, arrow icon
            // and flag together; e.g. with subOneExpanded false a tap shows the body, sets the up
            // arrow and stores true, and the next tap reverses all three.
            case R.id.sub_one_rl: {
                AnalyticsUtil.trackEvar("Chevron_Click", "SectionName", "WHY PEST CONTROL SERVICES?");
                if (!subOneExpanded) {
                    rainHarvestCollapse.setVisibility(View.VISIBLE);
                    subOneArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    subOneExpanded = true;

                } else {
                    rainHarvestCollapse.setVisibility(View.GONE);
                    subOneArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    subOneExpanded = false;
                }

            }
            break;
            case R.id.sub_three_rl: {
                AnalyticsUtil.trackEvar("Chevron_Click", "SectionName", "CUSTOMER TESTIMONIALS");
                if (!subThreeExpanded) {
                    testimonialsRecycler.setVisibility(View.VISIBLE);
                    subThreeArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    subThreeExpanded = true;

                } else {
                    testimonialsRecycler.setVisibility(View.GONE);
                    subThreeArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    subThreeExpanded = false;
                }
            }
            break;
            case R.id.sub_four_rl: {
                AnalyticsUtil.trackEvar("Chevron_Click", "SectionName", "DID YOU KNOW?");
                if (!subFourExpanded) {
                    mythBustersCollapse.setVisibility(View.VISIBLE);
                    subFourArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    subFourExpanded = true;

                } else {
                    mythBustersCollapse.setVisibility(View.GONE);
                    subFourArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    subFourExpanded = false;
                }
            }
            break;
            // FAQ rows toggle their answer text the same way, logging the English title held in
            // the matching questionNTitle field rather than the localized question text.
            case R.id.quest1_rel:
                AnalyticsUtil.trackEvar("Chevron_Click", "SectionName", question1Title);
                if (!question1Expanded) {
                    question1Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    answer1Text.setVisibility(View.VISIBLE);
                    question1Expanded = true;
                } else {
                    question1Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    answer1Text.setVisibility(View.GONE);
                    question1Expanded = false;
                }
                break;
            case R.id.quest2_rel:
                AnalyticsUtil.trackEvar("Chevron_Click", "SectionName", question2Title);
                if (!question2Expanded) {
                    question2Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    answer2Text.setVisibility(View.VISIBLE);
                    question2Expanded = true;
                } else {
                    question2Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    answer2Text.setVisibility(View.GONE);
                    question2Expanded = false;
                }
                break;
            case R.id.quest3_rel:
                AnalyticsUtil.trackEvar("Chevron_Click", "SectionName", question3Title);
                if (!question3Expanded) {
                    question3Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    answer3Text.setVisibility(View.VISIBLE);
                    question3Expanded = true;
                } else {
                    question3Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    answer3Text.setVisibility(View.GONE);
                    question3Expanded = false;
                }
                break;
            case R.id.request_service:
                // Opens the details form; this screen stays on the back stack beneath it.
                Intent getDetailsIntent = new Intent(PestControlEntryActivity.this, PestControlGetDetailsActivity.class);
                startActivity(getDetailsIntent);
                break;
            // Opening the contact popup hides the request button so the two never overlap.
            case R.id.call_icon:
                AnalyticsUtil.trackEvar("ContactUs_Click", "Screen Name", "Pest Control");
                callPopup.setVisibility(View.VISIBLE);
                requestServiceButton.setVisibility(View.GONE);
                break;
            // A tap on the background layout or on the close button dismisses the popup and
            // restores the request button.
            case R.id.parent_layout:
            case R.id.close_button:
                callPopup.setVisibility(View.GONE);
                requestServiceButton.setVisibility(View.VISIBLE);
                break;
            case R.id.call_us_card:
                AnalyticsUtil.trackEvar("CallUs_Click", "GetInTouch_DailogBox", "GetInTouch_DailogBox");
                // From Android 6.0 on, CALL_PHONE is a runtime permission, so it is checked before
                // ACTION_CALL is used; on older versions it is granted at install and the number
                // is dialed directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(PestControlEntryActivity.this,
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Requests the permission with request code 3 and ends this click without
                        // dialing.
                        ActivityCompat.requestPermissions(PestControlEntryActivity.this,
                                new String[]{Manifest.permission.CALL_PHONE},
                                3);

                        return;
                    }

                    dialSupportNumber();
                } else {
                    dialSupportNumber();
                }
                break;
            case R.id.chat_with_us_card:
                AnalyticsUtil.trackEvar("ChatUs_Click", "GetInTouch_DailogBox", "GetInTouch_DailogBox");
                String url = "https://api.whatsapp.com/send?phone=" + whatsappMessage;
                try {

                    // getPackageInfo throws NameNotFoundException when the WhatsApp package is not
                    // installed; that skips the view intent and shows the red error toast instead.
                    PackageManager pm = getPackageManager();
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW);
                    whatsAppIntent.setData(Uri.parse(url));
                    startActivity(whatsAppIntent);
                } catch (PackageManager.NameNotFoundException e) {
                    AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.supoort_whatsapp_error_message));
                    e.toString();
                }
                break;
            case R.id.language:
            case R.id.language_arrow_down:
                AnalyticsUtil.trackEvar("ChangeLanguage_Click", "Screen Name", "Pest Control");
                Intent intent = new Intent(PestControlEntryActivity.this, LanguageSelectionActivity.class);
                intent.putExtra("ActivityName", "pestControl");
                // Records in preferences that language selection was entered from here; commit
                // writes synchronously, so the flag is stored before the selection screen starts.
                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                SharedPreferences.Editor editor = sharedPreferencesHelper.preferences.edit();
                editor.putString("enteredLanguageSelection", "yes");
                editor.commit();
                startActivity(intent);
                break;
            case R.id.back_button:
                onBackPressed();
                break;
            // Opens the full FAQ screen with an ActivityName extra of pestControl, the same value
            // the language branch sends.
            case R.id.see_all_questions:
                Intent intentSeeAllQuestions = new Intent(PestControlEntryActivity.this, FaqFullScreenActivity.class);
                intentSeeAllQuestions.putExtra("ActivityName", "pestControl");
                startActivity(intentSeeAllQuestions);
                break;
            // Both view-all links open content search with the same fixed term that
            // buildSearchRequest uses for the preview lists.
            case R.id.view_all_articles:
                Intent viewAllArticlesIntent = new Intent(PestControlEntryActivity.this, ContentSearchActivity.class);
                viewAllArticlesIntent.putExtra("searchText", "foundation");
                startActivity(viewAllArticlesIntent);
                break;
            case R.id.view_all_videos:
                Intent viewAllVideosIntent = new Intent(PestControlEntryActivity.this, ContentSearchActivity.class);
                viewAllVideosIntent.putExtra("searchText", "foundation");
                startActivity(viewAllVideosIntent);
                break;
            // Unlisted ids are ignored; this includes the second section header, which is
            // registered in onCreate but has no case here.
            default:
                return;
        }
    }

    /**
     * Toggles the like on the article or video at position after a like request returns; position
     * must index the matching list. A null isLiked counts as not liked, so the item becomes liked;
     * e.g. a liked article with 7 likes becomes unliked with 6. Analytics events go out only when
     * an item becomes liked and its count is known. A non-success status opens the error screen
     * instead.
     */
    public final void handleLikeResponse(RestResponse restResponse, int position, String content_name, String content_type, boolean isArticle) {
        if ("success".equals(restResponse.getStatus())) {
            if (isArticle) {
                if (articles.get(position).getIsLiked() != null && articles.get(position).getIsLiked()) {
                    articles.get(position).setIsLiked(false);
                    // A null like count is left null rather than treated as zero.
                    if (articles.get(position).getLikeCount() != null) {
                        int count = articles.get(position).getLikeCount();
                        articles.get(position).setLikeCount(count - 1);
                    }
                } else {
                    articles.get(position).setIsLiked(true);
                    if (articles.get(position).getLikeCount() != null) {
                        int count = articles.get(position).getLikeCount();
                        articles.get(position).setLikeCount(count + 1);
                        // The same content type and name go to both analytics calls: properties
                        // for the logged event, and cleverTapProperties, built by the helper and
                        // then given ContentName explicitly, for the pushed event.
                        HashMap<String, String> properties = new HashMap<>();
                        properties.put("ContentType", content_type);
                        HashMap cleverTapProperties = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", content_type, properties, "ContentName", content_name);
                        cleverTapProperties.put("ContentName", content_name);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", cleverTapProperties);
                        FacebookUtils.logEventWithParams("Content Liked", properties, this);
                    }
                }
                // A full data-set refresh rebinds every visible card rather than only the changed
                // one.
                articlesAdapter.notifyDataSetChanged();
            } else {
                if (videos.get(position).getIsLiked() != null && videos.get(position).getIsLiked()) {
                    videos.get(position).setIsLiked(false);
                    if (videos.get(position).getLikeCount() != null) {
                        int count = videos.get(position).getLikeCount();
                        videos.get(position).setLikeCount(count - 1);
                    }
                } else {
                    videos.get(position).setIsLiked(true);
                    if (videos.get(position).getLikeCount() != null) {
                        int count = videos.get(position).getLikeCount();
                        videos.get(position).setLikeCount(count + 1);
                        HashMap<String, String> properties = new HashMap<>();
                        properties.put("ContentType", content_type);
                        HashMap cleverTapProperties = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", content_type, properties, "ContentName", content_name);
                        cleverTapProperties.put("ContentName", content_name);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", cleverTapProperties);
                        FacebookUtils.logEventWithParams("Content Liked", properties, this);

                    }
                }
                videosAdapter.notifyDataSetChanged();
            }
        } else {
            // Failure path: the error screen gets the retry count as it was before the increment,
            // plus a fixed event name for the action.
            Intent errorActivity = new Intent(PestControlEntryActivity.this, ErrorReportingActivity.class);
            errorActivity.putExtra("errorRetryCount", retryCount);
            retryCount++;
            errorActivity.putExtra("problemEventName", "Like updated Article/Video");

            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(errorActivity, "faultModuleName",
                    className, VaastuLandingPageActivity.class, "faultModuleVersion");

            // Fault codes are added only when the response carries an exception with an error and
            // an error code; otherwise the error screen starts with just the retry count, event
            // and module extras.
            if (restResponse.getException() != null && restResponse.getException().getError() != null &&
                    com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {

                // Every check writes the same faultCode key, and putExtra replaces an existing
                // value, so when several checks pass the last one wins, e.g. 504 over 500.
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "500")) {
                    errorActivity.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "400")) {
                    errorActivity.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "404")) {
                    errorActivity.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "503")) {
                    errorActivity.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "504")) {
                    errorActivity.putExtra("faultCode", 504);
                }

                // The raw error code is also attached under exceptionErrorCode, alongside the
                // mapped faultCode.
                com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(restResponse, errorActivity, "exceptionErrorCode");

            }
            startActivity(errorActivity);
        }
    }

    /**
     * Toggles the saved state of the article or video at position after a favourite request. A
     * null value counts as not saved, so the item becomes saved, and no count or analytics are
     * touched. A failure follows the same error-screen path as likes.
     */
    public final void handleFavouriteResponse(RestResponse restResponse, int position, boolean isArticle) {
        if ("success".equals(restResponse.getStatus())) {
            if (isArticle) {
                if (articles.get(position).getIsFavourite() != null && articles.get(position).getIsFavourite()) {
                    articles.get(position).setIsFavourite(false);
                } else {
                    articles.get(position).setIsFavourite(true);
                }
                articlesAdapter.notifyDataSetChanged();
            } else {
                if (videos.get(position).getIsFavourite() != null && videos.get(position).getIsFavourite()) {
                    videos.get(position).setIsFavourite(false);
                } else {
                    videos.get(position).setIsFavourite(true);
                }
                videosAdapter.notifyDataSetChanged();
            }
        } else {
            Intent errorActivity = new Intent(PestControlEntryActivity.this, ErrorReportingActivity.class);
            errorActivity.putExtra("errorRetryCount", retryCount);
            retryCount++;
            // The event name tells the error screen whether an article or a video was being saved.
            if (isArticle) {
                errorActivity.putExtra("problemEventName", "Save Article updated");
            } else {
                errorActivity.putExtra("problemEventName", "Save Video updated");
            }

            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(errorActivity, "faultModuleName",
                    className, VaastuLandingPageActivity.class, "faultModuleVersion");

            if (restResponse.getException() != null && restResponse.getException().getError() != null &&
                    com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {

                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "500")) {
                    errorActivity.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "400")) {
                    errorActivity.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "404")) {
                    errorActivity.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "503")) {
                    errorActivity.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "504")) {
                    errorActivity.putExtra("faultCode", 504);
                }

                com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(restResponse, errorActivity, "exceptionErrorCode");

            }
            startActivity(errorActivity);
        }
    }

    /**
     * Places a call at once with ACTION_CALL, which needs CALL_PHONE to be granted; onClick checks
     * this on Android 6.0 and later before calling here.
     */
    public final void dialSupportNumber() {
        Intent intent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:18000000000"));
        startActivity(intent);
    }

    /**
     * Closes this screen with no further handling; the on-screen back button also routes here
     * through onClick.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Builds the screen in a fixed order: local testimonials, view lookups, click wiring, the
     * language label, remote fetches, the carousel and the three horizontal lists, and last the
     * first-visit state of the first section. Views must be bound before updateLanguageLabel and
     * the adapters use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pest_control_entry);

        // Three fixed testimonials with ratings 4.0, 4.5 and 3.0 fill the list that the
        // testimonials adapter is later built over.
        CustomerTestimonials testimonialObject1 = new CustomerTestimonials();
        testimonialObject1.setName("Mr. Arjun");
        testimonialObject1.setRating(4.0F);
        testimonialObject1.setReview("Timely service delivery, want to watch out for the warranty");

        CustomerTestimonials testimonialObject2 = new CustomerTestimonials();
        testimonialObject2.setName("Mrs. Sunita Rao");
        testimonialObject2.setRating(4.5F);
        testimonialObject2.setReview("Overall service was good. I am satisfied, I got the services while my construction was going on since I took a pre-constrcution Anti-termite treatment, I will give the service 4.5 star rating");

        CustomerTestimonials testimonialObject3 = new CustomerTestimonials();
        testimonialObject3.setName("Anonymous");
        testimonialObject3.setRating(3.0F);
        testimonialObject3.setReview("Process and service was good. Barabar time pe hua sab. Satisfied.");

        testimonials.add(testimonialObject1);
        testimonials.add(testimonialObject2);
        testimonials.add(testimonialObject3);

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
        question1Arrow = findViewById(R.id.ques1_arrow);
        question2Arrow = findViewById(R.id.ques2_arrow);
        question3Arrow = findViewById(R.id.ques3_arrow);

        question1Text = findViewById(R.id.quest_1);
        question2Text = findViewById(R.id.quest_2);
        question3Text = findViewById(R.id.quest_3);

        answer1Text = findViewById(R.id.ans_1);
        answer2Text = findViewById(R.id.ans_2);
        answer3Text = findViewById(R.id.ans_3);

        // Analytics titles stay in English, while the question and answer views take localized
        // resource text.
        question1Title = "How do I avail the service?";
        question2Title = "What will the process be?";
        question3Title = "Is there a warranty on the service?";

        question1Text.setText(getResources().getText(R.string.pc_faq_q1));
        question2Text.setText(getResources().getText(R.string.pc_faq_q2));
        question3Text.setText(getResources().getText(R.string.pc_faq_q3));

        answer1Text.setText(getResources().getText(R.string.pc_faq_a1));
        answer2Text.setText(getResources().getText(R.string.pc_faq_a2));
        answer3Text.setText(getResources().getText(R.string.pc_faq_a3));

        requestServiceButton = findViewById(R.id.request_service);
        callFab = findViewById(R.id.call_icon);
        callPopup = findViewById(R.id.call_popup);
        parentLayout = findViewById(R.id.parent_layout);
        closeButton = findViewById(R.id.close_button);
        seeAllQuestionsText = findViewById(R.id.see_all_questions);
        callUsCard = findViewById(R.id.call_us_card);
        chatWithUsCard = findViewById(R.id.chat_with_us_card);
        languageArrowDown = findViewById(R.id.language_arrow_down);
        languageText = findViewById(R.id.language);
        slideViewPager = findViewById(R.id.slideViewPager);
        dotsIndicator = findViewById(R.id.dots_indicator);
        backButton = findViewById(R.id.back_button);
        testimonialsRecycler = findViewById(R.id.customer_testimonials);
        articlesRecycler = findViewById(R.id.articles_recycler_view);
        videosRecycler = findViewById(R.id.videos_recycler_view);
        viewAllVideosText = findViewById(R.id.view_all_videos);
        viewAllArticlesText = findViewById(R.id.view_all_articles);

        subOneLayout.setOnClickListener(this);
        subTwoLayout.setOnClickListener(this);
        subThreeLayout.setOnClickListener(this);
        subFourLayout.setOnClickListener(this);
        quest1Layout.setOnClickListener(this);
        quest2Layout.setOnClickListener(this);
        quest3Layout.setOnClickListener(this);
        requestServiceButton.setOnClickListener(this);
        callFab.setOnClickListener(this);
        parentLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        seeAllQuestionsText.setOnClickListener(this);
        callUsCard.setOnClickListener(this);
        chatWithUsCard.setOnClickListener(this);
        languageText.setOnClickListener(this);
        languageArrowDown.setOnClickListener(this);
        backButton.setOnClickListener(this);
        viewAllVideosText.setOnClickListener(this);
        viewAllArticlesText.setOnClickListener(this);

        // Must come after the lookups above, since it writes into languageText.
        updateLanguageLabel();

        // The slider image request starts only when the network check passes. A RestError thrown
        // while starting it shows a short generic error toast, and the carousel set up below stays
        // as it is.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                ValueAddedServicesCommunicator.initialize(getApplicationContext()).getFilesForSlider("pestcontrol", new PestControlImagesListener(this));
            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showPestShortToast(PestControlEntryActivity.this, R.string.common_default_error_message, getApplicationContext());
            }
        }

        // The adapter is attached with whatever the lists hold now, possibly nothing;
        // refreshCarousel redraws the pager after they change.
        carouselAdapter = new ServiceRequestsCarouselAdapter(this, carouselImages, carouselLabels);
        slideViewPager.setAdapter(carouselAdapter);
        dotsIndicator.setViewPager(slideViewPager);
        // The slideshow task is given this activity so it can act on the pager from the timer
        // thread.
        PestControlSlideshowTask pestControlSlideshowTask = new PestControlSlideshowTask(PestControlEntryActivity.this);
        carouselTimer = new Timer();
        // The first advance comes after 5000 ms and later ones every 5000 ms, on the timer's
        // background thread rather than the main thread.
        carouselTimer.schedule(pestControlSlideshowTask, 5000, 5000);
        slideViewPager.setOnItemClickListener(new PestControlImageClickListener(this));

        testimonialsRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        testimonialsRecycler.setLayoutManager(layoutManager);

        testimonialsAdapter = new CustomerTestimonialsAdapter(testimonials, testimonialClickListener, false);
        testimonialsRecycler.setAdapter(testimonialsAdapter);

        /*
         * Now we override recycler view fling
         * */
        testimonialsRecycler.setOnFlingListener(null);

        // The fling listener is cleared just before this because SnapHelper.attachToRecyclerView
        // throws IllegalStateException if one is already set; PagerSnapHelper then snaps one card
        // per swipe.
        final PagerSnapHelper snapHelperStart = new PagerSnapHelper();
        snapHelperStart.attachToRecyclerView(testimonialsRecycler);
        testimonialsAdapter.notifyDataSetChanged();
        com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(ContextCompat.getColor(this, R.color
                .whitish_grey), ContextCompat.getColor(this, R.color.orange), testimonialsRecycler);

        // Articles and videos use the same horizontal snapping layout as the testimonials, but
        // their lists start empty here.
        articlesRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        articlesRecycler.setLayoutManager(layoutManager1);
        articlesAdapter = new ArticleAdapterNew(PestControlEntryActivity.this, articles, articleClickListener);
        articlesRecycler.setAdapter(articlesAdapter);
        final PagerSnapHelper snapHelperStart2 = new PagerSnapHelper();
        snapHelperStart2.attachToRecyclerView(articlesRecycler);
        com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(ContextCompat.getColor(this, R.color
                .whitish_grey), ContextCompat.getColor(this, R.color.orange), articlesRecycler);

        videosRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        videosRecycler.setLayoutManager(layoutManager2);
        videosAdapter = new VideoAdapterNew(PestControlEntryActivity.this, videos, true, videoClickListener);
        videosRecycler.setAdapter(videosAdapter);
        final PagerSnapHelper snapHelperStart3 = new PagerSnapHelper();
        snapHelperStart3.attachToRecyclerView(videosRecycler);
        videosRecycler.addItemDecoration(new DotPagerIndicatorDecoration(ContextCompat.getColor(PestControlEntryActivity.this, R.color
                .whitish_grey), ContextCompat.getColor(PestControlEntryActivity.this, R.color.orange)));

        // For the article search, being offline and a RestError both show the generic error toast.
        // The video search below shows a no-internet toast when offline, so being offline can show
        // two toasts.
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.article);
                SearchServiceCommunicator.initialize(PestControlEntryActivity.this).
                        searchArticleList(getSearchRequest, new PestControlArticlesResponseListener(PestControlEntryActivity.this));
            } catch (RestError restError) {
                AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_default_error_message));
        }

        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.video);
                // This branch catches any Exception, not only RestError.
                SearchServiceCommunicator.initialize(this).searchVideoAssist(getSearchRequest, new PestControlVideoResponseListener(this));
            } catch (Exception e) {
                AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_default_error_message));
            }

        } else {
            AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_no_internet));
        }

        // Expands the first section on the first two visits and collapses it afterwards: a null
        // stored count expands it and stores 1, a count of 1 expands it and stores 2, and any
        // other value collapses it without writing.
        if (SharedPreferencesHelper.getInstance().getPestControlCount() != null) {
            if (SharedPreferencesHelper.getInstance().getPestControlCount().equals("1")) {
                rainHarvestCollapse.setVisibility(View.VISIBLE);
                subOneArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                subOneExpanded = true;
                SharedPreferencesHelper.getInstance().setPestControlCount("2");
            } else {
                rainHarvestCollapse.setVisibility(View.GONE);
                subOneArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                subOneExpanded = false;
            }

        } else {
            rainHarvestCollapse.setVisibility(View.VISIBLE);
            subOneArrow.setBackgroundResource(R.drawable.ic_arrow_up);
            subOneExpanded = true;
            SharedPreferencesHelper.getInstance().setPestControlCount("1");
        }

    }

    /**
     * Builds a request for the first ten results (offset 0, limit 10) with two filters: a category
     * filter holding article or video, and a search-all-fields filter holding the fixed term. A
     * type other than article or video leaves both value lists empty.
     */
    public final GetSearchRequest buildSearchRequest(QuerySearch searchType) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();
        ArrayList<QueryObject> query = new ArrayList<>();
        QueryObject queryObject = new QueryObject();
        ArrayList<String> category = new ArrayList<>();
        if (searchType == QuerySearch.article) {
            category.add("article");
        } else if (searchType == QuerySearch.video) {
            category.add("video");
        }
        queryObject.setType("category");
        queryObject.setValue(category);
        QueryObject queryObject1 = new QueryObject();
        ArrayList<String> foundation = new ArrayList<>();
        queryObject1.setType(QueryTypes.searchAllFields.toString());
        if (searchType.equals(QuerySearch.article)) {
            foundation.add("foundation");
        } else if (searchType.equals(QuerySearch.video)) {
            foundation.add("foundation");
        }
        queryObject1.setValue(foundation);
        queryObject1.toString();
        // Both filters go into one query list, category first and then the free-text term.
        query.add(queryObject);
        query.add(queryObject1);
        getSearchRequest.setQuery(query);
        getSearchRequest.setOffset(0L);
        getSearchRequest.setLimit(10L);
        return getSearchRequest;
    }

    /**
     * Call after changing carouselImages or carouselLabels so the pager redraws them.
     */
    public final void refreshCarousel() {
        carouselAdapter.notifyDataSetChanged();
    }

    /**
     * Refreshes the label on every return, which covers coming back from the language selection
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateLanguageLabel();
    }

    /**
     * Stops the carousel slideshow timer when this screen is destroyed.
     */
    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before onCreate reached the timer setup.
        if (carouselTimer != null) {
            carouselTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Maps the stored language code to the name shown in languageText. The code must be non-null,
     * because a switch on a null String throws NullPointerException; a code with no case leaves
     * selectedLanguageName as it was, which is null before the first match.
     */
    public final void updateLanguageLabel() {

        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        selectedLanguageCode = sharedPreferencesHelper.getSelectedLanguageCode();
        switch (selectedLanguageCode) {
            case "hi":
                selectedLanguageName = "हिंदी";
                break;
            case "en":
                selectedLanguageName = "English";
                break;
            case "ta":
                selectedLanguageName = "தமிழ்";
                break;
            case "kn":
                selectedLanguageName = "ಕನ್ನಡ";
                break;
            case "te":
                selectedLanguageName = "తెలుగు";
                break;
            case "bn":
                selectedLanguageName = "बंगाली";
                break;
            case "gu":
                selectedLanguageName = "ગુજરતી";
                break;
            case "mr":
                selectedLanguageName = "मराठी";
                break;
            case "ml":
                selectedLanguageName = "മലയാളം";
                break;
            case "or":
                selectedLanguageName = "\u0b13\u0b21\u0b3c\u0b3f\u0b06";
                break;
        }

        languageText.setText(selectedLanguageName);

    }
}
