/*
 * Runs the first payment screen for a 3D design request: it prices the order, shows the breakdown
 * and hands the payable amount to the payment helper. Pricing starts in onCreate with
 * fetchPromoDetails. Its reply goes through PromocodeDetailCallback into showPricingDetails,
 * which, while no promo is applied, looks up promo codes; PromoCodeCallback may then set
 * promoApplied and price again. The tax percents, plotAddress and amountPayable filled along the
 * way are read later by the tax balloon and by a payment retry. Request codes 301 and 9443 bring
 * back a chosen promo code and a retry from the failure screen.
 */
package com.ralrenor.utec.threed.payment_flow;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.skydoves.balloon.Balloon;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityThreedInitialPaymentBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects.UpdateCaseInfoDetailsRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects.PromoCodeRequest;
import com.ralrenor.utec.threed.network.payment.ThreeDPaymentHelper;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.AppPreferences;

public class InitialPaymentThreeDActivity extends BaseActivity {

    public final static String TAG = InitialPaymentThreeDActivity.class.getSimpleName();

    public ActivityThreedInitialPaymentBinding binding;
    /**
     * Sent as the promo code id in both the pricing and the save-order requests; it stays "" until
     * a code comes back from the selection screen.
     */
    public String promoCodeId = "";
    /**
     * Only plotAddress starts as ""; the three tax percents start null, and
     * TaxBalloonClickListener's null checks rely on that to tell a screen that has not been priced
     * yet.
     */
    public String cgstPercent, sgstPercent, igstPercent, plotAddress = "";
    /**
     * Raw payable amount without the display prefix, as passed to startPayment; null until a
     * pricing reply carries one.
     */
    public String amountPayable = null;
    public Balloon balloon;
    /**
     * Raw net amount from the latest pricing reply, parsed later to build the promo-code lookup.
     */
    public String netAmount = null;

    /**
     * Asks the pricing service for the order breakdown, using plot area, unit, floors and pincode
     * from ThreedDataSingleton plus the current promoCodeId. The loader shown here is dismissed by
     * PromocodeDetailCallback, or at once if the call throws RestError. When the network check
     * fails, nothing is sent and no loader appears.
     */
    public final void fetchPromoDetails() {

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {

            binding.utecLoaderView.showUtecLoader(this);

            PromocodeDetailsRequest request = new PromocodeDetailsRequest();
            request.setTotalMetric(ThreedDataSingleton.getInstance().getPlotArea());
            request.setMetricUnit(AppPreferences.rateKeyForUnit(ThreedDataSingleton.getInstance().getPlotAreaUnit()));
            request.setPromoCodeId(promoCodeId);
            request.setFloorCount(ThreedDataSingleton.getInstance().getFloors());
            // SaveOrderClickListener sends the same pair of stage strings, so pricing and the
            // saved order describe the same stage.
            request.setPresentServiceReqStage("3D");
            request.setLastCompletedServiceStage("2D");
            request.setPincode(ThreedDataSingleton.getInstance().getPincode());

            try {

                PricingServiceCommunicator.getOrCreate(getApplicationContext()).fetchOrderDetails(request, new PromocodeDetailCallback(this));
            } catch (RestError error) {

                binding.utecLoaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Updates the admin-panel case for a service request as type "3D" with status "New", and the
     * reply goes to CaseUpdateResponseListener. Unlike the pricing calls, this shows no loader,
     * and a RestError raises a status toast rather than the red toast.
     */
    public final void updateCaseInfo(Long serviceRequestId) {

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {

            UpdateCaseInfoDetailsRequest request = new UpdateCaseInfoDetailsRequest();
            request.setServiceRequestId(serviceRequestId);
            request.setRequestType("3D");
            request.setTicketStatus("New");

            try {

                AdminPanelServiceCommunicator.initialize(getApplicationContext()).updateCaseInfoDetails(request, new CaseUpdateResponseListener(this));
            } catch (RestError error) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 301: promo code selection; 9443: retry requested from the payment failure screen
        if (requestCode == 301) {

            if (resultCode == RESULT_OK) {

                // Only RESULT_OK applies a code, so cancelling the selection leaves the current
                // code and its label as they were. Setting promoApplied before the refetch stops
                // showPricingDetails from starting the automatic promo lookup on the reply.
                promoCodeId = data.getStringExtra("promoCodeId");

                binding.promocodeText.setText(promoCodeId + " " + getResources().getString(R.string.applied_3d));
                promoApplied = true;

                fetchPromoDetails();
            }
        } else if (RESULT_OK == resultCode && requestCode == 9443) {

            // The failure screen returns its incremented count, and the default 1 applies only
            // when the extra is missing. For example, a first failure comes back as 1 and starts
            // payment with retry 1, while a returned 0 skips the payment.
            retryCount = data.getIntExtra("retry", 1);
            if (retryCount != 0) {

                ThreeDPaymentHelper
                        .getOrCreate(this)
                        .startPayment(amountPayable, paymentReference, ThreedDataSingleton.getInstance().getServiceRequestId(), retryCount, "initial_payment");

            }
        }
    }

    /**
     * Copies each non-empty field of the pricing result to its view and to the fields used later
     * by the tax balloon and the payment. A null result leaves the screen untouched. The
     * net-amount branch also starts the automatic promo-code lookup, but only while promoApplied
     * is false.
     */
    public final void showPricingDetails(PromocodeDetailResponse response) {

        if (null != response.getResult()) {

            if (!com.android.tools.r8.AppHelpers.isCgstEmpty(response)) {

                cgstPercent = com.android.tools.r8.AppHelpers.appendCgst(response, new StringBuilder(), "%");
            }

            if (!com.android.tools.r8.AppHelpers.isSgstEmpty(response)) {

                sgstPercent = com.android.tools.r8.AppHelpers.appendSgst(response, new StringBuilder(), "%");
            }

            if (!TextUtils.isEmpty(response.getResult().getUtgst())) {

                StringBuilder sb = new StringBuilder();
                sb.append(response.getResult().getUtgst());
                sb.append("%");
            }

            if (!TextUtils.isEmpty(response.getResult().getIgst())) {

                StringBuilder sb = new StringBuilder();
                sb.append(response.getResult().getIgst());
                sb.append("%");
                igstPercent = sb.toString();
            }

            if (!com.android.tools.r8.AppHelpers.isNetAmountEmpty(response)) {

                this.netAmount = response.getResult().getNetAmount();
                binding.netAmountText.setText(this.getResources().getString(R.string.doller_sign) + response.getResult().getNetAmount());

                if (!promoApplied) {

                    if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {

                        try {

                            binding.utecLoaderView.showUtecLoader(this);

                            // Parses through a double and then truncates. For example, " 1499.75 "
                            // becomes 1499 in the request's total amount.
                            long amount = Double.valueOf(Double.parseDouble(netAmount.trim())).longValue();

                            PromoCodeRequest request = new PromoCodeRequest();
                            request.setRequestType("3D_DESIGN");
                            request.setTotalAmount(amount);

                            PricingServiceCommunicator
                                    .getOrCreate(this)
                                    .fetchPromocodes(request, new PromoCodeCallback(this));
                        } catch (RestError error) {

                            binding.utecLoaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                        }

                    }
                }
            }

            if (!TextUtils.isEmpty(response.getResult().getAmountPayable())) {
                // The shown text carries the doller_sign prefix. The field is then reset to the
                // raw value so startPayment gets a plain amount: "2000" is displayed with the
                // prefix but stored as "2000".
                amountPayable = this.getResources().getString(R.string.doller_sign) + response.getResult().getAmountPayable();
                binding.amountPayableText.setText(amountPayable);
                amountPayable = response.getResult().getAmountPayable();
            }

            if (!com.android.tools.r8.AppHelpers.isTaxAmountEmpty(response)) {

                binding.taxesText.setText(this.getResources().getString(R.string.doller_sign) + response.getResult().getTaxAmount());
            }

            if (!com.android.tools.r8.AppHelpers.isDiscountAppliedEmpty(response)) {

                // A discount equal to "0" hides the row just like a missing one. A value of "250"
                // shows as "-" followed by the prefix and "250", and it makes the row visible.
                if (!com.android.tools.r8.AppHelpers.isDiscountAppliedEquals(response, "0")) {

                    binding.discountAmountText.setText(
                            com.android.tools.r8.AppHelpers
                                    .createStringBuilderFromString("-")
                                    .append(this.getResources().getString(R.string.doller_sign))
                                    .append(response.getResult().getDiscountApplied())
                                    .toString());

                    binding.relativeDiscount.setVisibility(View.VISIBLE);
                } else {

                    binding.relativeDiscount.setVisibility(View.GONE);
                }
            } else {

                binding.relativeDiscount.setVisibility(View.GONE);
            }
        }
    }

    public String paymentReference = "";
    /**
     * Set from the failure screen's result and passed on to startPayment on each retry.
     */
    public int retryCount = 0;
    /**
     * Boxed flag; once it is true, later pricing replies no longer trigger the promo-code lookup.
     */
    public Boolean promoApplied = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThreedInitialPaymentBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        try {

            // True only when the starter set "from_where"; onBackPressed then returns to
            // MainActivity instead of simply finishing.
            openedFromMain = this.getIntent().getBooleanExtra("from_where", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pricing is requested before the click listeners are attached, so a tax tap before the
        // reply arrives finds null percents and an empty address.
        fetchPromoDetails();

        binding.taxInfo.setOnClickListener(new TaxBalloonClickListener(this));
        binding.backImage.setOnClickListener(new BackClickListener(this));
        binding.promocodeCardview.setOnClickListener(new PromoCodeClickListener(this));
        binding.makePayment.setOnClickListener(new SaveOrderClickListener(this));
    }

    public Boolean openedFromMain = false;

    @Override
    public void onBackPressed() {

        // NEW_TASK with CLEAR_TOP brings up MainActivity and drops any screens above it in the
        // task, so back cannot return into the payment flow.
        if (openedFromMain) {

            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            finish();
        } else {
            finish();
        }
    }
}
