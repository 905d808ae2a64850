/*
 * Runs the screen where a user picks services, a visit date and a time slot for an on-site
 * consultancy, either as a new request or as a reschedule of an existing one. onCreate reads the
 * launch intent, fills the service chips, presets the month spinner to the current month and draws
 * a calendar whose day cells HolidayDecorator styles from calendarDetails. Choosing a month or
 * year goes through selectMonth or selectYear into refreshCalendar, which asks the server for that
 * month's calendar details. Three shared values gate the submit button in updateSubmitButton: the
 * services list, the date label text and timeSlot. The place-request button sends the date and
 * slot as an existing-request check, and submitReschedule posts either a reschedule or a new
 * request through submitConsultancy.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.stacktips.view.CustomCalendarView;
import com.stacktips.view.DayDecorator;
import com.stacktips.view.DayView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.OnSiteSelectedServiceAdapter;
import com.ralrenor.utec.adapters.ServiceRequestSpinnerAdapter;
import com.ralrenor.utec.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceAvailableInfo;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.data.ServiceList;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.ExistingServiceRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.OnSiteCalendarRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.OnSiteConsultancyRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.OnSiteRescheduleRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteCalendarDetailsResponse;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own click and toggle listener, so onClick and onCheckedChanged both dispatch
 * on the id of the view that fired.
 */
public class OnSiteConsultancyRescheduleActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = OnSiteConsultancyRescheduleActivity.class.getSimpleName();
    public Context context;
    public RecyclerView recyclerView;
    public TextView addMoreView;
    public ImageView backButton;
    /**
     * The services shown as chips; removals by the chip click listener and the size check in
     * updateSubmitButton both read this list.
     */
    public List<ConstructionAdvisoryServiceAvailableInfo> services = new ArrayList<>();
    public OnSiteSelectedServiceAdapter selectedServiceAdapter;
    public CustomCalendarView calendarView;
    public TextView selectedDateView;
    public Calendar displayCalendar;
    public ServiceRequestSpinnerAdapter monthSpinnerAdapter;
    public List<SpinnerObject> monthItems;
    public String selectedMonthName;
    public EditText monthEditText;
    public ImageView monthArrowView;
    public CustomSpinner monthSpinner;
    public ServiceRequestSpinnerAdapter yearSpinnerAdapter;
    public List<SpinnerObject> yearItems;
    public String selectedYearName;
    public EditText yearEditText;
    public ImageView yearArrowView;
    public CustomSpinner yearSpinner;
    /**
     * Stays null until a month item is chosen. refreshCalendar builds its date string from it, so
     * before any month pick that string holds the text "null" and will not parse.
     */
    public String selectedMonthValue = null;
    public int selectedMonthPosition = 0;
    public int selectedYearPosition = 0;
    /**
     * Null whenever no time-slot toggle is checked, which keeps the submit button disabled.
     */
    public String timeSlot = null;
    public String serviceName = null;
    /**
     * Today's date as "dd/MM/yyyy", set once in onCreate. HolidayDecorator compares holiday
     * strings against it and refreshCalendar measures month distance from it.
     */
    public String selectedDate;
    /**
     * Starts as today but is also written by HolidayDecorator when the selected date is a holiday,
     * so after a redraw it can hold the following day instead.
     */
    public Calendar todayCalendar;
    public UtecLoaderView loaderView;
    public TextView placeRequestView;
    /**
     * Per-day details for the shown month, read by HolidayDecorator. When the list is empty or
     * null, only past days are styled.
     */
    public List<OnSiteCalendarDetailsResponse> calendarDetails = new ArrayList<>();
    public ArrayList<String> holidayDates = new ArrayList<>();
    /**
     * Set the first time HolidayDecorator moves the selection off a holiday, so that move happens
     * at most once per screen.
     */
    public boolean hasAutoSelectedDate = false;
    public String requestFlag = null;
    public Long serviceRequestId;
    public SharedPreferencesHelper preferencesHelper;
    public String customerName = null;
    public String mobileNumber = null;
    public Long customerMobile = null;
    public String plotAddress = null;
    public String serviceDescription = null;
    public String pincode = null;
    public ToggleButton nineToTenThirtyToggle;
    public ToggleButton elevenToTwelveThirtyToggle;
    public ToggleButton oneThirtyToThreeToggle;
    public Dialog dialog;
    public LinearLayout timelineLayout;
    public String selectedYear = null;
    /**
     * The current month as a 1-based number (January is 1), set from the spinner preset in
     * onCreate; it stays 0 if no month name matched.
     */
    public int currentMonthIndex;

    public final RecyclerViewClickListener selectedServiceClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int clickAction) {
            // Only click action 701 is handled. The remove is skipped on an empty list, but the
            // submit button is re-checked either way, so removing the last chip greys it out.
            if (clickAction == 701) {
                if (services != null && services.size() > 0) {
                    services.remove(position);
                    selectedServiceAdapter.notifyDataSetChanged();
                }
                updateSubmitButton();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onsite_consultancy_reschedule);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        context = OnSiteConsultancyRescheduleActivity.this;
        Calendar mCalendar = Calendar.getInstance();
        // Defaults the selected year to the current four-digit year, so refreshCalendar has a year
        // before the year spinner is ever touched.
        selectedYear = new SimpleDateFormat("yyyy").format(mCalendar.getTime());
        backButton = (ImageView) findViewById(R.id.back_button);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        addMoreView = (TextView) findViewById(R.id.add_more_tv);
        calendarView = (CustomCalendarView) findViewById(R.id.calendar_view);
        selectedDateView = (TextView) findViewById(R.id.selected_date_tv);
        monthEditText = (EditText) findViewById(R.id.month_spinner_edt);
        monthArrowView = (ImageView) findViewById(R.id.arrow_month_type);
        monthSpinner = (CustomSpinner) findViewById(R.id.month_type_spinner);
        yearEditText = (EditText) findViewById(R.id.year_spinner_edt);
        yearArrowView = (ImageView) findViewById(R.id.arrow_year_type);
        yearSpinner = (CustomSpinner) findViewById(R.id.year_type_spinner);
        placeRequestView = (TextView) findViewById(R.id.place_request_tv);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        nineToTenThirtyToggle = (ToggleButton) findViewById(R.id.nine_to_ten_thirty);
        elevenToTwelveThirtyToggle = (ToggleButton) findViewById(R.id.eleven_to_twelve_thirty);
        oneThirtyToThreeToggle = (ToggleButton) findViewById(R.id.one_thirty_to_three);
        timelineLayout = (LinearLayout) findViewById(R.id.timeline_linear);
        backButton.setOnClickListener(this);
        addMoreView.setOnClickListener(this);
        monthEditText.setOnClickListener(this);
        monthArrowView.setOnClickListener(this);
        placeRequestView.setOnClickListener(this);
        yearEditText.setOnClickListener(this);
        yearArrowView.setOnClickListener(this);
        nineToTenThirtyToggle.setOnCheckedChangeListener(this);
        elevenToTwelveThirtyToggle.setOnCheckedChangeListener(this);
        oneThirtyToThreeToggle.setOnCheckedChangeListener(this);

        Intent launchIntent = getIntent();
        // getParcelableArrayListExtra returns null when the extra is absent. In reschedule mode
        // the list is replaced just below anyway.
        services = launchIntent.getParcelableArrayListExtra("consultingService");
        plotAddress = launchIntent.getStringExtra("PLOT_ADDRESS");
        serviceName = launchIntent.getStringExtra("serviceName");
        serviceDescription = launchIntent.getStringExtra("serviceDescription");
        // Falls back to 0 when the intent carries no request id, and that 0 is what
        // submitReschedule would send.
        serviceRequestId = launchIntent.getLongExtra("serviceRequestId", 0);
        requestFlag = launchIntent.getStringExtra("flag");
        String planRequestStatus = getIntent().getStringExtra("plan_request_status");

        if (!TextUtils.isEmpty(requestFlag)) {
            // In reschedule mode the chips show exactly one service, built from the name and
            // description passed in, and "add more" is hidden so the list cannot grow.
            if (requestFlag.equalsIgnoreCase("reschedule")) {
                addMoreView.setVisibility(View.GONE);
                ConstructionAdvisoryServiceAvailableInfo info = new ConstructionAdvisoryServiceAvailableInfo();
                info.setServiceName(serviceName);
                info.setServiceDescription(serviceDescription);
                info.setServiceImage(null);
                info.setServiceFlag(Boolean.TRUE);
                services = new ArrayList<>();
                services.add(info);
            } else {
                addMoreView.setVisibility(View.VISIBLE);
            }
        } else {
            addMoreView.setVisibility(View.VISIBLE);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(ChipsLayoutManager.newBuilder(this).build());
        selectedServiceAdapter = new OnSiteSelectedServiceAdapter(services, selectedServiceClickListener, this, requestFlag);
        recyclerView.setAdapter(selectedServiceAdapter);
        selectedServiceAdapter.notifyDataSetChanged();

        if (preferencesHelper != null) {
            if (preferencesHelper.getFirstName() != null) {
                customerName = preferencesHelper.getFirstName();
            }
            if (preferencesHelper.getMobileNumber() != null) {
                mobileNumber = preferencesHelper.getMobileNumber();
            }
        }
        if (mobileNumber != null) {
            // The stored number must be a plain decimal string, because Long.parseLong throws
            // NumberFormatException for anything else. customerMobile stays null when no number is
            // stored.
            customerMobile = Long.parseLong(mobileNumber);
        }

        Typeface typefaceBold = ResourcesCompat.getFont(context, R.font.notosansbold);

        monthEditText.setTypeface(typefaceBold);
        monthItems = new ArrayList<>();
        monthItems = AppPreferences.getMonthOptions(context);
        monthSpinnerAdapter = new ServiceRequestSpinnerAdapter(context, monthItems);
        monthSpinner.setAdapter(monthSpinnerAdapter);
        monthSpinner.setOnItemSelectedListener(new OnSiteRescheduleSpinnerListener(this));
        OnSiteRescheduleMonthSpinnerArrowListener _listener = new OnSiteRescheduleMonthSpinnerArrowListener(this);
        monthSpinner.setSpinnerEventsListener(_listener);
        todayCalendar = Calendar.getInstance();
        // The short month name is formatted in the device's default locale and then matched
        // case-insensitively against string resources.
        String mCurrentMonth = new SimpleDateFormat("MMM").format(todayCalendar.getTime());
        selectedDate = new SimpleDateFormat("dd/MM/yyyy").format(todayCalendar.getTime());
        selectedDateView.setText(selectedDate);
        // Each match sets the spinner to a 0-based index and currentMonthIndex to the 1-based
        // month. In March, for example, "Mar" matches str_mar, giving spinner index 2 and
        // currentMonthIndex 3. The second chain below runs as a separate if, which gives the same
        // result because at most one name can match.
        if (mCurrentMonth.equalsIgnoreCase(this.getResources().getString(R.string.str_jan))) {
            monthSpinner.setSelection(0);
            currentMonthIndex = 1;
        } else if (mCurrentMonth.equalsIgnoreCase(this.getResources().getString(R.string.str_feb))) {
            monthSpinner.setSelection(1);
            currentMonthIndex = 2;
        } else if (mCurrentMonth.equalsIgnoreCase(this.getResources().getString(R.string.str_mar))) {
            monthSpinner.setSelection(2);
            currentMonthIndex = 3;
        } else if (mCurrentMonth.equalsIgnoreCase(this.getResources().getString(R.string.str_apr))) {
            monthSpinner.setSelection(3);
            currentMonthIndex = 4;
        } else if (mCurrentMonth.equalsIgnoreCase(this.getResources().getString(R.string.str_may))) {
            monthSpinner.setSelection(4);
            currentMonthIndex = 5;
        } else if (mCurrentMonth.equalsIgnoreCase(this.getResources().getString(R.string.str_jun))) {
            monthSpinner.setSelection(5);
            currentMonthIndex = 6;
        }
        if (mCurrentMonth.equalsIgnoreCase(this.getResources().getString(R.string.str_jul))) {
            monthSpinner.setSelection(6);
            currentMonthIndex = 7;
        } else if (mCurrentMonth.equalsIgnoreCase(this.getResources().getString(R.string.str_aug))) {
            monthSpinner.setSelection(7);
            currentMonthIndex = 8;
        } else if (mCurrentMonth.equalsIgnoreCase(this.getResources().getString(R.string.str_sept))) {
            monthSpinner.setSelection(8);
            currentMonthIndex = 9;
        } else if (mCurrentMonth.equalsIgnoreCase(this.getResources().getString(R.string.str_oct))) {
            monthSpinner.setSelection(9);
            currentMonthIndex = 10;
        } else if (mCurrentMonth.equalsIgnoreCase(this.getResources().getString(R.string.str_nov))) {
            monthSpinner.setSelection(10);
            currentMonthIndex = 11;
        } else if (mCurrentMonth.equalsIgnoreCase(this.getResources().getString(R.string.str_desc))) {
            monthSpinner.setSelection(11);
            currentMonthIndex = 12;
        }

        Typeface typefaceBolds = ResourcesCompat.getFont(context, R.font.notosansbold);
        yearEditText.setTypeface(typefaceBolds);
        yearItems = new ArrayList<>();
        yearItems = AppPreferences.getYearOptions();
        yearSpinnerAdapter = new ServiceRequestSpinnerAdapter(context, yearItems);
        yearSpinner.setAdapter(yearSpinnerAdapter);
        yearSpinner.setOnItemSelectedListener(new OnSiteRescheduleItemSelectedListener(this));
        OnSiteSpinnerEventsListener _listeners = new OnSiteSpinnerEventsListener(this);
        yearSpinner.setSpinnerEventsListener(_listeners);
        // English locale so the calendar's month and day names do not follow the device language.
        displayCalendar = Calendar.getInstance(Locale.ENGLISH);
        // 2 is the value of Calendar.MONDAY, so weeks start on Monday.
        calendarView.setFirstDayOfWeek(2);
        calendarView.setShowOverflowDate(false);
        calendarView.setCurrentCalendar(displayCalendar);
        calendarView.refreshCalendar(displayCalendar);
        calendarView.setCalendarListener(new OnSiteDatePickerListener(this));

        final ArrayList<DayDecorator> decorators = new ArrayList<>();
        // HolidayDecorator runs for each day cell whenever the calendar is refreshed. The second
        // refreshCalendar below redraws the cells so the decorator and the custom typeface take
        // effect.
        decorators.add(new HolidayDecorator());
        calendarView.setDecorators(decorators);

        Typeface typeface = ResourcesCompat.getFont(this, R.font.notosansbold);
        calendarView.setCustomTypeface(typeface);
        calendarView.refreshCalendar(displayCalendar);
        updateSubmitButton();
        // Unlike the block above, this reads preferencesHelper without a null check, so it relies
        // on getOrCreateInstance having returned an instance.
        if (!TextUtils.isEmpty(preferencesHelper.getCacheAddressPincode())) {
            pincode = preferencesHelper.getCacheAddressPincode();
        }
    }

    public final void updateSubmitButton() {
        // The button is live only when all three hold: at least one service, a non-empty date
        // label and a chosen slot. Any handler that changes one of them calls this afterwards.
        if (services.size() > 0 && !selectedDateView.getText().toString().isEmpty() && !TextUtils.isEmpty(timeSlot)) {
            placeRequestView.setBackgroundResource(R.drawable.orange_border_no_bg);
            placeRequestView.setTextColor(getResources().getColor(R.color.orange_dark));
            placeRequestView.setClickable(true);
            placeRequestView.setEnabled(true);
        } else {
            placeRequestView.setBackgroundResource(R.drawable.grey_border_no_bg);
            placeRequestView.setTextColor(getResources().getColor(R.color.iconPrimaryGrey));
            placeRequestView.setClickable(false);
            placeRequestView.setEnabled(false);
        }
    }

    public final void openMonthSpinner() {
        monthSpinner.performClick();
    }

    public final void openYearSpinner() {
        yearSpinner.performClick();
    }

    public final void submitConsultancy() {
        // Returns before showing the loader, so a missing network leaves the screen unchanged.
        if (!NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            return;
        }
        loaderView.showUtecLoader(this);
        ArrayList<ServiceList> serviceItems = new ArrayList<>();
        ArrayList<String> servicesList = new ArrayList<>();
        // Each service becomes one ServiceList entry in the request, and its name is also
        // collected in a plain list that goes to the response listener.
        for (int k = 0; k < services.size(); k++) {
            ServiceList serviceItem = new ServiceList();
            serviceItem.setServiceName(services.get(k).getServiceName());
            serviceItems.add(serviceItem);
            servicesList.add(services.get(k).getServiceName());
        }
        OnSiteConsultancyRequest request = new OnSiteConsultancyRequest();
        request.setCustomerMobile(customerMobile);
        request.setCustomerName(customerName);
        request.setDateOfVisit(selectedDateView.getText().toString());
        request.setTimeSlot(timeSlot);
        request.setPlotAddress(plotAddress);
        request.setServices(serviceItems);
        request.setPincode(pincode);
        request.setPlatformId(2);
        String json = "Request Response " + request.toString();
        try {
            ValueAddedServicesCommunicator.initialize(context).postConstructionAdvisory(request, new OnSiteServiceRaisedListener(OnSiteConsultancyRescheduleActivity.this, servicesList));
        } catch (RestError restError) {
            loaderView.dismissUtecLoader(this);
            String errorMessage = restError.getMessage();
            AndroidDesignHelper.showRedToast(context, getResources().getString(R.string.common_default_error_message));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            // Unchecking the other toggles fires their own callbacks with isChecked false, and
            // those set timeSlot to null. timeSlot is therefore assigned only after the other
            // toggles are unchecked. Switching from the 11:00 slot to the 9:00 slot first clears
            // timeSlot and then sets it to the 9:00 string.
            case R.id.nine_to_ten_thirty:
                if (isChecked) {
                    elevenToTwelveThirtyToggle.setChecked(false);
                    oneThirtyToThreeToggle.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_9to1030);
                } else {
                    timeSlot = null;
                }
                updateSubmitButton();
                break;
            case R.id.eleven_to_twelve_thirty:
                if (isChecked) {
                    nineToTenThirtyToggle.setChecked(false);
                    oneThirtyToThreeToggle.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_11to1230);
                } else {
                    timeSlot = null;
                }
                updateSubmitButton();
                break;
            case R.id.one_thirty_to_three:
                if (isChecked) {
                    nineToTenThirtyToggle.setChecked(false);
                    elevenToTwelveThirtyToggle.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_130to3);
                } else {
                    timeSlot = null;
                }
                updateSubmitButton();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.add_more_tv:
                // "Add more" simply finishes this screen, returning to the one beneath it in the
                // back stack.
                finish();
                break;
            case R.id.arrow_month_type:
            case R.id.month_spinner_edt:
                openMonthSpinner();
                break;
            case R.id.arrow_year_type:
            case R.id.year_spinner_edt:
                openYearSpinner();
                break;
            case R.id.place_request_tv:
                // Nothing is submitted here. Only the date label and slot go out as an
                // ExistingServiceRequest, and ExistingServiceResponseListener receives the
                // outcome. On a RestError the loader is dismissed at once and a generic error
                // toast is shown.
                if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
                    loaderView.showUtecLoader(this);
                    ExistingServiceRequest request = new ExistingServiceRequest();
                    request.setDateOfVisit(selectedDateView.getText().toString());
                    request.setTimeSlot(timeSlot);

                    try {
                        ValueAddedServicesCommunicator.initialize(context).getExistingConstructionAdvisory(request, new ExistingServiceResponseListener(OnSiteConsultancyRescheduleActivity.this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(this);
                        String errorMessage = restError.getMessage();
                        AndroidDesignHelper.showRedToast(context, getResources().getString(R.string.common_default_error_message));
                    }
                }
                break;
        }
    }

    public class HolidayDecorator implements DayDecorator {

        @Override
        public void decorate(DayView dayView) {

            // Past days get a grey look, bold type and a bordered background drawable, whatever
            // holiday data exists.
            if (com.stacktips.view.utils.CalendarUtils.isPastDay(dayView.getDate())) {
                Typeface typeface = ResourcesCompat.getFont(OnSiteConsultancyRescheduleActivity.this, R.font.notosansbold);
                String pastHoldayTextHex = "#a9afb9";
                String pastHoldayBackgroundHex = "#E2E2E2";
                int backgroundColor = Color.parseColor(pastHoldayTextHex);
                int text = Color.parseColor(pastHoldayBackgroundHex);
                dayView.setBackgroundColor(backgroundColor);
                dayView.setTextColor(text);
                dayView.setTypeface(typeface, Typeface.BOLD);
                dayView.setBackgroundResource(R.drawable.button_orange_border_transparent_bg);
            }

            // The holiday list is rebuilt from calendarDetails on every day cell, so it always
            // reflects the most recently fetched details.
            holidayDates = new ArrayList<>();

            if (calendarDetails != null && calendarDetails.size() > 0) {
                for (int i = 0; i < calendarDetails.size(); i++) {
                    if (calendarDetails.get(i).getIsHoliday()) {
                        holidayDates.add(calendarDetails.get(i).getDate());
                    }
                }

                // Date.toString produces the "EEE MMM dd HH:mm:ss zzz yyyy" shape, so parsing it
                // back yields the day's Date, which is then reformatted for comparison. For
                // example, "Fri Mar 15 00:00:00 UTC 2024" becomes "15/03/2024", which can match a
                // holiday string of that form.
                String dateObj = String.valueOf(dayView.getDate());
                DateFormat inputFormatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                Date date = null;
                try {
                    date = inputFormatter.parse(dateObj);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat output = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                if (holidayDates.size() > 0) {
                    for (int j = 0; j < holidayDates.size(); j++) {
                        // A cell whose date equals a holiday string is greyed with the bordered
                        // drawable, the same way as past days.
                        if (output.format(date).equalsIgnoreCase(holidayDates.get(j))) {
                            String pastHoldayTextHex = "#a9afb9";
                            String pastHoldayBackgroundHex = "#E2E2E2";
                            int backgroundColor = Color.parseColor(pastHoldayTextHex);
                            int text = Color.parseColor(pastHoldayBackgroundHex);
                            dayView.setBackgroundColor(backgroundColor);
                            dayView.setTextColor(text);
                            dayView.setBackgroundResource(R.drawable.button_orange_border_transparent_bg);
                        }
                        String nextDate = null;
                        // When the selected date is itself a holiday, the next calendar day is
                        // computed through the shared todayCalendar field. For example, 26/01/2024
                        // gives 27/01/2024. Rolling over month or year ends is handled by
                        // Calendar.add.
                        if (selectedDate.equalsIgnoreCase(holidayDates.get(j))) {
                            SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
                            try {
                                todayCalendar.setTime(inputFormat.parse(selectedDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            todayCalendar.add(Calendar.DAY_OF_MONTH, 1);
                            nextDate = inputFormat.format(todayCalendar.getTime());
                        }
                        if (!TextUtils.isEmpty(nextDate)) {
                            // The day after a holiday selection is highlighted only once per
                            // screen, guarded by hasAutoSelectedDate. The label is set to that
                            // next day, so it is also the date that gets submitted.
                            if (output.format(date).equalsIgnoreCase(nextDate) && !hasAutoSelectedDate) {
                                String mSelectedHex = "#ffffff";
                                int selectedText = Color.parseColor(mSelectedHex);
                                dayView.setBackgroundColor(getResources().getColor(R.color.selected_color));
                                dayView.setTextColor(selectedText);
                                hasAutoSelectedDate = true;
                                selectedDateView.setText(nextDate);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by the month spinner listener. It records the chosen item's name and value, re-marks
     * the selection and ends with a refreshCalendar.
     */
    public static void selectMonth(OnSiteConsultancyRescheduleActivity activity, int position) {
        if (activity.monthItems != null && !activity.monthItems.isEmpty()) {
            for (int i = 0; i < activity.monthItems.size(); i++) {
                if (i == position) {
                    activity.selectedMonthName = activity.monthItems.get(i).getName();
                    activity.selectedMonthValue = activity.monthItems.get(i).getValue();
                    // Flips the chosen item's flag rather than setting it, so picking the same
                    // position twice leaves it unselected. Every other item is cleared.
                    activity.monthItems.get(i).setSelected(!activity.monthItems.get(i).isSelected());
                } else {
                    activity.monthItems.get(i).setSelected(false);
                }
            }

        }
        // Position 0 uses the dark colour and every other position the primary one. Whenever the
        // chosen name is non-blank, the block below switches the colour to dark again.
        if (position == 0) {
            activity.monthEditText.setTextColor(ContextCompat.getColor(activity.context, R.color.text_color_dark));
        } else {
            activity.monthEditText.setTextColor(ContextCompat.getColor(activity.context, R.color.primary_text_color));
        }
        if (activity.selectedMonthName != null && activity.selectedMonthName.trim().length() > 0) {
            activity.monthEditText.setText(activity.selectedMonthName);
            activity.monthEditText.setTextColor(ContextCompat.getColor(activity.context, R.color.text_color_dark));
        }

        activity.monthSpinnerAdapter.notifyDataSetChanged();
        // Each month pick ends in refreshCalendar, which starts a calendar fetch when month, year
        // and network are all available.
        activity.refreshCalendar();
    }

    /**
     * Same flow as selectMonth for the year spinner, except that the chosen value is written into
     * selectedYear, which refreshCalendar uses directly.
     */
    public static void selectYear(OnSiteConsultancyRescheduleActivity activity, int position) {
        if (activity.yearItems != null && !activity.yearItems.isEmpty()) {
            for (int i = 0; i < activity.yearItems.size(); i++) {
                if (i == position) {
                    activity.selectedYearName = activity.yearItems.get(i).getName();
                    activity.selectedYear = activity.yearItems.get(i).getValue();
                    activity.yearItems.get(i).setSelected(!activity.yearItems.get(i).isSelected());
                } else {
                    activity.yearItems.get(i).setSelected(false);
                }
            }
        }
        if (position == 0) {
            activity.yearEditText.setTextColor(ContextCompat.getColor(activity.context, R.color.text_color_dark));
        } else {
            activity.yearEditText.setTextColor(ContextCompat.getColor(activity.context, R.color.primary_text_color));
        }
        if (activity.selectedYearName != null && activity.selectedYearName.trim().length() > 0) {
            activity.yearEditText.setText(activity.selectedYearName);
            activity.yearEditText.setTextColor(ContextCompat.getColor(activity.context, R.color.text_color_dark));
        }
        activity.yearSpinnerAdapter.notifyDataSetChanged();
        activity.refreshCalendar();
    }

    public final void refreshCalendar() {
        StringBuilder dateBuilder = new StringBuilder();
        // Builds the first day of the picked month, such as "01/05/2024" from month value "05" and
        // year "2024".
        dateBuilder.append("01/");
        dateBuilder.append(selectedMonthValue);
        dateBuilder.append("/");
        dateBuilder.append(selectedYear);
        String pickedDate = dateBuilder.toString();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date startDate = null;
        Date endDate = null;
        int monthsDiff = 0;
        try {
            // A ParseException here leaves monthsDiff at 0. If only endDate fails to parse, startDate is still
            // set but the difference is not computed.
            startDate = sdf.parse(selectedDate);
            endDate = sdf.parse(pickedDate);
            // The two dates are swapped so the earlier one is always startDate. The sign is restored
            // afterwards, so monthsDiff is negative when the picked month is earlier.
            boolean pickedEarlier = false;
            if (startDate.getTime() > endDate.getTime()) {
                Date temp = startDate;
                startDate = endDate;
                endDate = temp;
                pickedEarlier = true;
            }

            Calendar sTime = Calendar.getInstance();
            sTime.setTime(startDate);
            Calendar eTime = Calendar.getInstance();
            eTime.setTime(endDate);
            // Calendar-month distance between the two dates, negated when the picked month is
            // earlier. For 15/03/2024 and 01/05/2024 this is 0*12 + (4-2) = 2. For 01/03 to 01/03
            // it is 0.
            monthsDiff = (eTime.get(Calendar.YEAR) - sTime.get(Calendar.YEAR)) * 12;
            monthsDiff += eTime.get(Calendar.MONTH) - sTime.get(Calendar.MONTH);
            if (pickedEarlier) {
                monthsDiff = -monthsDiff;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        displayCalendar = Calendar.getInstance(Locale.ENGLISH);

        // This branch runs only when the selected year is the literal "2021" and the picked month
        // is the current month. monthsDiff is already the signed month distance, so it is used as
        // it is.
        if (selectedYear.equalsIgnoreCase("2021") && currentMonthIndex == Integer.parseInt(selectedMonthValue)) {
            displayCalendar.add(Calendar.MONTH, monthsDiff);
        } else if (selectedYear.equalsIgnoreCase("2021") && Integer.parseInt(selectedMonthValue) < currentMonthIndex) {
            // Distance from the current month to an earlier picked month. Picking month 3 while
            // currentMonthIndex is 5 gives -2, which moves displayCalendar two months back from
            // today.
            int yearMonthDiff = Integer.parseInt(selectedMonthValue) - currentMonthIndex;
            displayCalendar.add(Calendar.MONTH, yearMonthDiff);
        } else {
            displayCalendar.add(Calendar.MONTH, monthsDiff);
        }

        String month = selectedMonthValue;
        String year = selectedYear;
        // The fetch runs only when both month and year are known and the network check passes. The
        // loader is shown first and dismissed here only if the call throws RestError.
        if (month != null && year != null
                && NetworkHelper.getOrCreate(OnSiteConsultancyRescheduleActivity.this).isNetworkAvailable(true)) {
            try {
                loaderView.showUtecLoader(OnSiteConsultancyRescheduleActivity.this);
                OnSiteCalendarRequest request = new OnSiteCalendarRequest();
                request.setMonth(month);
                request.setYear(year);
                ValueAddedServicesCommunicator.initialize(getApplicationContext()).getCalendar(request, new OnSiteCalendarListener(OnSiteConsultancyRescheduleActivity.this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(OnSiteConsultancyRescheduleActivity.this);
                AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
            }

        }
        // Re-evaluates the submit button after a month or year change, with the current services,
        // date label and slot.
        updateSubmitButton();
    }

    /**
     * The reschedule path runs only when the launch flag is "reschedule", compared without case.
     * Any other flag, or none, goes to submitConsultancy.
     */
    public final void submitReschedule() {
        if (!TextUtils.isEmpty(requestFlag)) {
            if (requestFlag.equalsIgnoreCase("reschedule")) {
                if (!NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
                    return;
                }
                loaderView.showUtecLoader(this);
                List<ServiceList> serviceItems = new ArrayList<>();
                for (int k = 0; k < services.size(); k++) {
                    ServiceList serviceItem = new ServiceList();
                    serviceItem.setServiceName(services.get(k).getServiceName());
                    serviceItems.add(serviceItem);
                }
                OnSiteRescheduleRequest request = new OnSiteRescheduleRequest();
                // Identifies the request being moved using the id from the intent, the single
                // service name, the date label text and the chosen slot.
                request.setSrId(serviceRequestId);
                request.setServiceType(serviceName);
                request.setDov(selectedDateView.getText().toString());
                request.setSlotTime(timeSlot);
                try {
                    // RescheduleResponseListener receives the result. A RestError thrown by the
                    // call dismisses the loader and shows the generic error message.
                    ValueAddedServicesCommunicator.initialize(context).postRescheduleConsultancyAppointment(request, new RescheduleResponseListener(OnSiteConsultancyRescheduleActivity.this));
                } catch (RestError restError) {
                    loaderView.dismissUtecLoader(this);
                    String errorMessage = restError.getMessage();
                    AndroidDesignHelper.showRedToast(context, getResources().getString(R.string.common_default_error_message));
                }
            } else {
                submitConsultancy();
            }
        } else {
            submitConsultancy();
        }
    }

    /**
     * Returns to MainActivity with confirm_flag "2". CLEAR_TOP removes any activities above an
     * existing MainActivity, and this screen finishes itself.
     */
    public final void goToMainActivity() {
        Intent rescheduleExistingRequestIntent = new Intent(OnSiteConsultancyRescheduleActivity.this, MainActivity.class);
        rescheduleExistingRequestIntent.putExtra("confirm_flag", "2");
        rescheduleExistingRequestIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(rescheduleExistingRequestIntent);
        finish();
        // Dismisses the dialog only when the field has been set.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
