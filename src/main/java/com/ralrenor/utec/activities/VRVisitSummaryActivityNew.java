/*
 * Shows the price of a booked VR visit and leads on to payment. onCreate reads the booking from
 * the extras, then starts the price request and, when a request id exists, the paid-services
 * request; both use the same loader. Pay saves the order for an existing request, or first raises
 * the visit while the id is still 0. serviceRequestId is the shared state that decides the path:
 * updateServiceRequestId and proceedToPayment overwrite it, so after a non-zero id is stored, the
 * next pay click goes straight to the payment.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetUBSStoreVRRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Summary of a VR visit booking before payment: the visit's price with tax and any promo code
 * (VisitSummaryResponseListener), whether the user already paid for the services
 * (PaymentDetailsListener), and pay, which saves the order and opens the payment
 * (ServiceRequestPaymentListener); a booking without a request yet first raises the store visit
 * (VrServiceResponseListener), which goes on to the payment. The booking comes in the extras ("serviceRequestId",
 * "bundleType", "visitDate", "timeSlot", "storeId", "plotArea", "areaUnit").
 */
public class VRVisitSummaryActivityNew extends BaseActivity implements View.OnClickListener {
    public static final String TAG = VRVisitSummaryActivityNew.class.getSimpleName();

    public Context context;
    public UtecLoaderView loaderView;
    /** The same loader under the name the payment listener uses. */
    public UtecLoaderView loader;
    public View progressLayout;
    public Dialog dialog;
    public Dialog exitDialog;
    public int errorRetryCount;
    public SharedPreferencesHelper userProfile;
    /**
     * An inner class bound to this activity, so each refresh reads the current area, unit and
     * promo flag rather than the values at creation.
     */
    public final SummaryRefresher summaryRefresher = new SummaryRefresher();

    public TextView totalMetricText;
    public TextView ratePerUnitText;
    public TextView totalAmountText;
    public TextView netAmountText;
    public TextView discountPercentText;
    public TextView taxAmountText;
    public TextView discountAppliedText;
    public TextView amountPayableText;
    public TextView applyPromoText;
    public TextView amountText;
    public View discountLayout;
    public View discountRow;
    public View payNowButton;
    public View paymentSummaryView;
    /**
     * Unit text shown after the area; it is "" rather than null when no unit came in.
     */
    public String totalMetricSuffix = "";
    public String cgstText;
    public String sgstText;
    public String totalAmountValue;
    public String amountPayableValue;
    public String promocode = "";
    /**
     * Passed as promoApplied on refresh, so a refreshed price still checks the promo code once one
     * is set.
     */
    public boolean hasPromoCode;

    /**
     * 0 means no service request exists yet; onClick uses it to choose between raising the visit
     * and saving the order.
     */
    public long serviceRequestId;
    public boolean fromBundle;
    public String bundleType;
    public String serviceType = "VR_VISIT";
    public String serviceName = "VR";
    public String serviceAmount;
    public String visitDate;
    public String visitTime;
    public String storeId;
    public String selectedDesign;
    public long designId;
    public String designName;
    public String plotArea;
    public String areaUnit;
    public String requestType = "VR_VISIT";
    public final List<String> paidServices = new ArrayList<>();
    public boolean allServicesPaid;

    /** Amount and retry count as PaymentHelper.startPayment takes them. */
    public String paymentInfo;
    public int paymentOptions;
    public String transactionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_visit_summary_new);
        context = this;
        userProfile = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        // loader and loaderView are one view, so a show through one name and a dismiss through the
        // other still balance.
        loader = loaderView;
        progressLayout = findViewById(R.id.progress_layout);
        totalMetricText = (TextView) findViewById(R.id.total_metric_text);
        ratePerUnitText = (TextView) findViewById(R.id.rate_per_unit_text);
        totalAmountText = (TextView) findViewById(R.id.total_amount_text);
        // Both names point to the same TextView.
        amountText = totalAmountText;
        netAmountText = (TextView) findViewById(R.id.net_amount_text);
        discountPercentText = (TextView) findViewById(R.id.discount_percent_text);
        taxAmountText = (TextView) findViewById(R.id.tax_amount_text);
        discountAppliedText = (TextView) findViewById(R.id.discount_applied_text);
        amountPayableText = (TextView) findViewById(R.id.amount_payable_text);
        applyPromoText = (TextView) findViewById(R.id.apply_promo_text);
        discountLayout = findViewById(R.id.discount_layout);
        discountRow = findViewById(R.id.discount_row);
        payNowButton = findViewById(R.id.pay_now_button);
        paymentSummaryView = findViewById(R.id.payment_summary_layout);
        payNowButton.setOnClickListener(this);
        findViewById(R.id.back_button).setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        // Without extras, every booking field keeps its default: the id stays 0 and the strings
        // stay null, so pay goes to raiseVrVisit with a null date, slot and store.
        if (extras != null) {
            serviceRequestId = extras.getLong("serviceRequestId", 0L);
            bundleType = extras.getString("bundleType");
            fromBundle = extras.getBoolean("fromBundle", false);
            visitDate = extras.getString("visitDate");
            visitTime = extras.getString("timeSlot");
            storeId = extras.getString("storeId");
            plotArea = extras.getString("plotArea");
            areaUnit = extras.getString("areaUnit");
        }
        // For example, areaUnit "sqft" gives the suffix "sqft", and a missing unit gives "".
        totalMetricSuffix = areaUnit == null ? "" : areaUnit;
        // The first price load never applies a promo; selectedDesign, designId and designName are
        // still unset at this point.
        loadPricingDetails(selectedDesign, designId, designName, plotArea, areaUnit, false, requestType);
        // Starts right after the price request without waiting for it, so the two replies can
        // arrive in either order.
        loadPaidServices();
    }

    /** Asks which services of the request are paid already; those hide the payment. */
    public final void loadPaidServices() {
        // Skipped when there is no request yet, since there is nothing paid to look up.
        if (serviceRequestId == 0 || !NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        loaderView.showUtecLoader(this);
        try {
            // On RestError the loader is taken down here, because no listener will run to do it.
            PricingServiceCommunicator.getOrCreate(getApplicationContext()).fetchPaidServices(serviceRequestId, new PaymentDetailsListener(this));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Raises the store visit for the booked date, slot and store; its reply goes on to the payment. */
    public final void raiseVrVisit() {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // Built only from the booked date, slot and store and the request type.
        GetUBSStoreVRRequest request = new GetUBSStoreVRRequest();
        request.setVrServiceVisitDate(visitDate);
        request.setVrServiceVisitTime(visitTime);
        request.setStoreResourcePath(storeId);
        request.setHouseDesignRequestType(requestType);
        // No loader here: the reply's listener takes no loader down, and the payment raises its own.
        try {
            DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).scheduleUbsStoreVrVisit(request, new VrServiceResponseListener(this));
        } catch (RestError e) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Asks for the visit's price; promoApplied also checks the chosen promo code. */
    public final void loadPricingDetails(String design, long id, String name, String area, String unit, boolean promoApplied, String type) {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        PromocodeDetailsRequest request = new PromocodeDetailsRequest();
        // srId is the id as text, so a booking without a request sends "0".
        request.totalMetric = area;
        request.metricUnit = unit;
        request.srId = String.valueOf(serviceRequestId);
        request.presentServiceReqStage = type;
        // Shown only after the network check passes, so an offline return leaves no loader up.
        loaderView.showUtecLoader(this);
        try {
            // promoApplied is handed to the listener; the request itself carries no promo flag.
            PricingServiceCommunicator.getOrCreate(getApplicationContext()).fetchOrderDetails(request, new VisitSummaryResponseListener(this, promoApplied));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public final void updateServiceRequestId(long id) {
        // Once this is non-zero, the next pay click goes to proceedToPayment instead of raising
        // another visit.
        serviceRequestId = id;
    }

    /** Saves the order for the request; the payment follows in ServiceRequestPaymentListener. */
    public final void proceedToPayment(long requestId, String amount, String type, String name, String date, String time, String store) {
        // Stored before the save, so the activity and the listener work on the same request id.
        serviceRequestId = requestId;
        // The payable amount wins when it is set; otherwise the amount passed in is used. From the
        // pay button that is totalAmountValue, so with amountPayableValue "1180" and
        // totalAmountValue "1000", paymentInfo becomes "1180".
        paymentInfo = amountPayableValue != null ? amountPayableValue : amount;
        SaveOrderDetailsRequest request = new SaveOrderDetailsRequest();
        request.serviceRequestId = requestId;
        request.presentServiceReqStage = type;
        // Area and unit come from the booking extras, not from the method's arguments.
        request.totalMetric = plotArea;
        request.metricUnit = areaUnit;
        loader.showUtecLoader(this);
        try {
            // The listener receives the request id along with the activity.
            PricingServiceCommunicator.getOrCreate(getApplicationContext()).saveOrderDetails(request, new ServiceRequestPaymentListener(this, requestId));
        } catch (RestError e) {
            loader.dismissUtecLoader(this);
            showRequestStatus();
        }
    }

    /** The visit is booked with nothing to pay. */
    public final void showRequestStatus() {
        openRequestSuccess();
    }

    public final void openRequestSuccess() {
        // Returns to the main screen with confirm_flag "2". If MainActivity is already in the
        // task, CLEAR_TOP removes the screens above it, and finish removes this one as well.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("confirm_flag", "2");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /** Opens the request's detail, where the visit's suggestions are listed. */
    public final void openSuggestionActivity(long visitId) {
        Intent intent = new Intent(this, MyDesignDetailActivity.class);
        // The id goes in under "serviceRequestId", the same key this screen reads from its own
        // extras.
        intent.putExtra("serviceRequestId", visitId);
        startActivity(intent);
    }

    public final void onVisitClick(long visitId) {
        openSuggestionActivity(visitId);
    }

    @Override
    public void onClick(View v) {
        // Checked in order: back first, then pay with no request yet, then pay for an existing
        // request.
        if (v.getId() == R.id.back_button) {
            finish();
        } else if (v.getId() == R.id.pay_now_button && serviceRequestId == 0) {
            raiseVrVisit();
        } else if (v.getId() == R.id.pay_now_button) {
            proceedToPayment(serviceRequestId, totalAmountValue, serviceType, serviceName, visitDate, visitTime, storeId);
        }
    }

    /** Reads the price again (VrVisitSummaryRefreshTask). */
    public final class SummaryRefresher {
        public void refresh() {
            // Takes the same path as the first load, but passes the current promo flag instead of
            // false.
            loadPricingDetails(selectedDesign, designId, designName, plotArea, areaUnit, hasPromoCode, requestType);
        }
    }
}
