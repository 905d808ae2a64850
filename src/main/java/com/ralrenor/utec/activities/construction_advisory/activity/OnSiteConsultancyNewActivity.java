/*
 * Lets the user assign a date and time slot to each vehicle in a consultancy request, then submits
 * the request. onCreate reads the intent extras and calls fetchVehicleMappings, which sends the
 * selected site's pincode and the chosen service ids to the service layer. Tapping a vehicle name
 * records selectedIndex and fetches that vehicle's slots; loadSlotsForDate keeps only the slots
 * that open after the current time, and a slot tap sets selectedSlot and enables the continue
 * button. saveBookingDetails writes the chosen date and slot into both vehicleMappingObjs and
 * mclRequest at selectedIndex; the two lists are kept aligned by position. The raise-request click
 * sends mclRequest's vehicle mappings together with the selected site's details.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.stacktips.view.CustomCalendarView;
import com.stacktips.view.DayDecorator;
import com.stacktips.view.DayView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.construction_advisory.model.VehicleMapping;
import com.ralrenor.utec.activities.construction_advisory.model.request.MCLRequest;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper;
import com.ralrenor.utec.adapters.OnSiteSlotAdapter;
import com.ralrenor.utec.adapters.VehicleAllotmentAdapter;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest;
import com.ralrenor.utec.databinding.ActivityOnSiteConsultancyNewBinding;
import com.ralrenor.utec.databinding.AlreadyCreatedSrDialogBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.ConsultancyServicesClickListener;
import com.ralrenor.utec.listeners.RecyclerViewSlotClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceAvailableInfo;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.MclAvailableDatesAndSlotsRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.MclFetchVehicleMappingRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.BookingSlot;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.MclDatesAndSlotsDetailsResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.MclFetchVehicleMappingObj;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteDateDetailsResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.Pair;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.Slot;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedDesignPlotDetails;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Instrumented for New Relic tracing; the TraceFieldInterface methods and the TraceMachine calls
 * in onCreate support it.
 */
@Instrumented
public class OnSiteConsultancyNewActivity extends AppCompatActivity implements View.OnClickListener, TraceFieldInterface {


    /**
     * Used as the trace name passed to TraceMachine in onCreate.
     */
    public static final String className = OnSiteConsultancyNewActivity.class.getSimpleName();
    /**
     * Set by onServiceNameClick and passed to fetchSlotsForVehicle, which parses it with
     * Integer.parseInt, so it must be a decimal integer string.
     */
    public String selectedVehicleId;
    public ActivityOnSiteConsultancyNewBinding binding;
    public Context context;
    public SharedPreferencesHelper prefsHelper;
    public UtecLoaderView loaderView;
    public Calendar todayCalendar;
    public String todayDate;
    public List<ConstructionAdvisoryServiceAvailableInfo> consultingServices = new ArrayList<>();
    public String currentYearString;
    public int currentYear;
    public int currentMonth;
    public TextView titleView;
    public String selectedSlotTime = null;
    public String currentMonthString = null;
    public boolean dateSelected = false;
    public String selectedDate;
    public ImageView imageView;
    public String serviceName = null;
    public String serviceDescription = null;
    public String flag = null;
    /**
     * Read from the intent with a default of 0; it is copied into the outgoing request only when
     * isReschedule is true.
     */
    public Long serviceRequestId = 0L;
    /**
     * Becomes true only when the "flag" extra equals "reschedule", ignoring case; it is also
     * passed to the vehicle adapter.
     */
    public Boolean isReschedule = false;
    public LinearLayout slotsLayout;
    public List<MclDatesAndSlotsDetailsResponse> availableDatesResponses = new ArrayList<>();
    public List<MclDatesAndSlotsDetailsResponse> slotResponses = new ArrayList<>();
    /**
     * Per-date slot lists searched by loadSlotsForDate, which matches their dates against a
     * yyyy-MM-dd string.
     */
    public List<OnSiteDateDetailsResponse> dateDetails = new ArrayList<>();
    public CustomCalendarView calendarView;
    /**
     * Compared by CalendarDayDecorator against each cell's date formatted as yyyy-MM-dd.
     */
    public ArrayList<String> highlightedDates = new ArrayList<>();
    public RecyclerView slotRecyclerView;
    public ArrayList<Slot> slots = new ArrayList<>();
    public String mobileNumber = null;
    /**
     * After loadSlotsForDate runs, this holds only the offered slots, in the same order as the
     * chips, so an adapter position can index it directly in slotClickListener.
     */
    public ArrayList<Slot> daySlots = new ArrayList<>();
    public int slotCount = 0;
    public String bookingDate;
    /**
     * Set by the slot click listener and read by saveBookingDetails, so a slot must be tapped
     * before booking details are saved.
     */
    public Slot selectedSlot;
    /**
     * Indexes vehicleMappingObjs and mclRequest.getVehicleMappings() together, since both lists
     * hold the vehicles in the same order.
     */
    public Integer selectedIndex;    // index of the selected vehicle
    /**
     * Parallel to mclRequest.getVehicleMappings(); onServiceClick removes entries from both lists
     * at the same positions so their indices stay aligned.
     */
    public List<MclFetchVehicleMappingObj> vehicleMappingObjs;
    public MclDatesAndSlotsDetailsResponse datesAndSlotsResponse;
    public MCLRequest mclRequest;
    public VehicleAllotmentAdapter vehicleAdapter;
    public OnSiteSlotAdapter slotAdapter;
    /**
     * CalendarDayDecorator greys days that are not before this date; if it is null, Date.before
     * throws and the surrounding catch swallows the exception.
     */
    public java.util.Date minimumDate;
    public Dialog successDialog;
    public BottomSheetDialog bottomSheetDialog;
    public Calendar minCalendar;
    /**
     * Uses a 12-hour pattern with Locale.US so the "AM"/"PM" markers built in loadSlotsForDate
     * parse; the current time and the slot opening times are both parsed with it so they can be
     * compared.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
    /**
     * String ids from the "serviceList" extra; fetchVehicleMappings parses each one into an
     * integer.
     */
    public ArrayList<String> serviceIds;
    public Button continueButton;
    /**
     * Holds the trace handed in through _nr_setTrace.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        // Called through TraceFieldInterface to attach the active trace to this activity.
        _nr_trace = trace;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured; a
        // NoSuchFieldError from enterMethod is swallowed so a tracing failure cannot stop the
        // screen from opening.
        TraceMachine.startTracing(className);
        try {
            TraceMachine.enterMethod(null, className + "#onCreate", null);
        } catch (NoSuchFieldError e) {
            // Do nothing
        }
        super.onCreate(savedInstanceState);
        // The binding must exist before any view is touched; every view field below is taken from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_site_consultancy_new);
        context = this;
        prefsHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        // get the current year
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        currentYearString = sdf.format(calendar.getTime());

        //current year in integer
        currentYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(calendar.getTime()));

        // get the current month
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM");
        currentMonthString = sdf1.format(calendar.getTime());

        //current month in integer
        currentMonth = Integer.parseInt(new SimpleDateFormat("MM").format(calendar.getTime()));

        String currentDate = new SimpleDateFormat("dd").format(calendar.getTime());

        binding.toolBar.tvToolbarTitle.setText(getResources().getString(R.string.str_on_site_consultancy_testing));
        binding.toolBar.ivBackButton.setOnClickListener(this);
        ActivityOnSiteConsultancyNewBinding consultancyTestingBinding = binding;

        RecyclerView recyclerView = consultancyTestingBinding.vehicleAllotmentRecycler;
        TextView addMoreText = consultancyTestingBinding.addMoreText;
        this.loaderView = consultancyTestingBinding.loaderView;
        // titleView is the "add more" text; it is hidden when rescheduling and shown otherwise.
        this.titleView = addMoreText;
        this.continueButton = consultancyTestingBinding.raiseRequestButton;

        // Getting service details from intents
        Intent intent = getIntent();
        // The service list from the intent, which the reschedule branch below replaces.
        consultingServices = intent.getParcelableArrayListExtra("consultingService");
        String plotAddress = intent.getStringExtra("PLOT_ADDRESS");
        serviceName = intent.getStringExtra("serviceName");
        serviceDescription = intent.getStringExtra("serviceDescription");
        serviceRequestId = intent.getLongExtra("serviceRequestId", 0);

        flag = intent.getStringExtra("flag");
       String status = getIntent().getStringExtra("plan_request_status");
        int serviceID = getIntent().getIntExtra("serviceID", 0);
        Boolean serviceDraft = getIntent().getBooleanExtra("serviceDraft", false);
        serviceIds = getIntent().getStringArrayListExtra("serviceList");

        // For a reschedule, a single service entry is rebuilt from the name and description
        // extras, marked selected, and replaces the list; a missing flag or any other flag value
        // shows the add-more text.
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equalsIgnoreCase("reschedule")) {
                isReschedule = true;
                titleView.setVisibility(View.GONE);
                ConstructionAdvisoryServiceAvailableInfo constructionAdvisoryServiceAvailableInfo = new ConstructionAdvisoryServiceAvailableInfo();
                constructionAdvisoryServiceAvailableInfo.setServiceName(serviceName);
                constructionAdvisoryServiceAvailableInfo.setServiceDescription(serviceDescription);
                constructionAdvisoryServiceAvailableInfo.setServiceImage(null);
                constructionAdvisoryServiceAvailableInfo.setServiceFlag(true);
                consultingServices = new ArrayList<>();
                consultingServices.add(constructionAdvisoryServiceAvailableInfo);
            } else {
                titleView.setVisibility(View.VISIBLE);
            }
        } else {
            titleView.setVisibility(View.VISIBLE);
        }
        // Runs after serviceIds is read above, because fetchVehicleMappings iterates that list.
        fetchVehicleMappings();

        if (prefsHelper != null) {
            String name;
            if (prefsHelper.getFirstName() != null) {
                name = prefsHelper.getFirstName();
            }
            if (prefsHelper.getMobileNumber() != null) {
                mobileNumber = prefsHelper.getMobileNumber();
            }
            if (prefsHelper.getUserId() != null) {
                Long userId = prefsHelper.getUserId();
            }
        }
        long phoneLong = 0L;

        // The stored mobile number must contain only digits; otherwise Long.parseLong throws
        // NumberFormatException.
        if (mobileNumber != null) {
            phoneLong = Long.parseLong(mobileNumber);
        }

        todayCalendar = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat todayDateMonth = new SimpleDateFormat("MMM");
        String month = todayDateMonth.format(todayCalendar.getTime());
        // Today's date in dd/MM/yyyy form, kept in a field for later date comparisons.
        todayDate = new SimpleDateFormat("dd/MM/yyyy").format(todayCalendar.getTime());
        if (month.equalsIgnoreCase(getResources().getString(R.string.str_jan)) || month.equalsIgnoreCase(getResources().getString(R.string.str_feb)) || month.equalsIgnoreCase(getResources().getString(R.string.str_mar)) || month.equalsIgnoreCase(getResources().getString(R.string.str_apr)) || month.equalsIgnoreCase(getResources().getString(R.string.str_may)) || month.equalsIgnoreCase(getResources().getString(R.string.str_jun))) {
        }
        if (month.equalsIgnoreCase(getResources().getString(R.string.str_jul)) || month.equalsIgnoreCase(getResources().getString(R.string.str_aug)) || month.equalsIgnoreCase(getResources().getString(R.string.str_sept)) || month.equalsIgnoreCase(getResources().getString(R.string.str_oct)) || month.equalsIgnoreCase(getResources().getString(R.string.str_nov)) || month.equalsIgnoreCase(getResources().getString(R.string.str_desc))) {
        }
        // Both views route to onClick, which dispatches on the view id.
        binding.addMoreText.setOnClickListener(this);
        binding.raiseRequestButton.setOnClickListener(this);

        // Pairs with the enterMethod call at the start of onCreate.
        TraceMachine.exitMethod();
    }


    /**
     * Reformats a date string from one pattern to another, for example from dd/MM/yyyy to the
     * yyyy-MM-dd form the slot data and requests use; if the input does not match fromDate, the
     * empty string is returned.
     */
    public static String formatDate(String fromDate, String toDate, String date) {
        SimpleDateFormat fromFormat = new SimpleDateFormat(fromDate, Locale.ENGLISH);
        SimpleDateFormat toFormat = new SimpleDateFormat(toDate, Locale.ENGLISH);
        String newDate = "";

        try {
            newDate = toFormat.format(fromFormat.parse(date));
        } catch (ParseException e) {
            e.getMessage();
        }
        return newDate;
    }

    /**
     * updates the continue button state
     */
    public final void updateContinueButton() {
        // The button is enabled only once a slot time has been chosen; both clickable and enabled
        // are switched so taps are ignored while it is disabled.
        if (!TextUtils.isEmpty(selectedSlotTime)) {
            continueButton.setBackgroundResource(R.drawable.violet_button);
            continueButton.setTextColor(getResources().getColor(R.color.white));
            continueButton.setClickable(true);
            continueButton.setEnabled(true);
        } else {
            continueButton.setBackgroundResource(R.drawable.button_background_disabled);
            continueButton.setTextColor(getResources().getColor(R.color.white));
            continueButton.setClickable(false);
            continueButton.setEnabled(false);
        }
    }


    /**
     * fetches the vehicle mappings
     */
    public final void fetchVehicleMappings() {
        // With no network the method returns before showing the shimmer, so the list stays as it
        // was.
        if (!NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            return;
        }
        // The shimmer replaces the vehicle list until a response arrives; the RestError path below
        // hides it again.
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        binding.vehicleAllotmentRecycler.setVisibility(View.GONE);
        try {
            // Converting string list to integer list
            ArrayList<Integer> SrTypeIds = new ArrayList<>();
            // Each id must be a decimal integer string; Integer.parseInt throws
            // NumberFormatException otherwise, and that exception is not covered by the RestError
            // catch.
            for (int x = 0; x < serviceIds.size(); x++) {
                SrTypeIds.add(Integer.parseInt(serviceIds.get(x)));
            }

            MclFetchVehicleMappingRequest request = new MclFetchVehicleMappingRequest();
            request.setLanguage(prefsHelper.getSelectedLanguageCode());
            request.setUserId(prefsHelper.getUserId());
            // Requires a site to have been chosen in SelectSiteActivity, since its pincode is read
            // here.
            request.setPincode(SelectSiteActivity.Companion.getSelectedSite().getPincode());
            request.setSrTypeIds(SrTypeIds);

            // The call is asynchronous; VehicleMappingResponseListener receives this activity to
            // handle the result.
            BundleServicesCommunicator.initialize(getApplicationContext()).fetchVehicleMappings(request, new VehicleMappingResponseListener(this));

        } catch (RestError restError) {
            // On a RestError the loader and shimmer are cleared and a red toast is shown.
            loaderView.dismissUtecLoader(OnSiteConsultancyNewActivity.this);
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
        }
    }

    /**
     * fetch available slots for the given vehicle Id
     *
     * @param vehicleId Id of the vehicle
     */
    public final void fetchSlotsForVehicle(String vehicleId) {
        // The id is parsed before the network check, so a non-numeric id throws even when offline.
        int vId = Integer.parseInt(vehicleId);

        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                // The loader stays up until the response is handled; this method dismisses it only
                // on a RestError.
                loaderView.showUtecLoader(OnSiteConsultancyNewActivity.this);

                MclAvailableDatesAndSlotsRequest request = new MclAvailableDatesAndSlotsRequest();
                request.setVehicleId(vId);
                BundleServicesCommunicator.initialize(getApplicationContext()).getAvailableDatesAndSlots(request, new AvailableDatesResponseListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(OnSiteConsultancyNewActivity.this);
                AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
            }
        }
    }

    /**
     * Method used to set the details in the recycler view
     */
    public final void setupVehicleAdapter() {
        binding.vehicleAllotmentRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(this);
        binding.vehicleAllotmentRecycler.setLayoutManager(layoutManager);
        // A new adapter is built on every call from the current vehicleMappingObjs, so calling
        // this again after saveBookingDetails shows the updated date and slot.
        vehicleAdapter = new VehicleAllotmentAdapter(this, vehicleMappingObjs, consultancyClickListener, isReschedule);
        binding.vehicleAllotmentRecycler.setAdapter(vehicleAdapter);
        vehicleAdapter.notifyDataSetChanged();
    }

    /**
     * navigates back to the home screen
     */
    public final void navigateToHome() {
        Intent intent = new Intent(context, MainActivity.class);
        // MainActivity receives "confirm_flag" set to "2"; FLAG_ACTIVITY_CLEAR_TOP brings an
        // existing MainActivity forward and clears the activities above it.
        intent.putExtra("confirm_flag", "2");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        // The success dialog is dismissed so its window does not outlive the finishing activity.
        if (successDialog != null) {
            successDialog.dismiss();
        }
    }

    /**
     * Method to capture the list click
     */
    public final ConsultancyServicesClickListener consultancyClickListener = new ConsultancyServicesClickListener() {
        // Removes the service at ServicePosition from the vehicle at VehiclePosition, in both the
        // displayed list and the request, and unmarks it on the service selection screen.
        @Override
         public void onServiceClick(View view, int VehiclePosition, int ServicePosition, int action) {
            // Removes the particular service from request

            // Mark the removed service as unselected in the service list
            Integer srId = (mclRequest.getVehicleMappings().get(VehiclePosition)).getAssociatedSRs().get(ServicePosition);
            // Clears the matching service's flag in OnSiteConsultancyTestingActivity's static list
            // and refreshes its adapter and button; any exception is swallowed so the removal
            // below still happens when that screen's statics are not set.
            try {
                for (int i = 0; i < OnSiteConsultancyTestingActivity.availableServices.size(); i++) {
                    if (OnSiteConsultancyTestingActivity.availableServices.get(i).getId().equals(srId)) {
                        OnSiteConsultancyTestingActivity.availableServices.get(i).setServiceFlag(false);
                    }
                }
                OnSiteConsultancyTestingActivity.serviceAdapter.notifyDataSetChanged();
                OnSiteConsultancyTestingActivity.updateContinueButton();
            } catch (Exception e) {
                e.getMessage();
            }
            // Remove the service from the vehicle, and the vehicle once it has no services left
            vehicleMappingObjs.get(VehiclePosition).getAssociatedSRs().remove(ServicePosition);
            // ServicePosition is an int, so List.remove removes by index; the SR id and the
            // booking id at that index are removed together because the two lists run in parallel.
            // For example, with SRs [a, b, c] and position 1, b and its booking id are removed.
            mclRequest.getVehicleMappings().get(VehiclePosition).getAssociatedSRs().remove(ServicePosition);
            mclRequest.getVehicleMappings().get(VehiclePosition).getBookingId().remove(ServicePosition);
            // A vehicle with no services left is dropped from both lists at the same index,
            // keeping them aligned.
            if (vehicleMappingObjs.get(VehiclePosition).getAssociatedSRs().size() == 0) {
                vehicleMappingObjs.remove(VehiclePosition);
                mclRequest.getVehicleMappings().remove(VehiclePosition);
            }
            //if vehicles size(vehicle remaining) is zero, then dismiss the current activity
            if (vehicleMappingObjs.size() == 0) {
                // With no vehicles left the screen closes; otherwise the list is redrawn.
                finish();
            } else{
                vehicleAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onServiceNameClick(View view, int position, int action, String id) {
            // Records which vehicle was tapped so saveBookingDetails later writes into that
            // position.
            selectedVehicleId = id;
            selectedIndex = position;
            bookingDate = vehicleMappingObjs.get(selectedIndex).getBookingDate();
            vehicleMappingObjs.get(selectedIndex).getBookingSlot();

            try {
                String[] bookingDateSplit = bookingDate.split("-");
                String reScheduleDate = bookingDateSplit[2];
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Fetching the slots is the step that follows a vehicle tap; the response is handled
            // by AvailableDatesResponseListener.
            fetchSlotsForVehicle(selectedVehicleId);
        }
    };

    /**
     * save date slot details
     *
     * @param date picked date
     */
    public void saveBookingDetails(String date) {
        // A new BookingSlot copies only the opening and closing times of the tapped slot, so
        // selectedSlot must be set first.
        BookingSlot slot = new BookingSlot();
        slot.setOpeningTime(selectedSlot.getOpeningTime());
        slot.setClosingTime(selectedSlot.getClosingTime());

        // The picked dd/MM/yyyy date is stored as yyyy-MM-dd; the same date and slot are written
        // to both lists at selectedIndex so the display and the request match.
        vehicleMappingObjs.get(selectedIndex).setBookingDate(formatDate("dd/MM/yyyy", "yyyy-MM-dd", date));
        vehicleMappingObjs.get(selectedIndex).setBookingSlot(slot);

        mclRequest.getVehicleMappings().get(selectedIndex).setBookingDate(formatDate("dd/MM/yyyy", "yyyy-MM-dd", date));
        mclRequest.getVehicleMappings().get(selectedIndex).setBookingSlot(slot);

        // Rebuilds the vehicle list so the new booking is shown.
        setupVehicleAdapter();
    }


    //binding listenrs and perform actions here
    @Override
    public void onClick(View view) {
        // Handle views that are clicked

        switch (view.getId()) {
            // Close particular page
            case R.id.ivBackButton:
            // Both the back arrow and the add-more text close this screen and return to the
            // previous one.
            case R.id.add_more_tv:
                finish();
                break;
            // Raise request button click listener for request
            case R.id.raise_request_button:

                // Builds the request from fixed values, the logged-in user and the site selected
                // in SelectSiteActivity.
                CreateServiceRequest serviceRequest = new CreateServiceRequest();
                serviceRequest.setSkuType("Basic");
                serviceRequest.setPlotAddress(SiteHelper.Companion.getMySiteAddress(SelectSiteActivity.Companion.getSelectedSite()));
                serviceRequest.setPincode(SelectSiteActivity.Companion.getSelectedSite().getPincode());
                serviceRequest.setSourceOfRequest("Contact Center");
                serviceRequest.setVendorId(Long.valueOf(1));
                serviceRequest.setVendorName("utec");
                serviceRequest.setIsPaid(0);
                // The vehicle mappings carry the dates and slots stored by saveBookingDetails.
                serviceRequest.setVehicleMappings(mclRequest.getVehicleMappings());
                serviceRequest.setRequestedFor(prefsHelper.getUserId());
                serviceRequest.setPlatformId(2);
                serviceRequest.setSiteId(SelectSiteActivity.Companion.getSelectedSite().getSiteId());

                ThreedDesignPlotDetails threedDesignPlotDetails = new ThreedDesignPlotDetails();
                threedDesignPlotDetails.setCity(SelectSiteActivity.Companion.getSelectedSite().getCity());
                threedDesignPlotDetails.setPlotAddress(SiteHelper.Companion.getMySiteAddress(SelectSiteActivity.selectedSite));
                // Coordinates are sent as longitude, then latitude, joined by a comma.
                threedDesignPlotDetails.setGeoCoordinates(SelectSiteActivity.selectedSite.getLongitude().toString() +',' + SelectSiteActivity.selectedSite.getLatitude().toString());
                serviceRequest.setPlotDetails(threedDesignPlotDetails);

                //for reSchedule
                if (isReschedule){
                    // Only a reschedule carries the existing request id.
                    serviceRequest.setServiceId(serviceRequestId);
                }

                // Show the loader while the request is sent
                loaderView.showUtecLoader(context);

                try {
                    // Sent asynchronously; CreateAdvisoryResponseListener handles the result with
                    // this activity.
                    BundleServicesCommunicator.initialize(getApplicationContext()).createAdvisoryServiceRequest(serviceRequest, new CreateAdvisoryResponseListener(this));
                } catch (RestError restError) {
                    // On a RestError the loader is dismissed and the default error message is
                    // shown.
                    loaderView.dismissUtecLoader(OnSiteConsultancyNewActivity.this);
                    AndroidDesignHelper.showRedToast(getApplicationContext(), context.getResources().getString(R.string.common_default_error_message));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Takes a dd/MM/yyyy date, gathers that day's slots from dateDetails, keeps those opening
     * after the current time, and shows them as chips; an empty date yields an empty chip list and
     * leaves slotsLayout as it was.
     */
    public final void loadSlotsForDate(String selectedDate) {
        ArrayList<Pair> pairs = new ArrayList<>();
        if (!selectedDate.isEmpty()) {
            selectedDate = OnSiteConsultancyNewActivity.formatDate("dd/MM/yyyy", "yyyy-MM-dd",selectedDate);
            daySlots.clear();
            // All entries matching the date are appended, so several entries for the same day are
            // merged into one list.
            for (int i = 0; i < dateDetails.size(); i++) {
                if (selectedDate.equals(dateDetails.get(i).getDate())) {
                    daySlots.addAll(dateDetails.get(i).getSlots());
                }
            }

            ArrayList<String> timings = new ArrayList<>();
            timings.clear();
            ArrayList<Slot> offeredSlots = new ArrayList<>();

            Calendar todayDate = Calendar.getInstance(Locale.ENGLISH);
            SimpleDateFormat todayDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            StringBuffer todayDateTime = new StringBuffer();
            // Builds "now" in timeFormat's shape. Calendar.HOUR runs from 0 to 11 and the minutes
            // are not zero-padded, so at 2:07 PM the string ends in "2:7 PM", which still parses
            // as 14:07.
            @SuppressWarnings("ConstantConditions") String dateToday = todayDateTime.append(todayDateFormat.format(todayDate.getTime())).append(" ").append(todayDate.get(Calendar.HOUR)).append(":").append(todayDate.get(Calendar.MINUTE)).append(" ").append((todayDate.get(Calendar.AM_PM) == Calendar.AM) ? "AM" : "PM").toString();

            Date dateTime;
            try {
                dateTime = timeFormat.parse(dateToday);
            } catch (ParseException e) {
                // If the current time cannot be parsed, the epoch is used, so every slot with a
                // parseable time counts as later.
                dateTime = new Date(0);
            }

            // Only slots that open after the current time are offered
            for (int i = 0; i < daySlots.size(); i++) {
                // Slots without an opening time are never offered.
                if (daySlots.get(i).getOpeningTime() != null && !daySlots.get(i).getOpeningTime().isEmpty()) {
                    StringBuffer slotDateTime = new StringBuffer();
                    String slotDateTimee = slotDateTime.append(selectedDate).append(" ").append(daySlots.get(i).getOpeningTime()).toString();

                    Date slotTimeDate;
                    try {
                        slotTimeDate = timeFormat.parse(slotDateTimee);
                    } catch (ParseException e) {
                        // An opening time that cannot be parsed becomes the epoch, which is never
                        // after now, so that slot is dropped.
                        slotTimeDate = new Date(0);
                    }
                    // Strictly after: with now at 10:15 AM on the same day, slots opening at 10:00
                    // AM and 10:15 AM are dropped and one opening at 11:00 AM is kept; on a future
                    // date every parseable slot passes.
                    if (slotTimeDate.after(dateTime)) {
                        // The chip label has the form "opening - closing".
                        String timing = daySlots.get(i).getOpeningTime() + " - " + daySlots.get(i).getClosingTime();
                        timings.add(timing);
                        offeredSlots.add(daySlots.get(i));
                    }
                }
            }

            // daySlots is narrowed to the offered slots so its indices match the chip positions
            // used by the click listener.
            daySlots.clear();
            daySlots.addAll(offeredSlots);

            // The slot section is hidden when no slot is offered.
            if (timings.size() > 0) {
                slotsLayout.setVisibility(View.VISIBLE);
            } else {
                slotsLayout.setVisibility(View.GONE);
            }
            pairs.clear();
            for (int i = 0; i < timings.size(); i++) {
                Pair pair = new Pair();
                pair.setTiming(timings.get(i));
                pair.setIsAvailable(1);
                pairs.add(pair);
            }

        } else {
            pairs.clear();
        }
        slotRecyclerView.setHasFixedSize(true);

        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                .build();


        slotRecyclerView.setLayoutManager(chipsLayoutManager);
        // A new layout manager and adapter are created on every call, so the chips always reflect
        // the latest filtering.
        slotAdapter = new OnSiteSlotAdapter(slotClickListener, pairs, this);
        slotRecyclerView.setAdapter(slotAdapter);

        slotAdapter.notifyDataSetChanged();
    }

    /** Shows the slots of the selected date once the calendar is set up. */
    public final void initSlotsList() {
        loadSlotsForDate(selectedDate);
    }

    //Slot Selection method
    public final RecyclerViewSlotClickListener slotClickListener = new RecyclerViewSlotClickListener() {
        @Override
        public void onSlotClick(String day, int action, int clickAction) {
            // Only a clickAction of 703 selects a slot; action is the chip position, used to index
            // daySlots, and day is the chip's label.
            if (clickAction == 703) {
                selectedSlotTime = day;
                selectedSlot = daySlots.get(action);
                // Choosing a slot enables the continue button.
                updateContinueButton();
            }
        }
    };

    /**
     * Styles calendar cells: past days, days not before minimumDate, and dates listed in
     * highlightedDates get the disabled colours and background.
     */
    public class CalendarDayDecorator implements DayDecorator {

        public CalendarDayDecorator() {

        }

        @Override
        public void decorate(DayView cell) {

            // Past days are restyled with the bold font and the disabled colours.
            if (com.stacktips.view.utils.CalendarUtils.isPastDay(cell.getDate())) {
                Typeface myTypeface = ResourcesCompat.getFont(OnSiteConsultancyNewActivity.this, R.font.notosansbold);
                int disabledColor = Color.parseColor("#a9afb9");
                int textColor = Color.parseColor("#E2E2E2");
                cell.setBackgroundColor(disabledColor);
                cell.setTextColor(textColor);
                cell.setTypeface(myTypeface, Typeface.BOLD);
                cell.setBackgroundResource(R.drawable.custom_calendar_date_transparent_bg);
            }

            try {
                // Also greys every day that is not earlier than minimumDate; any exception raised
                // here, including one from a null minimumDate, is caught so the remaining styling
                // still runs.
                if (com.stacktips.view.utils.CalendarUtils.isPastDay(cell.getDate()) || !cell.getDate().before(minimumDate)) {
                    Typeface myTypeface = ResourcesCompat.getFont(OnSiteConsultancyNewActivity.this, R.font.notosansbold);
                    int disabledColor = Color.parseColor("#a9afb9");
                    int textColor = Color.parseColor("#E2E2E2");
                    cell.setBackgroundColor(disabledColor);
                    cell.setTextColor(textColor);
                    cell.setTypeface(myTypeface, Typeface.BOLD);
                    cell.setBackgroundResource(R.drawable.custom_calendar_date_transparent_bg);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (availableDatesResponses != null && availableDatesResponses.size() > 0) {
                // Date.toString output is parsed back with the matching pattern; if parsing fails,
                // dat stays null.
                String date = String.valueOf(cell.getDate());
                Date dat = null;
                try {
                    dat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH).parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Formats cell dates in yyyy-MM-dd so they can be compared with highlightedDates.
                SimpleDateFormat reqformat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

                if (highlightedDates.size() > 0) {
                    for (int i = 0; i < highlightedDates.size(); i++) {
                        // A cell whose date appears in highlightedDates gets the disabled styling.
                        if (reqformat.format(dat).equalsIgnoreCase(highlightedDates.get(i))) {

                            int disabledColor = Color.parseColor("#a9afb9");
                            int textColor = Color.parseColor("#E2E2E2");
                            cell.setBackgroundColor(disabledColor);
                            cell.setTextColor(textColor);
                            cell.setBackgroundResource(R.drawable.custom_calendar_date_transparent_bg);

                        }
                        todayDate.equalsIgnoreCase(formatDate("yyyy-MM-dd", "dd/MM/yyyy", highlightedDates.get(i)));
                        String rescheduleDate = null;
                        if (!TextUtils.isEmpty(rescheduleDate) && reqformat.format(dat).equalsIgnoreCase(formatDate("dd/MM/yyyy", "yyyy-MM-dd", rescheduleDate)) && !dateSelected) {

                            cell.setTextColor(Color.parseColor("#ffffff"));
                            cell.setBackgroundResource(R.drawable.button_orange_border_transparent_bg);
                            calendarView.markDayAsCurrentDay(minCalendar);
                            calendarView.markDayAsSelectedDay(todayCalendar.getTime());
                            SimpleDateFormat simpleDateformat = new SimpleDateFormat("dd/MM/yyyy");

                            selectedDate = simpleDateformat.format(todayCalendar.getTime());

                            dateSelected = true;
                            loadSlotsForDate(selectedDate);
                        }
                    }
                }
            }
        }
    }

    public final void showSuccessDialog() {

        // A full-screen, non-cancelable dialog, so it can only be left through its track or close
        // buttons.
        successDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.setContentView(R.layout.activity_onsite_consultancy_successful);
        Window window = successDialog.getWindow();
        // Throws if the dialog has no window, before the status bar colour is set.
        Objects.requireNonNull(window);
        window.setStatusBarColor(Color.TRANSPARENT);
        successDialog.setCancelable(false);
        successDialog.show();


        TextView trackRequestButton = successDialog.findViewById(R.id.track_request);
        TextView description = successDialog.findViewById(R.id.description);
        ImageView closeButton = successDialog.findViewById(R.id.close_button);

        // track API click listener
        trackRequestButton.setOnClickListener(new SubmitClickListener(OnSiteConsultancyNewActivity.this));

        // The track and close handlers both receive this activity.
        closeButton.setOnClickListener(new ReloadClickListener(OnSiteConsultancyNewActivity.this));


    }

    public final void showAlreadyCreatedDialog(String title) {
        // builder.show returns the displayed dialog; the list and subtitle are hidden, so only the
        // title and the confirm button remain.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlreadyCreatedSrDialogBinding alertDialogBinding = AlreadyCreatedSrDialogBinding.inflate(getLayoutInflater());
        builder.setView(alertDialogBinding.getRoot());
        final AlertDialog dialog = builder.show();
        dialog.setCancelable(false);
        alertDialogBinding.tvTitle.setText(title);
        alertDialogBinding.raisedServicesList.setVisibility(View.GONE);
        alertDialogBinding.tvSubTitle.setVisibility(View.GONE);
        alertDialogBinding.okay.setText(R.string.as_confirm);
        alertDialogBinding.okay.setAllCaps(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // The confirm handler receives both the activity and the dialog.
        alertDialogBinding.okay.setOnClickListener(new DialogConfirmClickListener(this, dialog));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reports the start to New Relic's ApplicationStateMonitor, paired with activityStopped in
        // onStop.
        ApplicationStateMonitor.getInstance().activityStarted();

    }


    @Override
    public void onStop() {

        super.onStop();
        // Reports the stop so the monitor can track when the app goes to the background.
        ApplicationStateMonitor.getInstance().activityStopped();

    }
}
