/*
 * Shows one design-library item: its plan images in a swipeable pager, collapsible design and
 * specification sections, a progress step bar, and actions for favouriting, sharing, finalising,
 * opening VR or 3D views, a document and a video. onCreate must run first, because it binds the
 * views and builds the pager adapter over the shared imageList and imageTypes lists. It then reads
 * the launch extras and starts asynchronous requests, passing this activity to their listeners.
 * Taps on the registered views all go through onClick, which dispatches by view id.
 * onRadioButtonClicked switches the pager between the 2D and 3D image sets held in
 * designDetailResult.
 */
package com.ralrenor.utec.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.VrDesignZoomImageAdapter;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.models.PlanType;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FinalizeDesignRequest;
import com.ralrenor.utec.utils.MyDesignUtils;
import com.view.stepview.HorizontalStepView;
import com.view.stepview.StepView;
import com.view.stepview.models.Step;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VisualizationDetailActivityNew extends BaseActivity implements View.OnClickListener {

    public static final String TAG = VisualizationDetailActivityNew.class.getSimpleName();
    public ImageView favouriteButton;
    public CardView ubsDetailCard;
    /**
     * updateFavouriteState keeps this flag and the heart icon in step; onClick reads it to decide
     * between sending a remove request and an add request.
     */
    public boolean isFavourite = false;
    /**
     * Identifies the design for the details request, favouriting, finalising, sharing and both VR
     * intents. It is replaced in onCreate by the "resourcePath" extra, and Bundle.getString gives
     * null when that extra is missing.
     */
    public String resourcePath = "";
    public LinearLayout experienceVrLayout;
    public TextView titleText, estimateCostText, totalAreaText, styleText, buildingTypeText, bedroomCountText, playTypeText,
            buildingSizeText, typeOfBuildingText, designNumberText, recPlotSizeText, guidelineText, statesText, bathroomSizeText,
            attachedBathroomSizeText, commonToiletText, commonBathroomText, kitchenText, diningRoomText, addressText,directionsText,callText,
            studyRoomText, storeRoomText, terraceBalconyText, pujaRoomText, gardenCourtyardText, facingEntryText, totalBuiltAreaText, planHeadingText;
    public ViewPager slideViewPager;
    public DotsIndicator dotsIndicator;
    public Context appContext;
    public HorizontalStepView stepView;
    public Button finaliseButton;
    public RecyclerView vastuRecycler;
    public RadioButton roughSketchRadio, plan2dRadio, plan3dRadio;
    public LinearLayout designDetailLayout, specificationListLayout;
    /**
     * Each flag must match its section's visibility, since a toggle sets the visibility from the
     * flag and then flips the flag; onCreate starts both sections collapsed with both flags false.
     */
    public boolean isSpecificationExpanded, isDesignExpanded;
    public int selectedIndex;
    public TextView segmentationLine, dateText, monthText, daysLeftText, timeSlotText, planStatusText;

    /**
     * Parcelled under "vr_detail" into whichever VR activity is opened; while it is null, a null
     * parcelable is put into the extras.
     */
    public MyDesignDetailVr vrDetail = null;
    public List<MyDesignUtils.KeyValuePair> keyValueList;
    /**
     * Bundle.getLong gives 0 when the extra is absent, and onCreate treats 0 as "no service
     * request": the favourite button is shown and no request detail is fetched.
     */
    public long serviceRequestId;
    /**
     * For playback, videoLink must have a last path segment containing a dot. For the document
     * view, driveUrl is used when non-null, and aemContentUrl otherwise.
     */
    public String videoLink, driveUrl, viewDetailsTitle, aemContentUrl;
    /** Links from the design detail, kept for later use; the response listener stores them. */
    public String view3DModelLink, makeYourHomeLink;
    /**
     * Value of SystemClock.elapsedRealtime in milliseconds at the last finalise tap that was let
     * through; starting at 0 lets the first tap pass once the device has been up more than a
     * second.
     */
    public long lastClickTime = 0;
    /**
     * These two lists are the instances handed to the pager adapter in onCreate, so updateImages
     * changes their contents in place rather than replacing them; final keeps that link from being
     * broken.
     */
    public final List<String> imageList = new ArrayList<>();
    public final ArrayList<String> imageTypes = new ArrayList<>();
    /**
     * Stays null until the details load. Share, the VR tap and the 2D/3D radio handlers each check
     * for null and do nothing without it.
     */
    public VRDesignLibraryDetailResult designDetailResult;
    public VrDesignZoomImageAdapter zoomImageAdapter;
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);
    public RelativeLayout vrRequestedView, vrCompleteView,imageViewLayout;
    public MyDesignUtils.KeyValuePair keyValuePair;
    public RadioGroup planTypeRadioGroup;

    public TextView arrowText;

    /**
     * Updates the data set
     *
     * @param newImages update images list
     * @param type      String type
     */
    public final void updateImages(List<String> newImages, String type) {
        // Requires zoomImageAdapter, created in onCreate. It clears both shared lists, refills
        // them, then notifies the adapter so the pager rebuilds its pages. Example: choosing 3D
        // with four image URLs leaves imageList with those four and imageTypes with one entry, the
        // 3D label. addAll throws on a null list, so both callers check for null and empty first.
        imageList.clear();
        imageList.addAll(newImages);
        imageTypes.clear();
        imageTypes.add(type);
        zoomImageAdapter.notifyDataSetChanged();
    }

    /**
     * Updates the favourite image
     *
     * @param isFavouriteToBeChecked boolean value to check
     */
    public final void updateFavouriteState(boolean isFavouriteToBeChecked) {
        // The flag is set before the icon so both agree at once; onClick uses this to flip the
        // icon before a favourite request and to restore it if the call throws.
        isFavourite = isFavouriteToBeChecked;

        if (isFavouriteToBeChecked) {
            favouriteButton.setImageResource(R.drawable.ic_favorite_orange_24dp);
        } else {
            favouriteButton.setImageResource(R.drawable.ic_favorite_border_white_design);
        }
    }

    @Override
    public void onClick(View view) {
        // Both the header text and the arrow of each collapsible section share a case, so either
        // one toggles the same layout.
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.share_button: {
                try {
                    // Sharing needs the loaded design; before the details arrive the tap does
                    // nothing, and any exception from sharing is caught here.
                    if (designDetailResult != null) {
                        ShareHelper.getInstance().shareDesign(this, designDetailResult, resourcePath);
                    }

                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }

            case R.id.design_textview:
            case R.id.down_arrow_design_iv: {
                // Visibility is set from the old flag value, and the flag is flipped afterwards.
                if (isDesignExpanded) {
                    designDetailLayout.setVisibility(View.GONE);

                } else {
                    designDetailLayout.setVisibility(View.VISIBLE);
                }
                isDesignExpanded = !isDesignExpanded;
                break;
            }
            case R.id.specification_textview:
            case R.id.down_arrow_specification_iv: {
                if (isSpecificationExpanded) {
                    specificationListLayout.setVisibility(View.GONE);

                } else {
                    specificationListLayout.setVisibility(View.VISIBLE);
                }
                isSpecificationExpanded = !isSpecificationExpanded;
                break;
            }
            case R.id.experience_vr_layout: {
                // Nothing happens until the loaded details carry a 3D step status. The exact text
                // "Not Completed" opens the 3D activity with type "3D"; any other status opens the
                // VR activity, which also receives serviceRequestId.
                if (designDetailResult != null && designDetailResult.getThreeDStepViewStatus() != null) {
                    if (designDetailResult.getThreeDStepViewStatus().equals("Not Completed")) {
                        Intent intentVR = new Intent(appContext, MyDesignThreeDVrActivity.class);
                        Bundle bundleVR = new Bundle();
                        bundleVR.putString("type", "3D");
                        bundleVR.putString("resourcePath", resourcePath);
                        bundleVR.putParcelable("vr_detail", vrDetail);
                        intentVR.putExtras(bundleVR);
                        startActivity(intentVR);
                    } else {
                        Intent intent = new Intent(this, VirtualRealityDesignActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("resourcePath", resourcePath);
                        bundle.putLong("serviceRequestId", serviceRequestId);
                        bundle.putParcelable("vr_detail", vrDetail);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;
            }
            case R.id.favourite_button: {
                // When isNetworkAvailable returns false, nothing is sent and the icon stays as it
                // was. Otherwise the icon is flipped before the request goes out. A RestError
                // thrown by the call itself shows a toast and puts the icon back; results reported
                // later go to the listener passed in.
                if (isFavourite) {
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
                        PostUnfavouriteRequest favouriteRequest = new PostUnfavouriteRequest();
                        favouriteRequest.setFavouriteResourcePath(resourcePath);
                        favouriteRequest.setFavouriteType("designLibrary");
                        try {
                            updateFavouriteState(false);
                            UserProfileServiceCommunicator.initialize(getApplicationContext()).removeMaterialDealerFavourite(favouriteRequest, new VisualizationFavouriteResponseListener(VisualizationDetailActivityNew.this));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                            updateFavouriteState(true);
                        }
                    }
                } else {
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(false)) {
                        PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
                        // Uses the same favourite type and resource path as the removal branch, so
                        // an add and a later remove address the same entry.
                        favouriteRequest.setFavouriteType("designLibrary");
                        favouriteRequest.setFavouriteResourcePath(resourcePath);
                        try {
                            updateFavouriteState(true);
                            UserProfileServiceCommunicator.initialize(getApplicationContext()).addFavourite(favouriteRequest, new FavouritePlanFailureListener(this));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                            updateFavouriteState(false);
                        }
                    }
                }
                break;
            }
            case R.id.view_future_detail_textview: {
                // Both fields are overwritten on every tap. Example: with driveUrl null, the
                // document address is the fixed viewer prefix followed by
                // AemContentCommunicator.futureReadyDocumentUrl, appended as it stands.
                viewDetailsTitle = getResources().getString(R.string.DESIGN_LIBRARY_VIEW_DETAILS_TITLE);
                aemContentUrl = AemContentCommunicator.futureReadyDocumentUrl;
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("TITLE", viewDetailsTitle);
                if (driveUrl != null)
                    intent.putExtra("URL", new StringBuilder("http://drive.google.com/viewerng/viewer?embedded=true&url=").append(driveUrl).toString());
                else
                    intent.putExtra("URL", new StringBuilder("http://drive.google.com/viewerng/viewer?embedded=true&url=").append(aemContentUrl).toString());
                startActivity(intent);
                break;
            }
            case R.id.view_model_textview: {
                String extension;
                // Takes the extension from the last path segment, dot included. Example: a link
                // ending in "/clips/tour.mp4" gives the segment "tour.mp4", lastIndexOf(".") is 4,
                // so the extension is ".mp4". A segment "tour" with no dot, or a link with no
                // path, gives "" and shows the invalid-link toast, the same as a blank link.
                if (videoLink != null && videoLink.trim().length() > 0) {
                    String lastSegment = Uri.parse(videoLink).getLastPathSegment();
                    extension = lastSegment != null && lastSegment.lastIndexOf(".") >= 0 ? lastSegment.substring(lastSegment.lastIndexOf(".")) : "";

                    if (extension.trim().length() > 0) {
                        Intent intent = new Intent(this, VideoPlayerActivity.class);
                        Bundle bundle = new Bundle();

                        // putExtras merges this bundle into the intent's existing extras, so the
                        // player receives these two values as well as "extension" and
                        // "ad_tag_uri".
                        bundle.putBoolean("prefer_extension_decoders", true);
                        bundle.putString("abr_algorithm", "default");
                        intent.setData(Uri.parse(videoLink))
                                .putExtra("extension", extension)
                                .putExtra("ad_tag_uri", "")
                                .setAction("com.google.android.exoplayer.demo.action.VIEW");

                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.error_invalid_video_link));
                    }
                } else {
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.error_invalid_video_link));
                }
                break;
            }
            case R.id.finalise_design_button: {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    // The dialog cannot be cancelled by the user. It is dismissed here only when
                    // the call throws; otherwise it stays up and the listener holds it.
                    ProgressDialog progressDialog = ProgressDialog.show(this, getResources().getString(R.string.common_loading), getResources().getString(R.string.common_progress_message), false, false);
                    FinalizeDesignRequest finalizeDesignRequest;
                    // The design is finalised by resource path with the fixed kind "2D_DESIGN";
                    // the first argument is left null.
                    finalizeDesignRequest = new FinalizeDesignRequest(null, resourcePath, "2D_DESIGN");
                    try {
                        DesignLibraryServiceCommunicator.getOrCreateInstance(VisualizationDetailActivityNew.this.getApplicationContext()).finalizeDesign(finalizeDesignRequest, new VisualizationDetailFinalizeResponseListener(this, progressDialog));
                    } catch (RestError restError) {
                        progressDialog.dismiss();
                        AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }
                }
                break;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the lookups return null.
        setContentView(R.layout.activity_visualization_detail);
        appContext = this.getApplicationContext();

        vastuRecycler = findViewById(R.id.vastu_recycle);
        final ImageView backButton = findViewById(R.id.back_button);
        final ImageView shareButton = findViewById(R.id.share_button);
        final ImageView arrowDesignView = findViewById(R.id.down_arrow_design_iv);
        final ImageView arrowSpecificationView = findViewById(R.id.down_arrow_specification_iv);
        specificationListLayout = findViewById(R.id.specification_list_linear);
        designDetailLayout = findViewById(R.id.design_detail_view_linear);
        final ImageView initialBackButton = findViewById(R.id.back_button);
        titleText = findViewById(R.id.title);
        experienceVrLayout = findViewById(R.id.experience_vr_layout);
        estimateCostText = findViewById(R.id.estimate_cost_price_textview);
        totalAreaText = findViewById(R.id.total_area_textview);
        styleText = findViewById(R.id.style_textview);
        buildingTypeText = findViewById(R.id.building_type_textview);
        bedroomCountText = findViewById(R.id.number_of_bedroom_textview);
        playTypeText = findViewById(R.id.play_type_textview);
        buildingSizeText = findViewById(R.id.size_of_building_textview);
        typeOfBuildingText = findViewById(R.id.type_of_building_textview);
        designNumberText = findViewById(R.id.design_number_textview);
        recPlotSizeText = findViewById(R.id.rec_plot_size);
        guidelineText = findViewById(R.id.guidline_textview);
        statesText = findViewById(R.id.states_textview);
        specificationListLayout = findViewById(R.id.specification_list_linear);
        bathroomSizeText = findViewById(R.id.bathroom_size_textview);
        attachedBathroomSizeText = findViewById(R.id.attached_bathroom_size_textview);
        commonToiletText = findViewById(R.id.common_tiolet_textview);
        commonBathroomText = findViewById(R.id.common_bathroom_textview);
        kitchenText = findViewById(R.id.kitchen_textview);
        diningRoomText = findViewById(R.id.dining_room_textview);
        studyRoomText = findViewById(R.id.study_room_textview);
        storeRoomText = findViewById(R.id.store_room_textview);
        terraceBalconyText = findViewById(R.id.terrace_balcony_textview);
        pujaRoomText = findViewById(R.id.puja_room_textview);
        gardenCourtyardText = findViewById(R.id.guarden_court_yard_textview);
        finaliseButton = findViewById(R.id.finalise_design_button);
        stepView = findViewById(R.id.step_view);
        facingEntryText = findViewById(R.id.facing_entry_text);
        totalBuiltAreaText = findViewById(R.id.total_built_area_text);
        segmentationLine = findViewById(R.id.segmentation_line);

        roughSketchRadio = findViewById(R.id.rough_sketch_radio_button);
        plan2dRadio = findViewById(R.id.plan_2d_radio_button);
        plan3dRadio = findViewById(R.id.plan_3d_radio_button);
        final TextView getViewModelTextView = findViewById(R.id.view_model_textview);

        roughSketchRadio.setVisibility(View.GONE);
        slideViewPager = findViewById(R.id.slideViewPager);
        dotsIndicator = findViewById(R.id.dots_indicator);

        ImageView sliderZoomImage = findViewById(R.id.zoom_plan_image);
        segmentationLine = findViewById(R.id.segmentation_line);
        favouriteButton = findViewById(R.id.favourite_button);
        ubsDetailCard = findViewById(R.id.include_ubs_detail);
        dateText = findViewById(R.id.date_text_ubs);
        monthText = findViewById(R.id.month_text);
        daysLeftText = findViewById(R.id.days_left_text);
        timeSlotText = findViewById(R.id.time_slot_text);
        planStatusText = findViewById(R.id.plan_status_text);
        ImageView heartImageView = findViewById(R.id.heart);
        ImageView locationImageView = findViewById(R.id.location);
        addressText = findViewById(R.id.address);
        directionsText = findViewById(R.id.directions);
        callText = findViewById(R.id.call);
        TextView scheduleVRVisitTextView = findViewById(R.id.schedule_vr_visit_tv);
        vrRequestedView = findViewById(R.id.vr_requested_view);
        vrCompleteView = findViewById(R.id.vr_complete_view);
        TextView scheduleVRVisitView = findViewById(R.id.schedule_vr_visit_tv);
        arrowText = findViewById(R.id.txt_arrow);
        planHeadingText=findViewById(R.id.plan_heading_text);
        imageViewLayout=findViewById(R.id.include_image_view);
        planTypeRadioGroup=findViewById(R.id.radio_buttons_group);
        // INVISIBLE hides this layout but still reserves its space, unlike GONE.
        imageViewLayout.setVisibility(View.INVISIBLE);

        roughSketchRadio.setVisibility(View.GONE);
        // The 2D option starts selected, matching the pager, whose content is expected to be the
        // 2D set.
        plan2dRadio.setChecked(true);

        // Both sections start collapsed, matching the false flags set just below, so the first tap
        // on either header expands it.
        designDetailLayout.setVisibility(View.GONE);
        specificationListLayout.setVisibility(View.GONE);
        isDesignExpanded = false;
        isSpecificationExpanded = false;


        initialBackButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        arrowDesignView.setOnClickListener(this);
        arrowSpecificationView.setOnClickListener(this);
        finaliseButton.setOnClickListener(this);
        TextView header = findViewById(R.id.design_textview);
        header.setOnClickListener(this);
        TextView specificationHeader = findViewById(R.id.specification_textview);
        specificationHeader.setOnClickListener(this);
        favouriteButton.setOnClickListener(this);
        experienceVrLayout.setOnClickListener(this);

        final TextView viewDetailsTextView = findViewById(R.id.view_future_detail_textview);
        viewDetailsTextView.setOnClickListener(this);
        getViewModelTextView.setOnClickListener(this);

        /*
        adapter for view pager
         */
        zoomImageAdapter = new VrDesignZoomImageAdapter(VisualizationDetailActivityNew.this, imageList, imageTypes);
        slideViewPager.setAdapter(zoomImageAdapter);
        dotsIndicator.setViewPager(slideViewPager);

        // Three steps: plan (completed), 3D plan and VR (both not completed). Colours, icons, text
        // size and line length are set on the step view's fields after the steps are assigned.
        ArrayList<Step> steps = new ArrayList<>();
        Step stepDesign = new Step(getResources().getString(R.string.md_plan), Step.State.COMPLETED);
        Step stepForm = new Step(getResources().getString(R.string.md_plan_3d), Step.State.NOT_COMPLETED);
        Step stepStart3D = new Step(getResources().getString(R.string.md_vr), Step.State.NOT_COMPLETED);
        steps.add(stepDesign);
        steps.add(stepForm);
        steps.add(stepStart3D);
        StepView obj = stepView;
        obj.setSteps(steps);
        obj.setTextSize(12);
        obj.style.notCompletedLineColor = ContextCompat.getColor(appContext, R.color.incompleted_line_color);
        obj.style.completedLineColor = ContextCompat.getColor(appContext, R.color.step_view_line_color);
        obj.completedTextColor = ContextCompat.getColor(appContext, R.color.primary_text_color);
        obj.notCompletedTextColor = ContextCompat.getColor(appContext, R.color.secondary_text_color);
        obj.currentTextColor = ContextCompat.getColor(appContext, R.color.primary_text_color);
        obj.style.completedIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(appContext, R.drawable.ic_completed_step));
        obj.style.notCompletedIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(appContext, R.drawable.grey_circle));
        obj.style.currentIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(appContext, R.drawable.ic_requested_step));
        obj.setLineLength(60.0F);
        if (getIntent() != null) {
            final Intent intent = getIntent();
            final Bundle bundle = intent.getExtras();
            // requireNonNull makes the launch extras a precondition: starting this activity
            // without any extras throws a NullPointerException here.
            resourcePath = Objects.requireNonNull(bundle).getString("resourcePath");
            serviceRequestId = bundle.getLong("serviceRequestId");
            // A missing "IS_FINAL" extra counts as false, which leaves the finalise button
            // visible.
            Boolean isfinal = intent.getBooleanExtra("IS_FINAL", false);
            // A non-zero id also fetches the request detail, in a call separate from the details
            // request below, so both can be in flight at once; the favourite button is hidden in
            // that case whether or not the fetch starts.
            if (serviceRequestId == 0) {
                favouriteButton.setVisibility(View.VISIBLE);
            } else {
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    try {
                        DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getDesignRequestDetail(serviceRequestId, new DesignDetailCallback(this));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }
                }
                favouriteButton.setVisibility(View.GONE);
            }

            if (resourcePath != null) {
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    // The dialog blocks the screen while the details load. It is dismissed here
                    // only when the call throws and is otherwise handed to the response listener.
                    final ProgressDialog progressDialog = ProgressDialog.show(this, getResources().getString(R.string.common_loading), getResources().getString(R.string.common_progress_message), false, false);
                    try {
                        DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getDesignDetails(resourcePath, new VisualizationDetailResponseListener(this, progressDialog));
                    } catch (RestError restError) {
                        progressDialog.dismiss();
                        AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }
                }
            }
            // Hidden for designs launched as final, so finalising cannot be requested again from
            // this screen.
            if (!isfinal) {
                finaliseButton.setVisibility(View.VISIBLE);
            } else {
                finaliseButton.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onRadioButtonClicked(View view) {
        PlanType type=new PlanType();
        // Each branch gives the tapped option the active background and text colour and gives the
        // other two the grey ones. The 2D and 3D branches also swap the pager images, but only
        // when the loaded details hold a non-empty list for that kind; otherwise only the styling
        // changes and the pager keeps its previous images. The rough-sketch option only restyles,
        // and onCreate hides it.
        switch(view.getId()) {
            case R.id.rough_sketch_radio_button:

                roughSketchRadio.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                break;
            case R.id.plan_2d_radio_button:

                plan2dRadio.setTextColor(Color.parseColor("#ffffff"));
                roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setTextColor(Color.parseColor("#67677d"));
                plan2dRadio.setBackgroundResource(R.drawable.radio_group_active);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                if (designDetailResult != null && designDetailResult.getTwoDimensionalImages() != null && designDetailResult.getTwoDimensionalImages().size() > 0) {
                    type.setType("2D");
                    updateImages(designDetailResult.getTwoDimensionalImages(),getResources().getString(R.string.md_plan));
                }

                break;
            case R.id.plan_3d_radio_button:

                plan3dRadio.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                if (designDetailResult != null && designDetailResult.getThreeDimensionalImages() != null && designDetailResult.getThreeDimensionalImages().size() > 0) {
                    type.setType("3D");
                    updateImages(designDetailResult.getThreeDimensionalImages(),getResources().getString(R.string.md_plan_3d));
                }


                break;
        }
    }

}
