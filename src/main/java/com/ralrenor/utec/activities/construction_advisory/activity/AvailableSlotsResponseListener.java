/*
 * Builds the rescheduling calendar sheet on ConstructionAdvisoryDetailActivity from the
 * available-dates reply. The reply's dates are first copied into the activity's shared lists
 * (availableDates, pendingDates, onSiteDates, slots) and used to set minSelectableDate, the start
 * date and the disabled days. Only then is a BottomSheetDialog inflated, wired to
 * ConfirmSlotClickListener, CalendarCloseClickListener, SheetDismissListener and
 * SheetCancelListener, and shown. Those listeners later read or reset the formattedDate,
 * selectedTime and slotIndex set up here, so the lists must be rebuilt before the sheet is built.
 * A non-success status only hides the loader and shows an error toast.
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
import java.util.List;
import java.util.Locale;

/**
 * Callback for the available-dates request; each instance is bound to one activity and writes
 * straight into that activity's public fields.
 */
public final class AvailableSlotsResponseListener implements NetworkManagerListener<String> {
    public final ConstructionAdvisoryDetailActivity activity;

    // Format for remote APIs
    private final String SERVICE_DATE_FORMAT = "yyyy-MM-dd";

    public AvailableSlotsResponseListener(ConstructionAdvisoryDetailActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The status is read before the cast, so the cast below relies on a success reply being an
        // MclAvailableDatesAndSlots.
        if (restResponse.getStatus().equalsIgnoreCase("success")) {
            MclAvailableDatesAndSlots slotsResponse = (MclAvailableDatesAndSlots) restResponse;
            // The loader is hidden before the payload is processed, so it is gone on every success
            // path, including the empty-payload toast.
            activity.loaderView.dismissUtecLoader(activity);
            // A null payload skips everything below, leaving the activity's lists and any earlier
            // sheet as they were, with no message.
            if (slotsResponse.getPayload() != null && slotsResponse.getStatus().equalsIgnoreCase("success")) {
                SimpleDateFormat format = new SimpleDateFormat(SERVICE_DATE_FORMAT);
                Calendar calendar = Calendar.getInstance();
                try {
                    // The calendar ends one day after the last available date
                    if (slotsResponse.getPayload().size() > 0) {
                        // The last payload entry is taken as the end of the range. If it falls on
                        // the 31st of a month, adding one day moves minSelectableDate to the 1st
                        // of the next month, which later feeds lastMonth and lastYear.
                        calendar.setTime(format.parse(slotsResponse.getPayload()
                                .get(slotsResponse.getPayload().size() - 1).getDate()));
                        calendar.add(Calendar.DATE, 1);
                        activity.minSelectableDate = calendar.getTime();
                    }
                } catch (ParseException e) {
                    // If the last date fails to parse, minSelectableDate keeps its previous value
                    // and processing carries on.
                    e.printStackTrace();
                }
                // availableDates is emptied and refilled, so each reply fully replaces the dates
                // of the one before.
                if (activity.availableDates.size() > 0) {
                    activity.availableDates.clear();
                }
                activity.availableDates.addAll(slotsResponse.getPayload());
                // Working dates are those that are not holidays and have at least one slot. This
                // list is cleared first, as each response replaces the dates of the one before.
                activity.pendingDates.clear();
                for (int i = 0; i < activity.availableDates.size(); i++) {
                    if (!activity.availableDates.get(i).getIsHoliday() && !activity.availableDates.get(i).getSlots().isEmpty()) {
                        activity.pendingDates.add(activity.availableDates.get(i));
                    }
                }
                // selectedDateDetails stays unchanged when no date qualifies, so the jump below
                // runs only when this response has a working date.
                if (activity.pendingDates.size() > 0) {
                    // The first working date in payload order becomes the target for the jump when
                    // today is disabled.
                    activity.selectedDateDetails = activity.pendingDates.get(0);
                }
                if (activity.onSiteDates.size() > 0) {
                    activity.onSiteDates.clear();
                }
                // onSiteDates mirrors every available date as a date-plus-slots pair, including
                // holidays and slotless dates.
                for (int i = 0; i < activity.availableDates.size(); i++) {
                    OnSiteDateDetailsResponse dateDetails = new OnSiteDateDetailsResponse();
                    dateDetails.setDate(activity.availableDates.get(i).getDate());
                    dateDetails.setSlots(activity.availableDates.get(i).getSlots());
                    activity.onSiteDates.add(dateDetails);
                }
                if (activity.slots.size() > 0) {
                    activity.slots.clear();
                }
                // slots becomes one flat list of every slot across all payload dates, in payload
                // order; for example, two dates with 3 and 2 slots give 5 entries.
                for (int i = 0; i < slotsResponse.getPayload().size(); i++) {
                    activity.slots.addAll(slotsResponse.getPayload().get(i).getSlots());
                }
                // An empty payload list skips the sheet and shows an info toast instead.
                if (slotsResponse.getPayload().size() > 0) {
                    // slotIndex restarts at 0 for each new sheet.
                    activity.slotIndex = 0;
                    // A new sheet and view are created for each reply, and the activity's
                    // calendarView, slotRecyclerView, proceedButton, slotsLayout and downArrow are
                    // rebound to that view.
                    activity.bottomSheetDialog = new BottomSheetDialog(activity);
                    View view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_calendar, null);
                    activity.bottomSheetDialog.setContentView(view);
                    // Taps outside the sheet don't close it. It closes through the down arrow, the
                    // confirm button or a back press, which cancels it.
                    activity.bottomSheetDialog.setCanceledOnTouchOutside(false);
                    activity.calendarView = (CustomCalendarView) view.findViewById(R.id.custom_calendar_view);
                    activity.slotRecyclerView = (RecyclerView) view.findViewById(R.id.slotsRecyclerviewNew);
                    activity.proceedButton = (Button) view.findViewById(R.id.confirm_slot);
                    activity.slotsLayout = (LinearLayout) view.findViewById(R.id.timeline_linear_dialog);
                    activity.downArrow = (ImageView) view.findViewById(R.id.downward_arrow);
                    UtecLoaderView sheetLoaderView = (UtecLoaderView) view.findViewById(R.id.utec_loader_view_new);
                    activity.proceedButton.setOnClickListener(new ConfirmSlotClickListener(activity));
                    activity.downArrow.setOnClickListener(new CalendarCloseClickListener(activity));
                    // Both listeners reset the date and time fields. An Android dialog that is
                    // cancelled is also dismissed, so a cancel runs both of them.
                    activity.bottomSheetDialog.setOnDismissListener(new SheetDismissListener(activity));
                    activity.bottomSheetDialog.setOnCancelListener(new SheetCancelListener(activity));
                    // startCalendar starts at today and moves only when today is disabled and a
                    // working date exists.
                    activity.startCalendar = Calendar.getInstance(Locale.ENGLISH);
                    activity.highlightedDates = new ArrayList<>();
                    // Holidays and dates without slots are disabled in the calendar
                    List<MclDatesAndSlotsDetailsResponse> availableDates = activity.availableDates;
                    if (availableDates != null && availableDates.size() > 0) {
                        // A date that is both a holiday and slotless is added twice, so the loop
                        // below visits it twice with the same result.
                        for (int i = 0; i < activity.availableDates.size(); i++) {
                            if (activity.availableDates.get(i).getIsHoliday()) {
                                activity.highlightedDates.add(activity.availableDates.get(i).getDate());
                            }
                            if (activity.availableDates.get(i).getSlots().isEmpty()) {
                                activity.highlightedDates.add(activity.availableDates.get(i).getDate());
                            }
                        }
                    }
                    activity.calendarView.setFirstDayOfWeek(1);
                    activity.calendarView.setShowOverflowDate(true);
                    // With no disabled dates this loop does nothing, and the calendar is still
                    // refreshed on today further down.
                    for (int i = 0; i < activity.highlightedDates.size(); i++) {
                        // Disabled dates come in "yyyy-MM-dd" and are converted to "dd/MM/yyyy" to
                        // match currentDateText. If today is disabled, the selection moves to the
                        // first working date, if there is one.
                        if (!activity.pendingDates.isEmpty() && activity.todayDate.equalsIgnoreCase(ConstructionAdvisoryDetailActivity.convertDate(SERVICE_DATE_FORMAT, "dd/MM/yyyy",
                                activity.highlightedDates.get(i)))) {
                            // Jump to the first available date
                            String date = activity.selectedDateDetails.getDate();
                            // The working date's yyyy-MM-dd string is split on dashes. Calendar
                            // months are zero-based, so a month part of 03 becomes index 2.
                            String year = date.split("-")[0];
                            String month = date.split("-")[1];
                            String day = date.split("-")[2];
                            activity.startCalendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                            activity.calendarView.refreshCalendar(activity.startCalendar);
                            activity.calendarView.markDayAsCurrentDay(activity.startCalendar);
                            activity.calendarView.setCurrentCalendar(activity.startCalendar);
                            activity.calendarView.markDayAsSelectedDay(activity.startCalendar.getTime());
                        } else {
                            // Any disabled date other than today keeps the calendar on
                            // startCalendar, which an earlier pass of this loop may already have
                            // moved.
                            activity.calendarView.setCurrentCalendar(activity.startCalendar);
                            activity.calendarView.refreshCalendar(activity.startCalendar);
                        }
                    }
                    // formattedDate is the first selected day in dd/MM/yyyy: today, or the first
                    // working date when today is disabled.
                    Date time = activity.startCalendar.getTime();
                    activity.formattedDate = new SimpleDateFormat("dd/MM/yyyy").format(time);
                    ArrayList<DayDecorator> decorators = new ArrayList<>();
                    // CalendarDayDecorator does not keep its constructor argument, so none is passed.
                    decorators.add(activity.new CalendarDayDecorator(null));
                    activity.calendarView.setDecorators(decorators);
                    Typeface typeface = ResourcesCompat.getFont(activity, R.font.notosansbold);
                    activity.calendarView.setCustomTypeface(typeface);
                    // The refresh and the selection are run again after the decorators and
                    // typeface are set.
                    activity.calendarView.refreshCalendar(activity.startCalendar);
                    activity.calendarView.markDayAsSelectedDay(activity.startCalendar.getTime());
                    // Month navigation is disabled outside the available range
                    if (activity.currentMonth == Integer.parseInt(activity.selectedDate) && activity.currentYear == Integer.parseInt(activity.currentYearText)) {
                        activity.calendarView.previousMonthButton.setEnabled(false);
                        activity.calendarView.previousMonthButton.setClickable(false);
                        activity.calendarView.previousMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_left_arrow_grey));
                    } else {
                        activity.calendarView.previousMonthButton.setEnabled(true);
                        activity.calendarView.previousMonthButton.setClickable(true);
                        activity.calendarView.previousMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_left_arrow));
                    }
                    // lastMonth and lastYear come from minSelectableDate, one day past the last
                    // available date, and are also handed to ConstructionAdvisoryCalendarListener
                    // below.
                    String lastMonth = new SimpleDateFormat("MM").format(activity.minSelectableDate);
                    String lastYear = new SimpleDateFormat("yyyy").format(activity.minSelectableDate);
                    // Next is disabled only when the shown month and year equal lastMonth and
                    // lastYear. When the last date is the 31st, lastMonth is the following month,
                    // so next stays enabled on the last date's own month.
                    if (Integer.parseInt(lastMonth) == Integer.parseInt(activity.selectedDate)
                            && Integer.parseInt(lastYear) == Integer.parseInt(activity.currentYearText)) {
                        activity.calendarView.nextMonthButton.setEnabled(false);
                        activity.calendarView.nextMonthButton.setClickable(false);
                        activity.calendarView.nextMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_right_arrow_grey));
                    } else {
                        activity.calendarView.nextMonthButton.setEnabled(true);
                        activity.calendarView.nextMonthButton.setClickable(true);
                        activity.calendarView.nextMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_right_arrow_new));
                    }
                    // The slots for the first selected date are requested before the calendar
                    // listener is attached; later date taps go through that listener.
                    activity.loadSlotsForDate(activity.formattedDate);
                    activity.calendarView.setCalendarListener(new ConstructionAdvisoryCalendarListener(activity, lastMonth, lastYear));
                    // This is the same call SlotSelectionListener makes after a slot is picked. It
                    // runs here so the button matches the fresh sheet.
                    activity.updateViewButtonState();
                    Dialog dialog = activity.bottomSheetDialog;
                    // The sheet was created earlier in this branch and is not yet showing, so this
                    // check passes and the sheet opens.
                    if (dialog == null || !dialog.isShowing()) {
                        activity.bottomSheetDialog.show();
                    }
                    activity.bottomSheetDialog.setCanceledOnTouchOutside(false);
                } else {
                    // Reached on a success reply whose payload list is empty.
                    AndroidDesignHelper.showInfoToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.common_default_error_message));
                }
            }
        } else {
            // Unlike the empty-payload case, this path shows an error toast with fixed text
            // instead of a string resource.
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showErrorToast(activity.getApplicationContext(), "Something went wrong!");
        }
    }
}
