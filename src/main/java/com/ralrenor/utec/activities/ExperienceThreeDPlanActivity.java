/*
 * Shared fields carry state between network calls. onCreate binds the views, reads the intent
 * extras and starts two independent requests, one for the design and one for the services already
 * paid for, each answered by a listener handed this activity. The price request reads its plot
 * area, unit, promo code id and VR choice from fields, so PriceRefresher can repeat it after the
 * VR box, a promo result or a resume, once formattedPlotArea is set. Raising the request, saving
 * the order and reading the payment result follow in that order, and a payment result without a
 * retry value ends in the completion dialog.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.TrackerRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadRcc;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.Design2DTo3DRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.UpdateProfileImageRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns one of the user's 2D designs (the "serviceRequestId" extra) into a 3D design: shows the
 * plan, its address and what each part costs, takes a promo code and optional reference photos,
 * raises the 3D request and then takes the payment for it. Opened from the design's screens and
 * again by GlobalAddressChangeActivity after the address changed ("status" names the screen it
 * was opened from).
 */
public class ExperienceThreeDPlanActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ExperienceThreeDPlanActivity.class.getSimpleName();
    /** Request codes of the promo code list, the photo picker and the payment screen. */
    public static final int REQUEST_PROMO_CODE = 301;
    /**
     * Each request code is matched in onActivityResult, so they must stay distinct or one result
     * would be handled as another.
     */
    public static final int REQUEST_REFERENCE_IMAGE = 5;
    public static final int REQUEST_PAYMENT = 9443;

    /**
     * Shown before each design, price, request and order call, and dismissed in the catch when
     * sending throws RestError.
     */
    public UtecLoaderView loaderView;
    public SharedPreferencesHelper customerDetails;

    /**
     * getLong gives 0 when the extra is absent; the design, paid services, price and VR booking
     * all use this id.
     */
    public long serviceRequestId;
    /** Name of the screen this one was opened from. */
    public String sourceActivity;
    /**
     * Passed on unchanged to the address screen as its "type" extra.
     */
    public String serviceType;
    /** The bundle the design belongs to, if any; bundles include the 3D design at no cost. */
    public String bundleType;
    /** Set when the costs are not to be shown. */
    public boolean hideEstimate;
    /** Set when only the VR walk-through is asked for. */
    public boolean vrOnly;
    /**
     * Mirrors the VR check box; when set, the stage sent for price and order becomes the primary
     * type plus "_VR", so a type "T" goes out as "T_VR".
     */
    public boolean vrSelected;

    /**
     * onResume refreshes the price only once this is non-null.
     */
    public MyDesignDetailVr designDetail;
    /**
     * Sent as the stage of the price and order requests; the secondary type goes as their last
     * completed stage.
     */
    public String primaryDesignType;
    public String secondaryDesignType;
    public String designCategory;
    public String plotAreaValue;
    public String plotAreaUnit;
    public double plotAreaSqft;
    /**
     * Sent as the total metric of the price and order requests and as the plot area of the 3D
     * request; PriceRefresher does nothing while it is null.
     */
    public String formattedPlotArea;
    public String builtUpArea;
    public String floorCount;
    /**
     * Unit of the price request, turned into a rate key by AppPreferences.rateKeyForUnit; the
     * order request uses the unit passed to openDesignFlow instead.
     */
    public String areaUnit = "sqft";

    public ImageView planImage;
    public TextView planNameText, addressText;
    public View costLayout, costDivider;
    public TextView threeDCostText, twoDCostText, vrCostText, gstText, discountText, subtotalText, totalCostText;
    public View summaryLayout, discountRow, errorLayout;
    public TextView totalAreaText, ratePerUnitText, totalAmountText, taxAmountText, discountAppliedText,
            discountPercentText, netAmountText, amountPayableText, promoCodeText;
    /** The amount to pay, as the payment step reads it. */
    public TextView priceText;
    /** The two parts of the plan view hidden when everything was already paid for. */
    public View planViewOne, planViewTwo;

    /**
     * totalAmount is handed to the promo code list as its "amount" extra, and amountPayable is
     * copied into orderAmount when the order is saved.
     */
    public String cgstPercent, sgstPercent, totalAmount, amountPayable;
    /**
     * Kept non-null: a promo result with no id falls back to the empty string, so the promo line
     * never shows "null".
     */
    public String promoCode = "";
    /**
     * Sent in every price and order request, so before any code is applied they carry the empty
     * id.
     */
    public String promoCodeId = "";
    /**
     * Set only by a promo code result; it keeps the promo line visible and stops updatePlanDetails
     * replacing the applied code with the invitation text.
     */
    public boolean promoApplied;
    public boolean hasPromoCode;
    /** The plan as shown in the summary. */
    public String selectedPlan, planPrice, planDiscount, planName, planType, planDetails;

    public final List<String> paidServices = new ArrayList<>();
    public boolean hidePlanViews;

    /** What the 3D request is sent with. */
    public String address, budget, funds, purpose;
    public int errorRetryCount;

    public String transactionId;
    public String orderAmount;
    /** Payment attempt the payment screen is started with. */
    public int paymentDetails = 1;
    /**
     * Taken from openDesignFlow's argument, so it is kept apart from serviceRequestId.
     */
    public long orderServiceRequestId;

    /** The reference photo being uploaded, the photos picked and those uploaded. */
    public String imagePath;
    /**
     * A path is added before its upload is sent, so it stays listed even when sending throws.
     */
    public final List<String> selectedImages = new ArrayList<>();
    /**
     * Copied into a new list when the 3D request is built, so uploads added later do not change a
     * request already made.
     */
    public final List<S3DataUploadRcc> s3UploadList = new ArrayList<>();

    /** Reads the price again with the values last used (ExperienceThreeDPlanRefreshTask). */
    public final PriceRefresher planViewer = new PriceRefresher();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_three_d_plan);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        customerDetails = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        planImage = (ImageView) findViewById(R.id.plan_image);
        planNameText = (TextView) findViewById(R.id.plan_name_text);
        addressText = (TextView) findViewById(R.id.address_text);
        costLayout = findViewById(R.id.cost_layout);
        costDivider = findViewById(R.id.cost_divider);
        threeDCostText = (TextView) findViewById(R.id.three_d_cost_text);
        twoDCostText = (TextView) findViewById(R.id.two_d_cost_text);
        vrCostText = (TextView) findViewById(R.id.vr_cost_text);
        gstText = (TextView) findViewById(R.id.gst_text);
        discountText = (TextView) findViewById(R.id.discount_text);
        subtotalText = (TextView) findViewById(R.id.subtotal_text);
        totalCostText = (TextView) findViewById(R.id.total_cost_text);
        summaryLayout = findViewById(R.id.summary_layout);
        discountRow = findViewById(R.id.discount_row);
        errorLayout = findViewById(R.id.error_layout);
        totalAreaText = (TextView) findViewById(R.id.total_area_text);
        ratePerUnitText = (TextView) findViewById(R.id.rate_per_unit_text);
        totalAmountText = (TextView) findViewById(R.id.total_amount_text);
        taxAmountText = (TextView) findViewById(R.id.tax_amount_text);
        discountAppliedText = (TextView) findViewById(R.id.discount_applied_text);
        discountPercentText = (TextView) findViewById(R.id.discount_percent_text);
        netAmountText = (TextView) findViewById(R.id.net_amount_text);
        amountPayableText = (TextView) findViewById(R.id.amount_payable_text);
        // One view under two names: text written through either field is what the other shows.
        priceText = amountPayableText;
        promoCodeText = (TextView) findViewById(R.id.promo_code_text);
        planViewOne = findViewById(R.id.plan_view_one);
        planViewTwo = findViewById(R.id.plan_view_two);
        CheckBox vrCheckBox = (CheckBox) findViewById(R.id.vr_check_box);
        // Each tick re-prices with the new VR choice; before formattedPlotArea is set the refresh
        // does nothing, so the choice only counts at the next refresh or order.
        vrCheckBox.setOnCheckedChangeListener((button, checked) -> {
            vrSelected = checked;
            planViewer.refresh();
        });
        // All five buttons share the onClick below, which tells them apart by view id.
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.change_address_text).setOnClickListener(this);
        promoCodeText.setOnClickListener(this);
        findViewById(R.id.add_images_button).setOnClickListener(this);
        findViewById(R.id.request_button).setOnClickListener(this);

        // Without extras every field keeps its default: serviceRequestId 0, the strings null and
        // the booleans false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            serviceRequestId = extras.getLong("serviceRequestId");
            sourceActivity = extras.getString("status");
            serviceType = extras.getString("type");
            bundleType = extras.getString("bundleType");
            hideEstimate = extras.getBoolean("hideEstimate", false);
            vrOnly = extras.getBoolean("vrOnly", false);
            designCategory = extras.getString("designCategory");
        }
        // Both requests are started together and nothing orders their replies, so either may
        // arrive first.
        loadDesign();
        loadPaidServices();
    }

    /** Fetches the design; ExperienceThreeDPlanResponseListener shows it and asks for the price. */
    public final void loadDesign() {
        // Offline, the method returns before the loader is shown, so no loader is left on screen.
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        loaderView.showUtecLoader(this);
        try {
            DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext())
                    .getDesignRequestDetail(serviceRequestId, new ExperienceThreeDPlanResponseListener(this));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Asks which services of this design are paid for already (ThreeDPlanPaidServicesListener). */
    public final void loadPaidServices() {
        // Unlike loadDesign this shows no loader, so its catch has none to dismiss.
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        try {
            PricingServiceCommunicator.getOrCreate(getApplicationContext())
                    .fetchPaidServices(serviceRequestId, new ThreeDPlanPaidServicesListener(this));
        } catch (RestError e) {
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * Asks for the price of the 3D design of a plot of plotArea square feet; PricingResponseListener
     * shows it.
     */
    public final void fetchDesignPrice(String primaryType, String plotArea, String builtUp, String category,
                                       String secondaryType, boolean withVr, String floors) {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        loaderView.showUtecLoader(this);
        PromocodeDetailsRequest request = new PromocodeDetailsRequest();
        // With VR the stage is the primary type plus "_VR", e.g. "T" becomes "T_VR".
        request.setPresentServiceReqStage(withVr ? primaryType + "_VR" : primaryType);
        request.setTotalMetric(plotArea);
        // Reads the areaUnit field rather than a parameter, so the unit stays "sqft" unless that
        // field is changed.
        request.setMetricUnit(AppPreferences.rateKeyForUnit(areaUnit));
        request.setPromoCodeId(promoCodeId);
        request.setLastCompletedServiceStage(secondaryType);
        request.setPincode(AppPreferences.getPlotPinCode(this));
        request.setFloorCount(floors);
        request.setSrId(String.valueOf(serviceRequestId));
        try {
            PricingServiceCommunicator.getOrCreate(getApplicationContext())
                    .fetchOrderDetails(request, new PricingResponseListener(this, promoApplied));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * Shows the plan in the summary. With a promo code available the promo line invites the user
     * to apply one.
     */
    public final void updatePlanDetails(String plan, String price, String discount, String name, String type,
                                        boolean promoAvailable, String details) {
        selectedPlan = plan;
        planPrice = price;
        planDiscount = discount;
        planName = name;
        planType = type;
        planDetails = details;
        // A null or empty name leaves the title already shown in place.
        if (!TextUtils.isEmpty(name)) {
            planNameText.setText(name);
        }
        // Visible when a code is available or one was applied; available false with applied true
        // still shows the line, with the applied code's text.
        promoCodeText.setVisibility(promoAvailable || promoApplied ? View.VISIBLE : View.GONE);
        // Only an unapplied offer overwrites the text, so an applied code's line survives later
        // price replies.
        if (promoAvailable && !promoApplied) {
            promoCodeText.setText(getString(R.string.apply_promocode));
        }
    }

    /** Raises the 3D request; ThreeDPlanRequestListener then goes on to the order. */
    public final void requestThreeDDesign() {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // The address sent is whatever the view shows at this moment, and it is also kept in the
        // address field.
        address = addressText.getText().toString();
        Design2DTo3DRequest request = new Design2DTo3DRequest();
        request.setServiceRequestId(serviceRequestId);
        request.setPlanName(planName);
        request.setHouseDesignRequestType("UTECH");
        request.setHouseDesignRequestStage("3D");
        request.setBundleType(bundleType);
        request.setHouseDetails(new HouseDetails(floorCount, budget, null));
        DesignPlotDetails plotDetails = new DesignPlotDetails();
        plotDetails.setPlotAddress(address);
        plotDetails.setPlotArea(formattedPlotArea);
        request.setPlotDetails(plotDetails);
        request.setPurposeOfHomeBuilding(purpose);
        // A copy, so later uploads do not change the list inside this request.
        request.setRccImagesUrls(new ArrayList<>(s3UploadList));
        String pincode = AppPreferences.getPlotPinCode(this);
        // Set only when a stored pincode is non-empty and all digits, so letters never reach
        // Long.valueOf; "123456" is sent, "12A" is left out.
        if (!TextUtils.isEmpty(pincode) && TextUtils.isDigitsOnly(pincode)) {
            request.setPincode(Long.valueOf(pincode));
        }
        // The loader appears only after the request is built, so the offline return above leaves
        // none showing.
        loaderView.showUtecLoader(this);
        try {
            DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext())
                    .post2DTo3DDesign(request, new ThreeDPlanRequestListener(this));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * Saves the order of the raised request; SaveOrderResponseListener starts the payment, or
     * completes the order when there is nothing to pay.
     */
    public final void openDesignFlow(long requestId, String name, String plotAddress, String houseBudget,
                                     String sourceOfFunds, String purposeOfHouse, String unit) {
        // Stored before the call, so they hold these values whether or not the save succeeds.
        orderServiceRequestId = requestId;
        orderAmount = amountPayable;
        SaveOrderDetailsRequest request = new SaveOrderDetailsRequest();
        request.setServiceRequestId(requestId);
        // The VR choice at this moment decides the stage, built the same way as in
        // fetchDesignPrice.
        request.setPresentServiceReqStage(vrSelected ? primaryDesignType + "_VR" : primaryDesignType);
        request.setTotalMetric(formattedPlotArea);
        // Here the unit comes from the caller, not from areaUnit.
        request.setMetricUnit(AppPreferences.rateKeyForUnit(unit));
        request.setPromoCodeId(promoCodeId);
        request.setLastCompletedServiceStage(secondaryDesignType);
        request.setPincode(AppPreferences.getPlotPinCode(this));
        // A null floor count is left unset rather than passed on.
        if (floorCount != null) {
            request.setFloorCount(floorCount);
        }
        loaderView.showUtecLoader(this);
        try {
            PricingServiceCommunicator.getOrCreate(getApplicationContext())
                    .saveOrderDetails(request, new SaveOrderResponseListener(this, requestId));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Goes on to book the VR walk-through of the raised request. */
    public final void openVrFlow() {
        Intent intent = new Intent(this, ScheduleVRVisitNewActivity.class);
        intent.putExtra("serviceRequestId", serviceRequestId);
        intent.putExtra("bundleType", bundleType);
        intent.putExtra("RESIDENTIAL_ADDRESS", addressText.getText().toString());
        startActivity(intent);
        // Finishing right after the start takes this screen off the back stack, so back from the
        // booking does not return here.
        finish();
    }

    /** Tells the user the 3D design is on its way; the dialog leads back home. */
    public final void completeOrder() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_three_d_plan_requested);
        // Not cancelable: back and taps outside do not close it, so the OK button's listener is
        // the only way out.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.ok_button).setOnClickListener(new ThreeDPlanDialogClickListener(this, dialog));
        dialog.show();
    }

    /** Picks a reference photo to send with the request. */
    public final void pickReferenceImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The picked item's Uri comes back in onActivityResult under REQUEST_REFERENCE_IMAGE.
        startActivityForResult(intent, REQUEST_REFERENCE_IMAGE);
    }

    /** Asks where to put the photo; ExperienceThreeDPlanProfileUploadListener then sends it. */
    public final void uploadReferenceImage(File file) {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // Overwritten on each upload, so it names only the latest photo.
        imagePath = file.getAbsolutePath();
        selectedImages.add(imagePath);
        List<TrackerRequest> fileObjects = new ArrayList<>();
        fileObjects.add(new TrackerRequest(Uri.fromFile(file).toString(), "jpg"));
        UpdateProfileImageRequest request = new UpdateProfileImageRequest();
        request.setFileObjects(fileObjects);
        try {
            DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext())
                    .post2DTo3DDesignUpload(request, new ExperienceThreeDPlanProfileUploadListener(this, file));
        } catch (RestError e) {
            // No loader was shown for uploads, so only the toast is needed here.
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks from any view not listed below are ignored.
        int id = view.getId();
        if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.change_address_text) {
            Intent intent = new Intent(this, GlobalAddressChangeActivity.class);
            intent.putExtra("status", "ExperienceThreeDPlanDetailActivity");
            intent.putExtra("type", serviceType);
            intent.putExtra("serviceRequestId", serviceRequestId);
            startActivity(intent);
        } else if (id == R.id.promo_code_text) {
            Intent intent = new Intent(this, HomePlanPromoCodeListActivity.class);
            intent.putExtra("type", "3D Plan");
            // The extra is null if no price has set totalAmount yet.
            intent.putExtra("amount", totalAmount);
            startActivityForResult(intent, REQUEST_PROMO_CODE);
        } else if (id == R.id.add_images_button) {
            pickReferenceImage();
        } else if (id == R.id.request_button) {
            requestThreeDDesign();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The address may have changed meanwhile; the price follows it.
        if (designDetail != null && !hideEstimate) {
            // Posted rather than run at once, so the refresh runs after onResume returns; with
            // hideEstimate set no resume refresh happens.
            new Handler(Looper.getMainLooper()).post(new ExperienceThreeDPlanRefreshTask(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data stop here for all three request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PROMO_CODE) {
            promoCodeId = data.getStringExtra("promoCodeId");
            // A null id leaves promoCode empty, so the line then shows only a space and the
            // applied label.
            promoCode = promoCodeId != null ? promoCodeId : "";
            promoCodeText.setText(promoCode + " " + getString(R.string.dl_applied));
            promoApplied = true;
            // Re-prices with the new promo code id, which fetchDesignPrice reads from the field.
            planViewer.refresh();
        } else if (requestCode == REQUEST_REFERENCE_IMAGE && data.getData() != null) {
            String path = PathUtil.getFilePath(this, data.getData());
            // When no path is found for the picked Uri, nothing is uploaded.
            if (path != null) {
                uploadReferenceImage(new File(path));
            }
        } else if (requestCode == REQUEST_PAYMENT) {
            // A missing retry extra means the payment went through.
            paymentDetails = data.getIntExtra("retry", 0);
            // 0, also what a missing extra gives, completes the order; any other value, e.g. 1, is
            // only kept in paymentDetails.
            if (paymentDetails == 0) {
                completeOrder();
            }
        }
    }

    /** Reads the price again with the values last used. */
    public final class PriceRefresher {
        /**
         * Reuses the activity's current field values, so changing vrSelected or promoCodeId first
         * and then calling this prices the new choice.
         */
        public void refresh() {
            // Refreshes asked for before the plot area is known are dropped, not queued.
            if (formattedPlotArea != null) {
                fetchDesignPrice(primaryDesignType, formattedPlotArea, builtUpArea, designCategory,
                        secondaryDesignType, vrSelected, floorCount);
            }
        }
    }
}
