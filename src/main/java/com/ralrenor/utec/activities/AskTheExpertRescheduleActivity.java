/*
 * Lets the user pick a new date and a two-hour time slot for an existing service request, then
 * submits the reschedule. onCreate reads the request id and category labels from the launching
 * Intent. It builds today's and tomorrow's calendars and toggle labels, then calls loadSlots and
 * updatePlaceRequestButton. The today and tomorrow toggles, the date picker and the slot list all
 * write to the shared fields selectedDate and selectedSlot. The place-request click turns those
 * two fields into a RescheduleRequest sent through ServiceCommunicator. When onRescheduled is
 * called, the activity returns to MainActivity and finishes.
 */
package com.ralrenor.utec.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.OnSiteSlotAdapternew;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.RescheduleRequest;
import com.ralrenor.utec.api.modal.RescheduleResponse;
import com.ralrenor.utec.listeners.RecyclerViewSlotClickListener;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The activity is its own click, date-set, dialog-cancel and reschedule-result listener, so one
 * instance serves all of these callbacks.
 */
public class AskTheExpertRescheduleActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener,DialogInterface.OnCancelListener , ServiceCommunicator.RescheduleInterface{

    public ImageView backButton ;
    public RadioButton categoryRadio;
    public TextView subCategoryText,selectedDateText,placeRequestText, selectedTimeText  ;
    public ToggleButton todayToggle, tomorrowToggle;
    public RecyclerView slotsRecyclerView ;
    public LinearLayout calendarLayout ;
    public Context context ;
    public DatePickerDialog datePickerDialog;
    /**
     * loadSlots(false) resets todayCalendar to the current time each time it runs.
     * tomorrowCalendar is set once in onCreate to one day after creation time. selectedCalendar
     * holds the date picked in the dialog.
     */
    public Calendar selectedCalendar,todayCalendar, tomorrowCalendar ;
    public UtecLoaderView loaderView ;
    /**
     * Read from the Intent extra. It stays 0 when the extra is absent and is sent as-is in the
     * request.
     */
    public Long serviceRequestId ;
    /**
     * Text of the chosen slot, set by the slot listener, showDefaultSlots and loadSlots. While it
     * is null or empty, the place-request button stays disabled.
     */
    public String selectedSlot = null ;
    /**
     * selectedDate holds the "dd MMM yyyy" text shown on screen. requestDate is the year-month-day
     * form built from it when the request is placed.
     */
    public String selectedDate,requestDate ;
    public String todayDateText = "", tomorrowDateText = "" ;

    /**
     * Receives taps from the slot adapter. Only action 703 is handled, and any other action code
     * is ignored.
     */
    public final RecyclerViewSlotClickListener slotClickListener = new RecyclerViewSlotClickListener() {
        @Override
        public void onSlotClick(String slotvalue, int position, int action) {
            switch (action) {
                // slot selected
                case 703:
                    selectedSlot = slotvalue ;
                    selectedTimeText.setText(slotvalue);
                    // The button state is re-checked here because a slot tap can be what makes
                    // both the date and the slot non-empty.
                    updatePlaceRequestButton();
                    break;
            }

        }
    } ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_the_expert_reschedul);
        context = this ;

        backButton = (ImageView)findViewById(R.id.back_button) ;
        categoryRadio = (RadioButton)findViewById(R.id.rb_Category) ;
        subCategoryText = (TextView)findViewById(R.id.tv_subCategory) ;
        selectedDateText = (TextView)findViewById(R.id.selected_date_tv) ;
        placeRequestText = (TextView)findViewById(R.id.place_request_tv) ;
        selectedTimeText = (TextView)findViewById(R.id.selected_time_tv) ;
        slotsRecyclerView = (RecyclerView)findViewById(R.id.slotsRecyclerview) ;
        todayToggle = (ToggleButton)findViewById(R.id.tb_Today) ;
        tomorrowToggle = (ToggleButton)findViewById(R.id.tb_Tommorow) ;
        calendarLayout = (LinearLayout)findViewById(R.id.ll_calender) ;
        LinearLayout dataAvailable = (LinearLayout)findViewById(R.id.ll_dataAvailable) ;
        LinearLayout dataEmpty = (LinearLayout)findViewById(R.id.ll_dataEmpty) ;
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        backButton.setOnClickListener(this);
        placeRequestText.setOnClickListener(this);
        calendarLayout.setOnClickListener(this);
        todayToggle.setOnClickListener(new RescheduleOptionClickListener());
        tomorrowToggle.setOnClickListener(new AskExpertRescheduleClickListener());

        serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0) ;
        getIntent().getStringExtra("serviceName") ;
        String serviceCat = getIntent().getStringExtra("serviceCat") ;
        String serviceSubCat = getIntent().getStringExtra("serviceSubCat") ;
        categoryRadio.setText(serviceCat);
        subCategoryText.setText(serviceSubCat);

        selectedCalendar = Calendar.getInstance();

        // The English default locale makes every SimpleDateFormat here, which is built without an
        // explicit locale, produce English month names and "AM"/"PM" markers. loadSlots compares
        // against "AM"/"PM", and onClick parses the displayed date back, so both depend on this.
        Locale myLocale = new Locale("en");
        Locale.setDefault(myLocale);

        getResources().getConfiguration().setLocale(Locale.ENGLISH);

        datePickerDialog = new DatePickerDialog(this,
                R.style.DatePickerDialogTheme, this, selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH));
        // Days before the current moment cannot be picked, so the dialog does not yield a past
        // date.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());

        datePickerDialog.setOnCancelListener(this);

        try {
            todayCalendar = Calendar.getInstance();
            selectedCalendar = Calendar.getInstance();
            // The format yields labels like "05 Mar". onDateSet compares full dates, year
            // included, to detect when the picked date is today or tomorrow.
            todayDateText = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());
            // The screen starts on today's date, so the button can be enabled as soon as loadSlots
            // sets a slot.
            selectedDate = new SimpleDateFormat("dd MMM yyyy").format(todayCalendar.getTime());
            selectedDateText.setText(selectedDate);
            todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayDateText);

        } catch (Exception ex) {
        }
        // setting up tomorrow toggle button
        try {
            Date currentDate = new Date();
            tomorrowCalendar = Calendar.getInstance();
            tomorrowCalendar.setTime(currentDate);
            // Calendar.add rolls over month and year ends, so the last day of a month yields the
            // first day of the next.
            tomorrowCalendar.add(Calendar.DATE, 1);
            tomorrowDateText = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
            tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowDateText);
        } catch (Exception ex) {
        }
        // loadSlots runs before updatePlaceRequestButton so that selectedSlot already holds a
        // default when the button state is computed. From 7 PM on, loadSlots also switches the
        // selection to tomorrow.
        loadSlots(false);
        updatePlaceRequestButton();
    }


    /**
     * Refreshes both toggle labels from the stored calendars without changing selectedDate. It is
     * used when the picked date is neither today nor tomorrow.
     */
    public final void updateDayToggleLabels() {
        todayDateText = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());
        todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayDateText);
        tomorrowDateText = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
        tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowDateText);
    }

    /**
     * Handles taps on the tomorrow toggle. Checking it explicitly keeps it on even when a second
     * tap would have toggled it off, and unchecking today leaves only one of the two checked.
     */
    private class AskExpertRescheduleClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            try {
                tomorrowToggle.setChecked(true);
                todayToggle.setChecked(false);
                selectTomorrow();
                loadSlots(true);
            } catch (Exception ex) {

            }

        }
    }

    /**
     * Mirror of the tomorrow listener, for the today toggle. loadSlots(false) may still move the
     * selection to tomorrow when the hour is 7 PM or later.
     */
    private class RescheduleOptionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            try {
                todayToggle.setChecked(true);
                tomorrowToggle.setChecked(false);
                selectToday();
                loadSlots(false);
            } catch (Exception ex) {

            }

        }
    }


    /**
     * Offers all five slots for a day other than today and preselects the first (9 to 11), so a
     * slot is chosen without any tap.
     */
    public final void showDefaultSlots() {
        ArrayList<String> slotlist = new ArrayList<>();
        slotlist.clear();
        selectedSlot = getResources().getString(R.string.as_ate_9to11) ;
        selectedTimeText.setText(selectedSlot);
        slotlist.add(getResources().getString(R.string.as_ate_9to11));
        slotlist.add(getResources().getString(R.string.as_ate_11to1));
        slotlist.add(getResources().getString(R.string.as_ate_1to3));
        slotlist.add(getResources().getString(R.string.as_ate_3to5));
        slotlist.add(getResources().getString(R.string.as_ate_5to7));
        setupSlotList(slotlist);
    }

    /**
     * com.android.tools.r8.AppHelpers.isTextViewEmpty is checked together with an empty selectedSlot. When either
     * condition holds, the button is greyed out and made unclickable.
     */
    public final void updatePlaceRequestButton() {
        if (com.android.tools.r8.AppHelpers.isTextViewEmpty(selectedDateText) || TextUtils.isEmpty(selectedSlot)) {
            placeRequestText.setBackgroundResource(R.drawable.grey_border_no_bg);
            placeRequestText.setTextColor(getResources().getColor(R.color.iconPrimaryGrey));
            placeRequestText.setClickable(false);
            placeRequestText.setEnabled(false);
        } else {
            placeRequestText.setBackgroundResource(R.drawable.orange_border_no_bg);
            placeRequestText.setTextColor(getResources().getColor(R.color.orange_dark));
            placeRequestText.setClickable(true);
            placeRequestText.setEnabled(true);
        }
    }

    /**
     * For today, lists only the slots whose window has not passed, judged by the current hour; the
     * slot containing that hour comes first and becomes the default. At 2:30 PM, for example, "hh"
     * gives "02" and "a" gives "PM", so iSlot is 2 and the 1-3, 3-5 and 5-7 slots are listed with
     * 1-3 preselected. For tomorrow, the method hands off to showDefaultSlots.
     */
    public final void loadSlots(boolean isTomorrow) {
        if (isTomorrow) {
            showDefaultSlots();
        } else {
            try {
                todayCalendar = Calendar.getInstance();
                // The hour is 12-hour clock text from "01" to "12", read alongside an AM/PM
                // marker, so each branch checks both values.
                String sSlot = new SimpleDateFormat("hh").format(todayCalendar.getTime());
                String sFormat = new SimpleDateFormat("a").format(todayCalendar.getTime());
                ArrayList<String> slotlist = new ArrayList<>();
                slotlist.clear();
                int iSlot = Integer.parseInt(sSlot) ;

                if (iSlot >= 9 && iSlot < 11 && sFormat.equalsIgnoreCase("AM")) {
                    selectedSlot = getResources().getString(R.string.as_ate_9to11) ;
                    slotlist.add(getResources().getString(R.string.as_ate_9to11));
                    slotlist.add(getResources().getString(R.string.as_ate_11to1));
                    slotlist.add(getResources().getString(R.string.as_ate_1to3));
                    slotlist.add(getResources().getString(R.string.as_ate_3to5));
                    slotlist.add(getResources().getString(R.string.as_ate_5to7));
                } else  if (iSlot == 11 && sFormat.equalsIgnoreCase("AM")) {
                    selectedSlot = getResources().getString(R.string.as_ate_11to1) ;
                    slotlist.add(getResources().getString(R.string.as_ate_11to1));
                    slotlist.add(getResources().getString(R.string.as_ate_1to3));
                    slotlist.add(getResources().getString(R.string.as_ate_3to5));
                    slotlist.add(getResources().getString(R.string.as_ate_5to7));
                } else  if (iSlot == 12 && sFormat.equalsIgnoreCase("PM")) {
                    selectedSlot = getResources().getString(R.string.as_ate_11to1) ;
                    slotlist.add(getResources().getString(R.string.as_ate_11to1));
                    slotlist.add(getResources().getString(R.string.as_ate_1to3));
                    slotlist.add(getResources().getString(R.string.as_ate_3to5));
                    slotlist.add(getResources().getString(R.string.as_ate_5to7));
                } else  if (iSlot >= 1 && iSlot < 3 && sFormat.equalsIgnoreCase("PM")) {
                    selectedSlot = getResources().getString(R.string.as_ate_1to3) ;
                    slotlist.add(getResources().getString(R.string.as_ate_1to3));
                    slotlist.add(getResources().getString(R.string.as_ate_3to5));
                    slotlist.add(getResources().getString(R.string.as_ate_5to7));
                } else if (iSlot >= 3 && iSlot < 5 && sFormat.equalsIgnoreCase("PM")) {
                    selectedSlot = getResources().getString(R.string.as_ate_3to5) ;
                    slotlist.add(getResources().getString(R.string.as_ate_3to5));
                    slotlist.add(getResources().getString(R.string.as_ate_5to7));
                } else if (iSlot >= 5 && iSlot < 7 && sFormat.equalsIgnoreCase("PM")) {
                    selectedSlot = getResources().getString(R.string.as_ate_5to7) ;
                    slotlist.add(getResources().getString(R.string.as_ate_5to7));
                } else if (iSlot >= 7 && iSlot < 12 && sFormat.equalsIgnoreCase("PM")) {
                    tomorrowToggle.setChecked(true);
                    todayToggle.setChecked(false);
                    selectTomorrow();
                    selectedSlot = getResources().getString(R.string.as_ate_9to11) ;
                    slotlist.add(getResources().getString(R.string.as_ate_9to11));
                    slotlist.add(getResources().getString(R.string.as_ate_11to1));
                    slotlist.add(getResources().getString(R.string.as_ate_1to3));
                    slotlist.add(getResources().getString(R.string.as_ate_3to5));
                    slotlist.add(getResources().getString(R.string.as_ate_5to7));
                } else {
                    selectedSlot = getResources().getString(R.string.as_ate_9to11) ;
                    slotlist.add(getResources().getString(R.string.as_ate_9to11));
                    slotlist.add(getResources().getString(R.string.as_ate_11to1));
                    slotlist.add(getResources().getString(R.string.as_ate_1to3));
                    slotlist.add(getResources().getString(R.string.as_ate_3to5));
                    slotlist.add(getResources().getString(R.string.as_ate_5to7));
                }
                selectedTimeText.setText(selectedSlot);
                setupSlotList(slotlist);

            } catch (Exception ex) {
                // Any failure in reading or parsing the hour falls back to the full default list.
                showDefaultSlots();

            }
        }
    }

    /**
     * Builds a new layout manager and adapter on each call, so the list shown is exactly
     * slotTimelist. Taps come back through slotClickListener, and ChipsLayoutManager lays the slot
     * labels out as wrapping chips.
     */
    public final void setupSlotList(ArrayList<String> slotTimelist) {
        slotsRecyclerView.setHasFixedSize(true);
        final ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).build();
        slotsRecyclerView.setLayoutManager(chipsLayoutManager);
        RecyclerView.Adapter<OnSiteSlotAdapternew.programmingViewHolder> adapter = new OnSiteSlotAdapternew(slotClickListener, slotTimelist, context,true);
        slotsRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the selected date from todayCalendar and refreshes both toggle labels, the same refresh
     * updateDayToggleLabels does.
     */
    public final void selectToday() {
        selectedDate = new SimpleDateFormat("dd MMM yyyy").format(todayCalendar.getTime());
        selectedDateText.setText(selectedDate);
        todayDateText = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());
        todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayDateText);
        tomorrowDateText = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
        tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowDateText);
    }

    /**
     * Sets the selected date from tomorrowCalendar and refreshes both toggle labels the same way.
     */
    public final void selectTomorrow() {
        selectedDate = new SimpleDateFormat("dd MMM yyyy").format(tomorrowCalendar.getTime());
        selectedDateText.setText(selectedDate);
        todayDateText = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());
        todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayDateText);
        tomorrowDateText = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
        tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowDateText);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back_button:
                finish() ;
                break;

            // Converts the displayed "dd MMM yyyy" date to year-month-day text for the request. If
            // parsing fails, the displayed text is sent unchanged.
            case R.id.place_request_tv:
                Date todate1 = null ;
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                try {
                    todate1 = sdf.parse(selectedDate);
                    // SimpleDateFormat pads a numeric year to the pattern length and only shortens
                    // it for exactly two letters, so "yyy" still prints the full year.
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyy-MM-dd");
                    requestDate = sdf2.format(todate1) ;

                    System.out.println("Date :" + sdf2.format(todate1));

                }  catch(Exception ex){
                    ex.printStackTrace();
                    requestDate = selectedDate ;

                }
                RescheduleRequest rescheduleRequest = new RescheduleRequest(requestDate, selectedSlot, 2, serviceRequestId) ;
                // This activity is passed in along with the loader view, and it implements
                // ServiceCommunicator.RescheduleInterface.
                ServiceCommunicator.Companion.sendRequest(this, rescheduleRequest, loaderView);
                break;

            case R.id.ll_calender:
                datePickerDialog.show();
                break;
        }
    }


    /**
     * Stores the picked day in selectedCalendar and shows it, then matches it against today and
     * tomorrow to sync the toggles and the slot list. Today reuses loadSlots(false), so only the
     * remaining slots appear; tomorrow or any later date shows the full default list.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        selectedCalendar.set(Calendar.YEAR, year);
        selectedCalendar.set(Calendar.MONTH, month);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, day);
        selectedDate = new SimpleDateFormat("dd MMM yyyy").format(selectedCalendar.getTime());
        selectedDateText.setText(selectedDate);
        try {
            String selectedDateValue = new SimpleDateFormat("dd MMM yyyy").format(selectedCalendar.getTime());
            // Day, month and year are compared, so a date a year ahead does not match today.
            if (selectedDateValue.equalsIgnoreCase(new SimpleDateFormat("dd MMM yyyy").format(todayCalendar.getTime()))) {
                todayToggle.setChecked(true);
                tomorrowToggle.setChecked(false);
                selectToday();
                loadSlots(false);


            } else if (selectedDateValue.equalsIgnoreCase(new SimpleDateFormat("dd MMM yyyy").format(tomorrowCalendar.getTime()))) {
                // A picked date of tomorrow gives the same slots and toggle state as tapping the
                // tomorrow toggle.
                showDefaultSlots();
                todayToggle.setChecked(false);
                tomorrowToggle.setChecked(true);
                selectTomorrow();
            } else {
                // Any other date leaves both toggles unchecked.
                showDefaultSlots();
                todayToggle.setChecked(false);
                tomorrowToggle.setChecked(false);
                updateDayToggleLabels();
            }
        } catch (Exception ex) {
            // If formatting fails, neither toggle stays checked, although selectedDate and its
            // text were already updated above.
            todayToggle.setChecked(false);
            tomorrowToggle.setChecked(false);
            updateDayToggleLabels();
        }

    }


    /**
     * Cancelling the picker leaves the current date and slot as they were.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {

    }

    /**
     * Called with the reschedule result. It opens MainActivity with confirm_flag "2", clearing the
     * activities above it in the task, and closes this screen.
     */
    @Override
    public void onRescheduled(RescheduleResponse response) {
        Intent intent = new Intent(this, com.ralrenor.utec.activities.MainActivity.class);
        intent.putExtra("confirm_flag", "2");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
