/*
 * Shows one saved design request and lets the user ask for a 3D plan of it. onCreate binds the
 * views and reads serviceRequestId from the intent extras. When the network is available it
 * fetches the request's details through DesignLibraryServiceCommunicator, passing a
 * MyDesignDetailsResponseListener built with this activity. The radio handler, the zoom click and
 * submitPlanRequest all read the shared myDesignDetail field. While it is null they do nothing or
 * send empty detail objects. The request button posts a 2D-to-3D request that reuses
 * serviceRequestId and the trimmed plan name.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.VrDesignZoomImageAdapter;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.Design2DTo3DRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MyDesignThreeDPlanActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = SummaryPlanDetailActivity.class.getSimpleName();
    public UtecLoaderView loaderView;
    public ViewPager viewPager;
    public DotsIndicator dotsIndicator;
    public TextView plotAddressText ,numberOfFloorsText, numberOfMembersText, ageGroupText, houseBudgetText, numberOfRoomsText,
            planNameText, designTypeText;
    public TextView houseFamilyDetailLabel,plotAddressLabel,viewLine,viewDetailsLabel,makeYourHomeLabel,viewMakeHomeLabel;
    public RelativeLayout viewMoreDetailLayout;
    public LinearLayout hidePlanDetailLayout,numberOfFloorsLayout,familyMemberLayout,ageGroupLayout,houseBudgetLayout,numberOfRoomsLayout;
    public ImageView planDetailsImage;
    public VrDesignZoomImageAdapter zoomImageAdapter;
    /**
     * Tells which way the next arrow tap goes: false means the tap shows hidePlanDetailLayout,
     * true means it hides it. onCreate sets it to false together with the down arrow.
     */
    public boolean planDetailsVisible;
    /**
     * Filled in place by setPlanImages and never reassigned, since it is final.
     */
    public final List<String> imageUrls = new ArrayList<>();
    /**
     * Holds at most one entry after setPlanImages, because that method clears the list before
     * adding the type.
     */
    public final ArrayList<String> imageTypes = new ArrayList<>();
    public final HashMap<String, String> planParams = new HashMap<>();
    public RadioButton roughSketchRadio,plan2dRadio,plan3dRadio;
    public RadioGroup radioButtonsGroup;
    public RelativeLayout includeImageLayout;
    public MyDesignDetailVr myDesignDetail;
    /**
     * Taken from the "serviceRequestId" extra in onCreate. The same id is used to fetch the
     * details and to post the 2D-to-3D request.
     */
    public long serviceRequestId;
    /**
     * Starts VrDesignLibraryImageListActivity with the images under the "List" extra and the label
     * under "type". The zoom click passes the category's string resource as the label, such as
     * R.string.md_plan for the 2D set.
     */
    public final void openImageList(ArrayList<String> designImages, String type) {
        Intent intent = new Intent(getApplicationContext(), VrDesignLibraryImageListActivity.class);
        intent.putStringArrayListExtra("List", designImages);
        intent.putExtra("type", type);
        startActivity(intent);
    }
    /**
     * Replaces the displayed images and the single type label, then notifies zoomImageAdapter so
     * the pager redraws. Because the list is cleared first, images from an earlier category never
     * stay mixed in.
     */
    public final void setPlanImages(List<String> images, String type) {
        imageUrls.clear();
        imageUrls.addAll(images);
        imageTypes.clear();
        imageTypes.add(type);
        zoomImageAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing without a network connection. Otherwise it shows the loader, builds the request
     * and posts it. Here the loader is dismissed only when the post throws RestError. In every
     * other case the result goes to a ThreeDPlanResponseListener built with this activity.
     */
    public final void submitPlanRequest(String planName) {

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(MyDesignThreeDPlanActivity.this);

            Design2DTo3DRequest design2DTo3DRequest = new Design2DTo3DRequest();
            // Fixed request fields: platform id 2, type "UTECH", stage "3D", and no 2D image URLs.
            design2DTo3DRequest.setPlatformId(2);
            design2DTo3DRequest.setServiceRequestId(serviceRequestId);
            design2DTo3DRequest.setPlanName(planName);
            design2DTo3DRequest.setHouseDesignRequestType("UTECH");
            design2DTo3DRequest.setHouseDesignRequestStage("3D");
            design2DTo3DRequest.setDesign2dImagesUrls(null);

            // Family, house and plot details are each copied from myDesignDetail when it carries
            // them. Otherwise a new object with its fields set to null is attached, so the request
            // never holds a null detail object.
            if (myDesignDetail != null && myDesignDetail.getFamilyDetails() != null) {
                FamilyDetails familyDetails = myDesignDetail.getFamilyDetails();
                design2DTo3DRequest.setFamilyDetails(familyDetails);
            } else {
                FamilyDetails familyDetails = new FamilyDetails();
                familyDetails.setMemberCount(null);
                familyDetails.setKids(null);
                familyDetails.setAdults(null);
                familyDetails.setInfants(null);
                familyDetails.setSeniorCitizens(null);
                design2DTo3DRequest.setFamilyDetails(familyDetails);
            }

            if (myDesignDetail != null && myDesignDetail.getHouseDetails() != null) {
                HouseDetails houseDetails = myDesignDetail.getHouseDetails();
                design2DTo3DRequest.setHouseDetails(houseDetails);
            } else {
                HouseDetails houseDetails = new HouseDetails();
                houseDetails.setBudget(null);
                houseDetails.setFloorCount(null);
                houseDetails.setBudget(null);
                design2DTo3DRequest.setHouseDetails(houseDetails);
            }

            if (myDesignDetail != null && myDesignDetail.getPlotDetails() != null) {
                DesignPlotDetails plotDetails = myDesignDetail.getPlotDetails();
                design2DTo3DRequest.setPlotDetails(plotDetails);
            } else {
                DesignPlotDetails plotDetails = new DesignPlotDetails();
                plotDetails.setPlotAddress(null);
                plotDetails.setPlotArea(null);
                design2DTo3DRequest.setPlotDetails(plotDetails);
            }

            // The pincode is sent only when the stored residential pincode is non-empty. It is
            // parsed as a long, so "560001" becomes 560001.
            if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getResidentialPincode()))
                design2DTo3DRequest.setPincode(Long.parseLong(SharedPreferencesHelper.getInstance().getResidentialPincode()));

            try {
                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).post2DTo3DDesign(design2DTo3DRequest,
                        new ThreeDPlanResponseListener(this));
            } catch (RestError e) {
                // A RestError means no response listener will run, so the loader is dismissed and
                // a generic error toast is shown here.
                loaderView.dismissUtecLoader(MyDesignThreeDPlanActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_summary_three_d_entry);
        // Looked up before any network call, because both the detail fetch and submitPlanRequest
        // show and dismiss it.
        loaderView = findViewById(R.id.utec_loader_view);

        ImageView back = findViewById(R.id.back_image);
        TextView title = findViewById(R.id.title);

        planNameText = findViewById(R.id.plan_name);
        TextView planDetailsText = findViewById(R.id.plan_details_text);
        viewPager = findViewById(R.id.slideViewPager);
        ImageView zoomPlanImage = findViewById(R.id.zoom_plan_image);
        dotsIndicator = findViewById(R.id.dots_indicator);
        plotAddressText = findViewById(R.id.plot_address_text);
        numberOfFloorsText = findViewById(R.id.number_of_floors_text);
        numberOfMembersText = findViewById(R.id.number_of_members_text);
        ageGroupText = findViewById(R.id.age_group_text);
        houseBudgetText = findViewById(R.id.house_budget_text);
        numberOfRoomsText = findViewById(R.id.number_of_rooms_text);
        viewMoreDetailLayout = findViewById(R.id.view_more_detail_layout);
        TextView planDetailsTitle = findViewById(R.id.title_text);
        hidePlanDetailLayout = findViewById(R.id.hide_plan_detail_layout);
        planDetailsImage = findViewById(R.id.plan_details_image);
        TextView planDetailsViewText = findViewById(R.id.view_textview);
        Button requestButton = findViewById(R.id.request_button);
        designTypeText = findViewById(R.id.design_type_text);
        radioButtonsGroup = findViewById(R.id.radio_buttons_group);
        includeImageLayout = findViewById(R.id.include_image);
        roughSketchRadio = findViewById(R.id.rough_sketch_radio_button);
        plan2dRadio = findViewById(R.id.plan_2d_radio_button);
        plan3dRadio = findViewById(R.id.plan_3d_radio_button);
        houseFamilyDetailLabel = findViewById(R.id.house_family_detail_label);
        numberOfFloorsLayout = findViewById(R.id.number_of_floors_linear);
        familyMemberLayout = findViewById(R.id.family_member_linear);
        ageGroupLayout = findViewById(R.id.age_group_linear);
        houseBudgetLayout = findViewById(R.id.house_budget_linear);
        numberOfRoomsLayout = findViewById(R.id.number_of_rooms_linear);
        viewLine = findViewById(R.id.view_line);
        plotAddressLabel = findViewById(R.id.plot_address_label);
        viewMakeHomeLabel = findViewById(R.id.view_make_home);
        makeYourHomeLabel = findViewById(R.id.make_your_home_label);
        viewDetailsLabel = findViewById(R.id.view_details_label);

        // Starts with the detail panel flagged hidden and the down arrow shown; the first arrow
        // tap then takes the show branch.
        planDetailsVisible = false;
        planDetailsImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));

        back.setOnClickListener(this);
        hidePlanDetailLayout.setOnClickListener(this);
        planDetailsImage.setOnClickListener(this);
        requestButton.setOnClickListener(this);
        zoomPlanImage.setOnClickListener(this);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // requireNonNull makes a missing extras bundle throw NullPointerException. A bundle
            // without "serviceRequestId" gives 0 from getLong.
            serviceRequestId = Objects.requireNonNull(bundle).getLong("serviceRequestId");
            bundle.getString("type");
            bundle.getString("resourcePath");

            //make call for get design request details
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                // The loader stays up until the response listener runs, or until RestError is
                // caught just below.
                loaderView.showUtecLoader(MyDesignThreeDPlanActivity.this);
                try {
                    DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getDesignRequestDetail(serviceRequestId,
                            new MyDesignDetailsResponseListener(this));
                } catch (RestError e) {
                    loaderView.dismissUtecLoader(MyDesignThreeDPlanActivity.this);
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        }


    }

    /**
     * Highlights the tapped button with white text and the active background, and greys out the
     * other two. It passes that category's label and image list to AppHelpers.addMyDesignItem only
     * when myDesignDetail has loaded and that list is non-empty.
     */
    public void onRadioButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.rough_sketch_radio_button:
                roughSketchRadio.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                // Rough sketch uses getDesignImage, 2D uses getTwoDimensionalImages and 3D uses
                // getThreeDimensionalImages, each paired with its own string resource label.
                if (myDesignDetail != null && myDesignDetail.getDesignImage() != null && myDesignDetail.getDesignImage().size() > 0) {
                    com.android.tools.r8.AppHelpers.addMyDesignItem(MyDesignThreeDPlanActivity.this, R.string.dl_rough_sketch, myDesignDetail.getDesignImage());
                }
                break;
            case R.id.plan_2d_radio_button:
                plan2dRadio.setTextColor(Color.parseColor("#ffffff"));
                roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setTextColor(Color.parseColor("#67677d"));
                plan2dRadio.setBackgroundResource(R.drawable.radio_group_active);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                if (myDesignDetail != null && myDesignDetail.getTwoDimensionalImages() != null && myDesignDetail.getTwoDimensionalImages().size() > 0) {
                    com.android.tools.r8.AppHelpers.addMyDesignItem(MyDesignThreeDPlanActivity.this, R.string.md_plan, myDesignDetail.getTwoDimensionalImages());
                }
                break;
            case R.id.plan_3d_radio_button:
                plan3dRadio.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                if (myDesignDetail != null && myDesignDetail.getThreeDimensionalImages() != null && myDesignDetail.getThreeDimensionalImages().size() > 0) {
                    com.android.tools.r8.AppHelpers.addMyDesignItem(MyDesignThreeDPlanActivity.this, R.string.md_plan_3d, myDesignDetail.getThreeDimensionalImages());
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;

            case R.id.plan_details_image:
                // When the panel is showing it is hidden and the up arrow is set; otherwise it is
                // shown with the down arrow. The flag flips after either branch.
                if (planDetailsVisible) {
                    hidePlanDetailLayout.setVisibility(View.GONE);
                    planDetailsImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
                } else {
                    hidePlanDetailLayout.setVisibility(View.VISIBLE);
                    planDetailsImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
                }
                planDetailsVisible = !planDetailsVisible;
                break;

            case R.id.request_button:
                // The name is trimmed, so an empty or whitespace-only name sends nothing and shows
                // no message.
                String planName = planNameText.getText().toString().trim();
                if (planName.length() > 0) {
                    if (!planParams.isEmpty()) {
                        submitPlanRequest(planName);
                    } else submitPlanRequest(planName);
                }
                break;

            // Each branch matches on the checked radio button or on designTypeText equalling that
            // category's label, tested in the order rough sketch, 2D, then 3D. Nothing happens
            // until myDesignDetail has loaded.
            case R.id.zoom_plan_image:
                if (myDesignDetail == null) {
                    break;
                }

                if (roughSketchRadio.isChecked() || designTypeText.getText().toString().equals(getResources().getString(R.string.dl_rough_sketch))) {
                    if (myDesignDetail.getDesignImage() != null) {
                        openImageList(myDesignDetail.getDesignImage(), getResources().getString(R.string.dl_rough_sketch));
                    }
                } else if (plan2dRadio.isChecked() || designTypeText.getText().toString().equals(getResources().getString(R.string.md_plan))) {
                    if (myDesignDetail.getTwoDimensionalImages() != null) {
                        openImageList(myDesignDetail.getTwoDimensionalImages(), getResources().getString(R.string.md_plan));
                    }
                } else if (myDesignDetail.getThreeDimensionalImages() != null || designTypeText.getText().toString().equals(getResources().getString(R.string.md_plan_3d))) {
                    if (myDesignDetail.getThreeDimensionalImages() != null) {
                        openImageList(myDesignDetail.getThreeDimensionalImages(), getResources().getString(R.string.md_plan_3d));
                    }
                }
                break;
        }
    }
}
