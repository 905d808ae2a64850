/*
 * Shows the detail of a design service request. onCreate reads the "serviceRequestId" extra and,
 * when the network is available, shows the loader and asks DesignLibraryServiceCommunicator for
 * that request, passing MyDesign3dDetailResponseListener to receive the result. Three radio
 * buttons choose between the rough-sketch, 2D and 3D image sets. The chosen button is highlighted,
 * and its list from designDetail, if not empty, goes to AppHelpers.addRequestServiceItem together
 * with the matching title resource. updateImages replaces the shared imageUrls and
 * selectedImageTypes state and refreshes the pager adapter, and the zoom icon then forwards those
 * URLs and their type to VrDesignLibraryImageListActivity.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.MyDesignZoomImageAdapter;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.views.ClickableViewPager;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RequestService3DDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final String className = RequestService3DDetailActivity.class.getSimpleName();
    public ClickableViewPager slideViewPager;
    public DotsIndicator dotsIndicator;
    public TextView plotAddressText, numberOfFloorsText, numberOfMembersText, ageGroupText,
            houseBudgetText, numberOfRoomsText, planHeadingText, viewTextView, planDetailsText,
            inputsGivenText;
    /**
     * Stays null until something assigns it; each radio branch checks it for null before reading
     * its image lists.
     */
    public MyDesignDetailVr designDetail;
    public RadioButton roughSketchRadioButton, plan2dRadioButton, plan3dRadioButton;
    public MyDesignZoomImageAdapter imageAdapter;
    /**
     * Final and created as an ArrayList, which is what makes the ArrayList cast in onClick valid;
     * updateImages refills it in place.
     */
    public final List<String> imageUrls =new ArrayList<>();
    /**
     * Holds the title of the image set currently in imageUrls, with at most one entry; onClick
     * compares it with three string resources to pick the "type" extra.
     */
    public final ArrayList<String> selectedImageTypes = new ArrayList<String>();
    public CardView inputsGivenCardView;
    public UtecLoaderView loaderView;
    public RadioGroup radioButtonsGroup;
    public ImageView zoomPlanImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_threed_service_detail);
        loaderView = findViewById(R.id.utec_loader_view);
        ImageView backImage = findViewById(R.id.back_image);
        planDetailsText = findViewById(R.id.plan_details_text);
        slideViewPager = findViewById(R.id.slideViewPager);
        zoomPlanImage = findViewById(R.id.zoom_plan_image);
        dotsIndicator = findViewById(R.id.dots_indicator);
        plotAddressText = findViewById(R.id.plot_address_text);
        numberOfFloorsText = findViewById(R.id.number_of_floors_text);
        numberOfMembersText = findViewById(R.id.number_of_members_text);
        ageGroupText = findViewById(R.id.age_group_text);
        houseBudgetText = findViewById(R.id.house_budget_text);
        numberOfRoomsText = findViewById(R.id.number_of_rooms_text);
        LinearLayout imageViewLayout = findViewById(R.id.image_view);
        LinearLayout detailLinearLayout = findViewById(R.id.detail_linear);
        RelativeLayout viewMakeHomeRelative = findViewById(R.id.view_make_home_relative);
        inputsGivenCardView = findViewById(R.id.inputs_given_cardview);
        inputsGivenText = findViewById(R.id.inputs_given_text);
        radioButtonsGroup = findViewById(R.id.radio_buttons_group);
        roughSketchRadioButton = findViewById(R.id.rough_sketch_radio_button);
        plan2dRadioButton = findViewById(R.id.plan_2d_radio_button);
        plan3dRadioButton = findViewById(R.id.plan_3d_radio_button);
        planHeadingText = findViewById(R.id.plan_heading_text);
        viewTextView = findViewById(R.id.view_textview);

        backImage.setOnClickListener(this);
        zoomPlanImage.setOnClickListener(this);

        viewMakeHomeRelative.setOnClickListener(this);
        viewMakeHomeRelative.setVisibility(View.GONE);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // requireNonNull throws when the intent carries no extras, so callers must always
            // supply a bundle.
            Objects.requireNonNull(bundle);
            // getLong returns 0 when "serviceRequestId" is missing, so that id would be requested.
            long id = bundle.getLong("serviceRequestId");
            String requestServiceType = bundle.getString("type");
            NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
            // Without a network nothing is requested and the loader is never shown, so the screen
            // keeps its layout defaults.
            if (networkHelper.isNetworkAvailable(true)) {
                loaderView.showUtecLoader(RequestService3DDetailActivity.this);
                try {
                    DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getDesignRequestDetail(id, new MyDesign3dDetailResponseListener(RequestService3DDetailActivity.this));
                } catch (RestError e) {
                    // Only a RestError raised while issuing the request lands here; the loader
                    // shown above has to be dismissed before the error toast, or it would stay on
                    // screen.
                    loaderView.dismissUtecLoader(RequestService3DDetailActivity.this);
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.zoom_plan_image:
                Intent intent = new Intent(this, VrDesignLibraryImageListActivity.class);
                // Nothing to show until updateImages has run once; updateImages always leaves
                // exactly one entry.
                if (selectedImageTypes.isEmpty()) {
                    break;
                }
                // If the stored title matches none of the three resources, no "type" extra is set,
                // but the URLs and flag are still sent.
                if (selectedImageTypes.get(0).equals(getResources().getString(R.string.rough_sketch))) {
                    intent.putExtra("type", getResources().getString(R.string.rough_sketch));
                } else if (selectedImageTypes.get(0).equals(getResources().getString(R.string.md_plan))) {
                    intent.putExtra("type",getResources().getString(R.string.md_plan));
                } else if (selectedImageTypes.get(0).equals(getResources().getString(R.string.md_plan_3d))) {
                    intent.putExtra("type", getResources().getString(R.string.md_plan_3d));
                }
                // From this screen the "flag" extra is always "add".
                intent.putExtra("flag","add");
                intent.putStringArrayListExtra("List", (ArrayList<String>) imageUrls);       //pass the arrayList as StringArrayList in intent
                startActivity(intent);
                break;
        }
    }

    /**
     * Takes a View so the layout can bind it as an onClick handler; onCreate does not register it.
     * Each branch paints the tapped button white on the active background and the other two grey
     * on the inactive one. It then forwards that set's images only when designDetail has a
     * non-empty list, so an empty set changes the highlight but does not call
     * addRequestServiceItem.
     */
    public void onRadioButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.rough_sketch_radio_button:
                roughSketchRadioButton.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadioButton.setTextColor(Color.parseColor("#67677d"));
                plan3dRadioButton.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                if (designDetail != null && designDetail.getDesignImage() != null && designDetail.getDesignImage().size() > 0) {
                    // The string resource id, not its resolved text, is passed along with the
                    // image list.
                    com.android.tools.r8.AppHelpers.addRequestServiceItem(this,R.string.rough_sketch,designDetail.getDesignImage());
                }
                break;
            case R.id.plan_2d_radio_button:
                plan2dRadioButton.setTextColor(Color.parseColor("#ffffff"));
                roughSketchRadioButton.setTextColor(Color.parseColor("#67677d"));
                plan3dRadioButton.setTextColor(Color.parseColor("#67677d"));
                plan2dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                if (designDetail != null && designDetail.getTwoDimensionalImages() != null && designDetail.getTwoDimensionalImages().size() > 0) {

                    com.android.tools.r8.AppHelpers.addRequestServiceItem(this,R.string.md_plan,designDetail.getTwoDimensionalImages());
                }
                break;
            case R.id.plan_3d_radio_button:
                plan3dRadioButton.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadioButton.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadioButton.setTextColor(Color.parseColor("#67677d"));
                plan3dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                if (designDetail != null && designDetail.getThreeDimensionalImages() != null && designDetail.getThreeDimensionalImages().size() > 0) {
                    com.android.tools.r8.AppHelpers.addRequestServiceItem(this,R.string.md_plan_3d,designDetail.getThreeDimensionalImages());
                }
                break;
        }
    }

    /**
     * Clears and refills both final lists in place instead of replacing them. urlList must not be
     * null, since addAll dereferences it, and imageAdapter must already be assigned. Example:
     * updateImages([a, b], T) leaves imageUrls = [a, b] and selectedImageTypes = [T], replacing
     * whatever was there.
     */
    public final void updateImages(List<String> urlList, String title) {
        imageUrls.clear();
        imageUrls.addAll(urlList);
        selectedImageTypes.clear();
        selectedImageTypes.add(title);
        imageAdapter.notifyDataSetChanged();
    }
}
