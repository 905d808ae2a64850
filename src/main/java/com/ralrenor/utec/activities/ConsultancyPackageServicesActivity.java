/*
 * Lists consultancy service stages and the user's saved addresses, lets the user schedule stages
 * and pick an address, and posts a package booking. onCreate binds the views, fills the address
 * list from shared preferences through populateAddresses, and requests the stage list from the
 * advisory communicator. populateAddresses also sends a pincode availability check, whose answer
 * comes back in onServiceAvailable and switches between the update-address popup and the info
 * panel. Scheduling a stage goes out through openScheduleVisit and comes back in onActivityResult,
 * which marks that stage selected. The static selection fields are written by
 * buildSelectedPackages and read by the proceed click and by
 * ConsultancyServiceConfirmationActivity, so it must run before either reads them.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ConsultancyServiceStageAdapter;
import com.ralrenor.utec.adapters.MultipleAddressAdapter;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.Payload;
import com.ralrenor.utec.api.modal.ServiceRequest;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.ServiceStageDetails;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects.GetConsultancyServiceStagesRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.BookAdvisorPackage;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostBookAdvisorVisitorServiceRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CheckServiceAvailable so that passing this to ServiceCommunicator.sendRequest routes
 * the availability answer to onServiceAvailable.
 */
public class ConsultancyPackageServicesActivity extends BaseActivity implements View.OnClickListener, ServiceCommunicator.CheckServiceAvailable {

    public static final String TAG = ConsultancyPackageServicesActivity.class.getSimpleName();

    public RecyclerView stageRecycler;
    public RelativeLayout rootLayout;
    public RelativeLayout headerLayout;
    public ImageView dropDownArrow;
    public CardView cardViewImage;
    public ImageView backButton;
    /**
     * Static, so it holds the button bound by the most recent onCreate; the same view is also
     * handed to the stage adapter.
     */
    public static Button proceedButton;

    /**
     * Static like proceedButton; an empty text here blocks both updateProceedButton and the
     * proceed click.
     */
    public static TextView addressText;

    /**
     * Selection state shared across screens; it stays null until buildSelectedPackages first runs,
     * and each run replaces the lists instead of appending.
     */
    public static List<String> selectedStageNames;
    public static List<BookAdvisorPackage> bookPackages;
    /**
     * Decimal strings of int values, for example "2" and "700".
     */
    public static String selectedCount, totalAmount;
    public static String selectedDate, selectedTime;

    public RecyclerView addressRecycler;

    /**
     * Backs stageAdapter; onActivityResult indexes it by the stage position returned from the
     * schedule screen.
     */
    public final List<ServiceStageDetails> stageDetails = new ArrayList<>();
    /**
     * Rebuilt by populateAddresses as the saved listings followed by one add-address entry, so a
     * size above one means at least one real saved address.
     */
    public final List<AddressListing> addresses = new ArrayList<>();

    public ConsultancyServiceStageAdapter stageAdapter;
    public MultipleAddressAdapter addressAdapter;

    public SharedPreferencesHelper prefsHelper;
    /**
     * This flag is set to true once any stage is selected. Each rebuild and each new instance
     * clears it first, so it is true only while a stage is selected.
     */
    public static Boolean proceedEnabled = false;
    public TextView updateAddressButton;
    public RelativeLayout updateAddressPopup;
    public RelativeLayout infoLayout;
    public UtecLoaderView loaderView;
    public TextView updateAddressTitle, updateAddressSubtitle;

    public final RecyclerViewClickListener stageClickListener;
    public final RecyclerViewClickListener addressClickListener;

    /**
     * Both listeners receive this activity before onCreate has bound any view, so the view fields
     * are still null at this point.
     */
    public ConsultancyPackageServicesActivity() {

        RecyclerViewClickListener stageListener;
        RecyclerViewClickListener addressListener;
        new Address();

        addressListener = new ConsultancyPackageItemClickListener(this);

        stageListener = new ConsultancyPackageServicesClickListener(this);

        stageClickListener = stageListener;
        addressClickListener = addressListener;

    }

    /**
     * Walks every stage and, for each one whose select status is true, counts it, adds
     * Integer.parseInt of its base price to the total, records its name and builds an "Executive
     * Visit" package. Example: prices "500" selected, "300" unselected, "200" selected give
     * selectedCount "2", totalAmount "700" and two packages. A non-numeric price throws
     * NumberFormatException, and a null select status throws on equals. An empty or all-unselected
     * list leaves both counts at "0", empty lists and proceedEnabled false.
     */
    public static void buildSelectedPackages(List<ServiceStageDetails> selectedServiceResult) {
        int selectedServiceCount = 0, totalValue = 0;
        int flag = 0;
        // Resetting first means the flag reflects only this run, not an earlier selection.
        proceedEnabled = false;
        bookPackages = new ArrayList<>();
        selectedStageNames = new ArrayList<>();

        for (ServiceStageDetails stageDetail : selectedServiceResult) {
            if (stageDetail.getServicestageselectstatus().equals(true)) {
                if (flag == 0) {
                    selectedDate = selectedServiceResult.get(0).getDate();
                    selectedTime = selectedServiceResult.get(0).getTime();
                }

                selectedServiceCount++;
                // Plain int addition, so a very large sum of prices wraps around.
                totalValue = totalValue + Integer.parseInt(stageDetail.getBasePrice());
                selectedStageNames.add(stageDetail.getName());
                BookAdvisorPackage bookAdvisorPackage = new BookAdvisorPackage(stageDetail.getName(), stageDetail.getTime(), stageDetail.getDate(), "Executive Visit");

                bookPackages.add(bookAdvisorPackage);

                // Index 0 is the first selected stage, so selectedDate and selectedTime end up as
                // that stage's date and time slot.
                selectedDate = bookPackages.get(0).getDate();
                selectedTime = bookPackages.get(0).getTimeSlot();

                proceedEnabled = true;
                flag = 1;
            }
        }
        int servicelistsize = bookPackages.size();

        selectedCount = String.valueOf(selectedServiceCount);
        totalAmount = String.valueOf(totalValue);
    }

    /**
     * Only the first payload entry is consulted. An empty payload and an isAvailable value other
     * than 1 both show the popup with the not-available texts and the update-location button, and
     * hide the info panel.
     */
    @Override
    public void onServiceAvailable(ServiceResponse restResponse) {
        if(restResponse.getPayload().size() > 0) {
            if (restResponse.getPayload().get(0).isAvailable() == 1) {
                updateAddressPopup.setVisibility(View.GONE);
                infoLayout.setVisibility(android.view.View.VISIBLE);
            } else {
                updateAddressTitle.setText(getString(R.string.msg_service_not_available));
                updateAddressSubtitle.setText(getString(R.string.msg_service_diff_location));
                updateAddressPopup.setVisibility(View.VISIBLE);
                infoLayout.setVisibility(View.GONE);
                updateAddressButton.setText(getString(R.string.fe_update_location));
            }
        } else {
            updateAddressTitle.setText(getString(R.string.msg_service_not_available));
            updateAddressSubtitle.setText(getString(R.string.msg_service_diff_location));
            updateAddressPopup.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
            updateAddressButton.setText(getString(R.string.fe_update_location));
        }
    }

    /**
     * Builds a request with the single service id 2 and the given pincode and sends it with the
     * loader view; the reply arrives in onServiceAvailable. Without network nothing is sent and
     * the popup state stays as it was.
     */
    public final void checkServiceAvailability(String pincode) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            ServiceRequest serviceRequest = com.android.tools.r8.AppHelpers.createServiceRequestWithAppId(null);
            Long id = Long.valueOf(2);
            List<Long> serviceIds = new ArrayList<Long>(java.util.Collections.singletonList(id));
            com.android.tools.r8.AppHelpers.setServiceRequestIdAndPincode(serviceRequest, serviceIds, pincode);
            ServiceCommunicator.Companion.sendRequest(this, serviceRequest, loaderView);

        }
    }

    /**
     * Only ever enables the button, and only when the address text is non-empty and a stage is
     * selected; it never disables it.
     */
    public final void updateProceedButton() {
        if (!com.android.tools.r8.AppHelpers.isTextViewEmpty(addressText)) {
            StringBuilder stringBuilder = com.android.tools.r8.AppHelpers.createStringBuilderFromString("");
            stringBuilder.append(proceedEnabled).toString();

            if (proceedEnabled) {
                proceedButton.setFocusable(true);
                proceedButton.setEnabled(true);
                proceedButton.setClickable(true);
                proceedButton.setBackgroundResource(R.drawable.button_background);
            }
        }
    }

    /**
     * A size above one means a real saved address exists besides the add-address entry, so the
     * first listing's coordinates are stored before the screen closes.
     */
    public final void saveSelectedAddressAndFinish() {
        if (addresses.size() > 1) {
            prefsHelper.saveLocation(addresses.get(0).getLatitude(),
                    addresses.get(0).getLongitude());
        }
        finish();
    }

    public final void collapseAddressList() {
        if (addressRecycler.getVisibility() == View.VISIBLE) {
            addressRecycler.setVisibility(View.GONE);
            dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }
    }

    /**
     * The position travels as a decimal string and the date and time start blank; request code 301
     * sends the result to the stage-update branch of onActivityResult.
     */
    public final void openScheduleVisit(int stagePosition) {
        Intent intent = new Intent(this, ConsultancySheduleVisitActivity.class);
        intent.putExtra("stage_position", new StringBuilder().append("").append(stagePosition).toString());
        intent.putExtra("stage_date", "");
        intent.putExtra("stage_time", "");
        startActivityForResult(intent, 301);
    }

    /**
     * The flag is passed through unchanged to populateAddresses; without network the list and the
     * address text keep their current values.
     */
    public final void refreshAddresses(int flag) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            populateAddresses(flag);
        }
    }

    /**
     * Codes 10, 11 and 303 reload with flag 0, the first saved listing; 17 reloads with flag 2,
     * the residential address. Code 10 also falls into the stage branch below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode && (10 == requestCode || 11 == requestCode)) {
            refreshAddresses(0);
            updateProceedButton();
        }

        if (RESULT_OK == resultCode && 303 == requestCode) {
            refreshAddresses(0);
            updateProceedButton();
        }
        if (RESULT_OK == resultCode && 17 == requestCode) {
            refreshAddresses(2);
            updateProceedButton();
        }

        // The "stage_position" extra must be a decimal index inside stageDetails. Example: "1"
        // stores the returned date, time and date string on stageDetails[1], marks it selected and
        // redraws only adapter row 1.
        if (RESULT_OK == resultCode && (10 == requestCode || 301 == requestCode) && data != null) {
            String position = data.getStringExtra("stage_position");
            String date = data.getStringExtra("stage_date");
            String time = data.getStringExtra("stage_time");
            String dateymd = data.getStringExtra("stage_date_ymd");
            stageDetails.get(Integer.parseInt(position)).setDate(date);
            stageDetails.get(Integer.parseInt(position)).setTime(time);
            stageDetails.get(Integer.parseInt(position)).setDatedmy(dateymd);
            stageDetails.get(Integer.parseInt(position)).setServicestageselectstatus(true);
            stageAdapter.notifyItemChanged(Integer.parseInt(position));
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        if (addresses.size() > 1) {
            prefsHelper.saveLocation(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
        }
        saveSelectedAddressAndFinish();
    }

    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Closes the dropdown and then stores the first saved address before finishing.
            case R.id.back_button:
                collapseAddressList();
                saveSelectedAddressAndFinish();
                break;

            case R.id.update_address_button:
                intent = new Intent(this, PlotAddressActivity.class);
                startActivityForResult(intent, 11);
                break;

            // Taps on the card, the header and the root layout only close the address dropdown.
            case R.id.cardview_image:
                collapseAddressList();
                break;

            case R.id.consultancy_header:
                collapseAddressList();
                break;

            case R.id.root_relative:
                collapseAddressList();
                break;

            // Toggles the dropdown, with the arrow icon pointing up while the list is shown.
            case R.id.drop_down_arrow:
                if (addressRecycler.getVisibility() == View.VISIBLE) {
                    addressRecycler.setVisibility(View.GONE);
                    dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
                } else {
                    addressRecycler.setVisibility(View.VISIBLE);
                    dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp);
                }
                break;

            // The address text opens the address picker with code 11, so a successful return
            // reloads the list with flag 0.
            case R.id.plot_address:
                collapseAddressList();
                startActivityForResult(new Intent(this, PlotAddressActivity.class), 11);
                break;

            // Needs a non-empty address; it posts the static bookPackages as a "package" booking
            // with the last argument true, and ConsultancyBookingResponseListener handles the
            // reply. A RestError raised while setting up the call shows the generic error toast.
            case R.id.proceed_button:
                collapseAddressList();

                if (!com.android.tools.r8.AppHelpers.isTextViewEmpty(addressText)) {
                    String address = addressText.getText().toString();

                    List<BookAdvisorPackage> packageList = bookPackages;
                    NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                    if (networkHelper.isNetworkAvailable(true)) {
                        PostBookAdvisorVisitorServiceRequest postBookAdvisorVisitorServiceRequest = new PostBookAdvisorVisitorServiceRequest(address, "package", packageList, true);
                        try {
                            AdvisoryServiceCommunicator advisoryServiceCommunicator = AdvisoryServiceCommunicator.initialize(getApplicationContext());
                            advisoryServiceCommunicator.postUserServices(postBookAdvisorVisitorServiceRequest, new ConsultancyBookingResponseListener(this));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }
                break;
        }
    }

    /**
     * The order matters: the views are bound and addressAdapter is assigned before
     * populateAddresses(0), because that call writes addressText, may use loaderView and notifies
     * the adapter.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultancy_package_service);
        AnalyticsUtil.trackScreenName("Consultancy service");
        // Clears the static flag so a selection left from an earlier instance cannot enable this
        // screen's button.
        proceedEnabled = false;

        prefsHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        if (getIntent().hasExtra("address_map")) {
            Address profileAddress = (Address) getIntent().getSerializableExtra("address_map");
        }

        updateAddressTitle = (TextView) findViewById(R.id.update_address_popup_title);
        updateAddressSubtitle = (TextView) findViewById(R.id.update_address_popup_subtitle);
        updateAddressButton = (TextView) findViewById(R.id.update_address_button);
        updateAddressPopup = (RelativeLayout) findViewById(R.id.update_address_popup);
        infoLayout = (RelativeLayout) findViewById(R.id.info);

        addressRecycler = (RecyclerView) findViewById(R.id.address_recycler_view);
        addressText = (TextView) findViewById(R.id.plot_address);
        dropDownArrow = (ImageView) findViewById(R.id.drop_down_arrow);
        addressRecycler.setVisibility(View.GONE);
        proceedButton = (Button) findViewById(R.id.proceed_button);
        backButton = (ImageView) findViewById(R.id.back_button);
        stageRecycler = (RecyclerView) findViewById(R.id.recyclerView_consultancy_service_stage);
        rootLayout = (RelativeLayout) findViewById(R.id.root_relative);
        headerLayout = (RelativeLayout) findViewById(R.id.consultancy_header);
        cardViewImage = (CardView) findViewById(R.id.cardview_image);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        // The watcher is attached before populateAddresses writes addressText, so the first
        // address it fills in also reaches it.
        addressText.addTextChangedListener(new ConsultancyButtonTextWatcher(this));

        // With no residential address stored, the update-address popup is shown before any
        // availability check has run.
        if (TextUtils.isEmpty(prefsHelper.getResidentialAddress())) {
            updateAddressPopup.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
        }

        stageRecycler.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        stageRecycler.setNestedScrollingEnabled(true);
        stageRecycler.setLayoutManager(linearLayoutManager);


        // The adapter gets the proceed button and the address text along with the shared stage
        // list, which it displays by reference.
        stageAdapter = new ConsultancyServiceStageAdapter(stageClickListener, stageDetails, proceedButton, addressText);
        stageRecycler.setAdapter(stageAdapter);

        stageRecycler.setOnTouchListener(new ConsultancyPackageTouchListener(this));
        updateAddressButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        proceedButton.setOnClickListener(this);
        addressText.setOnClickListener(this);
        dropDownArrow.setOnClickListener(this);

        rootLayout.setOnClickListener(this);
        headerLayout.setOnClickListener(this);
        cardViewImage.setOnClickListener(this);

        addressRecycler.setHasFixedSize(true);
        addressRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        addressAdapter = new MultipleAddressAdapter(getApplicationContext(), addresses, addressClickListener);
        addressRecycler.setAdapter(addressAdapter);
        populateAddresses(0);

        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            GetConsultancyServiceStagesRequest getConsultancyServiceStagesRequest = new GetConsultancyServiceStagesRequest("Consultancy Services Stages");
            try {
                AdvisoryServiceCommunicator advisoryServiceCommunicator = AdvisoryServiceCommunicator.initialize(getApplicationContext());
                // The stage list arrives through ServiceStagesResponseListener; without network no
                // request is made and the list stays empty.
                advisoryServiceCommunicator.getConsultancyServiceStages(getConsultancyServiceStagesRequest, new ServiceStagesResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Reloads addresses from preferences. Flag 0 shows the first saved listing and checks its
     * pincode; flag 2 shows the residential address and checks the residential pincode; any other
     * flag only rebuilds the list. Both branches need a non-empty first saved listing, so with no
     * saved listings neither the text nor the check changes, even for flag 2.
     */
    public final void populateAddresses(int flag) {
        String savedResidentialAddress = prefsHelper.getResidentialAddress();
        String savedMapAddress = "";
        addresses.clear();

        List<AddressListing> addresslist = prefsHelper.getAddressList();
        addresses.addAll(addresslist);
        if (addresses.size() > 0) {
            savedMapAddress = addresses.get(0).getValue();
        } else {
            savedMapAddress = "";
        }

        if (!TextUtils.isEmpty(savedMapAddress)) {
            if (flag == 0) {
                addressText.setText(savedMapAddress);
                String pincode = String.valueOf(addresses.get(flag).getPinCode());
                checkServiceAvailability(pincode);
            }
            if (flag == 2) {
                addressText.setText(savedResidentialAddress);
                String pincode = prefsHelper.getResidentialPincode();
                checkServiceAvailability(pincode);
            }
        }
        // Trailing entry that lets the user add a new address
        AddressListing addAddress = com.android.tools.r8.AppHelpers.createAddressListing("+ ADD ADDRESS", "");
        // The add-address entry carries 0.0 for both coordinates.
        double defaultCoordinate = 0.0;
        com.android.tools.r8.AppHelpers.setAddressCoordinates(defaultCoordinate, addAddress);
        addresses.add(addAddress);
        // The null check guards a call made before onCreate has assigned the adapter.
        if (this.addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
        }
    }
}
