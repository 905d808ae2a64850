/*
 * Handles the second step of a loan form and sends it. onCreate reads the first step's values from
 * intent extras and shows one of two layouts, depending on whether the loan type equals "Home
 * Loan". Home loans ask for a property address and city; other types ask for a date of birth and a
 * PAN. Text watchers on those fields call updateSubmitButtonState, and the address field is filled
 * from SharedPreferencesHelper when the address screen returns with request code 17. On submit,
 * onClick builds one PRIMARY LoanApplicants entry inside a LoanFormRequest and passes it to
 * FinancialServiceCommunicator along with a LoanSubmitResponseListener.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.FinancialServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.LoanApplicants;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.LoanFormRequest;
import com.ralrenor.utec.values.Constants;

import java.util.ArrayList;
import java.util.Calendar;

public class LoanIhbValuePlus2Activity extends BaseActivity implements View.OnClickListener,TextWatcher {
    public static final String TAG = LoanIhbValuePlus2Activity.class.getSimpleName();
    public RelativeLayout homeLayout;
    public RelativeLayout alternateLayout;
    public EditText addressEdit;
    public ImageView addressEditImage;
    public EditText residenceCityEdit;
    public EditText panEdit;
    public EditText dobEdit;
    public ImageView calendarImage;
    public Button submitButton;
    public Dialog progressDialog;
    public long ihbValueId;
    public String name;
    public String mobileNumber;
    public String loanType;
    public String residentialAddress;
    public String residentialCity;
    public String loanAmount;
    public String modeOfIncome;
    /**
     * For loans other than home loans, submit refuses to go on until this is non-empty. The
     * dobEdit text does not count toward this check.
     */
    public String dateOfBirth = "";
    /**
     * Zero in any of these three means no stored date. monthOfYear is 1-based, because the picker
     * is given monthOfYear - 1. For example, 4 opens April.
     */
    public int dayOfMonth = 0;
    public int monthOfYear = 0;
    public int year = 0;
    /**
     * Captured when the activity is created. When no date is stored, the picker opens on this
     * calendar's year, month and day.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Reattaches the two click listeners that were removed while the date picker was open, so the
     * user can open it again after cancelling.
     */
    public final DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            calendarImage.setOnClickListener(LoanIhbValuePlus2Activity.this);
            dobEdit.setOnClickListener(LoanIhbValuePlus2Activity.this);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_ihb_value_plus2);
        Intent intent = getIntent();
        // loanType must be present, because it is dereferenced without a null check below.
        // loanAmount must hold a plain integer string, because submit parses it with
        // Long.parseLong.
        if (intent != null) {
            ihbValueId = intent.getLongExtra("ihbValueId",0);
            name = intent.getStringExtra("Name");
            mobileNumber = intent.getStringExtra("mobileNumber");
            loanType = intent.getStringExtra("type");
            residentialAddress = intent.getStringExtra("RESIDENTIAL_ADDRESS");
            residentialCity  = intent.getStringExtra("residentialCity");
            loanAmount = intent.getStringExtra("loanAmount");
            modeOfIncome = intent.getStringExtra("modeOfIncome");
        }
        homeLayout = findViewById(R.id.home_relative);
        addressEdit = findViewById(R.id.edt_red_addr_val);
        addressEditImage = findViewById(R.id.edit_addr_image);
        residenceCityEdit = findViewById(R.id.residence_city);
        alternateLayout = findViewById(R.id.alternate_relative);
        panEdit = findViewById(R.id.pan_val);
        dobEdit = findViewById(R.id.dob_val);
        calendarImage = findViewById(R.id.calendar_image);
        submitButton = findViewById(R.id.submit_button);
        // Made non-cancelable, so neither the back key nor a touch outside dismisses it.
        progressDialog = new Dialog(LoanIhbValuePlus2Activity.this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // This is an exact, case-sensitive match. Any other string, including every other loan
        // name, gets the alternate layout with the DOB and PAN fields.
        if(loanType.equals("Home Loan")) {
            homeLayout.setVisibility(View.VISIBLE);
        }else {
            alternateLayout.setVisibility(View.VISIBLE);
        }
        addressEdit.setOnClickListener(this);
        addressEditImage.setOnClickListener(this);
        dobEdit.setOnClickListener(this);
        calendarImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Every change to any of these four fields reruns updateSubmitButtonState.
        addressEdit.addTextChangedListener(this);
        residenceCityEdit.addTextChangedListener(this);
        dobEdit.addTextChangedListener(this);
        panEdit.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The address field and its icon both open PlotAddressActivity with flag 7. Request
            // code 17 is matched again in onActivityResult.
            case R.id.edit_addr_image:
            case R.id.edt_red_addr_val:
                Intent intent = new Intent(this, PlotAddressActivity.class);
                intent.putExtra("flagPlotAddress", 7);
                startActivityForResult(intent, 17);
                break;
            case R.id.calendar_image:
            case R.id.dob_val:
                // Removing both listeners stops further taps from opening more pickers while one
                // is showing. onCancelListener restores them when the dialog is cancelled.
                calendarImage.setOnClickListener(null);
                dobEdit.setOnClickListener(null);
                DatePickerDialog.OnDateSetListener dateSetListener = new LoanDateSetListener(this);
                dobEdit.setEnabled(true);
                DatePickerDialog datePicker;
                // Reopens on the stored date when all three parts are non-zero. For example, year
                // 1990, monthOfYear 4 and dayOfMonth 15 open on April 15 (month index 3).
                // Otherwise the picker opens on the date held by calendar.
                if (year != 0 && monthOfYear != 0 && dayOfMonth != 0) {
                    datePicker = new DatePickerDialog(this,
                            R.style.DatePickerDialogTheme, dateSetListener, year, monthOfYear - 1, dayOfMonth);
                } else if (!TextUtils.isEmpty("") && !TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
                    int year = Integer.parseInt("");
                    int month = Integer.parseInt("");
                    int day = Integer.parseInt("");
                    datePicker = new DatePickerDialog(this,
                            R.style.DatePickerDialogTheme, dateSetListener, year, month - 1, day);
                } else {
                    datePicker = new DatePickerDialog(this,
                            R.style.DatePickerDialogTheme, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                }
                // Dates at or after the current time minus Constants.ONE_DAY_TIMESTAMP cannot be
                // picked.
                datePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - Constants.ONE_DAY_TIMESTAMP);
                datePicker.setOnCancelListener(onCancelListener);
                datePicker.show();


                break;
            case R.id.submit_button:
                // The applicant's name, mobile, address, city and income mode come from the first
                // step's extras, not from fields on this screen.
                LoanApplicants applicants = new LoanApplicants();
                applicants.setApplicantType("PRIMARY");
                applicants.setName(name);
                applicants.setMobileNumber(mobileNumber);
                applicants.setResidentialAddress(residentialAddress);
                applicants.setModeOfIncome(modeOfIncome);
                applicants.setResidentialCity(residentialCity);
                boolean isPanValid;
                // Loans other than home loans need both a date of birth and a PAN. Each failed
                // check shows a warning, and its break leaves the switch before any request is
                // built.
                if (!"Home Loan".equals(loanType)) {
                    if (!TextUtils.isEmpty(dateOfBirth) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(panEdit)) {
                        applicants.setDob(dateOfBirth);
                        String panNumber = panEdit.getText().toString();
                        // String.matches must cover the whole text: five uppercase letters, four
                        // digits, one uppercase letter. "ABCDE1234F" passes; "abcde1234f" and
                        // "ABCD1234F" do not.
                        isPanValid = panNumber != null
                                && !panNumber.equals("")
                                && panNumber.matches("[A-Z]{5}[0-9]{4}[A-Z]{1}");
                        if (isPanValid) {
                            applicants.setPanNumber(panEdit.getText().toString());
                        } else {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                    getResources().getString(R.string.ra_pan_number_error_message), AndroidDesignHelper.TYPE_WARNING);
                            break;
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                getResources().getString(R.string.fs_fill_all), AndroidDesignHelper.TYPE_WARNING);
                        break;
                    }
                }
                ArrayList<LoanApplicants> loanApplicantsList = new ArrayList<>();
                loanApplicantsList.add(applicants);
                LoanFormRequest loanFormRequest = new LoanFormRequest();
                loanFormRequest.setApplicants(loanApplicantsList);
                // Disabled before the request is sent, so a second tap cannot submit again. It is
                // re-enabled in the RestError handler, or by updateSubmitButtonState once the
                // required fields are filled.
                submitButton.setEnabled(false);
                loanFormRequest.setAmount(Long.parseLong(loanAmount));
                loanFormRequest.setObjective(loanType);
                loanFormRequest.setIhbvalueId(ihbValueId);
                // Home loans check the property address and city only after the button has been
                // disabled. If either is empty, the break shows a warning and the button stays
                // disabled until a text change re-enables it.
                if ("Home Loan".equals(loanType)) {
                    if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(addressEdit) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(residenceCityEdit)) {
                        loanFormRequest.setPropertyAddress(addressEdit.getText().toString());
                        loanFormRequest.setPropertyCity(residenceCityEdit.getText().toString());
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                getResources().getString(R.string.fs_fill_all), AndroidDesignHelper.TYPE_WARNING);
                        break;
                    }
                }
                FinancialServiceCommunicator communicator;
                try {
                    // If initInstance or requestLoan throws RestError, the button is re-enabled
                    // and a generic error toast is shown.
                    communicator = FinancialServiceCommunicator.initInstance(getApplicationContext());
                    communicator.requestLoan(loanFormRequest, new LoanSubmitResponseListener(this));
                } catch (RestError error) {
                    submitButton.setEnabled(true);
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
                break;
        }
    }
    /**
     * In the filled case the button is enabled and gets the orange background. In the empty case
     * only the background is swapped; the enabled state is not changed.
     */
    public final void updateSubmitButtonState() {
        if (loanType.equals("Home Loan")) {
            if (com.android.tools.r8.AppHelpers.isEditTextEmpty(addressEdit) || com.android.tools.r8.AppHelpers.isEditTextEmpty(residenceCityEdit)) {
                submitButton.setBackgroundResource(R.drawable.button_background_disabled);
            } else {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.drawable.button_background_dark_orange);
            }
        } else {
            // For loans other than home loans, this checks the dobEdit text, while submit checks
            // the dateOfBirth field.
            if (com.android.tools.r8.AppHelpers.isEditTextEmpty(dobEdit) || com.android.tools.r8.AppHelpers.isEditTextEmpty(panEdit)) {
                submitButton.setBackgroundResource(R.drawable.button_background_disabled);
            } else {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.drawable.button_background_dark_orange);
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as backing out, leaves the address field unchanged.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 17:
                    // The address is read from SharedPreferencesHelper, not from the returned
                    // intent. Setting the text also fires the text watcher.
                    addressEdit.setText(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getResidentialAddress());
                    updateSubmitButtonState();
                    break;
            }
        }
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs on every keystroke in any of the four watched fields.
        updateSubmitButtonState();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
