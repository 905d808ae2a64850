/*
 * Handles the reply to an available-dates request for an OnSiteConsultancyNewActivity and turns it
 * into a date-and-slot picker shown in a bottom sheet. On success it refills the activity's shared
 * lists (all days, bookable days, per-day details and a flat slot list), derives minimumDate and
 * the blocked days, and builds the sheet. It then sets up the CustomCalendarView and its month
 * arrows, loads slots for the chosen start date and shows the sheet. Every result is written into
 * public fields of the activity, which the listeners wired here read later. A non-success status
 * only dismisses the loader and shows a red toast.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.stacktips.view.CustomCalendarView;
import com.stacktips.view.DayDecorator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.MclAvailableDatesAndSlots;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.MclDatesAndSlotsDetailsResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteDateDetailsResponse;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds only the activity. onResponse builds and shows views through it, so it has to be delivered
 * on the main thread.
 */
public final class AvailableDatesResponseListener implements NetworkManagerListener<String> {
    public final OnSiteConsultancyNewActivity activity;

    public AvailableDatesResponseListener(OnSiteConsultancyNewActivity onSiteConsultancyNewActivity) {
        this.activity = onSiteConsultancyNewActivity;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        String tag = OnSiteConsultancyNewActivity.class.getSimpleName();
        // The status is compared case-insensitively, and any other value, a failure reply
        // included, goes to the toast at the end.
        if (restResponse.getStatus().equalsIgnoreCase("success")) {
            MclAvailableDatesAndSlots availableDatesAndSlots = (MclAvailableDatesAndSlots) restResponse;
            // The loader is dismissed before the payload checks, so it does not stay up on this
            // path even when nothing is shown.
            this.activity.loaderView.dismissUtecLoader(this.activity);
            // A success with a null or empty payload drops out silently, with the loader already dismissed.
            if (!(availableDatesAndSlots.getPayload() == null || availableDatesAndSlots.getPayload().size() == 0 || !availableDatesAndSlots.getStatus().equalsIgnoreCase("success"))) {
                // Payload dates are expected as yyyy-MM-dd text, and the same layout is split by
                // hand further down.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                try {
                    // Uses the last payload entry as the latest available date; the payload is
                    // non-empty here.
                    Date lastAvailableDate = dateFormat.parse(availableDatesAndSlots.getPayload().get(availableDatesAndSlots.getPayload().size() - 1).getDate());
                    calendar.setTime(lastAvailableDate);
                    // one day after the last available date
                    calendar.add(5, 1);
                    // Field 5 is Calendar.DATE, so month and year roll over as needed: a last day
                    // on the 31st of a 31-day month gives the 1st of the next month.
                    this.activity.minimumDate = calendar.getTime();
                } catch (ParseException e) {
                    // On a parse failure minimumDate keeps its earlier value, and the next-month
                    // arrow check below still formats that value.
                    e.printStackTrace();
                }
                // availableDatesResponses is replaced with the full payload in payload order,
                // holidays and days without slots included.
                if (this.activity.availableDatesResponses.size() > 0) {
                    this.activity.availableDatesResponses.clear();
                }
                this.activity.availableDatesResponses.addAll(availableDatesAndSlots.getPayload());
                // Bookable days, those that are neither holidays nor without slots, are appended
                // to slotResponses.
                for (int i = 0; i < this.activity.availableDatesResponses.size(); i++) {
                    if (!(this.activity.availableDatesResponses.get(i).getIsHoliday() || this.activity.availableDatesResponses.get(i).getSlots().isEmpty())) {
                        this.activity.slotResponses.add(this.activity.availableDatesResponses.get(i));
                    }
                }
                // The first bookable day becomes datesAndSlotsResponse, which is the start date
                // used when today is blocked. With no bookable day the field is left as it was.
                if (this.activity.slotResponses.size() > 0) {
                    this.activity.datesAndSlotsResponse = this.activity.slotResponses.get(0);
                }
                if (this.activity.dateDetails.size() > 0) {
                    this.activity.dateDetails.clear();
                }
                // dateDetails gets one entry per payload day, copying its date text and slot list,
                // so its indices line up with availableDatesResponses.
                for (int dateIndex = 0; dateIndex < this.activity.availableDatesResponses.size(); dateIndex++) {
                    OnSiteDateDetailsResponse onSiteDateDetailsResponse = new OnSiteDateDetailsResponse();
                    onSiteDateDetailsResponse.setDate(this.activity.availableDatesResponses.get(dateIndex).getDate());
                    onSiteDateDetailsResponse.setSlots(this.activity.availableDatesResponses.get(dateIndex).getSlots());
                    this.activity.dateDetails.add(onSiteDateDetailsResponse);
                }
                if (this.activity.slots.size() > 0) {
                    this.activity.slots.clear();
                }
                // slots is the flat concatenation of every day's slots in payload order; for
                // example, days with 2, 0 and 3 slots give 5 entries.
                for (int payloadIndex = 0; payloadIndex < availableDatesAndSlots.getPayload().size(); payloadIndex++) {
                    this.activity.slots.addAll(availableDatesAndSlots.getPayload().get(payloadIndex).getSlots());
                }
                // Resetting slotCount and creating a new BottomSheetDialog means each successful
                // reply starts with no slot chosen and a fresh sheet, which replaces any earlier
                // one held in bottomSheetDialog.
                this.activity.slotCount = 0;
                this.activity.bottomSheetDialog = new BottomSheetDialog(this.activity);
                View sheetView = LayoutInflater.from(this.activity).inflate(R.layout.bottom_sheet_calendar, null);
                this.activity.bottomSheetDialog.setContentView(sheetView);
                // Touches outside the sheet do not close it. The back key still cancels it and so
                // reaches CalendarCancelListener.
                this.activity.bottomSheetDialog.setCanceledOnTouchOutside(false);
                // The looked-up views are stored on the activity so that its own methods and the
                // listeners attached below can reach them.
                this.activity.calendarView = (CustomCalendarView) sheetView.findViewById(R.id.custom_calendar_view);
                this.activity.slotRecyclerView = (RecyclerView) sheetView.findViewById(R.id.slotsRecyclerviewNew);
                this.activity.continueButton = (Button) sheetView.findViewById(R.id.confirm_slot);
                this.activity.slotsLayout = (LinearLayout) sheetView.findViewById(R.id.timeline_linear_dialog);
                this.activity.imageView = (ImageView) sheetView.findViewById(R.id.downward_arrow);
                UtecLoaderView utecLoaderView = (UtecLoaderView) sheetView.findViewById(R.id.utec_loader_view_new);
                this.activity.continueButton.setOnClickListener(new ResetClickListener(this.activity));
                this.activity.imageView.setOnClickListener(new OnSiteConsultancyCalendarCloseClickListener(this.activity));
                // Dismiss and cancel both clear the chosen date, slot time and count, so a closed
                // sheet does not keep a partial selection.
                this.activity.bottomSheetDialog.setOnDismissListener(new CalendarDismissListener(this.activity));
                this.activity.bottomSheetDialog.setOnCancelListener(new CalendarCancelListener(this.activity));
                // minCalendar starts at the current moment and stays the calendar's start date
                // unless today turns out to be blocked.
                this.activity.minCalendar = Calendar.getInstance(Locale.ENGLISH);
                this.activity.highlightedDates = new ArrayList<>();
                // A day is blocked if it is a holiday or has no slots. A holiday with no slots is
                // added twice, which only repeats the same check in the loop below.
                if (!(this.activity.availableDatesResponses == null || this.activity.availableDatesResponses.size() <= 0)) {
                    for (int dateIndex = 0; dateIndex < this.activity.availableDatesResponses.size(); dateIndex++) {
                        if (this.activity.availableDatesResponses.get(dateIndex).getIsHoliday()) {
                            this.activity.highlightedDates.add(this.activity.availableDatesResponses.get(dateIndex).getDate());
                        }
                        if (this.activity.availableDatesResponses.get(dateIndex).getSlots().isEmpty()) {
                            this.activity.highlightedDates.add(this.activity.availableDatesResponses.get(dateIndex).getDate());
                        }
                    }
                }
                this.activity.calendarView.setFirstDayOfWeek(1);
                this.activity.calendarView.setShowOverflowDate(true);
                int blockedIndex = 0;
                // Each blocked day passes through formatDate with the yyyy-MM-dd and dd/MM/yyyy
                // patterns before the case-insensitive comparison with todayDate. With no blocked
                // days the loop is skipped and the calendar keeps today.
                while (blockedIndex < this.activity.highlightedDates.size()) {
                    if (this.activity.todayDate.equalsIgnoreCase(OnSiteConsultancyNewActivity.formatDate("yyyy-MM-dd", "dd/MM/yyyy", this.activity.highlightedDates.get(blockedIndex)))) {
                        // When today is blocked, the start moves to the yyyy-MM-dd date of
                        // datesAndSlotsResponse, split into its parts. The month is reduced by one
                        // because Calendar months count from zero, so "05" becomes 4.
                        String date = this.activity.datesAndSlotsResponse.getDate();
                        String year = date.split("-")[0];
                        String month = date.split("-")[1];
                        String day = date.split("-")[2];
                        this.activity.minCalendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                        this.activity.calendarView.refreshCalendar(this.activity.minCalendar);
                        this.activity.calendarView.markDayAsCurrentDay(this.activity.minCalendar);
                        this.activity.calendarView.setCurrentCalendar(this.activity.minCalendar);
                        this.activity.calendarView.markDayAsSelectedDay(this.activity.minCalendar.getTime());
                    } else {
                        // For a blocked day that is not today, the calendar is only redrawn at
                        // minCalendar, which an earlier match in this loop may already have moved.
                        this.activity.calendarView.setCurrentCalendar(this.activity.minCalendar);
                        this.activity.calendarView.refreshCalendar(this.activity.minCalendar);
                    }
                    blockedIndex++;
                }
                // selectedDate is therefore today, or the first bookable day when today is
                // blocked, in dd/MM/yyyy form.
                this.activity.selectedDate = new SimpleDateFormat("dd/MM/yyyy").format(this.activity.minCalendar.getTime());
                ArrayList<DayDecorator> decorators = new ArrayList<>();
                // CalendarDayDecorator is an inner class of the activity, so it is created through
                // this activity instance.
                decorators.add(this.activity.new CalendarDayDecorator());
                this.activity.calendarView.setDecorators(decorators);
                Typeface typeface = ResourcesCompat.getFont(this.activity, R.font.notosansbold);
                this.activity.calendarView.setCustomTypeface(typeface);
                this.activity.calendarView.refreshCalendar(this.activity.minCalendar);
                this.activity.calendarView.markDayAsSelectedDay(this.activity.minCalendar.getTime());
                // The previous-month arrow is greyed and made unclickable when the activity's
                // currentMonth and currentYear equal the numbers parsed from currentMonthString
                // and currentYearString. Otherwise it is active and shows the normal arrow.
                if (this.activity.currentMonth == Integer.parseInt(this.activity.currentMonthString) && this.activity.currentYear == Integer.parseInt(this.activity.currentYearString)) {
                    this.activity.calendarView.previousMonthButton.setEnabled(false);
                    this.activity.calendarView.previousMonthButton.setClickable(false);
                    this.activity.calendarView.previousMonthButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_left_arrow_grey));
                } else {
                    this.activity.calendarView.previousMonthButton.setEnabled(true);
                    this.activity.calendarView.previousMonthButton.setClickable(true);
                    this.activity.calendarView.previousMonthButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_left_arrow));
                }
                // The next-month arrow is disabled when minimumDate, the day after the last
                // available date, falls in the month and year given by currentMonthString and
                // currentYearString. The same month and year strings are handed to the calendar
                // listener.
                String minimumMonth = new SimpleDateFormat("MM").format(this.activity.minimumDate);
                String minimumYear = new SimpleDateFormat("yyyy").format(this.activity.minimumDate);
                if (Integer.parseInt(minimumMonth) == Integer.parseInt(this.activity.currentMonthString) && Integer.parseInt(minimumYear) == Integer.parseInt(this.activity.currentYearString)) {
                    this.activity.calendarView.nextMonthButton.setEnabled(false);
                    this.activity.calendarView.nextMonthButton.setClickable(false);
                    this.activity.calendarView.nextMonthButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_right_arrow_grey));
                } else {
                    this.activity.calendarView.nextMonthButton.setEnabled(true);
                    this.activity.calendarView.nextMonthButton.setClickable(true);
                    this.activity.calendarView.nextMonthButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_right_arrow_new));
                }
                this.activity.loadSlotsForDate(this.activity.selectedDate);
                this.activity.calendarView.setCalendarListener(new OnSiteConsultancyCalendarListener(this.activity, minimumMonth, minimumYear));
                this.activity.initSlotsList();
                Dialog bottomSheetDialog = this.activity.bottomSheetDialog;
                if (bottomSheetDialog == null || !bottomSheetDialog.isShowing()) {
                    this.activity.bottomSheetDialog.show();
                }
                this.activity.bottomSheetDialog.setCanceledOnTouchOutside(false);
                return;
            }
            return;
        }
        // Non-success replies end here: the loader is dismissed and a fixed red toast is shown
        // instead of the sheet.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), "Something went wrong!");
    }
}
