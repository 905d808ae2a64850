/*
 * Lets the user pick a visit date and time slot for on-site construction consultancy, either
 * rescheduling an existing request or raising a new one. onCreate reads the intent extras,
 * resolves the pincode and the requester, and wires the month and year spinners, a page calendar
 * and a bottom-sheet calendar whose day cells are painted by CalendarDayDecorator. A month or year
 * choice goes through selectMonth or selectYear into refreshCalendar, which starts a vehicle
 * lookup whose answer arrives in listener callbacks. loadSlotsForDate turns the shared slots,
 * dateDetails and bookings lists into availability pairs for both slot lists. Choosing a slot sets
 * timeSlot, which gates the place-request and confirm buttons, and submitRequest sends either a
 * reschedule or a new request.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.stacktips.view.CustomCalendarView;
import com.stacktips.view.DayDecorator;
import com.stacktips.view.DayView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.OnSiteSelectedServiceAdapter;
import com.ralrenor.utec.adapters.OnSiteSlotAdapter;
import com.ralrenor.utec.adapters.ServiceRequestSpinnerAdapter;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.RescheduleRequest;
import com.ralrenor.utec.api.modal.RescheduleResponse;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateConstructionAdvisoryRequest;
import com.ralrenor.utec.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utec.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.RecyclerViewSlotClickListener;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects.VehicleIdFromServiceRequestId;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceAvailableInfo;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.ExistingServiceRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.OnSiteVehicleRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.PincodeWiseServiceRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.BookingVehicleData;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteCalendarDetailsResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteDateDetailsResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.Pair;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.Slot;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, toggle-change and reschedule-result listener, so onClick,
 * onCheckedChanged and onRescheduled all run on this instance and share its fields.
 */
public class OnSiteConsultancyRescheduleActivityNew extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ServiceCommunicator.RescheduleInterface {

    public static final String TAG = OnSiteConsultancyRescheduleActivityNew.class.getSimpleName();
    public ImageView backButton;
    public RecyclerView recyclerView;
    public OnSiteSelectedServiceAdapter selectedServiceAdapter;
    /**
     * Services shown as chips. onCreate replaces this list with the intent's list, or in
     * reschedule mode with one entry built from serviceName and serviceDescription.
     * updatePlaceRequestButton needs it to be non-empty.
     */
    public List<ConstructionAdvisoryServiceAvailableInfo> selectedServices = new ArrayList<>();
    public TextView addMoreTv;
    public CustomCalendarView calendarView;
    public TextView selectedDateTv;
    public EditText monthEdt;
    public CustomSpinner monthSpinner;
    public List<SpinnerObject> months;
    /**
     * Display name of the picked month, shown in monthEdt. selectedMonth holds the value from the
     * same SpinnerObject.
     */
    public String selectedMonthName;
    /**
     * Month value of the chosen SpinnerObject. It stays null until selectMonth runs, and
     * refreshCalendar parses it as an integer and puts it into a dd/MM/yyyy string.
     */
    public String selectedMonth = null;
    public ImageView monthArrow;
    public ServiceRequestSpinnerAdapter monthAdapter;
    public RecyclerView slotsRecyclerView;
    public EditText yearEdt;
    public String selectedYearName;
    public CustomSpinner yearSpinner;
    public List<SpinnerObject> years;
    /**
     * Year value. onCreate seeds it with the current four-digit year, so refreshCalendar has a
     * year before the user picks one.
     */
    public String selectedYear = null;
    public ImageView yearArrow;
    public ServiceRequestSpinnerAdapter yearAdapter;
    public int counter = 0;
    public TextView placeRequestTv;
    public UtecLoaderView loaderView;
    public Context context;
    /**
     * Today's date as dd/MM/yyyy, fixed in onCreate. refreshCalendar measures month distances from
     * it, and the decorator compares holidays against it.
     */
    public String currentDate;
    /**
     * Visit date in dd/MM/yyyy that goes out with every request. Within this class it is only
     * assigned by the decorator when it highlights the day after a holiday falling today.
     */
    public String dateOfVisit;
    public int flagCount = 0;
    /**
     * Chosen slot label. Null or empty means no slot, which keeps both the place-request button
     * and the confirm button disabled.
     */
    public String timeSlot = null;
    public Dialog successDialog;
    public String serviceName = null;
    public String serviceDescription = null;
    /**
     * Id of the request being rescheduled, or 0 when the intent has no such extra. A draft also
     * sends it as its service id.
     */
    public Long serviceRequestId;
    /**
     * Mode switch. "reschedule" in any letter case hides add-more and, unless serviceDraft is set,
     * routes both submission and vehicle lookup to the reschedule path.
     */
    public String flag = null;
    public CustomCalendarView sheetCalendarView;
    public RecyclerView sheetSlotsRecyclerView;
    public Button confirmButton;
    public BottomSheetDialog slotSheet;
    public ToggleButton nineToTenThirtyToggle, elevenToTwelveThirtyToggle, oneThirtyToThreeToggle;
    /**
     * Per-day calendar data. The decorator greys out entries marked as holidays and skips all
     * holiday handling while this list is empty.
     */
    public List<OnSiteCalendarDetailsResponse> calendarDetails = new ArrayList<>();
    /**
     * Current month as 1 to 12. It is set by the switch in onCreate and compared with
     * selectedMonth in refreshCalendar.
     */
    public int currentMonth;
    /**
     * Shared with the decorator, which overwrites it with currentDate plus one day, so it does not
     * keep the instant taken in onCreate.
     */
    public Calendar today;
    /**
     * Dated slot lists. loadSlotsForDate matches their date strings against the yyyy-MM-dd form of
     * the chosen day.
     */
    public List<OnSiteDateDetailsResponse> dateDetails = new ArrayList<>();
    /**
     * Rebuilt from calendarDetails on every decorate call.
     */
    public ArrayList<String> holidays = new ArrayList<>();
    public SharedPreferencesHelper preferences;
    public ArrayList<String> slotDates = new ArrayList<>();
    /**
     * Limits the orange next-day highlight to a single cell across all decorate calls of both
     * calendars. Nothing in this class resets it.
     */
    public boolean selectedDateHighlighted = false;
    public String planRequestStatus = "";
    public String mobileNumber = null;
    public Long userId = null;
    public Integer customerId;
    public String pincode = null;
    /**
     * Month offset computed by refreshCalendar relative to the current month.
     */
    public Calendar displayedMonth;
    /**
     * Vehicle used in the bookings query and sent as the vehicle id of a new request. It stays 0
     * until something assigns it.
     */
    public Integer vehicleId = 0;
    /**
     * Full slot template. loadSlotsForDate emits one Pair per entry, in this order.
     */
    public ArrayList<Slot> slots = new ArrayList<>();
    public LinearLayout timelineLayout;
    /**
     * Bookings are matched to a slot by booking date and by an "opening - closing" label, and a
     * match marks that slot as taken.
     */
    public List<BookingVehicleData> bookings = new ArrayList<>();
    /** True while the slots are filtered again with bookings just received, so none are requested. */
    public boolean bookingsJustReceived = false;
    /**
     * Together with the reschedule flag, true sends a new request carrying the draft's ids instead
     * of a RescheduleRequest, and uses the pincode vehicle lookup.
     */
    public Boolean serviceDraft = false;
    /**
     * Single service type id, sent instead of the selectedServices ids when serviceDraft is true.
     */
    public Integer serviceId = 0;
    /**
     * Appended to on every createServiceRequest call and never cleared, so a second call adds the
     * names again.
     */
    public List<String> serviceNames = new ArrayList<>();
    public String plotAddress;
    /**
     * Parses "yyyy-MM-dd hh:mm a" on a 12-hour clock with US AM/PM markers, for example a day
     * joined with a slot opening such as "09:30 AM".
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd" + " " + "hh:mm a", Locale.US);

    /**
     * Reads the extras, resolves the pincode and requester, configures the spinners and both
     * calendars, then sets the initial button state. It makes no network call; onResume starts the
     * first one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onsite_consultancy_reschedule_new);
        preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        context = OnSiteConsultancyRescheduleActivityNew.this;

        // Seeds selectedYear with the current year. selectedMonth is left null for selectMonth to
        // fill.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat yearformat = new SimpleDateFormat("yyyy");
        selectedYear = yearformat.format(calendar.getTime());
        String requestYearVal = selectedYear;
        System.out.println("### requestYearVal " + requestYearVal);
        backButton = findViewById(R.id.back_button);
        recyclerView = findViewById(R.id.recycler_view);
        addMoreTv = findViewById(R.id.add_more_tv);
        calendarView = findViewById(R.id.calendar_view);
        selectedDateTv = findViewById(R.id.selected_date_tv);
        monthEdt = findViewById(R.id.month_spinner_edt);
        monthArrow = findViewById(R.id.arrow_month_type);
        monthSpinner = findViewById(R.id.month_type_spinner);
        slotsRecyclerView = findViewById(R.id.slotsRecyclerview);
        yearEdt = findViewById(R.id.year_spinner_edt);
        yearArrow = findViewById(R.id.arrow_year_type);
        yearSpinner = findViewById(R.id.year_type_spinner);
        placeRequestTv = findViewById(R.id.place_request_tv);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        nineToTenThirtyToggle = findViewById(R.id.nine_to_ten_thirty);
        elevenToTwelveThirtyToggle = findViewById(R.id.eleven_to_twelve_thirty);
        oneThirtyToThreeToggle = findViewById(R.id.one_thirty_to_three);
        timelineLayout = findViewById(R.id.timeline_linear);
        backButton.setOnClickListener(this);
        addMoreTv.setOnClickListener(this);
        monthEdt.setOnClickListener(this);
        monthArrow.setOnClickListener(this);
        placeRequestTv.setOnClickListener(this);
        yearEdt.setOnClickListener(this);
        yearArrow.setOnClickListener(this);
        // All three toggles report to onCheckedChanged, which keeps at most one of them checked.
        nineToTenThirtyToggle.setOnCheckedChangeListener(this);
        elevenToTwelveThirtyToggle.setOnCheckedChangeListener(this);
        oneThirtyToThreeToggle.setOnCheckedChangeListener(this);
        Intent intent = getIntent();
        // getParcelableArrayListExtra returns null when the extra is absent. Only the reschedule
        // branch below replaces the list.
        selectedServices = intent.getParcelableArrayListExtra("consultingService");
        plotAddress = intent.getStringExtra("PLOT_ADDRESS");
        serviceName = intent.getStringExtra("serviceName");
        serviceDescription = intent.getStringExtra("serviceDescription");
        // Falls back to 0 when the extra is missing.
        serviceRequestId = intent.getLongExtra("serviceRequestId",0L);
        flag = intent.getStringExtra("flag");
        planRequestStatus = getIntent().getStringExtra("plan_request_status");
        serviceId = getIntent().getIntExtra("serviceID",0);
        serviceDraft = getIntent().getBooleanExtra("serviceDraft",false);
        // Only the "reschedule" flag, in any letter case, hides add-more and replaces the services
        // with one flagged entry built from the passed name and description. No flag, or any other
        // value, keeps the passed list and shows add-more.
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equalsIgnoreCase("reschedule")) {
                addMoreTv.setVisibility(View.GONE);
                ConstructionAdvisoryServiceAvailableInfo available = new ConstructionAdvisoryServiceAvailableInfo();
                available.setServiceName(serviceName);
                available.setServiceDescription(serviceDescription);
                available.setServiceImage(null);
                available.setServiceFlag(true);
                selectedServices = new ArrayList<>();
                selectedServices.add(available);
            } else {
                addMoreTv.setVisibility(View.VISIBLE);
            }
        } else {
            addMoreTv.setVisibility(View.VISIBLE);
        }
        recyclerView.setHasFixedSize(true);
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                .build();
        recyclerView.setLayoutManager(chipsLayoutManager);
        // The adapter gets serviceClickListener, so chip removals come back to this activity. It
        // also receives the flag.
        selectedServiceAdapter = new OnSiteSelectedServiceAdapter(selectedServices, serviceClickListener, this, flag);
        recyclerView.setAdapter(selectedServiceAdapter);
        selectedServiceAdapter.notifyDataSetChanged();

        // The pincode comes from the first non-empty source: the cached address pincode, then the
        // residential pincode, then the plot address. If none yields one, pincode stays null and
        // createServiceRequest refuses to send.
        if (!TextUtils.isEmpty(preferences.getCacheAddressPincode())) {
            pincode = preferences.getCacheAddressPincode();
        } else if (!TextUtils.isEmpty(preferences.getResidentialPincode())) {
            pincode = preferences.getResidentialPincode();
        } else if (!TextUtils.isEmpty(plotAddress)) {
            // The first comma separated part of the address made of digits only is taken as the pincode
            String addressParts[] = plotAddress.split(",");
            // Example: for "Plot 12, Main Road, 123456", the parts "Plot 12" and "Main Road" fail
            // on their letters and spaces, so "123456" is taken. A part like "12 A" fails because
            // of its space.
            for (String addressPart : addressParts) {
                if (!TextUtils.isEmpty(addressPart) && addressPart.trim().length() > 0) {
                    char[] pin = addressPart.trim().toCharArray();
                    boolean isValidPin = true;
                    for (char c : pin) {
                        if (!Character.isDigit(c)) {
                            isValidPin = false;
                            break;
                        }
                    }
                    if (isValidPin) {
                        pincode = addressPart.trim();
                        break;
                    }
                }
            }
        }

        // For "forCustomer", the mobile number and customerId come from the customer preferences;
        // otherwise the mobile number and userId are the signed-in user's. Integer.parseInt throws
        // NumberFormatException if the stored customer id is not numeric.
        if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
            if (preferences != null) {
                if (preferences.getCustomerName() != null) {
                    preferences.getCustomerName();
                }
                if (preferences.getCustomerMobileNo() != null) {
                    mobileNumber = preferences.getCustomerMobileNo();
                }
                if (preferences.getCustomerId() != null) {
                    customerId = Integer.parseInt(preferences.getCustomerId());
                }
            }
        } else {
            if (preferences != null) {
                if (preferences.getFirstName() != null) {
                    preferences.getFirstName();
                }
                if (preferences.getMobileNumber() != null) {
                    mobileNumber = preferences.getMobileNumber();
                }
                if (preferences.getUserId() != null) {
                    userId = preferences.getUserId();
                }
            }
        }
        // Long.parseLong throws NumberFormatException when the stored mobile number has a space or
        // any other non-digit character apart from a leading sign.
        if (mobileNumber != null) {
            long parsedMobileNumber = Long.parseLong(mobileNumber);
        }
//Month Spinner
        Typeface monthTypeface = ResourcesCompat.getFont(context, R.font.notosansbold);
        monthEdt.setTypeface(monthTypeface);
        months = new ArrayList<>();
        // The switch below selects the spinner entry by index, so this list must run from January
        // at index 0 to December at index 11.
        months = AppPreferences.getMonthOptions(context);
        monthAdapter = new ServiceRequestSpinnerAdapter(context, months);
        monthSpinner.setAdapter(monthAdapter);
        monthSpinner.setOnItemSelectedListener(new RescheduleSpinnerListener(this));
        RescheduleNewMonthSpinnerArrowListener monthSpinnerEvents = new RescheduleNewMonthSpinnerArrowListener(OnSiteConsultancyRescheduleActivityNew.this);
        monthSpinner.setSpinnerEventsListener(monthSpinnerEvents);
        today = Calendar.getInstance();
        // Locale.US keeps the month abbreviation in English, so it matches the switch cases
        // whatever the device language.
        String currentMonthNew = new SimpleDateFormat("MMM", Locale.US).format(today.getTime());
        SimpleDateFormat dontfmt = new SimpleDateFormat("dd/MM/yyyy");
        // This dd/MM/yyyy string is shown as the selected date until something else sets
        // selectedDateTv.
        currentDate = dontfmt.format(today.getTime());
        System.out.println("### currentDate " + currentDate);
        selectedDateTv.setText(currentDate);
        // Maps the month to spinner index 0 to 11 and to currentMonth 1 to 12. For example, "Mar"
        // selects index 2 and sets currentMonth to 3.
        switch (currentMonthNew) {
            case "Jan":
                monthSpinner.setSelection(0);
                currentMonth = 1;
                break;
            case "Feb":
                monthSpinner.setSelection(1);
                currentMonth = 2;
                break;
            case "Mar":
                monthSpinner.setSelection(2);
                currentMonth = 3;
                break;
            case "Apr":
                monthSpinner.setSelection(3);
                currentMonth = 4;
                break;
            case "May":
                monthSpinner.setSelection(4);
                currentMonth = 5;
                break;
            case "Jun":
                monthSpinner.setSelection(5);
                currentMonth = 6;
                break;
            case "Jul":
                monthSpinner.setSelection(6);
                currentMonth = 7;
                break;
            case "Aug":
                monthSpinner.setSelection(7);
                currentMonth = 8;
                break;
            case "Sep":
                monthSpinner.setSelection(8);
                currentMonth = 9;
                break;
            case "Oct":
                monthSpinner.setSelection(9);
                currentMonth = 10;
                break;
            case "Nov":
                monthSpinner.setSelection(10);
                currentMonth = 11;
                break;
            case "Dec":
                monthSpinner.setSelection(11);
                currentMonth = 12;
                break;
        }
//Year Spinner
        Typeface yearTypeface = ResourcesCompat.getFont(context, R.font.notosansbold);
        yearEdt.setTypeface(yearTypeface);
        years = new ArrayList<>();
        years = AppPreferences.getYearOptions();
        yearAdapter = new ServiceRequestSpinnerAdapter(context, years);
        yearSpinner.setAdapter(yearAdapter);
        yearSpinner.setOnItemSelectedListener(new OnSiteRescheduleNewYearItemSelectedListener(this));
        OnSiteRescheduleNewYearSpinnerEventsListener yearSpinnerEvents = new OnSiteRescheduleNewYearSpinnerEventsListener(OnSiteConsultancyRescheduleActivityNew.this);
        yearSpinner.setSpinnerEventsListener(yearSpinnerEvents);
        // The page calendar opens on the current month with Monday as the first weekday, hides
        // days of the neighbouring months and paints its cells with CalendarDayDecorator.
        displayedMonth = Calendar.getInstance(Locale.ENGLISH);
        calendarView.setFirstDayOfWeek(Calendar.MONDAY);
        calendarView.setShowOverflowDate(false);
        calendarView.setCurrentCalendar(displayedMonth);
        calendarView.refreshCalendar(displayedMonth);
        calendarView.setCalendarListener(new RescheduleDateSelectListener(this));
        List<DayDecorator> decorators = new ArrayList<>();
        decorators.add(new CalendarDayDecorator());
        calendarView.setDecorators(decorators);
        Typeface myTypeface = ResourcesCompat.getFont(this, R.font.notosansbold);
        calendarView.setCustomTypeface(myTypeface);
        // Refreshed a second time so that the decorator and typeface set after the first refresh
        // reach the cells.
        calendarView.refreshCalendar(displayedMonth);
        // The bottom sheet carries its own calendar, slot list and confirm button. onCreate builds
        // it but does not show it.
        slotSheet = new BottomSheetDialog(this);
        @SuppressLint("InflateParams") View sheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_calendar, null);
        slotSheet.setContentView(sheetView);
        sheetCalendarView = sheetView.findViewById(R.id.custom_calendar_view);
        sheetSlotsRecyclerView = sheetView.findViewById(R.id.slotsRecyclerviewNew);
        confirmButton = sheetView.findViewById(R.id.confirm_slot);
        confirmButton.setOnClickListener(new OnSiteConsultancyNewClickListener(this));
        // displayedMonth is replaced with a fresh current-month Calendar for the sheet calendar.
        displayedMonth = Calendar.getInstance(Locale.ENGLISH);
        sheetCalendarView.setFirstDayOfWeek(Calendar.MONDAY);
        sheetCalendarView.setShowOverflowDate(false);
        sheetCalendarView.setCurrentCalendar(displayedMonth);
        sheetCalendarView.refreshCalendar(displayedMonth);
        // The sheet calendar has a different date listener from the page calendar, but a decorator
        // of the same class, so both read and write the same activity fields.
        sheetCalendarView.setCalendarListener(new OnSiteConsultancyCalendarListener(this));
        List<DayDecorator> sheetDecorators = new ArrayList<>();
        sheetDecorators.add(new CalendarDayDecorator());
        sheetCalendarView.setDecorators(sheetDecorators);
        Typeface sheetTypeface = ResourcesCompat.getFont(this, R.font.notosansbold);
        sheetCalendarView.setCustomTypeface(sheetTypeface);
        sheetCalendarView.refreshCalendar(displayedMonth);

        // timeSlot is still null at this point, so both buttons start disabled.
        updatePlaceRequestButton();
        updateConfirmButton();
    }

    /**
     * On every resume with a network connection, this requests up to 5 pincode-wise advisory
     * entries without a date or slot, and the answer goes to OnSiteRescheduleListener. Without a
     * network connection nothing is requested.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            PincodeWiseServiceRequest pincodeWiseServiceRequest = new PincodeWiseServiceRequest();
            pincodeWiseServiceRequest.setDateOfVisit(null);
            pincodeWiseServiceRequest.setTimeSlot(null);
            pincodeWiseServiceRequest.setPincode(pincode);
            pincodeWiseServiceRequest.setLimit(5);
            try {
                ValueAddedServicesCommunicator.initialize(getApplicationContext()).getPincodeWiseConstructionAdvisory(pincodeWiseServiceRequest, new OnSiteRescheduleListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(OnSiteConsultancyRescheduleActivityNew.this);
                restError.getMessage();
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Used outside the non-draft reschedule path. It asks for the vehicle serving the pincode, and
     * the answer goes to OnSiteVehicleListener. A null pincode is sent as it is.
     */
    public final void fetchOnSiteVehicles() {
        if (NetworkHelper.getOrCreate(OnSiteConsultancyRescheduleActivityNew.this).isNetworkAvailable(true)) {
            try {
                OnSiteVehicleRequest onSiteVehicleRequest = new OnSiteVehicleRequest();
                onSiteVehicleRequest.setPincode(pincode);
                String requestDescription = onSiteVehicleRequest + "   ";
                ValueAddedServicesCommunicator.initialize(getApplicationContext()).selectVehicle(onSiteVehicleRequest, new OnSiteVehicleListener(this));

            } catch (RestError restError) {
                loaderView.dismissUtecLoader(OnSiteConsultancyRescheduleActivityNew.this);
                AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
            }
        }
    }

    /**
     * A successful reschedule leaves for MainActivity through openMainActivity.
     */
    @Override
    public void onRescheduled(RescheduleResponse resp) {
        openMainActivity();
    }

    /**
     * Only a non-draft reschedule sends a RescheduleRequest with dateOfVisit, timeSlot, the
     * constant 2 and serviceRequestId through ServiceCommunicator, and its result comes back in
     * onRescheduled. A draft, any other flag or no flag builds a new request through
     * createServiceRequest.
     */
    public final void submitRequest() {
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equalsIgnoreCase("reschedule") && !serviceDraft) {
                RescheduleRequest rescheduleRequest = new RescheduleRequest(dateOfVisit, timeSlot, 2, serviceRequestId);
                ServiceCommunicator.Companion.sendRequest(OnSiteConsultancyRescheduleActivityNew.this, rescheduleRequest, loaderView);
            } else {
                createServiceRequest();
            }
        } else {
            createServiceRequest();
        }
    }

    /**
     * The button is enabled exactly when timeSlot is non-empty. Clickable and enabled are always
     * set together with the matching drawable and text colour.
     */
    public final void updateConfirmButton() {
        if (!TextUtils.isEmpty(timeSlot)) {
            confirmButton.setBackgroundResource(R.drawable.rounded_orange_button);
            confirmButton.setTextColor(getResources().getColor(R.color.white));
            confirmButton.setClickable(true);
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setBackgroundResource(R.drawable.rounded_grey_button);
            confirmButton.setTextColor(getResources().getColor(R.color.iconPrimaryGrey));
            confirmButton.setClickable(false);
            confirmButton.setEnabled(false);
        }
    }

    /**
     * The button is enabled only when there is at least one service, the date view passes the
     * helper's emptiness check and timeSlot is non-empty. onCreate puts currentDate into
     * selectedDateTv, so the date view has text from the start.
     */
    public final void updatePlaceRequestButton() {
        if ((selectedServices.size() > 0) && (!com.android.tools.r8.AppHelpers.isTextViewEmpty(selectedDateTv)) && (!TextUtils.isEmpty(timeSlot))) {
            placeRequestTv.setBackgroundResource(R.drawable.orange_border_no_bg);
            placeRequestTv.setTextColor(getResources().getColor(R.color.orange_dark));
            placeRequestTv.setClickable(true);
            placeRequestTv.setEnabled(true);
        } else {
            placeRequestTv.setBackgroundResource(R.drawable.grey_border_no_bg);
            placeRequestTv.setTextColor(getResources().getColor(R.color.iconPrimaryGrey));
            placeRequestTv.setClickable(false);
            placeRequestTv.setEnabled(false);
        }
    }

    /**
     * Chip callbacks from OnSiteSelectedServiceAdapter. Only action 701 is handled.
     */
    public final RecyclerViewClickListener serviceClickListener = new RecyclerViewClickListener() {

        @Override
        public void onRecyclerItemClick(View view, int position, int action) {
            switch (action) {
                case 701:
                    // A chip is removed only while more than one remains, so this path never
                    // empties the list. The buttons are refreshed either way.
                    if (selectedServices != null && selectedServices.size() > 1) {
                        selectedServices.remove(position);
                        selectedServiceAdapter.notifyDataSetChanged();
                    }
                    updatePlaceRequestButton();
                    updateConfirmButton();
                    break;
            }
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        // Handles the clicks registered in onCreate. Back and add-more both just finish, which
        // returns to the previous screen.
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.add_more_tv:
                finish();
                break;
            // Without a network connection nothing happens. Otherwise an ExistingServiceRequest
            // goes to getExistingConstructionAdvisory with the chosen date and slot, plus the
            // customer id for "forCustomer" only. OnSiteExistingServiceResponseListener handles
            // the answer.
            case R.id.place_request_tv:
                if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
                    ExistingServiceRequest existingServiceRequest = new ExistingServiceRequest();
                    if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
                        existingServiceRequest.setCustomerId(customerId);
                    } else {
                        existingServiceRequest.setCustomerId(null);
                    }
                    existingServiceRequest.setDateOfVisit(dateOfVisit);
                    existingServiceRequest.setTimeSlot(timeSlot);
                    if ((!TextUtils.isEmpty(dateOfVisit)) && (!TextUtils.isEmpty(timeSlot))) {
                    }
                    try {
                        ValueAddedServicesCommunicator.initialize(context).getExistingConstructionAdvisory(existingServiceRequest, new OnSiteExistingServiceResponseListener(this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(OnSiteConsultancyRescheduleActivityNew.this);
                        restError.getMessage();
                        AndroidDesignHelper.showRedToast(context, getResources().getString(R.string.common_default_error_message));
                    }
                }
                break;
        }
    }

    /**
     * Expects the date as dd/MM/yyyy. It starts a bookings request for vehicleId and the selected
     * month and year, then rebuilds both slot lists straight away from dateDetails, slots and the
     * bookings already held.
     */
    public final void loadSlotsForDate(String date) {
        if (!bookingsJustReceived && NetworkHelper.getOrCreate(OnSiteConsultancyRescheduleActivityNew.this).isNetworkAvailable(true)) {
            try {
                int requestVehicleid = vehicleId;
                String requestMonthVal = selectedMonth;
                String requestYearVal = selectedYear;
                System.out.println("CheckParams at getBookingsOfVehicle: " + requestVehicleid + "/" + requestMonthVal + "/" + requestYearVal);
                JSONObject jsonObject = new JSONObject();
                SimpleGetRequest requestVendor = new SimpleGetRequest();
                jsonObject.accumulate("vehicleId", requestVehicleid);
                jsonObject.accumulate("month", requestMonthVal);
                jsonObject.accumulate("year", requestYearVal);
                // Asks for at most 50 bookings, starting at offset 0.
                jsonObject.accumulate("limit", 50);
                jsonObject.accumulate("offset", 0);
                requestVendor.getQueryParams().put("jsonQuery", jsonObject);
                // The bookings request is only started here. The filtering below uses whatever the
                // bookings list holds at this moment, and runs again once the bookings arrive.
                ValueAddedServicesCommunicator.initialize(getApplicationContext()).getBookingsOfVehicle(requestVendor, new VehicleBookingsResponseListener(this));
            } catch (RestError | JSONException restError) {
                loaderView.dismissUtecLoader(OnSiteConsultancyRescheduleActivityNew.this);
                AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
            }
        }
        // A date that cannot be parsed becomes "", which matches no entry, so every slot ends up
        // unavailable.
        String newdate = reformatDate("dd/MM/yyyy", "yyyy-MM-dd", date);
        ArrayList<Slot> filterArr = new ArrayList<>();
        // The loop does not break, so the last dateDetails entry with this date wins: each match
        // clears whatever an earlier match added.
        for (int i = 0; i < dateDetails.size(); i++) {
            if (newdate.equals(dateDetails.get(i).getDate())) {
                filterArr.clear();
                filterArr.addAll(dateDetails.get(i).getSlots());
            }
        }
        ArrayList<String> bookingArray = new ArrayList<>();
        bookingArray.clear();
        // Labels of the slots booked on this date, built in the same "opening - closing" form as
        // slotArray so the two can be compared as strings.
        for (int i = 0; i < bookings.size(); i++) {
            if (newdate.equals(bookings.get(i).getBookingDate())) {
                bookingArray.add(bookings.get(i).getSlots().getOpeningTime() + " - " + bookings.get(i).getSlots().getClosingTime());
            }
        }
        ArrayList<String> slotArray = new ArrayList<>();
        slotArray.clear();
        // slotArray and slots share indices, and the pair loop below relies on that.
        for (int j = 0; j < slots.size(); j++) {
            slotArray.add(slots.get(j).getOpeningTime() + " - " + slots.get(j).getClosingTime());
        }
        ArrayList<String> slotAvail = new ArrayList<>();
        slotAvail.clear();

        // Builds "now" in the same text form as the slot times so both parse with dateTimeFormat.
        // Calendar.HOUR gives 0 to 11 and minutes are not padded, so 2:05 PM becomes "2:5 PM".
        // Lenient parsing still reads that as 2:05 PM and reads hour 0 as twelve.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String requestDate = isoDateFormat.format(calendar.getTime());
        String nowText = requestDate + " " + calendar.get(Calendar.HOUR) + ":" + calendar.get(Calendar.MINUTE) + " " + (calendar.get(Calendar.AM_PM) == 0 ? "AM" : "PM");
        Date cDate;
        try {
            cDate = dateTimeFormat.parse(nowText);
        } catch (ParseException e) {
            // If "now" cannot be parsed it falls back to the epoch, and every slot time that does
            // parse then counts as future.
            cDate = new Date(0);
        }

        // Keeps only the slots of this date whose opening time is later than now. Example: at
        // 10:15 AM on the same day, a "09:00 AM" slot is dropped and an "11:00 AM" slot is kept. A
        // slot with no opening time, or one that cannot be parsed, is dropped, because the epoch
        // is never after cDate.
        for (int k = 0; k < filterArr.size(); k++) {
            String timeString = "";
            if (filterArr.get(k).getOpeningTime() != null && !filterArr.get(k).getOpeningTime().isEmpty()) {
                timeString = newdate + " " + filterArr.get(k).getOpeningTime();
                Date serverDate;
                try {
                    serverDate = dateTimeFormat.parse(timeString);
                } catch (ParseException e) {
                    serverDate = new Date(0);
                }
                if (serverDate.after(cDate)) {
                    slotAvail.add(filterArr.get(k).getOpeningTime() + " - " + filterArr.get(k).getClosingTime());
                }
            }
        }
        // The timeline is shown only when the date has at least one future slot.
        if (slotAvail.size() > 0) {
            timelineLayout.setVisibility(View.VISIBLE);
        } else {
            timelineLayout.setVisibility(View.GONE);
        }
        ArrayList<Pair> pairArrayList = new ArrayList<>();
        // One Pair per template slot. It is available (1) only if it is a future slot of this date
        // and not booked, otherwise 0. Example: "11:00 AM - 12:30 PM" is open on the date but also
        // appears in bookingArray, so it becomes 0. Labels must match exactly, spacing and AM/PM
        // text included.
        for (int i = 0; i < slots.size(); i++) {
            Pair pair = new Pair();
            pair.setTiming(slotArray.get(i));
            if (slotAvail.contains(slotArray.get(i)) && (!bookingArray.contains(slotArray.get(i)))) {
                pair.setIsAvailable(1);
            } else {
                pair.setIsAvailable(0);
            }
            pairArrayList.add(pair);
        }

        // A new layout manager and adapter are created on every call, and slotClickListener
        // receives the taps.
        slotsRecyclerView.setHasFixedSize(true);
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                .build();
        slotsRecyclerView.setLayoutManager(chipsLayoutManager);
        OnSiteSlotAdapter onSiteSlotAdapter = new OnSiteSlotAdapter(slotClickListener, pairArrayList, this);
        slotsRecyclerView.setAdapter(onSiteSlotAdapter);
        onSiteSlotAdapter.notifyDataSetChanged();

        // The sheet list gets its own adapter over the same pair list, so both lists show the same
        // availability.
        sheetSlotsRecyclerView.setHasFixedSize(true);
        ChipsLayoutManager sheetLayoutManager = ChipsLayoutManager.newBuilder(this)
                .build();
        sheetSlotsRecyclerView.setLayoutManager(sheetLayoutManager);
        OnSiteSlotAdapter sheetSlotAdapter = new OnSiteSlotAdapter(slotClickListener, pairArrayList, this);
        sheetSlotsRecyclerView.setAdapter(sheetSlotAdapter);
        sheetSlotAdapter.notifyDataSetChanged();

        System.out.println("AllSlots check");
        System.out.println(slotArray);
        System.out.println("SlotTime check");
        System.out.println(slotAvail);
        System.out.println("Booked Slots new check");
        System.out.println(bookings);
        System.out.println(bookingArray);
    }

    /**
     * Converts a date string between two patterns using English month and day names, and returns
     * "" when dateStr does not match fromFormat. For example, dd/MM/yyyy to yyyy-MM-dd moves the
     * year to the front and turns the slashes into dashes.
     */
    public static String reformatDate(String fromFormat, String toFormat, String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(fromFormat, Locale.ENGLISH);
        SimpleDateFormat df = new SimpleDateFormat(toFormat, Locale.ENGLISH);
        String reformattedStr = "";
        try {
            reformattedStr = df.format(sdf.parse(dateStr));
        } catch (ParseException e) {
            e.getMessage();
        }
        return reformattedStr;
    }

    /**
     * Static entry point that takes the activity. It marks the entry at pos, clears the rest,
     * stores that entry's name and value, updates yearEdt and calls refreshCalendar. The chosen
     * flag is toggled rather than set, so picking the same position twice leaves none marked. A
     * pos outside the list matches nothing and keeps the previous selectedYear.
     */
    public static void selectYear(OnSiteConsultancyRescheduleActivityNew context, int pos) {
        if (context.years != null && !context.years.isEmpty()) {
            for (int e = 0; e < context.years.size(); e++) {
                if (e == pos) {
                    context.selectedYearName = context.years.get(pos).getName();
                    context.selectedYear = context.years.get(pos).getValue();
                    context.years.get(pos).setSelected(!context.years.get(pos).isSelected());
                } else {
                    context.years.get(e).setSelected(false);
                }
            }
        }
        // Index 0 gets the dark colour and any other index the primary colour, but a non-blank
        // name then resets the colour to dark.
        if (pos == 0) {
            context.yearEdt.setTextColor(ContextCompat.getColor(context.context, R.color.text_color_dark));
        } else {
            context.yearEdt.setTextColor(ContextCompat.getColor(context.context, R.color.primary_text_color));
        }
        if (context.selectedYearName != null && context.selectedYearName.trim().length() > 0) {
            context.yearEdt.setText(context.selectedYearName);
            context.yearEdt.setTextColor(ContextCompat.getColor(context.context, R.color.text_color_dark));
        }
        // refreshCalendar parses selectedMonth, so a month must already be chosen by the time a
        // year is picked.
        context.yearAdapter.notifyDataSetChanged();
        context.refreshCalendar();
    }

    /**
     * Works like selectYear for months. selectedMonth receives the SpinnerObject value, which
     * refreshCalendar parses as a month number and puts between "01/" and the year.
     */
    public static void selectMonth(OnSiteConsultancyRescheduleActivityNew context, int pos) {
        if (context.months != null && !context.months.isEmpty()) {
            for (int e = 0; e < context.months.size(); e++) {
                if (e == pos) {
                    context.selectedMonthName = context.months.get(pos).getName();
                    context.selectedMonth = context.months.get(pos).getValue();
                    context.months.get(pos).setSelected(!context.months.get(pos).isSelected());
                } else {
                    context.months.get(e).setSelected(false);
                }
            }
        }
        if (pos == 0) {
            context.monthEdt.setTextColor(ContextCompat.getColor(context.context, R.color.text_color_dark));
        } else {
            context.monthEdt.setTextColor(ContextCompat.getColor(context.context, R.color.primary_text_color));
        }
        if (context.selectedMonthName != null && context.selectedMonthName.trim().length() > 0) {
            context.monthEdt.setText(context.selectedMonthName);
            context.monthEdt.setTextColor(ContextCompat.getColor(context.context, R.color.text_color_dark));
        }
        context.monthAdapter.notifyDataSetChanged();
        context.refreshCalendar();
    }

    /**
     * Computes how far the selected month lies from today, moves displayedMonth by that many
     * months, then starts the vehicle lookup that fits the mode. Precondition: selectedMonth is
     * numeric and selectedYear is set, since Integer.parseInt throws on a null month.
     */
    public final void refreshCalendar() {
        // First day of the selected month: month "06" gives "01/06/" followed by the year.
        String dtStart = "01/" + selectedMonth + "/" + selectedYear;
        int months = 0;
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date startDate = format.parse(currentDate);
            Date endDate = format.parse(dtStart);
            // The two dates are swapped so that startDate is always the earlier one and the month
            // count below is never negative.
            if (startDate.getTime() > endDate.getTime()) {
                Date date = startDate;
                startDate = endDate;
                endDate = date;
            }
            Calendar start = Calendar.getInstance();
            start.setTime(startDate);
            Calendar end = Calendar.getInstance();
            end.setTime(endDate);
            // Whole-month distance between the two dates, ignoring the days. Example: today in
            // month 3 and month 6 selected in the same year gives 3. Month 1 selected is swapped
            // first and gives 2.
            months = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + (end.get(Calendar.MONTH) - start.get(Calendar.MONTH));
            // Within the same month the count is raised to 1. Example: selecting the current
            // month, 01/03/2024 against 15/03/2024, swaps the dates and gives 0 + 1 = 1.
            if (months == 0 && end.get(Calendar.DATE) >= start.get(Calendar.DATE)) {
                months += 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        displayedMonth = Calendar.getInstance(Locale.ENGLISH);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // For the current month, displayedMonth moves by months - 1, which is 0 after the
        // same-month bump. For an earlier month of this year it moves by selected minus current,
        // for example 1 - 3 = -2. Otherwise it moves forward by months, for example 3 for month 6.
        if (selectedYear.equalsIgnoreCase(currentYear + "") && currentMonth == Integer.parseInt(selectedMonth)) {
            displayedMonth.add(Calendar.MONTH, (months - 1));
        } else {
            if (selectedYear.equalsIgnoreCase(currentYear + "") && (Integer.parseInt(selectedMonth)) < currentMonth) {
                int yearDiff = Integer.parseInt(selectedMonth) - currentMonth;
                displayedMonth.add(Calendar.MONTH, yearDiff);
            } else {
                displayedMonth.add(Calendar.MONTH, months);
            }
        }

        // A non-draft reschedule asks the admin panel, after showing the loader, for the vehicle
        // tied to serviceRequestId. Every other case looks up a vehicle by pincode. Both answers
        // arrive in listener callbacks.
        if (selectedMonth != null && selectedYear != null) {
            if (!TextUtils.isEmpty(flag)) {
                if (flag.equalsIgnoreCase("reschedule") && !serviceDraft) {
                    if (NetworkHelper.getOrCreate(OnSiteConsultancyRescheduleActivityNew.this).isNetworkAvailable(true)) {
                        try {
                            loaderView.showUtecLoader(OnSiteConsultancyRescheduleActivityNew.this);
                            VehicleIdFromServiceRequestId vehicleIdFromServiceRequestId = new VehicleIdFromServiceRequestId();
                            vehicleIdFromServiceRequestId.setServiceRequestId(serviceRequestId);
                            String requestDescription = vehicleIdFromServiceRequestId + "   ";
                            AdminPanelServiceCommunicator.initialize(getApplicationContext()).getVehicleIdFromServiceIdAndroid(vehicleIdFromServiceRequestId, new OnSiteVehicleResponseListener(this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(OnSiteConsultancyRescheduleActivityNew.this);
                            AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
                        }
                    }
                } else {
                    fetchOnSiteVehicles();
                }
            } else {
                fetchOnSiteVehicles();
            }
        }
        updatePlaceRequestButton();
    }

    //Calendar Decorator Starts
    public class CalendarDayDecorator implements DayDecorator {

        /**
         * Runs for each day cell of both calendars. Past days get grey colours, the bold font and
         * a transparent background, and holidays from calendarDetails are greyed in the same way.
         */
        @SuppressLint("WrongConstant")
        @Override
        public void decorate(DayView cell) {
            if (com.stacktips.view.utils.CalendarUtils.isPastDay(cell.getDate())) {
                Typeface pastDayTypeface = ResourcesCompat.getFont(OnSiteConsultancyRescheduleActivityNew.this, R.font.notosansbold);
                int disabledBackgroundColor = Color.parseColor("#a9afb9");
                int disabledTextColor = Color.parseColor("#E2E2E2");
                cell.setBackgroundColor(disabledBackgroundColor);
                cell.setTextColor(disabledTextColor);
                cell.setTypeface(pastDayTypeface, Typeface.BOLD);
                cell.setBackgroundResource(R.drawable.custom_calendar_date_transparent_bg);
            }
            holidays = new ArrayList<>();
            if (calendarDetails != null && calendarDetails.size() > 0) {
                for (int i = 0; i < calendarDetails.size(); i++) {
                    if (calendarDetails.get(i).getIsHoliday()) {
                        holidays.add(calendarDetails.get(i).getDate());
                    }
                }
                // String.valueOf of the cell's date is parsed back with the Date.toString pattern,
                // so it can be reformatted as yyyy-MM-dd and compared with the holiday strings.
                String givenDateString = String.valueOf(cell.getDate());
                SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                Date mDate = null;
                try {
                    mDate = sdf.parse(givenDateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                if (holidays.size() > 0) {
                    for (int j = 0; j < holidays.size(); j++) {
                        // Compares plain yyyy-MM-dd strings, so the holiday dates must be in
                        // exactly that form.
                        if (isoDateFormat.format(mDate).equalsIgnoreCase(holidays.get(j))) {
                            int disabledBackgroundColor = Color.parseColor("#a9afb9");
                            int disabledTextColor = Color.parseColor("#E2E2E2");
                            cell.setBackgroundColor(disabledBackgroundColor);
                            cell.setTextColor(disabledTextColor);
                            cell.setBackgroundResource(R.drawable.custom_calendar_date_transparent_bg);
                        }
                        String targetDate = null;
                        // When today is a holiday, the target is computed afresh from currentDate
                        // plus one day rather than from the previous value of today, so repeated
                        // calls give the same target.
                        if (reformatDate("dd/MM/yyyy", "yyyy-MM-dd", currentDate).equalsIgnoreCase(holidays.get(j))) {
                            SimpleDateFormat dontfmt = new SimpleDateFormat("dd/MM/yyyy");
                            try {
                                today.setTime(dontfmt.parse(currentDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            today.add(Calendar.DATE, 1);
                            targetDate = isoDateFormat.format(today.getTime());
                        }
                        // Only the first cell that matches the target is painted orange, since
                        // selectedDateHighlighted stays true afterwards.
                        if (!TextUtils.isEmpty(targetDate) && isoDateFormat.format(mDate).equalsIgnoreCase(targetDate) && !selectedDateHighlighted) {
                            int color = Color.parseColor("#ffffff");
                            cell.setBackgroundColor(Color.parseColor("#FF7021"));
                            cell.setTextColor(color);
                            selectedDateHighlighted = true;
                            // The highlighted next day becomes the picked date, as a tap on it
                            // would make it.
                            dateOfVisit = reformatDate("yyyy-MM-dd", "dd/MM/yyyy", targetDate);
                            selectedDateTv.setText(dateOfVisit);
                        }
                    }
                }
            }
        }
    }

    //Calendar Decorator Ends
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Makes the three toggles act as a radio group. Unchecking the other two fires this
        // listener again with isChecked false, which clears timeSlot; that happens before the new
        // label is assigned, so the new value survives. Unchecking the active toggle leaves
        // timeSlot null.
        switch (button.getId()) {
            case R.id.nine_to_ten_thirty:
                if (isChecked) {
                    elevenToTwelveThirtyToggle.setChecked(false);
                    oneThirtyToThreeToggle.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_9to1030);
                } else {
                    timeSlot = null;
                }
                updatePlaceRequestButton();
                updateConfirmButton();
                break;
            case R.id.eleven_to_twelve_thirty:
                if (isChecked) {
                    nineToTenThirtyToggle.setChecked(false);
                    oneThirtyToThreeToggle.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_11to1230);
                } else {
                    timeSlot = null;
                }
                updatePlaceRequestButton();
                updateConfirmButton();
                break;
            case R.id.one_thirty_to_three:
                if (isChecked) {
                    nineToTenThirtyToggle.setChecked(false);
                    elevenToTwelveThirtyToggle.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_130to3);
                } else {
                    timeSlot = null;
                }
                updatePlaceRequestButton();
                updateConfirmButton();
                break;
            default:
                break;
        }
    }

    /**
     * Slot chip taps from OnSiteSlotAdapter. Action 703 stores the tapped label as timeSlot and
     * refreshes both buttons.
     */
    public final RecyclerViewSlotClickListener slotClickListener = new RecyclerViewSlotClickListener() {
        @Override
        public void onSlotClick(String type, int position, int action) {
            switch (action) {
                case 703:
                    timeSlot = type;
                    updatePlaceRequestButton();
                    updateConfirmButton();
                    break;
            }
        }
    };

    /**
     * Asks for the slot and holiday calendar of one vehicle for a month and year, sent as a
     * jsonQuery parameter. The answer goes to OnSiteRescheduleResponseListener, and nothing is
     * sent without a network connection.
     */
    public final void fetchVehicleCalendar(int vehicleid, String requestMonthVal, String requestYearVal) {
        if (NetworkHelper.getOrCreate(OnSiteConsultancyRescheduleActivityNew.this).isNetworkAvailable(true)) {
            try {
                JSONObject jsonObject = new JSONObject();
                SimpleGetRequest requestVendor = new SimpleGetRequest();
                jsonObject.accumulate("vehicleId", vehicleid);
                jsonObject.accumulate("month", requestMonthVal);
                jsonObject.accumulate("year", requestYearVal);
                requestVendor.getQueryParams().put("jsonQuery", jsonObject);
                ValueAddedServicesCommunicator.initialize(context).getSlotsAndHolidays(requestVendor, new OnSiteRescheduleResponseListener(this));
            } catch (RestError | JSONException restError) {
                loaderView.dismissUtecLoader(OnSiteConsultancyRescheduleActivityNew.this);
                AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
            }
        }
    }

    /**
     * Builds and sends a new advisory request. A draft sends its single serviceId; otherwise each
     * selected service's id is sent and its name appended to serviceNames. Fixed values: sku
     * "Basic", platform 2, source "self", unpaid, and no construction stage.
     */
    public final void createServiceRequest() {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            ArrayList<Long> serviceTypeIdList = new ArrayList<>();
            if(serviceDraft){
                serviceTypeIdList.add(Long.valueOf(serviceId));
            } else {
                for (int i = 0; i < selectedServices.size(); i++) {
                    serviceTypeIdList.add(Long.valueOf(selectedServices.get(i).getId()));
                    serviceNames.add(selectedServices.get(i).getServiceName());
                }
            }
            CreateConstructionAdvisoryRequest createConstructionAdvisoryRequest = new CreateConstructionAdvisoryRequest();
            createConstructionAdvisoryRequest.setServiceTypeId(serviceTypeIdList);
            createConstructionAdvisoryRequest.setSkuType("Basic");
            // A missing pincode is reported instead of sending the request. Long.valueOf throws
            // if pincode is not numeric.
            if (TextUtils.isEmpty(pincode)) {
                loaderView.dismissUtecLoader(OnSiteConsultancyRescheduleActivityNew.this);
                AndroidDesignHelper.showRedToast(context, getResources().getString(R.string.common_default_error_message));
                return;
            }
            createConstructionAdvisoryRequest.setPincode(Long.valueOf(pincode));
            createConstructionAdvisoryRequest.setDateOfVisit(dateOfVisit);
            createConstructionAdvisoryRequest.setTimeSlot(timeSlot);
            createConstructionAdvisoryRequest.setPlatformId(2L);
            createConstructionAdvisoryRequest.setSourceOfRequest("self");
            createConstructionAdvisoryRequest.setMclVehicalId(vehicleId);
            createConstructionAdvisoryRequest.setStageOfConstruction(null);
            createConstructionAdvisoryRequest.setPlotAddress(plotAddress);
            // A draft also carries serviceRequestId as its service id.
            if(serviceDraft) {
                createConstructionAdvisoryRequest.setServiceId(serviceRequestId);
            }
            // For "forCustomer", the customer is the one requested for and the signed-in user is
            // the partner; customerId.longValue() throws NullPointerException if no customer id
            // was stored. Otherwise the request is for the signed-in user, and userId may be null.
            if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
                createConstructionAdvisoryRequest.setRequestedFor(customerId.longValue());
                createConstructionAdvisoryRequest.setPartnerId(userId);
            } else {
                createConstructionAdvisoryRequest.setRequestedFor(userId);
            }
            createConstructionAdvisoryRequest.setIsPaid(0);
            try {
                // ServiceRaisedResponseListener receives the answer.
                BundleServicesCommunicator.initialize(getApplicationContext()).createConstructionAdvisory(createConstructionAdvisoryRequest, new ServiceRaisedResponseListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(OnSiteConsultancyRescheduleActivityNew.this);
                restError.getMessage();
                AndroidDesignHelper.showRedToast(context, getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Full-screen dialog that the back key and outside touches cannot close; its track and close
     * views get their own listeners. The reference is kept in successDialog so openMainActivity
     * can dismiss it.
     */
    public final void showSuccessDialog() {
        successDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.setContentView(R.layout.activity_onsite_consultancy_successful);
        Window window = successDialog.getWindow();
        Objects.requireNonNull(window);
        com.android.tools.r8.AppHelpers.setWindowColor(0, window);
        successDialog.setCancelable(false);
        successDialog.show();
        TextView track = successDialog.findViewById(R.id.track_request);
        TextView description = successDialog.findViewById(R.id.description);
        ImageView close_button = successDialog.findViewById(R.id.close_button);
        track.setOnClickListener(new OnSiteRescheduleClickListener(this));
        close_button.setOnClickListener(new OnSiteConsultancyRescheduleClickListener(this));
    }

    /**
     * Opens MainActivity with confirm_flag "2". CLEAR_TOP removes any activities above an existing
     * MainActivity. The success dialog is dismissed after finish if one was shown.
     */
    public final void openMainActivity() {
        Intent inbox = new Intent(context, MainActivity.class);
        inbox.putExtra("confirm_flag", "2");
        inbox.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(inbox);
        finish();
        if (successDialog != null) {
            successDialog.dismiss();
        }
    }

    /**
     * Centred wrap-content dialog on a transparent window. It cannot be cancelled, so the OK
     * button's RescheduleDialogClickListener, which receives the dialog, is its only way out.
     */
    public final void showVehicleNotFoundDialog() {
        Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.vehicleid_not_found_dialog);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialog.setCancelable(false);
        TextView vehicleDetails = dialog.findViewById(R.id.Vehicle_info_tv);
        Button okcontbtn = dialog.findViewById(R.id.ok_btn);
        okcontbtn.setOnClickListener(new RescheduleDialogClickListener(this,dialog));

    }
}
