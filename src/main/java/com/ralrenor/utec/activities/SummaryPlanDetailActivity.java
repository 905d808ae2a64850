/*
 * onCreate reads the extras, asks for the order amounts at once and, when images were picked,
 * starts one storage-link request per image. The link listeners then fill selectedImages,
 * sketchUploads and the other upload lists kept here. Pay calls saveOrder, which depends on
 * serviceRequestId. When the id is empty, the request is raised first; handlePlanResponse stores
 * the returned id and calls saveOrder again, so the order is saved only once an id exists. A save
 * that cannot be sent, or a retry confirmed on the failure screen, loops back through saveOrder.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.SummaryPlanDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadSketch;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.TrackerRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.Design2DTo3DRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.SketchTo2DDesignRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.UpdateProfileImageRequest;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utec.threed.payment_flow.ThreedPaymentFailureActivity;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Price summary of a plan request before payment ("type" is the plan, "summary_plan_details" its
 * details, "selectImage" the picked images): the order amounts with tax and any promo code
 * (SummaryPromoResponseListener). Each picked image gets a storage link and goes up there
 * (SketchImageUploadListener for hand-drawn sketches, 7 for 2D plans), which the lists below
 * collect. Pay raises the request with them (a 2D sketch request, or a 2D-to-3D one), whose reply
 * gives the request id; then it saves the order and starts the payment
 * (SummaryPlanOrderResponseListener). A draft opened again brings its "serviceRequestId".
 */
public class SummaryPlanDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = SummaryPlanDetailActivity.class.getSimpleName();

    /**
     * Shown while the amounts, the raised request or the order save are pending. After onCreate,
     * all four loader fields hold this one view.
     */
    public UtecLoaderView loader;
    /** The same loader under the names the upload and order listeners use. */
    public UtecLoaderView loaderHelper;
    public UtecLoaderView loaderView;
    public UtecLoaderView mLoaderViewPlanDetail;
    public SwipeRefreshLayout refreshView;

    public TextView areaText;
    public TextView ratePerSqUnitText;
    public TextView totalAmountText;
    public TextView netAmountText;
    public TextView discountPercentText;
    public TextView taxAmountText;
    public TextView discountAppliedText;
    public TextView payableAmountText;
    public TextView promoCodeText;
    public View discountLayout;
    public View amountDetailsLayout;
    public View errorLayout;

    public String planType;
    public String planName;
    public String requestType;
    /**
     * Sent as the metric unit for both amounts and order. It comes from "PlotAreaDim", with an
     * empty string when that extra is absent.
     */
    public String areaUnit = "";
    public String cgstPercent;
    public String sgstPercent;
    public String igstPercent;
    public String totalAmount;
    public String payableAmount;
    public String promoCode = "";
    /**
     * Sent with the amounts only when fetchOrderDetails is asked to apply a promo, and always sent
     * with saveOrder.
     */
    public String promoCodeId;
    public boolean promoCodeAvailable;
    public String selectedPlan;
    public String planCost;
    public String totalCost;
    public String plotArea;
    public String builtUpArea;
    /**
     * Id of the raised request. When it is empty or null, Pay must raise the request before the
     * order can be saved. When set, it must hold a whole number, because saveOrder parses it as a
     * long.
     */
    public String serviceRequestId;
    public SummaryPlanDetails summaryPlanDetails;

    /** Amount and request type as PaymentHelper.startPayment takes them. */
    public String paymentDescription;
    public String transactionId;
    public int paymentAmount;

    public String planId;
    public String leadId;
    public String documentType;
    public String uploadPath;
    public String sketchUploadPath;
    public String roughUploadId;
    public String selectedImageName;
    /**
     * Files whose upload was started. SketchImageUploadListener clears this list after it queues
     * an upload.
     */
    public final List<File> selectedImages = new ArrayList<>();
    public final List<File> selectedImageFiles = new ArrayList<>();
    public final List<File> pendingImages = new ArrayList<>();
    public final List<File> imageList = new ArrayList<>();
    public final List<String> uploadedImageNames = new ArrayList<>();
    /**
     * Keys (the picked URI strings) already added to sketchUploads, so a repeated link reply does
     * not add the same sketch twice.
     */
    public final List<String> uploadedImageKeys = new ArrayList<>();
    public final List<String> uploadedImagePaths = new ArrayList<>();
    public final List<Object> s3UploadItems = new ArrayList<>();
    /**
     * Sent as the 2D image URLs when a 2D plan is raised.
     */
    public final List<Object> s3UploadList = new ArrayList<>();
    public final List<Object> uploadRoughList = new ArrayList<>();
    public final List<Object> roughUploadList = new ArrayList<>();
    public final List<Object> roughUploads = new ArrayList<>();
    /**
     * Sketch entries sent as the sketch URLs when a hand-drawn plan is raised.
     */
    public final List<S3DataUploadSketch> sketchUploads = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_plan_detail);
        loader = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        // The aliases are set once here, so any listener that dismisses one of them dismisses the
        // same view.
        loaderHelper = loader;
        loaderView = loader;
        mLoaderViewPlanDetail = loader;
        refreshView = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        areaText = (TextView) findViewById(R.id.area_text);
        ratePerSqUnitText = (TextView) findViewById(R.id.rate_per_sq_unit_text);
        totalAmountText = (TextView) findViewById(R.id.total_amount_text);
        netAmountText = (TextView) findViewById(R.id.net_amount_text);
        discountPercentText = (TextView) findViewById(R.id.discount_percent_text);
        taxAmountText = (TextView) findViewById(R.id.tax_amount_text);
        discountAppliedText = (TextView) findViewById(R.id.discount_applied_text);
        payableAmountText = (TextView) findViewById(R.id.payable_amount_text);
        promoCodeText = (TextView) findViewById(R.id.promo_code_text);
        discountLayout = findViewById(R.id.discount_layout);
        amountDetailsLayout = findViewById(R.id.amount_details_layout);
        errorLayout = findViewById(R.id.error_layout);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.pay_button).setOnClickListener(this);
        // A pull refresh asks for the amounts again without the promo. SummaryPlanRefreshRunnable
        // is posted to the refresh view, so it runs after this callback returns.
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchOrderDetails(false);
                refreshView.post(new SummaryPlanRefreshRunnable(SummaryPlanDetailActivity.this));
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            planType = extras.getString("type");
            serviceRequestId = extras.getString("serviceRequestId");
            plotArea = extras.getString("plotArea");
            // The empty default keeps areaUnit non-null when the extra is missing.
            areaUnit = extras.getString("PlotAreaDim", "");
            summaryPlanDetails = extras.getParcelable("summary_plan_details");
        }
        // planName starts as the plan type; updatePlanSummary may change planType later but never
        // changes planName.
        planName = planType;
        // The amounts are requested before any image upload starts.
        fetchOrderDetails(false);
        // Without a "selectImage" list, no upload happens.
        if (extras != null && extras.getStringArrayList("selectImage") != null) {
            uploadPickedImages(extras.getStringArrayList("selectImage"));
        }
    }

    /** Asks a storage link for each picked image (a URI); the link's listener records it and uploads the image. */
    public final void uploadPickedImages(List<String> uris) {
        for (String path : uris) {
            // Each URI is resolved to a file path for the later upload. The URI string itself
            // serves as the image key and as the file entry in the request.
            File file = new File(PathUtil.getFilePath(this, Uri.parse(path)));
            selectedImages.add(file);
            List<TrackerRequest> fileObjects = new ArrayList<>();
            fileObjects.add(new TrackerRequest(path, "jpg"));
            UpdateProfileImageRequest request = new UpdateProfileImageRequest(fileObjects);
            try {
                // Only the exact type "Hand drawn plan" takes the sketch route, and
                // sketchUploadPath ends up holding the last picked URI. Every other type, null
                // included, goes the 2D route with documentType set to it.
                if ("Hand drawn plan".equals(planType)) {
                    sketchUploadPath = path;
                    request.setEndPoint("");
                    DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext())
                            .postSketchTo2DDesignDefaultEndpoint(request, new SketchImageUploadListener(this, file, path));
                } else {
                    documentType = planType;
                    DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext())
                            .post2DTo3DDesignUpload(request, new TwoDPlanImageUploadListener(this, file, path));
                }
            } catch (RestError e) {
                // A failed request for one image shows the error, and the loop moves on to the
                // next image.
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Raises the request with the uploaded images: a hand-drawn plan as a 2D sketch request
     * (SketchTo2DDesignResponseListener), a 2D plan as a 2D-to-3D one (UploadSummaryListener).
     */
    public final void raiseRequest() {
        // This loader is dismissed by SketchTo2DDesignResponseListener, or below if sending fails.
        loaderView.showUtecLoader(this);
        try {
            if ("Hand drawn plan".equals(planType)) {
                SketchTo2DDesignRequest request = new SketchTo2DDesignRequest();
                request.setPlatformId(2);
                // summaryPlanDetails comes from the "summary_plan_details" extra; if that extra is
                // missing, these calls throw a NullPointerException.
                request.setPlanName(summaryPlanDetails.getPlanName());
                request.setHouseDesignRequestType("CUSTOM");
                request.setHouseDesignRequestStage("2D");
                request.setHouseDetails(new HouseDetails(summaryPlanDetails.getFloors(), summaryPlanDetails.getHouseBudget(), summaryPlanDetails.getRooms()));
                // Sends the sketches recorded so far, so an image whose link reply has not arrived
                // yet is left out.
                request.setSketchesUrls(sketchUploads);
                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext())
                        .postSketchTo2DDesign(request, new SketchTo2DDesignResponseListener(this));
            } else {
                Design2DTo3DRequest request = new Design2DTo3DRequest();
                request.setPlatformId(2);
                request.setPlanName(summaryPlanDetails.getPlanName());
                request.setHouseDesignRequestType("CUSTOM");
                request.setHouseDesignRequestStage("3D");
                request.setHouseDetails(new HouseDetails(summaryPlanDetails.getFloors(), summaryPlanDetails.getHouseBudget(), summaryPlanDetails.getRooms()));
                // The raw cast lets the Object list be passed where a typed list is expected.
                request.setDesign2dImagesUrls((List) s3UploadList);
                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext())
                        .post2DTo3DDesign(request, new UploadSummaryListener(this));
            }
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Asks for the order amounts; with applyPromo the chosen promo code is checked too. */
    public final void fetchOrderDetails(boolean applyPromo) {
        // With no network, nothing is sent and the loader is not shown.
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        PromocodeDetailsRequest request = new PromocodeDetailsRequest();
        request.srId = serviceRequestId;
        request.totalMetric = plotArea;
        request.metricUnit = areaUnit;
        // Passing null leaves the promo out, so a plain fetch never carries a previously chosen
        // code.
        request.promoCodeId = applyPromo ? promoCodeId : null;
        loader.showUtecLoader(this);
        try {
            PricingServiceCommunicator.getOrCreate(getApplicationContext()).fetchOrderDetails(request, new SummaryPromoResponseListener(this, applyPromo));
        } catch (RestError e) {
            loader.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Shows the summary again once promo codes turn out to be available. */
    public final void updatePlanSummary(String plan, String cost, String total, String area, String builtUp, boolean promoAvailable, String type) {
        selectedPlan = plan;
        planCost = cost;
        totalCost = total;
        plotArea = area;
        builtUpArea = builtUp;
        promoCodeAvailable = promoAvailable;
        planType = type;
        // Only the promo code entry's visibility changes here; the amount text views are not
        // updated.
        promoCodeText.setVisibility(promoAvailable ? View.VISIBLE : View.GONE);
    }

    public final void saveOrder() {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // With no request id yet, the request is raised first, and its reply calls saveOrder again
        // once the id is set.
        if (TextUtils.isEmpty(serviceRequestId)) {
            raiseRequest();
            return;
        }
        // The id is trimmed, then parsed: for example, " 1234 " gives 1234. A non-numeric id
        // throws a NumberFormatException, which this method does not catch.
        long orderId = Long.parseLong(serviceRequestId.trim());
        SaveOrderDetailsRequest request = new SaveOrderDetailsRequest();
        request.serviceRequestId = orderId;
        request.totalMetric = plotArea;
        request.metricUnit = areaUnit;
        request.promoCodeId = promoCodeId;
        // The payable amount is copied into paymentDescription for the payment step; it stays null
        // until payableAmount has been set.
        paymentDescription = payableAmount;
        loaderView.showUtecLoader(this);
        try {
            PricingServiceCommunicator.getOrCreate(getApplicationContext()).saveOrderDetails(request, new SummaryPlanOrderResponseListener(this, orderId));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            // A save that cannot be sent goes straight to the failure screen.
            handlePaymentFailure();
        }
    }

    /** The order could not be paid for: the failure screen offers a retry (request 9443). */
    public final void handlePaymentFailure() {
        Intent intent = new Intent(this, ThreedPaymentFailureActivity.class);
        intent.putExtra("retry", paymentAmount);
        // Request code 9443 is matched in onActivityResult to retry the save.
        startActivityForResult(intent, 9443);
    }

    /** The raised request's reply: its id is the one the order is saved for. */
    public final void handlePlanResponse(RestResponse response, int step) {
        // Both raise routes end here, because handleUploadResponse also forwards its reply, and
        // the reply is cast to SketchTo2DDesignResponse. The step argument is not read.
        if (!reportIfFailed(response)) {
            serviceRequestId = String.valueOf(((SketchTo2DDesignResponse) response).getResult().getServiceRequestId());
            saveOrder();
        }
    }

    public final void handleResponse(RestResponse response) {
        // Only reports a failure; a success changes nothing.
        reportIfFailed(response);
    }

    public final void handleUploadResponse(RestResponse response) {
        handlePlanResponse(response, 3);
    }

    public final void handlePlanDetailResponse(RestResponse response, File file, String name) {
        // Adds the name on success; file is not read.
        if (!reportIfFailed(response)) {
            uploadedImageNames.add(name);
        }
    }

    public final void handleFileResponse(RestResponse response, File file, String fileName) {
        // Adds the file's path on success; fileName is not read.
        if (!reportIfFailed(response)) {
            uploadedImagePaths.add(file.getPath());
        }
    }

    /** True, with a message, when the reply is missing or not a success. */
    public final boolean reportIfFailed(RestResponse response) {
        // The status match ignores case. A null reply, or any other status such as "FAILURE",
        // counts as failed.
        if (response == null || !"success".equalsIgnoreCase(response.getStatus())) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed retry that carries data saves again. It takes the amount returned, or
        // keeps the current one when the extra is missing.
        if (requestCode == 9443 && resultCode == RESULT_OK && data != null) {
            paymentAmount = data.getIntExtra("retry", paymentAmount);
            saveOrder();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
        } else if (v.getId() == R.id.pay_button) {
            // Pay goes through saveOrder, which raises the request first when no id exists.
            saveOrder();
        }
    }
}
