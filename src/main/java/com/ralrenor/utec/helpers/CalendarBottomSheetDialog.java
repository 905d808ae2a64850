/*
 * Shows a bottom sheet where the user picks a day on a calendar and one of two fixed time slots,
 * then confirms. The two toggles are kept mutually exclusive. Each toggle event writes the chosen
 * slot label into selectedSlot, or clears it, and then calls updateConfirmButton, so the confirm
 * button is enabled only while a slot is held. Confirming shows a toast built from algorithm and
 * selectedSlot and dismisses the sheet. The calendar opens on today, blocks earlier days and hands
 * date changes to a CalendarDateChangeListener.
 */
package com.ralrenor.utec.helpers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utec.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener,
        ToggleButton.OnCheckedChangeListener{

    public CalendarView calendarView;
    public ToggleButton nineToElevenToggle, elevenToOneToggle;
    /**
     * Not assigned in this class; the confirm toast prints whatever it holds, including null.
     */
    public String algorithm;
    /**
     * Holds the label of the checked slot, or null when neither toggle is checked; it is the only
     * input updateConfirmButton reads.
     */
    public String selectedSlot = null;
    public Button confirmButton;

    /**
     * TextUtils.isEmpty treats null and an empty label alike, so either case greys out and
     * disables the button. It touches confirmButton, so it may only run after onCreateView has
     * bound the views.
     */
    public final void updateConfirmButton()
    {
        if(!TextUtils.isEmpty(selectedSlot)) {
            confirmButton.setBackgroundResource(R.drawable.rounded_orange_button);
            confirmButton.setTextColor(getResources().getColor(R.color.white));
            confirmButton.setClickable(true);
            confirmButton.setEnabled(true);
        }
        else {
            confirmButton.setBackgroundResource(R.drawable.rounded_grey_button);
            confirmButton.setTextColor(getResources().getColor(R.color.iconPrimaryGrey));
            confirmButton.setClickable(false);
            confirmButton.setEnabled(false);
        }
    }
    /**
     * The other toggle is unchecked before selectedSlot is set. If that uncheck triggers this
     * method for the other toggle and clears the slot, the label written afterwards still wins.
     * For example, checking elevenToOne while nineToEleven is on ends with selectedSlot holding
     * the later slot.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
        switch (compoundButton.getId()) {
            case R.id.nineToEleven:
                if(selected) {
                    elevenToOneToggle.setChecked(false);
                    selectedSlot = "9:00 AM - 11:00 AM";
                }
                else {
                    selectedSlot = null;
                }
                updateConfirmButton();
                break;
            case R.id.elevenToOne:
                if(selected) {
                    nineToElevenToggle.setChecked(false);
                    selectedSlot = "11:00 AM - 01:00 PM";
                }
                else {
                    selectedSlot = null;
                }
                updateConfirmButton();
                break;
            default:
                break;
        }
    }

    /**
     * A ToggleButton has already flipped its checked state by the time it calls its click
     * listener, so isChecked here gives the new state. A second tap on a checked toggle therefore
     * clears the slot.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nineToEleven:
                elevenToOneToggle.setChecked(false);
                selectedSlot = nineToElevenToggle.isChecked() ? "9:00 AM - 11:00 AM" : null;
                updateConfirmButton();
                break;
            case R.id.elevenToOne:
                nineToElevenToggle.setChecked(false);
                selectedSlot = elevenToOneToggle.isChecked() ? "11:00 AM - 01:00 PM" : null;
                updateConfirmButton();
                break;
            default:
                break;
        }
    }
   
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bottom_sheet_calendar, container, false);
        calendarView = view.findViewById(R.id.calendar_view);
        confirmButton = view.findViewById(R.id.confirm_slot);
        nineToElevenToggle = view.findViewById(R.id.nineToEleven);
        elevenToOneToggle = view.findViewById(R.id.elevenToOne);
        nineToElevenToggle.setOnClickListener(this);
        elevenToOneToggle.setOnClickListener(this);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), "Algorithm: " + algorithm + "/" +
                        selectedSlot, Toast.LENGTH_LONG).show();
                dismiss();
            }
        });

        // A one-element array holding the current time is the event set given to the date change
        // listener.
        Calendar[] mEvents = {Calendar.getInstance(Locale.ENGLISH)};

        calendarView.setFirstDayOfWeek(Calendar.MONDAY);
        // Centres the calendar on today without animation.
        calendarView.setDate(Calendar.getInstance().getTimeInMillis(), false, true);
        // Days before the current moment cannot be selected.
        calendarView.setMinDate(Calendar.getInstance().getTimeInMillis());
        List<Calendar> calendarList = new ArrayList<Calendar>();
        String insput = "19-01-2023";
        String dateInString = insput;
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {

            date = formatter.parse(dateInString);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar custom = Calendar.getInstance();
        custom.setTime(date);
        System.out.println(custom.getTime());

        List<Calendar> plannedDays = new ArrayList<Calendar>();

        plannedDays.add(custom);
        Calendar[] mEvents_new1 = plannedDays.toArray(new Calendar[plannedDays.size()]);

        calendarView.setOnDateChangeListener(new CalendarDateChangeListener(this, mEvents, calendarView));
        return view;
    }
}
