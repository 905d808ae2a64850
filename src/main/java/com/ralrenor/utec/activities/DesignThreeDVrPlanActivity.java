/*
 * Displays a design-library plan's 2D and 3D images, prices a 3D design request for that plan, and
 * raises the request. onResume settles a pincode, taken from stored preferences or from a blocking
 * popup, and then calls getIntentData. getIntentData reads the plan from the launching intent,
 * fills the image pager and switcher, converts the plot area to square feet, asks the pricing
 * service for the order amount and checks service availability for the pincode. The request button
 * raises the service, and handleServiceRaiseResponse either saves the order details and logs
 * analytics or opens an error report. Every pricing and order call reuses the shared stage,
 * metric, promo and floor fields.
 */
package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.MyDesignZoomImageAdapter;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.Payload;
import com.ralrenor.utec.api.modal.ServiceRequest;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.helpers.PaymentHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.Design2DTo3DRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.Experience3DRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.ClickableViewPager;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the click listener for every tappable view wired in onCreate, and as the availability
 * callback passed to ServiceCommunicator in getIntentData.
 */
public class DesignThreeDVrPlanActivity extends BaseActivity implements View.OnClickListener, ServiceCommunicator.CheckServiceAvailable {
    /**
     * Sent as the fault module name when a failed raise opens the error reporting screen.
     */
    public static final String logTag = DesignThreeDVrPlanActivity.class.getSimpleName();

    public UtecLoaderView loaderView;
    public MyDesignZoomImageAdapter imageAdapter;
    /**
     * Records which branch the plan-details toggle took last, so each tap alternates between
     * showing and hiding the detail rows.
     */
    public boolean planDetailsExpanded;
    public TextView planNameText, designTypeText, totalAreaText, ratePerSqftText, totalAmountText, taxesText, discountAppliedText, amountPayableText, promocodeText, serviceNotValidText, netAmountText, discountPercText, pincodeText;
    public TextView discountLineText, tncText;
    public EditText pincodeEditText;
    public RadioButton roughSketchRadioButton, plan2dRadioButton, plan3dRadioButton;
    public RadioGroup radioButtonsGroup;
    public LinearLayout hidePlanDetailLayout, discountAppliedLinear, plotAreaLinear, rateSqftLinear;
    public DotsIndicator dotsIndicator;
    public ImageView planDetailsImage, taxInfoIcon;
    public ClickableViewPager viewPager;
    /**
     * Plan read from the "vr_detail" extra; it is forwarded to the address screens so they can
     * relaunch this screen with the same plan.
     */
    public VRDesignLibraryDetailResult vrDetail;
    /**
     * totalMetric and metricUnit are set only when the plot unit is non-empty, otherwise they
     * reach the pricing request as null.
     */
    public String requestType, resourcePath, status, totalMetric, metricUnit;
    public RelativeLayout includeImageLayout;

    /**
     * The same list instance is handed to the image adapter; setPlanImages refills it in place and
     * then notifies the adapter.
     */
    public final List<String> imageList = new ArrayList<>();
    /**
     * Bundle.getLong returns 0 when the extra is absent, and 0 is what makes the request button
     * schedule a new 3D service instead of upgrading an existing request.
     */
    public long serviceRequestId;
    public AlertDialog pincodeDialog;
    /**
     * After setPlanImages this holds exactly one entry, the label of the image set currently
     * shown.
     */
    public final ArrayList<String> imageTypes = new ArrayList<>();
    public SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * The tax tooltip shows these only when both are non-null; otherwise it shows zeros.
     */
    public String cgstValue, sgstValue;
    public Balloon taxBalloon;

    /**
     * getIntentData fixes this pair as "3D" and "2D", and every pricing and order request sends
     * both values.
     */
    public String presentStage = null;
    /**
     * Plot area converted to square feet; its two-decimal text form becomes totalMetric.
     */
    public double plotAreaSqft;
    public String plotAreaRounded = null;
    public String plotAreaUnit = null;
    /**
     * Empty until the promo code list returns a code through onActivityResult.
     */
    public String promoCodeId = "";
    public String lastCompletedStage = "";
    /**
     * Passed as the "amount" extra to the promo code list.
     */
    public String promoAmount = null;
    public boolean promoApplied = false;
    /**
     * Filled from stored preferences or the pincode popup; the request button parses it as a long.
     */
    public String pincode = "";
    /**
     * paymentId and paymentOrderId are resent unchanged when a payment retry comes back through
     * onActivityResult.
     */
    public String paymentId = "";
    public String paymentOrderId = "";
    /**
     * Id returned by a successful raise, used to restart payment on retry; it stays 0 until a
     * raise succeeds.
     */
    public long resultServiceRequestId = 0L;
    /**
     * errorRetryCount increases by one for each failed raise and is passed to the error screen.
     */
    public int paymentRetryCount = 0, errorRetryCount = 0;
    /**
     * Forwarded to the address screens together with the other relaunch extras.
     */
    public String serviceName = "3D_DESIGN";
    /**
     * Copied from the plan's floor count, and sent as is in pricing and order requests.
     */
    public String floorsCount = null;

    /**
     * Only the first payload is read. A value of 0 means the service is unavailable at the
     * pincode, and the user is sent to change address with every extra this screen needs to be
     * reopened.
     */
    @Override
    public void onServiceAvailable(ServiceResponse serviceResponse) {
        List<Payload> payloads = serviceResponse.getPayload();
        // An empty payload list leaves the screen as it is.
        if (payloads.size() > 0) {
            Payload payload = payloads.get(0);
            if (payload.isAvailable() == 0) {
                Intent intent = new Intent(DesignThreeDVrPlanActivity.this, GlobalAddressChangeActivity.class);
                Bundle bundle = new Bundle();
                // This status marker is also what getIntentData checks to prefer the cached
                // address pincode when the screen is relaunched.
                bundle.putString("status", "DESIGNThreeDPlanDetailActivity");
                bundle.putString("serviceNotAvailable", "serviceNotAvailable");
                bundle.putString("type", requestType);
                bundle.putLong("serviceRequestId", serviceRequestId);
                bundle.putSerializable("vr_detail", vrDetail);
                bundle.putString("resourcePath", resourcePath);
                bundle.putString("serviceName", serviceName);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * Builds the screen from the intent extras, then requests pricing and a service-availability
     * check. It runs on every resume, so returning from the address or promo screens re-requests
     * both with the current fields.
     */
    public final void getIntentData() {

        Intent intent = getIntent();
        if (intent != null) {
            // requireNonNull makes a launch without extras fail here with a NullPointerException.
            Bundle bundle = Objects.requireNonNull(intent.getExtras());
            resourcePath = bundle.getString("resourcePath");
            requestType = bundle.getString("type");
            vrDetail = (VRDesignLibraryDetailResult) bundle.getSerializable("vr_detail");
            serviceRequestId = bundle.getLong("serviceRequestId");
            status = bundle.getString("status");
            if (vrDetail != null) {
                if (vrDetail.getPlanName() != null) {
                    planNameText.setText(vrDetail.getPlanName());
                }
                // floorsCount stays null when the plan has no floor count, and it is sent as null.
                if (vrDetail.getNumberOfFloors() != null) {
                    floorsCount = vrDetail.getNumberOfFloors();
                }

                if (vrDetail != null) {
                    if (vrDetail.getTwoDimensionalImages() != null) {
                        imageList.addAll((vrDetail.getTwoDimensionalImages()));
                    }
                    imageTypes.add(getResources().getString(R.string.md_plan));
                    // The adapter must exist before any setPlanImages call, because that method
                    // notifies it.
                    imageAdapter = new MyDesignZoomImageAdapter(DesignThreeDVrPlanActivity.this, imageList);
                    viewPager.setAdapter(imageAdapter);
                    dotsIndicator.setViewPager(viewPager);
                    viewPager.setOnItemClickListener(new ThreeDPlanItemClickListener(this));
                }
                // Counts how many of the two image sets are non-empty (0, 1 or 2); this count
                // decides the layout below.
                int type = 0;
                if ((vrDetail.getTwoDimensionalImages() != null) && !(vrDetail.getTwoDimensionalImages().isEmpty())) {
                    plan2dRadioButton.setVisibility(View.VISIBLE);
                    // When both sets exist, the 3D branch overwrites this label, but the label is
                    // hidden in that case.
                    com.android.tools.r8.AppHelpers.setDesignVrText(this, R.string.md_plan,
                            designTypeText);
                    type = type + 1;
                    setPlanImages(vrDetail.getTwoDimensionalImages(), getResources().getString(R.string.md_plan));
                } else {
                    plan2dRadioButton.setVisibility(View.GONE);
                }

                if ((vrDetail.getThreeDimensionalImages() != null) && !(vrDetail.getThreeDimensionalImages().isEmpty())) {
                    plan3dRadioButton.setVisibility(View.VISIBLE);

                    designTypeText.setText(getResources().getString(R.string.md_plan_3d));
                    type = type + 1;
                    setPlanImages(vrDetail.getThreeDimensionalImages(), getResources().getString(R.string.md_plan_3d));
                } else {
                    plan3dRadioButton.setVisibility(View.GONE);
                }
                // Picks the default selection, preferring 2D. With both sets non-empty, the 2D
                // button is checked and the pager shows the 2D images, because this setPlanImages
                // call is the last one made.
                if (vrDetail != null) {
                    if (vrDetail.getTwoDimensionalImages() != null && !vrDetail.getTwoDimensionalImages().isEmpty()) {
                        com.android.tools.r8.AppHelpers.setRadioTextColor(this, R.color.fillColor,
                                plan2dRadioButton);
                        com.android.tools.r8.AppHelpers.setRadioTextColor(this, R.color.textColorSecondaryGrey,
                                roughSketchRadioButton);
                        com.android.tools.r8.AppHelpers.setRadioTextColor(this, R.color.textColorSecondaryGrey,
                                plan3dRadioButton);

                        plan2dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                        roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        plan3dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        plan2dRadioButton.setChecked(true);
                        setPlanImages(vrDetail.getTwoDimensionalImages(), getResources().getString(R.string.md_plan));
                    } else if (vrDetail.getThreeDimensionalImages() != null && !vrDetail.getThreeDimensionalImages().isEmpty()) {
                        com.android.tools.r8.AppHelpers.setRadioTextColor(this, R.color.fillColor,
                                plan3dRadioButton);
                        com.android.tools.r8.AppHelpers.setRadioTextColor(this, R.color.textColorSecondaryGrey,
                                plan2dRadioButton);
                        com.android.tools.r8.AppHelpers.setRadioTextColor(this, R.color.textColorSecondaryGrey,
                                roughSketchRadioButton);

                        plan3dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                        plan2dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        plan3dRadioButton.setChecked(true);
                        setPlanImages(vrDetail.getThreeDimensionalImages(), getResources().getString(R.string.md_plan_3d));
                    }
                }
                // Two sets show the radio switcher and hide the label. One set shows the label and
                // hides the switcher, because there is nothing to switch to. No images hides the
                // whole image block.
                if (type > 1) {
                    includeImageLayout.setVisibility(View.VISIBLE);
                    designTypeText.setVisibility(View.GONE);
                } else if (type == 1) {
                    includeImageLayout.setVisibility(View.VISIBLE);
                    designTypeText.setVisibility(View.VISIBLE);
                    radioButtonsGroup.setVisibility(View.GONE);
                } else {
                    includeImageLayout.setVisibility(View.GONE);
                }

                presentStage = "3D";
                lastCompletedStage = "2D";

                if (!TextUtils.isEmpty(vrDetail.getSuitablePlotAreaRounded()))
                    plotAreaRounded = vrDetail.getSuitablePlotAreaRounded();
                if (!TextUtils.isEmpty(vrDetail.getSuitablePlotAreaUnit()))
                    plotAreaUnit = vrDetail.getSuitablePlotAreaUnit();

                // Convert the plot area to square feet for pricing
                if (!TextUtils.isEmpty(plotAreaUnit)) {
                    // Unit text matching any square-foot spelling keeps the value as is, for
                    // example "1200" gives plotAreaSqft 1200.0 and totalMetric "1200.00".
                    if (com.android.tools.r8.AppHelpers.isResourceStringEqual(DesignThreeDVrPlanActivity.this, R.string.bt_sqft, plotAreaUnit) || com.android.tools.r8.AppHelpers.isResourceStringEqual(DesignThreeDVrPlanActivity.this, R.string.sqft, plotAreaUnit) || com.android.tools.r8.AppHelpers.isResourceStringEqual(DesignThreeDVrPlanActivity.this, R.string.dl_sqft, plotAreaUnit) || com.android.tools.r8.AppHelpers.isResourceStringEqual(DesignThreeDVrPlanActivity.this, R.string.sq_ft, plotAreaUnit) || plotAreaUnit.contains("sq.ft.") || plotAreaUnit.equals("sq.ft")) {
                        plotAreaSqft = Double.parseDouble(plotAreaRounded);
                        // String.format uses the default locale, so the decimal separator in
                        // totalMetric follows the device locale.
                        totalMetric = String.format("%.2f", plotAreaSqft);
                        metricUnit = "-";
                    } else if (com.android.tools.r8.AppHelpers.isResourceStringEqual(DesignThreeDVrPlanActivity.this, R.string.sqkm, plotAreaUnit) || plotAreaUnit.equals("Sq.m") || plotAreaUnit.contains("sq.m")) {
                        // Square-metre values are multiplied by 10.7639, so a plot of 100 becomes
                        // 1076.39 square feet.
                        plotAreaSqft = 10.7639 * Double.parseDouble(plotAreaRounded);
                        totalMetric = String.format("%.2f", plotAreaSqft);
                        metricUnit = "-";
                    } else {
                        // Any other unit is multiplied by 1089.0, so a value of 2 gives 2178.00.
                        plotAreaSqft = 1089.0 * Double.parseDouble(plotAreaRounded);
                        totalMetric = String.format("%.2f", plotAreaSqft);
                        metricUnit = "-";
                    }
                }

                if (!TextUtils.isEmpty(null)) {
                    Objects.requireNonNull(null);
                    throw null;
                }

                // Pricing is requested on every pass, even when the unit was empty and the metric
                // fields are still null.
                fetchPricing(presentStage, totalMetric, metricUnit, promoCodeId, lastCompletedStage, promoApplied, floorsCount);
            }

        }

        // When relaunched from the address flow with this status marker, the cached address
        // pincode replaces the one onResume took from preferences.
        if (!TextUtils.isEmpty(status) && status.equals("DESIGNThreeDPlanDetailActivity")) {
            pincode = sharedPreferencesHelper.getCacheAddressPincode();
            pincodeEditText.setText(pincode);
        }
        if (pincode != null) {
            pincodeEditText.setText(pincode);
            String residentialPincode = pincode;

            // The availability check needs network. It passes this activity, which implements the
            // CheckServiceAvailable callback onServiceAvailable.
            if (NetworkHelper.getOrCreate(this.getApplicationContext()).isNetworkAvailable(true)) {
                ServiceRequest request = com.android.tools.r8.AppHelpers.createServiceRequestWithAppId(null);

                com.android.tools.r8.AppHelpers.setServiceRequestIdAndPincode(request, new ArrayList<Long>(Collections.singletonList(19L)), residentialPincode);
                ServiceCommunicator.Companion.sendRequest(this, request, loaderView);
            }
        } else {
            // Without a pincode, the user is sent to capture the plot address, carrying the same
            // relaunch extras.
            Intent addressIntent = new Intent(DesignThreeDVrPlanActivity.this, PlotAddressDetailsCapturingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type", requestType);
            bundle.putString("status", "DESIGNThreeDPlanDetailActivity");
            bundle.putLong("serviceRequestId", serviceRequestId);
            bundle.putSerializable("vr_detail", vrDetail);
            bundle.putString("resourcePath", resourcePath);
            bundle.putString("serviceName", serviceName);
            addressIntent.putExtras(bundle);
            startActivity(addressIntent);
        }
    }

    /**
     * Sends the stage, metric, unit, promo code, pincode and floor count to the pricing service,
     * and hands promoStatusForApply to DesignPlanPricingListener. Nothing is sent without network.
     */
    public final void fetchPricing(String presentStage, String totalMetric, String metricUnit, String promoCodeId, String lastCompletedStage, boolean promoStatusForApply, String floorsCount) {
        if (NetworkHelper.getOrCreate(this.getApplicationContext()).isNetworkAvailable(true)) {
            // This method dismisses the loader only when the call throws RestError synchronously.
            loaderView.showUtecLoader(DesignThreeDVrPlanActivity.this);
            PromocodeDetailsRequest promocodeDetailsRequest = new PromocodeDetailsRequest();
            promocodeDetailsRequest.setPresentServiceReqStage(presentStage);
            promocodeDetailsRequest.setTotalMetric(totalMetric);
            promocodeDetailsRequest.setMetricUnit(AppPreferences.rateKeyForUnit(metricUnit));
            promocodeDetailsRequest.setPromoCodeId(promoCodeId);
            promocodeDetailsRequest.setLastCompletedServiceStage(lastCompletedStage);
            // The pincode comes from the field, not from a parameter.
            promocodeDetailsRequest.setPincode(pincode);
            promocodeDetailsRequest.setFloorCount(floorsCount);

            try {
                PricingServiceCommunicator.getOrCreate(this.getApplicationContext()).fetchOrderDetails(promocodeDetailsRequest, new DesignPlanPricingListener(DesignThreeDVrPlanActivity.this, promoStatusForApply));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(DesignThreeDVrPlanActivity.this);
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Opens the full image list screen with the given URLs and a type label.
     */
    public final void openImageList(ArrayList<String> list, String type) {
        Intent intent = new Intent(getApplicationContext(), VrDesignLibraryImageListActivity.class);
        intent.putStringArrayListExtra("List", list);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * On a "success" status it saves the order details for the new request id and reports a
     * successful raise to analytics. Any other outcome, including a null response, reports a
     * failure, shows a toast and opens the error reporting screen.
     */
    public final void handleServiceRaiseResponse(RestResponse response) {
        HashMap<String, String> hashMap = null;
        HashMap<String, Object> hashMapList = null;

        if (response != null && "success".equals(response.getStatus())) {
            // The cast assumes every successful raise response is a SketchTo2DDesignResponse.
            SketchTo2DDesignResponse designResponse = (SketchTo2DDesignResponse) response;

            if (designResponse.getResult() != null) {
                // Kept so a later payment retry in onActivityResult can use the id of this new
                // request.
                resultServiceRequestId = designResponse.getResult().getServiceRequestId();

                long serviceRequestId = designResponse.getResult().getServiceRequestId();
                String presentStageStr = presentStage;
                String totalMetricStr = totalMetric;
                String metricUnitStr = metricUnit;
                String promoCodeIdStr = promoCodeId;
                String lastCompletedStageStr = lastCompletedStage;
                String floorCountStr = floorsCount;

                // The order is saved with the same stage, metric, promo and floor values that were
                // priced, so the saved amount follows the shown quote.
                if (NetworkHelper.getOrCreate(this.getApplicationContext()).isNetworkAvailable(true)) {
                    loaderView.showUtecLoader(DesignThreeDVrPlanActivity.this);
                    SaveOrderDetailsRequest saveOrderDetailsRequest = new SaveOrderDetailsRequest();
                    saveOrderDetailsRequest.setServiceRequestId(serviceRequestId);
                    saveOrderDetailsRequest.setPresentServiceReqStage(presentStageStr);
                    saveOrderDetailsRequest.setTotalMetric(totalMetricStr);
                    saveOrderDetailsRequest.setMetricUnit(AppPreferences.rateKeyForUnit(metricUnitStr));
                    saveOrderDetailsRequest.setPromoCodeId(promoCodeIdStr);
                    saveOrderDetailsRequest.setLastCompletedServiceStage(lastCompletedStageStr);
                    // Unlike pricing, the saved order takes its pincode from AppPreferences' plot
                    // pincode, not from the pincode field.
                    saveOrderDetailsRequest.setPincode(AppPreferences.getPlotPinCode(DesignThreeDVrPlanActivity.this));
                    saveOrderDetailsRequest.setFloorCount(floorCountStr);

                    try {
                        PricingServiceCommunicator.getOrCreate(this.getApplicationContext()).saveOrderDetails(saveOrderDetailsRequest, new SaveOrderDetailsResponseHandler(this, serviceRequestId));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(DesignThreeDVrPlanActivity.this);
                        AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
            }

            // Analytics run even when the result is null; in that case the events carry no request
            // id.
            hashMap = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");
            hashMapList = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");
            // The request id is added only when the response carries a result. The CleverTap
            // map takes the id as a long while the Facebook map takes it as a string.
            if (designResponse.getResult() != null) {
                hashMap.put("SRID", Long.toString(designResponse.getResult().getServiceRequestId()));
                hashMapList.put("SRID", designResponse.getResult().getServiceRequestId());
            }
            hashMap.put("ServiceStatus", "Success");
            hashMapList.put("ServiceStatus", "Success");

            BaseApplication.cleverTapApi.pushEvent("Service Raised", hashMapList);
            FacebookUtils.logEventWithParams("Service Raised", hashMap, DesignThreeDVrPlanActivity.this);

            // Both the success and failure branches build this tracking event the same way, and
            // only the analytics maps differ.
            AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
            adjustEvent.addCallbackParameter("Location", com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "3D Elevation", "Mobile_Number", "Home_Building_Stage"));
            adjustEvent.addCallbackParameter("Request_Type", "3D Elevation");
            Adjust.trackEvent(adjustEvent);

        } else {

            // On failure, the second map is built with both entries at once, while the first gets
            // its status afterwards.
            hashMap = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");
            hashMapList = com.android.tools.r8.AppHelpers.createHashMapTwo("ServiceName", "3D Elevation", "ServiceStatus", "Failed");
            hashMap.put("ServiceStatus", "Failed");

            BaseApplication.cleverTapApi.pushEvent("Service Raised", hashMapList);
            FacebookUtils.logEventWithParams("Service Raised", hashMap, DesignThreeDVrPlanActivity.this);

            AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
            adjustEvent.addCallbackParameter("Location", com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "3D Elevation", "Mobile_Number", "Home_Building_Stage"));
            adjustEvent.addCallbackParameter("Request_Type", "3D Elevation");
            Adjust.trackEvent(adjustEvent);

            // The server's own message is shown when one exists, otherwise the default error
            // message.
            if (response != null && response.getException() != null && response.getException().getError() != null && !TextUtils.isEmpty(response.getException().getError().getMessage())) {
                com.android.tools.r8.AppHelpers.showRestErrorToast(response, this.getApplicationContext(), 3);
            } else {
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }

            Intent errorIntent = new Intent(DesignThreeDVrPlanActivity.this, ErrorReportingActivity.class);
            // The count is passed before it is incremented, so the first failure reports 0 and the
            // second reports 1.
            errorIntent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            errorIntent.putExtra("problemEventName", "Upload 2D to 3D Plan");
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(errorIntent, "faultModuleName", logTag, DesignThreeDVrPlanActivity.class, "faultModuleVersion");

            // The code checks run independently and each one writes the same "faultCode" key, so
            // when an error code contains more than one of these numbers, the last matching check
            // wins.
            if ((response != null) && (response.getException() != null) && (response.getException().getError() != null) && (com.android.tools.r8.AppHelpers.getErrorCode(response) != null)) {
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "500")) {
                    errorIntent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "400")) {
                    errorIntent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "404")) {
                    errorIntent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "503")) {
                    errorIntent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "504")) {
                    errorIntent.putExtra("faultCode", 504);
                }

                com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(response, errorIntent, "exceptionErrorCode");
            }

            startActivity(errorIntent);
        }

    }


    /**
     * Opens the payment success screen for the current request, flagged as payment not completed.
     */
    public final void openPaymentSuccess() {
        Intent paymentSuccess = new Intent(DesignThreeDVrPlanActivity.this, PaymentSuccessfulActivity.class);
        paymentSuccess.putExtra("serviceRequestId", serviceRequestId);
        paymentSuccess.putExtra("requestType", requestType);
        paymentSuccess.putExtra("paymentNotCompleted", true);
        startActivity(paymentSuccess);
    }

    /**
     * Swaps the pager contents for another image set and records its label. imageAdapter must
     * already exist, which getIntentData ensures before calling this.
     */
    public final void setPlanImages(List<String> imageUrls, String type) {
        imageList.clear();
        imageList.addAll(imageUrls);
        imageTypes.clear();
        imageTypes.add(type);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Handles two results: 301 returns the chosen promo code and 9443 returns a payment retry
     * choice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 301) {

            if (resultCode == RESULT_OK) {
                // With RESULT_OK, data must be non-null, and the code is shown with the "applied"
                // text before pricing is re-requested with the promo flag set.
                promoCodeId = data.getStringExtra("promoCodeId");
                promocodeText.setText(promoCodeId + " " + getResources().getString(R.string.dl_applied));
                promoApplied = true;
                fetchPricing(presentStage, totalMetric, metricUnit, promoCodeId, lastCompletedStage, true, floorsCount);
            }
        } else if (RESULT_OK == resultCode && 9443 == requestCode) {
            // The retry count defaults to 1 when the extra is absent. A returned 0 stops here
            // without restarting payment.
            paymentRetryCount = data.getIntExtra("retry", 1);
            if (paymentRetryCount == 0) {
                return;
            }
            // Payment restarts with the stored payment and order ids and the id from the last
            // successful raise.
            PaymentHelper.initialize(DesignThreeDVrPlanActivity.this).startPayment(paymentId, "2D Plan", paymentOrderId, resultServiceRequestId, paymentRetryCount, Boolean.TRUE);
        }
    }


    /**
     * Dispatches on the tapped view id. Views without a case are ignored.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.back_image:
                finish();
                break;
            // Each tap flips the detail rows between hidden and visible and changes the arrow icon
            // to match.
            case R.id.plan_details_image:
                if (planDetailsExpanded) {
                    hidePlanDetailLayout.setVisibility(View.GONE);
                    planDetailsImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
                } else {
                    hidePlanDetailLayout.setVisibility(View.VISIBLE);
                    planDetailsImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
                }
                planDetailsExpanded = !planDetailsExpanded;
                break;
            case R.id.request_button:

                // A non-zero id upgrades the existing request to 3D through post2DTo3DDesign.
                // Otherwise a new 3D service is scheduled from the plan's resourcePath.
                if (serviceRequestId != 0) {
                    if (NetworkHelper.getOrCreate(this.getApplicationContext()).isNetworkAvailable(true)) {
                        loaderView.showUtecLoader(DesignThreeDVrPlanActivity.this);
                        Design2DTo3DRequest request = new Design2DTo3DRequest();
                        request.setPlatformId(2);
                        request.setServiceRequestId(serviceRequestId);
                        // vrDetail must be non-null here, because only the plan name is guarded.
                        if (vrDetail.getPlanName() != null) {
                            request.setPlanName(vrDetail.getPlanName());
                        } else
                            request.setPlanName(null);

                        request.setHouseDesignRequestType("UTECH");
                        request.setHouseDesignRequestStage("3D");

                        request.setDesign2dImagesUrls(null);
                        FamilyDetails familyDetails = new FamilyDetails();
                        familyDetails.setMemberCount(null);
                        familyDetails.setKids(null);
                        familyDetails.setAdults(null);
                        familyDetails.setInfants(null);
                        familyDetails.setSeniorCitizens(null);
                        request.setFamilyDetails(familyDetails);
                        HouseDetails houseDetails = new HouseDetails();
                        houseDetails.setBudget(null);
                        houseDetails.setFloorCount(null);
                        houseDetails.setBudget(null);

                        request.setHouseDetails(houseDetails);
                        // Long.parseLong needs the pincode to be a numeric string, or it throws
                        // NumberFormatException.
                        request.setPincode(Long.parseLong(pincode));
                        DesignPlotDetails plotDetails = new DesignPlotDetails();
                        plotDetails.setPlotAddress(null);
                        plotDetails.setPlotArea(null);

                        request.setPlotDetails(plotDetails);

                        try {
                            DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext())
                                    .post2DTo3DDesign(request, new DesignThreeDVrRaiseResponseListener(this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(DesignThreeDVrPlanActivity.this);
                            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);

                        }
                    }


                } else {
                    String resourcePath = this.resourcePath;

                    if (NetworkHelper.getOrCreate(this.getApplicationContext()).isNetworkAvailable(true)) {
                        loaderView.showUtecLoader(DesignThreeDVrPlanActivity.this);
                        Experience3DRequest request = new Experience3DRequest();

                        request.setDesignResourcePath(resourcePath);
                        request.setHouseDesignRequestType("UTECH");
                        request.setHouseDesignRequestStage("3D");
                        // The same numeric-pincode rule applies to the schedule path.
                        request.setPincode(Long.parseLong(pincode));

                        try {
                            DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext())
                                    .schedule3DService(request, new DesignThreeDVrPlanResponseListener(this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(DesignThreeDVrPlanActivity.this);
                            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }
                break;
            // Result code 301 brings the chosen promo code back to onActivityResult.
            case R.id.promocode_cardview:
                Intent promocodeIntent = new Intent(DesignThreeDVrPlanActivity.this, HomePlanPromoCodeListActivity.class);
                promocodeIntent.putExtra("type", "2D Plan");
                promocodeIntent.putExtra("amount", promoAmount);
                startActivityForResult(promocodeIntent, 301);
                break;
            // Tapping the pincode field opens the address change screen instead of editing the
            // field in place.
            case R.id.pincode_editText:
                Intent intent = new Intent(DesignThreeDVrPlanActivity.this, GlobalAddressChangeActivity.class);
                Bundle addressExtras = com.android.tools.r8.AppHelpers.createBundleWithString("status", "DESIGNThreeDPlanDetailActivity");
                addressExtras.putString("type", requestType);
                addressExtras.putLong("serviceRequestId", serviceRequestId);
                addressExtras.putSerializable("vr_detail", vrDetail);
                addressExtras.putString("resourcePath", resourcePath);
                addressExtras.putString("serviceName", serviceName);
                intent.putExtras(addressExtras);
                startActivity(intent);
                break;
            // Builds a fresh tooltip on each tap. It shows both tax values on separate lines when
            // both are known, and zero for each otherwise.
            case R.id.tax_info:
                if (cgstValue != null && sgstValue != null) {
                    Balloon.Builder balloonBuilder = new Balloon.Builder(getApplicationContext());
                    balloonBuilder.setArrowSize(10);
                    balloonBuilder.setArrowOrientation(ArrowOrientation.LEFT);
                    balloonBuilder.setWidthRatio(0.3f);
                    balloonBuilder.setArrowPosition(0.5f);
                    balloonBuilder.setHeight(Integer.MIN_VALUE);
                    balloonBuilder.setIsVisibleArrow(true);
                    balloonBuilder.setTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(getApplicationContext(), R.font.notosans));
                    balloonBuilder.setArrowColor(ContextCompat.getColor((getApplicationContext()), R.color.backgroundFavourites));
                    balloonBuilder.setTextColor(ContextCompat.getColor((getApplicationContext()), R.color.text_dark));
                    balloonBuilder.setBackgroundColor(ContextCompat.getColor((getApplicationContext()), R.color.backgroundFavourites));
                    balloonBuilder.setText(com.android.tools.r8.AppHelpers.applyBalloonAnimation(balloonBuilder, BalloonAnimation.FADE, "CGST: ").append(cgstValue).append("\nSGST: ").append(sgstValue).toString());
                    taxBalloon = balloonBuilder.build();
                } else {
                    Balloon.Builder balloonBuilder = new Balloon.Builder(getApplicationContext());
                    balloonBuilder.setArrowSize(10);
                    balloonBuilder.setArrowOrientation(ArrowOrientation.LEFT);
                    balloonBuilder.setWidthRatio(0.3f);
                    balloonBuilder.setArrowPosition(0.5f);
                    balloonBuilder.setHeight(Integer.MIN_VALUE);
                    balloonBuilder.setIsVisibleArrow(true);
                    balloonBuilder.setTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(getApplicationContext(), R.font.notosans));
                    balloonBuilder.setArrowColor(ContextCompat.getColor((getApplicationContext()), R.color.backgroundFavourites));
                    balloonBuilder.setTextColor(ContextCompat.getColor((getApplicationContext()), R.color.text_dark));
                    balloonBuilder.setBackgroundColor(ContextCompat.getColor((getApplicationContext()), R.color.backgroundFavourites));
                    balloonBuilder.setBalloonAnimation(BalloonAnimation.FADE);
                    balloonBuilder.setText("CGST: 0\nSGST: 0");
                    taxBalloon = balloonBuilder.build();
                }
                taxBalloon.showAlignRight(taxInfoIcon);
                // The delayed lambda reads the taxBalloon field when it runs two seconds later, so
                // it closes whichever tooltip was built last.
                new Handler().postDelayed(() -> taxBalloon.dismiss(), 2000L);
                break;
            case R.id.tnc:
                Intent intentTnc = new Intent(getApplicationContext(), PrivacyAndTermsWebviewActivity.class);
                intentTnc.putExtra("TITLE", getResources().getString(R.string.a_terms_of_use));
                intentTnc.putExtra("URL", AemContentCommunicator.termsAndConditionsUrl);
                startActivity(intentTnc);
                break;
            // The 2D set is chosen when its radio button is checked, or when the single-type label
            // reads the 2D plan text while the switcher is hidden.
            case R.id.zoom_plan_image:
                if (plan2dRadioButton.isChecked() || com.android.tools.r8.AppHelpers.isResourceStringEqual(this, R.string.md_plan,
                        designTypeText.getText().toString())) {
                    if (vrDetail.getTwoDimensionalImages() != null) {
                        // The cast requires the plan's image list to be an ArrayList at runtime.
                        openImageList((ArrayList) vrDetail.getTwoDimensionalImages(),
                                getResources().getString(R.string.md_plan));
                    }
                } else {
                    // The 3D set is opened only when it exists, whatever the label reads.
                    if (vrDetail.getThreeDimensionalImages() != null) {
                        openImageList((ArrayList) vrDetail.getThreeDimensionalImages(),
                                getResources().getString(R.string.md_plan_3d));
                    }
                }

                break;
        }

    }

    /**
     * Binds the views, hides the plot area, rate and rough sketch rows, and wires every click
     * listener. Data loading waits for onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_threed_vr_request);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        ImageView backImage = (ImageView) findViewById(R.id.back_image);
        planNameText = (TextView) findViewById(R.id.plan_name);
        viewPager = (ClickableViewPager) findViewById(R.id.slideViewPager);
        ImageView zoomImage = (ImageView) findViewById(R.id.zoom_plan_image);
        dotsIndicator = (DotsIndicator) findViewById(R.id.dots_indicator);
        Button requestButton = (Button) findViewById(R.id.request_button);
        designTypeText = (TextView) findViewById(R.id.design_type_text);
        radioButtonsGroup = (RadioGroup) findViewById(R.id.radio_buttons_group);
        includeImageLayout = (RelativeLayout) findViewById(R.id.include_image);
        roughSketchRadioButton = (RadioButton) findViewById(R.id.rough_sketch_radio_button);
        plan2dRadioButton = (RadioButton) findViewById(R.id.plan_2d_radio_button);
        plan3dRadioButton = (RadioButton) findViewById(R.id.plan_3d_radio_button);
        hidePlanDetailLayout = (LinearLayout) findViewById(R.id.hide_plan_detail_layout);
        planDetailsImage = (ImageView) findViewById(R.id.plan_details_image);
        totalAreaText = (TextView) findViewById(R.id.total_area_text);
        ratePerSqftText = (TextView) findViewById(R.id.rate_per_sqft_text);
        totalAmountText = (TextView) findViewById(R.id.total_amount_text);
        taxesText = (TextView) findViewById(R.id.taxes_text);
        discountAppliedText = (TextView) findViewById(R.id.discount_applied_text);
        amountPayableText = (TextView) findViewById(R.id.amount_payable_text);
        discountAppliedLinear = (LinearLayout) findViewById(R.id.discount_applied_linear);
        promocodeText = (TextView) findViewById(R.id.promocode_text);
        // CardView extends FrameLayout, so it is held through that type only to set its listener.
        FrameLayout promocodeCardView = (CardView) findViewById(R.id.promocode_cardview);
        TextView nameOfPlanText = (TextView) findViewById(R.id.name_of_plan_text);
        serviceNotValidText = (TextView) findViewById(R.id.service_not_valid_text);
        netAmountText = (TextView) findViewById(R.id.net_amount_text);
        discountPercText = (TextView) findViewById(R.id.discount_perc_text);
        discountLineText = (TextView) findViewById(R.id.disc_view_line_text);
        plotAreaLinear = (LinearLayout) findViewById(R.id.plot_area_linear);
        rateSqftLinear = (LinearLayout) findViewById(R.id.rate_sqft_linear);
        taxInfoIcon = (ImageView) findViewById(R.id.tax_info);
        pincodeText = (TextView) findViewById(R.id.pincode_text);
        pincodeEditText = (EditText) findViewById(R.id.pincode_editText);

        plotAreaLinear.setVisibility(View.GONE);
        rateSqftLinear.setVisibility(View.GONE);

        tncText = (TextView) findViewById(R.id.tnc);

        planDetailsExpanded = false;

        promocodeCardView.setOnClickListener(this);
        planDetailsImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        requestButton.setOnClickListener(this);
        zoomImage.setOnClickListener(this);
        taxInfoIcon.setOnClickListener(this);
        pincodeEditText.setOnClickListener(this);
        // The detail arrow starts in the same state the toggle in onClick sets when
        // planDetailsExpanded flips to true.
        planDetailsImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
        tncText.setOnClickListener(this);

        roughSketchRadioButton.setVisibility(View.GONE);

        // The label is drawn from HTML so that the required-field asterisk gets its own colour.
        String pinCode = "<font color=#992c2d4b>" + getResources().getString(R.string.str_pin_code) + "</font> <font color=#F34A04> *</font>";
        pincodeText.setText(Html.fromHtml(pinCode));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Public with a single View parameter, which is the signature android:onClick needs. It
     * restyles both buttons and swaps the pager to the chosen set, only when that set is
     * non-empty.
     */
    public void onRadioButtonClicked(View view) {

        switch (view.getId()) {
            case R.id.plan_2d_radio_button:
                com.android.tools.r8.AppHelpers.setRadioTextColor(this, R.color.fillColor,
                        plan2dRadioButton);
                com.android.tools.r8.AppHelpers.setRadioTextColor(this, R.color.textColorSecondaryGrey,
                        roughSketchRadioButton);
                com.android.tools.r8.AppHelpers.setRadioTextColor(this, R.color.textColorSecondaryGrey,
                        plan3dRadioButton);

                plan2dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                if (vrDetail != null && vrDetail.getTwoDimensionalImages() != null && vrDetail.getTwoDimensionalImages().size() > 0) {
                    setPlanImages(vrDetail.getTwoDimensionalImages(), getResources().getString(R.string.md_plan));
                }
                break;
            case R.id.plan_3d_radio_button:
                com.android.tools.r8.AppHelpers.setRadioTextColor(this, R.color.fillColor,
                        plan3dRadioButton);
                com.android.tools.r8.AppHelpers.setRadioTextColor(this, R.color.textColorSecondaryGrey,
                        plan2dRadioButton);
                com.android.tools.r8.AppHelpers.setRadioTextColor(this, R.color.textColorSecondaryGrey,
                        roughSketchRadioButton);

                plan3dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                if (vrDetail != null && vrDetail.getThreeDimensionalImages() != null && vrDetail.getThreeDimensionalImages().size() > 0) {
                    setPlanImages(vrDetail.getThreeDimensionalImages(), getResources().getString(R.string.md_plan_3d));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The helper must be assigned before getIntentData runs, because that method reads the
        // cached address pincode from it.
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        // A stored residential pincode always replaces the current field value.
        if (sharedPreferencesHelper.getResidentialPincode() != null) {
            pincode = sharedPreferencesHelper.getResidentialPincode();
        } else if (TextUtils.isEmpty(pincode)) {
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.pincode_popup, viewGroup, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            pincodeDialog = builder.create();
            pincodeDialog.setCanceledOnTouchOutside(false);
            if (!pincodeDialog.isShowing()) {
                pincodeDialog.show();
            }
            Button okBut = (Button) dialogView.findViewById(R.id.but_accept);
            EditText pincodeedt = (EditText) dialogView.findViewById(R.id.edt_pincode);
            okBut.setOnClickListener(new DesignThreeDVrSubmitClickListener(this, pincodeedt));
            pincodeDialog.setOnKeyListener(new DialogBackKeyListener(this));
            // The pincode is not settled yet: DesignThreeDVrSubmitClickListener runs getIntentData
            // once one is accepted (the availability check can't parse an empty one).
            return;
        }
        // Runs on every resume once a pincode is known, so images, pricing and availability are
        // rebuilt each time.
        getIntentData();
    }

}
