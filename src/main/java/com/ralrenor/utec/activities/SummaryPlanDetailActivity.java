package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utec.threed.payment_flow.ThreedPaymentFailureActivity;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Price summary of a plan request before payment ("type" is the plan, "serviceRequestId" the
 * request): the order amounts with tax and any promo code (SummaryPromoResponseListener), then pay
 * saves the order and starts the payment (SummaryPlanOrderResponseListener). The images the user
 * picked for the request are uploaded to their storage links, and the lists below collect what
 * went up.
 */
public class SummaryPlanDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = SummaryPlanDetailActivity.class.getSimpleName();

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
    public String areaUnit = "";
    public String cgstPercent;
    public String sgstPercent;
    public String igstPercent;
    public String totalAmount;
    public String payableAmount;
    public String promoCode = "";
    public String promoCodeId;
    public boolean promoCodeAvailable;
    public String selectedPlan;
    public String planCost;
    public String totalCost;
    public String plotArea;
    public String builtUpArea;
    public String serviceRequestId;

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
    public final List<File> selectedImages = new ArrayList<>();
    public final List<File> selectedImageFiles = new ArrayList<>();
    public final List<File> pendingImages = new ArrayList<>();
    public final List<File> imageList = new ArrayList<>();
    public final List<String> uploadedImageNames = new ArrayList<>();
    public final List<String> uploadedImageKeys = new ArrayList<>();
    public final List<String> uploadedImagePaths = new ArrayList<>();
    public final List<Object> s3UploadItems = new ArrayList<>();
    public final List<Object> s3UploadList = new ArrayList<>();
    public final List<Object> uploadRoughList = new ArrayList<>();
    public final List<Object> roughUploadList = new ArrayList<>();
    public final List<Object> roughUploads = new ArrayList<>();
    public final List<Object> sketchUploads = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_plan_detail);
        loader = (UtecLoaderView) findViewById(R.id.utec_loader_view);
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
            areaUnit = extras.getString("PlotAreaDim", "");
        }
        planName = planType;
        fetchOrderDetails(false);
    }

    /** Asks for the order amounts; with applyPromo the chosen promo code is checked too. */
    public final void fetchOrderDetails(boolean applyPromo) {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        PromocodeDetailsRequest request = new PromocodeDetailsRequest();
        request.srId = serviceRequestId;
        request.totalMetric = plotArea;
        request.metricUnit = areaUnit;
        request.promoCodeId = applyPromo ? promoCodeId : null;
        loader.showUtecLoader(this);
        try {
            PricingServiceCommunicator.getOrCreate(getApplicationContext()).fetchOrderDetails(request, new SummaryPromoResponseListener(this, applyPromo));
        } catch (RestError e) {
            loader.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), 3);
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
        promoCodeText.setVisibility(promoAvailable ? View.VISIBLE : View.GONE);
    }

    public final void saveOrder() {
        if (TextUtils.isEmpty(serviceRequestId) || !NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        long orderId = Long.parseLong(serviceRequestId.trim());
        SaveOrderDetailsRequest request = new SaveOrderDetailsRequest();
        request.serviceRequestId = orderId;
        request.totalMetric = plotArea;
        request.metricUnit = areaUnit;
        request.promoCodeId = promoCodeId;
        paymentDescription = payableAmount;
        loaderView.showUtecLoader(this);
        try {
            PricingServiceCommunicator.getOrCreate(getApplicationContext()).saveOrderDetails(request, new SummaryPlanOrderResponseListener(this, orderId));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            handlePaymentFailure();
        }
    }

    /** The order could not be paid for: the failure screen offers a retry (request 9443). */
    public final void handlePaymentFailure() {
        Intent intent = new Intent(this, ThreedPaymentFailureActivity.class);
        intent.putExtra("retry", paymentAmount);
        startActivityForResult(intent, 9443);
    }

    public final void handlePlanResponse(RestResponse response, int step) {
        reportIfFailed(response);
    }

    public final void handleResponse(RestResponse response) {
        reportIfFailed(response);
    }

    public final void handleUploadResponse(RestResponse response) {
        reportIfFailed(response);
    }

    public final void handlePlanDetailResponse(RestResponse response, File file, String name) {
        if (!reportIfFailed(response)) {
            uploadedImageNames.add(name);
        }
    }

    public final void handleFileResponse(RestResponse response, File file, String fileName) {
        if (!reportIfFailed(response)) {
            uploadedImagePaths.add(file.getPath());
        }
    }

    /** True, with a message, when the reply is missing or not a success. */
    public final boolean reportIfFailed(RestResponse response) {
        if (response == null || !"success".equalsIgnoreCase(response.getStatus())) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), 3);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
            saveOrder();
        }
    }
}
