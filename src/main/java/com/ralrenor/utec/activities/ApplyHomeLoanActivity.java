/*
 * Drives a loan application form: it collects applicant, income and loan details, validates them
 * on submit, and sends either a new loan request or a draft update. onCreate binds the views,
 * loads the option lists and reads the draft extras from the launching intent. It also asks the
 * profile service for personal details and the residential address. Every watched text change
 * calls updateApplyButtonState, which caches the cleaned income, loan amount and EMI strings that
 * the submit path later parses. Changing the address comes back through onActivityResult, which
 * starts a pincode availability check whose answer arrives in onServiceAvailable.
 * handleLoanResponse turns a loan API response into either an error screen or a success dialog.
 */
package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.CustomSelectColorSpinnerAdapter;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.Payload;
import com.ralrenor.utec.api.modal.ServiceRequest;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.communicators.AdminPanelDraftServiceCommunicator;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.FinancialServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequest;
import com.ralrenor.utec.serviceObjects.financeServiceObjects.requestObjects.ApplyLoanDraftRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.LoanApplicants;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.LoanFormRequest;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for the loan form. It acts as its own click listener for most views, its own text watcher
 * for the watched fields, and its own receiver for pincode availability results from
 * ServiceCommunicator.
 */
@Instrumented
public class ApplyHomeLoanActivity extends BaseActivity implements View.OnClickListener, TextWatcher, ServiceCommunicator.CheckServiceAvailable {

    /**
     * Passed as the fault module name when a failed response opens the error reporting screen.
     */
    public static final String simpleClassName = ApplyHomeLoanActivity.class.getSimpleName();
    public FrameLayout panInfo, totalIncomeInfo, modeIncomeInfo, existingEmiInfo;
    public EditText nameField, emailField, dobField, mobileField, panField, incomeField, incomeSourceField,
            residentialAddressField, employerField, officeAddressField, loanTypeField, loanAmountField, existingEmiField;
    public TextView termsText,officeAddressText,employerText;
    public ImageView backButton, closePanInfo, arrowIncome, closeIncomeInfo,
            closeModeIncomeInfo, arrowLoanType, closeExistingEmiInfo,editAddressImage,closeEmployerInfo;
    public ImageView calendarImage;
    public CircleImageView panDescription, totalIncomeDescription, modeIncomeDescription,employerDescription, existingEmiDescription;
    public CustomSpinner incomeSpinner, loanTypeSpinner;
    public Button applyButton;
    public Dialog loanSuccessDialog;
    public UtecLoaderView loaderView;
    public RelativeLayout serviceCheckLayout;

    /**
     * Captured once at creation; it gives the picker its starting day when no earlier date of
     * birth is known.
     */
    public final Calendar todayCalendar = Calendar.getInstance();
    /**
     * Text parts of a date of birth. showDatePicker parses dayText, monthText and yearText as
     * integers when all three are non-empty, and treats monthText as 1-based.
     */
    public String dateText = "", dayText = "", monthText= "", yearText = "";
    /**
     * Numeric date parts with a 1-based month. Zero in any of them means unset, and showDatePicker
     * then falls back to the text parts or to today.
     */
    public int dayOfMonth = 0, monthOfYear = 0, yearOfDate = 0;
    /**
     * totalIncome, loanAmount and existingEmi hold cleaned numeric text written by
     * updateApplyButtonState and parsed on submit. planName comes from the launching intent and is
     * sent as the draft's request type name.
     */
    public String totalIncome, unusedText, existingEmi, loanType, loanAmount, planName;
    public CheckBox termsCheckBox;

    /**
     * Option rows for the two spinners, read from AppPreferences in onCreate.
     */
    public List<SpinnerObject> incomeSourceList, loanTypeList;
    public CustomSelectColorSpinnerAdapter incomeSourceAdapter, loanTypeAdapter;
    /**
     * Indexed by modeOfIncomeIndex when a request is built. Index 0 is the prompt entry, so it is
     * sent as an empty string instead.
     */
    public static final String[] incomeSourceOptions = {"Select your source of Income", "Salary", "Self-Employed"};
    /**
     * Indexed by loanTypeIndex in submitLoanApplication. Index 0, the prompt, maps to an empty
     * loan type; index 1, for example, maps to Home Loan.
     */
    public static final String[] loanTypeOptions = {"Select your type of loan", "Home Loan", "Personal Loan",
            "Business Loan", "Loan against property", "Gold Loan"};
    /**
     * termsAccepted decides the checkbox state in onResume. termsOpened is set when the terms text
     * is tapped. addressUpdatePending marks that a fresh address should be shown once its pincode
     * is confirmed available.
     */
    public boolean termsAccepted = false, termsOpened = false, addressUpdatePending = false;
    /**
     * Sent to the error screen and then incremented, so the first failure reports 0 and the second
     * reports 1.
     */
    public int errorRetryCount = 0;
    /**
     * Parsed from the stored residential pincode after the address screen returns, and sent with
     * both kinds of request.
     */
    public long pincode;
    /**
     * True when the intent's serviceDraft extra asks the form to update an existing draft instead
     * of applying fresh.
     */
    public Boolean isDraft = false;
    public SharedPreferencesHelper preferencesHelper;
    /**
     * Selected positions in the two option arrays; 0 is the prompt entry.
     */
    public int modeOfIncomeIndex = 0, loanTypeIndex = 0;
    /**
     * Set by showPincodePopup. onServiceAvailable checks whether it is showing to choose between a
     * toast and the inline unavailable-service layout.
     */
    public AlertDialog pincodeDialog;
    /**
     * Draft request id from the intent; 0 when the extra is missing.
     */
    public Long serviceRequestId = 0L;

    /**
     * Builds the form: binds views, fills the two spinners, reads the draft extras, wires the
     * listeners and starts the profile and address fetches. preferencesHelper is set first because
     * later code, such as onActivityResult and onServiceAvailable, reads from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        setContentView(R.layout.activity_apply_home_loan);

        nameField = findViewById(R.id.name_val);
        mobileField = findViewById(R.id.mobile_val);
        emailField = findViewById(R.id.email_val);
        dobField = findViewById(R.id.dob_val);
        backButton = findViewById(R.id.back_button);

        panField = findViewById(R.id.pan_val);
        calendarImage = findViewById(R.id.calendar_image);

        panInfo = findViewById(R.id.pan_info);
        closePanInfo = findViewById(R.id.close_pan_info);
        panDescription = findViewById(R.id.pan_description);
        // PAN input is forced to upper case and capped at 10 characters, the same length as the
        // pattern checked on submit.
        panField.setFilters(new InputFilter[] { new InputFilter.AllCaps() ,
                new InputFilter.LengthFilter(10)});

        residentialAddressField = findViewById(R.id.edt_red_addr_val);

        incomeField = findViewById(R.id.income_val);
        totalIncomeInfo = findViewById(R.id.total_income_info);
        totalIncomeDescription = findViewById(R.id.total_income_description);
        closeIncomeInfo = findViewById(R.id.close_income_info);

        incomeSourceField = findViewById(R.id.income_edt);
        arrowIncome = findViewById(R.id.arrow_income);
        editAddressImage=findViewById(R.id.edit_addr_image);
        incomeSpinner = findViewById(R.id.income_spinner);

        modeIncomeInfo = findViewById(R.id.mode_income_info);
        modeIncomeDescription = findViewById(R.id.mode_income_description);
        closeModeIncomeInfo = findViewById(R.id.close_mode_income_info);

        employerText = findViewById(R.id.employer_text);
        employerField = findViewById(R.id.employer_val);
        employerDescription = findViewById(R.id.employer_description);
        closeEmployerInfo = findViewById(R.id.close_current_employer_info);

        officeAddressField = findViewById(R.id.office_adrr_val);
        officeAddressText=findViewById(R.id.office_adrr_text);

        loanTypeField = findViewById(R.id.loan_type_edt);
        arrowLoanType = findViewById(R.id.arrow_loan_type);
        loanTypeSpinner = findViewById(R.id.loan_type_spinner);

        loanAmountField = findViewById(R.id.loan_val);

        existingEmiField = findViewById(R.id.existing_val);
        existingEmiInfo = findViewById(R.id.existing_emi_info);
        existingEmiDescription = findViewById(R.id.existing_description);
        closeExistingEmiInfo = findViewById(R.id.close_existing_emi_info);

        termsCheckBox = findViewById(R.id.check_terms_and_condition);
        termsText = findViewById(R.id.text_terms_and_condition);

        applyButton = findViewById(R.id.apply_button);
        serviceCheckLayout =  findViewById(R.id.service_check_relative);
        // Tapping this text opens the address screen, just as the address field and the edit icon
        // do in onClick.
        TextView upadteLocationText = findViewById(R.id.update_location_text);

        loaderView =  findViewById(R.id.utec_loader_view);
        upadteLocationText.setOnClickListener(this);
        loanTypeField.setOnClickListener(this);


        // Each spinner gets its options from AppPreferences, plus separate listeners for item
        // selection and for spinner open and close events, each given this activity.
        incomeSourceList = AppPreferences.getIncomeSourceOptions(this);
        incomeSourceAdapter = new CustomSelectColorSpinnerAdapter(this, incomeSourceList, false);
        incomeSpinner.setAdapter(incomeSourceAdapter);
        incomeSpinner.setOnItemSelectedListener(new ApplyHomeLoanSpinnerListener(this));

        incomeSpinner.setSpinnerEventsListener(new ApplyLoanSpinnerListener(this));

        loanTypeList = (AppPreferences.getLoanTypeOptions(this));
        loanTypeAdapter = new CustomSelectColorSpinnerAdapter(this, loanTypeList, false);
        loanTypeSpinner.setAdapter(loanTypeAdapter);
        loanTypeSpinner.setOnItemSelectedListener(new ApplyLoanTypeSpinnerListener(this));

        loanTypeSpinner.setSpinnerEventsListener(new ApplyLoanTypeSpinnerArrowListener(this));


        // Draft mode inputs. Without extras, the id stays 0, isDraft keeps false and planName is
        // null.
        if (getIntent() !=null){
            Intent intent = getIntent();
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
            isDraft = intent.getBooleanExtra("serviceDraft", isDraft);
            planName = intent.getStringExtra("plan_name");
           }

        // These watchers send each edit to onTextChanged, which re-evaluates the apply button. The
        // loan amount and existing EMI fields get no watcher here, so their cached strings refresh
        // only when updateApplyButtonState runs for some other reason.
        nameField.addTextChangedListener(this);
        mobileField.addTextChangedListener(this);
        emailField.addTextChangedListener(this);
        dobField.addTextChangedListener(this);
        panField.addTextChangedListener(this);

        // The mobile number is shown but cannot be edited; it is filled from shared preferences
        // further down.
        mobileField.setEnabled(false);

        backButton.setOnClickListener(this);
        nameField.setOnClickListener(this);
        dobField.setOnClickListener(this);
        editAddressImage.setOnClickListener(this);
        panDescription.setOnClickListener(this);
        closePanInfo.setOnClickListener(this);
        totalIncomeDescription.setOnClickListener(this);
        closeIncomeInfo.setOnClickListener(this);
        incomeField.addTextChangedListener(this);
        modeIncomeDescription.setOnClickListener(this);
        closeModeIncomeInfo.setOnClickListener(this);
        incomeSourceField.setOnClickListener(this);
        incomeSourceField.addTextChangedListener(this);
        employerDescription.setOnClickListener(this);
        closeEmployerInfo.setOnClickListener(this);
        employerField.addTextChangedListener(this);
        residentialAddressField.setOnClickListener(this);
        existingEmiDescription.setOnClickListener(this);
        closeExistingEmiInfo.setOnClickListener(this);
        termsText.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        officeAddressField.addTextChangedListener(this);

        // The success dialog is created up front and cannot be cancelled or closed by an outside
        // tap, so its own button, handled in onClick, is the way out.
        loanSuccessDialog=new Dialog(this);
        loanSuccessDialog.setCancelable(false);
        loanSuccessDialog.setCanceledOnTouchOutside(false);

        // Personal details are requested only when the network helper reports a connection. A
        // RestError thrown while sending shows the generic error toast and leaves the form usable.
        if(NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)){
            GetPersonalDetailsRequest personalDetailsRequest = new GetPersonalDetailsRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext())
                        .fetchUserProfile(personalDetailsRequest, new HomeLoanPersonalDetailsListener(this));
            } catch (RestError e) {
                com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.common_default_error_message,
                        getApplicationContext(), 3);
            }
        }

        // The residential address is fetched by a separate request with the same network check and
        // error handling.
        if(NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)){
            GetResidentialAddressRequest addressRequest = new GetResidentialAddressRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext())
                        .fetchUserAddress(addressRequest, new ResidentialAddressLoadListener(this));
            } catch (RestError e) {
                com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.common_default_error_message,
                        getApplicationContext(), 3);
            }
        }

        // The PAN info panel starts hidden; the pan_description and close_pan_info clicks toggle
        // it.
        panInfo.setVisibility(View.GONE);

        // initialize mobile number from shared preferences
       if (SharedPreferencesHelper.getOrCreateInstance(this).getMobileNumber() != null){
           mobileField.setText(SharedPreferencesHelper.getOrCreateInstance(this).getMobileNumber());
       }

        // Focus listeners for the money fields; the income and loan amount fields share one
        // listener class, and existing EMI uses another.
        incomeField.setOnFocusChangeListener(new HomeLoanFocusChangeListener(this));
        existingEmiField.setOnFocusChangeListener(new LoanFieldFocusListener(this));
        loanAmountField.setOnFocusChangeListener(new HomeLoanFocusChangeListener(this));

        termsCheckBox.setOnCheckedChangeListener(new ApplyHomeLoanCheckedListener(this));

    }

    /**
     * Opens the income source dropdown from a view click, the same action as tapping the income
     * field in onClick.
     */
    public void onSourceOfIncomeClick(View v) {
        incomeSpinner.performClick();
    }

    /**
     * Opens the loan type dropdown from a view click, the same action as tapping the loan type
     * field in onClick.
     */
    public void onLoanTypeClick(View v) {
        loanTypeSpinner.performClick();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Sets the checkbox from termsAccepted each time the screen comes back, so the box always
     * matches the stored flag on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!termsAccepted) {
            termsCheckBox.setChecked(false);
        } else {
            termsCheckBox.setChecked(true);
        }
    }

    /**
     * Re-evaluates the apply button after any change and refreshes the cached numeric strings. The
     * button is enabled with the active background only when every required field is filled, the
     * terms box is checked and, for salaried income, employer and office address are filled. In
     * the other cases only the disabled background is set.
     */
    public final void updateApplyButtonState() {

        // If a dropdown field still shows its hint string, it is emptied so the hint does not
        // count as a chosen value.
        if (incomeSourceField.getText().toString().equals(getResources().getString(R.string.fs_source_income_hint))) {
            incomeSourceField.setText("");
        }

        if (loanTypeField.getText().toString().equals(getResources().getString(R.string.fs_type_of_loan_hint))) {
            loanTypeField.setText("");
        }

        // translateEditText produces the strings later passed to Float.parseFloat and
        // Long.parseLong on submit. An empty field keeps its previous cached value.
        if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeField)) {
            totalIncome = com.android.tools.r8.AppHelpers.translateEditText(incomeField, this);
        }
        if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(loanAmountField)) {
            loanAmount = com.android.tools.r8.AppHelpers.translateEditText(loanAmountField, this);
        }
        if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(existingEmiField) ) {
            existingEmi = com.android.tools.r8.AppHelpers.translateEditText(existingEmiField, this);
        }

        // Enable the button if all the fields are entered.
        if((!com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeSourceField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(loanTypeField)
                && !com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(loanAmountField)
                && !com.android.tools.r8.AppHelpers.isEditTextEmpty(nameField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(mobileField)
                && !com.android.tools.r8.AppHelpers.isEditTextEmpty(dobField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(panField)
                && !com.android.tools.r8.AppHelpers.isEditTextEmpty(residentialAddressField) )) {

            if(termsCheckBox.isChecked()) {

                // Salaried applicants also need an employer and an office address before the
                // button turns active.
                if(incomeSourceField.getText().toString().equals(getResources().getString(R.string.fs_salary))) {
                    if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(employerField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(officeAddressField)) {
                        applyButton.setEnabled(true);
                        applyButton.setBackgroundResource(R.drawable.button_background);

                    }else {
                        applyButton.setBackgroundResource(R.drawable.button_background_disabled);
                    }
                }else {
                    applyButton.setEnabled(true);
                    applyButton.setBackgroundResource(R.drawable.button_background);
                }
                /* If terms are not accepted */
            } else {
                applyButton.setBackgroundResource(R.drawable.button_background_disabled);
            }
            /* Show the disabled background if not all fields are entered */
        } else {
            applyButton.setBackgroundResource(R.drawable.button_background_disabled);

        }

    }

    /**
     * Asks the availability service whether the given pincode is served, using the fixed service
     * id list [16]. Nothing is sent without a network. The result comes back through
     * onServiceAvailable, because this activity is passed to sendRequest as the callback.
     */
    public final void checkPincodeAvailability(String residentialPincode) {


        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if( networkHelper.isNetworkAvailable(true)) {
            // The helper builds a request from a null app argument, then fills in the service ids
            // and the pincode.
            ServiceRequest serviceRequest = com.android.tools.r8.AppHelpers.createServiceRequestWithAppId(null);
            ArrayList<Long> defaultServiceIds = new ArrayList<>(Collections.singletonList(16L));
            com.android.tools.r8.AppHelpers.setServiceRequestIdAndPincode(serviceRequest, defaultServiceIds, residentialPincode);

            ServiceCommunicator.Companion.sendRequest(this, serviceRequest, loaderView);
        }
    }

    /**
     * Handles the availability answer. Only a non-empty payload whose first entry has isAvailable
     * equal to 1 counts as served: the banner is hidden, an open pincode popup closes and a
     * pending address is shown. Otherwise, an open popup gets an invalid-pincode toast, and with
     * no popup the inline unavailable-service layout is shown.
     */
    @Override
    public void onServiceAvailable(ServiceResponse serviceAvailabilityResponse) {

        if (serviceAvailabilityResponse.getPayload().size() > 0) {

            if (serviceAvailabilityResponse.getPayload().get(0).isAvailable() == 1) {
                serviceCheckLayout.setVisibility(View.GONE);
                if (pincodeDialog != null && pincodeDialog.isShowing()) {
                    pincodeDialog.dismiss();
                }

                // The address is copied in only after a successful check started by
                // onActivityResult, so an unserved pincode leaves the old address in the field.
                if (addressUpdatePending) {
                    String address = preferencesHelper.getResidentialAddress();
                    if (!TextUtils.isEmpty(address)) {
                        // If the stored address equals the hint string, it is styled as a hint at
                        // 12sp in the dark color. A real address uses 14sp and the normal text
                        // color.
                        if (address.equals(getResources().getString(R.string.fs_address_hint))) {
                            residentialAddressField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            residentialAddressField.setTextColor
                                    (ContextCompat.getColor(getApplicationContext(), R.color.text_dark));
                            residentialAddressField.setText(getResources().getString(R.string.fs_address_hint));
                        } else {
                            residentialAddressField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            residentialAddressField.setTextColor
                                    (ContextCompat.getColor(getApplicationContext(), R.color.text_color));
                            residentialAddressField.setText(address);
                        }
                        // The address field is required for the button, so the button is
                        // re-evaluated after the field is set.
                        updateApplyButtonState();
                    }
                    // Cleared even when the stored address was empty, so a later availability
                    // check does not apply it again.
                    addressUpdatePending = false;
                }
            }
            else {

                if (pincodeDialog != null && pincodeDialog.isShowing()) {
                    serviceCheckLayout.setVisibility(View.GONE);
                    com.android.tools.r8.AppHelpers.showHomeLoanToast(this,R.string.msg_pincode_is_not_valid, getApplicationContext(), 2);
                } else {
                    serviceCheckLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {

            if (pincodeDialog != null && pincodeDialog.isShowing()) {
                serviceCheckLayout.setVisibility(View.GONE);
                com.android.tools.r8.AppHelpers.showHomeLoanToast(this,R.string.msg_pincode_is_not_valid, getApplicationContext(), 2);

            } else {
                serviceCheckLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each change to a watched field re-runs the button check; the other two watcher callbacks are
     * left empty.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        updateApplyButtonState();

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }


    /**
     * Formats a digit string with Indian grouping and prefixes the rupee sign (U+20B9) and a
     * space. Digits are walked from the right: commaCounter counts digits seen, and count counts
     * digits since the last comma. So one comma goes between the 3rd and 4th digits from the
     * right, then one after every further 2 digits. The text is built backwards and reversed by
     * the second loop. Seven digits come out shaped like 12,34,567; three or fewer get no comma.
     */
    public final String formatIndianCurrency(String value) {
        String commaString = "";
        String reverseString = "";
        int commaCounter = 0, i, j, count = 0;
        for (i = (value.length() - 1); i >= 0; i--) {
            commaCounter++;
            count++;

            if (commaCounter == 4) {
                commaString = com.android.tools.r8.AppHelpers.concatStrings(commaString, ",");
                count = 0;
            }

            if (count == 2 && commaCounter > 4) {
                commaString = com.android.tools.r8.AppHelpers.concatStrings(commaString, ",");
                count = 0;

            }

            commaString = com.android.tools.r8.AppHelpers.appendCharAt(value, i, com.android.tools.r8.AppHelpers.createStringBuilderFromString(commaString));


        }

        for (j = (commaString.length() - 1); j >= 0; j--) {
            reverseString = com.android.tools.r8.AppHelpers.appendCharAt(commaString, j, com.android.tools.r8.AppHelpers.createStringBuilderFromString(reverseString));
        }



        return com.android.tools.r8.AppHelpers.concatStrings("\u20B9 ", reverseString);

    }

    /**
     * Removes every comma from a formatted amount and passes the result to substringAfterIndex.
     * The submit checks parse the returned text as a float and test its first character.
     */
    public final String stripCommas(String commaString) {
        String numString = commaString.replaceAll(",", "");

        // Return derived numeric string

        return com.android.tools.r8.AppHelpers.substringAfterIndex(numString, 32, 1);
    }

    /**
     * This method shows the DatePicker
     */
    public final void showDatePicker() {
        // Both openers are detached first, so repeated taps cannot stack pickers.
        // dialogCancelListener reattaches them when the picker is cancelled.
        calendarImage.setOnClickListener(null);
        dobField.setOnClickListener(null);
        ApplyHomeLoanDateSetListener dateSetListener = new ApplyHomeLoanDateSetListener(this);

        dobField.setEnabled(true);
        DatePickerDialog datePickerDialog;
        // The starting date prefers the stored numbers, then the text parts, then today.
        // DatePickerDialog takes a 0-based month, hence the minus one on the 1-based stored
        // months. For example, stored 15, 8 and 1990 open the picker on 15 August 1990.
        if (yearOfDate != 0 && monthOfYear != 0 && dayOfMonth != 0) {
            datePickerDialog = new DatePickerDialog(this,
                    R.style.DatePickerDialogTheme,
                    dateSetListener,
                    yearOfDate,
                    monthOfYear - 1,
                    dayOfMonth);
        } else {
            if (!TextUtils.isEmpty(dayText) && !TextUtils.isEmpty(monthText) && !TextUtils.isEmpty(yearText)) {
                datePickerDialog = new DatePickerDialog(this,
                        R.style.DatePickerDialogTheme,
                        dateSetListener,
                        Integer.parseInt(yearText),
                        Integer.parseInt(monthText) - 1,
                        Integer.parseInt(dayText));
            } else {
                datePickerDialog = new DatePickerDialog(this,
                        R.style.DatePickerDialogTheme,
                        dateSetListener,
                        todayCalendar.get(Calendar.YEAR),
                        todayCalendar.get(Calendar.MONTH),
                        todayCalendar.get(Calendar.DAY_OF_MONTH));
            }
        }

        // Dates later than now minus Constants.ONE_DAY_TIMESTAMP cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - Constants.ONE_DAY_TIMESTAMP);
        datePickerDialog.setOnCancelListener(dialogCancelListener);

        datePickerDialog.show();
    }


    /**
     * This method will listen to the cancellation of the DatePickerDialog.
     * In case if it is cancelled, we need to enable the calendar and dob views again
     */
    public final DialogInterface.OnCancelListener dialogCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
            calendarImage.setOnClickListener(ApplyHomeLoanActivity.this);
            dobField.setOnClickListener(ApplyHomeLoanActivity.this);
        }
    };

    /**
     * Request code 13 belongs to the address screen started from onClick. On success, the stored
     * pincode is marked pending, parsed with Long.parseLong (so it must be numeric) and sent for
     * an availability check. A successful result for request code 127 closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(RESULT_OK == resultCode && 13 == requestCode) {
            String residentialPincode = preferencesHelper.getResidentialPincode();
            addressUpdatePending = true;
            pincode = Long.parseLong(residentialPincode);
            checkPincodeAvailability(residentialPincode);
        }

        if(RESULT_OK == resultCode && 127 == requestCode) {
            finish();
        }

    }

    /**
     * Routes clicks by view id. Info panels open and close, the dropdown fields open their
     * spinners, the address views open the address screen, and the apply button runs validation
     * and submission.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id) {
            case R.id.back_button:
                finish();
                break;
            case R.id.name_val: {
                nameField.setCursorVisible(true);
                break;
            }
            case R.id.calendar_image: {
                showDatePicker();
                break;
            }
            case R.id.dob_val:{
                showDatePicker();
                break;
            }
            // Each info panel pair only shows the panel if it is hidden and only hides it if it is
            // visible, so repeated taps change nothing.
            case R.id.pan_description: {
                if (panInfo.getVisibility() == View.GONE) {
                    panInfo.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.close_pan_info: {
                if (panInfo.getVisibility() == View.VISIBLE) {
                    panInfo.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.total_income_description: {
                if (totalIncomeInfo.getVisibility() == View.GONE) {
                    totalIncomeInfo.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.close_income_info: {
                if (totalIncomeInfo.getVisibility() == View.VISIBLE) {
                    totalIncomeInfo.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.income_edt:{
                incomeSpinner.performClick();
                break;
            }
            case R.id.loan_type_edt:{
                loanTypeSpinner.performClick();
                break;
            }
            case R.id.mode_income_description: {
                if (modeIncomeInfo.getVisibility() == View.GONE) {
                    modeIncomeInfo.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.close_mode_income_info: {
                if (modeIncomeInfo.getVisibility() == View.VISIBLE) {
                    modeIncomeInfo.setVisibility(View.GONE);
                }
                break;
            }

            case R.id.existing_description: {
                if (existingEmiInfo.getVisibility() == View.GONE) {
                    existingEmiInfo.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.close_existing_emi_info: {
                if (existingEmiInfo.getVisibility() == View.VISIBLE) {
                    existingEmiInfo.setVisibility(View.GONE);
                }
                break;
            }


            // All three address views open the address screen with flagResidentialAddress set to
            // 1; its result returns to onActivityResult under request code 13.
            case R.id.edit_addr_image:
            case R.id.edt_red_addr_val:
            case R.id.update_location_text:{
                Intent addressIntent = new Intent(ApplyHomeLoanActivity.this, ResidentialAddressNewActivity.class);
                addressIntent.putExtra("flagResidentialAddress", 1);
                ApplyHomeLoanActivity.this.startActivityForResult(addressIntent, 13);
                break;
            }

            // termsOpened is set before the dialog is built, because showTermsDialog reads it to
            // style the accept button.
            case R.id.text_terms_and_condition: {
                termsOpened = true;
                showTermsDialog();
                break;
            }

            // Validation stops at the first failure with a toast and a break. The order is: email
            // format, name present, name letters, address, mobile, date of birth, PAN pattern,
            // email again, income present, income positive, income without a leading zero, income
            // source, employer and office address when salaried, loan type, loan amount, and
            // terms.
            case R.id.apply_button:

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("Screen Name", "Apply for loan");


                    // Email is optional: empty text skips the format checks. Non-empty text must
                    // match Patterns.EMAIL_ADDRESS, must not start with a dot and must not contain
                    // two dots in a row.
                    String getEmail = emailField.getText().toString();
                    if (TextUtils.isEmpty(getEmail)) {
                        emailField.setText("");
                    }

                    if((!TextUtils.isEmpty(getEmail))&&( isInvalidEmail(getEmail) || getEmail.charAt(0) =='.' || hasDoubleDot(getEmail))) {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.ra_email_id_validation, getApplicationContext(), 2);
                        break;
                    }else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(nameField)) {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.ah_name_error_message, getApplicationContext(), 2);
                        break;
                    }
                    String nameCheck = nameField.getText().toString();
                    boolean nameValid = false;
                    if (nameCheck != null && !nameCheck.equals("")) {
                        // Only letters and spaces are allowed, so a name containing a digit, an
                        // apostrophe or a hyphen is rejected.
                        if (nameCheck.matches("[a-zA-Z ]*")) {
                            nameValid = true;
                        }
                    }
                    if (nameValid == false) {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.h_name_error_message, getApplicationContext(), 2);
                        break;
                    }

                     String residentialAddress= residentialAddressField.getText().toString();
                    if (com.android.tools.r8.AppHelpers.isEditTextEmpty(residentialAddressField)) {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.ah_current_residential_add_error_message, getApplicationContext(), 2);
                        break;

                    }else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(mobileField)) {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.ah_mobile_error_message, getApplicationContext(), 2);
                        break;

                    } else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(dobField)) {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.ah_dob_error_message, getApplicationContext(), 2);
                        break;
                    } else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(panField)) {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.ah_pan_error_message, getApplicationContext(), 2);
                        break;
                    }

                    String panCheck = panField.getText().toString();
                    boolean valid = false;
                    if(panCheck != null && !panCheck.equals("")) {
                        // Five capital letters, four digits and one capital letter, for example
                        // ABCDE1234F; the AllCaps filter set in onCreate turns typed letters into
                        // capitals.
                        if(panCheck.matches("[A-Z]{5}[0-9]{4}[A-Z]{1}")) {
                            valid = true;
                        }
                    }
                    if(valid == false) {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.ra_pan_number_error_message, getApplicationContext(), 2);
                        break;
                    }else if ((!TextUtils.isEmpty(getEmail))&&( isInvalidEmail(getEmail) || getEmail.charAt(0) =='.' || hasDoubleDot(getEmail))) {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.ra_email_id_validation, getApplicationContext(), 2);
                        break;
                    }  else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeField)) {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.ah_total_income_error_message, getApplicationContext(), 2);
                        break;
                    } else if (Float.parseFloat(stripCommas(incomeField.getText().toString())) <= 0) {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.ah_total_income_error_message, getApplicationContext(), 2);
                        break;
                    } else if (stripCommas(incomeField.getText().toString()).charAt(0) == '0') {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this,R.string.fs_income_incorrect, getApplicationContext(), 2);
                        break;
                    }else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeSourceField)) {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.fs_enter_source_income, getApplicationContext(), 2);
                        break;
                    } else if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeSourceField) && (incomeSourceField.getText().toString())
                            .equals(getResources().getString(R.string.fs_salary))&&
                            (com.android.tools.r8.AppHelpers.isEditTextEmpty(employerField))){
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.ah_current_employer_error_message, getApplicationContext(), 2);
                        break;
                    }else if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeSourceField)&& (incomeSourceField.getText().toString())
                            .equals(getResources().getString(R.string.fs_salary))&&
                            (com.android.tools.r8.AppHelpers.isEditTextEmpty(officeAddressField))){
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this,R.string.fs_enter_office_address, getApplicationContext(), 2);
                        break;
                    }  else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(loanTypeField)) {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this,R.string.fs_enter_loan_type, getApplicationContext(), 2);
                        break;
                    } else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(loanAmountField)) {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this,R.string.fs_enter_loan_amount, getApplicationContext() ,2);
                        break;
                    }
                    else if (!termsCheckBox.isChecked()) {
                        com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.ra_accept_tnc, getApplicationContext(), 2);
                        break;
                    }

                    // Reached only after every check above has passed; the salaried test below
                    // decides which applicant fields are filled.
                    if((!com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeSourceField)
                            && !com.android.tools.r8.AppHelpers.isEditTextEmpty(loanTypeField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(loanAmountField)
                            && termsCheckBox.isChecked())) {

                        // Salaried branch. The employer text goes into the applicant, and
                        // totalIncome and existingEmi are the strings cached by
                        // updateApplyButtonState rather than values read from the fields now.
                        if(incomeSourceField.getText().toString().equals(getResources().getString(R.string.fs_salary))
                                && !com.android.tools.r8.AppHelpers.isEditTextEmpty(employerField)) {
                            LoanApplicants loanApplicant = new LoanApplicants();
                            loanApplicant.setName(nameField.getText().toString());
                            loanApplicant.setResidentialAddress(residentialAddressField.getText().toString());
                            loanApplicant.setMobileNumber(mobileField.getText().toString());
                            loanApplicant.setEmailId(emailField.getText().toString().trim());
                            loanApplicant.setDob(dobField.getText().toString());
                            loanApplicant.setPanNumber(panField.getText().toString());
                            loanApplicant.setApplicantType("PRIMARY");
                            loanApplicant.setCurrentEmployer(employerField.getText().toString().trim());
                            loanApplicant.setTotalIncome(Float.parseFloat(totalIncome));
                            // Index 0 is the prompt entry, so no mode of income is sent.
                            if(modeOfIncomeIndex==0) {
                                loanApplicant.setModeOfIncome("");
                            }else {
                                loanApplicant.setModeOfIncome(incomeSourceOptions[modeOfIncomeIndex]);
                            }

                            loanApplicant.setMaritalStatus("");
                            // An empty existing EMI field is sent as 0.
                            if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(existingEmiField)) {
                                loanApplicant.setExistingEmi(Float.parseFloat(existingEmi));
                            } else {
                                loanApplicant.setExistingEmi(0f);
                            }

                            // A fresh application wraps this applicant. Draft mode instead sends
                            // the same form data as an ApplyLoanDraftRequest tied to
                            // serviceRequestId and planName.
                            if (!isDraft){
                                submitLoanApplication(loanApplicant);
                            } else {

                                ApplyLoanDraftRequest applyloanDraftRequest = new ApplyLoanDraftRequest();
                                applyloanDraftRequest.setServiceRequestId(serviceRequestId);
                                applyloanDraftRequest.setServiceRequestTypeName(planName);
                                applyloanDraftRequest.setEmail(emailField.getText().toString().trim());
                                applyloanDraftRequest.setPanCard(panField.getText().toString());
                                applyloanDraftRequest.setDob(dobField.getText().toString());
                                applyloanDraftRequest.setName(nameField.getText().toString());
                                applyloanDraftRequest.setResidentialAddress(residentialAddressField.getText().toString());
                                // pincode comes from the last address result handled in
                                // onActivityResult.
                                applyloanDraftRequest.setPincode(String.valueOf(pincode));
                                applyloanDraftRequest.setTotalIncome(Float.parseFloat(totalIncome));
                                applyloanDraftRequest.setTypeOfLoan(loanType);
                                applyloanDraftRequest.setLoanAmount(Long.parseLong(loanAmount));
                                if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(existingEmiField)) {
                                    applyloanDraftRequest.setExistingEMI(Float.parseFloat(existingEmi));
                                } else {
                                    applyloanDraftRequest.setExistingEMI(0f);
                                }
                                applyloanDraftRequest.setOfficeAddress(officeAddressField.getText().toString());
                                applyloanDraftRequest.setCurrentEmployer(employerField.getText().toString().trim());
                                applyloanDraftRequest.setMobileNumber(mobileField.getText().toString());
                                if(modeOfIncomeIndex==0) {
                                    applyloanDraftRequest.setModeIncome("");
                                }else {
                                    applyloanDraftRequest.setModeIncome(incomeSourceOptions[modeOfIncomeIndex]);
                                }

                                submitLoanDraft(applyloanDraftRequest);
                            }

                        } /* If the mode of income is Self Employed */
                        else {

                            HashMap<String, Object> paramLoanType = new HashMap<>();
                            paramLoanType.put("Type of loan", loanType);

                            // Non-salaried branch. The applicant's employer is sent as empty,
                            // while the draft request below still copies the employer and office
                            // address fields as typed.
                            LoanApplicants loanApplicant = new LoanApplicants();
                            loanApplicant.setName(nameField.getText().toString());
                            loanApplicant.setResidentialAddress(residentialAddressField.getText().toString());
                            loanApplicant.setMobileNumber(mobileField.getText().toString());
                            loanApplicant.setEmailId(emailField.getText().toString().trim());
                            loanApplicant.setDob(dobField.getText().toString());
                            loanApplicant.setPanNumber(panField.getText().toString());
                            loanApplicant.setApplicantType("PRIMARY");
                            loanApplicant.setCurrentEmployer("");
                            loanApplicant.setMaritalStatus("");
                            loanApplicant.setTotalIncome(Float.parseFloat(totalIncome));

                            if(modeOfIncomeIndex==0) {
                                loanApplicant.setModeOfIncome("");
                            }else {
                                loanApplicant.setModeOfIncome(incomeSourceOptions[modeOfIncomeIndex]);
                            }

                            if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(existingEmiField)) {
                                loanApplicant.setExistingEmi(Float.parseFloat(existingEmi));
                            } else {
                                loanApplicant.setExistingEmi(0f);
                            }

                            if (!isDraft){
                                submitLoanApplication(loanApplicant);
                            } else {
                                ApplyLoanDraftRequest applyloanDraftRequest = new ApplyLoanDraftRequest();
                                applyloanDraftRequest.setServiceRequestId(serviceRequestId);
                                applyloanDraftRequest.setServiceRequestTypeName(planName);
                                applyloanDraftRequest.setEmail(emailField.getText().toString().trim());
                                applyloanDraftRequest.setPanCard(panField.getText().toString());
                                applyloanDraftRequest.setDob(dobField.getText().toString());
                                applyloanDraftRequest.setName(nameField.getText().toString());
                                applyloanDraftRequest.setResidentialAddress(residentialAddressField.getText().toString());
                                applyloanDraftRequest.setPincode(String.valueOf(pincode));
                                applyloanDraftRequest.setTotalIncome(Float.parseFloat(totalIncome));
                                applyloanDraftRequest.setTypeOfLoan(loanType);
                                applyloanDraftRequest.setLoanAmount(Long.parseLong(loanAmount));


                                if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(existingEmiField)) {
                                    applyloanDraftRequest.setExistingEMI(Float.parseFloat(existingEmi));
                                } else {
                                    applyloanDraftRequest.setExistingEMI(0f);
                                }

                                applyloanDraftRequest.setOfficeAddress(officeAddressField.getText().toString());
                                applyloanDraftRequest.setCurrentEmployer(employerField.getText().toString().trim());
                                applyloanDraftRequest.setMobileNumber(mobileField.getText().toString());
                                if(modeOfIncomeIndex==0) {
                                    applyloanDraftRequest.setModeIncome("");
                                }else {
                                    applyloanDraftRequest.setModeIncome(incomeSourceOptions[modeOfIncomeIndex]);
                                }

                                submitLoanDraft(applyloanDraftRequest);
                            }
                        }
                    }

                    break;
                // Pressed inside the success dialog built in handleLoanResponse: returns to
                // MainActivity with confirm_flag 2 and closes this screen.
                case R.id.loan_success_button:
                    if (loanSuccessDialog != null) {
                        loanSuccessDialog.dismiss();
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("confirm_flag", "2");
                        startActivity(intent);
                        finish();

                    }
                    break;

        }
    }



    public static boolean isInvalidEmail(CharSequence target) {

        if(target.length() == 0) {
            return false;
        }
        return (TextUtils.isEmpty(target) || !Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

   /**
    * Checks each adjacent pair of characters: a..b gives true and a.b gives false. Text shorter
    * than two characters skips the loop and gives false.
    */
   public  static boolean hasDoubleDot(String text){
       for(int i=0;i<text.length()-1;i++){
           if(text.charAt(i)=='.' && text.charAt(i+1)=='.') return true;
       }
       return false;
   }

    /**
     * Shows the terms in a WebView inside a dialog with a transparent window that cannot be closed
     * by an outside tap. The accept button is greyed and disabled when the terms were opened and
     * already accepted, and shown enabled in orange when termsOpened is false. The button and the
     * back key are handled by listener classes that receive the dialog.
     */
    public final void showTermsDialog() {

        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_dialog_tnc, viewGroup, false);
        WebView termsText = dialogView.findViewById(R.id.tnc_webview);
        termsText.setPadding(0, 0, 0, 0);
        termsText.loadUrl(AemContentCommunicator.loanTermsUrl);
        // Links tapped in the terms open in WebViewActivity under the terms title. Returning true
        // keeps the WebView on the terms page; if starting the activity throws, returning false
        // lets the WebView load the link itself.
        termsText.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    Intent i = new Intent(ApplyHomeLoanActivity.this, WebViewActivity.class);
                    i.putExtra("TITLE", getResources().getString(R.string.o_terms_condition));
                    i.putExtra("URL", url);
                    ApplyHomeLoanActivity.this.startActivity(i);
                    return true;
                } catch (Exception e) {
                }
                return false;
            }
        });
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(dialogView);

        final AlertDialog dialog = alert.create();
        dialog.setCanceledOnTouchOutside(false);
        // requireNonNull throws if the dialog has no window, before the transparent background is
        // applied.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!dialog.isShowing()) {
            dialog.show();
        }
        Button okButton = dialogView.findViewById(R.id.but_accept);

        if(termsOpened) {
            if (termsAccepted) {
                okButton.setEnabled(false);
                okButton.setBackgroundResource(R.drawable.button_border_grey);
                okButton.setTextColor(getResources().getColor(R.color.grey));
            }
        } else {
            okButton.setEnabled(true);
            okButton.setBackground(getResources().getDrawable(R.drawable.orange_border));
            okButton.setTextColor(getResources().getColor(R.color.orange_dark));
        }

        okButton.setOnClickListener(new ApplyHomeLoanOkClickListener(this, dialog));

        dialog.setOnKeyListener(new ApplyHomeLoanKeyListener(this, dialog));
    }

    /**
     * This method will show Pincode popup to user.
     */
    public final void showPincodePopup() {
        // The dialog is kept in pincodeDialog so onServiceAvailable can close it on success, or
        // show a toast while it is open. The OK listener is given the pincode EditText so it can
        // read the entry.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pincode_popup, viewGroup, false);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(dialogView);

        pincodeDialog = alert.create();
        pincodeDialog.setCanceledOnTouchOutside(false);
        if (!pincodeDialog.isShowing()) {
            pincodeDialog.show();
        }
        Button okButton = dialogView.findViewById(R.id.but_accept);
       EditText enterPincode =  dialogView.findViewById(R.id.edt_pincode);


        okButton.setOnClickListener(new HomeLoanAmountClickListener(this, enterPincode));
        pincodeDialog.setOnKeyListener(new ApplyHomeLoanBackKeyListener(this));

    }


    /**
     * Sends a new loan request with a single applicant. The apply button is disabled first to
     * block double submits. It is re-enabled when there is no network or sending throws RestError,
     * and handleLoanResponse also re-enables it.
     */
    public final void submitLoanApplication(final LoanApplicants applicant) {

        ArrayList<LoanApplicants> applicantList = new ArrayList<>();
        applicantList.add(applicant);
        applyButton.setEnabled(false);

        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if(networkHelper.isNetworkAvailable(true)) {

            String loanType;

            // The type sent here comes from loanTypeIndex, not from the loanType field used by the
            // draft path; index 0 sends an empty string.
            if(loanTypeIndex==0) {
                loanType = "";
            }else {
                loanType = loanTypeOptions[loanTypeIndex];
            }

            // loanAmount is the string cached by updateApplyButtonState, parsed to a long. The
            // office address is read straight from its field, and pincode comes from the last
            // address result.
            LoanFormRequest financeLoanRequest = new LoanFormRequest(loanType,
                    Long.parseLong(loanAmount), officeAddressField.getText().toString(), null, applicantList, pincode);

            try {
                FinancialServiceCommunicator.initInstance(getApplicationContext()).requestLoan(financeLoanRequest, new HomeLoanRequestResponseListener(this));
            } catch (RestError e) {
                applyButton.setEnabled(true);
                com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.common_default_error_message,
                        getApplicationContext(), 3);
            }
        } else {
            applyButton.setEnabled(true);
        }
    }

    /**
     * Sends a draft update with app id 1 to the draft service. The apply button is disabled and
     * re-enabled the same way as in submitLoanApplication.
     */
    public final void submitLoanDraft(ApplyLoanDraftRequest applyloanDraftRequest) {

        applyloanDraftRequest.setAppId(1L);
        applyButton.setEnabled(false);

        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if(networkHelper.isNetworkAvailable(true)) {

            try{
                AdminPanelDraftServiceCommunicator.initialize(getApplicationContext())
                        .postFinancialDetails(applyloanDraftRequest, new ApplyHomeLoanResponseListener(this));
            } catch (RestError e) {
                applyButton.setEnabled(true);
                com.android.tools.r8.AppHelpers.showHomeLoanToast(this, R.string.common_default_error_message,
                        getApplicationContext(), 3);
            }
        } else {
            applyButton.setEnabled(true);
        }
    }

    /**
     * This method handles the response of the Apply Loan API call.
     * If success, a success dialog is shown.
     * If failure, the error reporting screen is opened.
     *
     * @param applyloanResponse Response received from the API request.
     */
    public final void handleLoanResponse(RestResponse applyloanResponse) {

        // The button is re-enabled first, whatever the outcome.
        applyButton.setEnabled(true);

        // A null response, or any status other than success, is treated as a failure.
        if (applyloanResponse == null || !"success".equals(applyloanResponse.getStatus())) {

            Intent intent = new Intent(this, ErrorReportingActivity.class);
            // The count before incrementing is sent, so the error screen sees 0 on the first
            // failure, then 1, and so on.
            intent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            intent.putExtra("problemEventName", "Apply for Loan");
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent,
                    "faultModuleName",
                    simpleClassName,
                    ApplyHomeLoanActivity.class,
                    "faultModuleVersion");

            // A fault code is added only when the response carries an exception that has an error
            // and an error code.
            if (applyloanResponse != null && applyloanResponse.getException() != null  &&
                    applyloanResponse.getException().getError() != null &&
                    com.android.tools.r8.AppHelpers.getErrorCode
                            (applyloanResponse) != null) {

                // The five checks run in sequence and each one overwrites faultCode, so the last
                // match wins. For example, an error code containing both 500 and 404 ends as 404.
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(applyloanResponse,
                        "500")) {
                    intent.putExtra("faultCode", 500);
                }

                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(applyloanResponse,
                        "400")) {
                    intent.putExtra("faultCode", 400);
                }

                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(applyloanResponse,
                        "404")) {
                    intent.putExtra("faultCode", 404);
                }

                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(applyloanResponse,
                        "503")) {
                    intent.putExtra("faultCode", 503);
                }

                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(applyloanResponse,
                        "504")) {
                    intent.putExtra("faultCode", 504);
                }

                com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(applyloanResponse, intent,
                        "exceptionErrorCode");
            }

            startActivity(intent);

        } else {

            /* Send the loan event to the analytics SDK */
            HashMap<String, Object> params = new HashMap<>();
            // Tracks a service event named Apply For Loan. Its callbacks are empty and the caught
            // exceptions are only printed, so an analytics failure still leads on to the success
            // dialog.
            JSONObject serviceAct = new JSONObject();
            JSONObject Options = new JSONObject();
            try {
                serviceAct.put("Financial Services", "Apply For Loan");
                params.put("event_name", "service");
                params.put("event_value", serviceAct.toString());
                params.put("custom_data", Options.toString());
                params.put("referrer_code", "");

                com.jalrilin.analytics_unified.ReferralManager.getInstance(this).trackEvent(this, params, new com.jalrilin.analytics_unified.JsonResultCallback<Object>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                    }

                    @Override
                    public void onError(com.jalrilin.analytics_unified.models.AnalyticsError error) {
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (AnalyticsMetadataNotFoundException e) {
                e.printStackTrace();
            } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
                analyticsPermissionsNotSatisfied.printStackTrace();
            }


            // show success popup here
            loanSuccessDialog.setContentView(R.layout.custom_loan_dialog);
            // The dialog window wraps its content and is centred. Its OK button is wired to
            // onClick, which handles loan_success_button.
            com.android.tools.r8.AppHelpers.setWindowColor(0, com.android.tools.r8.AppHelpers.configureDialogWindowChecked(loanSuccessDialog, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            //Assign Buttons
            Button btnOk = loanSuccessDialog.findViewById(R.id.loan_success_button);
            loanSuccessDialog.show();
            btnOk.setOnClickListener(this);

        }
    }

}
