/*
 * Builds the introduction screen for one of three design services: customized floorplans, 3D
 * elevations or a VR walkthrough, picked by the plan_type intent extra. onCreate binds every view,
 * starts the carousel timer and sends the service requests whose responses go to listener objects
 * built around this activity, then calls configureForPlanType to fill texts, testimonials and
 * first-visit section state for the chosen type. Taps and toggles arrive in onClick and
 * onCheckedChanged, which write shared fields such as floorCount, selectedUnit and the per-section
 * expand flags. updateCalculateButton and calculateCost read those fields to gate and post the
 * area result. The video player is created on demand by the play button and torn down by
 * releasePlayer, which collapse, register, back and destroy all call.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.perf.metrics.AddTrace;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utec.adapters.ArticleAdapterNew;
import com.ralrenor.utec.adapters.HousePlansAdapter;
import com.ralrenor.utec.adapters.PlansElevationViewAdapter;
import com.ralrenor.utec.adapters.PlansSampleOutputAdapter;
import com.ralrenor.utec.adapters.ServiceRequestsPlansCarouselAdapter;
import com.ralrenor.utec.adapters.TestimonialAdapter;
import com.ralrenor.utec.adapters.VideoAdapterNew;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utec.communicators.DesignManagementStylesCommunicator;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utec.fragments.VRDemoBottomSheetDialog;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.AreaFilter;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.models.Dimensions;
import com.ralrenor.utec.models.MinMaxValue;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetHouseDetailsRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DesignServiceRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.DesignServiceResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansFilter;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StylesFilter;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.PlansListRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.StylesRequest;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.ExpertDetailReview;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.SampleOutputData;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.views.ClickableViewPager;
import com.ralrenor.utec.views.DotPagerIndicatorDecoration;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import com.android.volley.Request;

/**
 * The activity is its own listener for clicks, toggle changes, video renderer events and the draft
 * callback, so every registered view reaches one switch on its id in onClick or onCheckedChanged.
 * A view registered for clicks whose id has no case there does nothing when tapped.
 */
public class AllPlansIntroActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, VideoRendererEventListener, CommonApiClass.ReturnGetDraftInterface {
    public static final int INITIAL_POSITION = 0;

    /**
     * Bound once in onCreate and rewritten per plan type by configureForPlanType, so each must be
     * looked up before that method runs or its setText and setVisibility calls will dereference
     * null.
     */
    public TextView priceText, titleText, planNameText, planDescText,
            deliveredText, costText, getInTouchText, seeAllQuestions,
            faqOneQuestion, faqTwoQuestion, faqThreeQuestion, faqFourQuestion,
            faqFiveQuestion, faqSixQuestion, faqOneAnswer, faqTwoAnswer, faqThreeAnswer,
            faqFourAnswer, faqFiveAnswer, faqSixAnswer, explorePlanLibraryText, languageText,
            exploreElevationText, viewAllTestimonials;
    public TextView deliveredTime, deliveredTimeText;
    public ImageView backButton, languageArrow, advantageArrow, enlargeIcon;
    public EditText plotAreaInput, pincodeInput;
    public Spinner unitSpinner;
    public ProgressBar videoProgress;
    public View vvTwoTop, vvThreeTop, vvTwoBottom;
    public FloatingActionButton callFab;
    public CardView callUsCard, chatWithUsCard;
    public RelativeLayout callPopup, parentLayout;
    public Button registerButton;
    public ImageView closeButton, playButton, faqOneArrow, faqTwoArrow, faqThreeArrow,
            testimonialArrow, sampleOutputArrow, whyPlanArrow, availPlanArrow, whyPlanFirstImage,
            whyPlanSecondImage, whyPlanThirdImage, whyPlanFourthImage, advantageFirstImage,
            advantageSecondImage, advantageThirdImage, advantageFourthImage;
    public TextView whyPlanLabel, whyPlanFirstText, whyPlanSecondText, whyPlanThirdText,
            whyPlanFourthText, advantageFirstText, advantageSecondText, advantageThirdText,
            advantageFourthText, availPlanLabel,
            availDescOneText, availDescTwoText, availDescThreeText, availDescFourText,
            availDescFiveText, availDescSixText, availDescOneMoreText, availDescTwoMoreText,
            availDescThreeMoreText, seeMoreText, seeLessText, costLabel,
            totalCostText, dimensionText;
    public LinearLayout getInTouchLayout, sampleOutputDetailLayout,
            sampleOutputList, testimonialList, costLayout, seeLessLayout, seeMoreLayout,
            planLibraryLayout, styleLibraryLayout, commercialServicesLayout, vrServicesLayout, seeMoreLayout1, seeMoreLayout2,
            whyPlanList, advantageDetailLayout, advantageList, availPlanLayout, deliverTimeLayout;
    public RelativeLayout whyPlanCollapseLayout, advantageCollapse, testimonialCollapse, sampleOutputCollapse,
            calculateCostLayout, availPlanCollapse, fifthLineLayout, sixthLineLayout, fourthLineMoreLayout;
    public RelativeLayout fourthSecondLineLayout;

    public SimpleExoPlayer player;
    public PlayerView playerView;
    public Button experienceVrButton, calculateCostButton;
    public ImageView costCloseButton;
    public RelativeLayout costParentLayout;
    public ClickableViewPager slidePager, testimonialPager;
    public DotsIndicator testimonialDots;
    /**
     * The carousel adapter is built over this exact list instance in onCreate, and the field is
     * final, so the list is never swapped out from under the adapter. Carousel content has to be
     * added to this list.
     */
    public final List<ImageVideoData> carouselItems = new ArrayList<>();
    public ServiceRequestsPlansCarouselAdapter carouselAdapter;
    /**
     * Runs CustomizeTwoDAutoScrollTask on its own background thread. onDestroy cancels it; without
     * the cancel the thread would keep scheduling page changes for a destroyed activity.
     */
    public Timer carouselTimer;
    /**
     * configureForPlanType adds three fixed five-star reviews for the chosen plan type and
     * setupTestimonials hands the list to TestimonialAdapter. When planType matches none of the
     * three types, the list stays empty and the testimonial pager gets no adapter.
     */
    public final List<ExpertDetailReview> expertReviews = new ArrayList<>();
    /**
     * Expand flags for the collapsible sections. Each onClick case flips its flag and sets the
     * matching visibility and arrow together, so the flag has to match what is shown or the next
     * tap inverts the wrong way. advantageExpanded starts TRUE, so the first tap on that header
     * collapses it, while the others start collapsed.
     */
    public Boolean whyPlanExpanded = Boolean.FALSE;
    public Boolean advantageExpanded = Boolean.TRUE;
    public Boolean testimonialExpanded = Boolean.FALSE;
    public Boolean faqOneExpanded = Boolean.FALSE;
    public Boolean faqTwoExpanded = Boolean.FALSE;
    public Boolean faqThreeExpanded = Boolean.FALSE;
    public Boolean sampleOutputExpanded = Boolean.FALSE;
    public Boolean availPlanExpanded = Boolean.FALSE;
    /**
     * Created in requestServiceCost and dismissed there when the network check fails or the
     * request throws RestError.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds the plot area after the unit scaling in calculateCost, not a price. It is rewritten
     * only when the area text parses, so after a failed parse it keeps the previous value.
     */
    public double cost;
    /**
     * formattedArea is cost with two decimals and costSuffix is set to "-" on every successful
     * parse in calculateCost. languageName and languageCode are refreshed by updateLanguageLabel
     * from the stored language code.
     */
    public String costSuffix, formattedArea, languageName, languageCode;
    /**
     * designStatus and planType come from the launching intent; serviceName is chosen from
     * planType in onCreate and later sent with the carousel request and to FaqFullScreenActivity;
     * chatNumber is set per plan type and appended to the WhatsApp send link.
     */
    public String designStatus = "", planType = "", serviceName = "", chatNumber = "";
    public ToggleButton groundToggle, ground1Toggle, ground2Toggle, ground3Toggle, othersToggle;
    /**
     * The floor selection: "0" to "3", "Others", or null once the checked toggle is unchecked. It
     * starts as an empty string, and updateCalculateButton treats empty and null alike as no
     * selection, so the cost button stays disabled in both cases.
     */
    public String floorCount = "";
    /**
     * Set in configureForPlanType: "2D" with previousServiceType "rough_sketch" for floorplans,
     * and "3D" with previousServiceType "2D" for both the 3D and the VR type.
     */
    public String lastServiceType = null;
    public String previousServiceType = "";
    /**
     * Built during field initialisation on the main thread, so it is bound to the main looper and
     * its runnables run on the UI thread. calculateCost clears everything queued on it before
     * posting, so only the latest result is displayed.
     */
    public final Handler uiHandler = new Handler();
    /**
     * Assigned in onCreate before configureForPlanType, which reads and writes the per-type view
     * counts through it. Moving that call above the assignment would dereference null.
     */
    public SharedPreferencesHelper preferencesHelper;
    /**
     * Backing list passed to housePlansAdapter. That adapter is created only for the Customized
     * Floorplans type, and openFilteredPlans reads the list back through the adapter.
     */
    public final ArrayList<HousePlanList> housePlans = new ArrayList<>();
    public HousePlansAdapter housePlansAdapter;
    /**
     * Passed as the areaEnteredManually extra by openFilteredPlans; it starts false.
     */
    public boolean areaEnteredManually = false;
    public RecyclerView stylesRecycler, galleryRecycler, sampleOutputRecycler, articlesRecycler, videosRecycler;
    /**
     * Created only for the 3D elevations type, over designElements, and attached to
     * stylesRecycler.
     */
    public PlansElevationViewAdapter elevationAdapter;
    public final List<DesignElement> designElements = new ArrayList<>();
    public Context appContext;
    public final List<Article> articles = new ArrayList<>();
    public final List<VideoAssistData> videos = new ArrayList<>();
    public ArticleAdapterNew articleAdapter;
    public VideoAdapterNew videoAdapter;
    public TextView viewAllArticles, viewAllVideos;
    /**
     * Counts failed favourite and like responses. Each failure puts the current value into the
     * error intent and then increments it, so the first ErrorReportingActivity launch carries 0,
     * the second 1, and so on.
     */
    public int errorRetryCount = 0;
    /**
     * Built during field initialisation with this activity, before onCreate runs, and passed into
     * ArticleAdapterNew and VideoAdapterNew when those adapters are built.
     */
    public final RecyclerViewClickListener articleClickListener = new ArticleItemClickListener(this);
    public final RecyclerViewClickListener videoClickListener = new AllPlansIntroItemClickListener(this);
    public long playbackPosition = 0L;
    public int currentWindow = 0;
    public boolean playWhenReady = true;
    /**
     * Set by the player listener on the first track change; every later track change pauses
     * playback.
     */
    public boolean videoStarted = false;
    /**
     * Set by the player listener when playback is ready or has ended, and cleared after a
     * playback error.
     */
    public boolean autoplayEnabled = false;
    /**
     * Stream played when the play button is tapped. Its .m3u8 ending makes Util.inferContentType
     * return C.TYPE_HLS, so the HLS branch of the switch in onClick builds the media source.
     */
    public String videoUrl = "https://media-cdn.example/content/dam/en/hls-videos/when_to_start_construction.m3u8";
    public boolean isFullScreen = false;
    /**
     * Expand flags for FAQ rows four to fourteen, one per row, each flipped by its own onClick
     * case. There is no flag or view for a ninth row, so the names jump from Eighth to Ten.
     */
    public Boolean faqFourExpanded = Boolean.FALSE, faqFiveExpanded = Boolean.FALSE, faqSixExpanded = Boolean.FALSE,
            faqSevenExpanded = Boolean.FALSE, faqEighthExpanded = Boolean.FALSE, faqTenExpanded = Boolean.FALSE,
            faqElevenExpanded = Boolean.FALSE, faqTwelveExpanded = Boolean.FALSE, faqThirteenExpanded = Boolean.FALSE,
            faqFourteenExpanded = Boolean.FALSE;
    /**
     * The spinner's current item as shown text. calculateCost picks the scaling by comparing this
     * string to several resource strings and literal spellings, so changing the unit labels in the
     * spinner can move an entry into a different branch.
     */
    public String selectedUnit;
    /**
     * Raw ArrayAdapter over Dimensions.getPlotDimensions, built after Dimensions.getInit in
     * onCreate and attached to unitSpinner.
     */
    public ArrayAdapter dimensionAdapter;
    public RelativeLayout faqQuestionOneLayout, faqQuestionTwoLayout, faqQuestionThreeLayout, faqQuestionFourLayout;
    public RelativeLayout faqQuestionFiveLayout, faqQuestionSixLayout, faqQuestionSevenLayout, faqQuestionEighthLayout;
    public RelativeLayout faqQuestionTenLayout, faqQuestionElevenLayout, faqQuestionTwelveLayout;
    public RelativeLayout faqQuestionThirteenLayout, faqQuestionFourteenLayout;
    public TextView faqSevenQuestion, faqEighthQuestion, faqTenQuestion, faqElevenQuestion;
    public TextView faqTwelveQuestion, faqThirteenQuestion, faqFourteenQuestion;
    public TextView faqSevenAnswer, faqEighthAnswer, faqTenAnswer, faqElevenAnswer;
    public TextView faqTwelveAnswer, faqThirteenAnswer, faqFourteenAnswer, availDescFourAltText, availDescFourMoreText;
    public ImageView faqFourArrow, faqFiveArrow, faqSixArrow, faqSevenArrow, faqEighthArrow, faqTenArrow;
    public ImageView faqElevenArrow, faqTwelveArrow, faqThirteenArrow, faqFourteenArrow;
    public TextView availDescOneMore1Text, availDescTwoMore1Text, availDescThreeMore1Text;
    /**
     * Sent as the faultModuleName value in the error intents built by handleFavouriteResponse and
     * handleLikeResponse.
     */
    public final String activityName = AllPlansIntroActivity.class.getSimpleName();

    /**
     * Stores the unit text and then re-runs updateCalculateButton. That method does not read
     * selectedUnit, so this call only re-applies the area, pincode and floor checks; the chosen
     * unit matters only when calculateCost runs.
     */
    public final AdapterView.OnItemSelectedListener unitSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectedUnit = (String) parent.getItemAtPosition(position);
            updateCalculateButton();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Enables the cost button only when the area field is not empty, the pincode text is exactly
     * six characters long and a floor toggle has set floorCount. For example area "1200", pincode
     * "123456" and floorCount "2" enable it, while a five-character pincode or floorCount null
     * disables it. The background drawable is switched in the same branch so the look always
     * matches the enabled state.
     */
    public final void updateCalculateButton() {
        if (!com.android.tools.r8.AppHelpers.isEditTextEmptyNoTrim(plotAreaInput) && pincodeInput.getText().toString().length() == 6 && !TextUtils.isEmpty(floorCount)) {
            calculateCostButton.setEnabled(true);
            calculateCostButton.setBackgroundResource(R.drawable.rounded_orange_button);
        } else {
            calculateCostButton.setEnabled(false);
            calculateCostButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }

    /**
     * Resets the area dialog: re-enables all twelve range toggles, tb0 through tb6000, and
     * unchecks them. setChecked(false) fires a toggle's checked-change listener only when it was
     * checked, so the listeners attached in onClick run again for the toggles that were on. The
     * activity parameter is not read.
     */
    public static void clearAreaToggles(AllPlansIntroActivity activity, View view) {
        view.findViewById(R.id.tb0).setEnabled(true);
        view.findViewById(R.id.tb500).setEnabled(true);
        com.android.tools.r8.AppHelpers.setTwoViewsEnabled(view, R.id.tb750, true, R.id.tb1000, true);
        com.android.tools.r8.AppHelpers.setTwoViewsEnabled(view, R.id.tb1250, true, R.id.tb1500, true);
        com.android.tools.r8.AppHelpers.setTwoViewsEnabled(view, R.id.tb2000, true, R.id.tb2500, true);
        com.android.tools.r8.AppHelpers.setTwoViewsEnabled(view, R.id.tb3000, true, R.id.tb4000, true);
        com.android.tools.r8.AppHelpers.setTwoViewsEnabled(view, R.id.tb5000, true, R.id.tb6000, true);
        ((ToggleButton) view.findViewById(R.id.tb0)).setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb500)).setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb750)).setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb1000)).setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb1250)).setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb1500)).setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb2000)).setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb2500)).setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb3000)).setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb4000)).setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb5000)).setChecked(false);
        ((ToggleButton) view.findViewById(R.id.tb6000)).setChecked(false);
    }


    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD restResponse) {
        AppPreferences.applyDraftResponse(restResponse, null, PlansRoomSingletonClass.getInstance().getServiceRequestId());
        PlansRoomSingletonClass.getInstance().getTwodObjectMain();
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        Intent myIntent = new Intent(appContext, TwodShapeActivity.class);
        startActivity(myIntent);
    }

    /**
     * The AddTrace annotation makes Firebase Performance record this method as the trace named
     * onCreateTrace.
     */
    @Override
    @AddTrace(name = "onCreateTrace")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since the lookups search the content view set
        // here.
        setContentView(R.layout.activity_all_plans_intro);

        // Each lookup depends on activity_all_plans_intro holding that id. A missing id gives
        // null, which fails at the first listener registration or text update on that view rather
        // than here.
        priceText = (TextView) findViewById(R.id.price_text);
        UtecLoaderView loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        callFab = (FloatingActionButton) findViewById(R.id.call_icon);
        backButton = (ImageView) findViewById(R.id.back_button);
        slidePager = (ClickableViewPager) findViewById(R.id.slideViewPager);
        DotsIndicator indicator = (DotsIndicator) findViewById(R.id.dots_indicator);
        planNameText = (TextView) findViewById(R.id.plan_name_text);
        planDescText = (TextView) findViewById(R.id.plan_desc_text);
        chatWithUsCard = (CardView) findViewById(R.id.chat_with_us_card);
        callUsCard = (CardView) findViewById(R.id.call_us_card);
        callPopup = (RelativeLayout) findViewById(R.id.call_popup);
        closeButton = (ImageView) findViewById(R.id.close_button);
        parentLayout = (RelativeLayout) findViewById(R.id.parent_layout);
        registerButton = (Button) findViewById(R.id.register_now);
        deliveredText = (TextView) findViewById(R.id.delivered_text);
        costText = (TextView) findViewById(R.id.calculate_cost_text);
        costLayout = (LinearLayout) findViewById(R.id.calculate_cost_linear);
        titleText = (TextView) findViewById(R.id.title);
        deliverTimeLayout = (LinearLayout) findViewById(R.id.deliver_time_linear);
        LinearLayout whyPlanLayout = (LinearLayout) findViewById(R.id.why_plan_detail_linear);
        whyPlanLabel = (TextView) findViewById(R.id.why_plan_lbl_text);
        whyPlanArrow = (ImageView) findViewById(R.id.why_plan_arrow);
        whyPlanList = (LinearLayout) findViewById(R.id.why_plan_list_linear);
        whyPlanFirstImage = (ImageView) findViewById(R.id.why_plan_first_img);
        whyPlanFirstText = (TextView) findViewById(R.id.why_plan_first_text);
        whyPlanSecondImage = (ImageView) findViewById(R.id.why_plan_second_img);
        whyPlanSecondText = (TextView) findViewById(R.id.why_plan_second_text);
        whyPlanThirdImage = (ImageView) findViewById(R.id.why_plan_third_img);
        whyPlanThirdText = (TextView) findViewById(R.id.why_plan_third_text);
        whyPlanFourthImage = (ImageView) findViewById(R.id.why_plan_fourth_img);
        whyPlanFourthText = (TextView) findViewById(R.id.why_plan_fourth_text);
        whyPlanCollapseLayout = (RelativeLayout) findViewById(R.id.why_plan_collapse_rv);
        advantageDetailLayout = (LinearLayout) findViewById(R.id.utec_advantage_detail_linear);
        advantageArrow = (ImageView) findViewById(R.id.utec_advantage_arrow);
        advantageList = (LinearLayout) findViewById(R.id.utec_advantage_list_linear);
        advantageFirstImage = (ImageView) findViewById(R.id.utec_advantage_first_img);
        advantageFirstText = (TextView) findViewById(R.id.utec_advantage_first_text);
        advantageSecondImage = (ImageView) findViewById(R.id.utec_advantage_second_img);
        advantageSecondText = (TextView) findViewById(R.id.utec_advantage_second_text);
        advantageThirdImage = (ImageView) findViewById(R.id.utec_advantage_third_img);
        advantageThirdText = (TextView) findViewById(R.id.utec_advantage_third_text);
        advantageFourthImage = (ImageView) findViewById(R.id.utec_advantage_fourth_img);
        advantageFourthText = (TextView) findViewById(R.id.utec_advantage_fourth_text);
        deliveredTime = (TextView) findViewById(R.id.delivered_time);
        deliveredTimeText = (TextView) findViewById(R.id.delivered_time_text);
        advantageCollapse = (RelativeLayout) findViewById(R.id.utec_advantage_collapse_rv);
        testimonialPager = (ClickableViewPager) findViewById(R.id.customer_test_recyclerview);
        testimonialDots = (DotsIndicator) findViewById(R.id.testimonial_dots_indicator);
        testimonialCollapse = (RelativeLayout) findViewById(R.id.customer_test_collapse_rv);
        testimonialArrow = (ImageView) findViewById(R.id.customer_test_arrow);
        LinearLayout testimonialDetailLayout = (LinearLayout) findViewById(R.id.customer_testimonial_detail_linear);
        testimonialList = (LinearLayout) findViewById(R.id.customer_test_list_linear);
        viewAllTestimonials = (TextView) findViewById(R.id.view_all_testimonial);
        LinearLayout faqLayout = (LinearLayout) findViewById(R.id.faq_detail_linear);
        getInTouchLayout = (LinearLayout) findViewById(R.id.get_in_touch_linear);
        faqQuestionOneLayout = (RelativeLayout) findViewById(R.id.faq_question_one_rv);
        faqQuestionTwoLayout = (RelativeLayout) findViewById(R.id.faq_question_two_rv);
        faqQuestionThreeLayout = (RelativeLayout) findViewById(R.id.faq_question_three_rv);
        faqQuestionFourLayout = (RelativeLayout) findViewById(R.id.faq_question_four_rv);
        faqOneQuestion = (TextView) findViewById(R.id.faq_one_question_txt);
        faqTwoQuestion = (TextView) findViewById(R.id.faq_two_question_txt);
        faqThreeQuestion = (TextView) findViewById(R.id.faq_three_question_txt);
        faqFourQuestion = (TextView) findViewById(R.id.faq_four_question_txt);
        faqFiveQuestion = (TextView) findViewById(R.id.faq_five_question_txt);
        faqSixQuestion = (TextView) findViewById(R.id.faq_six_question_txt);
        faqOneAnswer = (TextView) findViewById(R.id.faq_one_ans_txt);
        faqTwoAnswer = (TextView) findViewById(R.id.faq_two_ans_txt);
        faqThreeAnswer = (TextView) findViewById(R.id.faq_three_ans_txt);
        faqFourAnswer = (TextView) findViewById(R.id.faq_four_ans_txt);
        faqFiveAnswer = (TextView) findViewById(R.id.faq_five_ans_txt);
        faqSixAnswer = (TextView) findViewById(R.id.faq_six_ans_txt);
        faqOneArrow = (ImageView) findViewById(R.id.faq_one_arrow);
        faqTwoArrow = (ImageView) findViewById(R.id.faq_two_arrow);
        faqThreeArrow = (ImageView) findViewById(R.id.faq_three_arrow);
        getInTouchText = (TextView) findViewById(R.id.get_in_touch_text);
        seeAllQuestions = (TextView) findViewById(R.id.see_all_questions);
        sampleOutputDetailLayout = (LinearLayout) findViewById(R.id.sample_output_detail_linear);
        sampleOutputCollapse = (RelativeLayout) findViewById(R.id.sample_output_collapse_rv);
        sampleOutputArrow = (ImageView) findViewById(R.id.sample_output_img);
        sampleOutputRecycler = (RecyclerView) findViewById(R.id.sample_output_recyclerview);
        sampleOutputList = (LinearLayout) findViewById(R.id.sample_output_list_linear);
        calculateCostLayout = (RelativeLayout) findViewById(R.id.calculate_cost);
        plotAreaInput = (EditText) findViewById(R.id.plot_area);
        pincodeInput = (EditText) findViewById(R.id.pincode_edt);
        unitSpinner = (Spinner) findViewById(R.id.spinner1);
        groundToggle = (ToggleButton) findViewById(R.id.ground);
        ground1Toggle = (ToggleButton) findViewById(R.id.ground_1);
        ground2Toggle = (ToggleButton) findViewById(R.id.ground_2);
        ground3Toggle = (ToggleButton) findViewById(R.id.ground_3);
        othersToggle = (ToggleButton) findViewById(R.id.others_toggle);
        costCloseButton = (ImageView) findViewById(R.id.calculate_cost_close_button);
        costParentLayout = (RelativeLayout) findViewById(R.id.calculate_cost_parent_layout);
        totalCostText = (TextView) findViewById(R.id.total_cost_txt);
        costLabel = (TextView) findViewById(R.id.calculate_cost_label);
        LinearLayout articlesVideosLayout = (LinearLayout) findViewById(R.id.learn_more_linear);
        viewAllArticles = (TextView) findViewById(R.id.view_all_articles);
        viewAllVideos = (TextView) findViewById(R.id.view_all_videos);
        articlesRecycler = (RecyclerView) findViewById(R.id.articles_recycler_view);
        videosRecycler = (RecyclerView) findViewById(R.id.videos_recycler_view);
        languageArrow = (ImageView) findViewById(R.id.language_arrow_down);
        languageText = (TextView) findViewById(R.id.language);
        LinearLayout availPlanDetailLayout = (LinearLayout) findViewById(R.id.avail_plan_detail_linear);
        availPlanCollapse = (RelativeLayout) findViewById(R.id.avail_plan_collapse_rv);
        availPlanArrow = (ImageView) findViewById(R.id.avail_plan_arrow);
        availPlanLabel = (TextView) findViewById(R.id.avail_plan_lbl_text);
        availDescOneText = (TextView) findViewById(R.id.avail_desc_one_txt);
        availDescTwoText = (TextView) findViewById(R.id.avail_desc_two_txt);
        availDescThreeText = (TextView) findViewById(R.id.avail_desc_three_txt);
        availDescOneMoreText = (TextView) findViewById(R.id.avail_desc_one_txt_more);
        availDescTwoMoreText = (TextView) findViewById(R.id.avail_desc_two_txt_more);
        availDescThreeMoreText = (TextView) findViewById(R.id.avail_desc_three_txt_more);
        availDescFourText = (TextView) findViewById(R.id.avail_desc_four_txt);
        availDescFiveText = (TextView) findViewById(R.id.avail_desc_five_txt);
        availDescSixText = (TextView) findViewById(R.id.avail_desc_six_txt);
        fifthLineLayout = (RelativeLayout) findViewById(R.id.rl_fifth_line);
        sixthLineLayout = (RelativeLayout) findViewById(R.id.rl_six_line);
        seeMoreText = (TextView) findViewById(R.id.see_more_txt);
        seeLessText = (TextView) findViewById(R.id.see_less_txt);
        availPlanLayout = (LinearLayout) findViewById(R.id.avail_plan_linear);
        seeLessLayout = (LinearLayout) findViewById(R.id.see_less_linear);
        seeMoreLayout = (LinearLayout) findViewById(R.id.see_more_linear);
        // From here the lookups use the generic findViewById, so the field's declared type sets
        // the view type and no cast is written.
        playerView = findViewById(R.id.player_view);
        videoProgress = findViewById(R.id.progress_video);
        playButton = findViewById(R.id.play_iv);
        enlargeIcon = findViewById(R.id.enlarge_icon);
        galleryRecycler = findViewById(R.id.rvGallery);
        planLibraryLayout = findViewById(R.id.plan_library);
        explorePlanLibraryText = findViewById(R.id.explore_plan_library_txt);
        styleLibraryLayout = findViewById(R.id.style_library);
        stylesRecycler = findViewById(R.id.rvStyles);
        planLibraryLayout = findViewById(R.id.plan_library);
        exploreElevationText = findViewById(R.id.explore_elevation_txt);
        commercialServicesLayout = findViewById(R.id.ll_com_services);
        vrServicesLayout = findViewById(R.id.ll_vr_services);
        vvTwoTop = findViewById(R.id.vv_two_top);
        vvTwoBottom = findViewById(R.id.vv_two_bottom);


        experienceVrButton = findViewById(R.id.experience_demo_vr);
        calculateCostButton = findViewById(R.id.btn_calculate_cost);

        // Row four, its question and answer texts are looked up a second time here along with rows
        // five to fourteen. findViewById returns the same views, so the repeated assignments leave
        // those fields as they were.
        faqQuestionFourLayout = (RelativeLayout) findViewById(R.id.faq_question_four_rv);
        faqQuestionFiveLayout = (RelativeLayout) findViewById(R.id.faq_question_five_rv);
        faqQuestionSixLayout = (RelativeLayout) findViewById(R.id.faq_question_six_rv);
        faqQuestionSevenLayout = (RelativeLayout) findViewById(R.id.faq_question_seven_rv);
        faqQuestionEighthLayout = (RelativeLayout) findViewById(R.id.faq_question_eigth_rv);
        faqQuestionTenLayout = (RelativeLayout) findViewById(R.id.faq_question_ten_rv);
        faqQuestionElevenLayout = (RelativeLayout) findViewById(R.id.faq_question_eleven_rv);
        faqQuestionTwelveLayout = (RelativeLayout) findViewById(R.id.faq_question_twelve_rv);
        faqQuestionThirteenLayout = (RelativeLayout) findViewById(R.id.faq_question_thirteen_rv);
        faqQuestionFourteenLayout = (RelativeLayout) findViewById(R.id.faq_question_fourteen_rv);

        faqFourQuestion = (TextView) findViewById(R.id.faq_four_question_txt);
        faqFiveQuestion = (TextView) findViewById(R.id.faq_five_question_txt);
        faqSixQuestion = (TextView) findViewById(R.id.faq_six_question_txt);
        faqSevenQuestion = (TextView) findViewById(R.id.faq_seven_question_txt);
        faqEighthQuestion = (TextView) findViewById(R.id.faq_eigth_question_txt);
        faqTenQuestion = (TextView) findViewById(R.id.faq_ten_question_txt);
        faqElevenQuestion = (TextView) findViewById(R.id.faq_eleven_question_txt);
        faqTwelveQuestion = (TextView) findViewById(R.id.faq_twelve_question_txt);
        faqThirteenQuestion = (TextView) findViewById(R.id.faq_thirteen_question_txt);
        faqFourteenQuestion = (TextView) findViewById(R.id.faq_fourteen_question_txt);


        faqFourAnswer = (TextView) findViewById(R.id.faq_four_ans_txt);
        faqFiveAnswer = (TextView) findViewById(R.id.faq_five_ans_txt);
        faqSixAnswer = (TextView) findViewById(R.id.faq_six_ans_txt);
        faqSevenAnswer = (TextView) findViewById(R.id.faq_seven_ans_txt);
        faqEighthAnswer = (TextView) findViewById(R.id.faq_eigth_ans_txt);
        faqTenAnswer = (TextView) findViewById(R.id.faq_ten_ans_txt);
        faqElevenAnswer = (TextView) findViewById(R.id.faq_eleven_ans_txt);
        faqTwelveAnswer = (TextView) findViewById(R.id.faq_twelve_ans_txt);
        faqThirteenAnswer = (TextView) findViewById(R.id.faq_thirteen_ans_txt);
        faqFourteenAnswer = (TextView) findViewById(R.id.faq_fourteen_ans_txt);

        faqFourArrow = (ImageView) findViewById(R.id.faq_four_arrow);
        faqFiveArrow = (ImageView) findViewById(R.id.faq_five_arrow);
        faqSixArrow = (ImageView) findViewById(R.id.faq_six_arrow);
        faqSevenArrow = (ImageView) findViewById(R.id.faq_seven_arrow);
        faqEighthArrow = (ImageView) findViewById(R.id.faq_eigth_arrow);
        faqTenArrow = (ImageView) findViewById(R.id.faq_ten_arrow);
        faqElevenArrow = (ImageView) findViewById(R.id.faq_eleven_arrow);
        faqTwelveArrow = (ImageView) findViewById(R.id.faq_twelve_arrow);
        faqThirteenArrow = (ImageView) findViewById(R.id.faq_thirteen_arrow);
        faqFourteenArrow = (ImageView) findViewById(R.id.faq_fourteen_arrow);


        availDescFourAltText = (TextView) findViewById(R.id.avail_descfour_txt);

        availDescFourMoreText = (TextView) findViewById(R.id.avail_desc_four_txt_more);
        fourthLineMoreLayout = (RelativeLayout) findViewById(R.id.rlfour_line_more);
        vvThreeTop = findViewById(R.id.vv_three_top);


        // FAQ rows four to fourteen route to onClick like rows one to three, and each row's case
        // there flips only its own expand flag.
        faqQuestionFourLayout.setOnClickListener(this);
        faqQuestionFiveLayout.setOnClickListener(this);
        faqQuestionSixLayout.setOnClickListener(this);
        faqQuestionSevenLayout.setOnClickListener(this);
        faqQuestionEighthLayout.setOnClickListener(this);
        faqQuestionTenLayout.setOnClickListener(this);
        faqQuestionElevenLayout.setOnClickListener(this);
        faqQuestionTwelveLayout.setOnClickListener(this);
        faqQuestionThirteenLayout.setOnClickListener(this);
        faqQuestionFourteenLayout.setOnClickListener(this);

        fourthSecondLineLayout = (RelativeLayout) findViewById(R.id.rlfoursl_line);
        dimensionText = (TextView) findViewById(R.id.dimension);

        seeMoreLayout1 = (LinearLayout) findViewById(R.id.see_more_linear1);
        availDescThreeMore1Text = (TextView) findViewById(R.id.avail_desc_three_txt_more1);
        availDescOneMore1Text = (TextView) findViewById(R.id.avail_desc_one_txt_more1);
        availDescTwoMore1Text = (TextView) findViewById(R.id.avail_desc_two_txt_more1);
        seeMoreLayout2 = (LinearLayout) findViewById(R.id.see_more_linear2);

        // Every click target registers this activity, so the view id decides the action in
        // onClick. Registering a view twice replaces the listener with the same one and changes
        // nothing.
        backButton.setOnClickListener(this);
        callFab.setOnClickListener(this);
        chatWithUsCard.setOnClickListener(this);
        callUsCard.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        parentLayout.setOnClickListener(this);
        costText.setOnClickListener(this);
        whyPlanCollapseLayout.setOnClickListener(this);
        advantageCollapse.setOnClickListener(this);
        testimonialCollapse.setOnClickListener(this);
        viewAllTestimonials.setOnClickListener(this);
        faqQuestionOneLayout.setOnClickListener(this);
        faqQuestionTwoLayout.setOnClickListener(this);
        faqQuestionThreeLayout.setOnClickListener(this);
        faqQuestionFourLayout.setOnClickListener(this);

        seeAllQuestions.setOnClickListener(this);
        getInTouchText.setOnClickListener(this);
        sampleOutputCollapse.setOnClickListener(this);
        // The five floor toggles share onCheckedChanged, which keeps at most one of them checked
        // and records the choice in floorCount.
        groundToggle.setOnCheckedChangeListener(this);
        ground1Toggle.setOnCheckedChangeListener(this);
        ground2Toggle.setOnCheckedChangeListener(this);
        ground3Toggle.setOnCheckedChangeListener(this);
        othersToggle.setOnCheckedChangeListener(this);
        costCloseButton.setOnClickListener(this);
        costParentLayout.setOnClickListener(this);
        languageArrow.setOnClickListener(this);
        languageText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        availPlanCollapse.setOnClickListener(this);
        seeMoreText.setOnClickListener(this);
        seeLessText.setOnClickListener(this);
        playButton.setOnClickListener(this);
        enlargeIcon.setOnClickListener(this);
        explorePlanLibraryText.setOnClickListener(this);
        exploreElevationText.setOnClickListener(this);
        viewAllArticles.setOnClickListener(this);
        viewAllVideos.setOnClickListener(this);
        experienceVrButton.setOnClickListener(this);
        calculateCostButton.setOnClickListener(this);

        // appContext is read by onGetDraftReturned and must be set before any draft callback can
        // arrive.
        appContext = getApplicationContext();
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(AllPlansIntroActivity.this);
        // The adapter is constructed over the shared carouselItems list before it is attached to
        // slidePager, so the pager shows whatever that list holds.
        carouselAdapter = new ServiceRequestsPlansCarouselAdapter(this, carouselItems);
        slidePager.setAdapter(carouselAdapter);

        // The first carousel advance happens 5000 ms after creation, and later ones every 5000 ms.
        // The Timer runs on its own thread, so CustomizeTwoDAutoScrollTask is the one that has to get
        // the page change back onto the UI thread.
        final long DELAY_MS = 5000;//delay in milliseconds before task is to be executed
        final long PERIOD_MS = 5000;// time in milliseconds between successive task executions.
        TimerTask updatePager = new CustomizeTwoDAutoScrollTask(this);
        carouselTimer = new Timer();
        // schedule with a period uses fixed-delay timing, unlike scheduleAtFixedRate, so a late
        // run pushes later runs back instead of letting several run back to back to catch up.
        carouselTimer.schedule(updatePager, DELAY_MS, PERIOD_MS);

        // Taps on carousel pages go to AllPlansCarouselItemClickListener, which is constructed
        // with this activity.
        slidePager.setOnItemClickListener(new AllPlansCarouselItemClickListener(this));

        // All type-specific setup below depends on the plan_type extra. With no extras or no
        // plan_type, serviceName stays empty, none of the library lists or requests are set up,
        // and configureForPlanType later finds planType empty and fills nothing.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // designStatus is read only here and later decides in the register_now case which
                // screen to open.
                designStatus = bundle.getString("CURRENT_DESIGN_LIBRARY_STATUS");
                planType = bundle.getString("plan_type");
                if (!TextUtils.isEmpty(planType)) {
                    // Plan types are matched case-insensitively against fixed strings. The same
                    // three strings are matched again in configureForPlanType, loadSampleOutputs
                    // and the calculate_cost_text case, so renaming a type means changing every
                    // one of those comparisons.
                    if (planType.equalsIgnoreCase("Customized Floorplans")) {
                        serviceName = "floorPlan_details";

                        // A horizontal list with a PagerSnapHelper, so a fling settles on one
                        // whole plan card at a time.
                        galleryRecycler.setHasFixedSize(true);
                        RecyclerView.LayoutManager recyclerLayoutManager = new LinearLayoutManager(AllPlansIntroActivity.this, LinearLayoutManager.HORIZONTAL, false);
                        galleryRecycler.setLayoutManager(recyclerLayoutManager);
                        housePlansAdapter = new HousePlansAdapter(housePlans, true, this, false, true);
                        galleryRecycler.setAdapter(housePlansAdapter);
                        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(galleryRecycler);
                        // With no network a no-internet toast is shown instead of the request, and
                        // housePlans stays empty, which later makes openFilteredPlans open
                        // nothing.
                        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                            try {
                                // Asks for page 1 with a limit of 3 and every filter field set
                                // here to null, so the request carries no plot, floor, room or
                                // amenity filter. PlansLoadListener, built with this activity,
                                // receives the response.
                                PlansListRequest housePlansRequest = new PlansListRequest();
                                PlansPagination plansPagination = new PlansPagination();
                                plansPagination.setLimit(3);
                                plansPagination.setPage(1);
                                housePlansRequest.setPagination(plansPagination);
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
                                DesignManagementPlansCommunicator.initialize(getApplicationContext())
                                        .getHomeDesigns(housePlansRequest, new PlansLoadListener(this));
                            } catch (RestError e) {
                                // Only a RestError raised while building or sending the request
                                // lands here; the toast uses the common default error message.
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                            }
                        } else {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                        planLibraryLayout.setVisibility(View.VISIBLE);
                        styleLibraryLayout.setVisibility(View.GONE);
                        sampleOutputDetailLayout.setVisibility(View.VISIBLE);
                        experienceVrButton.setVisibility(View.GONE);


                    } else if (planType.equalsIgnoreCase("GET 3D Elevations")) {
                        // The 3D branch shows elevation styles in stylesRecycler instead of the
                        // plan gallery, snapped one card at a time like the gallery.
                        serviceName = "3DElevation_details";


                        RecyclerView.LayoutManager recyclerLayoutManagerStyle = new LinearLayoutManager(AllPlansIntroActivity.this, LinearLayoutManager.HORIZONTAL, false);
                        stylesRecycler.setLayoutManager(recyclerLayoutManagerStyle);
                        elevationAdapter = new PlansElevationViewAdapter(this, designElements, true);
                        stylesRecycler.setAdapter(elevationAdapter);
                        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(stylesRecycler);
                        // Requests the first five styles in the Elevations category.
                        // StylesResponseListener receives the response; with no network this
                        // branch sends nothing and shows no toast of its own.
                        StylesRequest mStylesRequest = new StylesRequest();
                        StylesFilter mFilters = new StylesFilter();
                        mFilters.setCategory("Elevations");
                        mStylesRequest.setFilters(mFilters);
                        PlansPagination mPagination = new PlansPagination();
                        mPagination.setPage(1);
                        mPagination.setLimit(5);
                        mStylesRequest.setPagination(mPagination);
                        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                            try {
                                DesignManagementStylesCommunicator.initialize(getApplicationContext()).
                                        getDesignElements(mStylesRequest, new StylesResponseListener(this));
                            } catch (RestError e) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
                            }
                        }
                        planLibraryLayout.setVisibility(View.GONE);
                        styleLibraryLayout.setVisibility(View.VISIBLE);
                        sampleOutputDetailLayout.setVisibility(View.VISIBLE);
                        experienceVrButton.setVisibility(View.GONE);
                    } else if (planType.equalsIgnoreCase("Get VR walkthrough")) {
                        // The VR branch hides the plan library, the style library and the sample
                        // outputs, and sends no list request.
                        serviceName = "VR_details";
                        planLibraryLayout.setVisibility(View.GONE);
                        styleLibraryLayout.setVisibility(View.GONE);
                        sampleOutputDetailLayout.setVisibility(View.GONE);
                        experienceVrButton.setVisibility(View.GONE);
                    }
                    // Runs for every non-empty planType, after the branch above has set
                    // serviceName. It asks for carousel images filed under that serviceName, and
                    // AllPlansIntroResponseListener receives the result.
                    boolean isNetworkAvailable = com.android.tools.r8.AppHelpers.checkNetworkConnected(this, true);
                    if (isNetworkAvailable) {
                        try {
                            SimpleGetRequest mSimpleGetRequest = new SimpleGetRequest();
                            // Three query parameters: the app id from Constants, the service name
                            // chosen above and the file type image.
                            mSimpleGetRequest.getQueryParams().put("appId", Constants.APP_ID);
                            mSimpleGetRequest.getQueryParams().put("serviceName", serviceName);
                            mSimpleGetRequest.getQueryParams().put("fileType", "image");
                            ValueAddedServicesCommunicator.initialize(getApplicationContext()).
                                    getPlansImageVideo(mSimpleGetRequest, new AllPlansIntroResponseListener(this));
                        } catch (RestError restError) {
                            com.android.tools.r8.AppHelpers.showPlansIntroToast(AllPlansIntroActivity.this, R.string.common_default_error_message, getApplicationContext());
                        }
                    }
                }
            }
        }
        // configureForPlanType needs the views bound, planType read and preferencesHelper
        // assigned, so it must stay after all of that. Its calculateCost(true) call runs before
        // the spinner adapter and listener below are attached, while selectedUnit is still null,
        // so that call returns without posting anything.
        configureForPlanType();
        // Reads planType, so it must also run after the extras are read.
        loadSampleOutputs();
        // Dimensions.getInit is called before getPlotDimensions supplies the spinner's items.
        Dimensions.getInit(AllPlansIntroActivity.this);
        dimensionAdapter = new ArrayAdapter<>(AllPlansIntroActivity.this, R.layout.spinner_item_dimensions, Dimensions.getPlotDimensions());
        unitSpinner.setAdapter(dimensionAdapter);
        // A Spinner reports its initial selection through onItemSelected after layout, so
        // selectedUnit gets its first value from the first shown unit without the user touching
        // the spinner.
        unitSpinner.setOnItemSelectedListener(unitSelectedListener);

        // The two watchers are built with this activity and follow edits to the area and pincode
        // fields.
        plotAreaInput.addTextChangedListener(new AllPlansSearchWatcher(this));
        pincodeInput.addTextChangedListener(new AllPlansSearchTextWatcher(this));

        // Articles scroll horizontally, snap one card at a time and get a dot indicator drawn in
        // whitish grey with orange for the current page.
        articlesRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager recyclerLayoutManagerCategory = new LinearLayoutManager(AllPlansIntroActivity.this, LinearLayoutManager.HORIZONTAL, false);
        articlesRecycler.setLayoutManager(recyclerLayoutManagerCategory);

        articleAdapter = new ArticleAdapterNew(this, articles, articleClickListener);
        articlesRecycler.setAdapter(articleAdapter);
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(articlesRecycler);
        int dotsColor = ContextCompat.getColor(this, R.color.whitish_grey);
        int dotsOrange = ContextCompat.getColor(this, R.color.orange);
        com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(dotsColor, dotsOrange, articlesRecycler);
        videosRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager recyclerLayoutManagerVideo = new LinearLayoutManager(AllPlansIntroActivity.this, LinearLayoutManager.HORIZONTAL, false);
        videosRecycler.setLayoutManager(recyclerLayoutManagerVideo);

        videoAdapter = new VideoAdapterNew(this, videos, true, videoClickListener);
        videosRecycler.setAdapter(videoAdapter);
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(videosRecycler);
        int videoDotsColor = ContextCompat.getColor(this, R.color.whitish_grey);
        int videoDotsOrange = ContextCompat.getColor(this, R.color.orange);
        videosRecycler.addItemDecoration(new DotPagerIndicatorDecoration(videoDotsColor, videoDotsOrange));
        // Searches articles with buildSearchRequest(QuerySearch.article): category article,
        // sorting tag plan, first ten results. AllPlansIntroArticlesListener receives the
        // response.
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.article);
                SearchServiceCommunicator.initialize(this).searchArticleList(getSearchRequest,
                        new AllPlansIntroArticlesListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_default_error_message));
        }
        // The video search mirrors the article one with QuerySearch.video and
        // AllPlansVideoAssistListener. Its catch takes any Exception, while the article block
        // catches only RestError.
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.video);
                SearchServiceCommunicator.initialize(this).searchVideoAssist(getSearchRequest,
                        new AllPlansVideoAssistListener(this));
            } catch (Exception e) {
                AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_no_internet));
        }
        // Fills the language label from the stored code; onResume repeats this on every return to
        // the screen.
        updateLanguageLabel();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLanguageLabel();
    }

    @Override
    public void onDestroy() {
        if (carouselTimer != null) {
            carouselTimer.cancel();
        }
        releasePlayer();
        super.onDestroy();
    }


    /**
     * Builds a search for ten items from offset 0 with two query objects. The first has type
     * category and value article or video; the second has type articleSortingTags or
     * videoSortingTags and value plan. For QuerySearch.article that gives category [article] and
     * articleSortingTags [plan]. Any other QuerySearch value leaves the category list empty and
     * both types unset.
     */
    public final GetSearchRequest buildSearchRequest(QuerySearch querySearch) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();
        ArrayList<QueryObject> queryObjects = new ArrayList<>();

        QueryObject sortingQueryObject = new QueryObject();
        ArrayList<String> file = new ArrayList<>();
        if (querySearch == QuerySearch.article) {
            file.add("article");
        } else if (querySearch == QuerySearch.video) {
            file.add("video");
        }
        sortingQueryObject.setType("category");
        sortingQueryObject.setValue(file);

        QueryObject projectQueryObject = new QueryObject();
        ArrayList<String> sortTags = new ArrayList<>();
        if (querySearch == QuerySearch.article) {
            projectQueryObject.setType("articleSortingTags");
        } else if (querySearch == QuerySearch.video) {
            projectQueryObject.setType("videoSortingTags");
        }
        sortTags.add("plan");
        projectQueryObject.setValue(sortTags);

        projectQueryObject.toString();
        queryObjects.add(sortingQueryObject);
        queryObjects.add(projectQueryObject);
        getSearchRequest.setQuery(queryObjects);
        getSearchRequest.setOffset(0L);
        getSearchRequest.setLimit(10L);
        return getSearchRequest;
    }

    /**
     * ACTION_CALL dials directly and needs the CALL_PHONE permission. The call_us_card case calls
     * this below Android M, or after a check that the permission is already granted.
     * FLAG_ACTIVITY_NEW_TASK is set on the intent.
     */
    public final void dialSupportNumber() {
        Intent callIntent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:18000000000"));
        startActivity(callIntent);
    }

    /**
     * Scales the typed plot area by the selected unit, builds a floor label, and posts both to
     * AllPlansIntroRunnable for display. Does nothing while selectedUnit is empty. isForOnCreate
     * only picks the delay: 1000 ms from configureForPlanType, 500 ms from the calculate button.
     */
    public final void calculateCost(final boolean isForOnCreate) {
        if (!TextUtils.isEmpty(selectedUnit)) {
            // Square-feet branch. It is tested first, so a unit string that contains "Sq.ft" or
            // "sq.ft." lands here even if it would also match a metre spelling. Example: area
            // "1200" gives cost 1200.0 and formattedArea "1200.00".
            if (selectedUnit.equals(getResources().getString(R.string.bt_sqft)) || selectedUnit.equals(getResources().getString(R.string.sqft)) || selectedUnit.equals(getResources().getString(R.string.dl_sqft)) || selectedUnit.equals(getResources().getString(R.string.sq_ft)) || selectedUnit.contains("Sq.ft") || selectedUnit.contains("sq.ft.") || selectedUnit.equals("sq.ft")) {
                try {
                    cost = Double.parseDouble(plotAreaInput.getText().toString());
                    // String.format without a Locale uses the device's default locale, so the
                    // decimal separator in formattedArea follows device settings.
                    formattedArea = String.format("%.2f", new Object[]{Double.valueOf(cost)});
                    costSuffix = "-";
                } catch (Exception e) {
                    String mStringTotalCost = getResources().getString(R.string.doller_sign) + "0";
                    totalCostText.setText(mStringTotalCost);
                }
            } else if (selectedUnit.equals("Sq.m") || selectedUnit.equals("sqmt") || selectedUnit.equals("sq.m") || selectedUnit.equals(getResources().getString(R.string.bt_sq_meter)) || selectedUnit.equals(getResources().getString(R.string.sqkm)) || selectedUnit.equals(getResources().getString(R.string.sqmt)) || selectedUnit.contains("sq.m")) {
                try {
                    cost = Double.parseDouble(plotAreaInput.getText().toString()) * 10.7639d;
                    formattedArea = String.format("%.2f", new Object[]{Double.valueOf(cost)});
                    costSuffix = "-";
                } catch (Exception e2) {
                    String mStringTotalCost2 = getResources().getString(R.string.doller_sign) + "0";
                    totalCostText.setText(mStringTotalCost2);
                }
            } else {
                // Every unit not matched above lands here and is multiplied by 1089: area "2"
                // gives cost 2178.0 and formattedArea "2178.00".
                try {
                    cost = Double.parseDouble(plotAreaInput.getText().toString()) * 1089.0d;
                    formattedArea = String.format("%.2f", new Object[]{Double.valueOf(cost)});
                    costSuffix = "-";
                } catch (Exception e3) {
                    String mStringTotalCost3 = getResources().getString(R.string.doller_sign) + "0";
                    totalCostText.setText(mStringTotalCost3);
                }
            }
            // Floor label from floorCount: "0" gives "Ground floor", "1" gives "Ground + 1 floor",
            // "2" gives "Ground + 2 floors" and "Others" gives "Ground + Others floors". When
            // floorCount is null the label stays empty.
            String floorValue = "";
            if (floorCount != null) {
                if (floorCount.equals("0")) {
                    floorValue = "Ground floor";
                } else if (floorCount.equals("1")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Ground + ");
                    sb.append(floorCount);
                    sb.append(" floor");
                    floorValue = sb.toString();
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Ground + ");
                    sb2.append(floorCount);
                    sb2.append(" floors");
                    floorValue = sb2.toString();
                }
            }
            final String tvFloorCount = floorValue;
            // Clearing every queued callback first means repeated taps inside the delay show only
            // the last calculation; AllPlansIntroRunnable gets the floor label as built above.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler.postDelayed(new AllPlansIntroRunnable(this, tvFloorCount), isForOnCreate ? 1000 : 500);
        }
    }

    /**
     * Sends a PromocodeDetailsRequest built from the arguments plus the current pincode text to
     * PricingServiceCommunicator, and PromocodePayableAmountResponseListener receives the result.
     * promoStatusForApply is sent as the floor count, and metricUnit is replaced by
     * AppPreferences.rateKeyForUnit before it is sent. With no network nothing is sent and no
     * message is shown from this method.
     */
    public final void requestPromocodeDetails(String stage, String plotAreaPC, String metricUnit, String promocodeId, String lastStage, String promoStatusForApply) {
        boolean isNetworkAvailable = com.android.tools.r8.AppHelpers.checkNetworkConnected(this, true);

        if (isNetworkAvailable) {
            PromocodeDetailsRequest promocodeReq = new PromocodeDetailsRequest();
            promocodeReq.setTotalMetric(plotAreaPC);
            metricUnit = AppPreferences.rateKeyForUnit(metricUnit);
            promocodeReq.setMetricUnit(metricUnit);
            promocodeReq.setPromoCodeId(promocodeId);
            promocodeReq.setFloorCount(promoStatusForApply);
            promocodeReq.setPincode(pincodeInput.getText().toString());
            promocodeReq.setPresentServiceReqStage(stage);
            promocodeReq.setLastCompletedServiceStage(lastStage);

            try {
                PricingServiceCommunicator pricingCommunicator = PricingServiceCommunicator.
                        getOrCreate(getApplicationContext());
                pricingCommunicator.fetchOrderDetails(promocodeReq
                        , new PromocodePayableAmountResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Sends an empty GetHouseDetailsRequest through UserProfileServiceCommunicator, and
     * AllPlansIntroFloorCountListener receives the house details. configureForPlanType calls this
     * for the 3D and VR types only.
     */
    public final void fetchHouseDetails() {
        boolean isNetworkAvailable = com.android.tools.r8.AppHelpers.checkNetworkConnected(this, true);
        if (isNetworkAvailable) {
            GetHouseDetailsRequest getHouseDetailsRequest = new GetHouseDetailsRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchHouseDetails(getHouseDetailsRequest,
                        new AllPlansIntroFloorCountListener(this));

            } catch (RestError restError) {
                // A RestError shows the default error message, and having no network shows the
                // no-internet message.
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            // Having no network shows the no-internet toast.
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * Builds the testimonial pager over expertReviews. The 100 px side padding with clipping off
     * lets the neighbouring pages show at the edges, and a 24 px margin separates the pages. With
     * three reviews, index 1 opens on the middle one. The dots are bound after the adapter is set,
     * so they are created for an already populated pager.
     */
    public final void setupTestimonials() {
        TestimonialAdapter pagerAdapter2 = new TestimonialAdapter(AllPlansIntroActivity.this, expertReviews);
        testimonialPager.setClipToPadding(false);//lets custom padding be set
        testimonialPager.setPadding(100, 0, 100, 0);//sets start and end
        testimonialPager.setPageMargin(24);
        testimonialPager.setAdapter(pagerAdapter2);
        testimonialPager.setCurrentItem(1);
        testimonialDots.setViewPager(testimonialPager);
    }


    /**
     * Builds the sample output cards from fixed image links for the current planType and attaches
     * them to sampleOutputRecycler. itemList ends with one record for the floorplan type, one for
     * the 3D type and none for other types.
     */
    public final void loadSampleOutputs() {
        ArrayList<SampleOutputData> itemList = new ArrayList<>();

        ArrayList<String> itemImgList = new ArrayList<>();
        ArrayList<String> itemImgListOld = new ArrayList<>();

        ArrayList<String> itemList_new3 = new ArrayList<>();
        ArrayList<String> itemList_new4 = new ArrayList<>();
        try {
            if (planType.equalsIgnoreCase("Customized Floorplans")) {
                itemImgList.add("https://plans-cdn.example/aws-content/user-generated/design2D/2022-09-15/2D_Sample_Request_Small-1-20220913-161314.png");
                itemImgList.add("https://plans-cdn.example/aws-content/user-generated/design2D/2022-09-15/2D_Sample_Request_Small-2-20220913-161314.png");
                itemImgList.add("https://plans-cdn.example/aws-content/user-generated/design2D/2022-09-15/2D_Sample_Request_Small-3-20220913-161314.png");


                // A floorplan sample card: three images, project and option titles numbered 1, a
                // budget of 32 followed by the lakh string, ground floor, G plus 1, east facing
                // and room size "04".
                SampleOutputData mSampleOutputData = new SampleOutputData();
                mSampleOutputData.setImgUrlList(itemImgList);
                mSampleOutputData.setProjectTitle(getResources().getString(R.string.fe_projects) + " " + "1");
                mSampleOutputData.setOptionTitle(getResources().getString(R.string.fe_options) + " " + "1");
                mSampleOutputData.setBudget("32" + " " + getResources().getString(R.string.hd_lakh));
                mSampleOutputData.setFloor(getResources().getString(R.string.hd_ground));
                mSampleOutputData.setFloorCount(getResources().getString(R.string.str_g_plus) + " + " + "1");
                mSampleOutputData.setDirection(getResources().getString(R.string.cc_east));
                mSampleOutputData.setRoomSize("04");

                SampleOutputData mSampleOutputDataOld = new SampleOutputData();
                mSampleOutputDataOld.setImgUrlList(itemImgListOld);
                mSampleOutputDataOld.setProjectTitle(getResources().getString(R.string.fe_projects) + " " + "2");
                mSampleOutputDataOld.setOptionTitle(getResources().getString(R.string.fe_options) + " " + "2");
                mSampleOutputDataOld.setBudget("40" + " " + getResources().getString(R.string.hd_lakh));
                mSampleOutputDataOld.setFloor(getResources().getString(R.string.hd_first));
                mSampleOutputDataOld.setFloorCount(getResources().getString(R.string.str_g_plus) + " + " + "1");
                mSampleOutputDataOld.setDirection(getResources().getString(R.string.cc_east));
                mSampleOutputDataOld.setRoomSize("06");
                // Only this first floorplan record is added to itemList.
                itemList.add(mSampleOutputData);

            } else if (planType.equalsIgnoreCase("GET 3D Elevations")) {
                itemList_new3.add("https://onboarding-cdn.example/aws-content/user-generated/on-boarding/Plot%20Side%20Image/2022-09-30/1664528646681_29045..png");
                itemList_new3.add("https://onboarding-cdn.example/aws-content/user-generated/on-boarding/Plot%20Side%20Image/2022-10-03/1664771623089_15239..png");
                itemList_new3.add("https://onboarding-cdn.example/aws-content/user-generated/on-boarding/Plot%20Side%20Image/2022-09-30/1664528646547_13959..png");
                itemList_new3.add("https://onboarding-cdn.example/aws-content/user-generated/on-boarding/Plot%20Side%20Image/2022-10-03/1664772188825_22057..png");
                itemList_new3.add("https://onboarding-cdn.example/aws-content/user-generated/on-boarding/Plot%20Side%20Image/2022-09-30/1664528646628_10853..png");
                itemList_new3.add("https://onboarding-cdn.example/aws-content/user-generated/on-boarding/Plot%20Side%20Image/2022-09-30/1664528646635_14069..png");

                itemList_new4.add("https://static-cdn.example/static_mobile_app_content/3d_project_2/SR230923_OP+01_Front+View.jpg");
                itemList_new4.add("https://static-cdn.example/static_mobile_app_content/3d_project_2/SR230923_OP+01_Front+View+Perspective.jpg");
                itemList_new4.add("https://static-cdn.example/static_mobile_app_content/3d_project_2/SR230923_OP+01_Left+Side+View.jpg");
                itemList_new4.add("https://static-cdn.example/static_mobile_app_content/3d_project_2/SR230923_OP+01_Rear+Side+View.jpg");
                itemList_new4.add("https://static-cdn.example/static_mobile_app_content/3d_project_2/SR230923_OP+01_Right+Side+View.jpg");
                itemList_new4.add("https://static-cdn.example/static_mobile_app_content/3d_project_2/SR230923_OP+02_Front+View.jpg");
                itemList_new4.add("https://static-cdn.example/static_mobile_app_content/3d_project_2/SR230923_OP+02_Front+View+Perspective.jpg");
                itemList_new4.add("https://static-cdn.example/static_mobile_app_content/3d_project_2/SR230923_OP+02_Left+Side+View.jpg");
                itemList_new4.add("https://static-cdn.example/static_mobile_app_content/3d_project_2/SR230923_OP+02_Rear+Side+View.jpg");
                itemList_new4.add("https://static-cdn.example/static_mobile_app_content/3d_project_2/SR230923_OP+02_Right+Side+View.jpg");


                // The 3D sample card: six plot images, titles numbered 1, a budget of 30 followed
                // by the lakh string, ground floor, the plain G plus string, west facing and room
                // size "02".
                SampleOutputData mSampleOutputDataNew = new SampleOutputData();
                mSampleOutputDataNew.setImgUrlList(itemList_new3);
                mSampleOutputDataNew.setProjectTitle(getResources().getString(R.string.fe_projects) + " " + "1");
                mSampleOutputDataNew.setOptionTitle(getResources().getString(R.string.fe_options) + " " + "1");
                mSampleOutputDataNew.setBudget("30" + " " + getResources().getString(R.string.hd_lakh));
                mSampleOutputDataNew.setFloor(getResources().getString(R.string.hd_ground));
                mSampleOutputDataNew.setFloorCount(getResources().getString(R.string.str_g_plus));
                mSampleOutputDataNew.setDirection(getResources().getString(R.string.cc_west));
                mSampleOutputDataNew.setRoomSize("02");
                SampleOutputData mSampleOutputData3 = new SampleOutputData();
                mSampleOutputData3.setImgUrlList(itemList_new4);
                mSampleOutputData3.setProjectTitle(getResources().getString(R.string.fe_projects) + " " + "2");

                mSampleOutputData3.setOptionTitle(getResources().getString(R.string.fe_options) + " " + "2");
                mSampleOutputData3.setBudget("40" + " " + getResources().getString(R.string.hd_lakh));
                mSampleOutputData3.setFloor(getResources().getString(R.string.hd_first));
                mSampleOutputData3.setFloorCount(getResources().getString(R.string.str_g_plus) + " + " + "1");
                mSampleOutputData3.setDirection(getResources().getString(R.string.cc_west));
                mSampleOutputData3.setRoomSize("03");
                // Only this first 3D record is added to itemList.
                itemList.add(mSampleOutputDataNew);
            }
        } catch (Exception e) {
        }
        sampleOutputRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager recyclerLayoutManager = new LinearLayoutManager(AllPlansIntroActivity.this, LinearLayoutManager.HORIZONTAL, false);
        sampleOutputRecycler.setLayoutManager(recyclerLayoutManager);

        // A fresh adapter is built on every call, so calling this method again replaces the cards
        // rather than adding to them.
        RecyclerView.Adapter adapter = new PlansSampleOutputAdapter(this, itemList);
        sampleOutputRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles the result of a favourite toggle for the item at position in articles (blog true) or
     * videos (blog false); position has to be a valid index in that list. On success the favourite
     * flag is flipped locally and the adapter redrawn; on failure ErrorReportingActivity is opened
     * with retry count, event name, module details and fault code.
     */
    public final void handleFavouriteResponse(RestResponse restResponse, int position, boolean blog) {
        if ("success".equals(restResponse.getStatus())) {
            if (blog) {
                // A null flag counts as not favourite: null becomes true, true becomes false,
                // false becomes true.
                articles.get(position).setIsFavourite(articles.get(position).getIsFavourite() == null || !articles.get(position).getIsFavourite());
                articleAdapter.notifyDataSetChanged();
            } else {
                videos.get(position).setIsFavourite(videos.get(position).getIsFavourite() == null || !videos.get(position).getIsFavourite());
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            // Error path: the intent carries the retry count from before the increment below, so
            // the first failure reports 0.
            Intent errorIntent = new Intent(AllPlansIntroActivity.this, ErrorReportingActivity.class);
            errorIntent.putExtra("errorRetryCount", errorRetryCount);
            int i = errorRetryCount;
            errorRetryCount = i + 1;
            if (blog) {
                errorIntent.putExtra("problemEventName", "Save Article updated");
            } else {
                errorIntent.putExtra("problemEventName", "Save Video updated");
            }

            // Adds the module name from activityName and a version value tied to this class under
            // faultModuleVersion.
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(errorIntent, "faultModuleName", activityName,
                    AllPlansIntroActivity.class, "faultModuleVersion");
            // Fault codes are checked only when the response carries an exception with an error
            // and a code. Each check runs independently and writes the same extra key, so when the
            // code contains several of the substrings the last match in the order 500, 400, 404,
            // 503, 504 is what the intent keeps.
            if ((restResponse.getException() != null) && (restResponse.getException().getError() != null) &&
                    (com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null)) {
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "500")) {
                    errorIntent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "400")) {
                    errorIntent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "404")) {
                    errorIntent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "503")) {
                    errorIntent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "504")) {
                    errorIntent.putExtra("faultCode", 504);
                }
                // The raw error code is also attached under exceptionErrorCode.
                com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(restResponse, errorIntent, "exceptionErrorCode");
            }
            startActivity(errorIntent);
        }
    }

    /**
     * Handles the result of a like toggle for the article or video at position. On success it
     * flips the liked flag, moves the like count by one when a count is present and, on a like
     * only, sends the Content Liked event to the analytics client and to FacebookUtils. Failure
     * follows the same error-report path as favourites with one shared event name.
     */
    public final void handleLikeResponse(RestResponse restResponse, int position, String CONTENT_TYPE_VALUE_STR,
                                         String labelType, boolean blog) {
        if ("success".equals(restResponse.getStatus())) {
            if (blog) {
                // Currently liked becomes unliked: a count of 7 becomes 6. A null count stays
                // null.
                if ((articles.get(position).getIsLiked() != null) && (articles.get(position).getIsLiked())) {
                    articles.get(position).setIsLiked(false);
                    if (articles.get(position).getLikeCount() != null) {
                        int updatedLikeCount = articles.get(position).getLikeCount();
                        articles.get(position).setLikeCount(updatedLikeCount - 1);
                    }
                } else {
                    // A null or false flag becomes liked: a count of 7 becomes 8. The analytics
                    // events are sent only inside this count check, so a like on an item with no
                    // count is not reported.
                    articles.get(position).setIsLiked(true);
                    if (articles.get(position).getLikeCount() != null) {
                        int updatedLikeCount = articles.get(position).getLikeCount();
                        articles.get(position).setLikeCount(updatedLikeCount + 1);

                        // eventParams carries only ContentType and goes to FacebookUtils; the map
                        // for BaseApplication.cleverTapApi comes from the helper and gets
                        // ContentName put again afterwards, so that map holds ContentName whatever
                        // the helper did.
                        HashMap<String, String> eventParams = new HashMap<>();
                        eventParams.put("ContentType", labelType);
                        HashMap eventAttributes = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", labelType, eventParams, "ContentName", CONTENT_TYPE_VALUE_STR);
                        eventAttributes.put("ContentName", CONTENT_TYPE_VALUE_STR);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", eventAttributes);
                        FacebookUtils.logEventWithParams("Content Liked", eventParams, AllPlansIntroActivity.this);
                    }
                }
                // One notifyDataSetChanged for either outcome, redrawing the whole article list.
                articleAdapter.notifyDataSetChanged();
            } else {
                if ((videos.get(position).getIsLiked() != null) && videos.get(position).getIsLiked()) {
                    videos.get(position).setIsLiked(false);
                    if (videos.get(position).getLikeCount() != null) {
                        int updatedLikeCount = videos.get(position).getLikeCount();
                        videos.get(position).setLikeCount(updatedLikeCount - 1);
                    }
                } else {
                    videos.get(position).setIsLiked(true);
                    if (videos.get(position).getLikeCount() != null) {
                        int updatedLikeCount = videos.get(position).getLikeCount();
                        videos.get(position).setLikeCount(updatedLikeCount + 1);

                        HashMap<String, String> eventParams = new HashMap<>();
                        eventParams.put("ContentType", labelType);
                        HashMap eventAttributes = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", labelType, eventParams, "ContentName", CONTENT_TYPE_VALUE_STR);
                        eventAttributes.put("ContentName", CONTENT_TYPE_VALUE_STR);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", eventAttributes);
                        FacebookUtils.logEventWithParams("Content Liked", eventParams, AllPlansIntroActivity.this);
                    }
                }
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            // Same error report as for favourites, with one event name used for both articles and
            // videos.
            Intent errorIntent = new Intent(AllPlansIntroActivity.this, ErrorReportingActivity.class);
            errorIntent.putExtra("errorRetryCount", errorRetryCount);
            int i = errorRetryCount;
            errorRetryCount = i + 1;
            errorIntent.putExtra("problemEventName", "Like updated Article/Video");

            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(errorIntent, "faultModuleName", activityName,
                    AllPlansIntroActivity.class, "faultModuleVersion");

            if ((restResponse.getException() != null) && (restResponse.getException().getError() != null) &&
                    (com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null)) {
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "500")) {
                    errorIntent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "400")) {
                    errorIntent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "404")) {
                    errorIntent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "503")) {
                    errorIntent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "504")) {
                    errorIntent.putExtra("faultCode", 504);
                }
                com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(restResponse, errorIntent, "exceptionErrorCode");
            }
            startActivity(errorIntent);
        }
    }

    /**
     * Empties the min and max area fields of the area dialog built in onClick.
     */
    public final void clearAreaInputs(View dialogView) {
        ((EditText) dialogView.findViewById(R.id.etMinArea)).setText("");
        ((EditText) dialogView.findViewById(R.id.etMaxArea)).setText("");
    }

    /**
     * Glide request tied to this activity's lifecycle that loads a drawable resource id into the
     * view, with every cache level on disk allowed.
     */
    public final void loadImageResource(ImageView imageView, int imageIcon) {
        Glide.with(AllPlansIntroActivity.this)
                .load(imageIcon).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void onBackPressed() {
        releasePlayer();
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.ground:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    othersToggle.setChecked(false);
                    floorCount = "0";
                } else {
                    // Unchecking the checked toggle directly leaves no selection, and the update
                    // below disables the cost button.
                    floorCount = null;
                }
                // Runs after every change, including the nested callbacks from the unchecks above,
                // so the button follows the final floorCount.
                updateCalculateButton();
                break;
            case R.id.ground_1:
                if (isChecked) {
                    groundToggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    othersToggle.setChecked(false);
                    floorCount = "1";
                } else {
                    floorCount = null;
                }
                updateCalculateButton();
                break;
            case R.id.ground_2:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    othersToggle.setChecked(false);
                    floorCount = "2";
                } else {
                    floorCount = null;
                }
                updateCalculateButton();
                break;
            case R.id.ground_3:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    othersToggle.setChecked(false);
                    floorCount = "3";
                } else {
                    floorCount = null;
                }
                updateCalculateButton();
                break;
            case R.id.others_toggle:
                // Unchecking "Others" clears floorCount, as for the other toggles.
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    floorCount = "Others";
                } else {
                    floorCount = null;
                }
                updateCalculateButton();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.chat_with_us_card:
                // The link is the WhatsApp send URL with chatNumber appended after phone=;
                // chatNumber already carries its own text parameter, so the message arrives
                // pre-filled.
                String appName = chatNumber;
                String url = "https://api.whatsapp.com/send?phone=" + appName;

                try {
                    PackageManager pm = getPackageManager();
                    // getPackageInfo throws NameNotFoundException when WhatsApp is not installed,
                    // which turns into the error toast below instead of a link that nothing can
                    // open.
                    pm.getPackageInfo("com.whatsapp", 1);

                    //We are building here whatsApp url intent deep-link
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (PackageManager.NameNotFoundException e) {
                    AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.supoort_whatsapp_error_message));
                    e.toString();
                }
                break;
            case R.id.call_us_card:
                // From Android M on, CALL_PHONE is a runtime permission. Without it this tap only
                // requests it with request code 3 and does not dial; with it, or on older
                // versions, dialSupportNumber runs at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        dialSupportNumber();
                    }
                } else {
                    dialSupportNumber();
                }
                break;
            case R.id.language_arrow_down:
            case R.id.language:
                // Opens LanguageSelectionActivity with the caller name and the current plan type,
                // after storing the enteredLanguageSelection flag as yes.
                Intent languageIntent = new Intent(AllPlansIntroActivity.this, LanguageSelectionActivity.class);
                languageIntent.putExtra("ActivityName", "allPlanIntro");
                languageIntent.putExtra("plan_type", planType);
                SharedPreferences pr = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences;
                SharedPreferences.Editor edit = pr.edit();
                edit.putString("enteredLanguageSelection", "yes");
                // commit writes synchronously, so the flag is on disk before the next activity
                // starts.
                edit.commit();
                startActivity(languageIntent);
                break;

            case R.id.call_icon:
            case R.id.get_in_touch_text:
                // The floating call icon and the get-in-touch text both open the call popup and
                // hide the register button; parent_layout and close_button reverse both.
                callPopup.setVisibility(View.VISIBLE);
                registerButton.setVisibility(View.GONE);
                break;
            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.play_iv:
                // Swaps the play icon for the enlarge icon and builds a new player for videoUrl
                // each time this case runs.
                playButton.setVisibility(View.GONE);
                enlargeIcon.setVisibility(View.VISIBLE);

                String videoURL = videoUrl;
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA)
                        .setContentType(C.CONTENT_TYPE_MOVIE)
                        .build();
                player = ExoPlayerFactory.newSimpleInstance(AllPlansIntroActivity.this);
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(AllPlansIntroActivity.this, Util.getUserAgent(AllPlansIntroActivity.this, "HomeBuildApp"));
                Uri videoUri = Uri.parse(videoURL);
                // inferContentType picks the source type from the URI, so the stream format
                // follows from videoUrl alone; a type outside the four handled throws
                // IllegalStateException and crashes the click.
                int contentType = Util.inferContentType(videoUri);
                BaseMediaSource videoSource;
                switch (contentType) {
                    case C.TYPE_SS:
                        videoSource = com.android.tools.r8.AppHelpers.createSsMediaSource(dataSourceFactory, videoUri);
                        break;
                    case C.TYPE_HLS:
                        videoSource = com.android.tools.r8.AppHelpers.createHlsMediaSource(dataSourceFactory, videoUri);
                        break;
                    case C.TYPE_OTHER:
                        videoSource = com.android.tools.r8.AppHelpers.createExtractorMediaSource(dataSourceFactory, videoUri);
                        break;
                    case C.TYPE_DASH:
                        videoSource = com.android.tools.r8.AppHelpers.createDashMediaSource(dataSourceFactory, videoUri);
                        break;
                    default: {
                        throw new IllegalStateException(com.android.tools.r8.AppHelpers.concatStringInt("Unsupported type: ", contentType));
                    }
                }
                // Passing true lets the player take and release audio focus itself for media
                // usage.
                player.setAudioAttributes(audioAttributes, true);
                // LoopingMediaSource repeats the stream without end, so playback stops only
                // through pause or releasePlayer.
                LoopingMediaSource loopingMediaSource = new LoopingMediaSource(videoSource);
                // playWhenReady is set before prepare, so playback starts as soon as enough data
                // is buffered.
                player.setPlayWhenReady(true);
                player.prepare(loopingMediaSource);
                // VideoPlayerEventListener gets this activity and the looping source; it is the
                // listener that sets videoStarted and autoplayEnabled.
                player.addListener(new VideoPlayerEventListener(this, loopingMediaSource));
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                playerView.setBackgroundColor(getResources().getColor(R.color.black));
                player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                // Routes decoder and frame events to the VideoRendererEventListener methods at the
                // end of this class.
                player.setVideoDebugListener(this);
                playerView.setPlayer(player);
                playerView.setKeepScreenOn(true);
                // VideoOutlineProvider sets the outline and clipToOutline cuts the player view to
                // that shape.
                playerView.setOutlineProvider(new VideoOutlineProvider(this));
                playerView.setClipToOutline(true);
                break;

            case R.id.experience_demo_vr:
                // Shows the VR demo bottom sheet under the tag ModalBottomSheet.
                VRDemoBottomSheetDialog iDialogFragment = new VRDemoBottomSheetDialog();
                iDialogFragment.show(getSupportFragmentManager(), "ModalBottomSheet");
                break;

            case R.id.explore_elevation_txt:
                Intent mAllStyleIntent = new Intent(AllPlansIntroActivity.this, AllStyleActivity.class);
                // AllStyleActivity is opened with type 1.
                mAllStyleIntent.putExtra("type", 1);
                startActivity(mAllStyleIntent);

                break;

            case R.id.explore_plan_library_txt:

                // Builds plot area ranges from earlier selections saved in preferences. If any
                // range exists, the plan list opens filtered; otherwise the area dialog is shown
                // to collect one.
                AreaFilter areaFilter = new AreaFilter();

                // plot areas saved from earlier area selections
                ArrayList<MinMaxValue> plotAreas = new ArrayList<>();

                boolean key = false;

                // This local shadows the field of the same name for the rest of the case.
                SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(AllPlansIntroActivity.this);
                String minArea = preferencesHelper.getMinArea();
                String maxArea = preferencesHelper.getMaxArea();
                String areaLessThan500 = preferencesHelper.getAreaLessThan500();
                String areaBetween500To749 = preferencesHelper.getArea500To749();
                String areaBetween750To999 = preferencesHelper.getArea750To999();
                String areaBetween1000To1249 = preferencesHelper.getArea1000To1249();
                String areaBetween1250To1499 = preferencesHelper.getArea1250To1499();
                String areaBetween1500To1999 = preferencesHelper.getArea1500To1999();
                String areaBetween2000To2499 = preferencesHelper.getArea2000To2499();
                String areaBetween2500To2999 = preferencesHelper.getArea2500To2999();
                String areaBetween3000To3999 = preferencesHelper.getArea3000To3999();
                String areaBetween4000To4999 = preferencesHelper.getArea4000To4999();
                String areaBetween5000To5999 = preferencesHelper.getArea5000To5999();
                String areaGreaterThan6000 = preferencesHelper.getAreaGreaterThan6000();


                // A custom range counts only when both min and max are stored; both must parse as
                // longs. Example: "800" and "1500" add {800, 1500} to plotAreas.
                if (!TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                    MinMaxValue mPlotAreas = new MinMaxValue();
                    mPlotAreas.setMin(Long.parseLong(minArea));
                    mPlotAreas.setMax(Long.parseLong(maxArea));

                    plotAreas.add(mPlotAreas);
                    key = true;
                }

                // Each preset range is stored as the string "1" when selected. Example: only the
                // 750 to 999 flag set and no custom range gives plotAreas [{750, 999}] and key
                // true.
                if (!TextUtils.isEmpty(areaLessThan500)) {
                    if (areaLessThan500.equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(0L, 499L, plotAreas);
                        key = true;
                    }
                }
                if (!TextUtils.isEmpty(areaBetween500To749)) {
                    if (areaBetween500To749.equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(500L, 749L, plotAreas);
                        key = true;
                    }
                }
                if (!TextUtils.isEmpty(areaBetween750To999)) {
                    if (areaBetween750To999.equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(750L, 999L, plotAreas);
                        key = true;
                    }
                }
                if (!TextUtils.isEmpty(areaBetween1000To1249)) {
                    if (areaBetween1000To1249.equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(1000L, 1249L, plotAreas);
                        key = true;
                    }
                }
                if (!TextUtils.isEmpty(areaBetween1250To1499)) {
                    if (areaBetween1250To1499.equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(1250L, 1499L, plotAreas);
                        key = true;
                    }
                }
                if (!TextUtils.isEmpty(areaBetween1500To1999)) {
                    if (areaBetween1500To1999.equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(1500L, 1999L, plotAreas);
                        key = true;
                    }
                }
                if (!TextUtils.isEmpty(areaBetween2000To2499)) {
                    if (areaBetween2000To2499.equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(2000L, 2499L, plotAreas);
                        key = true;
                    }
                }
                if (!TextUtils.isEmpty(areaBetween2500To2999)) {
                    if (areaBetween2500To2999.equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(2500L, 2999L, plotAreas);
                        key = true;
                    }
                }
                if (!TextUtils.isEmpty(areaBetween3000To3999)) {
                    if (areaBetween3000To3999.equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(3000L, 3999L, plotAreas);
                        key = true;
                    }
                }
                if (!TextUtils.isEmpty(areaBetween4000To4999)) {
                    if (areaBetween4000To4999.equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(4000L, 4999L, plotAreas);
                        key = true;
                    }
                }
                if (!TextUtils.isEmpty(areaBetween5000To5999)) {
                    if (areaBetween5000To5999.equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(5000L, 5999L, plotAreas);
                        key = true;
                    }
                }
                if (!TextUtils.isEmpty(areaGreaterThan6000)) {
                    if (areaGreaterThan6000.equals("1")) {
                        // The top preset uses 99999 as its upper bound.
                        com.android.tools.r8.AppHelpers.addMinMaxValue(6000L, 99999L, plotAreas);
                        key = true;
                    }
                }


                // key is true when at least one range was added, so an empty filter is never sent;
                // openFilteredPlans still opens nothing if the gallery adapter has no plans.
                if (key) {
                    areaFilter.setPlotAreas(plotAreas);
                    openFilteredPlans(areaFilter);
                } else {
                    // setCancelable(false) stops the back key and outside touches from closing the
                    // dialog, so only the cross icon and the apply listener can dismiss it.
                    final Dialog dialog = new Dialog(this);
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.item_house_area_layout, null, false);
                    dialog.setContentView(dialogView);
                    dialog.setCancelable(false);
                    // requireNonNull throws if the dialog has no window; the transparent
                    // background lets the inflated layout draw its own shape.
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();

                    EditText etMinArea = (EditText) dialogView.findViewById(R.id.etMinArea);
                    EditText etMaxArea = (EditText) dialogView.findViewById(R.id.etMaxArea);
                    ImageView imgCross = (ImageView) dialogView.findViewById(R.id.imgCross);
                    ToggleButton tb0 = (ToggleButton) dialogView.findViewById(R.id.tb0);
                    ToggleButton tb500 = (ToggleButton) dialogView.findViewById(R.id.tb500);
                    ToggleButton tb750 = (ToggleButton) dialogView.findViewById(R.id.tb750);
                    ToggleButton tb1000 = (ToggleButton) dialogView.findViewById(R.id.tb1000);
                    ToggleButton tb1250 = (ToggleButton) dialogView.findViewById(R.id.tb1250);
                    ToggleButton tb1500 = (ToggleButton) dialogView.findViewById(R.id.tb1500);
                    ToggleButton tb2000 = (ToggleButton) dialogView.findViewById(R.id.tb2000);
                    ToggleButton tb2500 = (ToggleButton) dialogView.findViewById(R.id.tb2500);
                    ToggleButton tb3000 = (ToggleButton) dialogView.findViewById(R.id.tb3000);
                    ToggleButton tb4000 = (ToggleButton) dialogView.findViewById(R.id.tb4000);
                    ToggleButton tb5000 = (ToggleButton) dialogView.findViewById(R.id.tb5000);
                    ToggleButton tb6000 = (ToggleButton) dialogView.findViewById(R.id.tb6000);
                    TextView tvApply = (TextView) dialogView.findViewById(R.id.tvApply);

                    // The min and max watchers get the dialog view so they can read and reset the
                    // other inputs inside it.
                    etMinArea.addTextChangedListener(new MinAreaTextWatcher(this, dialogView));

                    etMaxArea.addTextChangedListener(new MaxAreaTextWatcher(this, dialogView));

                    // Each of the twelve range toggles gets its own listener class, built with
                    // this activity and the dialog view; clearAreaToggles fires these listeners
                    // again when it unchecks a toggle.
                    tb0.setOnCheckedChangeListener(new CustomizeTwoDCheckedListener(this, dialogView));

                    tb500.setOnCheckedChangeListener(new AllPlansArea500CheckedListener(this, dialogView));

                    tb750.setOnCheckedChangeListener(new AllPlansIntroSwitchListener(this, dialogView));

                    tb1000.setOnCheckedChangeListener(new AllPlansArea1000CheckedListener(this, dialogView));


                    tb1250.setOnCheckedChangeListener(new PlansIntroCheckedChangeListener(this, dialogView));

                    tb1500.setOnCheckedChangeListener(new AllPlansArea1500CheckedChangeListener(this, dialogView));

                    tb2000.setOnCheckedChangeListener(new AllPlansArea2000CheckedListener(this, dialogView));

                    tb2500.setOnCheckedChangeListener(new AllPlansCheckedChangeListener(this, dialogView));

                    tb3000.setOnCheckedChangeListener(new AllPlansArea3000CheckedChangeListener(this, dialogView));

                    tb4000.setOnCheckedChangeListener(new AllPlansArea4000CheckedChangeListener(this, dialogView));

                    tb5000.setOnCheckedChangeListener(new AllPlansToggleListener(this, dialogView));

                    tb6000.setOnCheckedChangeListener(new AllPlansArea6000CheckedListener(this, dialogView));

                    // The cross icon only dismisses the dialog.
                    imgCross.setOnClickListener(new CrossIconDismissListener(dialog));

                    // Apply gets the dialog view to read the inputs and the dialog to close it.
                    tvApply.setOnClickListener(new CustomizeTwoDAreaFilterClickListener(this, dialogView, dialog));
                }
                break;
            case R.id.view_all_articles:
                try {
                    // Opens MainActivity on its view-all list of plan articles and finishes this
                    // screen; any exception while starting it is swallowed and the screen stays.
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("confirm_flag", "1");
                    intent.putExtra("typeViewAll", "article");
                    intent.putExtra("selected_topics_name", "Plans");
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    break;
                }
                break;
            case R.id.view_all_videos:
                try {
                    // Same as the articles case with typeViewAll set to video.
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("confirm_flag", "1");
                    intent.putExtra("typeViewAll", "video");
                    intent.putExtra("selected_topics_name", "Plans");
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                }
                break;
            case R.id.why_plan_collapse_rv:

                // Why-plan header: flips whyPlanExpanded with the list visibility and the arrow.
                if (!whyPlanExpanded) {
                    whyPlanList.setVisibility(View.VISIBLE);
                    whyPlanArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    whyPlanExpanded = true;
                } else {
                    whyPlanList.setVisibility(View.GONE);
                    whyPlanArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    whyPlanExpanded = false;
                }
                break;
            case R.id.avail_plan_collapse_rv:
                // Every tap on this header releases the player and shows the play icon again,
                // whether the section expands or collapses.
                releasePlayer();
                playButton.setVisibility(View.VISIBLE);
                if (!availPlanExpanded) {
                    availPlanLayout.setVisibility(View.VISIBLE);
                    // Expanding always starts in the short state: see-more shown, see-less hidden.
                    seeMoreLayout.setVisibility(View.VISIBLE);
                    seeLessLayout.setVisibility(View.GONE);
                    seeLessText.setVisibility(View.GONE);
                    availPlanArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    availPlanExpanded = true;
                } else {
                    seeMoreLayout.setVisibility(View.GONE);
                    availPlanLayout.setVisibility(View.GONE);
                    seeLessLayout.setVisibility(View.GONE);
                    availPlanArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    availPlanExpanded = false;
                    // releasePlayer above clears player when it succeeds, so this second release
                    // runs only when the first one failed before clearing it.
                    if (player != null) {
                        releasePlayer();
                    }
                }
                break;

            case R.id.utec_advantage_collapse_rv:
                // advantageExpanded starts true, so the first tap here collapses the list.
                if (!advantageExpanded) {
                    advantageList.setVisibility(View.VISIBLE);
                    advantageArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    advantageExpanded = true;
                } else {
                    advantageList.setVisibility(View.GONE);
                    advantageArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    advantageExpanded = false;
                }
                break;


            case R.id.customer_test_collapse_rv:
                // Testimonial header: same flip of flag, list visibility and arrow as the other
                // sections.
                if (!testimonialExpanded) {
                    testimonialList.setVisibility(View.VISIBLE);
                    testimonialArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    testimonialExpanded = true;
                } else {
                    testimonialList.setVisibility(View.GONE);
                    testimonialArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    testimonialExpanded = false;
                }
                break;

            case R.id.faq_question_one_rv:

                // FAQ rows use the orange arrows, and each row flips only its own answer and flag,
                // so several answers can be open at once.
                if (!faqOneExpanded) {
                    faqOneAnswer.setVisibility(View.VISIBLE);
                    faqOneArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqOneExpanded = true;
                } else {
                    faqOneAnswer.setVisibility(View.GONE);
                    faqOneArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqOneExpanded = false;
                }
                break;

            case R.id.faq_question_two_rv:

                if (!faqTwoExpanded) {
                    faqTwoAnswer.setVisibility(View.VISIBLE);
                    faqTwoArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqTwoExpanded = true;
                } else {
                    faqTwoAnswer.setVisibility(View.GONE);
                    faqTwoArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqTwoExpanded = false;
                }
                break;

            case R.id.faq_question_three_rv:

                if (!faqThreeExpanded) {
                    faqThreeAnswer.setVisibility(View.VISIBLE);
                    faqThreeArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqThreeExpanded = true;
                } else {
                    faqThreeAnswer.setVisibility(View.GONE);
                    faqThreeArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqThreeExpanded = false;
                }
                break;

            case R.id.faq_question_four_rv:
                if (!faqFourExpanded) {
                    faqFourAnswer.setVisibility(View.VISIBLE);
                    faqFourArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqFourExpanded = true;
                } else {
                    faqFourAnswer.setVisibility(View.GONE);
                    faqFourArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqFourExpanded = false;
                }
                break;

            case R.id.faq_question_five_rv:
                if (!faqFiveExpanded) {
                    faqFiveAnswer.setVisibility(View.VISIBLE);
                    faqFiveArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqFiveExpanded = true;
                } else {
                    faqFiveAnswer.setVisibility(View.GONE);
                    faqFiveArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqFiveExpanded = false;
                }
                break;

            case R.id.faq_question_six_rv:

                if (!faqSixExpanded) {
                    faqSixAnswer.setVisibility(View.VISIBLE);
                    faqSixArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqSixExpanded = true;
                } else {
                    faqSixAnswer.setVisibility(View.GONE);
                    faqSixArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqSixExpanded = false;
                }
                break;

            case R.id.faq_question_seven_rv:
                if (!faqSevenExpanded) {
                    faqSevenAnswer.setVisibility(View.VISIBLE);
                    faqSevenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqSevenExpanded = true;
                } else {
                    faqSevenAnswer.setVisibility(View.GONE);
                    faqSevenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqSevenExpanded = false;
                }
                break;
            case R.id.faq_question_eigth_rv:

                if (!faqEighthExpanded) {
                    faqEighthAnswer.setVisibility(View.VISIBLE);
                    faqEighthArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqEighthExpanded = true;
                } else {
                    faqEighthAnswer.setVisibility(View.GONE);
                    faqEighthArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqEighthExpanded = false;
                }
                break;

            case R.id.faq_question_ten_rv:
                if (!faqTenExpanded) {
                    faqTenAnswer.setVisibility(View.VISIBLE);
                    faqTenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqTenExpanded = true;
                } else {
                    faqTenAnswer.setVisibility(View.GONE);
                    faqTenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqTenExpanded = false;
                }
                break;

            case R.id.faq_question_eleven_rv:
                if (!faqElevenExpanded) {
                    faqElevenAnswer.setVisibility(View.VISIBLE);
                    faqElevenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqElevenExpanded = true;
                } else {
                    faqElevenAnswer.setVisibility(View.GONE);
                    faqElevenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqElevenExpanded = false;
                }
                break;

            case R.id.faq_question_twelve_rv:
                if (!faqTwelveExpanded) {
                    faqTwelveAnswer.setVisibility(View.VISIBLE);
                    faqTwelveArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqTwelveExpanded = true;
                } else {
                    faqTwelveAnswer.setVisibility(View.GONE);
                    faqTwelveArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqTwelveExpanded = false;
                }
                break;

            case R.id.faq_question_thirteen_rv:
                if (!faqThirteenExpanded) {
                    faqThirteenAnswer.setVisibility(View.VISIBLE);
                    faqThirteenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqThirteenExpanded = true;
                } else {
                    faqThirteenAnswer.setVisibility(View.GONE);
                    faqThirteenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqThirteenExpanded = false;
                }
                break;

            case R.id.faq_question_fourteen_rv:
                if (!faqFourteenExpanded) {
                    faqFourteenAnswer.setVisibility(View.VISIBLE);
                    faqFourteenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqFourteenExpanded = true;
                } else {
                    faqFourteenAnswer.setVisibility(View.GONE);
                    faqFourteenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqFourteenExpanded = false;
                }
                break;

            case R.id.see_all_questions:
                // The full FAQ screen receives serviceName, which is empty when planType matched
                // none of the three types.
                Intent intentFaq = new Intent(AllPlansIntroActivity.this, FaqFullScreenActivity.class);
                intentFaq.putExtra("ActivityName", serviceName);
                startActivity(intentFaq);
                break;
            // See-more and see-less swap the two layouts without touching availPlanExpanded.
            case R.id.see_more_txt:
                seeLessLayout.setVisibility(View.VISIBLE);
                seeMoreLayout.setVisibility(View.GONE);
                break;
            case R.id.see_less_txt:
                seeLessLayout.setVisibility(View.GONE);
                seeMoreLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.register_now:
                // Releases the player, then routes by designStatus: Get Layout Plan and Get 3D
                // Plan open MandatoryPlans with different extras, and Book a VR Experience opens
                // ExploreVrActivity. Any other status only stops the video.
                releasePlayer();
                if (designStatus.equalsIgnoreCase("Get Layout Plan")) {
                    Intent myIntent = new Intent(AllPlansIntroActivity.this, MandatoryPlans.class);
                    myIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", designStatus);
                    myIntent.putExtra("from_where", "Plan");
                    startActivity(myIntent);
                } else if (designStatus.equalsIgnoreCase("Get 3D Plan")) {
                    Intent myIntent = new Intent(AllPlansIntroActivity.this, MandatoryPlans.class);
                    myIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", designStatus);
                    myIntent.putExtra("bundleType", "3D_DESIGN");
                    startActivity(myIntent);
                } else if (designStatus.equalsIgnoreCase("Book a VR Experience")) {
                    Intent myIntent = new Intent(AllPlansIntroActivity.this, ExploreVrActivity.class);
                    startActivity(myIntent);
                }

                break;
            case R.id.parent_layout:
                // Tapping the background closes the call popup and restores the register button,
                // same as the close button.
                callPopup.setVisibility(View.GONE);
                registerButton.setVisibility(View.VISIBLE);
                break;
            case R.id.close_button:
                callPopup.setVisibility(View.GONE);
                registerButton.setVisibility(View.VISIBLE);
                break;
            case R.id.calculate_cost_text:
                // The 3D and VR types replace the cost label; the floorplan type keeps the
                // layout's own text. The overlay then shows and the register button hides until
                // the close button restores it.
                if (!TextUtils.isEmpty(planType)) {
                    if (planType.equalsIgnoreCase("GET 3D Elevations")) {
                        com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_calculate_cost_for_threed_elevation_pt, costLabel);
                    } else if (planType.equalsIgnoreCase("Get VR walkthrough")) {
                        com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_calculate_cost_for_vr, costLabel);
                    }
                }
                calculateCostLayout.setVisibility(View.VISIBLE);
                registerButton.setVisibility(View.GONE);
                break;

            case R.id.btn_calculate_cost:
                // false selects the 500 ms delay in calculateCost.
                calculateCost(false);
                break;

            case R.id.calculate_cost_close_button:
                calculateCostLayout.setVisibility(View.GONE);
                registerButton.setVisibility(View.VISIBLE);
                break;

            case R.id.sample_output_collapse_rv:
                // Sample output header: flips sampleOutputExpanded with the list visibility and
                // the arrow.
                if (!sampleOutputExpanded) {
                    sampleOutputList.setVisibility(View.VISIBLE);
                    sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_up);

                    sampleOutputExpanded = true;

                } else {
                    sampleOutputList.setVisibility(View.GONE);
                    sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    sampleOutputExpanded = false;
                }
                break;
        }
    }

    /**
     * Opens ViewAllHousePlansActivity only when the gallery adapter holds plans, passing them with
     * a recommended count of 3, the area filter and the manual-entry flag. With an empty list
     * nothing opens and nothing is shown. housePlansAdapter exists only for the Customized
     * Floorplans type, whose layout is the one showing the plan library entry.
     */
    public final void openFilteredPlans(AreaFilter areaFilter) {
        if (housePlansAdapter.getAllHouseList().size() > 0) {
            Intent intent = new Intent(AllPlansIntroActivity.this, ViewAllHousePlansActivity.class);
            intent.putParcelableArrayListExtra("houseList", housePlansAdapter.getAllHouseList());
            intent.putExtra("recommendedCount", 3);
            intent.putExtra("PLOT_AREA", areaFilter);
            intent.putExtra("area_from_response", false);
            intent.putExtra("areaEnteredManually", areaEnteredManually);
            startActivity(intent);
        }
    }

    /**
     * Fills the screen for planType in three branches of the same shape: request the service cost,
     * set texts and icons, set the service types and run calculateCost(true), add three fixed
     * reviews and set up the pager, then decide from a stored visit count whether a section starts
     * expanded. An empty or unmatched planType changes nothing.
     */
    public final void configureForPlanType() {

        if (!TextUtils.isEmpty(planType)) {
            if (planType.equalsIgnoreCase("Customized Floorplans")) {
                // Sends the 2D service cost request for the stored residential pincode before any
                // text is set.
                requestServiceCost("2D", SharedPreferencesHelper.getInstance().getResidentialPincode());
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_disclaimer2D, dimensionText);
                lastServiceType = "2D";
                previousServiceType = "rough_sketch";
                // Runs while selectedUnit is still unset during onCreate, so it returns without
                // posting.
                calculateCost(true);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_get_floor_plans, titleText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_customized_floor_plan, planNameText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_customized_floor_plan_, planDescText);
                costLayout.setVisibility(View.VISIBLE);
                deliverTimeLayout.setVisibility(View.GONE);
                planDescText.setVisibility(View.VISIBLE);
                deliveredText.setVisibility(View.GONE);
                deliveredTimeText.setVisibility(View.VISIBLE);
                deliveredTime.setVisibility(View.VISIBLE);
                // chatNumber carries the number and a pre-filled message parameter that the chat
                // case appends to the WhatsApp link.
                chatNumber = "910000000000&text=I%20would%20like%20to%20connect%20with%20live%20agent";


                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_why_two_d_plan, whyPlanLabel);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_why_two_d_plan_first_info, whyPlanFirstText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_why_two_d_plan_second_info, whyPlanSecondText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_why_two_d_plan_third_info_pt, whyPlanThirdText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_why_two_d_plan_fourth, whyPlanFourthText);
                loadImageResource(whyPlanFirstImage, R.drawable.ic_floor_plan_one);
                loadImageResource(whyPlanSecondImage, R.drawable.ic_floor_plan_two);
                loadImageResource(whyPlanThirdImage, R.drawable.ic_floor_plan_three);
                loadImageResource(whyPlanFourthImage, R.drawable.ic_floor_plan_four);

                advantageDetailLayout.setVisibility(View.VISIBLE);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_options, advantageFirstText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vastu_complaint_options_pt, advantageSecondText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_rendered_plans_3pt, advantageThirdText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_adv_three_d_four_pt, advantageFourthText);

                loadImageResource(advantageFirstImage, R.drawable.ic_two_design_option);
                loadImageResource(advantageSecondImage, R.drawable.ic_vastu_complaint_design);
                loadImageResource(advantageThirdImage, R.drawable.ic_rectagngle_plan);
                loadImageResource(advantageFourthImage, R.drawable.ic_three_free_reworks);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_d_plan_ques_one_pt, faqOneQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_d_plan_answer_one, faqOneAnswer);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_d_plan_ques_two_pt, faqTwoQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_d_plan_answer_two, faqTwoAnswer);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_d_plan_ques_three_pt, faqThreeQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_d_plan_answer_three, faqThreeAnswer);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_d_plan_ques_four_pt, faqFourQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_d_plan_answer_four, faqFourAnswer);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_d_plan_ques_five_pt, faqFiveQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_d_plan_answer_five, faqFiveAnswer);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_d_plan_ques_six_pt, faqSixQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_d_plan_answer_six, faqSixAnswer);
                commercialServicesLayout.setVisibility(View.VISIBLE);
                vrServicesLayout.setVisibility(View.GONE);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_how_to_avail_floor_plan_pt, availPlanLabel);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_plot_shape_one, availDescOneText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_plot_shape_two, availDescTwoText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_plot_shape_three, availDescThreeText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_plot_shape_four, availDescFourText);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_plot_shape_four, availDescFourAltText);
                // The floorplan steps stop at the fourth line, so the fifth and sixth lines and
                // their layouts are hidden.
                availDescFiveText.setVisibility(View.GONE);
                fifthLineLayout.setVisibility(View.GONE);
                fifthLineLayout.setVisibility(View.GONE);
                availDescSixText.setVisibility(View.GONE);
                sixthLineLayout.setVisibility(View.GONE);
                fifthLineLayout.setVisibility(View.GONE);


                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_plot_shape_one, availDescOneMoreText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_plot_shape_two, availDescTwoMoreText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_plot_shape_three, availDescThreeMoreText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_plot_shape_four, availDescFourText);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_plot_shape_four, availDescFourMoreText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_plot_shape_four, availDescFourAltText);

                // The floorplan FAQ shows rows one to six; rows seven to fourteen are hidden.
                faqQuestionSevenLayout.setVisibility(View.GONE);
                faqQuestionEighthLayout.setVisibility(View.GONE);
                faqQuestionTenLayout.setVisibility(View.GONE);
                faqQuestionElevenLayout.setVisibility(View.GONE);
                faqQuestionTwelveLayout.setVisibility(View.GONE);
                faqQuestionThirteenLayout.setVisibility(View.GONE);
                faqQuestionFourteenLayout.setVisibility(View.GONE);

                // Three fixed reviews with rating 5; names and texts come from string resources.
                ExpertDetailReview mExpertDetailReview = new ExpertDetailReview();

                mExpertDetailReview.setRating(5f);
                mExpertDetailReview.setUserName(getResources().getString(R.string.Mr_Rahul));
                mExpertDetailReview.setReview(getResources().getString(R.string.str_2d_user1_comments_pt));
                ExpertDetailReview mExpertDetailReview2 = new ExpertDetailReview();
                mExpertDetailReview2.setRating(5f);
                mExpertDetailReview2.setUserName(getResources().getString(R.string.Ms_Shital));
                mExpertDetailReview2.setReview(getResources().getString(R.string.str_2d_user2_comments_pt));
                ExpertDetailReview mExpertDetailReview3 = new ExpertDetailReview();
                mExpertDetailReview3.setRating(5f);
                mExpertDetailReview3.setUserName(getResources().getString(R.string.Mr_Manoj));
                mExpertDetailReview3.setReview(getResources().getString(R.string.str_2d_user3_comments_pt));
                expertReviews.add(mExpertDetailReview);
                expertReviews.add(mExpertDetailReview2);
                expertReviews.add(mExpertDetailReview3);
                // Called after the three reviews are added, so the adapter starts with all three.
                setupTestimonials();
                // sample output is expanded on the first visit only
                if (preferencesHelper.getFloorPlanViewCount() != null) {
                    if (preferencesHelper.getFloorPlanViewCount().equalsIgnoreCase("1")) {
                        sampleOutputList.setVisibility(View.VISIBLE);
                        sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                        sampleOutputExpanded = true;
                        preferencesHelper.setFloorPlanViewCount("2");
                    } else if (preferencesHelper.getFloorPlanViewCount().equalsIgnoreCase("2")) {
                        sampleOutputList.setVisibility(View.GONE);
                        sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    }
                } else {
                    sampleOutputList.setVisibility(View.VISIBLE);
                    sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    sampleOutputExpanded = true;
                    preferencesHelper.setFloorPlanViewCount("1");
                }
            } else if (planType.equalsIgnoreCase("GET 3D Elevations")) {
                // Sends the 3D service cost request for the stored residential pincode.
                requestServiceCost("3D", SharedPreferencesHelper.getInstance().getResidentialPincode());
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_get_threed_elevation, titleText);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_threed_elevation, planNameText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_threed_elevation_plan_desc_pt1, planDescText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_delivery, deliveredText);
                costLayout.setVisibility(View.VISIBLE);
                deliverTimeLayout.setVisibility(View.GONE);
                planDescText.setVisibility(View.VISIBLE);
                deliveredText.setVisibility(View.GONE);
                deliveredTimeText.setVisibility(View.VISIBLE);
                deliveredTime.setVisibility(View.VISIBLE);
                chatNumber = "910000000000&text=I%20would%20like%20to%20connect%20with%20live%20agent";
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_why_three_d_plan, whyPlanLabel);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_why_three_d_plan_first_info_pt, whyPlanFirstText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_why_three_d_plan_second_info_pt, whyPlanSecondText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_why_three_d_plan_third_info_pt, whyPlanThirdText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_why_three_d_plan_fourth_info_pt, whyPlanFourthText);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_plot_shape_four, availDescFourMoreText);

                loadImageResource(whyPlanFirstImage, R.drawable.ic_3d_one);
                loadImageResource(whyPlanSecondImage, R.drawable.ic_3d_two);
                loadImageResource(whyPlanThirdImage, R.drawable.ic_3d_three);
                loadImageResource(whyPlanFourthImage, R.drawable.ic_3d_four);
                advantageDetailLayout.setVisibility(View.VISIBLE);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_options, advantageFirstText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_adv_three_d_two_pt, advantageSecondText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_adv_three_d_three, advantageThirdText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_adv_three_d_four_pt, advantageFourthText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_three_d_plan_que_one, faqOneQuestion);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_three_d_plan_ans_one_pt, faqOneAnswer);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_three_d_plan_que_two, faqTwoQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_three_d_plan_ans_two_pt, faqTwoAnswer);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_three_d_plan_que_three, faqThreeQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_three_d_plan_ans_three_pt, faqThreeAnswer);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_three_d_plan_ques_four_pt, faqFourQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_three_d_plan_ans_four_pt1, faqFourAnswer);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_three_d_plan_ques_five_pt, faqFiveQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_three_d_plan_ans_five_pt, faqFiveAnswer);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_three_d_plan_ques_six_pt, faqSixQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_three_d_plan_ans_six_pt, faqSixAnswer);

                // Texts for FAQ rows seven to fourteen are set, but those rows are hidden just
                // below; rows four to six are shown and the see-all link is hidden.
                faqSevenQuestion.setText(this.getApplicationContext().getResources().getString(R.string.threed_faq_q7_pt));
                faqEighthQuestion.setText(this.getApplicationContext().getResources().getString(R.string.threed_faq_q8_pt));
                faqTenQuestion.setText(this.getApplicationContext().getResources().getString(R.string.threed_faq_q10_pt));
                faqElevenQuestion.setText(this.getApplicationContext().getResources().getString(R.string.threed_faq_q11_pt));
                faqTwelveQuestion.setText(this.getApplicationContext().getResources().getString(R.string.threed_faq_q12_pt));
                faqThirteenQuestion.setText(this.getApplicationContext().getResources().getString(R.string.threed_faq_q13_pt));
                faqFourteenQuestion.setText(this.getApplicationContext().getResources().getString(R.string.threed_faq_q14_pt));

                faqSevenAnswer.setText(this.getApplicationContext().getResources().getString(R.string.threed_faq_a7_pt));
                faqEighthAnswer.setText(this.getApplicationContext().getResources().getString(R.string.threed_faq_a8_pt));
                faqTenAnswer.setText(this.getApplicationContext().getResources().getString(R.string.threed_faq_a10_pt));
                faqElevenAnswer.setText(this.getApplicationContext().getResources().getString(R.string.threed_faq_a11_pt));
                faqTwelveAnswer.setText(this.getApplicationContext().getResources().getString(R.string.threed_faq_a12_pt));
                faqThirteenAnswer.setText(this.getApplicationContext().getResources().getString(R.string.threed_faq_a13_pt));
                faqFourteenAnswer.setText(this.getApplicationContext().getResources().getString(R.string.threed_faq_a14_pt));

                faqQuestionFourteenLayout.setVisibility(View.GONE);
                faqQuestionThirteenLayout.setVisibility(View.GONE);
                faqQuestionTwelveLayout.setVisibility(View.GONE);
                faqQuestionElevenLayout.setVisibility(View.GONE);
                faqQuestionTenLayout.setVisibility(View.GONE);
                faqQuestionEighthLayout.setVisibility(View.GONE);
                faqQuestionSevenLayout.setVisibility(View.GONE);
                faqQuestionSixLayout.setVisibility(View.VISIBLE);
                faqQuestionFiveLayout.setVisibility(View.VISIBLE);
                faqQuestionFourLayout.setVisibility(View.VISIBLE);
                seeAllQuestions.setVisibility(View.GONE);
                loadImageResource(advantageFirstImage, R.drawable.ic_two_design_option);
                loadImageResource(advantageSecondImage, R.drawable.ic_3d_adv_two);
                loadImageResource(advantageThirdImage, R.drawable.ic_3d_adv_three);
                loadImageResource(advantageFourthImage, R.drawable.ic_3d_adv_four);


                // The 3D type also fetches house details.
                fetchHouseDetails();
                lastServiceType = "3D";
                previousServiceType = "2D";
                calculateCost(true);
                commercialServicesLayout.setVisibility(View.VISIBLE);
                vrServicesLayout.setVisibility(View.GONE);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_how_to_avail_threed_elevation, availPlanLabel);
                // The second call overwrites the first, so the label shows
                // str_how_to_get_three_d_plan.
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_how_to_get_three_d_plan, availPlanLabel);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_one_three_d_desc_pt, availDescOneText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_three_d_desc_pt, availDescTwoText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_three_three_d_desc_pt1, availDescThreeText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_plot_shape_four, availDescFourText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_five_three_d_desc_pt, availDescFiveText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_six_three_d_desc, availDescSixText);
                // For 3D, the fifth and sixth step texts are hidden and the fourth-line extras and
                // divider shown; the see-more text is hidden.
                availDescSixText.setVisibility(View.GONE);
                availDescFiveText.setVisibility(View.GONE);
                fourthLineMoreLayout.setVisibility(View.VISIBLE);
                vvThreeTop.setVisibility(View.VISIBLE);
                seeMoreText.setVisibility(View.GONE);
                fourthSecondLineLayout.setVisibility(View.VISIBLE);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_one_three_d_desc_pt, availDescOneMoreText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_three_d_desc_pt, availDescTwoMoreText);
                availDescThreeMoreText.setText(this.getResources().getString(R.string.str_three_three_d_desc_pt1));
                ExpertDetailReview mExpertDetailReview = new ExpertDetailReview();
                mExpertDetailReview.setRating(5f);
                mExpertDetailReview.setUserName(getResources().getString(R.string.Mr_Shyamalbhai));
                mExpertDetailReview.setReview(getResources().getString(R.string.str_3d_user1_comments));
                ExpertDetailReview mExpertDetailReview2 = new ExpertDetailReview();
                mExpertDetailReview2.setRating(5f);
                mExpertDetailReview2.setUserName(getResources().getString(R.string.Mr_Shivaji));
                mExpertDetailReview2.setReview(getResources().getString(R.string.str_3d_user2_comments));
                ExpertDetailReview mExpertDetailReview3 = new ExpertDetailReview();
                mExpertDetailReview3.setRating(5f);
                mExpertDetailReview3.setUserName(getResources().getString(R.string.Mr_Prabhakar));
                mExpertDetailReview3.setReview(getResources().getString(R.string.str_3d_user3_comments_pt));
                expertReviews.add(mExpertDetailReview);
                expertReviews.add(mExpertDetailReview2);
                expertReviews.add(mExpertDetailReview3);
                setupTestimonials();

                // Same visit-count sequence as for floorplans, stored under the 3D elevation
                // count: expanded on the first two visits, collapsed afterwards.
                if (preferencesHelper.getThreeDElevationViewCount() != null) {
                    if (preferencesHelper.getThreeDElevationViewCount().equalsIgnoreCase("1")) {
                        sampleOutputList.setVisibility(View.VISIBLE);
                        sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                        sampleOutputExpanded = true;
                        preferencesHelper.setThreeDElevationViewCount("2");
                    } else if (preferencesHelper.getThreeDElevationViewCount().equalsIgnoreCase("2")) {
                        sampleOutputList.setVisibility(View.GONE);
                        sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    }
                } else {
                    sampleOutputList.setVisibility(View.VISIBLE);
                    sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    sampleOutputExpanded = true;
                    preferencesHelper.setThreeDElevationViewCount("1");
                }

            } else if (planType.equalsIgnoreCase("Get VR walkthrough")) {
                // Sends the VR service cost request for the stored residential pincode.
                requestServiceCost("VR", SharedPreferencesHelper.getInstance().getResidentialPincode());
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_get_vr_walk_through, titleText);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.virtual_reality_experience, planNameText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr, planDescText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_delivered_vr, deliveredTimeText);
                planDescText.setVisibility(View.VISIBLE);
                costLayout.setVisibility(View.VISIBLE);
                deliverTimeLayout.setVisibility(View.GONE);
                deliveredText.setVisibility(View.GONE);
                deliveredTimeText.setVisibility(View.VISIBLE);
                deliveredTime.setVisibility(View.VISIBLE);
                chatNumber = "910000000000&text=I%20would%20like%20to%20connect%20with%20live%20agent";
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_why_vr_plan, whyPlanLabel);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr1, whyPlanFirstText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr2, whyPlanSecondText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr3, whyPlanThirdText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr4, whyPlanFourthText);

                loadImageResource(whyPlanFirstImage, R.drawable.ic_vr_plan_one);
                loadImageResource(whyPlanSecondImage, R.drawable.ic_floor_plan_four1);
                loadImageResource(whyPlanThirdImage, R.drawable.ic_vr_plan_three);
                loadImageResource(whyPlanFourthImage, R.drawable.ic_vr_plan_four);
                // The VR type has no advantage section.
                advantageDetailLayout.setVisibility(View.GONE);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr_question1, faqOneQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr_answer1, faqOneAnswer);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr_question2, faqTwoQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr_ans2, faqTwoAnswer);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr_question3, faqThreeQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr_ans3, faqThreeAnswer);


                // The VR FAQ shows rows one to six, with see-all and rows seven to fourteen
                // hidden.
                seeAllQuestions.setVisibility(View.GONE);

                faqQuestionFourteenLayout.setVisibility(View.GONE);
                faqQuestionThirteenLayout.setVisibility(View.GONE);
                faqQuestionTwelveLayout.setVisibility(View.GONE);
                faqQuestionElevenLayout.setVisibility(View.GONE);
                faqQuestionTenLayout.setVisibility(View.GONE);
                faqQuestionEighthLayout.setVisibility(View.GONE);
                faqQuestionSevenLayout.setVisibility(View.GONE);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr_question4, faqFourQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr_ans4, faqFourAnswer);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr_question5, faqFiveQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr_ans5, faqFiveAnswer);

                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr_question6, faqSixQuestion);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_vr_ans6, faqSixAnswer);

                // Hides the get-in-touch row and shows the second see-more layout instead of the
                // first.
                getInTouchLayout.setVisibility(View.GONE);
                seeMoreLayout1.setVisibility(View.GONE);
                seeMoreLayout2.setVisibility(View.VISIBLE);
                // The VR type fetches house details and sets lastServiceType "3D" with
                // previousServiceType "2D", the same values as the 3D branch.
                fetchHouseDetails();
                lastServiceType = "3D";
                previousServiceType = "2D";
                calculateCost(true);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_how_to_avail_vr, availPlanLabel);
                commercialServicesLayout.setVisibility(View.VISIBLE);
                vrServicesLayout.setVisibility(View.GONE);
                try {
                    // The 230 is in pixels because LayoutParams height takes pixels; each resize
                    // sits in its own try so a view without params does not stop the others.
                    ViewGroup.LayoutParams params = vvTwoTop.getLayoutParams();
                    params.height = 230;
                    vvTwoTop.setLayoutParams(params);
                } catch (Exception e) {
                }
                try {
                    ViewGroup.LayoutParams params = vvThreeTop.getLayoutParams();
                    params.height = 230;
                    vvThreeTop.setLayoutParams(params);
                } catch (Exception e) {
                }
                try {
                    ViewGroup.LayoutParams params = vvTwoBottom.getLayoutParams();
                    params.height = 230;
                    vvTwoBottom.setLayoutParams(params);
                } catch (Exception e) {
                }

                // Overwrites the label set just before the divider resizes, so the VR label shows
                // str_how_to_get_vr_plan.
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_how_to_get_vr_plan, availPlanLabel);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_service1, availDescOneMore1Text);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_service2, availDescTwoMore1Text);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_service3, availDescThreeMore1Text);

                // VR hides the fourth-line extras and divider and shows the see-more text, the
                // reverse of the 3D branch.
                fourthLineMoreLayout.setVisibility(View.GONE);
                vvThreeTop.setVisibility(View.GONE);
                seeMoreText.setVisibility(View.VISIBLE);
                fourthSecondLineLayout.setVisibility(View.GONE);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_one_vr_desc, availDescOneMoreText);
                com.android.tools.r8.AppHelpers.setPlansIntroText(AllPlansIntroActivity.this, R.string.str_two_vr_desc, availDescTwoMoreText);
                availDescThreeMoreText.setText(this.getResources().getString(R.string.str_three_vr_desc));
                ExpertDetailReview mExpertDetailReview = new ExpertDetailReview();
                mExpertDetailReview.setRating(5f);
                mExpertDetailReview.setUserName(getResources().getString(R.string.Mr_Vimal));
                mExpertDetailReview.setReview(getResources().getString(R.string.str_vr_user1_comments));
                ExpertDetailReview mExpertDetailReview2 = new ExpertDetailReview();
                mExpertDetailReview2.setRating(5f);
                mExpertDetailReview2.setUserName(getResources().getString(R.string.Mr_Prashant));
                mExpertDetailReview2.setReview(getResources().getString(R.string.str_vr_user2_comments));
                ExpertDetailReview mExpertDetailReview3 = new ExpertDetailReview();
                mExpertDetailReview3.setRating(5f);
                mExpertDetailReview3.setUserName(getResources().getString(R.string.Mr_Rajkumar));
                mExpertDetailReview3.setReview(getResources().getString(R.string.str_vr_user3_comments));
                expertReviews.add(mExpertDetailReview);
                expertReviews.add(mExpertDetailReview2);
                expertReviews.add(mExpertDetailReview3);
                setupTestimonials();

                // For VR the visit count drives the why-plan list instead of the sample outputs:
                // expanded on the first two visits, collapsed afterwards.
                if (preferencesHelper.getVRPlanViewCount() != null) {
                    if (preferencesHelper.getVRPlanViewCount().equalsIgnoreCase("1")) {
                        whyPlanList.setVisibility(View.VISIBLE);
                        whyPlanArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                        whyPlanExpanded = true;
                        preferencesHelper.setVRPlanViewCount("2");
                    } else if (preferencesHelper.getVRPlanViewCount().equalsIgnoreCase("2")) {
                        whyPlanList.setVisibility(View.GONE);
                        whyPlanArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    }
                } else {
                    whyPlanList.setVisibility(View.VISIBLE);
                    whyPlanArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    whyPlanExpanded = true;
                    preferencesHelper.setVRPlanViewCount("1");
                }
            }
        }
    }

    /**
     * Stops, releases and detaches the player, then clears the field. Any exception is swallowed,
     * including the one from a null player, so callers may run this whether or not a video was
     * started; player is cleared only when every step succeeds.
     */
    public void releasePlayer() {
        try {
            player.stop();
            player.release();
            player.clearVideoSurface();
            player = null;
        } catch (Exception e) {
            String.valueOf(e);
        }

    }

    /**
     * Posts a DesignServiceRequest with the service type and pincode through a NetworkManager made
     * from the design library communicator's context. AllPlansIntroServiceCostResponseListener
     * gets serviceType so it can tell the 2D, 3D and VR responses apart.
     */
    public final void requestServiceCost(String serviceType, String pincode) {
        progressDialog = new ProgressDialog(AllPlansIntroActivity.this);
        boolean isNetworkAvailable = com.android.tools.r8.AppHelpers.checkNetworkConnected(AllPlansIntroActivity.this, true);
        if (isNetworkAvailable) {
            DesignServiceRequest serviceRequestData = new DesignServiceRequest();
            serviceRequestData.setServiceType(serviceType);
            serviceRequestData.setPincode(pincode);
            try {
                DesignLibraryServiceCommunicator serviceCommunicator = DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext());
                AllPlansIntroServiceCostResponseListener listener = new AllPlansIntroServiceCostResponseListener(this, serviceType);
                NetworkManager networkManager = NetworkManager.createInstance(serviceCommunicator.context);
                networkManager.sendRestRequest(Request.Method.POST,
                        "https://srt-api-live.example/adminPanelService/serviceRequestDetail/getServiceCost",
                        serviceRequestData, DesignServiceResponse.class, Boolean.FALSE, Boolean.TRUE,
                        DesignServiceRequest.class.getSimpleName(), Boolean.TRUE, listener);
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } else {
            // With no network nothing is sent, and only the dialog is dismissed.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Maps the stored two-letter language code to a fixed label string and shows it.
     */
    public final void updateLanguageLabel() {
        languageCode = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode();
        switch (languageCode) {
            case "en":
                languageName = "English";
                break;
            case "hi":
                languageName = "\u0939\u093f\u0902\u0926\u0940";
                break;
            case "te":
                languageName = "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41";
                break;
            case "ta":
                languageName = "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd";
                break;
            case "bn":
                languageName = "\u092c\u0902\u0917\u093e\u0932\u0940";
                break;
            case "mr":
                languageName = "\u092e\u0930\u093e\u0920\u0940";
                break;
            case "gu":
                languageName = "\u0a97\u0ac1\u0a9c\u0ab0\u0aa4\u0ac0";
                break;
            case "ml":
                languageName = "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02";
                break;
            case "kn":
                languageName = "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1";
                break;
            case "or":
                languageName = "\u0b13\u0b21\u0b3c\u0b3f\u0b06";
                break;
            // An unlisted code leaves languageName unchanged; on the first run it is still null,
            // which TextView shows as empty text.
            default:
                break;
        }
        languageText.setText(languageName);

    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        VideoRendererEventListener.super.onDroppedFrames(count, elapsedMs);
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
        VideoRendererEventListener.super.onVideoEnabled(counters);
    }

    /**
     * Size changes are ignored; the player view's fit resize mode handles the video size.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
        VideoRendererEventListener.super.onRenderedFirstFrame(surface);
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        VideoRendererEventListener.super.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        VideoRendererEventListener.super.onVideoInputFormatChanged(format);
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
        VideoRendererEventListener.super.onVideoDisabled(counters);
    }

}
