/*
 * Shows and edits the user's profile: name, email, date of birth, gender, profession, an income
 * bracket and a residential address. onCreate binds the views, fills the spinners and prepares a
 * date picker, attaches watchers and listeners, then asks UserProfileServiceCommunicator for the
 * stored address and profile; the replies go to listener objects built with this activity. User
 * choices are held in the public fields dob, gender, profession, minIncome and maxIncome until the
 * update button validates name and email, splits the name and passes everything to
 * submitPersonalDetails. onResume re-requests the address, and onActivityResult redraws it from
 * SharedPreferencesHelper.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.site_centric.activity.AddNewSiteMapActivity;
import com.ralrenor.utec.adapters.CustomSpinnerAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.SetSelectedLocationListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdatePersonalDetailsRequestNew;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.NoSpaceInputFilter;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class PersonalDetailsActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener,SetSelectedLocationListener {

    public static final String logTag = PersonalDetailsActivity.class.getSimpleName();
    /**
     * Spinner labels; index 0 of each list is the placeholder, and onItemSelected maps positions 1
     * onward to fixed English values, so the order of the adds in onCreate must match those switch
     * cases.
     */
    public List<String> genderOptions, professionOptions;
    public ImageView calendarImage, backButton;
    public TextView nameErrorText, emailErrorText,nameLabel;
    public TextView addressText, completeAddressText, addAddressText, editAddressText;
    public Calendar calendar;
    public DatePickerDialog datePickerDialog;
    public EditText nameField, dobField, emailField;
    public Spinner genderSpinner, professionSpinner;
    public Button updateButton;
    public ToggleButton upTo25000Toggle, range25To50Toggle, range50To100Toggle, range100To150Toggle, above150Toggle;
    /**
     * Date of birth in server format yyyy-MM-dd, written by dateSetListener; at update time it is
     * replaced by originalDob unless dobChanged is true.
     */
    public String dob;
    public String gender;
    public String profession;
    /**
     * Income bounds as strings, set by onCheckedChanged; submitPersonalDetails replaces both with
     * empty strings when no bracket toggle is checked.
     */
    public String maxIncome, minIncome;
    public String originalDob;
    public boolean dobChanged;
    /**
     * SystemClock.elapsedRealtime() in milliseconds of the last accepted update click, used for
     * the one-second debounce in onClick.
     */
    public long lastClickTime = 0;
    public SharedPreferencesHelper preferencesHelper;
    public UtecLoaderView loaderView;
    public LinearLayout editLayout;
    public int requestCount = 0;
    /**
     * Sent as extras to AddNewSiteMapActivity from the edit layout; they stay null unless set
     * elsewhere.
     */
    public String latitude= null;
    public String longitude= null;
    public final List<ErrorDetails> errorDetails = new ArrayList<>();

    /**
     * Title-cases the name on every edit. Calling setText inside onTextChanged fires the watchers
     * again, but on that second pass the text already equals its title-cased form, so the equality
     * check below ends the recursion.
     */
    public final TextWatcher nameTitleCaseWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // Reads the field rather than s; both hold the same new content at this point.
                String text = nameField.getText() + "";
                text = text.equals("") ? "" : toTitleCase(text);
                String currentText = nameField.getText() + "";
                if (!text.equals(currentText)) { //Only if the contents are different, set text with title case
                    nameField.setText(text);
                    // setText resets the cursor, so it is moved to the end; an edit made mid-word
                    // therefore leaves the cursor at the end of the name.
                    nameField.setSelection(nameField.getText().length());
                }
            } catch (Exception e) {
                // Title casing is best effort; keep the text as typed
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Called after every income toggle change and every spinner selection, including the first
     * selection the spinners report after their adapters are set.
     */
    public final void enableUpdateButton() {
        updateButton.setEnabled(true);
        updateButton.setBackgroundResource(R.drawable.button_background);
    }

    /**
     * Runs only when the network is available; otherwise nothing is shown and no request is made.
     * The result is handled by ResidentialAddressListener, and only a RestError thrown
     * synchronously by the call is handled here, by hiding the loader and showing the generic
     * error toast.
     */
    public final void loadResidentialAddress() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(PersonalDetailsActivity.this);
            GetResidentialAddressRequest getResidentialAddressRequest = new GetResidentialAddressRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext())
                        .fetchUserAddress(getResidentialAddressRequest, new ResidentialAddressListener(PersonalDetailsActivity.this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(PersonalDetailsActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().
                        getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * True only when the date lies more than 24 hours before now. Example: at 10:00 on day D the
     * cutoff is 10:00 on day D-1, so D-1 at 09:00 passes and D-1 at 11:00 fails.
     */
    public final boolean isDateInPast(Calendar scheduleVisitDate) {
        Calendar today = Calendar.getInstance();
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an int before being widened for the
        // long subtraction.
        return scheduleVisitDate.getTime().getTime() < today.getTime().getTime() - 24 * 60 * 60 * 1000;
    }

    /**
     * With a date already in the field a new dialog opens on that date; with an empty field the
     * shared dialog from onCreate is reused, opening on yesterday.
     */
    public final void showDatePicker() {
        String dobStr = dobField.getText().toString().trim();
        if (!TextUtils.isEmpty(dobStr)) {
            // The field must hold dd-MM-yyyy, the format dateSetListener writes: three
            // dash-separated numeric parts, read as day, month and year.
            String dobParts[] = dobStr.split("-");
            int day = Integer.valueOf(dobParts[0]);
            int month = Integer.valueOf(dobParts[1]);
            int year = Integer.valueOf(dobParts[2]);
            PersonalDetailsDateSetListener dateSetListener = new PersonalDetailsDateSetListener(this);
            // DatePickerDialog months are zero-based, so "05-03-1990" opens at year 1990, month
            // index 2, day 5.
            DatePickerDialog dialog = new DatePickerDialog(PersonalDetailsActivity.this, R.style.DatePickerDialogTheme, dateSetListener, year, month - 1, day);
            Calendar minCalendarVal = Calendar.getInstance();
            // set(1920, 0, 1) changes only the date, keeping the current time of day, so the
            // minimum is January 1st, 1920 at the present clock time.
            minCalendarVal.set(1920, 0, 1);
            dialog.getDatePicker().setMinDate(minCalendarVal.getTimeInMillis());
            // The upper limit is the present moment, so today can be chosen in the picker, but
            // dateSetListener then rejects it through isDateInPast.
            dialog.getDatePicker().setMaxDate(new Date().getTime());
            dialog.show();
        } else {
            // The field and icon are disabled while the dialog is open so they cannot open it
            // again; dateSetListener and dialogCancelListener turn them back on.
            dobField.setClickable(false);
            calendarImage.setClickable(false);
            dobField.setEnabled(false);
            calendarImage.setEnabled(false);
            DatePicker datePicker = datePickerDialog.getDatePicker();

            Calendar calendar = Calendar.getInstance();

            // Moves the shared dialog's maximum from the value set in onCreate back to yesterday
            // at the current time of day.
            calendar.add(Calendar.DATE, -1);
            datePicker.setMaxDate(calendar.getTime().getTime());
            datePickerDialog.show();
        }
    }


    /**
     * Reads only from SharedPreferencesHelper; when the stored address is empty the address views
     * keep whatever they already show.
     */
    public final void showResidentialAddress() {
        String address = preferencesHelper.getResidentialAddress();
        String completeAddress = preferencesHelper.getResidentialCompleteAddress();
        if (!TextUtils.isEmpty(address)) {
            addressText.setText(address);
            addAddressText.setVisibility(View.GONE);
            editAddressText.setVisibility(View.VISIBLE);
            // The complete-address line is shown only when both values are stored and hidden when
            // just the short address exists.
            if (!TextUtils.isEmpty(completeAddress)) {
                completeAddressText.setVisibility(View.VISIBLE);
                completeAddressText.setText(completeAddress);
            } else {
                completeAddressText.setVisibility(View.GONE);
            }
        }
    }

    ///----not in use
    public final void collectPersonalDetails() {
        HashMap<String, String> personalDetailsMap = new HashMap<>();
        personalDetailsMap.put("email", emailField.getText().toString().trim());
        if (!TextUtils.isEmpty(nameField.getText().toString().trim())) {
            String fullName = nameField.getText().toString();
            if (fullName.contains(" ")) {
                int endIndex = fullName.indexOf(' ');
                personalDetailsMap.put("firstName", fullName.substring(0, endIndex));
                personalDetailsMap.put("lastName", fullName.substring(endIndex));
            } else {
                personalDetailsMap.put("firstName", fullName);
            }
        }

    }

    // Update request for the Personal Details API
    public UpdatePersonalDetailsRequestNew updateRequest;

    /**
     * The loader is shown before the network check, so the no-network branch at the end must
     * dismiss it again.
     */
    public final void submitPersonalDetails(String firstName, String lastName, String email, String dateOfBirth, String gender, String profession, String minIncome
            , String maxIncome) {
        loaderView.showUtecLoader(PersonalDetailsActivity.this);
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            // Also covers unchecking the first bracket, whose case in onCheckedChanged leaves
            // minIncome and maxIncome holding their last values.
            if (!(upTo25000Toggle.isChecked() || range25To50Toggle.isChecked() ||
                    range50To100Toggle.isChecked() || range100To150Toggle.isChecked() || above150Toggle.isChecked())) {
                minIncome = "";
                maxIncome = "";
            }
            // Values produced by onItemSelected are already empty for position 0; these checks
            // cover a gender or profession that holds the placeholder text itself.
            if (profession != null) {
                if (profession.equals("Select your profession")) {
                    profession = "";
                }
            }
            if (gender != null) {
                if (gender.equals("Select Gender")) {
                    gender = "";
                }
            }
            // Kept in the updateRequest field so it stays reachable after this method returns.
            updateRequest = new UpdatePersonalDetailsRequestNew(firstName, lastName, email, dateOfBirth, gender, profession, minIncome, maxIncome);
            try {
                // The server reply goes to UpdatePersonalDetailsListener; only a RestError raised
                // synchronously is handled here.
                UserProfileServiceCommunicator
                        .initialize(getApplicationContext())
                        .updateProfile(updateRequest, new UpdatePersonalDetailsListener(PersonalDetailsActivity.this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                loaderView.dismissUtecLoader(PersonalDetailsActivity.this);
            }
        }else {
            loaderView.dismissUtecLoader(PersonalDetailsActivity.this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 1001 needs no further handling.
        if (Activity.RESULT_OK == resultCode && 1001 == requestCode) {
            return;
        }

        // Request codes 10 and 12 redraw the address section from the values saved in preferences.
        if (Activity.RESULT_OK == resultCode && (requestCode == 10 ||requestCode ==12)) {
            showResidentialAddress();
        }
    }


    @Override
    public void onBackPressed() {
        // Sets RESULT_OK with the incoming intent before finishing, so the caller sees success
        // even when the user leaves by pressing back.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The five toggles act as one radio group. Checking one unchecks the others, which
        // re-enters this method with isChecked false and sets the bounds to null; the assignments
        // in each case run after those setChecked calls, so the new bounds are the ones that
        // remain.
        switch (compoundButton.getId()) {
            case R.id.upto_25000: {
                if (isChecked) {
                    range25To50Toggle.setChecked(false);
                    range50To100Toggle.setChecked(false);
                    range100To150Toggle.setChecked(false);
                    above150Toggle.setChecked(false);
                    // Bounds are sent to the server as these exact strings.
                    minIncome = "0";
                    maxIncome = "250000";
                }
                enableUpdateButton();
                break;
            }
            case R.id._25to50: {
                if (isChecked) {
                    upTo25000Toggle.setChecked(false);
                    range50To100Toggle.setChecked(false);
                    range100To150Toggle.setChecked(false);
                    above150Toggle.setChecked(false);
                    minIncome = "250001";
                    maxIncome = "500000";
                } else {
                    // Reached both when the user unchecks this bracket and when another bracket's
                    // case unchecks it.
                    minIncome = null;
                    maxIncome = null;
                }
                enableUpdateButton();
                break;
            }

            case R.id._50to100: {
                if (isChecked) {
                    range25To50Toggle.setChecked(false);
                    upTo25000Toggle.setChecked(false);
                    range100To150Toggle.setChecked(false);
                    above150Toggle.setChecked(false);
                    minIncome = "500001";
                    maxIncome = "1000000";
                } else {
                    minIncome = null;
                    maxIncome = null;
                }
                enableUpdateButton();
                break;
            }

            case R.id._100to150: {
                if (isChecked) {
                    range25To50Toggle.setChecked(false);
                    range50To100Toggle.setChecked(false);
                    upTo25000Toggle.setChecked(false);
                    above150Toggle.setChecked(false);
                    minIncome = "1000001";
                    maxIncome = "1500000";
                } else {
                    minIncome = null;
                    maxIncome = null;
                }
                enableUpdateButton();
                break;
            }

            case R.id.above_150: {
                if (isChecked) {
                    range25To50Toggle.setChecked(false);
                    range50To100Toggle.setChecked(false);
                    range100To150Toggle.setChecked(false);
                    upTo25000Toggle.setChecked(false);
                    minIncome = "1500001";
                    // "9999999" serves as the upper bound of the top bracket.
                    maxIncome = "9999999";
                } else {
                    minIncome = null;
                    maxIncome = null;
                }
                enableUpdateButton();
                break;
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dob_value:
            case R.id.calendar_image: {
                showDatePicker();
                break;
            }
            case R.id.back_button: {
                setResult(Activity.RESULT_OK, getIntent());
                finish();
                break;
            }
            case R.id.edit: {
                // Started with startActivity, not for a result; the address is fetched again by
                // loadResidentialAddress in onResume when this screen returns to the foreground.
                Intent addNewSiteMap = new Intent(this, AddNewSiteMapActivity.class);
                addNewSiteMap.putExtra("isPlotFinalized","no");
                addNewSiteMap.putExtra("RESIDENTIAL_ADDRESS",true);
                addNewSiteMap.putExtra("latitude", latitude);
                addNewSiteMap.putExtra("longitude", longitude);
                startActivity(addNewSiteMap);
                break;
            }
            case R.id.update_button: {
                /*Code for Debounce -- 1 sec*/
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Example: if the last accepted click was at 5000 ms, a click at 5800 ms is
                // ignored and one at 6000 ms is handled.
                if (elapsedRealtime - lastClickTime < 1000L) {
                    break;
                }
                // Recorded before validation, so a click that fails validation also starts a new
                // one-second window.
                lastClickTime = SystemClock.elapsedRealtime();
                // Clears the error texts and red borders from an earlier attempt before validating
                // again.
                nameErrorText.setVisibility(View.GONE);
                emailErrorText.setVisibility(View.GONE);
                emailField.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.edittext_border));
                nameField.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.edittext_border));

                String firstName = "";
                String lastName = "";
                String email = "";
                // Without a date picked on this screen, the value in originalDob is sent
                // unchanged.
                if (!dobChanged) {
                    dob = originalDob;
                }

                // The name is optional: an empty field leaves firstName empty and both name parts
                // are sent as empty strings.
                if (!TextUtils.isEmpty(nameField.getText().toString().trim())) {
                    String checkName = nameField.getText().toString();
                    boolean isName = false;
                    // Only ASCII letters and spaces are accepted, so "ab cd" passes while "o'neil"
                    // or "ab3" fails; a failure exits the switch and nothing is sent.
                    if ((checkName != null && !checkName.equals("") && checkName.matches("[a-zA-Z ]*"))) {
                        isName = true;
                    }
                    if (!isName) {
                        nameErrorText.setVisibility(View.VISIBLE);
                        nameErrorText.setText(getResources().getString(R.string.h_name_error_message_update));
                           nameField.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.edit_text_red_border));
                        break;
                    }
                    firstName = nameField.getText().toString();
                }

                // Email is optional; a blank field sends an empty email.
                if (!TextUtils.isEmpty(emailField.getText().toString().trim())) {
                    String emailText=emailField.getText().toString();
                    boolean isValidEmail = false;
                    if(emailText.length() != 0)
                    {
                        Pattern checkEmail = Pattern.compile("^[a-zA-Z0-9_+&*-]+(?:\\." +
                                "[a-zA-Z0-9_+&*-]+)*@" +
                                "(?:[a-zA-Z0-9-]+\\.)+[a-z" +
                                "A-Z]{2,7}$");
                        if (!TextUtils.isEmpty(emailText) && checkEmail.matcher(emailText).matches()) {
                            // The local part is the text before the first @, which the pattern
                            // above guarantees exists.
                            String userName = emailText.substring(0,emailText.indexOf("@"));
                            if(userName != null && userName.length() != 0){
                            // Further limits the local part: it must start and end with a letter
                            // or digit and never contain two non-alphanumeric characters in a row,
                            // so "a_b" passes while "_ab", "ab-" and "a-_b" fail.
                            Pattern pattern = Pattern.compile("^(?!.*[^\\na-zA-Z0-9]{2})(?=.*[a-zA-Z0-9]$)" +
                                    "[a-zA-Z0-9].*$");
                            // matches is the static Pattern method, so it compiles
                            // pattern.toString() again and tests the whole local part against it.
                            isValidEmail = pattern.matches(pattern.toString(),userName);
                            }
                        }
                    }else
                    {
                        isValidEmail = true;
                    }

                    if(!isValidEmail){
                        emailErrorText.setVisibility(View.VISIBLE);
                        emailErrorText.setText(getResources().getString(R.string.invalid_email));
                            emailField.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.edit_text_red_border));
                        break;
                    }
                    email = emailField.getText().toString();
                }


                // The trimmed name is split at its first space. Example: "ab cd ef" gives
                // firstName "ab" and lastName "cd ef"; "ab  cd" gives lastName " cd".
                if (!TextUtils.isEmpty(firstName)) {
                    firstName = firstName.trim();
                    if (firstName.contains(" ")) {
                        int endIndex = firstName.indexOf(' ');
                        String fullName = firstName;
                        firstName = fullName.substring(0, endIndex);
                        lastName = fullName.substring(endIndex + 1);
                    }
                    // gender, profession and the income bounds come from the fields set by the
                    // spinner and toggle listeners.
                    submitPersonalDetails(firstName, lastName, email, dob, gender, profession, minIncome, maxIncome);
                } else {
                    submitPersonalDetails("", "", email, dob, gender, profession, minIncome, maxIncome);
                }

                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view work because showResidentialAddress, called at the end of
        // onCreate, reads from it.
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        setContentView(R.layout.activity_personal_details);
        AnalyticsUtil.trackScreenName("Personal Details");
        genderOptions = new ArrayList<>();
        // Position 0 is the placeholder that onItemSelected maps to an empty value.
        genderOptions.add(getString(R.string.pd_select_gender));
        genderOptions.add(getString(R.string.pd_male));
        genderOptions.add(getString(R.string.pd_female));
        genderOptions.add(getString(R.string.fs_others));

        professionOptions = new ArrayList<>();
        professionOptions.add(getString(R.string.pd_select_profession1));
        professionOptions.add(getString(R.string.pd_self_employed));
        professionOptions.add(getString(R.string.pd_salaried));
        professionOptions.add(getString(R.string.pd_business));
        professionOptions.add(getString(R.string.fs_others));

        loaderView = findViewById(R.id.utec_loader_view);
        nameField = findViewById(R.id.name_value);
        emailField = findViewById(R.id.email_val);
        emailErrorText = findViewById(R.id.error_text);
        nameErrorText = findViewById(R.id.error_name);
        editLayout = findViewById(R.id.edit);
        dobField = findViewById(R.id.dob_value);
        genderSpinner = findViewById(R.id.gender_spinner);
        professionSpinner = findViewById(R.id.profession_spinner);
        addressText = findViewById(R.id.address_value);
        completeAddressText = findViewById(R.id.complete_address_value);
        upTo25000Toggle = findViewById(R.id.upto_25000);
        range25To50Toggle = findViewById(R.id._25to50);
        range50To100Toggle = findViewById(R.id._50to100);
        range100To150Toggle = findViewById(R.id._100to150);
        above150Toggle = findViewById(R.id.above_150);
        calendarImage = findViewById(R.id.calendar_image);
        backButton = findViewById(R.id.back_button);
        updateButton = findViewById(R.id.update_button);
        addAddressText = findViewById(R.id.add_address);
        editAddressText = findViewById(R.id.edit_address);
        nameLabel=findViewById(R.id.name_text);

        // Not focusable, so a tap opens the date picker through onClick instead of bringing up the
        // keyboard.
        dobField.setFocusable(false);
        dobField.setClickable(true);

        // Builds the name label with an asterisk in a separate color to mark the field as
        // required.
        String requiredForSalesForce = "<font color=#992c2d4b>" + getResources().getString(R.string.name)
                + "</font> <font color=#F34A04>*</font>";
        nameLabel.setText(Html.fromHtml(requiredForSalesForce));

        editLayout.setOnClickListener(this);
        emailField.setFilters(new InputFilter[]{new NoSpaceInputFilter()});
        calendarImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
        dobField.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        upTo25000Toggle.setOnCheckedChangeListener(this);
        range25To50Toggle.setOnCheckedChangeListener(this);
        range50To100Toggle.setOnCheckedChangeListener(this);
        range100To150Toggle.setOnCheckedChangeListener(this);
        above150Toggle.setOnCheckedChangeListener(this);
        genderSpinner.setOnItemSelectedListener(this);
        professionSpinner.setOnItemSelectedListener(this);


        // Shared with dateSetListener, which overwrites only year, month and day, so a picked date
        // keeps this instance's time of day.
        calendar = Calendar.getInstance();
        // Start the calendar at yesterday's date
        calendar.add(Calendar.DATE, -1);

        // dateSetListener is a field initializer, which runs when the activity is constructed, so
        // it is already set when this dialog is built.
        datePickerDialog = new DatePickerDialog(PersonalDetailsActivity.this, R.style.DatePickerDialogTheme, dateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        Calendar minCalendarVal = Calendar.getInstance();
        minCalendarVal.set(1920, 0, 1);
        datePickerDialog.getDatePicker().setMinDate(minCalendarVal.getTimeInMillis());
        // The shared dialog initially allows dates up to one millisecond before now;
        // showDatePicker narrows this to yesterday before showing it.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime() - 1);
        // Re-enables the date field and icon that showDatePicker disabled, when the user dismisses
        // the dialog without choosing.
        datePickerDialog.setOnCancelListener(dialogCancelListener);
        emailErrorText.setVisibility(View.GONE);
        emailErrorText.setText(getResources().getString(R.string.invalid_email));
        nameErrorText.setVisibility(View.GONE);
        nameErrorText.setText(getResources().getString(R.string.h_name_error_message_update));
        CustomSpinnerAdapter genderAdapter=new CustomSpinnerAdapter(PersonalDetailsActivity.this,genderOptions);
        genderSpinner.setAdapter(genderAdapter);
        CustomSpinnerAdapter professionAdapter= new CustomSpinnerAdapter(PersonalDetailsActivity.this,
                professionOptions);
        professionSpinner.setAdapter(professionAdapter);
        // nameField gets two watchers; both run on every edit, including the rewrite made by
        // nameTitleCaseWatcher.
        emailField.addTextChangedListener(new EmailTextWatcher(PersonalDetailsActivity.this));
        dobField.addTextChangedListener(new DobTextWatcher(PersonalDetailsActivity.this));
        nameField.addTextChangedListener(new NameTextWatcher(PersonalDetailsActivity.this));
        nameField.addTextChangedListener(nameTitleCaseWatcher);

        // Shows the loader and requests the address; the profile request that follows runs without
        // the loader.
        loadResidentialAddress();

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            GetPersonalDetailsRequest getPersonalDetailsRequest = new GetPersonalDetailsRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext())
                        .fetchUserProfile(getPersonalDetailsRequest, new PersonalDetailsFormResponseListener(PersonalDetailsActivity.this));
            } catch (RestError fetchPersonalDetailsError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
        // Displays the address stored in preferences right away, while the address request is
        // still outstanding.
        showResidentialAddress();
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
    }

    /**
     * Re-enables the date inputs, copies the picked date into calendar, and writes it to the field
     * as dd-MM-yyyy and to dob as yyyy-MM-dd. Example: year 1990, month index 2, day 5 gives
     * "05-03-1990" on screen and "1990-03-05" in dob. A date rejected by isDateInPast leaves the
     * field, dob and dobChanged unchanged.
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            dobField.setClickable(true);
            calendarImage.setClickable(true);
            dobField.setEnabled(true);
            calendarImage.setEnabled(true);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            String dateVal = sdf.format(calendar.getTime());

            if (isDateInPast(calendar)) {

                dob = serverDateFormat.format(calendar.getTime());
                dobField.setText(dateVal);
                dobChanged = true;
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.dob_error_future_dates), AndroidDesignHelper.TYPE_WARNING);
            }
        }
    };

    public final DialogInterface.OnCancelListener dialogCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
            dobField.setClickable(true);
            calendarImage.setClickable(true);
            dobField.setEnabled(true);
            calendarImage.setEnabled(true);
        }
    };

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions map to fixed English values regardless of the localized labels shown in the
        // spinner.
        switch (parent.getId()) {
            case R.id.gender_spinner: {
                switch (position) {
                    case 1:
                        gender = "Male";
                        break;
                    case 2:
                        gender = "Female";
                        break;
                    case 3:
                        gender = "Other";
                        break;

                    default:
                        gender = "";
                        break;
                }
                enableUpdateButton();
                break;
            }

            case R.id.profession_spinner: {
                switch (position) {
                    case 1:
                        profession = "Self-employed";
                        break;
                    case 2:
                        profession = "Salaried";
                        break;
                    case 3:
                        profession = "Business";
                        break;
                    case 4:
                        profession = "Other";
                        break;

                    default:
                        profession = "";
                        break;

                }
                enableUpdateButton();
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the address is
        // requested twice when the screen opens.
        loadResidentialAddress();

    }

    /**
     * Opens the dropdown of the matching spinner by simulating a click on it.
     */
    public void showSpinnerPopup(View view) {
        switch (view.getId()) {
            case R.id.btn_gender: {
                genderSpinner.performClick();
                break;
            }

            case R.id.btn_profession: {
                professionSpinner.performClick();
                break;
            }
        }
    }

    /**
     * Upper-cases the first non-whitespace character at the start and after each whitespace run,
     * leaving every other character as it is: "ab cd" becomes "Ab Cd", and "aNN" becomes "ANN".
     */
    private String toTitleCase(String sentence) {
        char[] chars = sentence.toCharArray();

        // First character in uppercase
        boolean found = true;

        for (int i = 0; i < chars.length; i++) {
            if (Character.isWhitespace(chars[i])) {
                found = true;
            } else {
                if (found) {
                    chars[i] = Character.toTitleCase(chars[i]);
                    found = false;
                }
            }
        }

        String titleCased = new String(chars);
        return titleCased;
    }

    @Override
    public void onSavedAddressSelected(long id, SaveAddressDetails mAddressDetails) {
        // Shows the address as pincode, street and city joined by commas; showResidentialAddress
        // then overwrites this text when an address is stored in preferences.
        addressText.setText(mAddressDetails.getPincode() + "," +
                mAddressDetails.getStreetAddress() + "," + mAddressDetails.getCity());
        showResidentialAddress();
    }
}
