package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utec.R;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.data.EmiDetailsData;

import java.util.ArrayList;
import java.util.List;

/**
 * EMI calculator: loan amount (10 lakhs to 1 crore), yearly interest rate and tenure (1 to 25
 * years, or months), each typed or set with a slider. Typed values are checked a second after
 * the last key (EmiSliderRunnable, EmiCalculatorRunnable, TenureValidationRunnable,
 * EmiTenureCheckTask), which then move the slider; slider moves write the value back into
 * the field. The monthly installment is recalculated on every valid change, and the details
 * button opens the full breakdown (EmiCalculatorDetailsActivity).
 */
public class EmiCalculatorActivity extends BaseActivity {

    public static final String TAG = EmiCalculatorActivity.class.getSimpleName();
    /** Loan amounts are handled in lakhs on the slider. */
    public static final float LAKH = 100000F;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final EmiDetailsData emiDetails = new EmiDetailsData();
    public final List<ErrorDetails> errorDetailsList = new ArrayList<>();

    public EditText amountEditText;
    public RangeSeekBar rangeSlider;
    /** Loan amount in rupees. */
    public float loanAmount = 10 * LAKH;
    /** 1 while the amount slider is moved from the typed value, so it does not write back. */
    public int dragState;
    /** 1 while the typed amount is outside the allowed range. */
    public int amountErrorFlag;

    public EditText valueText;
    public RangeSeekBar interestSeekBar;
    /** Yearly interest rate in percent. */
    public float selectedValue = 8.5F;
    /** 1 while the interest slider is moved from the typed value. */
    public int rangeState;
    public int interestErrorFlag;

    public EditText tenureInput;
    public RangeSeekBar tenureSeekBar;
    public RadioButton yearsRadio, monthsRadio;
    public int tenureYears = 10;
    /** 1 while the tenure slider is moved from the typed value. */
    public int tenureInputFlag;
    public int tenureErrorFlag;

    public TextView emiText;
    public double emi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_calculator);
        amountEditText = findViewById(R.id.loan_amount_edit);
        rangeSlider = findViewById(R.id.loan_amount_seek_bar);
        valueText = findViewById(R.id.interest_rate_edit);
        interestSeekBar = findViewById(R.id.interest_rate_seek_bar);
        tenureInput = findViewById(R.id.tenure_edit);
        tenureSeekBar = findViewById(R.id.tenure_seek_bar);
        yearsRadio = findViewById(R.id.years_radio);
        monthsRadio = findViewById(R.id.months_radio);
        emiText = findViewById(R.id.emi_text);

        amountEditText.setText(formatAmount(loanAmount));
        valueText.setText(String.valueOf(selectedValue));
        tenureInput.setText(String.valueOf(tenureYears));
        yearsRadio.setChecked(true);
        emiDetails.setTenureUnit("years");

        rangeSlider.setIndicatorTextDecimalFormat("0");
        rangeSlider.setIndicatorTextStringFormat("%s " + getString(R.string.lakhs));
        rangeSlider.setProgress(loanAmount / LAKH);
        interestSeekBar.setProgress(selectedValue);
        tenureSeekBar.setIndicatorTextDecimalFormat("0");
        tenureSeekBar.setProgress(tenureYears);

        amountEditText.addTextChangedListener(new EmiLoanAmountTextWatcher(this));
        amountEditText.setOnFocusChangeListener(new EmiAmountFocusChangeListener(this));
        amountEditText.setOnTouchListener(new EmiTouchListener(this));
        rangeSlider.setOnRangeChangedListener(new EmiRangeSeekListener(this));
        valueText.addTextChangedListener(new EmiInterestRateTextWatcher(this));
        valueText.setOnTouchListener(new CursorVisibleTouchListener(this));
        interestSeekBar.setOnRangeChangedListener(new PriceRangeSeekListener(this));
        EmiCalculatorTextWatcher tenureWatcher = new EmiCalculatorTextWatcher(this);
        tenureInput.addTextChangedListener(tenureWatcher);
        tenureSeekBar.setOnRangeChangedListener(new EmiRangeSliderListener(this));
        // A unit touched drops the tenure check still pending from typing (under the old unit) before its own.
        yearsRadio.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                emiDetails.setTenureUnit("years");
                handler.removeCallbacks(tenureWatcher.pendingTenureCheck);
                new TenureValidationRunnable(tenureWatcher).run();
            }
        });
        monthsRadio.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                emiDetails.setTenureUnit("months");
                handler.removeCallbacks(tenureWatcher.pendingTenureCheck);
                new EmiTenureCheckTask(tenureWatcher).run();
            }
        });
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.details_button).setOnClickListener(v -> openDetails());
        calculateEmi();
    }

    /** Recalculates the EMI when the slider listeners report a change. */
    public static void updateEmi(EmiCalculatorActivity activity) {
        activity.calculateEmi();
    }

    /**
     * Monthly installment P * r * (1 + r)^n / ((1 + r)^n - 1), with r the monthly rate and n the
     * number of months. Any value outside its range gives 0.
     */
    public final void calculateEmi() {
        // The unit the radios' listeners set: a radio's listener runs before its group unchecks the other
        String unit = "months".equals(emiDetails.getTenureUnit()) ? "months" : "years";
        int months = "months".equals(unit) ? tenureYears : tenureYears * 12;
        if (amountErrorFlag == 1 || interestErrorFlag == 1 || tenureErrorFlag == 1 || months <= 0
                || loanAmount <= 0) {
            emi = 0;
        } else {
            double monthlyRate = selectedValue / 12.0 / 100.0;
            if (monthlyRate == 0) {
                emi = loanAmount / months;
            } else {
                double factor = Math.pow(1 + monthlyRate, months);
                emi = loanAmount * monthlyRate * factor / (factor - 1);
            }
        }
        emiText.setText("\u20b9 " + formatAmount((float) emi));
        emiDetails.setLoanAmount(String.valueOf(Math.round(loanAmount)));
        emiDetails.setInterestRate(String.valueOf(selectedValue));
        emiDetails.setLoanTenure(String.valueOf(tenureYears));
        emiDetails.setTenureUnit(unit);
        emiDetails.setMonthlyInstallment(String.valueOf(Math.round(emi)));
    }

    /** Opens the breakdown of the current EMI; a value out of its range leaves the EMI 0. */
    public final void openDetails() {
        calculateEmi();
        if (emi <= 0) {
            return;
        }
        Intent intent = new Intent(this, EmiCalculatorDetailsActivity.class);
        intent.putExtra("principle", loanAmount);
        intent.putExtra("rate", selectedValue);
        intent.putExtra("tenure", tenureYears);
        intent.putExtra("timeUnit", emiDetails.getTenureUnit());
        intent.putExtra("emi", emi);
        startActivity(intent);
    }

    /**
     * Groups the whole rupees the Indian way: the last three digits, then pairs, so 1234567.9
     * becomes "12,34,567".
     */
    public final String formatAmount(float value) {
        String digits = String.valueOf((long) value);
        StringBuilder result = new StringBuilder();
        int length = digits.length();
        for (int i = 0; i < length; i++) {
            int fromEnd = length - i;
            result.append(digits.charAt(i));
            if (fromEnd > 1 && (fromEnd == 4 || (fromEnd > 4 && fromEnd % 2 == 0))) {
                result.append(',');
            }
        }
        return result.toString();
    }

    /** Drops the grouping commas, the rupee sign and spaces, leaving the plain number. */
    public final String cleanNumberText(String text) {
        return text.replaceAll("[^0-9.]", "");
    }

    /** While the amount is edited it is shown without grouping commas. */
    public final void onAmountFieldFocused() {
        String plain = cleanNumberText(amountEditText.getText().toString());
        if (!plain.equals(amountEditText.getText().toString())) {
            amountEditText.setText(plain);
            amountEditText.setSelection(plain.length());
        }
    }
}
