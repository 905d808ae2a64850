/*
 * Shows one design plan, picked by the "uniqueId" intent extra, and lets the user share it,
 * download it or start customising it. onCreate binds the views, starts a two-image sample pager
 * whose slide task runs on carouselTimer, and then sends a plan-detail request and an
 * elevation-styles request. The listener classes built with this activity receive the replies.
 * setupPlanCarousel fills the plan pager and the styles row and adds another slide task to the
 * same timer, which onDestroy cancels. onClick sends each registered view to menu toggling, the
 * share bottom sheet, team sharing, external sharing, customisation or a watermark request;
 * several of these do nothing until designLibraryDetail is set.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.PlansCarouselAdapter;
import com.ralrenor.utec.adapters.SampleDetailImageAdapter;
import com.ralrenor.utec.adapters.StylesRecyclerAdapter;
import com.ralrenor.utec.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utec.communicators.DesignManagementStylesCommunicator;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.models.StylesData;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StylesFilter;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.StylesDetailsRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.StylesRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.ShareUtecRequest;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.ClickableViewPager;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class DesignDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built when the field is initialised, with this activity passed in, and handed to
     * StylesRecyclerAdapter in setupPlanCarousel so that taps on a style row reach it.
     */
    public final RecyclerViewClickListener styleClickListener = new DesignDetailItemClickListener(this);
    public ClickableViewPager imageViewPager, viewPager3d;
    /**
     * Created in onCreate and reused by setupPlanCarousel. Both slide tasks run on its single
     * background thread until onDestroy cancels it.
     */
    public Timer carouselTimer;
    public DotsIndicator dotsIndicator, dotsIndicator3d;
    public TextView title, plotSize, plotEntrance, builtUpArea, floorsText, bedroomText, directionText, attachedBathroomsText, commonBathroomsText, poolText, experience3dText;
    public List<DesignElement> designElements;
    public PlansCarouselAdapter plansAdapter;
    public ArrayList<StylesData> styles;
    public RecyclerView stylesRecycler;
    public StylesRecyclerAdapter stylesAdapter;
    public VRDesignLibraryDetailResult designLibraryDetail;
    public String uniqueId;
    public UtecLoaderView loaderView;
    public FrameLayout menuFrame;
    public RelativeLayout shareFrame;
    public LinearLayout printLayout;
    public Button customisePlanButton;
    /**
     * These two lists are final and are cleared and refilled in place on each setupPlanCarousel
     * call. imageTypes ends up with exactly one entry however many URLs imageUrls holds.
     */
    public final List<String> imageUrls = new ArrayList<>();
    public final ArrayList<String> imageTypes = new ArrayList<>();
    public NestedScrollView bottomSheetLayout;
    public View blurView;
    public ImageView collapseIcon, menuIcon;
    public BottomSheetBehavior bottomSheetBehavior;
    public static final int defaultPosition = 0;
    public ArrayList<String> imageList = new ArrayList<>();
    /**
     * Boxed Boolean, unboxed by the menu_icon check. The shown code only ever sets it to true or
     * false, never null.
     */
    public Boolean menuOpen = false;
    public ArrayList<String> sampleImageUrls = new ArrayList<>();
    /**
     * Starts empty, so the team and external share events log an empty plan name until the print
     * case copies the title text into it.
     */
    public String planName = "";
    /**
     * Sent as the URL of the watermark request in the print case. It starts as an empty string.
     */
    public String watermarkUrl = "";

    /**
     * Returns with no request when the network check fails. Otherwise it shows the loader before
     * sending and leaves dismissing it to the response side. A RestError thrown while building or
     * sending the request only raises a toast. uniqueId may be null if the launching intent had no
     * extras.
     */
    public final void fetchDesignDetails(final String uniqueId) {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        loaderView.showUtecLoader(this);
        try {
            StylesDetailsRequest stylesDetailsRequest = new StylesDetailsRequest();
            stylesDetailsRequest.setUnique_id(uniqueId);
            DesignManagementPlansCommunicator.initialize(getApplicationContext()).getPlanDesignDetails(stylesDetailsRequest,
                    new DesignDetailResponseListener(this));
        } catch (RestError e) {
            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
        }
    }

    /**
     * Copies plansImageList into imageUrls, so later changes to the caller's list don't reach the
     * adapter. It binds a new adapter and dots indicator, then schedules another slide task. Each
     * call adds one more repeating task to carouselTimer. If the timer was cleared, a new Timer is
     * made first.
     */
    public final void setupPlanCarousel(List<String> plansImageList, String imageType) {
        imageUrls.clear();
        imageUrls.addAll(plansImageList);
        imageTypes.clear();
        imageTypes.add(imageType);
        plansAdapter = new PlansCarouselAdapter(this, imageUrls, imageTypes);
        imageViewPager.setAdapter(plansAdapter);
        dotsIndicator.setViewPager(imageViewPager);
        DesignDetailSlideTimerTask slideTimerTask = new DesignDetailSlideTimerTask(this);
        // The slide task joins the timer started in onCreate, so one timer thread drives both.
        if (carouselTimer == null) {
            carouselTimer = new Timer();
        }
        // First run 5000 ms after scheduling, then every 5000 ms. If onDestroy has already
        // cancelled this Timer object, schedule throws IllegalStateException; the null check above
        // only helps once the field has been cleared.
        carouselTimer.schedule(slideTimerTask, 5000, 5000);
        imageViewPager.setOnItemClickListener(new DesignDetailCarouselClickListener(this));
        stylesRecycler.setHasFixedSize(true);
        // Horizontal with reverseLayout true, so items start from the end edge and run backwards.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
        stylesRecycler.setLayoutManager(mLayoutManager);
        // The styles row gets a new one-element list on each call, built from fixed values rather
        // than from the fetched design data.
        StylesData stylesData = new StylesData();
        styles = new ArrayList<>();
        stylesData.setStyleName("sd");
        stylesData.setStyleTag("ds");
        stylesData.setStyleUrl("https://cdn-test.example/static_mobile_app_content/VAS_screen_images_videos/rainwater_harvesting_images_videos/images/LG-RWH-2.png");
        styles.add(stylesData);
        styles.size();
        stylesAdapter = new StylesRecyclerAdapter(this, styles, styleClickListener);
        stylesRecycler.setAdapter(stylesAdapter);
        stylesAdapter.notifyDataSetChanged();
    }

    /**
     * Any state other than STATE_EXPANDED, such as collapsed, hidden, dragging or settling, leads
     * to expanding. The sheet and blur views are made visible before setState so the expanded
     * sheet can be seen. On collapse they are set to GONE at the same time as the state change,
     * which hides the sheet at once.
     */
    public final void toggleBottomSheet() {

        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheetLayout.setVisibility(View.VISIBLE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            blurView.setVisibility(View.GONE);
            bottomSheetLayout.setVisibility(View.GONE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.customise_plan:
                // Turns the list's toString form into a comma-joined string by stripping brackets
                // and every space. For example, [a.png, b.png] becomes a.png,b.png. Spaces inside
                // a URL are removed too. Nothing happens until designLibraryDetail is loaded.
                if (designLibraryDetail == null) {
                    break;
                }
                String result = designLibraryDetail.getTwoDimensionalImages().toString().replace("[", "").replace("]", "").replace(" ", "");
                // The joined string goes into shared preferences, not into the intent. The intent
                // itself carries only the two fixed string extras below.
                SharedPreferencesHelper.getOrCreateInstance(this).setPlansDesignImageList(result);
                Intent intent = new Intent(this, AllPlansIntroActivity.class);
                intent.putExtra("plan_type", "Customized Floorplans");
                intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan");
                startActivity(intent);
                break;
            case R.id.team_relative:
                ArrayList<Integer> userIds = new ArrayList<>();
                // A stored team id of 0 means no team: a toast is shown and nothing is sent.
                // Otherwise the request carries a one-element list with that team id.
                if (SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId() == 0) {
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.no_team));
                    break;
                }
                userIds.add(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId());
                ShareUtecRequest shareUtecRequest = new ShareUtecRequest(userIds, uniqueId, "designLibrary");
                // The key is always "planname". The value is the planName field, which is empty
                // until the print case has run.
                AnalyticsUtil.trackEvar("sharewithteam_click", "PlanName".toLowerCase(), planName);
                // With no network the case ends silently here, after the analytics event has
                // already been logged.
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
                    try {
                        TeamsCommunicator.getOrCreateInstance(getApplicationContext()).shareUtecContent(shareUtecRequest, new DesignDetailShareResponseListener(this));
                    } catch (RestError e) {
                        AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }
                }
                break;
            case R.id.collapse_form_view:
                toggleBottomSheet();
                break;
            case R.id.share_relative:
                // The analytics call is inside the try too, so any exception from it or from
                // sharing is swallowed. Sharing is skipped while designLibraryDetail is null.
                try {
                    AnalyticsUtil.trackEvar("shareviaexternallink_click", "PlanName".toLowerCase(), planName);
                    if (designLibraryDetail != null)
                        ShareHelper.getInstance().shareDesign(this, designLibraryDetail, uniqueId);

                } catch (Exception e) {
                    //ignore
                }
                break;

            case R.id.menu_icon:
                // menuOpen mirrors the visibility of menuFrame; every entry that hides the frame
                // also clears the flag.
                if (!menuOpen) {
                    menuOpen = true;
                    menuFrame.setVisibility(View.VISIBLE);
                } else {
                    menuOpen = false;
                    menuFrame.setVisibility(View.GONE);
                }
                break;
            // Closes the overflow menu and clears menuOpen, which keeps the flag in step with
            // menuFrame, and then toggles the bottom sheet.
            case R.id.share_relative_frame:
                menuFrame.setVisibility(View.GONE);
                menuOpen = false;
                AnalyticsUtil.trackEvar("Share_Click", "PlanName".toLowerCase(), title.getText().toString());
                toggleBottomSheet();
                break;
            case R.id.print_linear:
                menuFrame.setVisibility(View.GONE);
                menuOpen = false;
                // Sets the field from the title text. The local planName declared below shadows it
                // for the rest of this case and only feeds analyticsMap.
                planName = title.getText().toString();
                AnalyticsUtil.trackEvar("Download_Click", "PlanName".toLowerCase(), title.getText().toString());
                Map<String, String> analyticsMap = new HashMap<>();
                if (designLibraryDetail == null) {
                    break;
                }
                String planName = "Plan Name : " + designLibraryDetail.getPlanName();
                analyticsMap.put("Screen Name", planName);
                String watermarkUrl = this.watermarkUrl;
                // This return leaves onClick at once, which here has the same effect as break.
                if (!NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
                    return;
                }
                try {
                    WatermarkRequest request = new WatermarkRequest();
                    request.setUrl(watermarkUrl);
                    // Any exception from building or sending the watermark request, not just
                    // RestError, ends in the generic error toast.
                    WaterMarkServiceCommunicator.initialize(this).addWatermark(request, new DesignDetailWatermarkResponseListener(this));
                } catch (Exception e) {
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or those calls return null.
        setContentView(R.layout.activity_design_detail);
        //ui fields
        designElements = new ArrayList<>();
        menuFrame = findViewById(R.id.frame_menu);
        imageViewPager = findViewById(R.id.slideViewPager);
        dotsIndicator = findViewById(R.id.dots_indicator);
        viewPager3d = findViewById(R.id.slideViewPager3d);
        dotsIndicator3d = findViewById(R.id.dots_indicator3d);
        plotSize = findViewById(R.id.plot_size);
        plotEntrance = findViewById(R.id.plot_entrance);
        builtUpArea = findViewById(R.id.buit_up_area);
        floorsText = findViewById(R.id.floors_text);
        bedroomText = findViewById(R.id.bedroom_text);
        directionText = findViewById(R.id.direction_text);
        TextView budgetText = findViewById(R.id.budget_text);
        RelativeLayout vaasutuLayout = findViewById(R.id.general_vaastu_guidelines);
        RelativeLayout seniorCitizenLayout = findViewById(R.id.senior_citizen);
        TextView detailedDescription = findViewById(R.id.detailed_description);
        attachedBathroomsText = findViewById(R.id.attached_bathrooms);
        commonBathroomsText = findViewById(R.id.common_bathrooms);
        poolText = findViewById(R.id.pool);
        TextView carParkingText = findViewById(R.id.car_parking);
        TextView twoWeelerParkingText = findViewById(R.id.two_wheeler_parking);
        customisePlanButton = findViewById(R.id.customise_plan);
        experience3dText = findViewById(R.id.experience_3d);
        menuIcon = findViewById(R.id.menu_icon);
        shareFrame = findViewById(R.id.share_relative_frame);
        printLayout = findViewById(R.id.print_linear);

        stylesRecycler = findViewById(R.id.styles_recycler);
        loaderView = findViewById(R.id.utec_loader_view);
        title = findViewById(R.id.title);
        blurView = findViewById(R.id.view_blur);
        collapseIcon = findViewById(R.id.collapse_form_view);
        bottomSheetLayout = findViewById(R.id.layout_bottom_sheet);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the sheet's layout
        // params carry a BottomSheetBehavior, as inside a CoordinatorLayout, so the layout has to
        // provide that.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        RelativeLayout shareUtecLayout = findViewById(R.id.team_relative);
        RelativeLayout shareExternalLayout = findViewById(R.id.share_relative);
        collapseIcon.setOnClickListener(this);
        shareUtecLayout.setOnClickListener(this);
        shareExternalLayout.setOnClickListener(this);
        customisePlanButton.setOnClickListener(this);
        experience3dText.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
        shareFrame.setOnClickListener(this);
        printLayout.setOnClickListener(this);
        // When there are no extras, uniqueId stays null and is still passed to fetchDesignDetails
        // below.
        if (getIntent() != null)
            if (getIntent().getExtras() != null) {
                Bundle bundle = getIntent().getExtras();
                uniqueId = bundle.getString("uniqueId");
            }
        // Two fixed image URLs feed the separate 3D-style pager and its dots indicator,
        // independent of the fetched plan.
        sampleImageUrls.add("https://cdn.example/static_mobile_app_content/VAS_screen_images_videos/rainwater_harvesting_images_videos/images/LG-RWH-2.png");
        sampleImageUrls.add("https://cdn.example/static_mobile_app_content/VAS_screen_images_videos/rainwater_harvesting_images_videos/images/LG-RWH-2.png");
        SampleDetailImageAdapter sampleDetailImageAdapter = new SampleDetailImageAdapter(DesignDetailActivity.this, sampleImageUrls);
        viewPager3d.setAdapter(sampleDetailImageAdapter);
        dotsIndicator3d.setViewPager(viewPager3d);
        //slider position increase
        SampleImageTimerTask sliderTimerTask = new SampleImageTimerTask(DesignDetailActivity.this);
        // setupPlanCarousel schedules its slide task on this same timer.
        carouselTimer = new Timer();
        // The sample slide task also starts after 5000 ms and repeats every 5000 ms.
        carouselTimer.schedule(sliderTimerTask, 5000, 5000);

        // Both requests run asynchronously. The detail fetch already returns silently when there
        // is no network, and the check below then finishes the activity.
        fetchDesignDetails(uniqueId);
        StylesRequest request = new StylesRequest();

        StylesFilter stylesFilter = new StylesFilter();
        // Asks for the "Elevations" category, page 0 with a limit of 10.
        stylesFilter.setCategory("Elevations");
        request.setFilters(stylesFilter);
        PlansPagination plansPagination = new PlansPagination();
        plansPagination.setPage(0);
        plansPagination.setLimit(10);
        request.setPagination(plansPagination);
        StringBuilder sb = new StringBuilder();
        sb.append("StylesRequest ").append(request);
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                DesignManagementStylesCommunicator.initialize(getApplicationContext()).getDesignElements(request, new DesignStylesResponseListener(DesignDetailActivity.this));

            } catch (final RestError e) {
                // On RestError the user gets a toast and the activity stays open. The plan-detail
                // request sent above is not undone.
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
                return;
            }
        } else {
            // Without a network the activity closes itself. The timers scheduled above are stopped
            // by onDestroy.
            finish();
            return;
        }
    }

    public final void updateUi() {
    }

    @Override
    public void onDestroy() {
        // Cancelling stops every task on the shared timer and its thread. Clearing the field means
        // a later setupPlanCarousel call makes a new Timer instead of scheduling on the cancelled
        // one.
        if (carouselTimer != null) {
            carouselTimer.cancel();
            carouselTimer = null;
        }
        super.onDestroy();
    }

}
