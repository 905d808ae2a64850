/*
 * Handles the first step of a loan form. It collects name, mobile, loan type, residential address
 * and city, amount and income source, and forwards them as intent extras to
 * LoanIhbValuePlus2Activity. The loan type and income options come from AppPreferences into two
 * CustomSpinner views, whose selection and open/close events go to separate listener classes that
 * are given this activity. Address and city are filled from SharedPreferencesHelper when
 * ResidentialAddressNewActivity returns with request code 13. Both the text watchers and the
 * proceed click run updateProceedButtonState, which also refreshes the loanAmount string that the
 * proceed check parses.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.CustomSelectColorSpinnerAdapter;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.views.CustomSpinner;

import java.util.List;

public class LoanIhbValuePlusActivity extends BaseActivity implements View.OnClickListener,TextWatcher{
    public static final String TAG = LoanIhbValuePlusActivity.class.getSimpleName();

    /**
     * Read by loanTypeIndex when forwarding. Index 0 is the prompt, so only index 1 sends the
     * exact "Home Loan" that the second screen tests for. This order must match the list from
     * AppPreferences.getLoanTypeOptions.
     */
    public static final String[] loanTypes = {
            "Select your type of loan",
            "Home Loan",
            "Personal Loan",
            "Business Loan",
            "Loan against property",
            "Gold Loan"
    };

    /**
     * Read by incomeIndex when forwarding "modeOfIncome". Index 0 is the prompt text.
     */
    public static final String[] incomeSources = {
            "Select your source of Income",
            "Salary",
            "Self-Employed"
    };
    public long ihbValueId;
    public EditText nameEdit;
    public EditText mobileEdit;
    public EditText loanTypeEdit;
    public ImageView loanTypeArrow;
    public CustomSpinner loanTypeSpinner;
    public List<SpinnerObject> loanTypeItems;
    public CustomSelectColorSpinnerAdapter loanTypeAdapter;
    /**
     * The default 0 points at the prompt entry of loanTypes.
     */
    public int loanTypeIndex = 0;
    /**
     * Proceed requires this and incomeSource to be non-empty. updateProceedButtonState empties
     * both while their fields still show the hint text.
     */
    public String loanType;
    public EditText addressEdit;
    public ImageView addressEditImage;
    public EditText cityEdit;
    public EditText loanAmountEdit;
    /**
     * Holds the normalized form of loanAmountEdit's text. It is empty when the field is empty.
     */
    public String loanAmount;
    public EditText incomeEdit;
    public ImageView incomeArrow;
    public CustomSpinner incomeSpinner;
    public List<SpinnerObject> incomeItems;
    public CustomSelectColorSpinnerAdapter incomeAdapter;
    public int incomeIndex = 0;
    public String incomeSource;
    public Button proceedButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_ihb_value_plus);
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is missing, ihbValueId falls back to its current value, which is 0 on
            // a new instance.
            ihbValueId = intent.getLongExtra("ihbValueId",ihbValueId);
        }
        nameEdit = findViewById(R.id.name_val);
        mobileEdit = findViewById(R.id.mobile_val);
        loanTypeEdit = findViewById(R.id.loan_type_edt);
        loanTypeArrow = findViewById(R.id.arrow_loan_type);
        loanTypeSpinner = findViewById(R.id.loan_type_spinner);
        addressEdit = findViewById(R.id.edt_red_addr_val);
        addressEditImage = findViewById(R.id.edit_addr_image);
        cityEdit = findViewById(R.id.residence_city);
        loanAmountEdit = findViewById(R.id.loan_val);
        incomeEdit = findViewById(R.id.income_edt);
        incomeArrow = findViewById(R.id.arrow_income);
        incomeSpinner = findViewById(R.id.income_spinner);
        proceedButton = findViewById(R.id.proceed_button);
        // loanAmountEdit is not among the watched fields. It gets a focus listener at the end of
        // onCreate instead.
        nameEdit.addTextChangedListener(this);
        mobileEdit.addTextChangedListener(this);
        addressEdit.addTextChangedListener(this);
        cityEdit.addTextChangedListener(this);
        incomeEdit.addTextChangedListener(this);
        loanTypeEdit.setOnClickListener(this);
        addressEdit.setOnClickListener(this);
        addressEditImage.setOnClickListener(this);
        incomeEdit.setOnClickListener(this);
        proceedButton.setOnClickListener(this);
        //Loan type spinner
        loanTypeItems = AppPreferences.getLoanTypeOptions(getApplicationContext());
        loanTypeAdapter = new CustomSelectColorSpinnerAdapter(this, loanTypeItems, false);
        loanTypeSpinner.setAdapter(loanTypeAdapter);
        AdapterView.OnItemSelectedListener iml = new LoanTypeSpinnerListener(this);
        loanTypeSpinner.setOnItemSelectedListener(iml);
        LoanIhbSpinnerListener eel = new LoanIhbSpinnerListener(this);
        loanTypeSpinner.setSpinnerEventsListener(eel);
        //Income source spinner
        incomeItems = AppPreferences.getIncomeSourceOptions(this);
        incomeAdapter = new CustomSelectColorSpinnerAdapter(this, incomeItems, false);
        incomeSpinner.setAdapter(incomeAdapter);
        AdapterView.OnItemSelectedListener iml2 = new LoanIhbValuePlusSpinnerListener(this);
        incomeSpinner.setOnItemSelectedListener(iml2);
        LoanIncomeSpinnerArrowListener eel2 = new LoanIncomeSpinnerArrowListener(this);
        incomeSpinner.setSpinnerEventsListener(eel2);
        loanAmountEdit.setOnFocusChangeListener(new LoanIhbFocusChangeListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 13:
                    // Keeps only the text before the first comma. For example, a stored "Alpha,
                    // Beta" shows "Alpha"; a value without a comma is shown whole.
                    if (SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getResidentialCity().contains(",")) {
                        String residentialCity = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getResidentialCity();
                        String city = residentialCity.substring(0, residentialCity.indexOf(','));
                        cityEdit.setText(city);
                    } else {
                        cityEdit.setText(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getResidentialCity());
                    }
                    addressEdit.setText(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getResidentialAddress());
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loan_type_edt:
                onLoanTypeClick(v);
                break;
            case R.id.edt_red_addr_val:
            case R.id.edit_addr_image:
                // The address field and its icon both open the address screen with flag 1. Request
                // code 13 is matched in onActivityResult.
                Intent residentialAddrIntent = new Intent(this, ResidentialAddressNewActivity.class);
                residentialAddrIntent.putExtra("flagResidentialAddress", 1);
                startActivityForResult(residentialAddrIntent, 13);
                break;
            case R.id.income_edt:
                onSourceOfIncomeClick(v);
                break;
            case R.id.proceed_button:
                // Refreshed first so that loanAmount matches the field's current text before it is
                // checked and parsed.
                updateProceedButtonState();
                // The && checks short-circuit, so Long.parseLong runs only on a non-empty
                // loanAmount. A value that is not a plain integer after normalization throws
                // NumberFormatException.
                if (!TextUtils.isEmpty(String.valueOf(ihbValueId)) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(nameEdit) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(mobileEdit) &&
                        !TextUtils.isEmpty(loanType) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(addressEdit) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(cityEdit) && !TextUtils.isEmpty(loanAmount) && Long.parseLong(loanAmount) > 0 && !TextUtils.isEmpty(incomeSource)){
                    Intent intent = new Intent(this, LoanIhbValuePlus2Activity.class);
                    intent.putExtra("ihbValueId",ihbValueId);
                    intent.putExtra("Name",nameEdit.getText().toString());
                    intent.putExtra("mobileNumber",mobileEdit.getText().toString());
                    // The loan type and income mode sent are strings from the static arrays, not
                    // the text shown in the edit fields.
                    intent.putExtra("type",loanTypes[loanTypeIndex]);
                    intent.putExtra("RESIDENTIAL_ADDRESS",addressEdit.getText().toString());
                    intent.putExtra("residentialCity",cityEdit.getText().toString());
                    intent.putExtra("loanAmount",loanAmount);
                    intent.putExtra("modeOfIncome",incomeSources[incomeIndex]);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(loanAmount) && Long.parseLong(loanAmount) <= 0) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getResources().getString(R.string.fs_loan_amount_less_0), AndroidDesignHelper.TYPE_WARNING);
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getResources().getString(R.string.fs_fill_all), AndroidDesignHelper.TYPE_WARNING);
                }
                break;
        }
    }

    public void onLoanTypeClick(View view) {
        // Opens the spinner's dropdown as though the spinner itself had been tapped.
        loanTypeSpinner.performClick();
    }

    public void onSourceOfIncomeClick(View view) {
        incomeSpinner.performClick();
    }

    public final void updateProceedButtonState() {
        // A field that still shows the hint text counts as unselected. It is cleared and the
        // stored choice emptied, so the emptiness checks reject it.
        if (incomeEdit.getText().toString().equals(getResources().getString(R.string.fs_source_income_hint))){
            incomeEdit.setText("");
            incomeSource = "";
        }
        if (loanTypeEdit.getText().toString().equals(getResources().getString(R.string.fs_type_of_loan_hint))){
            loanTypeEdit.setText("");
            loanType = "";
        }
        // loanAmount follows the field and is emptied when the field is cleared.
        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(loanAmountEdit)) {
            loanAmount = normalizeAmount(loanAmountEdit.getText().toString());
        } else {
            loanAmount = "";
        }
        // City is not part of this check, although proceed requires it. As with the second screen,
        // the empty case only swaps the background and never disables the button.
        if (com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeEdit) || com.android.tools.r8.AppHelpers.isEditTextEmpty(loanTypeEdit) || com.android.tools.r8.AppHelpers.isEditTextEmpty(loanAmountEdit) || com.android.tools.r8.AppHelpers.isEditTextEmpty(nameEdit) ||
                com.android.tools.r8.AppHelpers.isEditTextEmpty(mobileEdit) || com.android.tools.r8.AppHelpers.isEditTextEmpty(addressEdit)) {
            proceedButton.setBackgroundResource(R.drawable.button_background_disabled);
        } else {
            proceedButton.setEnabled(true);
            proceedButton.setBackgroundResource(R.drawable.button_background_dark_orange);
        }
    }

    public final String normalizeAmount(String amount) {
        // Commas are removed before substringAfterIndex is called with a space and 1. For example,
        // "1,50,000" becomes "150000" first.
        amount = amount.replaceAll(",", "");
        return com.android.tools.r8.AppHelpers.substringAfterIndex(amount, ' ', 1);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs on each change to any of the five watched fields.
        updateProceedButtonState();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
