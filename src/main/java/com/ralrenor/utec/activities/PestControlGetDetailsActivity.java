/*
 * Collects the details needed to raise a pest control service request: an address with its
 * pincode, the customer's name and mobile number, plot area with a unit, a call date and time
 * slot, and the home-building stage. On create it loads saved addresses from preferences and
 * checks whether the service is offered at the first address's pincode. A positive availability
 * reply triggers a service statistics fetch, which decides isPaid. Continue validates the form and
 * builds a CreateServiceRequest plus a CreateServiceDataModel mirror, then either sends the
 * request at once or asks for vendors. The network callbacks chain the later steps, so fields such
 * as pincodeText, geoCoordinates, serviceRequest and serviceDataModel must be set before the
 * callbacks that read them run.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.MultipleAddressAdapter;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.ServiceRequest;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.bundling.addon.SelectAddOn;
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.ThreeDHouseDetails;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse;
import com.ralrenor.utec.bundling.model.request.GetUserDetailsByMobileRequest;
import com.ralrenor.utec.bundling.vendor_selection.activity.VendorSelectionActivity;
import com.ralrenor.utec.bundling.vendor_selection.request_models.GetVendorListRequest;
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorLocationModel;
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorPlotDetailModel;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.SetSelectedLocationListener;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.models.Dimensions;
import com.ralrenor.utec.models.SummaryPlanDetails;
import com.ralrenor.utec.payment.OrderDetailsCommunicator;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedDesignPlotDetails;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utec.utils.BottomLocationChanged;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own listener for clicks, toggle changes, location picks and several
 * communicator callbacks, so every step of the flow reads and writes the same instance fields
 * instead of passing state between objects.
 */
public class PestControlGetDetailsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup
        .OnCheckedChangeListener, SetSelectedLocationListener, OrderDetailsCommunicator.GetServiceStatisticsInterface, ServiceCommunicator.CheckServiceAvailable,
        ServiceCommunicator.CreateServiceInterface, ServiceCommunicator.AddonsLintInterface {

    public static final String TAG = PestControlGetDetailsActivity.class.getSimpleName();
    /**
     * Read from the "serviceID" intent extra, which defaults to 0. It is used as the single
     * service in the availability check, in the statistics request and in the create request.
     */
    private int serviceTypeId;
    /**
     * Copied into the create request as requested-for and from there into the data model that
     * later screens receive.
     */
    public Long requestedFor;
    /**
     * Sent as the stage of construction on the create request and copied into the data model.
     */
    public int stageOfConstruction;
    /**
     * Set from the first saved address, from the residential pincode or from a picked address, and
     * sent as the create request's pincode.
     */
    private Long pincode;
    public UtecLoaderView loaderView;
    /**
     * Built on each valid Continue tap. onAddOnsLoaded later sets vendor 1 on this same object and
     * sends it, so Continue must have run before that callback arrives.
     */
    private CreateServiceRequest serviceRequest;
    /**
     * Mirror of the create request that is passed as the "data" extra to the add-on and vendor
     * screens. requestVendorList and onServiceCreated both read it, so it must be non-null before
     * they run.
     */
    private CreateServiceDataModel serviceDataModel;
    private AddOnsListingResponse addOnsResponse;
    public ImageView plotInfoIcon, dropDownArrow;
    public TextView plotAddressText;
    public RelativeLayout residentialPlotUpdate, addressContainer;
    public RecyclerView addressRecyclerView;
    public EditText nameEdit, numberEdit, alternateNumberEdit, dateOfCallEdit, plotAreaEdit;

    private Button continueButton;
    private RelativeLayout serviceCheckLayout;
    private RelativeLayout infoLayout;
    private TextView updateAddressButton;
    public EditText emailEdit;
    /**
     * These four toggles act as one radio group through onCheckedChanged, so at most one of them
     * stays checked.
     */
    private ToggleButton tenToTwelveToggle, twelveToTwoToggle, twoToFourToggle, fourToSixToggle;
    /**
     * Label of the checked toggle, captured on Continue and sent as the scheduled call time.
     */
    private String timeSlot;
    /**
     * Pincode most recently sent for an availability check. onServiceAvailable parses it as a
     * Long, and while it is empty Continue shows a no-pincode warning instead of building a
     * request.
     */
    private String pincodeText = "";
    private EditText plotAreaWidth, helpUsEditText;
    private ImageView infoIconDPlot;
    public Spinner unitSpinner, dimensionSpinner;
    private TextView plotAreaLabel;
    private TextView plotWidthLabel;
    /**
     * Stays false until a statistics reply reports cost type "paid", compared case-insensitively.
     * It selects the branch taken in Continue, onServiceCreated and onAddOnsLoaded, and is sent as
     * 1 or 0.
     */
    private Boolean isPaid = false;
    private ConstraintLayout callPopup;
    private ImageView callIcon;
    /**
     * Taken from the "type_of_plan" extra and sent as the request's SKU type.
     */
    private String planType;
    private MultipleAddressAdapter addressAdapter;
    public TextView changeText, textYes, textNo, noSlotText, residentialAddressDemo, yesResidentialButton, noResidentialButton, selectTimeSlotLabel;
    public TextView timeSlotText, updateStageText, updateStageLabel, epicDescText, nameText, numberText;
    private LinearLayout timeSlotOneLayout, timeSlotTwoLayout;
    public String residentialFullAddress;
    private String residentialAddress;
    public SharedPreferencesHelper prefsHelper;
    private ArrayAdapter dimensionAdapter;
    private TextView currentStageText;
    public ImageView stageImageView;
    /**
     * Appended directly after "phone=" to build the chat link opened from chat_with_us_card.
     */
    private String whatsappText = "910000000000&text=Hi%20there!%20Could%20you%20tell%20me%20about%20Pest%20Control%20Service%20from%20HomeServ%20by%20BuildCo%3F%20Thanks!";
    /**
     * Joined to the plot area with one space before it is sent. For example, "1200" with "Sq.ft"
     * becomes "1200 Sq.ft". requestVendorList splits that string on whitespace to get "1200" back.
     */
    private String areaUnit = "sq.ft";
    /**
     * Defaults to 0 and is replaced by the "serviceRequestId" extra, then by the id from a created
     * service. When isReferred is true, Continue reuses it as the service id.
     */
    private Long serviceRequestId = 0L;
    private Boolean isReferred = false;
    /**
     * Created each time a location entry is tapped. It is kept as a field so a result with request
     * code 1001 can save the chosen address through it; a null value skips that save.
     */
    private BottomLocationChanged locationChanger;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (-1 == resultCode && 1001 == requestCode && locationChanger != null) {
            locationChanger.saveSelectedAddress();
        }
        if (-1 == resultCode && (10 == requestCode || 11 == requestCode)) {
            refreshAddresses(2);
        }
        if (-1 == resultCode && 17 == requestCode) {
            refreshAddresses(2);
        }
        if (-1 == resultCode && 16 == requestCode) {
            refreshAddresses(2);
        }
        if (-1 == resultCode && 17 == requestCode) {
            // Code 17 also rebuilds the list directly through populateAddressList, and that call
            // skips refreshAddresses' network check.
            populateAddressList(2);
        } else if (-1 == resultCode && 401 == requestCode) {
            // The 401 result must carry extras: "map" holds the serialized stage list, and
            // "selectedStage" and "selectedStageTranslated" hold the chosen stage's name and its
            // display text.
            Bundle extras = data.getExtras();
            epicStages = (ArrayList<EpicStageData>) extras.getSerializable("map");
            selectedStage = extras.getString("selectedStage");

            selectedStageTranslated = extras.getString("selectedStageTranslated");


            // The stage views are updated only when the returned list's string form differs from
            // stageCache's.
            if (!stageCache.toString().equals(epicStages.toString())) {
                stageNames.clear();
                int i = 0;
                // The first stage is always added; each later stage is added until one is reached
                // whose name equals selectedStage. For stages A, B, C with C selected, stageNames
                // becomes [A, B]; with B selected it becomes [A]; with A selected all three are
                // added, because index 0 is never tested.
                do {
                    epicStages.get(i).getStageName().equals(selectedStage);
                    epicStages.get(i).getStageName();
                    stageNames.add(epicStages.get(i).getStageName());

                }
                while (epicStages.size() > ++i && !epicStages.get(i).getStageName().equals(selectedStage));

                // Finds each stage whose name matches selectedStage, shows its translated name,
                // and loads its image into stageImageView.
                for (int j = 0; j < epicStages.size(); j++) {
                    if (epicStages.get(j).getStageName().equals(selectedStage)) {
                        epicStages.get(j).getEpicName();
                        stageName = selectedStage;
                        stageNameDisplay = selectedStageTranslated;
                        stageImageUrl = epicStages.get(j).getStageImage();

                        epicDescText.setText(stageNameDisplay);
                        String imageUrl = "";
                        if (stageImageUrl != null) {
                            if (!stageImageUrl.equals("")) {
                                imageUrl = stageImageUrl.contains("http") ? stageImageUrl : "https://" + stageImageUrl;
                            } else {
                                // An empty stage image falls back to the first default stage's
                                // image, so defaultStages must be non-empty by then.
                                imageUrl = defaultStages.get(0).getStageImage().contains("http") ?
                                        defaultStages.get(0).getStageImage() : "https://" + defaultStages.get(0).getStageImage();
                            }

                        }
                        // A null stage image shows the no-image drawable; Picasso throws on an
                        // empty path.
                        if (imageUrl.isEmpty()) {
                            // Cancelling any pending Picasso load stops an earlier request from
                            // replacing the placeholder once it finishes.
                            Picasso.get().cancelRequest(stageImageView);
                            stageImageView.setImageResource(R.drawable.no_image_placeholder);
                        } else {
                            RequestCreator imageCreator = Picasso.get().load(imageUrl);
                            // If the download fails, the placeholder is shown instead.
                            imageCreator.error(R.drawable.no_image_placeholder);
                            imageCreator.into(stageImageView, null);
                        }
                    }
                }

            }


        }
    }

    /**
     * Rebuilt from the 401 result's stage list on each stage change.
     */
    ArrayList<String> stageNames = new ArrayList<>();
    ArrayList<EpicStageData> epicStages = new ArrayList<>();
    /**
     * selectedStage matches stage names in epicStages, and selectedStageTranslated is the text
     * that is actually displayed.
     */
    public String selectedStage, selectedStageTranslated, stageName = "", stageNameDisplay = "";

    public String stageImageUrl = "";
    /**
     * Read only as the image fallback when the chosen stage's image is empty.
     */
    ArrayList<EpicStageData> defaultStages = new ArrayList<>();

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

    }

    @Override
    public void onAddOnsLoaded(AddOnsListingResponse restResponse) {
        addOnsResponse = restResponse;
        if (isPaid) {
            HelperDataBundle.Companion.navigateAfterAddOns(this, addOnsResponse, true, serviceDataModel.getRequestedFor(), 1L, "pestControl", true, serviceDataModel);
        } else {
            if (!TextUtils.isEmpty(restResponse.getPayload().getUserType())) {
                if (restResponse.getPayload().getUserType().equalsIgnoreCase("empaneled")) {

                    // Add-ons count as present only when there is at least one service and the
                    // first service returned by the iterator has at least one add-on.
                    if (restResponse.getPayload().getTotalServices().getServices().size() > 0 && restResponse.getPayload().getTotalServices().getServices().iterator().next().getAddons().size() > 0) {
                        Intent addOnIntent = new Intent(this, SelectAddOn.class);
                        // The add-on and vendor screens both receive the same three extras: the
                        // data model as "data", "refresh" set to 1, and "type" set to
                        // "pestControl".
                        addOnIntent.putExtra("data", serviceDataModel);

                        addOnIntent.putExtra("refresh", 1);
                        addOnIntent.putExtra("type", "pestControl");

                        startActivity(addOnIntent);
                    } else {
                        Intent vendorIntent = new Intent(this, VendorSelectionActivity.class);
                        vendorIntent.putExtra("data", serviceDataModel);

                        vendorIntent.putExtra("refresh", 1);
                        vendorIntent.putExtra("type", "pestControl");

                        startActivity(vendorIntent);
                    }
                } else {


                    if (restResponse.getPayload().getTotalServices().getServices().size() > 0 && restResponse.getPayload().getTotalServices().getServices().iterator().next().getAddons().size() > 0) {
                        Intent addOnIntent = new Intent(this, SelectAddOn.class);
                        addOnIntent.putExtra("data", serviceDataModel);

                        addOnIntent.putExtra("refresh", 1);
                        addOnIntent.putExtra("type", "pestControl");

                        startActivity(addOnIntent);
                    } else {
                        // Uses the request built on Continue with vendor 1; the reply comes back
                        // through onServiceCreated.
                        serviceRequest.setVendorId(1L);
                        ServiceCommunicator.Companion.sendRequest(this, serviceRequest, loaderView);

                    }
                }
            } else {
                if (restResponse.getPayload().getTotalServices().getServices().size() > 0 && restResponse.getPayload().getTotalServices().getServices().iterator().next().getAddons().size() > 0) {
                    Intent addOnIntent = new Intent(this, SelectAddOn.class);
                    addOnIntent.putExtra("data", serviceDataModel);

                    addOnIntent.putExtra("refresh", 1);
                    addOnIntent.putExtra("type", "pestControl");

                    startActivity(addOnIntent);
                } else {
                    serviceRequest.setVendorId(1L);
                    ServiceCommunicator.Companion.sendRequest(this, serviceRequest, loaderView);

                }
            }
        }

    }

    @Override
    public void onServiceCreated(CreateServiceRequestResponse restResponse) {
        if (restResponse.getPayload() != null) {
            serviceDataModel.setServiceId(restResponse.getPayload().getServiceId());
            serviceRequestId = restResponse.getPayload().getServiceId();
            // Two maps are kept because map holds only strings for the Facebook event, while
            // customAttr stores SRID as the raw Long for the event pushed through BaseApplication.
            HashMap map = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "Anti-Termite Treatment");
            HashMap customAttr = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "Anti-Termite Treatment");

            map.put("SRID", String.valueOf(serviceRequestId));
            customAttr.put("SRID", serviceRequestId);
            map.put("ServiceStatus", "Success");
            customAttr.put("ServiceStatus", "Success");
            BaseApplication.cleverTapApi.pushEvent("Service Raised", customAttr);
            FacebookUtils.logEventWithParams("Service Raised", map, this);
            // The Adjust event gets partner parameters and callback parameters. The location
            // returned by the helper is added as the "Location" callback parameter before the
            // event is tracked.
            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
            com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
            String adjustLoc = com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "Anti-Termite Treatment",
                    "Mobile_Number", "Home_Building_Stage");
            adjustEvent.addCallbackParameter("Location", adjustLoc);
            adjustEvent.addCallbackParameter("Request_Type", "Anti-Termite Treatment");
            Adjust.trackEvent(adjustEvent);

            if (isPaid) {
                requestVendorList();
            } else {
                // The Long service type id is converted to int through its string form, so 7L
                // becomes "7" and then 7.
                HelperDataBundle.Companion.openPaymentSuccessful(this, restResponse.getPayload().getServiceId(), "pestControl", Integer.parseInt(serviceDataModel.getServiceTypeId()
                        .toString()));
            }
        }
    }

    @Override
    public void onServiceAvailable(ServiceResponse restResponse) {
        if (restResponse.getPayload().size() > 0) {
            if (restResponse.getPayload().get(0).isAvailable() == 1) {
                serviceCheckLayout.setVisibility(View.GONE);
                infoLayout.setVisibility(View.VISIBLE);
                GetUserServiceStatisticsRequest getUserServiceStatisticsRequest = new GetUserServiceStatisticsRequest();
                getUserServiceStatisticsRequest.setServiceTypeId((long) serviceTypeId);
                // pincodeText was set by checkServiceAvailability before the availability request
                // went out, and it must be numeric for Long.parseLong.
                getUserServiceStatisticsRequest.setPincode(Long.parseLong(pincodeText));
                getUserServiceStatisticsRequest.setUserPersona("IHB");
                Long userId = SharedPreferencesHelper.getOrCreateInstance(this).getUserId();
                getUserServiceStatisticsRequest.setUserId(userId);
                // geoCoordinates must be non-null here and in the "lat, lng" form built by
                // onSavedAddressSelected. For example, "12.9, 77.6" splits into latitude 12.9 and
                // longitude 77.6 after trimming.
                String[] coordinates = geoCoordinates.split(",");
                if (coordinates.length > 0) {
                    getUserServiceStatisticsRequest.setLatitude(Double.parseDouble(coordinates[0].trim()));
                    getUserServiceStatisticsRequest.setLongitude(Double.parseDouble(coordinates[1].trim()));
                }
                // The reply arrives in onServiceStatisticsFetched, which sets isPaid.
                OrderDetailsCommunicator.Companion.fetchUserServiceStatistics(this, getUserServiceStatisticsRequest, loaderView);
            } else {
                serviceCheckLayout.setVisibility(View.VISIBLE);
                infoLayout.setVisibility(View.GONE);
            }
        } else {
            serviceCheckLayout.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onServiceStatisticsFetched(GetUserServiceStatisticsResponse restResponse) {
        loaderView.dismissUtecLoader(this);
        try {
            if (restResponse.getPayload().getServiceCostType().equalsIgnoreCase("paid")) {
                isPaid = true;
            } else {
                isPaid = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);

        }

    }

    /**
     * Runs from both onCreate and onResume, so stage data is fetched again each time the screen
     * returns to the foreground. The reply goes to a PestControlStageResponseListener that holds
     * this activity.
     */
    private void getFullStageDetails() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            SimpleGetRequest getRequest = new SimpleGetRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchHomeBuildingStage(getRequest, new PestControlStageResponseListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.date_of_call_edt:
            case R.id.calendar_image:
                // Sets the JVM default locale to English before the picker opens, and this affects
                // any later default-locale formatting in the process.
                Locale.setDefault(new Locale("en"));
                Configuration configuration = getResources().getConfiguration();
                configuration.setLocale(Locale.ENGLISH);

                dateOfCallEdit.setEnabled(true);

                // Blocks a second picker while one is open. onDateSet sets the flag back to true,
                // and cancelListener is attached for the cancel path.
                if (canShowDatePicker) {
                    canShowDatePicker = false;
                    // The picker opens on the calendar field's date, which is today at first and
                    // the last picked date after that.
                    DatePickerDialog dialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, dateSetListener, calendar.get(Calendar.YEAR), calendar.get
                            (Calendar.MONTH), calendar.get(Calendar.DATE));
                    dialog.setOnCancelListener(cancelListener);
                    // Setting the minimum date to the current time stops days before today from
                    // being picked.
                    dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                    dialog.show();
                }
                break;

            case R.id.drop_down_arrow:
                // The arrow toggles the saved-address list between shown and hidden and swaps its
                // icon to match.
                if (addressRecyclerView.getVisibility() == View.VISIBLE) {
                    addressRecyclerView.setVisibility(View.GONE);
                    dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
                } else {
                    addressRecyclerView.setVisibility(View.VISIBLE);
                    dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp);
                }
                break;

            case R.id.plot_info_icon:
            case R.id.info_icon_d_plot:
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.layout_info_popup);
                // The helper's result is cast to RelativeLayout and used as the dialog's close
                // control, so the view it returns must be a RelativeLayout.
                RelativeLayout closeRelative = (RelativeLayout) com.android.tools.r8.AppHelpers.showDialogCancelable(0, com.android.tools.r8.AppHelpers.configureDialogWindowChecked(dialog, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER), dialog, true, R.id.close_relative);
                closeRelative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.update_stage_text:
                // The stage screen is started for result with code 401, which onActivityResult
                // uses to update the stage text and image.
                Intent intent = new Intent(this, HomeBuildingStagesProfileActivity.class);
                intent.putExtra("threed_elevation", "threed_elevation");

                startActivityForResult(intent, 401);
                break;
            case R.id.continue_button:
                Boolean bool;
                // The form is valid only when name, plot area, mobile number and call date are all
                // non-empty and one slot is checked. Because the toggles are mutually exclusive,
                // the if-chain simply reads the label of the one checked toggle.
                if (nameEdit.getText().toString().length() > 0 && plotAreaEdit.getText().toString().length() > 0 && numberEdit.getText().toString().length() > 0
                        && dateOfCallEdit.getText().toString().length() > 0) {
                    if (tenToTwelveToggle.isChecked() || twelveToTwoToggle.isChecked() || twoToFourToggle.isChecked() || fourToSixToggle.isChecked()) {
                        bool = true;
                        if (tenToTwelveToggle.isChecked()) {
                            timeSlot = tenToTwelveToggle.getText().toString();
                        } else if (twelveToTwoToggle.isChecked()) {
                            timeSlot = twelveToTwoToggle.getText().toString();

                        } else if (twoToFourToggle.isChecked()) {
                            timeSlot = twoToFourToggle.getText().toString();
                        } else {
                            timeSlot = fourToSixToggle.getText().toString();
                        }
                    } else {
                        bool = false;
                    }
                } else {
                    bool = false;
                }

                if (bool) {
                    // An empty pincodeText means no availability check has run yet, so no request
                    // is built.
                    if (!pincodeText.isEmpty()) {
                        ThreedDesignPlotDetails plotDetails = new ThreedDesignPlotDetails();
                        // Plot details combine the area with its unit, the displayed address text,
                        // and city and geoCoordinates as last set by onSavedAddressSelected.
                        plotDetails.setPlotArea(plotAreaEdit.getText().toString() + " " + areaUnit);
                        plotDetails.setPlotAddress(plotAddressText.getText().toString());
                        plotDetails.setCity(city);
                        plotDetails.setGeoCoordinates(geoCoordinates);


                        serviceRequest = new CreateServiceRequest();
                        serviceRequest.setServiceTypeId((long) serviceTypeId);
                        serviceRequest.setSkuType(planType);
                        serviceRequest.setRequestedFor(requestedFor);
                        // The alternate number is added only when the helper reports the field as
                        // not blank; queries are added only when the help text is non-empty.
                        if (!com.android.tools.r8.AppHelpers.isEditTextBlank(alternateNumberEdit))
                            serviceRequest.setAlternateMobileNumber(alternateNumberEdit.getText().toString().trim());
                        serviceRequest.setPincode(pincode);
                        serviceRequest.setPlotDetails(plotDetails);
                        serviceRequest.setDateForScheduledCall(dateOfCallEdit.getText().toString());
                        serviceRequest.setTimeForScheduledCall(timeSlot);
                        if (!helpUsEditText.getText().toString().equals("")) {
                            serviceRequest.setQueries(helpUsEditText.getText().toString());
                        }
                        // Platform 2 and source "self" are fixed values for every request built on
                        // this screen.
                        serviceRequest.setPlatformId(2);
                        serviceRequest.setSourceOfRequest("self");
                        serviceRequest.setStageOfConstruction(stageOfConstruction);
                        serviceRequest.setIsPaid(isPaid ? 1 : 0);

                        ThreeDHouseDetails threeDHouseDetails = new ThreeDHouseDetails();

                        // The floor count is always "Ground floor" on this screen, both here and
                        // in the data model.
                        threeDHouseDetails.setFloorCount("Ground floor");
                        serviceRequest.setHouseDetails(threeDHouseDetails);

                        // This is an alias of serviceRequest, not a copy, so the service id set on
                        // it below also appears on serviceRequest.
                        CreateServiceRequest createServiceRequest = serviceRequest;

                        // Fields that were not set on the request above are copied across
                        // unchanged. isPaidService, isReferred and the service id come from this
                        // activity's own fields instead.
                        serviceDataModel = new CreateServiceDataModel();
                        serviceDataModel.setServiceTypeId(createServiceRequest.getServiceTypeId());
                        serviceDataModel.setSkuType(createServiceRequest.getSkuType());
                        serviceDataModel.setRequestedFor(createServiceRequest.getRequestedFor());
                        serviceDataModel.setIsFreshConstruction(createServiceRequest.getIsFreshConstruction());
                        serviceDataModel.setPincode(createServiceRequest.getPincode());
                        serviceDataModel.setPlanName(createServiceRequest.getPlanName());
                        serviceDataModel.setPlanDeliveryEmail(createServiceRequest.getPlanDeliveryEmail());
                        serviceDataModel.setPurposeOfHomeBuilding(createServiceRequest.getPurposeOfHomeBuilding());
                        serviceDataModel.setReasonForAtypical(createServiceRequest.getReasonForAtypical());
                        serviceDataModel.setStageOfConstruction(createServiceRequest.getStageOfConstruction());
                        serviceDataModel.setPlatformId(createServiceRequest.getPlatformId());
                        serviceDataModel.setRentAnySectionOfProperty(createServiceRequest.getRentAnySectionOfProperty());
                        serviceDataModel.setTypeOfRequest(createServiceRequest.getTypeOfRequest());
                        serviceDataModel.setHouseDetails(createServiceRequest.getHouseDetails());
                        serviceDataModel.setPlotDetails(createServiceRequest.getPlotDetails());
                        serviceDataModel.setPlanDeliveryEmail(createServiceRequest.getPlanDeliveryEmail());
                        serviceDataModel.setIsPaidService(isPaid);
                        serviceDataModel.setSourceOfRequest(createServiceRequest.getSourceOfRequest());

                        // A new ThreeDHouseDetails replaces the copied one, so the data model and
                        // the request do not share a house details object.
                        ThreeDHouseDetails threeDHouseDetail = new ThreeDHouseDetails();
                        threeDHouseDetail.setFloorCount("Ground floor");
                        serviceDataModel.setHouseDetails(threeDHouseDetail);
                        serviceDataModel.setIsReferred(isReferred);


                        // A referred request reuses the incoming service id on both the request
                        // and the data model.
                        if (isReferred) {
                            createServiceRequest.setServiceId(serviceRequestId);
                            serviceDataModel.setServiceId(serviceRequestId);
                        }
                        // A paid request is created at once. An unpaid one asks for vendors first,
                        // and onAddOnsLoaded then either opens an add-on or vendor screen or sends
                        // this stored request.
                        if (isPaid) {
                            ServiceCommunicator.Companion.sendRequest(this, createServiceRequest, loaderView);
                        } else {
                            requestVendorList();
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_error_message_no_pincode), AndroidDesignHelper.TYPE_WARNING);
                    }
                } else {
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.Mandatory_toast));
                }

                break;

            case R.id.update_location_text:
            case R.id.plot_address:
            case R.id.update_address_button:
            case R.id.change_text:
            case R.id.edit:
                // The picker reports a chosen address back through onSavedAddressSelected. Keeping
                // it in locationChanger lets onActivityResult reach it when request code 1001
                // returns.
                locationChanger = new BottomLocationChanged(getApplicationContext(), this, this::onSavedAddressSelected, null);
                locationChanger.showLocationDialog();
                break;
            case R.id.call_us_card:
                // From Android M onward CALL_PHONE must be granted at runtime. Without it, this
                // tap only requests the permission with code 3 and places no call.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        dialSupportNumber();
                    }
                } else {
                    dialSupportNumber();
                }
                break;
            case R.id.chat_with_us_card:
                String url = com.android.tools.r8.AppHelpers.createStringBuilderFromString("https://api.whatsapp.com/send?phone=").append(whatsappText).toString();
                try {
                    PackageManager pm = getPackageManager();
                    // getPackageInfo throws NameNotFoundException when com.whatsapp is not
                    // installed, and that leads to the error toast instead of opening the chat
                    // link.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                    whatsappIntent.setData(Uri.parse(url));
                    startActivity(whatsappIntent);
                } catch (PackageManager.NameNotFoundException e) {
                    AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.supoort_whatsapp_error_message));
                    e.toString();
                }
                break;

            case R.id.call_icon:
                // The call icon only shows the popup; parent_layout and close_button hide it
                // again.
                callPopup.setVisibility(View.VISIBLE);
                break;
            case R.id.parent_layout:
            case R.id.close_button:
                callPopup.setVisibility(View.GONE);
                break;

        }

    }

    @Override
    public void onCheckedChanged(CompoundButton toggleButton, boolean bool) {
        switch (toggleButton.getId()) {
            case R.id.four_to_six:
                if (bool) {
                    twelveToTwoToggle.setChecked(false);
                    twoToFourToggle.setChecked(false);
                    tenToTwelveToggle.setChecked(false);
                    getResources().getString(R.string.as_4to6);
                }
                break;
            case R.id.ten_to_twelve:
                if (bool) {
                    twelveToTwoToggle.setChecked(false);
                    twoToFourToggle.setChecked(false);
                    fourToSixToggle.setChecked(false);
                    getResources().getString(R.string.as_10to12);
                }
                break;
            case R.id.tweleve_to_two:
                if (bool) {
                    tenToTwelveToggle.setChecked(false);
                    twoToFourToggle.setChecked(false);
                    fourToSixToggle.setChecked(false);
                    getResources().getString(R.string.as_12to2);
                }
                break;
            case R.id.two_to_four:
                if (bool) {
                    twelveToTwoToggle.setChecked(false);
                    tenToTwelveToggle.setChecked(false);
                    fourToSixToggle.setChecked(false);

                    getResources().getString(R.string.as_2to4);
                }
                break;
        }
        // Runs for both checks and unchecks, so Continue turns grey as soon as the last slot is
        // cleared.
        updateContinueButton();
    }

    /**
     * Shows Continue as ready (orange) once name, plot area, mobile number and call date are
     * filled and a time slot is picked, the same fields that Continue checks; grey otherwise.
     */
    public final void updateContinueButton() {
        // Uses the same field and slot conditions as the Continue check, so an orange button
        // matches a tap that will pass validation.
        boolean ready = nameEdit.length() > 0 && plotAreaEdit.length() > 0 && numberEdit.length() > 0
                && dateOfCallEdit.length() > 0
                && (tenToTwelveToggle.isChecked() || twelveToTwoToggle.isChecked()
                || twoToFourToggle.isChecked() || fourToSixToggle.isChecked());
        continueButton.setBackgroundResource(ready ? R.drawable.orange_button : R.drawable.grey_button);
    }

    public void checkServiceAvailability(String pincode) {
        // Builds an availability request for just this screen's service type and the given
        // pincode. It stores the pincode in pincodeText for onServiceAvailable, which receives the
        // reply.
        ServiceRequest serviceRequest = com.android.tools.r8.AppHelpers.createServiceRequestWithAppId(null);
        ArrayList<Long> tempServicesList = new ArrayList<>(Collections.singletonList((long) serviceTypeId));
        com.android.tools.r8.AppHelpers.setServiceRequestIdAndPincode(serviceRequest, tempServicesList, pincode);
        pincodeText = pincode;
        ServiceCommunicator.Companion.sendRequest(this, serviceRequest, loaderView);
    }

    private void dialSupportNumber() {
        // ACTION_CALL dials immediately and needs CALL_PHONE, so it is reached only after the
        // permission check in onClick.
        Intent dialIntent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK);
        dialIntent.setData(Uri.parse("tel:18000000000"));
        startActivity(dialIntent);
    }

    private void refreshAddresses(int setAddress) {

        // The address list is rebuilt only when the network helper reports a connection.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            populateAddressList(setAddress);
        }

    }

    /**
     * Updated only when a picked address has a city, and sent in the plot details.
     */
    public String city;
    /**
     * Built as "latitude, longitude" from a picked address, then split on the comma by
     * onServiceAvailable and requestVendorList.
     */
    public String geoCoordinates;
    /**
     * The adapter holds this same list object. populateAddressList clears and refills it, and its
     * last entry is always the "+ ADD ADDRESS" row.
     */
    public List<AddressListing> addressList = new ArrayList<>();
    /**
     * Holds the last picked call date and seeds the date picker.
     */
    private final Calendar calendar = Calendar.getInstance();
    public boolean canShowDatePicker = true;
    private Date currentDate = Calendar.getInstance().getTime();
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Computed once when the activity is created, in yyyy-MM-dd form, so it matches the format
     * onDateSet produces for selectedDate.
     */
    private String todayDate = dateFormat.format(currentDate);
    private String selectedDate;

    /**
     * Mode 0 shows the first saved address and checks its pincode. Mode 2 shows the residential
     * complete address and checks the residential pincode. Any other mode only rebuilds the list.
     * Both display modes apply only when the first saved address has a non-empty value.
     */
    private void populateAddressList(int setAddress) {
        prefsHelper.getResidentialAddress();
        residentialFullAddress = prefsHelper.getResidentialCompleteAddress();
        residentialAddress = prefsHelper.getResidentialAddress();
        addressList.clear();
        addressList.addAll(prefsHelper.getAddressList());


        String address = "";

        if (!addressList.isEmpty()) {
            address = addressList.get(0).getValue();
        }

        if (!TextUtils.isEmpty(address)) {
            if (setAddress == 0) {
                plotAddressText.setText(address);
                pincode = addressList.get(setAddress).getPinCode();
                checkServiceAvailability(String.valueOf(pincode));
            }
            if (setAddress == 2) {
                plotAddressText.setText(residentialFullAddress);
                // The stored residential pincode must be a numeric string for Long.parseLong.
                pincode = Long.parseLong(prefsHelper.getResidentialPincode());
                checkServiceAvailability(String.valueOf(pincode));
            }
        }

        // The add-address row has an empty value and 0.0 coordinates. It is appended after the
        // saved addresses, so two saved addresses give three rows.
        AddressListing addressListing = com.android.tools.r8.AppHelpers.createAddressListing("+ ADD ADDRESS", "");
        com.android.tools.r8.AppHelpers.setAddressCoordinates(0.0, addressListing);
        addressList.add(addressListing);
        // In onCreate the adapter is created before the first call, so the notify runs there too;
        // the null check covers calls made before that point.
        if (addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Calendar listener to give date from user.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());

            dateOfCallEdit.setText(selectedDate);


            // The first slot stays open until 07:45 today. Each later cut-off pairs an hour:44
            // "To" calendar with an hour:45 "From" calendar at 07, 09, 11 and 13, built by
            // AppHelpers.createCalendarDate.
            Calendar fromCalendarTenToTwelve = Calendar.getInstance();
            fromCalendarTenToTwelve.set(Calendar.HOUR_OF_DAY, 7);
            fromCalendarTenToTwelve.set(Calendar.MINUTE, 45);

            Calendar currentCalendarTime = Calendar.getInstance();
            boolean slotTenToTwel = currentCalendarTime.before(fromCalendarTenToTwelve);

            Calendar slotTenToTwelveTo = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 7, Calendar.MINUTE, 44);

            Calendar slotTwelveToTwoFrom = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 9, Calendar.MINUTE, 45);
            Calendar slotTwelveToTwoTo = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 9, Calendar.MINUTE, 44);

            Calendar slotTwoToFourFrom = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 11, Calendar.MINUTE, 45);
            Calendar slotTwoToFourTo = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 11, Calendar.MINUTE, 44);

            Calendar slotFourToSixFrom = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 13, Calendar.MINUTE, 45);
            Calendar slotFourToSixTo = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 13, Calendar.MINUTE, 44);

            Calendar slotFourToSixFromLast = com.android.tools.r8.AppHelpers.createCalendarDate(Calendar.HOUR_OF_DAY, 24, Calendar.MINUTE, 0);

            // For today's date, slots whose start time has already passed are hidden
            if (!todayDate.equals(selectedDate)) {
                showTimeSlots();
            } else if (slotTenToTwel) {
                showTimeSlots();
            } else if (Calendar.getInstance().after(slotTenToTwelveTo) && Calendar.getInstance().before(slotTwelveToTwoFrom)) {
                showTimeSlots();
                tenToTwelveToggle.setChecked(false);
                tenToTwelveToggle.setVisibility(View.GONE);
                twelveToTwoToggle.setVisibility(View.VISIBLE);
                twoToFourToggle.setVisibility(View.VISIBLE);
                fourToSixToggle.setVisibility(View.VISIBLE);

            } else if (Calendar.getInstance().after(slotTwelveToTwoTo) && Calendar.getInstance().before(slotTwoToFourFrom)) {
                showTimeSlots();
                tenToTwelveToggle.setChecked(false);
                twelveToTwoToggle.setChecked(false);

                tenToTwelveToggle.setVisibility(View.GONE);
                twelveToTwoToggle.setVisibility(View.GONE);
                twoToFourToggle.setVisibility(View.VISIBLE);
                fourToSixToggle.setVisibility(View.VISIBLE);

            } else if (Calendar.getInstance().after(slotTwoToFourTo) && Calendar.getInstance().before(slotFourToSixFrom)) {
                showTimeSlots();
                tenToTwelveToggle.setChecked(false);
                twelveToTwoToggle.setChecked(false);
                twoToFourToggle.setChecked(false);

                tenToTwelveToggle.setVisibility(View.GONE);
                twelveToTwoToggle.setVisibility(View.GONE);
                twoToFourToggle.setVisibility(View.GONE);
                fourToSixToggle.setVisibility(View.VISIBLE);
            } else if (Calendar.getInstance().after(slotFourToSixTo) && Calendar.getInstance().before(slotFourToSixFromLast)) {
                tenToTwelveToggle.setChecked(false);
                twelveToTwoToggle.setChecked(false);
                twoToFourToggle.setChecked(false);
                fourToSixToggle.setChecked(false);
                noSlotText.setVisibility(View.VISIBLE);
                timeSlotOneLayout.setVisibility(View.GONE);
                timeSlotTwoLayout.setVisibility(View.GONE);
                selectTimeSlotLabel.setVisibility(View.GONE);

            }

            // Lets the date field or calendar icon open the picker again.
            canShowDatePicker = true;
        }


    };

    /**
     * Resets every slot view to visible and hides the no-slot text; callers then hide any slots
     * that have passed.
     */
    private void showTimeSlots() {
        noSlotText.setVisibility(View.GONE);
        timeSlotOneLayout.setVisibility(View.VISIBLE);
        timeSlotTwoLayout.setVisibility(View.VISIBLE);
        selectTimeSlotLabel.setVisibility(View.VISIBLE);
        tenToTwelveToggle.setVisibility(View.VISIBLE);
        twelveToTwoToggle.setVisibility(View.VISIBLE);
        twoToFourToggle.setVisibility(View.VISIBLE);
        fourToSixToggle.setVisibility(View.VISIBLE);
    }

    /**
     * Compared by string form in onActivityResult to decide whether the returned stages differ.
     */
    HashMap<String, ArrayList> stageCache = new HashMap<>();


    final AdapterView.OnItemSelectedListener unitSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


            String item = (String) parent.getItemAtPosition(position);
            if (position == 0) {
                areaUnit = "Sq.ft";

            } else if (position == 1) {
                areaUnit = "Guntha";

            } else {
                areaUnit = "Sq.m";

            }


        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    private ImageView calendarImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pest_control_get_details);
        prefsHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        changeText = findViewById(R.id.change_text);
        loaderView = findViewById(R.id.utec_loader_view);
        TextView selectLocation = findViewById(R.id.update_location_text);
        serviceCheckLayout = findViewById(R.id.service_check_relative);
        infoLayout = findViewById(R.id.info_layout);
        ImageView backButton = findViewById(R.id.back_button);
        TextView titleText = findViewById(R.id.title);
        continueButton = findViewById(R.id.continue_button);
        dropDownArrow = findViewById(R.id.drop_down_arrow);
        plotAddressText = findViewById(R.id.plot_address);
        addressRecyclerView = findViewById(R.id.address_recycler_view);
        addressRecyclerView.setVisibility(View.GONE);


        changeText.setOnClickListener(this);

        helpUsEditText = findViewById(R.id.help_us_edttxt);
        emailEdit = findViewById(R.id.email_val);
        plotAreaWidth = findViewById(R.id.plot_width);
        plotAreaEdit = findViewById(R.id.plot_area);
        unitSpinner = findViewById(R.id.spinner1);
        dimensionSpinner = findViewById(R.id.dimension_spinner_width);

        addressContainer = findViewById(R.id.address_container);

        updateAddressButton = findViewById(R.id.update_address_button);
        residentialPlotUpdate = findViewById(R.id.residential_plot_update);

        residentialAddressDemo = findViewById(R.id.residential_address_demo);
        yesResidentialButton = findViewById(R.id.yes_residential_button);
        noResidentialButton = findViewById(R.id.no_residential_button);
        textNo = findViewById(R.id.text_no);
        textYes = findViewById(R.id.text_yes);
        RelativeLayout layoutRelative = findViewById(R.id.show_plot_address_rv);

        TextView naTv = findViewById(R.id.mandatory_fields);
        plotAreaLabel = findViewById(R.id.plot_area_label);
        plotWidthLabel = findViewById(R.id.plot_width_label);
        plotInfoIcon = findViewById(R.id.plot_info_icon);
        dateOfCallEdit = findViewById(R.id.date_of_call_edt);
        calendarImage = findViewById(R.id.calendar_image);
        tenToTwelveToggle = findViewById(R.id.ten_to_twelve);
        twelveToTwoToggle = findViewById(R.id.tweleve_to_two);
        twoToFourToggle = findViewById(R.id.two_to_four);
        fourToSixToggle = findViewById(R.id.four_to_six);
        noSlotText = findViewById(R.id.no_slot_available_text);
        timeSlotOneLayout = findViewById(R.id.time_slot_one_linear);
        timeSlotTwoLayout = findViewById(R.id.time_slot_two_linear);
        LinearLayout linearWarnSlot = findViewById(R.id.linear_warn);
        RelativeLayout conRlEnable = findViewById(R.id.stage_construction_relative);
        selectTimeSlotLabel = findViewById(R.id.select_time_slot_lbl);
        TextView viewConsTwo = findViewById(R.id.view_cons_two);
        LinearLayout linearWarnPlot = findViewById(R.id.linear_warn_plot);
        RelativeLayout plotAreaWidthRl = findViewById(R.id.plot_area_width_rl);
        RelativeLayout plotAreaRl = findViewById(R.id.plot_area_rl);
        RelativeLayout plotWidthRl = findViewById(R.id.plot_width_rl);
        infoIconDPlot = findViewById(R.id.info_icon_d_plot);
        LinearLayout linearWarnFresh = findViewById(R.id.linear_warn_fresh);
        RelativeLayout constructionRadioRelative = findViewById(R.id.construction_radio_relative);
        LinearLayout buildingStageLinear = findViewById(R.id.building_stage_linear);
        ImageView currentStageIv = findViewById(R.id.current_stage_iv);
        currentStageText = findViewById(R.id.current_stage_text);
        updateStageText = findViewById(R.id.update_stage_text);
        updateStageLabel = findViewById(R.id.update_stage_label);
        TextView plotSubStageTv = findViewById(R.id.plot_sub_stage_tv);


        callPopup = findViewById(R.id.call_popup);
        CardView callUsCard = findViewById(R.id.call_us_card);
        CardView chatUsCard = findViewById(R.id.chat_with_us_card);
        ImageView closeButton = findViewById(R.id.close_button);
        RelativeLayout parentLayout = findViewById(R.id.parent_layout);


        nameText = findViewById(R.id.name_text);
        numberText = findViewById(R.id.number_text);
        timeSlotText = findViewById(R.id.time_slot_tv);

        callIcon = findViewById(R.id.call_icon);

        nameEdit = findViewById(R.id.name_val);
        numberEdit = findViewById(R.id.number_val);
        alternateNumberEdit = findViewById(R.id.alternate_no_val);

        epicDescText = findViewById(R.id.epic_desc);
        stageImageView = findViewById(R.id.stage_image);

        dateOfCallEdit.setOnClickListener(this);
        calendarImage.setOnClickListener(this);
        updateStageText.setOnClickListener(this);

        textYes.setOnClickListener(this);
        textNo.setOnClickListener(this);
        yesResidentialButton.setOnClickListener(this);
        noResidentialButton.setOnClickListener(this);
        plotInfoIcon.setOnClickListener(this);

        callIcon.setOnClickListener(this);

        infoIconDPlot.setOnClickListener(this);

        // Each required label is rendered from HTML as grey text followed by an orange asterisk.
        String plotAreaHtml = "<font color=#992c2d4b>" + getResources().getString(R.string.str_plot_area) + "</font> <font color=#F34A04>*</font> ";
        plotAreaLabel.setText(Html.fromHtml(plotAreaHtml));


        getResources().getString(R.string.str_what_is_stage_construction);
        getResources().getString(R.string.str_upload_drawing_rcc);

        String updateStageHtml = "<font color=#992c2d4b>" + getResources().getString(R.string.str_update_home_building_stage) + "</font> <font color=#F34A04>*</font>";
        updateStageLabel.setText(Html.fromHtml(updateStageHtml));
        String mobileNumberHtml = "<font color=#992c2d4b>" + getResources().getString(R.string.o_mobile_number) + "</font> <font color=#F34A04>*</font>";
        numberText.setText(Html.fromHtml(mobileNumberHtml));
        String customerNameHtml = "<font color=#992c2d4b>" + getResources().getString(R.string.pc_customer_name) + "</font> <font color=#F34A04>*</font>";
        nameText.setText(Html.fromHtml(customerNameHtml));

        String timeSlotHtml = "<font color=#992c2d4b>" + getResources().getString(R.string.str_select_time_date) + "</font> <font color=#F34A04>*</font>";
        timeSlotText.setText(Html.fromHtml(timeSlotHtml));

        selectLocation.setOnClickListener(this);
        backButton.setOnClickListener(this);


        continueButton.setOnClickListener(this);
        dropDownArrow.setOnClickListener(this);
        plotAddressText.setOnClickListener(this);
        updateAddressButton.setOnClickListener(this);

        addressContainer.setOnClickListener(this);

        // The slot toggles and the text watchers on the required fields keep Continue's colour in
        // step with the form.
        tenToTwelveToggle.setOnCheckedChangeListener(this);
        twelveToTwoToggle.setOnCheckedChangeListener(this);
        twoToFourToggle.setOnCheckedChangeListener(this);
        fourToSixToggle.setOnCheckedChangeListener(this);
        plotAreaEdit.addTextChangedListener(new PestControlFormWatcher(this));
        nameEdit.addTextChangedListener(new PestControlFormWatcher(this));
        numberEdit.addTextChangedListener(new PestControlFormWatcher(this));
        currentStageText.addTextChangedListener(new PestControlFormWatcher(this));
        dateOfCallEdit.addTextChangedListener(new PestControlFormWatcher(this));


        // The user-details request runs only with a network connection and while the activity is
        // not finishing. Its reply goes to a UserDetailsResponseListener that holds this activity.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true) && !isFinishing()) {
            try {
                loaderView.showUtecLoader(this);
                GetUserDetailsByMobileRequest request = new GetUserDetailsByMobileRequest();
                request.setAppId(null);
                String mobileNumber = prefsHelper.getMobileNumber();
                request.setMobile(mobileNumber);

                BundleServicesCommunicator.initialize(getApplicationContext()).getUserDetailsByMobile(request, new UserDetailsResponseListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }

        // Dimensions is initialized with this context before its plot dimension list feeds the
        // unit spinner.
        Dimensions.getInit(this);

        dimensionAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_dimensions, Dimensions.getPlotDimensions());
        unitSpinner.setAdapter(dimensionAdapter);
        unitSpinner.setOnItemSelectedListener(unitSelectedListener);

        SummaryPlanDetails summaryPlanDetails = new SummaryPlanDetails();
        // The loader is shown again here; onServiceStatisticsFetched is where this class dismisses
        // it.
        loaderView.showUtecLoader(this);

        if (getIntent() != null) {
            getIntent().getStringExtra("plan_name");
            // Missing extras fall back to 0, null, 0L and false. A serviceTypeId of 0 still goes
            // out in every request.
            serviceTypeId = getIntent().getIntExtra("serviceID", 0);
            planType = getIntent().getStringExtra("type_of_plan");
            serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0L);
            isReferred = getIntent().getBooleanExtra("is_referred", false);
        }
        HelperDataBundle.Companion.requestCameraPermissions(this);

        addressRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        addressRecyclerView.setLayoutManager(layoutManager);

        // The adapter shares addressList and routes row taps to addressClickListener, so
        // populateAddressList's changes appear after its notify call.
        addressAdapter = new MultipleAddressAdapter(this, addressList, addressClickListener);
        addressRecyclerView.setAdapter(addressAdapter);
        // Mode 0 shows the first saved address and starts the availability check for its pincode.
        populateAddressList(0);
        // All slot views start hidden and first appear when onDateSet runs.
        noSlotText.setVisibility(View.GONE);
        timeSlotOneLayout.setVisibility(View.GONE);
        timeSlotTwoLayout.setVisibility(View.GONE);
        selectTimeSlotLabel.setVisibility(View.GONE);
        getFullStageDetails();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches stage data again on every resume, including the first resume right after
        // onCreate.
        getFullStageDetails();
    }

    @Override
    public void onSavedAddressSelected(long saveAddressId, SaveAddressDetails saveAddressDetails) {
        pincode = saveAddressDetails.getPincode();
        plotAddressText.setText(saveAddressDetails.getPincode() + "," + saveAddressDetails.getStreetAddress() + "," + saveAddressDetails.getCity());

        if (saveAddressDetails.getCity() != null) {
            city = saveAddressDetails.getCity();
        }
        if (saveAddressDetails.getLatitude() != null && saveAddressDetails.getLongitude() != null) {
            geoCoordinates = saveAddressDetails.getLatitude() + ", " + saveAddressDetails.getLongitude();
        }


        checkServiceAvailability(String.valueOf(saveAddressDetails.getPincode()));

    }


    /**
     * Row taps in the address list are handled by a PestControlItemClickListener that holds this
     * activity.
     */
    RecyclerViewClickListener addressClickListener = new PestControlItemClickListener(this);

    /**
     * Attached to the date picker in onClick, so it runs when the picker is cancelled.
     */
    DialogInterface.OnCancelListener cancelListener = new PestControlCancelListener(this);

    /**
     * Builds the vendor list request entirely from serviceDataModel, so Continue must have set it
     * first. Latitude and longitude are filled in only when the plot's geoCoordinates are
     * non-empty.
     */
    private void requestVendorList() {
        SharedPreferencesHelper prefsHelper = SharedPreferencesHelper.getOrCreateInstance(PestControlGetDetailsActivity.this);
        VendorLocationModel locationModel = new VendorLocationModel();
        locationModel.setPincode(String.valueOf(serviceDataModel.getPincode()));

        if (!TextUtils.isEmpty(serviceDataModel.getPlotDetails().getGeoCoordinates())) {
            String geoCodes[] = serviceDataModel.getPlotDetails().getGeoCoordinates().split(",");
            locationModel.setLatitude(geoCodes[0].trim());
            locationModel.setLongitude(geoCodes[1].trim());
        }

        VendorPlotDetailModel plotDetailModel = new VendorPlotDetailModel();
        // Sends only the numeric part of the stored area, so "1200 Sq.ft" becomes "1200".
        plotDetailModel.setPlotArea(serviceDataModel.getPlotDetails().getPlotArea().split("\\s+")[0]);
        plotDetailModel.setNumberOfFloors("Ground floor");

        GetVendorListRequest vendorListRequest = new GetVendorListRequest();
        vendorListRequest.setAppId(null);
        // The list is requested as an add-on list for the "IHB" persona and the current user id.
        vendorListRequest.setIsAddOnList(1);
        // The language name is sent with only its first letter in upper case, so "ENGLISH" becomes
        // "English". The name must be non-empty for substring(0, 1).
        vendorListRequest.setLanguage(HelperDataBundle.Companion.getLanguageName(prefsHelper.getSelectedLanguageCode()).substring(0, 1).toUpperCase() + HelperDataBundle
                .Companion.getLanguageName(prefsHelper.getSelectedLanguageCode()).substring(1).toLowerCase());
        vendorListRequest.setServiceTypeId(serviceDataModel.getServiceTypeId());
        vendorListRequest.setLocation(locationModel);
        vendorListRequest.setUserPersona("IHB");
        vendorListRequest.setPlotDetails(plotDetailModel);
        Long userId = SharedPreferencesHelper.getOrCreateInstance(this).getUserId();
        vendorListRequest.setUserId(userId);
        ServiceCommunicator.Companion.sendRequest(this, vendorListRequest, loaderView);

    }

    Handler handle = new Handler();

}
