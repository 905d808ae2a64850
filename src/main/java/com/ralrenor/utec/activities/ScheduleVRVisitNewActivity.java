/*
 * Collects a residential address, a visit date and a one-hour time slot for a VR visit, then
 * either posts a reschedule request or opens the payment screen. Launch extras decide the mode:
 * "type_of_plan" equal to "VR demo" enables the decide-later card, and a non-empty
 * "reschedulePlan" sends the booking to the reschedule endpoint instead of payment. The plot
 * address comes from the cached address in SharedPreferencesHelper; it is refreshed on create and
 * on every resume and replaced by saved-address or list picks. Each new address triggers a pincode
 * availability check, and onServiceAvailable shows the info layout or the update-location popup
 * from the answer. The next button validates the inputs and calls submitBooking, which reads the
 * fields that the picker, toggles and decide-later card have set.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.MultipleAddressAdapter;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.Payload;
import com.ralrenor.utec.api.modal.ServiceRequest;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.SetSelectedLocationListener;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.models.ThreeDModePlanDetails;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryUBSVRData;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetRescheduleVRRequest;
import com.ralrenor.utec.utils.BottomLocationChanged;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements the click and toggle listeners for its own views, the saved-address callback used by
 * BottomLocationChanged, and the availability callback passed to ServiceCommunicator, so every
 * result lands back on this activity's fields.
 */
public class ScheduleVRVisitNewActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, SetSelectedLocationListener, ServiceCommunicator.CheckServiceAvailable {
    public static final String TAG = ScheduleVRVisitNewActivity.class.getSimpleName();


    public ImageView dropDownArrow,checkStatusImage;
    public TextView plotAddress,updateAddressText,popupTitle,popupSubtitle,changeText;
    public EditText visitDateField;
    public RecyclerView addressRecyclerView;
    /**
     * Shared by reference with MultipleAddressAdapter, so it is cleared and refilled in place and
     * the adapter is notified, never reassigned.
     */
    public final List<AddressListing> addressList = new ArrayList<>();
    public MultipleAddressAdapter addressAdapter ;
    public Button nextButton;
    public LinearLayout updateAddressPopup;
    public RelativeLayout infoLayout;
    /**
     * followUpDate holds the chosen date as dd/MM/yyyy for the reschedule request, while
     * visitDateField shows the longer display form; timeSlot is recomputed on each next-button
     * press from the checked toggle.
     */
    public String followUpDate, timeSlot,resourcePath = "";
    public long serviceRequestId;
    public QueryUBSVRData storeInfo;
    public MyDesignDetailVr scheduleVrDetail;
    /**
     * One Calendar serves as both the picker's starting date and the store for the chosen date, so
     * reopening the picker starts on the last picked day.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Guards against stacking date pickers: cleared when a picker opens and set again only when a
     * date is chosen or the picker is cancelled.
     */
    public boolean dateSelectionEnabled = true;
    /**
     * Converts the picked day into two strings from the same Calendar: the display form goes into
     * the date field and the dd/MM/yyyy form into followUpDate for the request.
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener()
    {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth)
        {
            // Only year, month and day are set; the time of day stays at the value from when the
            // Calendar was created, which the date-only formats below ignore.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "MMMM dd, yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
            String defaultDateFormat = (sdf.format(calendar.getTime()));

            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            followUpDate = (sdf1.format(calendar.getTime()));
            visitDateField.setText(defaultDateFormat);

            // In VR demo mode picking a date undoes a prior decide-later choice, so the booking is
            // validated as a dated visit again.
            if (!TextUtils.isEmpty(planType) && planType.equalsIgnoreCase("VR demo")) {
                resetDecideLaterSelection();
            }
            dateSelectionEnabled = true;
        }
    };
    /**
     * Cancelling the picker without choosing a date must still re-enable the picker, which this
     * listener does through dateSelectionEnabled.
     */
    public final DialogInterface.OnCancelListener dateCancelListener = new ScheduleVRVisitNewActivity.VrVisitCancelListener(this);

    public UtecLoaderView loaderView;
    public ToggleButton nineToTen,tenToEleven,twoToThree,threeToFour,fourToFive;
    /**
     * planType selects the VR demo flow when it equals "VR demo" ignoring case; reschedulePlan
     * being non-empty selects the reschedule route in submitBooking.
     */
    public String planType = "",bundleType,childRequestId,reschedulePlan ;
    /**
     * When true, next-button validation is skipped in VR demo mode and a reschedule is sent with a
     * null date and time.
     */
    public boolean decideLater = false;
    /**
     * Kept as a field so returnToHomeWithRequest can dismiss the popup shown by showVrDemoPopup.
     */
    public Dialog popupDialog;
    public CardView decideLaterCard;

    public SharedPreferencesHelper prefsHelper;
    public ThreeDModePlanDetails planDetails;
    public VRDesignLibraryDetailResult vrPlotDetail;

    public BottomLocationChanged locationChanged;

    public final RecyclerViewClickListener addressClickListener = new ScheduleVisitAddressClickListener(this);

    /**
     * Views must exist before the extras are applied, so initialize runs right after
     * setContentView; the address list adapter is attached empty and filled later by
     * reloadAddresses.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_vr_visit_new);
        initialize();
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                storeInfo = new QueryUBSVRData();
                resourcePath = bundle.getString("resourcePath");
                serviceRequestId = bundle.getLong("serviceRequestId");
                // Several of these extras are not used here except to be forwarded unchanged to
                // InitialPaymentActivity or GlobalAddressChangeActivity.
                scheduleVrDetail = bundle.getParcelable("vr_detail");
                bundleType=bundle.getString("bundleType");
                vrPlotDetail=(VRDesignLibraryDetailResult)bundle.getSerializable("VR_PLOT_DETAIL");
                String plotAddress = bundle.getString("RESIDENTIAL_ADDRESS");
                storeInfo = bundle.getParcelable("ubsStoreInfo");
                planDetails = bundle.getParcelable("serviceinfo");
                // An address passed in the intent is shown at once, but refreshCacheAddress a few
                // lines later overwrites the field with the cached address, even an empty one.
                if (!TextUtils.isEmpty(plotAddress)) {
                    this.plotAddress.setText(plotAddress);
                }

                planType = bundle.getString("type_of_plan");
                if (!TextUtils.isEmpty(planType)) {
                    // For a non-empty plan type other than "VR demo" the card keeps its layout
                    // visibility and no default date is set.
                    if (planType.equalsIgnoreCase("VR demo")) {
                        decideLaterCard.setVisibility(View.VISIBLE);
                        nextButton.setText(getResources().getString(R.string.str_book_vr_demo));
                    }

                } else {
                    // Without a plan type the visit date is pre-filled two days ahead, in both the
                    // display form and the dd/MM/yyyy form, so the user may book without opening
                    // the picker.
                    decideLaterCard.setVisibility(View.GONE);

                    SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.DATE,2);
                    String defaultDateFormat = (sdf.format(cal.getTime()));
                    followUpDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(cal.getTime());
                    visitDateField.setText(defaultDateFormat);
                }

                childRequestId = bundle.getString("childRequestId");
                reschedulePlan = bundle.getString("reschedulePlan");

            }
        }
        // The adapter reads addressList directly, so later refills followed by
        // notifyDataSetChanged are enough to update the rows.
        addressRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        addressRecyclerView.setLayoutManager(linearLayoutManager);
        addressAdapter = new MultipleAddressAdapter(this, addressList, addressClickListener);
        addressRecyclerView.setAdapter(addressAdapter);
        refreshCacheAddress();

        Window window = this.getWindow();

        window.setStatusBarColor(ContextCompat.getColor(this,R.color.violet));
        // Fine location permission is requested with request code 336 whenever it is not yet
        // granted, whichever way the rationale check goes.
        int hasPermission = ContextCompat.checkSelfPermission(ScheduleVRVisitNewActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(ScheduleVRVisitNewActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                ActivityCompat.requestPermissions(ScheduleVRVisitNewActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 336);
            }
            else
            {
                ActivityCompat.requestPermissions(ScheduleVRVisitNewActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 336);
            }
        }
    }
    /**
     * Looks up every view and registers this activity as the click or checked-change listener; it
     * must run after setContentView or the lookups return null.
     */
    private void initialize()
    {
    	prefsHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        infoLayout=(RelativeLayout)findViewById(R.id.info_layout);
        changeText=(TextView)findViewById(R.id.change_text);
        popupTitle=(TextView)findViewById(R.id.update_address_popup_title);
        popupSubtitle=(TextView) findViewById(R.id.update_address_popup_subtitle);
    	ImageView backButton = findViewById(R.id.back_button);
    	plotAddress = (TextView)findViewById(R.id.plot_address);
        dropDownArrow = (ImageView) findViewById(R.id.drop_down_arrow);
        updateAddressPopup = findViewById(R.id.update_address_popup);
        updateAddressText = findViewById(R.id.update_address_text);
    	addressRecyclerView = (RecyclerView)findViewById(R.id.address_recycler_view);
        nextButton = (Button)findViewById(R.id.next_button);
        ImageView calendarImage = findViewById(R.id.calendar_image);
    	visitDateField = findViewById(R.id.date_visit);
    	nineToTen = findViewById(R.id.nine_to_ten);
    	tenToEleven = findViewById(R.id.ten_to_eleven);
    	twoToThree = findViewById(R.id.two_to_three);
        threeToFour = findViewById(R.id.three_to_four);
        fourToFive = findViewById(R.id.four_to_five);
        RelativeLayout dobLayout = findViewById(R.id.dob_relative);
        RelativeLayout mainLayout = findViewById(R.id.main_relative);
        decideLaterCard = findViewById(R.id.decide_later_linear);
        checkStatusImage = findViewById(R.id.check_status_img);
        loaderView = findViewById(R.id.utec_loader_view);

        mainLayout.setOnClickListener(this);
        calendarImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
        plotAddress.setOnClickListener(this);
        dropDownArrow.setOnClickListener(this);
        updateAddressText.setOnClickListener(this);
        nineToTen.setOnCheckedChangeListener(this);
        tenToEleven.setOnCheckedChangeListener(this);
        twoToThree.setOnCheckedChangeListener(this);
        threeToFour.setOnCheckedChangeListener(this);
        fourToFive.setOnCheckedChangeListener(this);
        visitDateField.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        updateAddressPopup.setOnClickListener(this);
        decideLaterCard.setOnClickListener(this);
        changeText.setOnClickListener(this);
    }


    /**
     * Dispatches all view clicks by id; several ids share a branch where the same action applies.
     */
    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
    		// Before leaving, the first list entry's coordinates are saved as the location and the
    		// shown address is returned with result code 900, the same steps as onBackPressed.
    		case R.id.back_button:
                collapseAddressList();
                if (addressList.size() >= 1) {
                    prefsHelper.saveLocation(addressList.get(0).getLatitude(), addressList.get(0).getLongitude());
                }
                Intent intent = new Intent();
                intent.putExtra("Address", plotAddress.getText().toString() );
                setResult(900, intent);
    			finish();
    			break;
            // Any address-related tap opens the location bottom sheet, which reports a choice back
            // through onSavedAddressSelected.
            case R.id.update_address_text:
            case R.id.update_address_button:
            case R.id.plot_address:
            case R.id.change_text:
                locationChanged = new BottomLocationChanged(getApplicationContext(), this,this::onSavedAddressSelected,
                        null);
                locationChanged.showLocationDialog();
                break;
                // Choosing decide-later clears all slots and the date text so that nothing
                // half-entered is carried along; unchecking the toggles re-enters
                // onCheckedChanged, but with no slot checked it does not reset decideLater.
                case R.id.decide_later_linear:
                decideLaterCard.setBackground(getResources().getDrawable(R.drawable.back_border_orange));
                checkStatusImage.setBackground(getResources().getDrawable(R.drawable.circular_tick));
                nineToTen.setChecked(false);
                tenToEleven.setChecked(false);
                twoToThree.setChecked(false);
                threeToFour.setChecked(false);
                fourToFive.setChecked(false);
                visitDateField.setText("");

                decideLater = true;

                break;
            // The saved-address list is only toggled open or closed when the network is available;
            // otherwise a generic error is shown.
            case R.id.drop_down_arrow:
                NetworkHelper mNetworkHelper = NetworkHelper.getOrCreate(this);
                if (mNetworkHelper.isNetworkAvailable(true)) {
                    if(addressRecyclerView.getVisibility() == View.VISIBLE)
                    {
                        addressRecyclerView.setVisibility(View.GONE);
                        dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
                    } else{
                        addressRecyclerView.setVisibility(View.VISIBLE);
                        dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp);
                    }
                }else{
                    AndroidDesignHelper.showDefaultError(getApplicationContext());
                }


                break;

            case R.id.date_visit:
    		case R.id.calendar_image:
                visitDateField.setEnabled(true);
                // dateSelectionEnabled stays false until the picker reports a date or a cancel, so
                // repeated taps cannot open a second picker.
                if (dateSelectionEnabled) {
                    dateSelectionEnabled = false;
                    final DatePickerDialog dialog = new DatePickerDialog(this, R.style
                            .DatePickerDialogTheme, dateSetListener, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                    dialog.setOnCancelListener(dateCancelListener);

                    // the earliest selectable visit date is five days from now
                    dialog.getDatePicker().setMinDate(System.currentTimeMillis() + 5*24*3600*1000);
                    dialog.show();
                }

                break;

    		case R.id.main_relative:
                collapseAddressList();
                break;
            // Validation order is address, then date, then slot, and only the first failure is
            // reported as a toast.
            case R.id.next_button:
                NetworkHelper mNetworkHelper1 = NetworkHelper.getOrCreate(this);
                if (mNetworkHelper1.isNetworkAvailable(true)) {

                    // Only the first checked toggle in this order sets the slot. onCheckedChanged
                    // keeps at most one checked. If none is checked, timeSlot is null.
                    timeSlot = null;
                    if (nineToTen.isChecked()) {
                        timeSlot = "9:30-10:30 am";
                    } else if (tenToEleven.isChecked()) {
                        timeSlot = "10:30-11:30 am";
                    } else if (twoToThree.isChecked()) {
                        timeSlot = "2:30-3:30 pm";
                    } else if (threeToFour.isChecked()) {
                        timeSlot = "3:30-4:30 pm";
                    } else if (fourToFive.isChecked()) {
                        timeSlot = "4:30-5:30 pm";
                    }
                    // In VR demo mode decide-later bypasses every check; for any other non-empty
                    // plan type this press does nothing.
                    if (!TextUtils.isEmpty(planType)) {
                        if (planType.equalsIgnoreCase("VR demo")) {

                            if (decideLater) {
                                submitBooking();
                            } else if (plotAddress.getText().toString().isEmpty()) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please add residential address.", AndroidDesignHelper.TYPE_WARNING);

                            } else if (visitDateField.getText().toString().isEmpty()) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please select date of visit.", AndroidDesignHelper.TYPE_WARNING);
                            } else if (timeSlot == null) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please select time slot.", AndroidDesignHelper.TYPE_WARNING);


                            } else {
                                submitBooking();
                            }
                        }
                    }
                    else if (plotAddress.getText().toString().isEmpty()) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please add residential address.", AndroidDesignHelper.TYPE_WARNING);

                    } else if (visitDateField.getText().toString().isEmpty()) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please select date of visit.", AndroidDesignHelper.TYPE_WARNING);
                        } else if (timeSlot == null) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please select time slot.", AndroidDesignHelper.TYPE_WARNING);


                    } else {
                            submitBooking();
                        }

                }else{
                    AndroidDesignHelper.showDefaultError(getApplicationContext());

                }
              break;


        }
    }
    
 
    /**
     * Enforces a single checked slot by unchecking the other four when one is checked; each
     * unchecking re-enters this method with isChecked false, which only calls onTimeSlotToggled.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.nine_to_ten:
                if (isChecked) {
                    tenToEleven.setChecked(false);
                    twoToThree.setChecked(false);
                    threeToFour.setChecked(false);
                    fourToFive.setChecked(false);

                }
                onTimeSlotToggled();
                break;
            case R.id.ten_to_eleven:
                if (isChecked) {
                    nineToTen.setChecked(false);
                    twoToThree.setChecked(false);
                    threeToFour.setChecked(false);
                    fourToFive.setChecked(false);

                }
                onTimeSlotToggled();
                break;
            case R.id.two_to_three:
                if (isChecked) {
                    nineToTen.setChecked(false);
                    tenToEleven.setChecked(false);
                    threeToFour.setChecked(false);
                    fourToFive.setChecked(false);
                }
                onTimeSlotToggled();
                break;
            case R.id.three_to_four:
                if (isChecked) {
                    nineToTen.setChecked(false);
                    tenToEleven.setChecked(false);
                    twoToThree.setChecked(false);
                    fourToFive.setChecked(false);
                }
                onTimeSlotToggled();
                break;
            case R.id.four_to_five:
                if (isChecked) {
                    nineToTen.setChecked(false);
                    tenToEleven.setChecked(false);
                    twoToThree.setChecked(false);
                    threeToFour.setChecked(false);
                }
                onTimeSlotToggled();
                break;

        }
    }
    
    /**
     * pinCode must parse as a long, since Long.valueOf throws NumberFormatException otherwise,
     * which is why refreshCacheAddress checks for digits first; with no network nothing is sent
     * and the popups stay as they are.
     */
    public final void checkServiceAvailability(String pinCode){

        NetworkHelper mNetworkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (mNetworkHelper.isNetworkAvailable(true)) {
            List<Long> typeId = new ArrayList<Long>();
            // The service id list holds the single value 3.
            typeId.add(3L);
            ServiceRequest mServiceRequest = new ServiceRequest();
            mServiceRequest.setAppId(null);
            mServiceRequest.setServiceId(typeId);
            mServiceRequest.setPincode(Long.valueOf(pinCode));
            // The activity is passed as the CheckServiceAvailable receiver, so the answer arrives
            // in onServiceAvailable.
            ServiceCommunicator.Companion.sendRequest(ScheduleVRVisitNewActivity.this, mServiceRequest, loaderView);
        }

    }
    
    /**
     * Only the first payload entry is read; an isAvailable value of 1 hides the update popup and
     * shows the info layout, while any other value, or an empty payload, shows the not-available
     * popup asking for another location.
     */
    @Override
    public void onServiceAvailable(ServiceResponse serviceResponse)
    {
        if (serviceResponse.getPayload().size() > 0) {
            int isServiceAvailable = serviceResponse.getPayload().get(0).isAvailable();
            if (isServiceAvailable == 1) {
                updateAddressPopup.setVisibility(View.GONE);
                infoLayout.setVisibility(View.VISIBLE);
            } else {
                infoLayout.setVisibility(View.GONE);
                popupTitle.setText(getString(R.string.msg_service_not_available));
                popupSubtitle.setText(getString(R.string.msg_service_diff_location));
                updateAddressPopup.setVisibility(View.VISIBLE);
                updateAddressText.setText(getString(R.string.fe_update_location));
            }
        }
        else{
            infoLayout.setVisibility(View.GONE);
            popupTitle.setText(getString(R.string.msg_service_not_available));
            popupSubtitle.setText(getString(R.string.msg_service_diff_location));
            updateAddressPopup.setVisibility(View.VISIBLE);
            updateAddressText.setText(getString(R.string.fe_update_location));
        }
    }


    /**
     * Only a checked slot clears decide-later; unchecking the last slot leaves decideLater
     * unchanged.
     */
    public final void onTimeSlotToggled() {
        if ((nineToTen.isChecked() || tenToEleven.isChecked() || fourToFive.isChecked() || twoToThree.isChecked() || threeToFour.isChecked())) {

            if (!TextUtils.isEmpty(planType) && planType.equalsIgnoreCase("VR demo")) {
                resetDecideLaterSelection();
            }
        }
    }

    /**
     * Restores the unselected look of the decide-later card and clears the flag; the inverse of
     * the decide-later click branch.
     */
    public final void resetDecideLaterSelection() {
        decideLaterCard.setBackground(getResources().getDrawable(R.drawable.back_border_white));
        checkStatusImage.setBackground(getResources().getDrawable(R.drawable.ic_grey_border_ubs));

        decideLater = false;
    }

    /**
     * Static, holding the activity explicitly, so it can be created in a field initializer.
     */
    private static final class VrVisitCancelListener implements DialogInterface.OnCancelListener {

        private final ScheduleVRVisitNewActivity caller;

        private VrVisitCancelListener(ScheduleVRVisitNewActivity caller) {
            this.caller = caller;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // Re-enables the picker after a cancel, matching the reset done in dateSetListener
            // after a date is set.
            caller.dateSelectionEnabled = true;

        }
    }
    /**
     * The cached address always overwrites the field, even when empty. An empty cache therefore
     * shows the add-address popup. The pincode check runs only when a numeric pincode is cached.
     */
    public final void refreshCacheAddress() {
        String addressThree = prefsHelper.getCacheAddress();
        String pinCode = prefsHelper.getCacheAddressPincode();
        plotAddress.setText(addressThree);



        // Popup visibility follows the field text, so an empty cached address always shows the
        // add-address popup.
        if(!plotAddress.getText().toString().isEmpty())
        {
            updateAddressPopup.setVisibility(View.GONE);
        }
        else {
            updateAddressPopup.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(pinCode) && TextUtils.isDigitsOnly(pinCode)) {
            checkServiceAvailability(pinCode);
        }

    }
    /**
     * Hides the saved-address list only when it is open and restores the down arrow, so calling it
     * when closed has no effect.
     */
    public final void collapseAddressList() {
        if(addressRecyclerView.getVisibility() == View.VISIBLE) {
            addressRecyclerView.setVisibility(View.GONE);
            dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }
    }



    /**
     * A row whose id is 0 is treated as the add-address entry and opens GlobalAddressChangeActivity with
     * request code 303. Any other row becomes the cached address, including its coordinates and
     * pincode, and the field and availability are refreshed from it.
     */
    private final class ScheduleVisitAddressClickListener implements RecyclerViewClickListener {

        /**
         * Holds the activity to launch intents from, although as an inner class it also reads the
         * outer fields directly.
         */
        private final ScheduleVRVisitNewActivity caller;

        private ScheduleVisitAddressClickListener(ScheduleVRVisitNewActivity caller) {
            this.caller = caller;
        }

        /**
         * Only clicks on the address row view are handled; other view ids fall through the switch.
         */
        @Override
        public void onRecyclerItemClick(View v, int position, int itemId) {
            switch (v.getId()){

                case R.id.address_addition_row:
                    if (addressList.get(position).getId() == 0){
                        Intent intent = new Intent(caller, GlobalAddressChangeActivity.class);
                        intent.putExtra("activity", "vr");intent.putExtra("bundleType",bundleType);
                        intent.putExtra("childRequestId",childRequestId);
                        intent.putExtra("reschedulePlan",reschedulePlan);
                        intent.putExtra("VR_PLOT_DETAIL",vrPlotDetail);
                        startActivityForResult(intent, 303);
                    }
                    else {
                        collapseAddressList();
                        // The picked row is written to the cache first and then read back, so the
                        // field shows exactly what refreshCacheAddress would show later.
                        prefsHelper.setCacheAddress(addressList.get(position).getValue());
                        prefsHelper.setCacheAddressLatitude(addressList.get(position).getLatitude());
                        prefsHelper.setCacheAddressLongitude(addressList.get(position).getLongitude());
                        prefsHelper.setCacheAddressPincode(String.valueOf(addressList.get(position).getPinCode()));
                        String addressThree = prefsHelper.getCacheAddress();
                        String pinCode = prefsHelper.getCacheAddressPincode();
                        // Unlike refreshCacheAddress, an empty cached address here leaves the
                        // previous field text in place.
                        if (!TextUtils.isEmpty(addressThree)) {
                            plotAddress.setText(addressThree);
                        }

                        if(!plotAddress.getText().toString().isEmpty()) {
                            updateAddressPopup.setVisibility(View.GONE);
                        }
                        else {
                            updateAddressPopup.setVisibility(View.VISIBLE);
                        }
                        // The pincode is passed without a digits check, so the row's pincode must
                        // be numeric for Long.valueOf in checkServiceAvailability.
                        checkServiceAvailability(pinCode);

                    }
                    break;

            }
        }
    }

    /**
     * Two routes: with a non-empty reschedulePlan a reschedule request is posted, otherwise the
     * collected values are bundled for InitialPaymentActivity; without network the reschedule
     * route does nothing.
     */
    public final void submitBooking() {
        if(!TextUtils.isEmpty(reschedulePlan))
        {
            NetworkHelper mNetworkHelper = NetworkHelper.getOrCreate(this);
            if (mNetworkHelper.isNetworkAvailable(true)) {

                // The loader is shown before the request is built and is dismissed here only when
                // the post throws RestError.
                loaderView.showUtecLoader(this);
                GetRescheduleVRRequest rescheduleVRRequest=new GetRescheduleVRRequest();
                rescheduleVRRequest.setSrId(serviceRequestId);
                // Decide-later sends a null date and time; otherwise followUpDate in dd/MM/yyyy
                // form and the slot text such as "2:30-3:30 pm" are sent.
                if(decideLater)
                {
                    rescheduleVRRequest.setFollowUpDate(null);
                    rescheduleVRRequest.setFollowUpTime(null);
                }else{
                    rescheduleVRRequest.setFollowUpDate(followUpDate);
                    rescheduleVRRequest.setFollowUpTime(timeSlot);
                }
                // childRequestId must be numeric when present, because Integer.parseInt throws
                // NumberFormatException otherwise.
                if (!TextUtils.isEmpty(childRequestId)) {
                    rescheduleVRRequest.setChildId(Integer.parseInt(childRequestId));
                }

                rescheduleVRRequest.setRequestType("VR demo");

                DesignPlotDetails designPlotDetails=new DesignPlotDetails();
                // A blank or whitespace-only address is sent as null rather than an empty string.
                if(!TextUtils.isEmpty(plotAddress.getText().toString().trim())) {
                    designPlotDetails.setPlotAddress(plotAddress.getText().toString().trim());
                }else{
                    designPlotDetails.setPlotAddress(null);
                }
                rescheduleVRRequest.setPlotDetails(designPlotDetails);
                if(storeInfo!=null)
                {
                    // In VR demo mode the store name and address are sent as null when they equal
                    // the decide-later or book-slot placeholder strings, compared ignoring case;
                    // in other modes only null or empty values become null.
                    if(planType!=null&&planType.equalsIgnoreCase("VR demo")) {
                        if ((storeInfo.getName() != null) && !storeInfo.getName().equalsIgnoreCase(getResources().getString(R.string.str_decide_later))) {
                            rescheduleVRRequest.setStoreName(storeInfo.getName());
                        } else {
                            rescheduleVRRequest.setStoreName(null);
                        }
                        if ((storeInfo.getAddress() != null) && !storeInfo.getAddress().equalsIgnoreCase(getResources().getString(R.string.str_book_slot))) {
                            rescheduleVRRequest.setStoreAddress(storeInfo.getAddress());
                        } else {
                            rescheduleVRRequest.setStoreAddress(null);
                        }
                    }else {
                        if (storeInfo.getName() != null && !TextUtils.isEmpty(storeInfo.getName())) {
                            rescheduleVRRequest.setStoreName(storeInfo.getName());
                        } else {
                            rescheduleVRRequest.setStoreName(null);
                        }
                        if (storeInfo.getAddress() != null && !TextUtils.isEmpty(storeInfo.getAddress())) {
                            rescheduleVRRequest.setStoreAddress(storeInfo.getAddress());
                        } else {
                            rescheduleVRRequest.setStoreAddress(null);
                        }
                    }

                    if(storeInfo.getResourcePath() != null && !TextUtils.isEmpty(storeInfo.getResourcePath()))
                    {
                        rescheduleVRRequest.setStoreResourcePath(storeInfo.getResourcePath());
                    }
                    else {
                        rescheduleVRRequest.setStoreResourcePath(null);
                    }
                }
                else{
                    rescheduleVRRequest.setStoreName(null);
                    rescheduleVRRequest.setStoreAddress(null);
                    rescheduleVRRequest.setStoreResourcePath(null);
                }
                // The pincode comes from the residential pincode preference, not from the cached
                // address that the availability check used.
                rescheduleVRRequest.setPincode(prefsHelper.getResidentialPincode());
                try {
                    AdminPanelServiceCommunicator.initialize(this).postRescheduleDateTime(rescheduleVRRequest, new ScheduleVisitResponseListener(this));
                } catch (RestError restError) {
                    loaderView.dismissUtecLoader(this);
                    restError.getMessage();
                    AndroidDesignHelper.showRedToast(this,this.getResources().getString(R.string.common_default_error_message));

                }

            }
        }
        else{
            // The payment route forwards the launch extras unchanged together with the slot, the
            // display-form date and the trimmed address; with decide-later the slot may be null
            // and the date empty.
            Intent nextScreenIntent = new Intent(this, InitialPaymentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("ubsStoreInfo", storeInfo);
            bundle.putString("timeSlot", timeSlot);
            bundle.putString("visitDate", visitDateField.getText().toString());
            bundle.putString("resourcePath", resourcePath);
            bundle.putLong("serviceRequestId", serviceRequestId);
            bundle.putParcelable("schedule_vr_detail", scheduleVrDetail);
            bundle.putString("RESIDENTIAL_ADDRESS", plotAddress.getText().toString().trim());
            bundle.putString("bundleType",bundleType);
            bundle.putSerializable("VR_PLOT_DETAIL",vrPlotDetail);
            bundle.putParcelable("serviceinfo",planDetails);
            // type_of_plan is added only when present, so the payment screen sees the key missing
            // rather than empty.
            if (!TextUtils.isEmpty(planType)) {
                bundle.putString("type_of_plan", planType);
            }

            nextScreenIntent.putExtra("type", "VR_VISIT");
            nextScreenIntent.putExtras(bundle);
            // The payment screen saves and pays the order of the request in the payment summary,
            // so it holds only this visit's request, with the default vendor as on the other
            // routes: no area, floors or add-ons of an earlier 2D/3D payment.
            AppPreferences.populatePaymentSummary(serviceRequestId, null, null, null, null, null, null, 1L, null);
            startActivity(nextScreenIntent);
        }

    }

    /**
     * Adds nothing to the superclass behaviour.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Builds the cached address as pincode, street and city joined by commas, dropping whichever
     * of street or city is empty; for example pincode 12345, street "Main St" and city
     * "Springfield" give "12345,Main St,Springfield".
     */
    @Override
    public void onSavedAddressSelected(long addressId, SaveAddressDetails addressDetails) {
        String addressCached = null;
        if(!TextUtils.isEmpty(addressDetails.getStreetAddress()) && !TextUtils.isEmpty(addressDetails.getCity())){
            addressCached = addressDetails.getPincode()+"," +addressDetails.getStreetAddress()+","+addressDetails.getCity();
        }
        else if (!TextUtils.isEmpty(String.valueOf(addressDetails.getPincode())) && !TextUtils.isEmpty(addressDetails.getCity())) {
            addressCached = addressDetails.getPincode()+"," +addressDetails.getCity();
        }
        else if (!TextUtils.isEmpty(String.valueOf(addressDetails.getPincode())) && !TextUtils.isEmpty(addressDetails.getStreetAddress())) {
            addressCached = addressDetails.getPincode()+"," +addressDetails.getStreetAddress();
        }
        // With neither street nor city the cache is set to an empty string, and the field then
        // keeps its previous text because no branch below matches.
        String cacheAddress = addressCached != null ? addressCached : "";
        // Coordinates, city and pincode are cached before the availability check so that a later
        // refreshCacheAddress shows this choice.
        prefsHelper.setCacheAddressLatitude(addressDetails.getLatitude());
        prefsHelper.setCacheAddressLongitude(addressDetails.getLongitude());
        prefsHelper.setCacheAddressCity(addressDetails.getCity());
        prefsHelper.setCacheAddressPincode(String.valueOf(addressDetails.getPincode()));
        prefsHelper.setCacheAddress(cacheAddress);
        checkServiceAvailability(String.valueOf(addressDetails.getPincode()));

        // The field uses the same pincode-first format as the cached address.
        if(!TextUtils.isEmpty(addressDetails.getStreetAddress()) && !TextUtils.isEmpty(addressDetails.getCity())) {
            plotAddress.setText(addressDetails.getPincode() + "," + addressDetails.getStreetAddress() + "," + addressDetails.getCity());

        }else if(!TextUtils.isEmpty(addressDetails.getStreetAddress())) {
            plotAddress.setText(addressDetails.getPincode() + "," + addressDetails.getStreetAddress());
        }else if(!TextUtils.isEmpty(addressDetails.getCity())) {
            plotAddress.setText(addressDetails.getPincode() + "," + addressDetails.getCity());
        }
    }

    /**
     * Re-reading the cache on every resume picks up address changes made on other screens; on
     * first start this runs after onCreate, so the availability check is requested twice.
     */
    @Override
    public void onResume() {
        super.onResume();

        refreshCacheAddress();

    }

    /**
     * Clears the "ubs_longitude" preference, then opens MainActivity with confirm_flag "4", the
     * request id and the plan type, clearing activities above it.
     */
    public final void returnToHomeWithRequest(long requestId) {
        SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance().preferences.edit();
        editor.remove("ubs_longitude");
        editor.commit();

        editor = SharedPreferencesHelper.getInstance().preferences.edit();
        editor.remove("ubs_longitude");
        editor.commit();

        Intent intent = new Intent(this, MainActivity.class);

        intent.putExtra("confirm_flag", "4");

        intent.putExtra("serviceRequestId", requestId);

        intent.putExtra("type_of_plan", "Vr demo");

        // FLAG_ACTIVITY_CLEAR_TOP with NEW_TASK brings an existing MainActivity forward instead of
        // stacking a new one on this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);

        finish();
        // The popup is dismissed as well so its window does not outlive the finishing activity.
        if(popupDialog!=null)
        {
            popupDialog.dismiss();
        }
    }

    /**
     * Refills addressList from the saved list in preferences and then chooses the field text by
     * resetUsed: 0 shows the first saved address and checks its pincode, 2 and 3 show the
     * residential address, and any other value such as 1 leaves the field as is.
     */
    public final void reloadAddresses(int resetUsed) {
        NetworkHelper mNetworkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (mNetworkHelper.isNetworkAvailable(true)) {
            String mAddress = prefsHelper.getResidentialAddress();
            String mAddressTwo = prefsHelper.getResidentialAddress();
            addressList.clear();
            addressList.addAll(prefsHelper.getAddressList());
            // An empty list, or a first entry with an empty value, skips every resetUsed branch
            // and decides popup visibility from the current field text instead.
            String address = !addressList.isEmpty() ? addressList.get(0).getValue() : "";
            if (!TextUtils.isEmpty(address)) {
                if (resetUsed == 0) {
                    plotAddress.setText(address);
                    checkServiceAvailability(String.valueOf(addressList.get(0).getPinCode()));
                }
                if (resetUsed == 2) {
                    plotAddress.setText(mAddress);
                }

                if (resetUsed == 3) {
                    plotAddress.setText(mAddressTwo);
                }

                // A usable first address hides the popup for every resetUsed value, even when the
                // field text was not changed.
                updateAddressPopup.setVisibility(View.GONE);
            } else {
                if (!plotAddress.getText().toString().isEmpty()) {
                    updateAddressPopup.setVisibility(View.GONE);
                } else {
                    updateAddressPopup.setVisibility(View.VISIBLE);
                }
            }

            // trailing row that opens the add-address screen
            AddressListing addressListing = new AddressListing();
            // Coordinates are 0.0, so if this is the only row, the back navigation saves 0.0 and
            // 0.0 as the location.
            addressListing.setValue("+ ADD ADDRESS");
            addressListing.setTitle("");
            addressListing.setLatitude(0.0);
            addressListing.setLongitude(0.0);
            addressList.add(addressListing);
            // The adapter may not exist yet if this runs before onCreate has attached it, hence
            // the null check.
            if (addressAdapter != null) {
                addressAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only RESULT_OK results reload the list; request code 10 matches two branches and so reloads
     * first with 0 and then with 3, leaving the residential address in the field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK == resultCode && (10 == requestCode || 11 == requestCode))
        {
            reloadAddresses(0);
        }
        if (Activity.RESULT_OK == resultCode && (10 == requestCode || 12 == requestCode))
        {
            reloadAddresses(3);
        }
        // 303 is the code used when the add-address row starts GlobalAddressChangeActivity;
        // reloading with 1 refreshes the list without replacing the field text.
        if (Activity.RESULT_OK == resultCode && 303 == requestCode) {
            reloadAddresses(1);
        }

        if(Activity.RESULT_OK == resultCode && 17 == requestCode)
        {
            reloadAddresses(2);
        }

    }

    /**
     * Mirrors the back button: saves the first entry's coordinates and returns the shown address
     * with result code 900 before finishing.
     */
    @Override
    public void onBackPressed() {

            if (addressList.size() >= 1) {
                prefsHelper.saveLocation(addressList.get(0).getLatitude(), addressList.get(0).getLongitude());
            }
            Intent intent = new Intent();
            intent.putExtra("Address", plotAddress.getText().toString());
            setResult(900, intent);
            super.onBackPressed();
            finish();

        }

    /**
     * Shows a full-screen, transparent-backed dialog that cannot be dismissed by back or outside
     * taps, so the close button or close icon is the way out, and both lead to
     * returnToHomeWithRequest with the given id.
     */
    public final void showVrDemoPopup(long serviceRequestId) {
        popupDialog = new Dialog(this);
        popupDialog.setContentView(R.layout.vr_demo_popup_window);
        Objects.requireNonNull(popupDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));

        Window windoww = popupDialog.getWindow();
        WindowManager.LayoutParams wlp = windoww.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears the blur-behind flag so the content behind the dialog is not blurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        windoww.setAttributes(wlp);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        popupDialog.getWindow().setLayout(width, height);
        popupDialog.setCancelable(false);
        popupDialog.show();
        ImageView closeIcon = popupDialog.findViewById(R.id.close_iv);

        Button closePopup = popupDialog.findViewById(R.id.closePopupBtn);
        // The two close controls get separate listener classes but both end in the same home
        // navigation.
        closePopup.setOnClickListener(new VisitScheduleClickListener(this, serviceRequestId));
        closeIcon.setOnClickListener(new ScheduleVisitClickListener(this, serviceRequestId));
    }

    /**
     * Static, holding the activity and the request id captured when the popup was shown.
     */
    private static class ScheduleVisitClickListener implements View.OnClickListener {

        private final ScheduleVRVisitNewActivity caller;
        private final long serviceRequestId;

        private ScheduleVisitClickListener(ScheduleVRVisitNewActivity caller, long serviceRequestId) {
            this.caller = caller;
            this.serviceRequestId = serviceRequestId;
        }

        @Override
        public void onClick(View v) {
          caller.returnToHomeWithRequest(serviceRequestId);
        }
    }

    /**
     * Behaves the same as ScheduleVisitClickListener and is attached to the popup's close button.
     */
    private static class VisitScheduleClickListener implements View.OnClickListener {

        private final ScheduleVRVisitNewActivity caller;
        private final long serviceRequestId;

        private VisitScheduleClickListener(ScheduleVRVisitNewActivity caller, long serviceRequestId) {
            this.caller = caller;
            this.serviceRequestId = serviceRequestId;
        }

        @Override
        public void onClick(View v) {
            caller.returnToHomeWithRequest(serviceRequestId);
        }
    }

}
