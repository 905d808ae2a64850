/*
 * Lets the user book a VR visit by choosing a residential address, a visit date at least two days
 * ahead and one of five one-hour time slots, then hands everything to InitialPaymentActivity. The
 * booking data (store info, resource path, service request id, VR detail, plot detail and address)
 * arrives in the launching intent or a later new intent and is forwarded unchanged to the address
 * and payment screens. A pincode popup sends a service check whose reply comes back through
 * onServiceAvailable, which switches between the service-check and info layouts. The date picker
 * and its listeners share the calendar field and the pickerReady flag, and the five toggles act as
 * one single-choice group.
 */
package com.ralrenor.utec.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ralrenor.utec.R;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.Payload;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.helpers.BasicUtils;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.UBSStoresVR;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.views.UtecLoaderView;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class ScheduleVRVisitActivity extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener,ServiceCommunicator.CheckServiceAvailable {

    /**
     * Holds the last date chosen in the picker and seeds the picker's initial year, month and day;
     * it starts at the current time, not at the two-days-ahead date that onCreate writes into the
     * field.
     */
    public final Calendar calendar = Calendar.getInstance();

    public EditText dateVisit;
    public ToggleButton nineToTen, tenToEleven, twoToThree, threeToFour, fourToFive;
    public EditText residentialAddressView;
    public RelativeLayout serviceCheckLayout,infoLayout;
    /**
     * Guards against stacking two date pickers on repeated taps; showDatePicker clears it, and
     * only onDateSet or cancelListener set it back.
     */
    public boolean pickerReady = true;
    /**
     * timeSlot is recomputed from the toggles on every Next tap; residentialAddress is filled only
     * from intent extras.
     */
    public String timeSlot, resourcePath = "",residentialAddress;
    public UBSStoresVR ubsStoreInfo;
    public long serviceRequestId;
    public MyDesignDetailVr vrDetail;
    public VRDesignLibraryDetailResult plotDetail;
    /**
     * The most recent pincode popup; onServiceAvailable checks whether it is still showing to tell
     * a popup-driven check from any other check.
     */
    public AlertDialog dialog;
    public UtecLoaderView loaderView;

    @Override
    public void onServiceAvailable(ServiceResponse response) {
        // An empty payload and an unavailable result lead to the same branches, so both count as
        // not serviceable.
        if (response.getPayload().size() > 0) {
            // Serviceable: any open popup is closed and the booking form replaces the
            // service-check layout.
            if (response.getPayload().get(0).isAvailable() == 1) {
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                serviceCheckLayout.setVisibility(View.GONE);
                infoLayout.setVisibility(View.VISIBLE);
            } else {
                // With the popup open, a failed check closes it, warns, keeps the form visible and
                // opens a new popup so the user can try another pincode.
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),getString(R.string.msg_pincode_is_not_valid),2);
                    serviceCheckLayout.setVisibility(View.GONE);
                    infoLayout.setVisibility(View.VISIBLE);
                    showPincodePopup();
                }else {
                    serviceCheckLayout.setVisibility(View.VISIBLE);
                    infoLayout.setVisibility(View.GONE);
                }
            }
        } else {
            if (dialog != null && dialog.isShowing()){
                dialog.dismiss();
                AndroidDesignHelper.showStatusToast(getApplicationContext(),getString(R.string.msg_pincode_is_not_valid),2);
                serviceCheckLayout.setVisibility(View.GONE);
                infoLayout.setVisibility(View.VISIBLE);
                showPincodePopup();
            }else {
                serviceCheckLayout.setVisibility(View.VISIBLE);
                infoLayout.setVisibility(View.GONE);
            }
        }
    }

    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is zero-based like Calendar.MONTH, so it is stored without adjustment.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Gives text such as the full English month name, a two-digit day and a four-digit
            // year; Locale.ENGLISH keeps the month name in English whatever the device language.
            String myFormat = "MMMM dd, yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
            String dateChange = sdf.format(calendar.getTime());
            dateVisit.setText(dateChange);
            // Re-arms showDatePicker once a date is set.
            pickerReady = true;

        }
    };

    /**
     * Backing out of the picker without choosing also re-arms it, or no further picker could open.
     */
    public final DialogInterface.OnCancelListener cancelListener = dialog -> pickerReady = true;

    public final void showDatePicker() {
        dateVisit.setEnabled(true);
        if (pickerReady) {
            pickerReady = false;
            DatePickerDialog picker = new DatePickerDialog(this, R.style.DatePickerDialogTheme, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            picker.setOnCancelListener(cancelListener);
            // The product is 1000 * 60 * 60 * 24 * 2 = 172,800,000 ms, two days, which fits in an
            // int; days earlier than that cannot be picked, matching the default date set in
            // onCreate.
            picker.getDatePicker().setMinDate(System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 2));
            picker.show();

        }
    }

    public final void openResidentialAddress(){
        // Forwards the current booking state so the address screen has the same request data;
        // "check_vr_visit" set to "experienceVr" and an empty "type" are passed as extras.
        Intent addressIntent = new Intent(this, ResidentialAddressNewActivity.class);
        Bundle arguments = new Bundle();
        arguments.putString("resourcePath", resourcePath);
        arguments.putLong("serviceRequestId", serviceRequestId);
        arguments.putParcelable("vr_detail",vrDetail);
        arguments.putString("type","");
        arguments.putString("check_vr_visit","experienceVr");
        arguments.putSerializable("VR_PLOT_DETAIL",plotDetail);
        addressIntent.putExtras(arguments);
        startActivity(addressIntent);
    }

    public final void showPincodePopup() {

        ViewGroup viewGroup = findViewById(android.R.id.content);

       /*inflate a custom alert dialog view*/

        View dialogView = LayoutInflater.from(this).inflate(R.layout.pincode_popup, viewGroup, false);


        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(dialogView);
        // Each call builds a new dialog and stores it in the field, replacing any earlier one.
        dialog = alertDialog.create();
        // Touching outside does not close the popup, so the user must enter a pincode or press
        // back.
        dialog.setCanceledOnTouchOutside(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }


        final EditText edtPincode = dialogView.findViewById(R.id.edt_pincode);
        Button btnAccept = dialogView.findViewById(R.id.but_accept);

        btnAccept.setOnClickListener(v -> {
            String pincode = edtPincode.getText().toString().trim();
            // Checks run in order: an empty pincode gets a warning, then any length other than 6
            // is rejected, and only a six-character value is sent.
            if (TextUtils.isEmpty(pincode)) {
                AndroidDesignHelper.showStatusToast(this, getString(R.string.enter_pincode), AndroidDesignHelper.TYPE_WARNING);
            }else if (pincode.length()!=6){
                AndroidDesignHelper.showStatusToast(this,getString(R.string.invalid_pincode),2);
            } else {
                // The result arrives in onServiceAvailable, because this activity is passed as the
                // callback; sendRequest shows the loader.
                com.ralrenor.utec.api.modal.ServiceRequest serviceRequest = com.android.tools.r8.AppHelpers.createServiceRequestWithAppId(null);
                // The request carries a one-item id list holding 1 together with the entered
                // pincode.
                com.android.tools.r8.AppHelpers.setServiceRequestIdAndPincode(serviceRequest, new java.util.ArrayList<>(java.util.Collections.singletonList(1L)), pincode);
                ServiceCommunicator.Companion.sendRequest(ScheduleVRVisitActivity.this, serviceRequest, loaderView);
            }
        });


        // close app on key press back
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only key-down is handled, so one back press runs the check once rather than on both
            // down and up.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {

                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (isOpen()) {
                            closeAllActivity();
                        }
                        break;
                }
            }
            // Returning false leaves the key unconsumed, so the dialog's usual back handling still
            // runs.
            return false;
        });

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Makes the five toggles behave as a single-choice group: checking one unchecks the other
        // four. Unchecking a toggle calls this listener again with isChecked false, which does
        // nothing, so there is no loop.
        switch (buttonView.getId()) {

            case R.id.nine_to_ten:
                if (isChecked) {
                    tenToEleven.setChecked(false);
                    twoToThree.setChecked(false);
                    threeToFour.setChecked(false);
                    fourToFive.setChecked(false);
                }
                break;
            case R.id.ten_to_eleven:
                if (isChecked) {
                    nineToTen.setChecked(false);
                    twoToThree.setChecked(false);
                    threeToFour.setChecked(false);
                    fourToFive.setChecked(false);
                }
                break;
            case R.id.two_to_three:
                if (isChecked) {
                    nineToTen.setChecked(false);
                    tenToEleven.setChecked(false);
                    threeToFour.setChecked(false);
                    fourToFive.setChecked(false);
                }
                break;
            case R.id.three_to_four:
                if (isChecked) {
                    nineToTen.setChecked(false);
                    tenToEleven.setChecked(false);
                    twoToThree.setChecked(false);
                    fourToFive.setChecked(false);
                }
                break;
            case R.id.four_to_five:
                if (isChecked) {
                    nineToTen.setChecked(false);
                    tenToEleven.setChecked(false);
                    twoToThree.setChecked(false);
                    threeToFour.setChecked(false);
                }
                break;
                default:break;
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.next_button:
                // The if/else chain picks the first checked slot. timeSlot is cleared when every
                // toggle is unchecked, so the null check below reports the missing slot.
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
                } else {
                    timeSlot = null;
                }

                // Validation stops at the first problem, in the order address, date, then slot;
                // the date field is prefilled in onCreate, so the date warning appears only if
                // that text has been cleared.
                if(TextUtils.isEmpty(residentialAddressView.getText().toString()))
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please add residential address.", AndroidDesignHelper.TYPE_WARNING);
                else if(TextUtils.isEmpty(dateVisit.getText().toString()))
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please select date of visit.", AndroidDesignHelper.TYPE_WARNING);
                else if(timeSlot==null)
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please select time slot.", AndroidDesignHelper.TYPE_WARNING);
                else {
                    // Passes the same booking extras received by this screen, plus the chosen slot
                    // and the visit date text.
                    Intent in = new Intent(this, InitialPaymentActivity.class);
                    Bundle arguments = new Bundle();
                    arguments.putSerializable("ubsStoreInfo", ubsStoreInfo);
                    arguments.putString("timeSlot", timeSlot);
                    arguments.putString("visitDate",dateVisit.getText().toString());
                    arguments.putString("resourcePath", resourcePath);
                    arguments.putLong("serviceRequestId", serviceRequestId);
                    arguments.putParcelable("vr_detail",vrDetail);
                    arguments.putString("RESIDENTIAL_ADDRESS",residentialAddress);
                    arguments.putSerializable("VR_PLOT_DETAIL",plotDetail);
                    // Added with putExtra apart from the bundle; putExtras merges the bundle into
                    // the same extras, so both reach the payment screen.
                    in.putExtra("type","VR_VISIT");
                    in.putExtras(arguments);
                    startActivity(in);
                }

                break;

            case R.id.calendar_image:
                showDatePicker();
                break;

            // Tapping the date field itself also opens the picker, so the date is chosen through
            // the dialog.
            case R.id.date_visit:
                showDatePicker();
                break;
            case R.id.back_image:
                finish();
                break;

            // The address field and its row both lead to the address screen.
            case R.id.residential_address:
                openResidentialAddress();
                break;
            case R.id.residential_address_relative:
                openResidentialAddress();
                break;
            // The update-location text also opens the address screen.
            case R.id.update_location_text:
                openResidentialAddress();
                break;
                default:break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_vr_visit);


        // Views found here are kept in fields when other methods use them; the rest are used only
        // to attach click listeners.
        TextView updateLocationText = findViewById(R.id.update_location_text);
        serviceCheckLayout = findViewById(R.id.service_check_relative);
        infoLayout = findViewById(R.id.info_layout);

        ImageView backImage = findViewById(R.id.back_image);
        Button submitButton = findViewById(R.id.next_button);
        ImageView calendarImage = findViewById(R.id.calendar_image);
        dateVisit = findViewById(R.id.date_visit);
        nineToTen = findViewById(R.id.nine_to_ten);
        tenToEleven = findViewById(R.id.ten_to_eleven);
        twoToThree = findViewById(R.id.two_to_three);
        threeToFour = findViewById(R.id.three_to_four);
        fourToFive = findViewById(R.id.four_to_five);
        RelativeLayout dobRelative = findViewById(R.id.dob_relative);
        residentialAddressView = findViewById(R.id.residential_address);
        RelativeLayout residentialAddressRelative = findViewById(R.id.residential_address_relative);
        RelativeLayout addressRelative = findViewById(R.id.address_relative);
        loaderView = findViewById(R.id.utec_loader_view);

        updateLocationText.setOnClickListener(this);
        calendarImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        nineToTen.setOnCheckedChangeListener(this);
        tenToEleven.setOnCheckedChangeListener(this);
        twoToThree.setOnCheckedChangeListener(this);
        threeToFour.setOnCheckedChangeListener(this);
        fourToFive.setOnCheckedChangeListener(this);
        dateVisit.setOnClickListener(this);
        residentialAddressView.setOnClickListener(this);
        residentialAddressRelative.setOnClickListener(this);

        // Objects.requireNonNull throws a NullPointerException when the activity is started with
        // no extras, so a launcher must always supply the bundle.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            ubsStoreInfo = new UBSStoresVR();
            // The UBSStoresVR created just above is replaced by the deserialized store info, which
            // is null if the key is absent.
            ubsStoreInfo = (UBSStoresVR) Objects.requireNonNull(bundle).getSerializable("ubsStoreInfo");
            resourcePath = bundle.getString("resourcePath");
            serviceRequestId = bundle.getLong("serviceRequestId");
            vrDetail = bundle.getParcelable("vr_detail");
            residentialAddress = bundle.getString("RESIDENTIAL_ADDRESS");
            plotDetail = (VRDesignLibraryDetailResult) bundle.getSerializable("VR_PLOT_DETAIL");
            // An empty or missing address leaves whatever the field already shows.
            if (!TextUtils.isEmpty(residentialAddress))
                residentialAddressView.setText(residentialAddress);
        }

        // Prefills the visit date with the earliest date the picker allows, two days after today,
        // in the same format onDateSet uses.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 2);
        String dateChange = sdf.format(c.getTime());
        dateVisit.setText(dateChange);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A new intent with no extras throws here, as in onCreate.
            Bundle bundle = intent.getExtras();
            ubsStoreInfo = new UBSStoresVR();
            ubsStoreInfo = (UBSStoresVR) Objects.requireNonNull(bundle).getSerializable("ubsStoreInfo");
            resourcePath = bundle.getString("resourcePath");
            serviceRequestId = bundle.getLong("serviceRequestId");
            vrDetail = bundle.getParcelable("vr_detail");
            residentialAddress = bundle.getString("RESIDENTIAL_ADDRESS");
            plotDetail = (VRDesignLibraryDetailResult) bundle.getSerializable("VR_PLOT_DETAIL");
            if (!TextUtils.isEmpty(residentialAddress))
                residentialAddressView.setText(residentialAddress);
        }
    }
    /**
     * Only call the base class; no state is saved or restored here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
