/*
 * Collects three inputs for a package request before forwarding them to ListOfPackageService as an
 * "Executive Visit": plot location, stage of construction from a spinner, and a visit date from a
 * date picker. Update starts disabled, and enableUpdateButtonIfValid turns it on once the plot
 * text, a real stage and a date are all present. That check runs after a date is set and after an
 * OK result from the address picker. The plot and date fields cannot be typed into; tapping them
 * opens PlotAddressActivity (request 302) or the date dialog. selectedStage and selectedDate are
 * public fields that hold the stage and the date in yyyy-MM-dd form.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class PackageOfServices extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public Spinner stageSpinner;
    public ImageView datePickerIcon;
    public EditText dovField, plotLocationField;
    public Calendar calendar;
    public DatePickerDialog datePickerDialog;
    public Button updateButton;
    public Address address;
    public List<String> stageNames;
    /**
     * Maps each localized stage string to a fixed English label. The prompt's label, "Select your
     * current stage", is the same literal that enableUpdateButtonIfValid rejects.
     */
    public HashMap<String, String> stageLabels;
    public String selectedStage, selectedDate;
    public SharedPreferencesHelper preferences;

    @Override
    public void onCreate(Bundle savedInstance) {

        super.onCreate(savedInstance);
        setContentView(R.layout.activity_package_of_services);
        AnalyticsUtil.trackScreenName("Package Service");
        getIntent().getStringExtra("Select_Service_Type");

        // address stays null when the extra is absent, and it is forwarded unchanged to
        // PlotAddressActivity.
        if (getIntent().hasExtra("address_map")) {
            address = (Address) getIntent().getSerializableExtra("address_map");
        }
        preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        //findViewById
        backButton = findViewById(R.id.back_button);
        stageSpinner = findViewById(R.id.stageOfConstruction_spinner);
        datePickerIcon = findViewById(R.id.date_picker);
        dovField = findViewById(R.id.dov_value);
        plotLocationField = findViewById(R.id.plotLocation_editText);
        updateButton = findViewById(R.id.update_button);

        // Update starts unusable until enableUpdateButtonIfValid passes.
        updateButton.setClickable(false);
        updateButton.setEnabled(false);

        // Non-focusable but clickable: the keyboard never opens for these fields, and taps reach
        // onClick to open the address picker or the date dialog.
        plotLocationField.setFocusable(false);
        plotLocationField.setClickable(true);
        dovField.setFocusable(false);
        dovField.setClickable(true);

        calendar = Calendar.getInstance();

        // dateSetListener is declared further down, but field initializers run when the activity
        // is constructed, before onCreate, so it is already non-null here. The dialog opens on
        // today's date.
        datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days before the current moment cannot be picked, so the visit date is today or later.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());//setting minimum date

        datePickerDialog.setOnCancelListener(dateCancelListener);                       //date picker cancel listener

        // This local shadows the address field. The NewServiceAddress extra takes precedence over
        // the stored residential address; if both are empty, the field stays empty.
        String address = preferences.getResidentialAddress();
        String newServiceAddress = getIntent().getStringExtra("NewServiceAddress");

        if (!TextUtils.isEmpty(newServiceAddress)) {
            plotLocationField.setText(newServiceAddress);
        } else {

            if (!TextUtils.isEmpty(address)) {
                plotLocationField.setText(address);
            }
        }

        //Adding listeners
        backButton.setOnClickListener(this);
        datePickerIcon.setOnClickListener(this);
        dovField.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        plotLocationField.setOnClickListener(this);

        String trcakerFragmentName = AppPreferences.trackerFragmentName;

        // Order matters: position 0 is the "select a stage" prompt, and the seven real stages
        // follow it.
        stageNames = new ArrayList<>();
        stageNames.add(getResources().getString(R.string.as_select_stage_of_construction));
        stageNames.add(getResources().getString(R.string.excavation));
        stageNames.add(getResources().getString(R.string.foundation));
        stageNames.add(getResources().getString(R.string.plinth_beam));
        stageNames.add(getResources().getString(R.string.column));
        stageNames.add(getResources().getString(R.string.slab_roof));
        stageNames.add(getResources().getString(R.string.brickwork_blocks));
        stageNames.add(getResources().getString(R.string.plastering));

        stageLabels = new HashMap<>();
        stageLabels.put(getResources().getString(R.string.as_select_stage_of_construction), "Select your current stage");
        stageLabels.put(getResources().getString(R.string.excavation), "Excavation");
        stageLabels.put(getResources().getString(R.string.foundation), "Foundation");
        stageLabels.put(getResources().getString(R.string.plinth_beam), "Plinth - Beam");
        stageLabels.put(getResources().getString(R.string.column), "Column");
        stageLabels.put(getResources().getString(R.string.slab_roof), "Slab & Roof");
        stageLabels.put(getResources().getString(R.string.brickwork_blocks), "Brickwork/Blocks");
        stageLabels.put(getResources().getString(R.string.plastering), "Plastering");


        PackageSpinnerAdapter adapter = new PackageSpinnerAdapter(this, this, stageNames);       //setting adapter for spinner
        stageSpinner.setAdapter(adapter);
        // The selection listener gets this activity so it can reach the public stage fields.
        stageSpinner.setOnItemSelectedListener(new PackageSpinnerListener(PackageOfServices.this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts OK results for request codes 10 and 302; the plot tap uses 302. Only a non-empty
        // returned address replaces the field, but validation runs even when data is null.
        if (Activity.RESULT_OK == resultCode && (10 == requestCode || 302 == requestCode)) {
            if (data != null) {
                String selAddress = data.getStringExtra("NewServiceAddress");
                if (!TextUtils.isEmpty(selAddress)) {
                    plotLocationField.setText(selAddress);
                }
            }
            enableUpdateButtonIfValid();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Both date triggers are disabled while the dialog is open, so repeated taps cannot show it
     * again. The set and cancel listeners restore them.
     */
    public final void openDatePicker() {
        dovField.setClickable(false);
        datePickerIcon.setClickable(false);
        dovField.setEnabled(false);
        datePickerIcon.setEnabled(false);
        datePickerDialog.show();
    }

    /**
     * monthOfYear is zero-based, so index 2 is March. Picking the 5th of that month shows "05
     * March <year>" in the field and stores "<year>-03-05" in selectedDate.
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


            dovField.setClickable(true);
            datePickerIcon.setClickable(true);
            dovField.setEnabled(true);
            datePickerIcon.setEnabled(true);

            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "dd MMMM yyyy";
            // Locale.ENGLISH keeps month names and digits fixed whatever the device language is.
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
            String dateFormat = sdf.format(calendar.getTime());

            String formatSecond = "yyyy-MM-dd";
            SimpleDateFormat sdf2 = new SimpleDateFormat(formatSecond, Locale.ENGLISH);
            selectedDate = sdf2.format(calendar.getTime());

            dovField.setText(dateFormat);
            enableUpdateButtonIfValid();
        }
    };

    /**
     * Backing out of the dialog only re-enables the triggers; the field text and selectedDate keep
     * their previous values.
     */
    public final DialogInterface.OnCancelListener dateCancelListener = dialog -> {
        dovField.setClickable(true);
        datePickerIcon.setClickable(true);
        dovField.setEnabled(true);
        datePickerIcon.setEnabled(true);
    };

    /**
     * Expects selectedStage to be non-null, since equals is called on it. Update is only ever
     * enabled here; a later failed check leaves an enabled button as it is.
     */
    public final void enableUpdateButtonIfValid() {
        String plotLocation = plotLocationField.getText().toString();
        String currentStage = selectedStage;
        String dov = dovField.getText().toString();

        if (!TextUtils.isEmpty(plotLocation)
                && !currentStage.equals("Select your current stage")
                && !TextUtils.isEmpty(dov)) {
            updateButton.setEnabled(true);
            updateButton.setClickable(true);
            updateButton.setBackgroundResource(R.drawable.button_background);
        }
    }

    @Override
    public void onClick(View clickedView) {
        switch (clickedView.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.date_picker:
                openDatePicker();
                break;

            case R.id.dov_value:
                openDatePicker();
                break;

            case R.id.update_button:
                // The stage, the plot text as shown, and the yyyy-MM-dd date are forwarded, with
                // the service type fixed to "Executive Visit".
                Intent intent = new Intent(PackageOfServices.this, ListOfPackageService.class);
                intent.putExtra("Select_Service_Type", "Executive Visit");
                intent.putExtra("selectedStageOfConstruction", selectedStage);
                intent.putExtra("PLOT_ADDRESS", plotLocationField.getText().toString());
                intent.putExtra("selectedDateStageOfConstruction", selectedDate);
                startActivity(intent);

                break;

            case R.id.plotLocation_editText:
                // Sends the current address (possibly null) along with fixed flags, and waits for
                // the result under request 302, which onActivityResult handles.
                Intent intentPlot = new Intent(PackageOfServices.this, PlotAddressActivity.class);
                intentPlot.putExtra("Address", "selectedAddress");
                intentPlot.putExtra("flagPlotAddress", 2);
                intentPlot.putExtra("ActivityName", "PackageService");
                intentPlot.putExtra("address_map", address);
                startActivityForResult(intentPlot, 302);
                break;

        }
    }
}
