/*
 * Final summary step of a design request. onResume copies the plot, room, floor, budget and
 * address values from the launching intent into fields and shows the address. The next button
 * combines those fields with the site held in SelectSiteActivity.Companion into a
 * CreateServiceRequest sent through ServiceCommunicator. When onServiceCreated receives a response
 * with a payload, it updates the selected site through SiteCommunicator with the same plot values,
 * tracks a referral event and shows a non-cancelable success popup; insertSites then only
 * dismisses the loader. onResume must have run and a site must be selected before next is tapped,
 * since both supply the request.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jalrilin.analytics_unified.JsonResultCallback;
import com.jalrilin.analytics_unified.ReferralManager;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator;
import com.ralrenor.utec.activities.site_centric.api.request.InsertSiteDetailsRequest;
import com.ralrenor.utec.activities.site_centric.api.request.SiteDetails;
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsResponse;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.ThreeDHouseDetails;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse;
import com.ralrenor.utec.databinding.ActivitySummaryBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedDesignPlotDetails;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.BudgetDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SummaryActivity extends BaseActivity implements View.OnClickListener, ServiceCommunicator.CreateServiceInterface, SiteCommunicator.InsertSiteInterface {


    public String groundFloor = "";
    public ActivitySummaryBinding binding;
    public String floorCount;
    public String numberOfRooms;
    public String budget;
    public String address;
    public CreateServiceRequest createServiceRequest;
    public SharedPreferencesHelper sharedPreferencesHelper;
    public String plotArea;
    public String plotEntranceWidth;
    public String plotAreaUnit, plotEntranceWidthUnit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySummaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        createServiceRequest = new CreateServiceRequest();
        binding.nextButton.setOnClickListener(this);
        binding.toolBar.ivBackButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        String city = sharedPreferencesHelper.getDesignPincode();
        binding.toolBar.tvToolbarTitle.setText(getResources().getString(R.string.summary));
        // The extras are re-read on every resume into fields used later by onClick and
        // onServiceCreated; only the address is displayed.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            long mobile = bundle.getLong("mobileNumber");
            plotArea = bundle.getString("PLOT_AREA");
            address = bundle.getString("Address");
            plotAreaUnit = bundle.getString("plotAreaUnit");
            plotEntranceWidth = bundle.getString("plotEntranceWidth");
            plotEntranceWidthUnit = bundle.getString("plotEntranceWidthUnit");
            numberOfRooms = bundle.getString("numberOfRooms");
            floorCount = bundle.getString("floorCount");
            groundFloor = bundle.getString("groundFloor");
            String typeOfHome = bundle.getString("typeOfHome");
            budget = bundle.getString("budget");
            ArrayList<String> service = bundle.getStringArrayList("service");
            String SkuType = bundle.getString("status");
        }
        binding.descriptionMain.setText(address);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ivBackButton:
                finish();
                break;
            case R.id.next_button:
                BudgetDetails budgetDetails = new BudgetDetails();
                // The budget string is parsed twice, once for the amount and once for the unit.
                // Exactly 1 gives "Lakh" and anything else "Lakhs", so "1" sends 1.0 Lakh and
                // "2.5" sends 2.5 Lakhs. This parse sits outside the try below, so a null or
                // non-numeric budget throws here before any request is built.
                budgetDetails.setAmount(Float.valueOf(budget));
                if (Float.valueOf(budget) == 1) {
                    budgetDetails.setUnit("Lakh");
                } else {
                    budgetDetails.setUnit("Lakhs");
                }
                ThreeDHouseDetails threeDHouseDetails = new ThreeDHouseDetails();
                // The house floor count is filled from groundFloor, while the later site update
                // uses floorCount. A room value of "3" becomes "3 BHK".
                threeDHouseDetails.setFloorCount(groundFloor);
                threeDHouseDetails.setNumberOfRooms(numberOfRooms + " BHK");
                createServiceRequest.setHouseDetails(threeDHouseDetails);

                ThreedDesignPlotDetails threedDesignPlotDetails = new ThreedDesignPlotDetails();
                threedDesignPlotDetails.setPlotAddress(address);
                // Coordinates are sent longitude first, then latitude, joined by " , ".
                threedDesignPlotDetails.setGeoCoordinates(SelectSiteActivity.Companion.getSelectedSite().getLongitude() + " , " + SelectSiteActivity.Companion.getSelectedSite().getLatitude());
                // Both numbers are parsed before the unit branch. If either fails to parse, the
                // exception is printed, plot area and width are not set here, and the request is
                // still sent; onServiceCreated then falls back to the site's stored values.
                try {
                    Double dPlotArea = Double.parseDouble(plotArea);
                    Double dPlotEntranceWidth = Double.parseDouble(plotEntranceWidth);

                    // Only the area unit is checked. For "Sq.m" (any case), both area and width
                    // are converted and relabelled sq.ft and ft: 100 and 10 become about 1076.39
                    // sq.ft and 32.81 ft, written as unrounded Double text. Any other unit passes
                    // both original strings through with their own units.
                    if (plotAreaUnit.equalsIgnoreCase("Sq.m")) {
                        // square metres to square feet, metres to feet
                        dPlotArea = dPlotArea * 10.7639;
                        dPlotEntranceWidth = dPlotEntranceWidth * 3.28084;
                        threedDesignPlotDetails.setPlotArea(dPlotArea + " sq.ft");
                        threedDesignPlotDetails.setPlotWidth(dPlotEntranceWidth + " ft");
                    } else {
                        threedDesignPlotDetails.setPlotArea(plotArea + " " + plotAreaUnit);
                        threedDesignPlotDetails.setPlotWidth(plotEntranceWidth + " " + plotEntranceWidthUnit);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                createServiceRequest.setSkuType("Basic");
                createServiceRequest.setRequestedFor(SharedPreferencesHelper.getOrCreateInstance(this).getUserId());
                createServiceRequest.setPincode(SelectSiteActivity.Companion.getSelectedSite().getPincode());
                createServiceRequest.setPlatformId(2);
                createServiceRequest.setSourceOfRequest("self");
                createServiceRequest.setBudget(budgetDetails);
                createServiceRequest.setServiceTypeId(12l);
                createServiceRequest.setVendorId(1l);
                createServiceRequest.setVendorName("utec");
                createServiceRequest.setPlotDetails(threedDesignPlotDetails);
                createServiceRequest.setIsPaid(0);
                createServiceRequest.setSiteId(SelectSiteActivity.Companion.getSelectedSite().getSiteId());
                // ServiceCommunicator receives this activity, the filled request and the loader
                // view. This class implements CreateServiceInterface, whose onServiceCreated below
                // handles the reply.
                ServiceCommunicator.Companion.sendRequest(SummaryActivity.this, createServiceRequest, binding.utecLoaderView);
                break;

        }
    }

    @Override
    public void onServiceCreated(CreateServiceRequestResponse restResponse) {
        // With a null payload nothing happens here: no site update, no event and no popup.
        if (restResponse.getPayload() != null) {


            // The loader is shown again for the site update and is dismissed in insertSites.
            binding.utecLoaderView.showUtecLoader(SummaryActivity.this);
            InsertSiteDetailsRequest insertSiteDetailsRequest = new InsertSiteDetailsRequest();
            insertSiteDetailsRequest.setAppId(null);
            insertSiteDetailsRequest.setId(SelectSiteActivity.Companion.getSelectedSite().getSiteId());
            insertSiteDetailsRequest.setType("update");
            insertSiteDetailsRequest.setSite_name(SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getSiteName());
            insertSiteDetailsRequest.setEpic_id(SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getStageOfConstructionId());
            String plotArea = "";
            String plotWidth = "";
            // Plot area and width prefer the values just sent in the service request. They fall
            // back to the site's stored details when those are empty or null, for example after
            // the parse in onClick failed.
            if (!TextUtils.isEmpty(createServiceRequest.getPlotDetails().getPlotArea())) {
                plotArea = createServiceRequest.getPlotDetails().getPlotArea();
            } else {
                plotArea = SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getPlotArea();
            }
            if (!TextUtils.isEmpty(createServiceRequest.getPlotDetails().getPlotWidth())) {
                plotWidth = createServiceRequest.getPlotDetails().getPlotWidth();
            } else {
                plotWidth = SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getPlotWidth();
            }
            // SiteDetails takes floorCount from the intent and copies shape, roof area, segment,
            // site type, built-up area and project type from the selected site unchanged.
            insertSiteDetailsRequest.setSiteDetails(new SiteDetails(floorCount, plotArea, plotWidth, SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getPlotShape(),
                    SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getRoofArea(), SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getSalesSegment(),
                    SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getSiteType(), SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getBuildUpArea(),
                    SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getTypeOfProjectId()));
            SiteCommunicator.Companion.getApiCall(SummaryActivity.this, insertSiteDetailsRequest, "", binding.utecLoaderView);

                // The referral event is sent right after the site update is dispatched, without
                // waiting for it. Its value is the JSON text {"Design Services":"Design Ideas"},
                // custom_data is an empty JSON object and the referrer code is empty. JSON or
                // analytics exceptions are printed, and the popup below is still shown.
                HashMap<String, Object> eventData = new HashMap<>();
                JSONObject eventValue = new JSONObject();
                JSONObject customData = new JSONObject();
                try {
                    eventValue.put("Design Services", "Design Ideas");
                    eventData.put("event_name", "service");
                    eventData.put("event_value", eventValue.toString());
                    eventData.put("custom_data", customData.toString());
                    eventData.put("referrer_code", "");
                    eventData.toString();
                    ReferralManager.getInstance(SummaryActivity.this).trackEvent(SummaryActivity.this, eventData, new JsonResultCallback() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            jsonObject.toString();
                        }

                        @Override
                        public void onError(AnalyticsError analyticsError) {
                            analyticsError.getMessage();
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (AnalyticsMetadataNotFoundException e) {
                    e.printStackTrace();
                } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
                    analyticsPermissionsNotSatisfied.printStackTrace();
                }

            // The success popup is non-cancelable and appears immediately, while the site update
            // may still be running. Its OK button is handled by SummaryDialogOkListener, which
            // receives this activity and the dialog.
            Dialog popUpDesignSucces = new Dialog(SummaryActivity.this);
            popUpDesignSucces.setContentView(R.layout.design_ideas_success_popup);
            Window popUpDesignSuccesWindow = popUpDesignSucces.getWindow();
            Objects.requireNonNull(popUpDesignSuccesWindow).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            popUpDesignSucces.setCancelable(false);
            popUpDesignSucces.show();

            TextView okBtn = popUpDesignSucces.findViewById(R.id.closePopupBtn);
            okBtn.setOnClickListener(new SummaryDialogOkListener(SummaryActivity.this, popUpDesignSucces));
        }
    }

    @Override
    public void insertSites(InsertSiteDetailsResponse restResponse, String apiConstant) {
        binding.utecLoaderView.dismissUtecLoader(SummaryActivity.this);
    }

}
