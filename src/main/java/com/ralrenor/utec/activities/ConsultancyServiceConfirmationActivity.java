/*
 * Confirms a package booking: it shows the location, the requested stage names as tags and the
 * price for the visit count, lets the user apply a promo code, and posts the booking. onCreate
 * reads the intent extras, builds the flexbox tag list, requests pricing without a promo code and
 * takes the static bookPackages list from ConsultancyPackageServicesActivity as the packages to
 * book, so that list must be filled before this screen opens. Picking a promo code in
 * HomePlanPromoCodeListActivity comes back through request 301, which updates the promo label and
 * fetches pricing again. ConsultancyPriceResponseListener receives the pricing reply and
 * AdvisorBookingListener receives the booking reply.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.TagAdapter;
import com.ralrenor.utec.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.BookAdvisorPackage;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostBookAdvisorVisitorServiceRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class ConsultancyServiceConfirmationActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = ConsultancyServiceConfirmationActivity.class.getSimpleName();

    public ImageView backButton;
    public TextView locationText, serviceDateText, serviceTimeText,amountText;
    public RecyclerView requestedServices;
    public TextView total_area_text, rate_per_sqft_text, total_amount_text, taxes_text, discount_applied_text, amount_payable_text, promocode_text;

    public ImageView collapse_img,expand_img;
    public LinearLayout details_layout;

    public String serviceDate , serviceTime;
    public UtecLoaderView loaderView;

    public LinearLayout discount_applied_linear;
    /**
     * The "totalVisit" extra, sent as the total metric of each pricing request.
     */
    public String totalVisits = null;
    public CardView promocode_cardview;
    /**
     * An empty string means no promo code is applied, and it is sent as such in the pricing
     * request.
     */
    public String promoCodeId ="";
    /**
     * Forwarded to the promo code list as its "amount" extra.
     */
    public String amount = null;
    public String metricUnit = "";

    public Dialog dialog;
    public TextView serviceNotValidText, netAmountText, discountPercText;
    public TextView discountLineText;
    public Button bookButton;

    /**
     * Flipped by toggleDetails; details_layout is visible exactly when this is false after a
     * toggle.
     */
    public Boolean detailsExpanded = false;
    public List<BookAdvisorPackage> selectedPackages = new ArrayList<BookAdvisorPackage>();

    /**
     * Read from the residential pincode in preferences during onCreate, and sent with every
     * pricing request.
     */
    public String pincode ="";

    /**
     * Shows the loader and sends a pricing request with stage "advisory", the given metric, unit
     * and promo code, an empty last stage and the stored pincode. A RestError during setup
     * dismisses the loader and shows the generic toast; without network no loader appears and
     * nothing is sent.
     */
    public final void requestPromocodeDetails(String plotAreaPC ,String metricUnit,String promocodeId){
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            PromocodeDetailsRequest promocodeDetailsRequest = new PromocodeDetailsRequest();
            promocodeDetailsRequest.setPresentServiceReqStage("advisory");
            promocodeDetailsRequest.setTotalMetric(plotAreaPC);
            promocodeDetailsRequest.setMetricUnit(metricUnit);
            promocodeDetailsRequest.setPromoCodeId(promocodeId);
            promocodeDetailsRequest.setLastCompletedServiceStage("");
            promocodeDetailsRequest.setPincode(pincode);

            try{
                PricingServiceCommunicator pricingServiceCommunicator =  PricingServiceCommunicator.getOrCreate(getApplicationContext());
                pricingServiceCommunicator.fetchOrderDetails(promocodeDetailsRequest,new ConsultancyPriceResponseListener(this));
            } catch (RestError restError) {
                restError.toString();
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Each call swaps the two arrow images and flips the layout's visibility, so two calls restore
     * the original views.
     */
    public final void toggleDetails() {
        if (detailsExpanded) {

            detailsExpanded = false;
            expand_img.setVisibility(View.VISIBLE);
            collapse_img.setVisibility(View.GONE);
            details_layout.setVisibility(View.VISIBLE);
        }
        else {
            detailsExpanded = true;
            expand_img.setVisibility(View.GONE);
            collapse_img.setVisibility(View.VISIBLE);
            details_layout.setVisibility(View.GONE);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both outcomes fetch pricing again: OK applies the returned "promoCodeId" and labels it
        // as applied, while cancel clears the code and restores the apply-promo label.
        if (requestCode == 301) {
            if (resultCode == RESULT_OK) {
                promoCodeId=data.getStringExtra("promoCodeId");
                promocode_text.setText(promoCodeId + " " + getResources().getString(R.string.dl_applied));
                requestPromocodeDetails(totalVisits ,metricUnit,promoCodeId);
            } else if (resultCode == RESULT_CANCELED) {
                promoCodeId="";
                com.android.tools.r8.AppHelpers.setConsultancyText(this, R.string.apply_promocode, promocode_text);
                requestPromocodeDetails(totalVisits ,metricUnit,promoCodeId);
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button :
                onBackPressed();
                break;
            case R.id.book_service:
                // This blocks double taps while the booking is in flight. Without network, or on
                // RestError, the button is re-enabled here.
                bookButton.setClickable(false);
                String address = locationText.getText().toString();

                List<BookAdvisorPackage> packageList = selectedPackages;
                NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                if (networkHelper.isNetworkAvailable(true)) {
                    // The last argument is false here, while the proceed click on the package
                    // screen posts true.
                    PostBookAdvisorVisitorServiceRequest postBookAdvisorVisitorServiceRequest = new PostBookAdvisorVisitorServiceRequest(address, "package", packageList, false);
                    try {
                        AdvisoryServiceCommunicator advisoryServiceCommunicator = AdvisoryServiceCommunicator.initialize(getApplicationContext());
                        advisoryServiceCommunicator.postUserServices(postBookAdvisorVisitorServiceRequest, new AdvisorBookingListener(this));
                    } catch (RestError restError) {
                        restError.toString();
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        bookButton.setClickable(true);
                    }
                } else {
                    bookButton.setClickable(true);
                }

                break;
            case R.id.promocode_cardview:
                // Tells the promo list the order type is "advisory"; code 301 routes its result
                // back to the promo branch of onActivityResult.
                Intent promoCodeIntent = new Intent(this, HomePlanPromoCodeListActivity.class);
                promoCodeIntent.putExtra("type", "advisory");
                promoCodeIntent.putExtra("amount", amount);
                startActivityForResult(promoCodeIntent, 301);
                break;
            // Both arrow images share one toggle, so a tap on either one flips the details
            // section.
            case R.id.service_confirmation_down_img:
            case R.id.service_confirmation_up_img:
                toggleDetails();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_consultancy_service_confirmation);
        AnalyticsUtil.trackScreenName("Executive Visit");

        pincode = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getResidentialPincode();

        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        bookButton = (Button) findViewById(R.id.book_service);
        backButton = (ImageView) findViewById(R.id.back_button);
        locationText = (TextView) findViewById(R.id.location_address);
        serviceDateText = (TextView) findViewById(R.id.service_date);
        serviceTimeText = (TextView) findViewById(R.id.service_time);
        requestedServices = (RecyclerView) findViewById(R.id.requested_service);
        amountText=(TextView) findViewById(R.id.amount_val);
        collapse_img = (ImageView) findViewById(R.id.service_confirmation_down_img);
        expand_img = (ImageView) findViewById(R.id.service_confirmation_up_img);
        details_layout = (LinearLayout) findViewById(R.id.service_confirmation_layout);

        promocode_cardview = (CardView) findViewById(R.id.promocode_cardview);
        total_area_text = (TextView) findViewById(R.id.total_area_text);
        rate_per_sqft_text = (TextView) findViewById(R.id.rate_per_sqft_text);
        total_amount_text = (TextView) findViewById(R.id.total_amount_text);
        taxes_text = (TextView) findViewById(R.id.taxes_text);
        discount_applied_text = (TextView) findViewById(R.id.discount_applied_text);
        amount_payable_text = (TextView) findViewById(R.id.amount_payable_text);
        discount_applied_linear = (LinearLayout) findViewById(R.id.discount_applied_linear);

        promocode_text = (TextView) findViewById(R.id.promocode_text);
        serviceNotValidText = (TextView) findViewById(R.id.service_not_valid_text);
        netAmountText = (TextView) findViewById(R.id.net_amount_text);
        discountPercText = (TextView) findViewById(R.id.discount_perc_text);
        discountLineText = (TextView) findViewById(R.id.disc_view_line_text);
        backButton.setOnClickListener(this);
        expand_img.setOnClickListener(this);
        collapse_img.setOnClickListener(this);
        bookButton.setOnClickListener(this);
        promocode_cardview.setOnClickListener(this);

        if (getIntent() != null) {
            Intent intent = getIntent();
            // The unit is fixed to "rate_per_visit", so the pricing metric is the visit count
            // rather than an area.
            metricUnit = "rate_per_visit";
            totalVisits = intent.getStringExtra("totalVisit");
            serviceDate = intent.getStringExtra("service_date");
            serviceTime = intent.getStringExtra("service_time");
            locationText.setText(intent.getStringExtra("location"));
            ArrayList<String> serviceName = intent.getStringArrayListExtra("List");

            RecyclerView recyclerView = this.requestedServices;
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            // Direction 0 is FlexDirection.ROW, so the tags wrap across lines from left to right.
            flexboxLayoutManager.setFlexDirection(0);
            recyclerView.setLayoutManager(flexboxLayoutManager);
            recyclerView.setAdapter(new TagAdapter(this, serviceName));

            // The first pricing request goes out with promoCodeId still empty.
            requestPromocodeDetails(totalVisits ,metricUnit,promoCodeId);
            // Assigns the same list object as the static field, not a copy, so a later rebuild
            // there replaces the static field but leaves this reference on the old list.
            selectedPackages = ConsultancyPackageServicesActivity.bookPackages;

        }
    }
}
