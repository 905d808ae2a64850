/*
 * Shows a store's summary and lets the user pick a visit date and one of five hourly time slots.
 * onCreate binds the views, registers this activity as the click and checked-change listener, then
 * fills the name, address, business hours and distance from the intent extras and preselects the
 * incoming date and slot. A DatePickerDialog writes the chosen day into the shared calendar and
 * the date field, while the five toggles act as a single-choice group. Clicks dispatch through
 * onClick to the picker, a masked phone call, Google Maps navigation, slot validation or finishing
 * the activity.
 */
package com.ralrenor.utec.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.TimeHelper;
import com.ralrenor.utec.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.UBSStoresVR;
import com.ralrenor.utec.utils.AppPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as its own click and checked-change listener, so every registered view is routed through
 * the switch statements below by view id.
 */
public class VRVisitSummaryActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = VRVisitSummaryActivity.class.getSimpleName();

    /**
     * Set to false while a picker is open so repeated taps do not stack dialogs; onDateSet sets it
     * back to true.
     */
    public boolean canShowDatePicker = true;
    public EditText dateVisit;
    /**
     * Starts at the current time and then holds the last chosen day, which seeds the picker's
     * initial year, month and day each time it opens.
     */
    public final Calendar calendar = Calendar.getInstance();
    public TextView titleText, timeText, distanceText, addressText;
    public ToggleButton nineToTen, tenToEleven, twoToThree, threeToFour, fourToFive;
    public UBSStoresVR ubsStore;
    public String visitDate;
    /**
     * Arrives from the intent and is only used in onCreate to preselect a toggle; the request
     * button rebuilds it from the toggle states.
     */
    public String timeSlot;
    public Context mContext;

    /**
     * Created during field initialisation with this activity as its argument, before onCreate
     * runs.
     */
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);
    /**
     * Copies the picked year, month and day into the shared calendar, so the next picker opens on
     * that day, and shows it in the date field.
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Full English month name, two-digit day and four-digit year; Locale.ENGLISH keeps the
            // month names English whatever the device language.
            final String pattern = "MMMM dd, yyyy";

            calendar.set(Calendar.YEAR, year);
            // DatePicker reports months from zero, the same base Calendar.MONTH uses, so the value
            // is passed through unchanged.
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            final SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);

            String formattedDate = sdf.format(calendar.getTime());

            dateVisit.setText(formattedDate);
            canShowDatePicker = true;
        }
    };
    /**
     * Attached to every picker shown by showDatePicker.
     */
    public final DialogInterface.OnCancelListener cancelListener = new VRVisitCancelListener(this);

    /**
     * Called both from the calendar icon and from a tap on the date field itself.
     */
    public final void showDatePicker() {
        dateVisit.setEnabled(true);
        // Guard against opening several pickers at once
        if (canShowDatePicker) {
            canShowDatePicker = false;
            // The dialog opens on the date currently held in calendar rather than always on today.
            final DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, dateSetListener, calendar.
                    get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setOnCancelListener(cancelListener);
            // Days before the current moment cannot be picked.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();
        }
    }

    // Time slot toggles behave as a single-choice group
    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // Checking one toggle unchecks the other four. Each of those setChecked(false) calls
        // re-enters this method with isChecked false, which does nothing, so the cascade stops
        // after one level. Unchecking the selected toggle directly leaves none checked.
        switch (view.getId()) {
            case R.id.nine_to_ten:
                if (isChecked) {
                    timeSlot = null;
                    tenToEleven.setChecked(false);
                    twoToThree.setChecked(false);
                    threeToFour.setChecked(false);
                    fourToFive.setChecked(false);
                }
                break;
            case R.id.ten_to_eleven:
                if (isChecked) {
                    timeSlot = null;
                    nineToTen.setChecked(false);
                    twoToThree.setChecked(false);
                    threeToFour.setChecked(false);
                    fourToFive.setChecked(false);
                }
                break;
            case R.id.two_to_three:
                if (isChecked) {
                    timeSlot = null;
                    nineToTen.setChecked(false);
                    tenToEleven.setChecked(false);
                    threeToFour.setChecked(false);
                    fourToFive.setChecked(false);
                }
                break;
            case R.id.three_to_four:
                if (isChecked) {
                    timeSlot = null;
                    nineToTen.setChecked(false);
                    tenToEleven.setChecked(false);
                    twoToThree.setChecked(false);
                    fourToFive.setChecked(false);
                }
                break;
            case R.id.four_to_five:
                if (isChecked) {
                    timeSlot = null;
                    nineToTen.setChecked(false);
                    tenToEleven.setChecked(false);
                    twoToThree.setChecked(false);
                    threeToFour.setChecked(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.calendar_image:
                showDatePicker();
                break;

            case R.id.call_text:
                // The store's mobile number and resource path are handed to the call masking
                // helper together with the label "Partner".
                final String mobileNumber = ubsStore.getMobileNumber();
                final String ubsStoreName = ubsStore.getResourcePath();

                if (!TextUtils.isEmpty(mobileNumber)) {
                    callMaskingHelper.placeCall(mobileNumber, "Partner", "", ubsStoreName);
                } else {
                    // A null or empty number shows a warning toast and places no call.
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "Mobile number not present.", AndroidDesignHelper.TYPE_WARNING);
                }
                break;

            case R.id.directions_text:
                if (ubsStore.getLocation() != null) {
                    String path = ubsStore.getLocation();
                    if (path != null) {
                        // The store's location string is placed after the google.navigation query
                        // prefix, and setPackage limits the intent to the Google Maps app.
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + path);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The intent is passed to DialogHelper instead of being started here.
                        DialogHelper.showExternalLinkDialog(mapIntent, VRVisitSummaryActivity.this);
                    }
                }
                break;

            case R.id.request_button:
                // Holds either the picker's formatted date or the visitDate extra set in onCreate.
                final String dateString = dateVisit.getText().toString();
                final SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
                Date date = null;

                try {
                    // Text that does not parse with this pattern leaves date null.
                    date = sdf1.parse(dateString);
                } catch (ParseException e) {
                    // an unparseable date leaves date as null
                }
                final SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                if (date != null) {
                    sdf2.format(date);
                }

                // Rebuilt from the toggles in order; since the group is single-choice, at most one
                // branch normally matches.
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
                // Shows a warning when no toggle is checked.
                if (timeSlot == null || TextUtils.isEmpty(timeSlot)) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please select time slot.", AndroidDesignHelper.TYPE_WARNING);
                }


                break;
            case R.id.back_image:
                finish();
                break;
            // A tap on the date field opens the same picker as the calendar icon.
            case R.id.date_visit:
                showDatePicker();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_visit_summary_schedule);
        mContext = getApplicationContext();
        final Button requestButton = findViewById(R.id.request_button);
        titleText = findViewById(R.id.title_text);
        timeText = findViewById(R.id.time_text);
        distanceText = findViewById(R.id.distance_text);
        addressText = findViewById(R.id.address_text);
        TextView callText = findViewById(R.id.call_text);
        ImageView calendarImage = findViewById(R.id.calendar_image);
        nineToTen = findViewById(R.id.nine_to_ten);
        tenToEleven = findViewById(R.id.ten_to_eleven);
        twoToThree = findViewById(R.id.two_to_three);
        threeToFour = findViewById(R.id.three_to_four);
        fourToFive = findViewById(R.id.four_to_five);
        dateVisit = findViewById(R.id.date_visit);
        TextView directionsText = findViewById(R.id.directions_text);
        RelativeLayout dobLayout = findViewById(R.id.dob_relative);
        LinearLayout linearlayout = findViewById(R.id.ubs_store_edit_linear);
        ImageView backImage = findViewById(R.id.back_image);
        linearlayout.setOnClickListener(this);

        requestButton.setOnClickListener(this);
        callText.setOnClickListener(this);
        directionsText.setOnClickListener(this);
        calendarImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        // These listeners are attached before the extras are applied. As a result, the
        // setChecked(true) calls further down pass through onCheckedChanged, which unchecks the
        // other toggles and sets timeSlot back to null.
        nineToTen.setOnCheckedChangeListener(this);
        tenToEleven.setOnCheckedChangeListener(this);
        twoToThree.setOnCheckedChangeListener(this);
        threeToFour.setOnCheckedChangeListener(this);
        fourToFive.setOnCheckedChangeListener(this);
        dateVisit.setOnClickListener(this);

        if (getIntent() != null) {

            final Bundle args = getIntent().getExtras();
            ubsStore = new UBSStoresVR();
            // Throws NullPointerException when the intent carries no extras, before any store data
            // is read.
            Objects.requireNonNull(args);
            // A missing "ubsStoreInfo" extra yields null, in which case all store details and the
            // distance are skipped.
            ubsStore = (UBSStoresVR) args.getSerializable("ubsStoreInfo");
            timeSlot = args.getString("timeSlot");
            visitDate = args.getString("visitDate");
            args.getString("resourcePath");
            args.getLong("serviceRequestId");

            if (ubsStore != null) {

                if (ubsStore.getName() != null) {
                    titleText.setText(ubsStore.getName());
                }
                if (ubsStore.getAddress() != null) {
                    addressText.setText(ubsStore.getAddress());
                }
                if (ubsStore.getBusinessEndTime() != null && ubsStore.getBusinessStartTime() != null) {
                    // The formatted range is only shown when it is non-empty, so the layout's
                    // default text remains otherwise.
                    final String text = TimeHelper.formatTimeRange(ubsStore.getBusinessEndTime(), ubsStore.getBusinessStartTime());
                    if (!TextUtils.isEmpty(text)) {
                        timeText.setText(text);
                    }
                }
                if (ubsStore.getLocation()!= null) {
                    // When a location is saved in SharedPreferences, the distance is computed here
                    // from that point. Otherwise LocationHelper builds the text from the store
                    // coordinates alone.
                    if (SharedPreferencesHelper.getOrCreateInstance(mContext).getUBSStoreLocation()!=null) {
                        String distanceString = null;
                        final UBSStoresVR ubsStoresVR = ubsStore;
                        if (ubsStoresVR != null && ubsStoresVR.getLocation()!= null) {
                            // A location string that parseLocation cannot turn into a Location
                            // leaves distance null, and nothing is shown.
                            final Location ubsStoreLocation = LocationHelper.getOrCreateInstance(mContext).parseLocation(ubsStoresVR.getLocation());
                            String distance = null;
                            if (ubsStoreLocation != null) {
                                Location myLocation = null;
                                if (SharedPreferencesHelper.getOrCreateInstance(mContext).getUBSStoreLocation() != null) {
                                    myLocation = SharedPreferencesHelper.getOrCreateInstance(mContext).getUBSStoreLocation();
                                }
                                Double awayInKilometers = null;
                                // A distance is only shown when both points have non-zero coordinates
                                if (myLocation != null && 0.0 != myLocation.getLatitude()
                                        && 0.0 != myLocation.getLongitude() && 0.0 != ubsStoreLocation.getLatitude()
                                        && 0.0 != ubsStoreLocation.getLongitude()) {
                                    final float[] results = new float[1];
                                    // distanceBetween writes the result in metres into results[0],
                                    // which is then converted to kilometres.
                                    Location.distanceBetween(myLocation.getLatitude(), myLocation.getLongitude(),
                                            ubsStoreLocation.getLatitude(), ubsStoreLocation.getLongitude(), results);
                                    awayInKilometers = results[0] / 1000.0;
                                }
                                if (awayInKilometers != null) {
                                    // One decimal place with the default locale's separator; for
                                    // example, 12480 m becomes 12.48 km and is shown as "12.5"
                                    // followed by the km string.
                                    distance = String.format("%.1f", awayInKilometers) + " " + mContext.getString(R.string.f_km);
                                }
                            }
                            if (!TextUtils.isEmpty(distance)) {
                                // The __DISTANCE__ placeholder in the template from AppPreferences
                                // is replaced by the formatted value, such as "12.5 km".
                                distanceString = AppPreferences.getDistanceAwayText(mContext).replace("__DISTANCE__", distance);
                            }
                        }
                        if (!TextUtils.isEmpty(distanceString)) {
                            distanceText.setText(distanceString);
                        }
                    }else {
                        // Fallback when no location is saved: a null parse result leaves the text
                        // null, so the distance field keeps its layout value.
                        Location ubsStoreLocation = LocationHelper.getOrCreateInstance(mContext).parseLocation(ubsStore.getLocation());
                        final String text = ubsStoreLocation == null ? null : LocationHelper.getOrCreateInstance(mContext).getDistanceTextForCoordinates(ubsStoreLocation.getLatitude(),ubsStoreLocation.getLongitude());
                        if (!TextUtils.isEmpty(text)) {
                            distanceText.setText(text);
                        }
                    }
                }
            }
            // The visitDate extra is shown as received, with no reformatting, and it is what the
            // request button later parses.
            dateVisit.setText(visitDate);
            // These labels must match the strings built in the request button branch exactly. An
            // unknown or null slot leaves every toggle unchecked.
            if (timeSlot != null) {
                if (timeSlot.equals("9:30-10:30 am")) {
                    nineToTen.setChecked(true);
                } else if (timeSlot.equals("10:30-11:30 am")) {
                    tenToEleven.setChecked(true);
                } else if (timeSlot.equals("2:30-3:30 pm")) {
                    twoToThree.setChecked(true);
                } else if (timeSlot.equals("3:30-4:30 pm")) {
                    threeToFour.setChecked(true);
                } else if (timeSlot.equals("4:30-5:30 pm")) {
                    fourToFive.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
