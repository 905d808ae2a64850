/*
 * Lets the user pick a visit date and one of four fixed time slots, then hands them back to the
 * caller through setResult. onCreate records today's date and the current time as an HH.mm number,
 * starts with every slot disabled, and builds a date picker whose minimum date is now. Picking a
 * date runs dateSetListener, which enables the slots, except that for today it disables the
 * earlier ones based on the recorded time. Checking a slot unchecks the other three and stores its
 * label. Confirm then either shows a popup if the date or slot is missing, or returns both values
 * along with the caller's stage_position.
 */
package com.ralrenor.utec.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * This class is used to schedule a visit by picking a date and a time slot
 **/
public class ConsultancySheduleVisitActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Created once in onCreate and shown again on each tap of the date field or the date icon.
     */
    public DatePickerDialog datePickerDialog;
    public ToggleButton toggle900To1030, toggle1030To1230, toggle200To330, toggle330To500;
    /**
     * selectedDate uses yyyy-MM-dd and selectedDateFormatted uses dd/MM/yyyy. todayDate uses
     * dd/MM/yyyy so it can be compared as text with the picked date.
     */
    public String selectedDate, todayDate, selectedDateFormatted, selectedTime, stagePosition;
    public EditText dateEditText;
    public Button confirmButton;
    public ImageView backButton, datePickerIcon;
    public Dialog popupDialog;
    /**
     * Read only once, in onCreate, so the slots for today reflect the time the screen was opened.
     */
    public double currentHour;
    /**
     * Shared with dateSetListener, which overwrites only the year, month and day, so the time of
     * day stays as it was when onCreate created it.
     */
    public Calendar calendar;

    /**
     * This listener is used to listen to date selections of the date picker dialog
     * <p>
     * 1. The date field is enabled again
     * 2. For today's date, only the time slots that have not yet passed are enabled
     **/
    public final DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        // This undoes what showDatePicker disabled, so the date can be picked again.
        dateEditText.setClickable(true);
        datePickerIcon.setClickable(true);
        dateEditText.setEnabled(true);
        datePickerIcon.setEnabled(true);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // This string is compared with todayDate, which works because both use the same dd/MM/yyyy
        // pattern and Locale.ENGLISH.
        String currentDateFormatted = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.getTime());
        selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
        selectedDateFormatted = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.getTime());
        dateEditText.setText(currentDateFormatted);
        if (todayDate.equals(currentDateFormatted)) {
            // Each limit is the start of a slot, not its end, written in the HH.mm decimal form.
            // After 17.00 today every slot is disabled.
            if (currentHour <= 10.30) {
                setToggleButtonsEnabled(true);
            } else if (currentHour > 10.30 && currentHour <= 12.00) {
                toggle900To1030.setClickable(false);
                toggle1030To1230.setClickable(true);
                toggle200To330.setClickable(true);
                toggle330To500.setClickable(true);
                toggle900To1030.setEnabled(false);
                toggle1030To1230.setEnabled(true);
                toggle200To330.setEnabled(true);
                toggle330To500.setEnabled(true);

            } else if (currentHour > 12.00 && currentHour <= 15.30) {
                toggle900To1030.setClickable(false);
                toggle1030To1230.setClickable(false);
                toggle200To330.setClickable(true);
                toggle330To500.setClickable(true);
                toggle900To1030.setEnabled(false);
                toggle1030To1230.setEnabled(false);
                toggle200To330.setEnabled(true);
                toggle330To500.setEnabled(true);
            } else if (currentHour > 15.30 && currentHour <= 17.00) {
                toggle900To1030.setClickable(false);
                toggle1030To1230.setClickable(false);
                toggle200To330.setClickable(false);
                toggle330To500.setClickable(true);
                toggle900To1030.setEnabled(false);
                toggle1030To1230.setEnabled(false);
                toggle200To330.setEnabled(false);
                toggle330To500.setEnabled(true);
            } else {
                setToggleButtonsEnabled(false);
            }
        } else {
            // Any other date enables all four slots, and the picker's minimum date keeps past days
            // from being chosen.
            setToggleButtonsEnabled(true);
        }
        // A slot checked for an earlier date is unchecked if the new date disables it.
        // selectedTime is not cleared here, but confirm looks at the checked state rather than
        // selectedTime.
        if (!toggle900To1030.isEnabled()) toggle900To1030.setChecked(false);
        if (!toggle1030To1230.isEnabled()) toggle1030To1230.setChecked(false);
        if (!toggle200To330.isEnabled()) toggle200To330.setChecked(false);
        if (!toggle330To500.isEnabled()) toggle330To500.setChecked(false);
    };

    /**
     * Keeps clickable and enabled in step on all four toggles. The Boolean is unboxed, so passing
     * null would throw.
     */
    public final void setToggleButtonsEnabled(Boolean status) {
        toggle900To1030.setClickable(status);
        toggle1030To1230.setClickable(status);
        toggle200To330.setClickable(status);
        toggle330To500.setClickable(status);
        toggle900To1030.setEnabled(status);
        toggle1030To1230.setEnabled(status);
        toggle200To330.setEnabled(status);
        toggle330To500.setEnabled(status);
    }

    /**
     * This listener is used to manage views when date picker is cancelled(clicking outside date picker dialog)
     */

    public final DialogInterface.OnCancelListener cancelListener = dialog -> {
        dateEditText.setClickable(true);
        datePickerIcon.setClickable(true);
        dateEditText.setEnabled(true);
        datePickerIcon.setEnabled(true);
    };

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the caller receives RESULT_CANCELED and no
        // extras.
        finish();
    }

    /**
     * This method is used to show the date picker dialog
     */
    public final void showDatePicker() {
        // Disabling the date field and icon while the dialog is open keeps a second tap from
        // opening it again, and both listeners turn them back on.
        dateEditText.setClickable(false);
        datePickerIcon.setClickable(false);
        dateEditText.setEnabled(false);
        datePickerIcon.setEnabled(false);
        datePickerDialog.show();
    }

    /**
     * This method is used to return the selected date and time slot to the calling activity
     * <p>
     * If no date or no time slot is selected, a popup is shown instead
     */

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.date_picker:
                showDatePicker();
                break;
            case R.id.dov_value:
                showDatePicker();
                break;
            case R.id.confirm_popup_btn:
                // The popup appears when the date field is empty or none of the four toggles is
                // checked.
                if (com.android.tools.r8.AppHelpers.isEditTextEmpty(dateEditText) || (!(toggle900To1030.isChecked() || toggle1030To1230.isChecked() || toggle200To330.isChecked() || toggle330To500.isChecked()))) {
                    // A new dialog is built on each failed confirm. Because it cannot be cancelled
                    // by an outside touch, the action button, whose handler holds this activity,
                    // is the way it is closed.
                    popupDialog = new Dialog(ConsultancySheduleVisitActivity.this);
                    popupDialog.setContentView(R.layout.datetime_popup);
                    com.android.tools.r8.AppHelpers.setWindowBackgroundColor(popupDialog.getWindow(), 0);
                    popupDialog.setCanceledOnTouchOutside(false);
                    popupDialog.show();
                    Button actionButton = popupDialog.findViewById(R.id.action_button);
                    actionButton.setOnClickListener(new ConsultancyVisitDismissListener(ConsultancySheduleVisitActivity.this));
                } else {
                    // The intent that started this activity is reused as the result, so any extras
                    // the caller sent come back along with these.
                    Intent intent = getIntent();
                    // stage_date carries the yyyy-MM-dd form, while stage_date_ymd carries the
                    // dd/MM/yyyy form.
                    intent.putExtra("stage_date", selectedDate);
                    intent.putExtra("stage_time", selectedTime);
                    intent.putExtra("stage_date_ymd", selectedDateFormatted);
                    // Echoes the value read in onCreate, which is null if the caller did not send
                    // one.
                    intent.putExtra("stage_position", stagePosition);
                    setResult(RESULT_OK, intent);
                    setToggleButtonsEnabled(false);
                    finish();
                }
                break;
            case R.id.back_button:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultancy_shedule_visit);
        // Read once here and only passed back on confirm.
        stagePosition = getIntent().getStringExtra("stage_position");

        // Uses the same pattern as dateSetListener so that the two strings compare equal for
        // today.
        todayDate = com.android.tools.r8.AppHelpers.formatCurrentDate(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH));
        // Locale.ENGLISH keeps ASCII digits around the literal dot so that parseDouble accepts the
        // text. For example, 09:05 becomes "09.05", which parses to 9.05. Two-digit minutes keep
        // the order correct: 10:05 gives 10.05, which is below 10.30.
        currentHour = Double.parseDouble(new SimpleDateFormat("HH.mm", Locale.ENGLISH).format(Calendar.getInstance().getTime()));
        backButton = findViewById(R.id.back_button);
        confirmButton = findViewById(R.id.confirm_popup_btn);
        datePickerIcon = findViewById(R.id.date_picker);
        dateEditText = findViewById(R.id.dov_value);
        toggle900To1030 = findViewById(R.id._900to1030);
        toggle1030To1230 = findViewById(R.id._1030to1230);
        toggle200To330 = findViewById(R.id._200to330);
        toggle330To500 = findViewById(R.id._330to500);

        toggle900To1030.setOnCheckedChangeListener(this);
        toggle1030To1230.setOnCheckedChangeListener(this);
        toggle200To330.setOnCheckedChangeListener(this);
        toggle330To500.setOnCheckedChangeListener(this);

        dateEditText.setOnClickListener(this);
        datePickerIcon.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Slots stay disabled until a date has been picked.
        setToggleButtonsEnabled(false);
        calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(ConsultancySheduleVisitActivity.this, R.style.DatePickerDialogTheme, dateSetListener, year, month, day);
        // Passing the current time as the minimum date stops past dates from being chosen.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.setOnCancelListener(cancelListener);
    }

    /**
     * This method is used handle different time slot by user for field employee visit with specific date
     *
     * @param buttonView switch case view
     * @param isChecked  specific time slot
     **/
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Acts only once a date is shown. Otherwise it disables all slots and warns that no date
        // is selected.
        if (!(com.android.tools.r8.AppHelpers.isEditTextEmpty(dateEditText))) {
            toggle900To1030.setOnCheckedChangeListener(this);
            toggle1030To1230.setOnCheckedChangeListener(this);
            toggle200To330.setOnCheckedChangeListener(this);
            toggle330To500.setOnCheckedChangeListener(this);
            switch (buttonView.getId()) {
                case R.id._900to1030:
                    // Unchecking the other three toggles calls this method again with isChecked
                    // false for each of them, which changes nothing.
                    if (isChecked) {
                        toggle1030To1230.setChecked(false);
                        toggle200To330.setChecked(false);
                        toggle330To500.setChecked(false);
                        String text9001030am = getResources().getString(R.string.cs_900to1030_am);
                        // selectedTime holds this fixed text label, which confirm returns as
                        // stage_time.
                        selectedTime = "9:00 - 10:30 am";
                    }
                    break;
                case R.id._1030to1230:
                    if (isChecked) {
                        toggle900To1030.setChecked(false);
                        toggle200To330.setChecked(false);
                        toggle330To500.setChecked(false);
                        String text10301200pm = getResources().getString(R.string.cs_1030o1200_pm);
                        selectedTime = "10:30 - 12:00 pm";
                    }
                    break;
                case R.id._200to330:
                    if (isChecked) {
                        toggle900To1030.setChecked(false);
                        toggle1030To1230.setChecked(false);
                        toggle330To500.setChecked(false);
                        String text200to330pm = getResources().getString(R.string.cs_200to330_pm);
                        selectedTime = "2:00 - 3:30 pm";
                    }
                    break;
                case R.id._330to500:
                    if (isChecked) {
                        toggle900To1030.setChecked(false);
                        toggle1030To1230.setChecked(false);
                        toggle200To330.setChecked(false);
                        String text330to500pm = getResources().getString(R.string.cs_330to500_pm);
                        selectedTime = "3:30 - 5:00 pm";
                        break;
                    }
                    break;
            }
        } else {
            // Reached if a toggle changes while the date field is empty.
            setToggleButtonsEnabled(false);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.date_not_selected), AndroidDesignHelper.TYPE_WARNING);
        }
    }
}
