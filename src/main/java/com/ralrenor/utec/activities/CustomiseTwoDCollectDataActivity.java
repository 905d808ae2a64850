/*
 * Collects the answers needed to request a custom 2D house plan: project name, plot area and
 * entrance width with units, floor count, purpose of building, fresh construction, renting and
 * construction stage. It also takes a plot address picked from addresses saved in
 * SharedPreferencesHelper. onCreate binds the views, makes this activity the click, toggle and
 * radio-group listener, and starts fetches of stages, plot address, house, family and profile data
 * whose response listeners are separate classes handed this activity. Floor toggles and purpose
 * choices call updateContinueState, which enables Continue only when every required answer exists;
 * these and the other radio and area-unit changes call updateWarningsAndState, which shows
 * warnings and recomputes the atypical flag. Pin codes go through checkPincodeServiceability,
 * whose reply lands in onServiceAvailable, and Proceed saves family, house and plot details and
 * then submits the design request only when the answers are not atypical.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.MultipleAddressAdapter;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.Payload;
import com.ralrenor.utec.api.modal.ServiceRequest;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.models.Dimensions;
import com.ralrenor.utec.models.SummaryPlanDetails;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FamilyData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.HouseData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetHouseDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPlotAddressRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateFamilyDetailsRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateHouseDetailsRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdatePlotAddressRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateFamilyDetailsResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.TwoDFamilyDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PlansDesignPlotDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.SketchTo2DDesignRequest;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.values.RegulatoryConstants;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click listener, floor-toggle listener and radio-group listener, and receives pin
 * code serviceability replies through ServiceCommunicator.CheckServiceAvailable. Views and answer
 * state are public fields, which the separate listener classes built with this activity can read
 * and set.
 */
public class CustomiseTwoDCollectDataActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener,
        ServiceCommunicator.CheckServiceAvailable {
    public static final String TAG = CustomiseTwoDCollectDataActivity.class.getSimpleName();
    public EditText plotAreaInput;
    public EditText plotWidthInput;
    public EditText deliveryMail;
    public EditText nameValue;
    public ImageView plotAreaInfoIcon;
    public ImageView plotWidthInfoIcon;
    public Button continueButton;
    public Spinner plotAreaDimensionSpinner;
    public Spinner plotWidthDimensionSpinner;
    /**
     * Display text of the selected area unit as the spinner shows it; it goes into the summary and
     * into the plot area string of the design request, while plotAreaUnit holds the fixed code.
     */
    public String plotAreaDimension;
    public String plotWidthDimension;
    public ArrayAdapter plotAreaAdapter;
    public ArrayAdapter plotWidthAdapter;
    /**
     * Fixed area unit code chosen by spinner position: "Sq.ft" for 0, "Guntha" for 1, "Sq.m" for
     * any other; updateWarningsAndState compares it with the plot area limits and Proceed stores
     * it on the address.
     */
    public String plotAreaUnit;
    public String plotWidthUnit;
    /**
     * Holds "0" to "3" from the ground-plus toggles or "Others"; Proceed sends it as the floors
     * value of the house update and Continue turns it into a floor label.
     */
    public String floorCount = "";
    /**
     * Text of the last checked button in either the purpose group or the fresh-construction group,
     * since both groups report to the same callback.
     */
    public String selectedPurpose = "";
    public TextView plotAddressText;
    public TextView plotDetailsText;
    public TextView updateLocationText;
    public ImageView backButton;
    public ImageView callButton;
    public TextView nameLabel;
    public TextView yesText;
    public TextView noText;
    public TextView plotAreaLabel;
    public TextView plotWidthLabel;
    public TextView epicDescription;
    public TextView floorNumberLabel;
    public ToggleButton groundToggle;
    public ToggleButton ground1Toggle;
    public ToggleButton ground2Toggle;
    public ToggleButton ground3Toggle;
    public ToggleButton othersToggle;
    public RadioGroup purposeRadioGroup;
    public RadioButton yesNewConstruction;
    public RadioButton yesRentProperty;
    public RadioButton noRentProperty;
    public TextView radioSelectionText;
    /**
     * Plot address edited and saved on Proceed and read by populatePlotFields and
     * saveResidentialAddress; Proceed writes the plot sizes straight into it, so it has to be
     * non-null by then.
     */
    public Address address;
    public UtecLoaderView loaderView;
    /**
     * The pin code entry dialog last created by showPincodeDialog; onServiceAvailable takes
     * different branches depending on whether it is showing.
     */
    public AlertDialog pincodeDialog;
    public SharedPreferencesHelper preferencesHelper;
    public RelativeLayout serviceCheckLayout;
    public RelativeLayout residentialPlotUpdateLayout;
    public TextView residentialAddressDemo;
    public TextView yesResidentialButton;
    public TextView noResidentialButton;
    public RelativeLayout showPlotAddressLayout;
    public RelativeLayout infoLayout;
    /**
     * Built afresh on each Continue press; submitTwoDDesignRequest reads its floors value, so the
     * floors sent follow the last Continue.
     */
    public SummaryPlanDetails summaryPlanDetails;
    /**
     * Read from preferences by refreshAddressDisplay; together with residentialAddress its
     * emptiness decides which address panels are visible.
     */
    public String residentialCompleteAddress;
    public String residentialAddress;

    public RecyclerView addressRecyclerView;
    public MultipleAddressAdapter addressAdapter;
    /**
     * Saved addresses from preferences followed by one "+ ADD ADDRESS" entry; the adapter holds
     * this same list, so refreshAddressDisplay clears and refills it in place rather than
     * replacing it.
     */
    public List<AddressListing> addressListings = new ArrayList<>();
    public ImageView dropDownArrow;
    public RelativeLayout addressContainer;
    public Dialog infoDialog;
    /**
     * Index of the chosen address listing; refreshAddressDisplay sets 0 for the first listing, 1
     * for the residential and 2 for the temporary address, and Proceed picks the saved listing
     * type from it.
     */
    public int addressPosition = 0;
    public TextView updateAddressButton;
    /**
     * True while the "Others" floor toggle is on; shows the floors warning and adds "Number of
     * floors" to the atypical reasons.
     */
    public boolean othersSelected;
    public LinearLayout floorsWarningLayout;
    public LinearLayout plotWarningLayout;
    public LinearLayout freshConstructionWarningLayout;
    /**
     * Recomputed on each updateWarningsAndState; when true, Proceed and Cancel skip the design
     * request and the Continue bundle marks the request "Atypical".
     */
    public boolean atypical = false;
    /**
     * Set by updateWarningsAndState from the plot area and unit; it keeps its last value while the
     * area field is empty or no unit is chosen.
     */
    public boolean plotAreaExceedsLimit = false;
    /**
     * Rebuilt by buildAtypicalReasons and null until the first call; its toString with the
     * brackets removed becomes a comma list, e.g. [Plot area, Number of floors] gives "Plot area,
     * Number of floors".
     */
    public ArrayList<String> atypicalReasons;
    public RelativeLayout purposeLayout;
    /**
     * Purpose radio text once one of the three purpose choices is picked; "" counts as no answer
     * for the Continue check.
     */
    public String homePurpose = "";
    public LinearLayout purposeWarningLayout;
    /**
     * True for both commercial purpose choices, false for residential.
     */
    public boolean purposeCommercial = false;
    /**
     * "Yes" or "No" from the fresh-construction group, or "" before any answer.
     */
    public String freshConstructionAnswer = "";
    public RadioGroup constructionRadioGroup;
    /**
     * True when the fresh-construction answer is No; adds "Fresh construction plot" to the
     * reasons.
     */
    public boolean freshConstructionFlag = false;
    public TextView updateStageAsk;
    public TextView currentStageValue;
    public String selectedStage;
    /**
     * True when the chosen stage is one of the later construction stages listed in
     * updateWarningsAndState.
     */
    public boolean stageOfConstructionFlag = false;
    public ImageView stageImage;
    public TextView updateStageButton;
    /**
     * Stage map sent with the request and the Continue bundle while useStagePackage is false; its
     * toString is compared with the list returned by the stage screen.
     */
    public HashMap<String, ArrayList> stageDetailsMap = new HashMap<>();
    /**
     * Names of stages before the selected one, appended when a changed stage list comes back from
     * the stage screen.
     */
    public ArrayList<String> stageNames = new ArrayList<>();
    /**
     * Stage map sent instead of stageDetailsMap once useStagePackage is true.
     */
    public HashMap<String, ArrayList> stagePackageMap = new HashMap<>();
    /**
     * Set on each stage screen result: true when the returned list's text differs from
     * stageDetailsMap's, false otherwise.
     */
    public boolean useStagePackage = false;
    public String selectedStageTranslated;
    /**
     * Family counts and house values gathered for the summary; Continue copies budget, rooms and
     * member counts from it, and Proceed sends them in the family and house updates.
     */
    public SummaryPlanDetails planDetails = new SummaryPlanDetails();
    /** The house details last fetched from the server, kept by CustomiseTwoDHouseDetailsResponseListener. */
    public com.ralrenor.utec.serviceObjects.authServiceObjects.data.HouseData houseDetailsResult;
    public TextView selectStatement;
    /**
     * Starts as an empty HouseData; Proceed copies its purpose, fund source, garden, basement and
     * parking values into the house update, or sends nulls for them when this is null.
     */
    public HouseData houseData = new HouseData();
    /**
     * Running sum used by applyFamilyData; nothing in this class resets it, so a second call adds
     * to the first total.
     */
    public int memberTotal = 0;
    public ArrayList<EpicStageData> stageList = new ArrayList<>();
    public String stageName = "";
    public String stageTranslated = "";
    public String stageImageUrl = "";
    /**
     * Full stage list whose first entry gives the fallback image when the selected stage has an
     * empty image URL.
     */
    public ArrayList<EpicStageData> epicStages = new ArrayList<>();
    /**
     * Reused list for the detail entries of a validation error response.
     */
    public final List<ErrorDetails> errorDetailsList = new ArrayList<>();
    /**
     * Passed to the address adapter in onCreate as the handler for listing clicks.
     */
    public RecyclerViewClickListener addressClickListener = new AddressItemClickListener(this);



    public CustomiseTwoDCollectDataActivity() {
    }

    /**
     * Handles a pin code serviceability reply, where only the first payload entry counts.
     * Available: any open pin code dialog is closed, the not-serviceable layout is hidden and the
     * residential prompt or info panel is shown. Not available or an empty payload: with the
     * dialog open it is closed, a red toast is shown, the panels are chosen as for available, and
     * a new dialog is opened; with no dialog open the not-serviceable layout is shown and the info
     * panel hidden.
     */
    @Override
    public void onServiceAvailable(ServiceResponse restResponse) {
        if (restResponse.getPayload().size() > 0) {
            if(restResponse.getPayload().get(0).isAvailable()==1) {
                if(pincodeDialog!=null&&pincodeDialog.isShowing()) {
                    pincodeDialog.dismiss();
                }
            serviceCheckLayout.setVisibility(View.GONE);
            // The residential prompt appears only when a short residential address exists but no
            // complete one; e.g. complete "" and residential "Main Street" shows the prompt with
            // that text and hides the info panel.
            if (TextUtils.isEmpty(residentialCompleteAddress) && !TextUtils.isEmpty(residentialAddress)) {
                residentialPlotUpdateLayout.setVisibility(View.VISIBLE);
                residentialAddressDemo.setText(residentialAddress);
                infoLayout.setVisibility(View.GONE);
            } else {
                residentialPlotUpdateLayout.setVisibility(View.GONE);
                // With both addresses empty there is nothing for the info panel to show, so it
                // stays hidden; otherwise it is shown.
                if (TextUtils.isEmpty(residentialCompleteAddress) && TextUtils.isEmpty(residentialAddress)) {
                    infoLayout.setVisibility(View.GONE);
                } else {
                    infoLayout.setVisibility(View.VISIBLE);
                }
            }
            }
            else{
                // Runs the same panel choice as the available case, then opens a fresh dialog so
                // another pin code can be entered.
                if(pincodeDialog!=null&&pincodeDialog.isShowing()) {
                    pincodeDialog.dismiss();
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.msg_pincode_is_not_valid));
                    serviceCheckLayout.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(residentialCompleteAddress) && !TextUtils.isEmpty(residentialAddress)) {
                        residentialPlotUpdateLayout.setVisibility(View.VISIBLE);
                        residentialAddressDemo.setText(residentialAddress);
                        infoLayout.setVisibility(View.GONE);
                    }
                    else{
                        residentialPlotUpdateLayout.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(residentialCompleteAddress) && TextUtils.isEmpty(residentialAddress)) {
                            infoLayout.setVisibility(View.GONE);
                        }
                        else{
                            infoLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    showPincodeDialog();
                }
                    else {
                        // No open dialog: the not-serviceable layout covers the form and the info
                        // panel is hidden.
                        serviceCheckLayout.setVisibility(View.VISIBLE);
                        infoLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // An empty payload is treated like an unavailable one.
            if(pincodeDialog!=null&&pincodeDialog.isShowing()) {
                pincodeDialog.dismiss();
                AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.msg_pincode_is_not_valid));
                serviceCheckLayout.setVisibility(View.GONE);
                if (TextUtils.isEmpty(residentialCompleteAddress) && !TextUtils.isEmpty(residentialAddress)) {
                    residentialPlotUpdateLayout.setVisibility(View.VISIBLE);
                    residentialAddressDemo.setText(residentialAddress);
                    infoLayout.setVisibility(View.GONE);
                }
                else{
                    residentialPlotUpdateLayout.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(residentialCompleteAddress) && TextUtils.isEmpty(residentialAddress)) {
                        infoLayout.setVisibility(View.GONE);
                    }
                    else{
                        infoLayout.setVisibility(View.VISIBLE);
                    }
                }
                showPincodeDialog();
            }
                else {
                serviceCheckLayout.setVisibility(View.VISIBLE);
                infoLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the home-building stages with a StageUpdateListener holding this activity; called
     * from onCreate and again from onResume, so a first launch sends it twice. A RestError shows
     * the default error toast, and with no network nothing is sent.
     */
    public final void getFullStageDetails() {
        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
            SimpleGetRequest request = new SimpleGetRequest();
            try {
                UserProfileServiceCommunicator.initialize(this.getApplicationContext()).fetchHomeBuildingStage(request, new StageUpdateListener(this));
            } catch (RestError error) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Builds a serviceability request for the single service id 18 and the given pin code; passing
     * this activity as sender routes the reply to onServiceAvailable, with loaderView given for
     * the wait.
     */
    public final void checkPincodeServiceability(String pinCode) {

        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
            ServiceRequest serviceRequest = com.android.tools.r8.AppHelpers.createServiceRequestWithAppId(null);
            ArrayList<Long> serviceIds = new ArrayList<>(Collections.singletonList(18L));
            com.android.tools.r8.AppHelpers.setServiceRequestIdAndPincode(serviceRequest, serviceIds, pinCode);
            ServiceCommunicator.Companion.sendRequest(this, serviceRequest, loaderView);
        }
    }

    /**
     * Enables Continue (state 13) only when name, plot area, plot width, floor count, purpose and
     * current stage all have text; any missing answer gives the greyed disabled state 15.
     */
    public final void updateContinueState() {
            // floorCount starts as "" and is set to null when a toggle is unchecked, so both
            // count as no floor chosen.
            if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(nameValue) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(plotAreaInput) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(plotWidthInput) && !TextUtils.isEmpty(floorCount) && !TextUtils.isEmpty(homePurpose) && !com.android.tools.r8.AppHelpers.isTextViewEmpty(currentStageValue)) {
                    setContinueButtonState(13);
            } else {
                setContinueButtonState(15);
            }
    }

    /**
     * Requests the saved plot details with a PlotAddressResponseListener; isLoaderVisible shows
     * the loader first and is passed on to the listener. onCreate calls it without the loader,
     * returns from address screens call it with. On a RestError or no network the loader is
     * dismissed and a toast shown.
     */
    public final void fetchPlotAddress(boolean isLoaderVisible) {
        boolean isNetworkAvailable = NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true);
        if (isNetworkAvailable) {
            if (isLoaderVisible) {
                loaderView.showUtecLoader(CustomiseTwoDCollectDataActivity.this);
            }
            GetPlotAddressRequest getPlotAddressRequest = new GetPlotAddressRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchPlotDetails(getPlotAddressRequest, new PlotAddressResponseListener(this, isLoaderVisible));
            } catch (RestError error) {
                loaderView.dismissUtecLoader(CustomiseTwoDCollectDataActivity.this);
                com.android.tools.r8.AppHelpers.showCollectDataToast(CustomiseTwoDCollectDataActivity.this, R.string.common_no_internet_message, getApplicationContext());

            }
        } else {
            loaderView.dismissUtecLoader(CustomiseTwoDCollectDataActivity.this);
            com.android.tools.r8.AppHelpers.showCollectDataToast(CustomiseTwoDCollectDataActivity.this, R.string.common_default_error_message, getApplicationContext());

        }
    }

    /**
     * Starts a direct dial to the fixed support number in a new task; the call button path checks
     * CALL_PHONE first on Android M and later.
     */
    public final void callCustomerCare() {
        final Intent callIntent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:" + "18005550100"));
        startActivity(callIntent);
    }

    /**
     * Collapses the address list and restores the down arrow; nothing changes when the list is
     * already hidden.
     */
    public final void hideAddressList() {
        if (addressRecyclerView.getVisibility() == View.VISIBLE) {
            addressRecyclerView.setVisibility(View.GONE);
            dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }
    }

    /**
     * Assembles and posts the SketchTo2DDesignRequest with
     * CustomiseTwoDServiceRaisedResponseListener, reading floors from summaryPlanDetails, sizes
     * and address from the views, flags from the radio buttons and atypical state, and the stage
     * map chosen by useStagePackage. Proceed and Cancel call it only while atypical is false. The
     * loader is shown first and dismissed here only on a RestError; with no network nothing
     * happens.
     */
    public final void submitTwoDDesignRequest() {
        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(CustomiseTwoDCollectDataActivity.this);
            HouseDetails houseDetails = new HouseDetails(summaryPlanDetails.getFloors(), null, null);
            TwoDFamilyDetails familyDetails = new TwoDFamilyDetails();
            // Sizes are sent as number plus display unit, e.g. area text "1200" gives "1200 "
            // followed by the spinner's unit text; the address is whatever the plot address view
            // shows.
            PlansDesignPlotDetails plotDetails = new PlansDesignPlotDetails(plotAreaInput.getText().toString() + " " + plotAreaDimension, plotAddressText.getText().toString(), plotWidthInput.getText().toString() + " " + plotWidthDimension, "");
            SketchTo2DDesignRequest sketchTo2DDesignRequest = new SketchTo2DDesignRequest();
            // Platform id 2, type "CUSTOM" and stage "2D" are the same for every request built
            // here.
            sketchTo2DDesignRequest.setPlatformId(2);
            sketchTo2DDesignRequest.setPlanName(nameValue.getText().toString().trim());
            sketchTo2DDesignRequest.setHouseDesignRequestType("CUSTOM");
            sketchTo2DDesignRequest.setHouseDesignRequestStage("2D");
            sketchTo2DDesignRequest.setFamilyDetails(familyDetails);
            sketchTo2DDesignRequest.setHouseDetails(houseDetails);
            sketchTo2DDesignRequest.setPlotDetails(plotDetails);

            // The pin code is set only when one is saved; Long.parseLong throws
            // NumberFormatException if the saved text is not a number.
            if (preferencesHelper.getResidentialPincode() != null) {
                sketchTo2DDesignRequest.setPincode(Long.parseLong(preferencesHelper.getResidentialPincode()));
            }

            if (yesRentProperty.isChecked()) {
                sketchTo2DDesignRequest.setRentAnySectionOfProperty(1);
            } else {
                sketchTo2DDesignRequest.setRentAnySectionOfProperty(0);
            }
            if (atypicalReasons != null) {
                // Brackets are stripped from the list text, e.g. [Plot area, Stage of
                // construction] becomes "Plot area, Stage of construction".
                sketchTo2DDesignRequest.setReasonForAtypical(atypicalReasons.toString().replace("[", "").replace("]", ""));
            }
            if (atypical) {
                sketchTo2DDesignRequest.setTypeOfRequest("Atypical");
            } else {
                sketchTo2DDesignRequest.setTypeOfRequest("Normal");
            }
            if (yesNewConstruction.isChecked()) {
                sketchTo2DDesignRequest.setIsFreshConstruction(1);
            } else {
                sketchTo2DDesignRequest.setIsFreshConstruction(0);
            }
            if (!TextUtils.isEmpty(homePurpose)) {
                sketchTo2DDesignRequest.setPurposeOfHomeBuilding(homePurpose);
            }
            // Any exception from the stage singleton leaves the stage of construction unset and
            // the request still goes out.
            try {
                sketchTo2DDesignRequest.setStageOfConstruction(PlansRoomSingletonClass.getInstance().getStageOfConstruction());
            } catch (Exception e){

            }
            // The package map replaces the details map once a changed stage list has come back
            // from the stage screen.
            if (useStagePackage) {
                sketchTo2DDesignRequest.setHomeStages(stagePackageMap);
            } else {
                sketchTo2DDesignRequest.setHomeStages(stageDetailsMap);
            }
            try {
                DesignLibraryServiceCommunicator.getOrCreateInstance(this.getApplicationContext()).postSketchTo2DDesign(sketchTo2DDesignRequest, new CustomiseTwoDServiceRaisedResponseListener(this));
            } catch (RestError error) {
                loaderView.dismissUtecLoader(CustomiseTwoDCollectDataActivity.this);
                com.android.tools.r8.AppHelpers.showCollectDataToast(CustomiseTwoDCollectDataActivity.this, R.string.common_default_error_message, getApplicationContext());

            }
        }
    }

    /**
     * Returns true only when the status is "success", the response has a result and reading its
     * nested result does not throw; on success it first pushes a "Family information" event with
     * the counts to CleverTap and Facebook. An E422 error shows one toast per detail, or the error
     * message when there are no details, and returns false; every other outcome returns false.
     */
    public final Boolean handleFamilyDetailsResponse(RestResponse restResponse, String memberCountTrim, String infantCountTrim, String kidCountTrim, String adultCountTrim) {

        try {
            if ("success".equals(restResponse.getStatus())) {
                UpdateFamilyDetailsResponse updateFamilyDetailsResponse = (UpdateFamilyDetailsResponse) restResponse;
                if (updateFamilyDetailsResponse.getResult() != null) {
                    String members = "Infants " + memberCountTrim;
                    String infants = "Kids " + infantCountTrim;
                    String kids = "Adults " + kidCountTrim;
                    String adults = "SeniorCitizens" + adultCountTrim;
                    // Two maps with the same keys and values: the String map goes to the Facebook
                    // logger, the Object map to the CleverTap event.
                    HashMap<String, String> userInformation = new HashMap<>();
                    userInformation.put("SeniorCitizens", adults);
                    HashMap<String, Object> userInformationMap = new HashMap<>();
                    userInformationMap.put("SeniorCitizens", adults);
                    userInformation.put("Infants", members);
                    userInformationMap.put("Infants", members);
                    userInformation.put("Kids", infants);
                    userInformationMap.put("Kids", infants);
                    userInformation.put("Adults", kids);
                    userInformationMap.put("Adults", kids);
                    BaseApplication.cleverTapApi.pushEvent("Family information",userInformationMap);
                    FacebookUtils.logEventWithParams("Family information", userInformation,this);
                    try {
                        // Reading the nested result is the success check; an exception here shows
                        // the default error toast and reports failure.
                        updateFamilyDetailsResponse.getResult().getResult();
                        return true;
                    }
                    catch (Exception e){
                        AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                        return false;
                    }
                }
            } else {
                // Only error codes containing "E422" get toasts; other failure codes fall through
                // to false with no message.
                if (restResponse.getException().getError().getCode().contains("E422")) {
                    // errorDetailsList is a field, so it is cleared before taking this response's
                    // details, keeping the loop indices in step with them.
                    errorDetailsList.clear();
                    errorDetailsList.addAll(restResponse.getException().getError().getDetails());
                    if (!errorDetailsList.isEmpty()) {
                        for (int i = 0; i < errorDetailsList.size(); i++) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), restResponse.getException().getError().getDetails().get(i).getMessage(), AndroidDesignHelper.TYPE_ERROR);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), restResponse.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    }
                    return false;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Routes results from the screens started here: 11 and 16 (plot address screens) refetch the
     * plot address with the loader, 12 (residential) shows the residential address, 17 (temporary
     * location) shows the temporary address, and 401 (stage screen) applies the chosen stage. Code
     * 117 refetches the plot address whatever the result code is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && 16 == requestCode) {
            fetchPlotAddress(true);
        }
        if (RESULT_OK == resultCode && 11 == requestCode) {
            fetchPlotAddress(true);
        }
        if (RESULT_OK == resultCode && 12 == requestCode) {
            refreshAddressDisplay(3);
        }
        if (117 == requestCode){
            fetchPlotAddress(true);
        }
        if (RESULT_OK == resultCode && 17 == requestCode) {
            refreshAddressDisplay(2);
        }
        if (RESULT_OK == resultCode && 401 == requestCode) {
            // The stage screen returns the full stage list under "map" and the chosen stage name
            // and its translation.
            stageList = (ArrayList<EpicStageData>) data.getExtras().getSerializable("map");
            selectedStage = data.getExtras().getString("selectedStage");
            selectedStageTranslated = data.getExtras().getString("selectedStageTranslated");
            com.android.tools.r8.AppHelpers.createStringBuilderFromString("activity: ").append(stageList).toString();
            // Compares the text of the current details map with the returned list; any difference
            // counts as a changed stage package.
            if (!stageDetailsMap.toString().equals(stageList.toString())) {
                int k=0;
                // Records stage names from the start of the list up to, not including, the
                // selected one, and always at least the first. E.g. list [A, B, C], selected C,
                // three epic stages: adds A, then B, and stops when the next name is C. The loop
                // also stops once k reaches epicStages.size() - 1.
                do {
                    stageNames.add(stageList.get(k).getStageName());
                    k++;
                }while (!stageList.get(k).getStageName().equals(selectedStage)&&k<epicStages.size()-1);
                // The entry whose name matches the selected stage sets stageName, its translation
                // and image URL, and updates the description and picture.
                for (int i = 0; i < stageList.size(); i++) {
                    if (stageList.get(i).getStageName().equals(selectedStage)) {
                        stageList.get(i).getEpicName();
                        stageName = selectedStage;
                        stageTranslated = selectedStageTranslated;
                        stageImageUrl = stageList.get(i).getStageImage();

                        epicDescription.setText(stageTranslated);

                        String url = stageImageUrl;
                        if (url != null) {
                            if (url.equals("")) {
                                if (epicStages.get(0).getStageImage().contains("http")) {
                                    url = epicStages.get(0).getStageImage();
                                } else {
                                    url = com.android.tools.r8.AppHelpers.createStringBuilderFromString("https://").append(epicStages.get(0).getStageImage()).toString();
                                }
                            } else {
                                if (url.contains("http")) {
                                    url = stageImageUrl;
                                } else {
                                    url = com.android.tools.r8.AppHelpers.createStringBuilderFromString("https://").append(stageImageUrl).toString();
                                }
                            }
                        } else {
                            url = "";
                        }
                        // Picasso shows the placeholder drawable if loading fails.
                        RequestCreator requestCreator = Picasso.get().load(url);
                        requestCreator.error(R.drawable.no_image_placeholder);
                        requestCreator.into(stageImage, null);
                    }
                }

                // Later requests and the Continue bundle send stagePackageMap from now on.
                useStagePackage = true;
            }
            else{
                useStagePackage = false;
            }
            // The new stageName may turn the stage-of-construction warning on or off.
            updateWarningsAndState();
        }
    }

    /**
     * Makes the five floor toggles behave as one choice: checking one unchecks the others and sets
     * floorCount, and unchecking sets it to null. Each change then reruns the Continue check and
     * the warnings.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {
            case R.id.ground:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    // Assigned after unchecking the other ground toggles, whose own callbacks set
                    // floorCount to null, so this value overrides theirs. othersToggle is
                    // unchecked afterwards, and its branch clears floorCount only when it still
                    // reads "Others", so "0" survives.
                    floorCount = "0";
                    othersToggle.setChecked(false);
                    othersSelected = false;
                } else {
                    floorCount = null;
                }
                updateContinueState();
                updateWarningsAndState();
                break;
            case R.id.ground_1:
                if (isChecked) {
                    groundToggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    // Same order as the ground case: the other toggles are cleared before
                    // floorCount is set, so their null does not win.
                    floorCount = "1";
                    othersToggle.setChecked(false);
                    othersSelected = false;
                } else {
                    floorCount = null;
                }
                updateContinueState();
                updateWarningsAndState();
                break;
            case R.id.ground_2:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    floorCount = "2";
                    othersToggle.setChecked(false);
                    othersSelected = false;
                } else {
                    floorCount = null;
                }
                updateContinueState();
                updateWarningsAndState();
                break;
            case R.id.ground_3:
                if (isChecked) {
                    ground1Toggle.setChecked(false);

                    ground2Toggle.setChecked(false);
                    groundToggle.setChecked(false);

                    floorCount = "3";
                    othersToggle.setChecked(false);
                    othersSelected = false;
                } else {
                    floorCount = null;
                }
                updateContinueState();
                updateWarningsAndState();
                break;
            case R.id.others_toggle:
                if (isChecked) {
                    othersSelected = true;
                    ground1Toggle.setChecked(false);

                    ground2Toggle.setChecked(false);
                    groundToggle.setChecked(false);

                    ground3Toggle.setChecked(false);
                    // Set after the four ground toggles are cleared, so their callbacks' null
                    // resets are overwritten.
                    floorCount = "Others";
                } else {
                    othersSelected = false;
                    // Clears floorCount only when it still belongs to this toggle; when a ground
                    // toggle unchecks this one, that toggle's value is already set and stays.
                    if ("Others".equals(floorCount)) {
                        floorCount = null;
                    }
                }
                updateContinueState();
                updateWarningsAndState();
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches every registered view: Continue opens the plan image screen with a summary
     * bundle, Proceed saves details and submits, the address views open address screens, the info
     * icons open pop-ups, call dials support, update_stage opens the stage screen, and Cancel
     * submits without saving.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.continue_button:
                // The summary carries name, address, floor label, unit texts and the family and
                // house values from planDetails to CustomisePlanImageDetailsActivity.
                summaryPlanDetails = new SummaryPlanDetails();
                // The plot number slot is filled with the plot area text.
                summaryPlanDetails.setPlotNumber(plotAreaInput.getText().toString());
                summaryPlanDetails.setPlanName(nameValue.getText().toString());
                summaryPlanDetails.setPlotAddress(plotAddressText.getText().toString());
                // Floor labels: "0" gives "Ground floor", "1" gives "Ground + 1 floor", "Others"
                // stays "Others", and "2" or "3" gives e.g. "Ground + 2 floors"; a null floorCount
                // leaves floors unset.
                if (floorCount!= null){
                    if (floorCount.equals("0")){
                        summaryPlanDetails.setFloors("Ground floor");
                    }
                    else if (floorCount.equals("1")){
                        summaryPlanDetails.setFloors(com.android.tools.r8.AppHelpers.createStringBuilderFromString("Ground + ").append(floorCount).append(" floor").toString());
                    }
                    else if (floorCount.equals("Others")){
                        summaryPlanDetails.setFloors("Others");
                    }
                    else{
                        summaryPlanDetails.setFloors(com.android.tools.r8.AppHelpers.createStringBuilderFromString("Ground + ").append(floorCount).append(" floors").toString());
                    }
                }
                summaryPlanDetails.setHouseBudget(planDetails.getHouseBudget());
                summaryPlanDetails.setRooms(planDetails.getRooms());
                summaryPlanDetails.setMemberCount(planDetails.getMemberCount());
                summaryPlanDetails.setKids(planDetails.getKids());
                summaryPlanDetails.setInfants(planDetails.getInfants());
                summaryPlanDetails.setAdults(planDetails.getAdults());
                summaryPlanDetails.setSeniorCitizens(planDetails.getSeniorCitizens());
                summaryPlanDetails.setDimensArea(plotAreaDimension);
                summaryPlanDetails.setDimensWidth(plotWidthDimension);
                Intent twoDDesignIntent = new Intent(CustomiseTwoDCollectDataActivity.this, CustomisePlanImageDetailsActivity.class);
                Bundle twoDDesignBundle = new Bundle();
                twoDDesignBundle.putParcelable("summary_plan_details", summaryPlanDetails);
                // The bundle gets both unit forms: the display texts sit inside the summary, the
                // fixed codes go under "PlotAreaDim" and "PlotWidthDim".
                twoDDesignBundle.putString("PlotAreaDim", plotAreaUnit);
                twoDDesignBundle.putString("PlotWidthDim", plotWidthUnit);
                twoDDesignBundle.putInt("addressPosition", addressPosition);
                twoDDesignBundle.putString("purposeOfHomeBuilding", homePurpose);
                // Same map choice as submitTwoDDesignRequest, so the next screen sees the stage
                // data the request would send.
                if (useStagePackage) {
                    twoDDesignBundle.putSerializable("list_of_stage_package", stagePackageMap);
                }
                else{
                    twoDDesignBundle.putSerializable("list_of_stage_package", stageDetailsMap);
                }
                if (yesNewConstruction.isChecked()) {
                    twoDDesignBundle.putInt("isFreshConstruction", 1);
                } else {
                    twoDDesignBundle.putInt("isFreshConstruction", 0);
                }
                twoDDesignBundle.putString("stageOfConstruction", null);

                 twoDDesignBundle.putString("purposeOfHomeBuilding", homePurpose);
                 if (atypicalReasons != null){

                     // Added only after buildAtypicalReasons has run, that is after a Proceed or
                     // Cancel press; until then atypicalReasons is null and the key is left out.
                     twoDDesignBundle.putString("reason_for_typical",atypicalReasons.toString().replace("[", "").replace("]", ""));
                 }
                 if(yesRentProperty.isChecked()){
                     twoDDesignBundle.putInt("rent_any_section_of_property", 1);
                 }
                 else{
                     twoDDesignBundle.putInt("rent_any_section_of_property", 0);
                 }
                 if(atypical){
                     twoDDesignBundle.putString("type_of_request","Atypical");
                 }
                else{
                     twoDDesignBundle.putString("type_of_request","Normal");
                 }
                twoDDesignIntent.putExtras(twoDDesignBundle);
                startActivity(twoDDesignIntent);
                break;
            case R.id.back_button:
                finish();
                break;
            // Proceed runs three steps in order: family and house updates, local saving and server
            // update of the plot address, then the design request when not atypical. Each step
            // checks the network on its own, so a missing connection skips the updates but still
            // reaches the submission check.
            case R.id.proceed_button:

                String memberCountString = planDetails.getMemberCount();
                String infantCountString = planDetails.getInfants();
                String kidCountString = planDetails.getKids();
                String adultCountString = planDetails.getAdults();
                String seniorcitizenCountString = planDetails.getSeniorCitizens();
                String houseBudgetString = planDetails.getHouseBudget();
                String floorsString = floorCount;
                String roomsString = planDetails.getRooms();

                    boolean isNetworkAvailableFamily = NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true);
                    if (isNetworkAvailableFamily) {
                        // Family counts come from planDetails; the house update pairs budget and
                        // rooms from planDetails with floorCount from the toggles.
                        UpdateFamilyDetailsRequestNew updateFamilyDetailsRequest = new UpdateFamilyDetailsRequestNew(memberCountString, infantCountString,
                                kidCountString, adultCountString, seniorcitizenCountString);
                        UpdateHouseDetailsRequestNew updateHouseDetailsRequest;
                        // Without house data only budget, floors and rooms are sent; the rest go
                        // as null.
                        if(houseData==null){

                            updateHouseDetailsRequest= new  UpdateHouseDetailsRequestNew(null, null,
                                    houseBudgetString, floorsString, roomsString, null, null, null, null, null, null);
                        }
                        else {
                            updateHouseDetailsRequest = new UpdateHouseDetailsRequestNew(houseData.getHousePurpose(), houseData.getFundSource(),
                                    houseBudgetString, floorsString, roomsString, houseData.getHasGarden(), houseData.getHasBasement(), houseData.getHasParking(),
                                    houseData.getParkingType(), houseData.getTwoWheelerCount(), houseData.getFourWheelerCount());
                        }
                        try {
                            // One-element array handed to both callbacks so they work on one
                            // counter; it is read right after both requests are sent, and a value
                            // still below 1 there shows the profile-updated toast.
                            final int[] REQUEST_COUNT_FAMILY_HOUSE = {0};
                            UserProfileServiceCommunicator.initialize(this.getApplicationContext()).updateFamilyMemberDetails(updateFamilyDetailsRequest,new FamilyUpdateCallback(this, memberCountString, infantCountString, kidCountString, adultCountString, seniorcitizenCountString, REQUEST_COUNT_FAMILY_HOUSE));
                            UserProfileServiceCommunicator.initialize(this.getApplicationContext()).updateHouseDetails(updateHouseDetailsRequest,new HouseUpdateCallback(this, memberCountString, infantCountString, kidCountString, adultCountString, seniorcitizenCountString, REQUEST_COUNT_FAMILY_HOUSE));
                            if (1 > REQUEST_COUNT_FAMILY_HOUSE[0]) {
                                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.profile_updated));
                            }


                        } catch (RestError error) {
                            com.android.tools.r8.AppHelpers.showCollectDataToast(CustomiseTwoDCollectDataActivity.this, R.string.common_default_error_message, getApplicationContext());
                        }
                    } else {
                        com.android.tools.r8.AppHelpers.showCollectDataToast(CustomiseTwoDCollectDataActivity.this, R.string.common_no_internet_message, getApplicationContext());
                    }

                // Refreshes the reasons list from the current flags; atypical itself stays as
                // updateWarningsAndState last set it.
                buildAtypicalReasons();
                boolean isNetworkAvailable = NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true);
                if (isNetworkAvailable) {
                    // Plot sizes come from the input text; Double.parseDouble throws
                    // NumberFormatException on text that is not a number, such as ".".
                    address.setPlotArea(Double.parseDouble(plotAreaInput.getText().toString()));
                    address.setPlotWidth(Double.parseDouble(plotWidthInput.getText().toString()));
                    address.setPlotAreaDimension(plotAreaUnit);
                    address.setPlotWidthDimension(plotWidthUnit);
                    // Converted from the address after its new sizes and units are set, so the
                    // request carries the values just typed.
                    UpdatePlotAddressRequestNew updatePlotAddressRequest = Converters.addressToPlotRequest(address);
                    RegulatoryInfoHelper.initInstance(getApplicationContext()).setPlotAddress(address);
                    // Joins the non-empty parts with ", ", e.g. plot number "12", street "Main
                    // Street", city "Springfield" and pin 400001 give "12, Main Street,
                    // Springfield, 400001", with any landmark added by the helper; each part is
                    // also saved to preferences.
                    ArrayList<String> addressItems = new ArrayList<>();
                    // A plot number equal to the text "null" is skipped like a missing one.
                    if (address.getPlotNumber() != null && !address.getPlotNumber().equals("null")) {
                        addressItems.add(address.getPlotNumber());
                        String flat = String.valueOf(address.getPlotNumber());
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialFlatNumber(flat);
                    }
                    if (!TextUtils.isEmpty(address.getStreetAddress())) {
                        addressItems.add(address.getStreetAddress());
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialStreetAddress(address.getStreetAddress());
                    }
                    if (!TextUtils.isEmpty(address.getCity())) {
                        addressItems.add(address.getCity());
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCity(address.getCity());
                    }
                    // Pin codes that are empty, "null" or "0" are left out of the address and
                    // preferences.
                    if (!com.android.tools.r8.AppHelpers.isPinCodeEmpty(address) && !com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "null") && !com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "0")) {
                        addressItems.add(String.valueOf(address.getPinCode()));
                        SharedPreferencesHelper sptr = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                        com.android.tools.r8.AppHelpers.setResidentialPincodePref(address, sptr);
                    }
                    if (!TextUtils.isEmpty(address.getLandMark()) && !com.android.tools.r8.AppHelpers.isLandmarkEmpty(address)) {
                        String landmark = com.android.tools.r8.AppHelpers.addTrimmedLandmark(address, addressItems);
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialLandmark(landmark);
                    }
                    String formattedAddress = TextUtils.join(", ", addressItems);
                    if (TextUtils.isEmpty(formattedAddress))
                        formattedAddress = "";
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCompleteAddress(formattedAddress);
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveLocation(address.getLatitude(), address.getLongitude());
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveResidentialLocation(address.getLatitude(), address.getLongitude());
                    // Position 0 saves the address under "Plot Address", position 2 under
                    // "Temporary Location" with its plot sizes and also updates the regulatory
                    // helper; position 1 adds no listing here.
                    if (addressPosition == 0) {
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).addAddress("Plot Address", formattedAddress, address.getLatitude(), address.getLongitude(), address.getPinCode(), address.getCity());
                    }
                    else if (addressPosition == 2){
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).addDetailedAddress("Temporary Location", formattedAddress, address.getLatitude(), address.getLongitude(), address.getPinCode(), address.getCity(),address.getPlotArea(),address.getPlotAreaDimension(),address.getPlotWidth(),address.getPlotWidthDimension());
                        RegulatoryInfoHelper.initInstance(getApplicationContext()).setTempAddress(address);
                    }
                    // Width is stored with its unit code, e.g. 30.0 and "Ft" give "30.0 Ft".
                    if(address.getPlotWidth()!=null) {
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotWidth((address.getPlotWidth() + " " + address.getPlotWidthDimension()));
                    }
                    String dim = address.getPlotAreaDimension();
                    if (address.getPlotArea()!=null&&!TextUtils.isEmpty(dim)) {
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotArea(address.getPlotAreaDimension());
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotArea(address.getPlotArea() + " " + address.getPlotAreaDimension());
                    }
                    try {
                        UserProfileServiceCommunicator.initialize(this.getApplicationContext()).updatePlotDetails(updatePlotAddressRequest, new CustomiseTwoDPlotAddressUpdateResponseListener(this));
                    } catch (RestError error) {
                        com.android.tools.r8.AppHelpers.showCollectDataToast(CustomiseTwoDCollectDataActivity.this, R.string.common_default_error_message, getApplicationContext());
                    }
                }
                // Runs whether or not the plot update succeeds; atypical answers stop here without
                // a request.
                if (!atypical)
                    submitTwoDDesignRequest();
                break;
            // Editing the address opens the screen that fits the type of the chosen listing. The
            // list always ends with the add entry, so a size above 1 means at least one saved
            // address; otherwise PlotAddressActivity opens with code 11.
            case R.id.plot_address:
            case R.id.edit:
            case R.id.update_address_button:
            case R.id.update_location_text:
                hideAddressList();
                if (addressListings != null && addressListings.size() > addressPosition && addressListings.size()>1) {
                    // A listing type other than the three named ones opens nothing.
                    if (addressListings.get(addressPosition).getType().equals("Plot Address")) {
                        startActivityForResult(new Intent(CustomiseTwoDCollectDataActivity.this, PlotAddressActivity.class), 11);
                    } else if (addressListings.get(addressPosition).getType().equals("Residential Address")) {
                        Intent intent = new Intent(CustomiseTwoDCollectDataActivity.this, ResidentialAddressNewActivity.class);
                        intent.putExtra("resourcePath", "");
                        startActivityForResult(intent, 12);
                    }
                    else if (addressListings.get(addressPosition).getType().equals("Temporary Location")) {
                        Intent intent = new Intent(CustomiseTwoDCollectDataActivity.this, PlotAddressActivity.class);
                        intent.putExtra("flagPlotAddress", 7);
                        startActivityForResult(intent, 17);
                    }
                } else {
                    startActivityForResult(new Intent(CustomiseTwoDCollectDataActivity.this, PlotAddressActivity.class), 11);
                }
                break;
            // Uses the saved residential address as the plot address and sends it with
            // CustomiseTwoDResponseListener. The latitude, longitude and pin code preferences must
            // hold numbers: Double.parseDouble throws on null and Long.parseLong on null or
            // non-numeric text.
            case R.id.yes_residential_button:
                boolean resi = NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true);
                if(resi){
                    address = new Address();
                    address.setFlatNumber(preferencesHelper.getResidentialFlatNumber());
                    address.setStreetAddress(preferencesHelper.getResidentialStreetAddress());
                    address.setLatitude(Double.parseDouble(preferencesHelper.preferences.getString("residentialLatitude", null)));
                    address.setLongitude(Double.parseDouble(preferencesHelper.preferences.getString("residentialLongitude", null)));
                    address.setCity(preferencesHelper.getResidentialCity());
                    address.setPinCode(Long.parseLong(preferencesHelper.getResidentialPincode()));
                    address.setLandMark(preferencesHelper.getResidentialLandmark());
                    UpdatePlotAddressRequestNew updatePlotAddressRequest = Converters.addressToPlotRequest(address);

                    try {
                        UserProfileServiceCommunicator.initialize(this.getApplicationContext()).updatePlotDetails(updatePlotAddressRequest, new CustomiseTwoDResponseListener(this));
                    } catch (RestError error) {
                        com.android.tools.r8.AppHelpers.showCollectDataToast(CustomiseTwoDCollectDataActivity.this, R.string.common_default_error_message, getApplicationContext());
                    }
                }
                break;
            // Both the "no" choice and the yes/no texts open the full-screen address entry as a
            // new address with code 16.
            case R.id.no_residential_button:
            case R.id.text_no:
            case R.id.text_yes:
                Intent intentPlotAddress = new Intent(CustomiseTwoDCollectDataActivity.this, UserPlotAddressFullScreenActivity.class);
                intentPlotAddress.putExtra("addressNew", true);
                intentPlotAddress.putExtra("flagPlotAddress", 0);
                startActivityForResult(intentPlotAddress, 16);
                break;
            // Toggles the address list and flips the arrow to match.
            case R.id.drop_down_arrow:
                if (addressRecyclerView.getVisibility() == View.VISIBLE) {
                    addressRecyclerView.setVisibility(View.GONE);
                    dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
                } else {
                    addressRecyclerView.setVisibility(View.VISIBLE);
                    dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp);
                }
                break;
            // Shows the shared info pop-up sized to its content, centred on a transparent window,
            // with its area image visible; the close area gets its own listener.
            case R.id.plot_area_info:
                infoDialog = new Dialog(this);
                infoDialog.setContentView(R.layout.layout_info_popup);
                com.android.tools.r8.AppHelpers.setWindowColor(Color.TRANSPARENT, com.android.tools.r8.AppHelpers.configureDialogWindowChecked(infoDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                infoDialog.setCancelable(true);
                ((LinearLayout) infoDialog.findViewById(R.id.area_image)).setVisibility(View.VISIBLE);
                RelativeLayout relativeClosePopup = infoDialog.findViewById(R.id.close_relative);
                relativeClosePopup.setOnClickListener(new PlotAreaInfoCloseClickListener(this));
                infoDialog.show();
                break;
            case R.id.address_container:
                hideAddressList();
                break;
            case R.id.plot_width_info:
                infoDialog = new Dialog(this);
                infoDialog.setContentView(R.layout.layout_info_popup);
                com.android.tools.r8.AppHelpers.setWindowColor(Color.TRANSPARENT, com.android.tools.r8.AppHelpers.configureDialogWindowChecked(infoDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                infoDialog.setCancelable(true);
                ((LinearLayout) infoDialog.findViewById(R.id.area_image)).setVisibility(View.VISIBLE);
                RelativeLayout relativeCloseWidth = infoDialog.findViewById(R.id.close_relative);
                relativeCloseWidth.setOnClickListener(new PlotWidthInfoCloseClickListener(this));
                infoDialog.show();
                break;
            // On Android M and later the call needs CALL_PHONE; without it a permission request
            // with code 3 is made and no call is placed now.
            case R.id.call_button:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(CustomiseTwoDCollectDataActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(CustomiseTwoDCollectDataActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        callCustomerCare();
                    }
                } else {
                    callCustomerCare();
                }
                break;
            // Opens the stage screen with the "threed_elevation" extra; its result arrives in
            // onActivityResult under code 401.
            case R.id.update_stage:
                Intent intentUpdateStage = new Intent(CustomiseTwoDCollectDataActivity.this, HomeBuildingStagesProfileActivity.class);
                intentUpdateStage.putExtra("threed_elevation", "threed_elevation");
                startActivityForResult(intentUpdateStage, 401);
                break;
            // Submits like the end of Proceed but without saving family, house or plot details.
            case R.id.cancel_button:
                buildAtypicalReasons();
                if (!atypical)
                    submitTwoDDesignRequest();
                break;
            default:
                break;
        }
    }

    /**
     * Binds views, registers listeners, builds the required-field labels, sets up the unit
     * spinners and address list, then starts the stage, plot, house, family and profile fetches.
     * The name and width watchers and a second plot area watcher are added last, after the first
     * Continue check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customise_twod_plan);
        preferencesHelper=SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext());
        loaderView = findViewById(R.id.utec_loader_view);
        backButton = findViewById(R.id.back_button);
        callButton = findViewById(R.id.call_button);
        plotAddressText = findViewById(R.id.plot_address);
        addressRecyclerView = findViewById(R.id.address_recycler_view);
        // The address list starts collapsed; the drop-down arrow toggles it.
        addressRecyclerView.setVisibility(View.GONE);
        dropDownArrow = findViewById(R.id.drop_down_arrow);
        addressContainer = findViewById(R.id.address_container);
        updateAddressButton = findViewById(R.id.update_address_button);
        residentialPlotUpdateLayout = findViewById(R.id.residential_plot_update);
        residentialAddressDemo = findViewById(R.id.residential_address_demo);
        yesResidentialButton = findViewById(R.id.yes_residential_button);
        noResidentialButton = findViewById(R.id.no_residential_button);
        noText = findViewById(R.id.text_no);
        yesText = findViewById(R.id.text_yes);
        showPlotAddressLayout = findViewById(R.id.show_plot_address_rv);
        serviceCheckLayout = findViewById(R.id.service_check_relative);
        infoLayout = findViewById(R.id.info_layout);
        nameLabel = findViewById(R.id.name_text);
        nameValue = findViewById(R.id.name_val);
        plotAreaInput = findViewById(R.id.plot_area);
        plotWidthInput = findViewById(R.id.plot_width);
        plotAreaInfoIcon = findViewById(R.id.plot_area_info);
        plotWidthInfoIcon = findViewById(R.id.plot_width_info);
        plotAreaDimensionSpinner = findViewById(R.id.spinner1);
        plotWidthDimensionSpinner = findViewById(R.id.dimension_spinner_width);
        plotAreaLabel = findViewById(R.id.plot_area_label);
        plotWidthLabel = findViewById(R.id.plot_width_label);
        RelativeLayout plotAreaRelative = findViewById(R.id.plot_area_rl);
        RelativeLayout plotWidthRelative = findViewById(R.id.plot_width_rl);
        ImageView infoIconPlot = findViewById(R.id.info_icon_d_plot);
        ImageView infoIcon = findViewById(R.id.info_icon_d);
        floorNumberLabel = findViewById(R.id.floor_number);
        groundToggle = findViewById(R.id.ground);
        ground1Toggle = findViewById(R.id.ground_1);
        ground2Toggle = findViewById(R.id.ground_2);
        ground3Toggle = findViewById(R.id.ground_3);
        othersToggle = findViewById(R.id.others_toggle);
        RelativeLayout floorsRelative = findViewById(R.id.floors_rl);
        floorsWarningLayout = findViewById(R.id.linear_warn_floors);
        selectStatement = findViewById(R.id.select_statement);
        RadioButton radioButtonResidential = findViewById(R.id.residential_radio);
        RadioButton radioButtonResidentialWithBoth = findViewById(R.id.residential_with_commercial_radio);
        RadioButton radioButtonCommercial = findViewById(R.id.commercial_radio);
        purposeRadioGroup = findViewById(R.id.purpose_radioGroup);
        radioSelectionText = findViewById(R.id.radio_selection_text);
        TextView selectStatementText = findViewById(R.id.select_statement);
        purposeWarningLayout = findViewById(R.id.linear_warn_purpose);
        purposeLayout = findViewById(R.id.purpose_relative);
        yesNewConstruction = findViewById(R.id.yes_new_construction);
        RadioButton radioButtonNewConstructionFalse = findViewById(R.id.no_new_construction);
        constructionRadioGroup = findViewById(R.id.construction_radioGroup);
        yesRentProperty = findViewById(R.id.yes_rent_property);
        noRentProperty = findViewById(R.id.no_rent_property);
        RadioGroup rentPropertyRadioGroup = findViewById(R.id.rent_radioGroup);
        updateStageAsk = findViewById(R.id.update_stage_ask);
        RelativeLayout stageLayout = findViewById(R.id.stage_layout);
        currentStageValue = findViewById(R.id.current_stage_val);
        TextView currentSubStageValue = findViewById(R.id.current_sub_stage_val);
        stageImage = findViewById(R.id.stage_image);
        updateStageButton = findViewById(R.id.update_stage);
        deliveryMail = findViewById(R.id.delivery_mail);
        RelativeLayout plotInfoRelative = findViewById(R.id.rl_plot_info);
        plotWarningLayout = findViewById(R.id.linear_warn_plot);
        freshConstructionWarningLayout = findViewById(R.id.linear_warn_fresh);
        RelativeLayout constructionRadioRelative = findViewById(R.id.construction_radio_relative);
        continueButton = findViewById(R.id.continue_button);
        plotDetailsText = findViewById(R.id.plot_details_text);
        updateLocationText = findViewById(R.id.update_location_text);
        epicDescription = findViewById(R.id.epic_desc);
        backButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        plotAddressText.setOnClickListener(this);
        yesText.setOnClickListener(this);
        noText.setOnClickListener(this);
        yesResidentialButton.setOnClickListener(this);
        noResidentialButton.setOnClickListener(this);
        updateAddressButton.setOnClickListener(this);
        addressContainer.setOnClickListener(this);
        dropDownArrow.setOnClickListener(this);
        plotAddressText.setOnClickListener(this);
        plotAreaInfoIcon.setOnClickListener(this);
        plotWidthInfoIcon.setOnClickListener(this);
        updateStageButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        groundToggle.setOnCheckedChangeListener(this);
        ground1Toggle.setOnCheckedChangeListener(this);
        ground2Toggle.setOnCheckedChangeListener(this);
        ground3Toggle.setOnCheckedChangeListener(this);
        othersToggle.setOnCheckedChangeListener(this);
        // Clearing before the listener is attached means the clear does not reach
        // onCheckedChanged.
        purposeRadioGroup.clearCheck();
        purposeRadioGroup.setOnCheckedChangeListener(this);

        constructionRadioGroup.clearCheck();
        constructionRadioGroup.setOnCheckedChangeListener(this);

        updateLocationText.setOnClickListener(this);

        // Plot area has two watchers: this one and the ActivityTextWatcher added at the end of
        // onCreate.
        plotAreaInput.addTextChangedListener(new PlotAreaTextWatcher(this));

        // Rent buttons use their own listeners, not the shared radio-group callback.
        yesRentProperty.setOnCheckedChangeListener(new RentYesCheckListener(this));
        noRentProperty.setOnCheckedChangeListener(new CustomiseTwoDCollectDataCheckListener(this));

        // Each label gets its HTML text in turn; the text for the next label is built from the returned builder.
        String htmlString = "<font color=#992c2d4b>" + getResources().getString(R.string.name_of_the_project) + "</font> <font color=#F34A04>*</font>";
        String plotAreaHtml = com.android.tools.r8.AppHelpers.setHtmlTextAndBuild(htmlString, nameLabel, "<font color=#992c2d4b>").append(getResources().getString(R.string.ra_plot_area)).append("</font> <font color=#F34A04>*</font>").toString();
        String plotWidthHtml = com.android.tools.r8.AppHelpers.setHtmlTextAndBuild(plotAreaHtml, plotAreaLabel, "<font color=#992c2d4b>").append(getResources().getString(R.string.plot_entrance_width)).append("</font> <font color=#F34A04>*</font>").toString();
        String floorsHtml = com.android.tools.r8.AppHelpers.setHtmlTextAndBuild(plotWidthHtml, plotWidthLabel, "<font color=#992c2d4b>").append(getResources().getString(R.string.number_of_floors)).append("</font> <font color=#F34A04>*</font>").toString();
        String purposeHtml = com.android.tools.r8.AppHelpers.setHtmlTextAndBuild(floorsHtml, floorNumberLabel, "<font color=#992c2d4b>").append(getResources().getString(R.string.str_select_purpose_of_home_building)).append("</font> <font color=#F34A04>*</font>").toString();
        String stageHtml = com.android.tools.r8.AppHelpers.setHtmlTextAndBuild(purposeHtml, selectStatement, "<font color=#992c2d4b>").append(getResources().getString(R.string.update_stage_ask)).append("</font> <font color=#F34A04>*</font>").toString();
        String htmlStringPlotDetails = com.android.tools.r8.AppHelpers.setHtmlTextAndBuild(stageHtml, updateStageAsk, "<font color=#992c2d4b>").append(getResources().getString(R.string.plot_size)).append("</font> <font color=#F34A04>*</font>").toString();
        // The last label in the chain gets its text directly, since no further label follows it.
        plotDetailsText.setText(Html.fromHtml(htmlStringPlotDetails));
        Dimensions.getInit(this);
        // areaSelectedListener maps positions 0 and 1 to "Sq.ft" and "Guntha", so the order of
        // this list decides the unit code.
        plotAreaAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_dimensions, Dimensions.getPlotDimensions());
        plotAreaDimensionSpinner.setAdapter(plotAreaAdapter);
        // Spinner click listener
        plotAreaDimensionSpinner.setOnItemSelectedListener(areaSelectedListener);

        // Feet first and meter second, matching widthSelectedListener's position 0 "Ft" and "M"
        // for anything else.
        String dimensions[] = {getResources().getString(R.string.feet), getResources().getString(R.string.meter)};
        plotWidthAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_dimensions_home, dimensions);
        plotWidthDimensionSpinner.setAdapter(plotWidthAdapter);
        // Spinner click listener
        plotWidthDimensionSpinner.setOnItemSelectedListener(widthSelectedListener);
        addressRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        addressRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter shares addressListings, so refilling that list and notifying updates the
        // rows.
        addressAdapter = new MultipleAddressAdapter(this, addressListings, addressClickListener);
        addressRecyclerView.setAdapter(addressAdapter);
        // Runs after the adapter exists, so its notifyDataSetChanged reaches the list; mode 0 also
        // starts the pin code check for the first address.
        refreshAddressDisplay(0);

        // The fetches below each check the network separately before sending.
        getFullStageDetails();
        fetchPlotAddress(false);

        boolean fetchHouseDetails = NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true);
        if (fetchHouseDetails) {
            GetHouseDetailsRequest getHouseDetailsRequest = new GetHouseDetailsRequest();
            try {
                UserProfileServiceCommunicator.initialize(this.getApplicationContext()).fetchHouseDetails(getHouseDetailsRequest, new CustomiseTwoDHouseDetailsResponseListener(this));
            } catch (RestError error) {
                loaderView.dismissUtecLoader(CustomiseTwoDCollectDataActivity.this);
                com.android.tools.r8.AppHelpers.showCollectDataToast(CustomiseTwoDCollectDataActivity.this, R.string.common_no_internet_message, getApplicationContext());
            }
        } else {
            loaderView.dismissUtecLoader(CustomiseTwoDCollectDataActivity.this);
            com.android.tools.r8.AppHelpers.showCollectDataToast(CustomiseTwoDCollectDataActivity.this, R.string.common_default_error_message, getApplicationContext());
        }

        boolean isNetworkAvailableFamily = NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true);
        if (isNetworkAvailableFamily) {
            GetPersonalDetailsRequest getFamilyRequest = new GetPersonalDetailsRequest();
            try {
                UserProfileServiceCommunicator.initialize(this.getApplicationContext()).fetchFamilyMembers(getFamilyRequest, new CustomiseTwoDFamilyDetailsResponseListener(this));
            } catch (RestError error) {
                com.android.tools.r8.AppHelpers.showCollectDataToast(CustomiseTwoDCollectDataActivity.this, R.string.common_default_error_message, getApplicationContext());
            }
        } else {
            com.android.tools.r8.AppHelpers.showCollectDataToast(CustomiseTwoDCollectDataActivity.this, R.string.common_no_internet_message, getApplicationContext());
        }

        boolean isNetworkAvailable = NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true);
        if (isNetworkAvailable) {
            GetPersonalDetailsRequest getPersonalDetailsRequest = new GetPersonalDetailsRequest();
            try {
                UserProfileServiceCommunicator.initialize(this.getApplicationContext()).fetchUserProfile(getPersonalDetailsRequest, new PersonalDetailsListener(this));
            } catch (RestError error) {
                com.android.tools.r8.AppHelpers.showCollectDataToast(CustomiseTwoDCollectDataActivity.this, R.string.common_default_error_message, getApplicationContext());
            }
        }
        // Sets the first Continue state from whatever the fields hold at this point.
        updateContinueState();
        nameValue.addTextChangedListener(new CustomiseTwoDTextWatcher(this));
        plotAreaInput.addTextChangedListener(new ActivityTextWatcher(this));
        plotWidthInput.addTextChangedListener(new CustomiseTwoDTextWatcher(this));
    }

    /**
     * Refreshes stages on every return to the screen, such as after the stage screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        getFullStageDetails();
    }

    /**
     * Reloads both residential strings and the saved listings from preferences, then acts by mode:
     * 0 shows the first listing and checks its pin code, 1 rechecks the pin code at
     * addressPosition, 2 shows the complete residential text as the temporary address, and 3 shows
     * the residential address. Modes run only when the first listing has a value. It always ends
     * by adding the "+ ADD ADDRESS" entry, notifying the adapter and choosing the panels.
     */
    public final void refreshAddressDisplay(int addressSetter) {
        residentialCompleteAddress = preferencesHelper.getResidentialCompleteAddress();
        residentialAddress = preferencesHelper.getResidentialAddress();
        addressListings.clear();
        addressListings.addAll(preferencesHelper.getAddressList());
        String address = "";
        if (addressListings != null && !addressListings.isEmpty()) {
            address = addressListings.get(0).getValue();
        }
        if (!TextUtils.isEmpty(address)) {
            if (addressSetter == 0) {
                plotAddressText.setText(address);
                addressPosition = 0;
                if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(0))) {
                    checkPincodeServiceability(String.valueOf(addressListings.get(0).getPinCode()));
                }
            }
            // Mode 1 leaves the shown text and position as they are and only rechecks
            // serviceability.
            if (addressSetter == 1) {
                if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(addressPosition))) {
                    checkPincodeServiceability(String.valueOf(addressListings.get(addressPosition).getPinCode()));
                }
            }
            if (addressSetter == 2) {
                plotAddressText.setText(residentialCompleteAddress);
                addressPosition = 2;
                if (addressListings != null) {
                    // The temporary listing is found by list size: third of three, second of two,
                    // or the only one, the last two only when their type is "Temporary Location".
                    if (addressListings.size() == 3 && addressListings.get(2) != null) {
                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(2))) {
                            checkPincodeServiceability(String.valueOf(addressListings.get(2).getPinCode()));
                        }
                    } else if (addressListings.size() == 2 && addressListings.get(1) != null && addressListings.get(1).getType() != null && addressListings.get(1).getType().equals("Temporary Location")) {
                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(1))) {
                            checkPincodeServiceability(String.valueOf(addressListings.get(1).getPinCode()));
                        }
                    } else if (addressListings.size() == 1 && addressListings.get(0) != null && addressListings.get(0).getType() != null && addressListings.get(0).getType().equals("Temporary Location")) {
                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(0))) {
                            checkPincodeServiceability(String.valueOf(addressListings.get(0).getPinCode()));
                        }
                    }
                }
            }
            if (addressSetter == 3) {
                plotAddressText.setText(residentialAddress);
                addressPosition = 1;
                if (addressListings != null) {
                    // The residential listing is looked for as the only entry, the second or first
                    // of two, or the second of three; the first matching case wins.
                    if (addressListings.size() == 1 && addressListings.get(0) != null && addressListings.get(0).getType() != null && addressListings.get(0).getType().equals("Residential Address")) {
                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(0))) {
                            checkPincodeServiceability(String.valueOf(addressListings.get(0).getPinCode()));
                        }
                    } else if (addressListings.size() == 2 && addressListings.get(1) != null && addressListings.get(1).getType() != null && addressListings.get(1).getType().equals("Residential Address")) {
                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(1))) {
                            checkPincodeServiceability(String.valueOf(addressListings.get(1).getPinCode()));
                        }
                    } else if (addressListings.size() == 2 && addressListings.get(0) != null && addressListings.get(0).getType() != null && addressListings.get(0).getType().equals("Residential Address")) {
                        if (!com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(0))) {
                            checkPincodeServiceability(String.valueOf(addressListings.get(0).getPinCode()));
                        }
                    } else if (addressListings.size() == 3 && addressListings.get(1) != null && !com.android.tools.r8.AppHelpers.isListingPinCodeEmpty(addressListings.get(1))) {
                        checkPincodeServiceability(String.valueOf(addressListings.get(1).getPinCode()));
                    }
                }

            }
        }
        // Appended after the mode handling, so the positions above refer to saved addresses and
        // the add entry is always last.
        AddressListing addAddressListing = com.android.tools.r8.AppHelpers.createAddressListing("+ ADD ADDRESS", "");
        com.android.tools.r8.AppHelpers.setAddressCoordinates(0.0, addAddressListing);
        addressListings.add(addAddressListing);
        if (addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
        }
        // With no residential address at all the plot address prompt shows and the info panel
        // hides; otherwise the reverse.
        if (TextUtils.isEmpty(residentialCompleteAddress) && TextUtils.isEmpty(residentialAddress)) {
            showPlotAddressLayout.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
        } else {
            showPlotAddressLayout.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the size inputs and unit spinners from address; missing sizes clear the inputs, and an
     * unknown unit (index -1) leaves the spinner where it is. Sizes show as Double text, e.g.
     * 1200.0 gives "1200.0", and the area also goes into planDetails as the plot number.
     */
    public final void populatePlotFields() {
        if (address != null && address.getPlotArea() != null && !TextUtils.isEmpty(String.valueOf(address.getPlotArea()))) {
            plotAreaInput.setText(String.valueOf(address.getPlotArea()));
            planDetails.setPlotNumber(String.valueOf(address.getPlotArea()));
        }
        else{
            plotAreaInput.setText("");
        }
        if (address != null && address.getPlotWidth() != null && !TextUtils.isEmpty(String.valueOf(address.getPlotWidth()))) {
            plotWidthInput.setText(String.valueOf(address.getPlotWidth()));
        }
        else{
            plotWidthInput.setText("");
        }
        if (address != null && !TextUtils.isEmpty(address.getPlotAreaDimension())) {
            int indexAreaDimension = Dimensions.getPlotDimensionIndex(address.getPlotAreaDimension());
            if (indexAreaDimension > -1) {
                plotAreaDimensionSpinner.setSelection(indexAreaDimension);
            }
        }
        if (address != null && !TextUtils.isEmpty(address.getPlotWidthDimension())) {
            // The width unit is looked up in RegulatoryConstants.getDIMENSIONS(), and the index
            // found is used directly as the spinner position.
            int indexWidthDimension = Arrays.asList(RegulatoryConstants.getDIMENSIONS()).indexOf(address.getPlotWidthDimension());
            if (indexWidthDimension > -1) {
                plotWidthDimensionSpinner.setSelection(indexWidthDimension);
            }
        }
    }
    /**
     * Copies family counts into planDetails. When a member count is present, the four counts are
     * added to memberTotal, e.g. "1", "2", "2" and "1" give "6" if memberTotal was 0.
     * Integer.parseInt throws NumberFormatException on non-numeric counts. Each count is copied
     * only when non-empty, so earlier values remain otherwise.
     */
    public final void applyFamilyData(FamilyData familyData) {
        if (familyData != null) {
            if (!TextUtils.isEmpty(familyData.getMemberCount())) {
                if (!TextUtils.isEmpty(familyData.getInfant())) {
                    memberTotal = memberTotal + Integer.parseInt(familyData.getInfant());
                }
                if (!TextUtils.isEmpty(familyData.getChildren())) {
                    memberTotal = memberTotal + Integer.parseInt(familyData.getChildren());
                }
                if (!TextUtils.isEmpty(familyData.getAdults())) {
                    memberTotal = memberTotal + Integer.parseInt(familyData.getAdults());
                }
                if (!TextUtils.isEmpty(familyData.getSeniorCitizen())) {
                    memberTotal = memberTotal + Integer.parseInt(familyData.getSeniorCitizen());
                }
                planDetails.setMemberCount("" + memberTotal);
            }
            if (!TextUtils.isEmpty(familyData.getInfant())) {
                planDetails.setInfants(familyData.getInfant());
            }
            if (!TextUtils.isEmpty(familyData.getChildren())) {
                planDetails.setKids(familyData.getChildren());
            }
            if (!TextUtils.isEmpty(familyData.getAdults())) {
                planDetails.setAdults(familyData.getAdults());
            }
            if (!TextUtils.isEmpty(familyData.getSeniorCitizen())) {
                planDetails.setSeniorCitizens(familyData.getSeniorCitizen());
            }
        }
    }
    /**
     * Builds the same comma-joined address as Proceed from address, saves each part and the
     * location to preferences, and always adds the listing as "Plot Address"; address must be
     * non-null.
     */
    public final void saveResidentialAddress() {
        ArrayList<String> addressItems = new ArrayList<>();
        if (address.getPlotNumber() != null && !address.getPlotNumber().equals("null")) {
            addressItems.add(address.getPlotNumber());
            String flat = String.valueOf(address.getPlotNumber());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialFlatNumber(flat);
        }
        if (!TextUtils.isEmpty(address.getStreetAddress())) {
            addressItems.add(address.getStreetAddress());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialStreetAddress(address.getStreetAddress());
        }
        if (!TextUtils.isEmpty(address.getCity())) {
            addressItems.add(address.getCity());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCity(address.getCity());
        }
        if (!com.android.tools.r8.AppHelpers.isPinCodeEmpty(address) && !com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "null") && !com.android.tools.r8.AppHelpers.isPinCodeEqual(address, "0")) {
            addressItems.add(String.valueOf(address.getPinCode()));
            SharedPreferencesHelper sptr = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
            com.android.tools.r8.AppHelpers.setResidentialPincodePref(address, sptr);
        }
        if (!TextUtils.isEmpty(address.getLandMark()) && !com.android.tools.r8.AppHelpers.isLandmarkEmpty(address)) {
            String landmark = com.android.tools.r8.AppHelpers.addTrimmedLandmark(address, addressItems);
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialLandmark(landmark);
        }
        String formattedAddress = TextUtils.join(", ", addressItems);
        if (TextUtils.isEmpty(formattedAddress))
            formattedAddress = "";
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCompleteAddress(formattedAddress);
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveLocation(address.getLatitude(), address.getLongitude());
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveResidentialLocation(address.getLatitude(), address.getLongitude());
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).addAddress("Plot Address", formattedAddress, address.getLatitude(), address.getLongitude(), address.getPinCode(), address.getCity());
    }

    /**
     * Maps the area spinner position to a unit code and reruns the warnings, since the area limit
     * depends on the unit; e.g. position 1 gives "Guntha".
     */
    public final AdapterView.OnItemSelectedListener areaSelectedListener =
            new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0,
                                           View arg1, int position, long id) {
                    plotAreaDimension = (String) arg0.getItemAtPosition(position);
                    if (position == 0) {
                        plotAreaUnit = "Sq.ft";

                    } else if (position == 1) {
                        plotAreaUnit = "Guntha";

                    } else {
                        plotAreaUnit = "Sq.m";
                    }
                    updateWarningsAndState();
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            };

    /**
     * Maps the width spinner position to "Ft" or "M"; no warning depends on width, so nothing is
     * rerun.
     */
    public final AdapterView.OnItemSelectedListener widthSelectedListener =
            new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0,
                                           View arg1, int position, long id) {
                    plotWidthDimension = (String) arg0.getItemAtPosition(position);
                    if (position == 0) {
                        plotWidthUnit = "Ft";

                    } else {
                        plotWidthUnit = "M";
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            };

    /**
     * Starts a new list on each call and adds reasons in a fixed order, e.g. a large plot and a
     * late stage give [Plot area, Stage of construction].
     */
    public final void buildAtypicalReasons() {
        atypicalReasons = new ArrayList<>();
        if (plotAreaExceedsLimit) {
            atypicalReasons.add("Plot area");
        }
        if (othersSelected) {
            atypicalReasons.add("Number of floors");
        }
        if (purposeCommercial) {
            atypicalReasons.add("Purpose of home building");
        }
        if (freshConstructionFlag) {
            atypicalReasons.add("Fresh construction plot");
        }
        if (stageOfConstructionFlag) {
            atypicalReasons.add("Stage of construction");
        }
        com.android.tools.r8.AppHelpers.createStringBuilderFromString("Reason for typical ").append(atypicalReasons).toString();
    }

    /**
     * Creates a new pin code dialog on each call and stores it in pincodeDialog; touches outside
     * do not close it, the accept button gets a listener holding the entry field, and key presses
     * go to CustomiseBackKeyListener.
     */
    public final void showPincodeDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pincode_popup, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        pincodeDialog = builder.create();
        pincodeDialog.setCanceledOnTouchOutside(false);
        if (!pincodeDialog.isShowing())
            pincodeDialog.show();

        EditText editText = dialogView.findViewById(R.id.edt_pincode);
        Button btnAccept = dialogView.findViewById(R.id.but_accept);
        btnAccept.setOnClickListener(new CustomisePincodeSubmitListener(this,editText));
        pincodeDialog.setOnKeyListener(new CustomiseBackKeyListener(this));
    }

    /**
     * Codes: 13 enabled orange, 14 disabled but orange, 15 disabled grey; any other value changes
     * nothing.
     */
    public final void setContinueButtonState(int TWO_D) {
        switch (TWO_D) {
            case 13:
                continueButton.setEnabled(true);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;
            case 14:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;

            case 15:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.button_background_disabled);
                break;

            default:
                break;
        }
    }

    /**
     * Recomputes every warning panel and flag from the current answers, then sets atypical when
     * any of them applies. Called after toggle, radio, area unit and stage changes.
     */
    public final void updateWarningsAndState() {

        // The area check runs only when the field has text, so an empty field keeps the last
        // plotAreaExceedsLimit.
        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(plotAreaInput)) {
            // Text that is not a number, such as a lone ".", is read as zero.
            double plotArea;
            try {
                plotArea = Double.parseDouble(plotAreaInput.getText().toString());
            } catch (NumberFormatException e) {
                plotArea = 0;
            }

            // Limits per unit: over 5000 for "Sq.ft", over 4.59 for Guntha, over 464.5152 for
            // Sq.m. "Sq.ft" at 4000 fails the first test and ends in the final else, which clears
            // the flag.
            if (!TextUtils.isEmpty(plotAreaUnit)) {
                if (plotAreaUnit.equals("Sq.ft") && plotArea > 5000) {
                    plotAreaExceedsLimit = true;

                }
                else if (plotAreaUnit.equalsIgnoreCase("guntha")){
                    if (plotArea > 4.59) {
                        plotAreaExceedsLimit = true;

                    }
                    else
                        plotAreaExceedsLimit = false;
                }
                else if (plotAreaUnit.equalsIgnoreCase("Sq.m")){
                    if (plotArea > 464.5152) {
                        plotAreaExceedsLimit = true;
                    }
                    else
                        plotAreaExceedsLimit = false;
                }
                else          {
                    plotAreaExceedsLimit = false;
                }
            }
        }

        if (plotAreaExceedsLimit) {
            plotWarningLayout.setVisibility(View.VISIBLE);
        } else {
            plotWarningLayout.setVisibility(View.GONE);
        }

        if (othersSelected) {
            floorsWarningLayout.setVisibility(View.VISIBLE);
        } else {
            floorsWarningLayout.setVisibility(View.GONE);
        }

        // homePurpose holds the radio text, so it is compared with the localised strings.
        if (homePurpose.equals(getResources().getString(R.string.fe_commercial)) || homePurpose.equals(getResources().getString(R.string.str_residence_with_commercial))) {
            purposeWarningLayout.setVisibility(View.VISIBLE);
            purposeLayout.setBackgroundColor(getResources().getColor(R.color.button_grey));
        } else {
            purposeWarningLayout.setVisibility(View.GONE);
            purposeLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // freshConstructionAnswer holds the literal "No", so this matches only when the h_no
        // string reads exactly "No".
        if (freshConstructionAnswer.equals(getResources().getString(R.string.h_no))) {
            freshConstructionWarningLayout.setVisibility(View.VISIBLE);
        } else {
            freshConstructionWarningLayout.setVisibility(View.GONE);
        }
        // Any of the ten listed later stages sets the flag, any other name clears it, and a null
        // stageName leaves it as it was.
        if (stageName!= null){
            if (stageName.equals("Plinth Level Work")|| stageName.equals("Columns & Beams") || stageName.equals("Slab & Roof") || stageName.equals("Plastering") || stageName.equals("Electricals & Plumbing") || stageName.equals("Wall Work") || stageName.equals("Tiles & Flooring") || stageName.equals("Painting") || stageName.equals("Interiors") || stageName.equals("Home Maintenance") ) {
                stageOfConstructionFlag = true;
            }
            else {
                stageOfConstructionFlag = false;
            }
        }

        // The atypical test here uses homePurpose directly; purposeCommercial is set for both
        // commercial choices, so buildAtypicalReasons lists a purpose reason for them.
        if (plotAreaExceedsLimit || othersSelected || homePurpose.equals(getResources().getString(R.string.fe_commercial)) || homePurpose.equals(getResources().getString(R.string.str_residence_with_commercial)) || freshConstructionAnswer.equals(getResources().getString(R.string.h_no)) || stageOfConstructionFlag) {
            atypical = true;
        } else {
            atypical = false;
        }
    }

    /**
     * Shared by the purpose and fresh-construction groups, told apart by the checked button's
     * text. Purpose choices set homePurpose, purposeCommercial, an explanation text and the
     * Continue state; Yes or No sets the fresh-construction answer and flag. Any non-empty button
     * text then reruns the warnings.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RadioButton radioButton = radioGroup.findViewById(checkedId);
        // The button is null when no button is checked, as after clearCheck, and then nothing
        // changes.
        if (radioButton != null) {
            // selectedPurpose is overwritten by a fresh-construction answer too, so the continue
            // check reads homePurpose instead.
            selectedPurpose = String.valueOf(radioButton.getText());
            if (!TextUtils.isEmpty(selectedPurpose)) {
                 if (selectedPurpose.equals(getResources().getString(R.string.fe_residential))) {
                    radioSelectionText.setVisibility(View.VISIBLE);
                    radioSelectionText.setText(getResources().getString(R.string.str_residential_purpose_detail));
                    homePurpose = selectedPurpose;
                     purposeCommercial = false;
                    updateContinueState();
                } else if (selectedPurpose.equals(getResources().getString(R.string.str_residence_with_commercial))) {
                    radioSelectionText.setVisibility(View.VISIBLE);
                    radioSelectionText.setText(getResources().getString(R.string.str_residential_commercial_purpose_detail));
                    homePurpose = selectedPurpose;
                    purposeCommercial = true;
                    updateContinueState();
                } else if (selectedPurpose.equals(getResources().getString(R.string.fe_commercial))) {
                    radioSelectionText.setVisibility(View.VISIBLE);
                    radioSelectionText.setText(getResources().getString(R.string.str_commercial_purpose_detail));
                     homePurpose = selectedPurpose;
                     purposeCommercial = true;
                    updateContinueState();
                } else if (selectedPurpose.equals(getResources().getString(R.string.h_yes))) {
                    freshConstructionAnswer = "Yes";
                    freshConstructionFlag = false;
                } else if (selectedPurpose.equals(getResources().getString(R.string.h_no))) {
                    freshConstructionAnswer = "No";
                    freshConstructionFlag = true;
                }
                updateWarningsAndState();
            }
        }
    }

}
