/*
 * Shows the area, images and price of a service request and lets the user confirm the order.
 * onCreate binds the views and reads the stage, area, unit, promo code id, pincode and image lists
 * from the intent extras. It then sets up the image carousel and starts two independent requests:
 * one for the order amounts and one for the promo code list. The confirm button sends the same
 * request details to be saved, and a successful save opens a non-cancelable confirmation dialog.
 * All three network calls go through PricingServiceCommunicator with a listener that holds this
 * activity, and each call stops early when NetworkHelper reports no network.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.HomePlanPromoCodeResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects.PromoCodeRequest;
import com.ralrenor.utec.utils.InputValidator;
import com.ralrenor.utec.views.UtecLoaderView;
import com.synnapps.carouselview.CarouselView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Price summary of a service request before it is confirmed: the uploaded images in a carousel
 * (RequestServiceImageLoader), the order amounts with any promo code applied
 * (PromocodeDetailListener), whether promo codes are on offer (ServiceRequestPromocodesResponseListener), and
 * the confirmation (ServiceRequestOrderSaveResponseListener) whose dialog leads home.
 */
public class RequestServicePromocodeActivity extends BaseActivity implements View.OnClickListener {
    public UtecLoaderView loaderHelper;
    public TextView areaValueText;
    public TextView ratePerSqUnitText;
    public TextView totalAmountText;
    public TextView taxAmountText;
    public TextView netAmountText;
    public TextView discountPercentText;
    public TextView discountAppliedText;
    public TextView amountPayableText;
    public View discountLayout;
    public View promocodeLayout;
    public View promocodeErrorView;
    public Dialog promocodeDialog;
    public String totalAmount;

    /** Images from a web address load through Picasso; otherwise names tell PDFs from pictures. */
    public boolean usePicasso;
    public List<String> imageUrls = new ArrayList<>();
    public List<String> imageNames = new ArrayList<>();

    /**
     * Request details read from the intent extras; they are copied unchanged into both the
     * order-details request and the save request.
     */
    public long serviceRequestId;
    public String stage;
    public String lastStage;
    public String plotArea;
    public String metricUnit;
    public String promoCodeId;
    public String pincode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_service_promocode);
        loaderHelper = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        areaValueText = (TextView) findViewById(R.id.area_value_text);
        ratePerSqUnitText = (TextView) findViewById(R.id.rate_per_sq_unit_text);
        totalAmountText = (TextView) findViewById(R.id.total_amount_text);
        taxAmountText = (TextView) findViewById(R.id.tax_amount_text);
        netAmountText = (TextView) findViewById(R.id.net_amount_text);
        discountPercentText = (TextView) findViewById(R.id.discount_percent_text);
        discountAppliedText = (TextView) findViewById(R.id.discount_applied_text);
        amountPayableText = (TextView) findViewById(R.id.amount_payable_text);
        discountLayout = findViewById(R.id.discount_layout);
        promocodeLayout = findViewById(R.id.promocode_layout);
        promocodeErrorView = findViewById(R.id.promocode_error_text);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.confirm_button).setOnClickListener(this);

        // Without extras every field keeps its default: the id stays 0, the strings stay null and
        // both image lists stay empty, so later code still sees non-null lists.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            serviceRequestId = extras.getLong("serviceRequestId", 0L);
            stage = extras.getString("stage");
            lastStage = extras.getString("last_stage");
            plotArea = extras.getString("plot_area");
            metricUnit = extras.getString("metric_unit");
            promoCodeId = extras.getString("promoCodeId");
            pincode = extras.getString("pincode");
            // The null checks keep the empty default lists when an extra is missing, so the
            // isEmpty and size calls below never run on null.
            if (extras.getStringArrayList("image_urls") != null) {
                imageUrls = extras.getStringArrayList("image_urls");
            }
            if (extras.getStringArrayList("image_names") != null) {
                imageNames = extras.getStringArrayList("image_names");
            }
        }
        // Example: a first URL beginning with "http" and no image names gives true; a first entry
        // without "http", any entry in imageNames, or no URLs at all gives false.
        usePicasso = !imageUrls.isEmpty() && imageUrls.get(0).startsWith("http") && imageNames.isEmpty();
        areaValueText.setText(plotArea);

        CarouselView carouselView = (CarouselView) findViewById(R.id.carousel_view);
        carouselView.setImageListener(new RequestServiceImageLoader(this));
        // There is one carousel page per URL, so with no URLs the carousel has no pages.
        carouselView.setPageCount(imageUrls.size());

        // The two fetches run independently: the promo code lookup does not wait for the amounts,
        // and only the amounts request shows the loader.
        fetchOrderDetails();
        fetchPromocodes();
    }

    public final void fetchOrderDetails() {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // Example: with no extras the request carries null stage, area, unit, promo code and
        // pincode, and srId "0".
        PromocodeDetailsRequest request = new PromocodeDetailsRequest();
        request.presentServiceReqStage = stage;
        request.lastCompletedServiceStage = lastStage;
        request.totalMetric = plotArea;
        request.metricUnit = metricUnit;
        request.promoCodeId = promoCodeId;
        request.pincode = pincode;
        request.srId = String.valueOf(serviceRequestId);
        // The loader is shown before the call; in this method it is hidden again only when the
        // call throws RestError straight away, together with the generic error toast.
        loaderHelper.showUtecLoader(this);
        try {
            PricingServiceCommunicator.getOrCreate(getApplicationContext()).fetchOrderDetails(request, new PromocodeDetailListener(this));
        } catch (RestError e) {
            loaderHelper.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public final void fetchPromocodes() {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        PromoCodeRequest request = new PromoCodeRequest();
        // The promo code list is requested by the stage alone, with no area, pincode or request
        // id.
        request.setRequestType(stage);
        try {
            PricingServiceCommunicator.getOrCreate(getApplicationContext()).fetchPromocodes(request, new ServiceRequestPromocodesResponseListener(this));
        } catch (RestError e) {
            e.getMessage();
        }
    }

    /** The promo code row is offered only when the service has codes. */
    public final void handlePromocodeResponse(RestResponse restResponse) {
        // Example: a "success" reply whose result holds an empty code list hides the row, and so
        // do a null reply, a non-success status, or a missing result or list.
        boolean hasCodes = restResponse != null && "success".equals(restResponse.getStatus())
                && ((HomePlanPromoCodeResponse) restResponse).getResult() != null
                && ((HomePlanPromoCodeResponse) restResponse).getResult().getPromoCodeList() != null
                && !((HomePlanPromoCodeResponse) restResponse).getResult().getPromoCodeList().isEmpty();
        promocodeLayout.setVisibility(hasCodes ? View.VISIBLE : View.GONE);
    }

    /** Sends the order at the shown amounts; ServiceRequestOrderSaveResponseListener receives the reply. */
    public final void confirmOrder() {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // Carries the same details as fetchOrderDetails, but the request id goes as a long in
        // serviceRequestId instead of as the string srId.
        SaveOrderDetailsRequest request = new SaveOrderDetailsRequest();
        request.presentServiceReqStage = stage;
        request.lastCompletedServiceStage = lastStage;
        request.totalMetric = plotArea;
        request.metricUnit = metricUnit;
        request.promoCodeId = promoCodeId;
        request.serviceRequestId = serviceRequestId;
        request.pincode = pincode;
        loaderHelper.showUtecLoader(this);
        try {
            PricingServiceCommunicator.getOrCreate(getApplicationContext()).saveOrderDetails(request, new ServiceRequestOrderSaveResponseListener(this));
        } catch (RestError e) {
            loaderHelper.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** A saved order is confirmed in a dialog that leads home; a failure is reported. */
    public final void handleResponse(RestResponse restResponse) {
        // Example: a null reply or a status of "error" shows the generic error toast and opens no
        // dialog.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            return;
        }
        promocodeDialog = new Dialog(this);
        promocodeDialog.setContentView(R.layout.dialog_request_service_confirmed);
        // Not cancelable, so back or a tap outside leaves it open; only its ok and close buttons
        // are given listeners here.
        promocodeDialog.setCancelable(false);
        promocodeDialog.findViewById(R.id.ok_button).setOnClickListener(new PromocodeDialogClickListener(this));
        promocodeDialog.findViewById(R.id.close_button).setOnClickListener(new RequestServicePromocodeCancelListener(this));
        promocodeDialog.show();
    }

    /** Amounts come as text; an unreadable one is shown as it came. */
    public final String formatAmount(String amount) {
        // Example: null or "" returns the zero-value string without a currency sign. "1250.5"
        // becomes the dollar sign string followed by InputValidator's formatting of 1250.5. "abc"
        // makes BigDecimal throw, and "abc" is returned unchanged.
        if (TextUtils.isEmpty(amount)) {
            return getString(R.string.value_float_zero);
        }
        try {
            return getString(R.string.doller_sign) + InputValidator.formatAmount(new BigDecimal(amount));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored; back closes the screen without saving anything.
        if (v.getId() == R.id.back_button) {
            finish();
        } else if (v.getId() == R.id.confirm_button) {
            confirmOrder();
        }
    }
}
