/*
 * Shows the result of an EMI calculation passed in through the launching intent: loan amount,
 * rate, tenure, monthly installment, total interest and total payment. onCreate reads the extras
 * once, derives interest as the installment times the number of months minus the principle, and
 * writes each value into its TextView as display text. The share button later reads those same
 * TextViews back. It keeps one copy as shown and one reduced to bare numbers, and sends the
 * reduced copy as query parameters of a short deep link when the network is available. The display
 * strings are the only store the share path reads, so their format must stay parseable by
 * stripCommas and the space-based substrings.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.factories.DeepLinkFactory;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.EmiShareListener;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.data.EmiDetailsData;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.util.HashMap;
import java.util.Objects;

public class EmiCalculatorDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = EmiCalculatorDetailsActivity.class.getSimpleName();
    public TextView loanAmountView, interestRateView, tenureAmountView, monthlyInstallmentView, interestPayableView, totalPaymentView;
    /**
     * Raw intent values: each numeric one falls back to 0 when its extra is missing, while
     * timeUnit has no fallback and stays null.
     */
    public float principle, rate;
    public int tenure;
    public String timeUnit;
    public double emi;

    /**
     * Holds the strings exactly as displayed and is handed to the share listener. Its twin below
     * holds the same values reduced to plain numbers for the link parameters. Either can be
     * replaced through the setters, and onClick rejects a null one.
     */
    public EmiDetailsData emiDetailsData = new EmiDetailsData();
    public EmiDetailsData emiDetailsDataShare = new EmiDetailsData();

    public EmiDetailsData getEmiDetailsData() {
        return emiDetailsData;
    }

    public void setEmiDetailsData(EmiDetailsData emiDetailsData) {
        this.emiDetailsData = emiDetailsData;
    }

    public EmiDetailsData getEmiDetailsDataShare() {
        return emiDetailsDataShare;
    }

    public void setEmiDetailsDataShare(EmiDetailsData emiDetailsDataShare) {
        this.emiDetailsDataShare = emiDetailsDataShare;
    }

    /**
     * Truncates toward zero via the int cast, then groups digits in the Indian style: a comma
     * after the last three digits and after every two before that. For 1234567.9 the string is
     * "1234567"; walking it from the right gives "765,43,21", and reversing that yields
     * "12,34,567".
     */
    public final String formatAmount(float val) {
        String amountStr = String.valueOf((int) val);

        // add commas to format the amount (first after three digits, then after every two)
        String finalResult = "";
        String reversedResult = "";
        int count = 0;
        int count1 = 0;

        // count is the digit's position from the right and count1 the digits since the last comma.
        // The comma is added before the digit that starts a new group, so the result is built
        // backwards.
        for (int i = amountStr.length() - 1; i >= 0; i--) {
            count = count + 1;
            count1 = count1 + 1;
            // Position 4 opens the first group after the three lowest digits and resets the
            // two-digit counter.
            if (count == 4) {
                reversedResult = reversedResult + ",";
                count1 = 0;
            }
            // Past position 4, every second digit starts another group of two.
            if (count1 == 2 && count > 4) {
                reversedResult = reversedResult + ",";
                count1 = 0;
            }
            reversedResult = reversedResult + amountStr.charAt(i);
        }

        // Reverses the backwards-built string into reading order.
        for (int i = reversedResult.length() - 1; i >= 0; i--) {
            finalResult = finalResult + reversedResult.charAt(i);

        }
        return finalResult;
    }

    /**
     * Undoes the display format: removes every comma, then drops everything up to and including
     * the first space, so the rupee sign, a space and "12,34,567" become "1234567". With no space,
     * indexOf returns -1 and the whole comma-free string is kept.
     */
    public final String stripCommas(String amountStr) {
        String amountStrWoCommas = amountStr.replaceAll(",", "");
        amountStrWoCommas = amountStrWoCommas.substring(amountStrWoCommas.indexOf(' ') + 1);
        return amountStrWoCommas;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_calculator_details);
        AnalyticsUtil.trackScreenName("EMI Calculator Details");

        ImageView shareButton, backButton;
        backButton = (ImageView) findViewById(R.id.back_button);
        shareButton = (ImageView) findViewById(R.id.share_button);

        loanAmountView = (TextView) findViewById(R.id.loan_amount);
        interestRateView = (TextView) findViewById(R.id.interest_rate);
        tenureAmountView = (TextView) findViewById(R.id.tenure_amount);
        monthlyInstallmentView = (TextView) findViewById(R.id.monthly_installment);
        interestPayableView = (TextView) findViewById(R.id.interest_payable);
        totalPaymentView = (TextView) findViewById(R.id.total_payment);

        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        // Each numeric extra falls back to 0 when absent; timeUnit has no fallback.
        principle = getIntent().getFloatExtra("principle", 0);
        rate = getIntent().getFloatExtra("rate", 0);
        tenure = getIntent().getIntExtra("tenure", 0);
        timeUnit = getIntent().getStringExtra("timeUnit");
        emi = getIntent().getDoubleExtra("emi", 0);

        //set Loan Amount
        loanAmountView.setText(new StringBuilder("\u20b9 ").append(formatAmount(principle)).toString());

        //set Interest Rate
        interestRateView.setText(rate + " %");

        //Set tenure
        if (tenure > 1) {
            // Any tenure of 1 or less falls to the else branch, which shows the year string only
            // when the unit is years.
            tenureAmountView.setText(new StringBuilder().append(tenure).append(" ").append(timeUnit).toString());
        } else {
            tenureAmountView.setText(tenure + " " + ("years".equals(timeUnit) ? getResources().getString(R.string.ei_year) : timeUnit));
        }

        //set Monthly Installment
        monthlyInstallmentView.setText(new StringBuilder("\u20b9 ").append(formatAmount((float) emi)).toString());

        //set Interest Payable
        float interest = 0;
        // timeUnit must be non-null here because equals is called on it. Years are converted to
        // months before multiplying: emi 10000 over 2 years with principle 200000 gives 10000 × 24
        // = 240000, so interest is 40000. A unit other than "years" or "months" leaves interest at
        // 0.
        if (timeUnit.equals("years")) {
            // for years
            double totalPayment = (emi * (tenure * 12));
            interest = (float) (totalPayment - principle);
        } else if (timeUnit.equals("months")) {
            //for months
            double totalPayment = (emi * tenure);
            interest = (float) (totalPayment - principle);
        }

        interestPayableView.setText(new StringBuilder("\u20b9 ").append(formatAmount(interest)).toString());

        //set Total Payment
        float totalPayment = principle + interest;
        // Adding interest back to the principle yields emi times the number of months, or just the
        // principle when the unit matched neither branch.
        totalPaymentView.setText(new StringBuilder("\u20b9 ").append(formatAmount(totalPayment)).toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                this.finish();
                break;

            case R.id.share_button:
                // The display copy keeps the rupee prefix, the commas and the unit suffixes
                // exactly as the user sees them.
                this.emiDetailsData.setMonthlyInstallment(this.monthlyInstallmentView.getText().toString());
                this.emiDetailsData.setTotalInterest(this.interestPayableView.getText().toString());
                this.emiDetailsData.setTotalPayment(this.totalPaymentView.getText().toString());
                this.emiDetailsData.setLoanAmount(this.loanAmountView.getText().toString());
                this.emiDetailsData.setInterestRate(this.interestRateView.getText().toString());
                this.emiDetailsData.setLoanTenure(this.tenureAmountView.getText().toString());
                this.emiDetailsData.setTenureUnit(timeUnit);

                // Set to Share Object
                this.emiDetailsDataShare.setMonthlyInstallment(stripCommas(this.monthlyInstallmentView.getText().toString()));
                this.emiDetailsDataShare.setTotalInterest(stripCommas(this.interestPayableView.getText().toString()));
                this.emiDetailsDataShare.setTotalPayment(stripCommas(this.totalPaymentView.getText().toString()));
                this.emiDetailsDataShare.setLoanAmount(stripCommas(this.loanAmountView.getText().toString()));
                // Rate and tenure are cut at the first space, so "8.5 %" becomes "8.5" and "20
                // years" becomes "20". Both texts contain that space because onCreate always
                // writes one after the number.
                this.emiDetailsDataShare.setInterestRate(this.interestRateView.getText().toString().substring(0, this.interestRateView.getText().toString().indexOf(' ')));
                this.emiDetailsDataShare.setLoanTenure(this.tenureAmountView.getText().toString().substring(0, this.tenureAmountView.getText().toString().indexOf(' ')));
                this.emiDetailsDataShare.setTenureUnit(timeUnit);

                final ShareHelper shareHelper = ShareHelper.getInstance();
                Objects.requireNonNull(this.emiDetailsData, "emiDetailsData is marked non-null but is null");
                Objects.requireNonNull(this.emiDetailsDataShare, "emiDetailsDataShare is marked non-null but is null");
                NetworkHelper networkHelper = NetworkHelper.getOrCreate(this);
                // Without a connection no link is built and only a red toast appears. With one, a
                // progress dialog is shown before the asynchronous link request, and the listener
                // receives the display copy for the shared content.
                if (networkHelper.isNetworkAvailable(false)) {
                    shareHelper.showProgressDialog(this);
                    EmiShareListener shareListener = new EmiShareListener(shareHelper, this, this.emiDetailsData);

                    // Query parameters of the deep link to share
                    HashMap<String, Object> params = new HashMap<>();
                    // The keys match the extra names onCreate reads, and the values are the
                    // plain-number strings from the share copy.
                    params.put("qtype", "emi");
                    params.put("principle", this.emiDetailsDataShare.getLoanAmount());
                    params.put("rate", this.emiDetailsDataShare.getInterestRate());
                    params.put("tenure", this.emiDetailsDataShare.getLoanTenure());
                    params.put("timeUnit", this.emiDetailsDataShare.getTenureUnit());
                    params.put("emi", this.emiDetailsDataShare.getMonthlyInstallment());

                    DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(this);
                    builder.queryParams(params);
                    builder.listener(shareListener);
                    // The builder takes the context, the parameters and the listener before build;
                    // createShortLink starts the request, and its outcome goes to shareListener.
                    builder.build().createShortLink();
                } else {
                    AndroidDesignHelper.showRedToast(EmiCalculatorDetailsActivity.this, "No internet connection. Please connect to internet and Retry.");
                }

                break;

            default:
                break;

        }
    }
}
