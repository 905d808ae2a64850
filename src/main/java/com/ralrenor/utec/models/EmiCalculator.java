/*
 * Exposes the loan inputs and result of an EMI calculation as Strings: interest rate, loan amount,
 * tenure, tenure unit and monthly installment. The class stores no values itself; every getter and
 * setter passes straight through to the SharedPreferencesHelper obtained when it is constructed.
 */
package com.ralrenor.utec.models;

import android.content.Context;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;

public class EmiCalculator {


    private final SharedPreferencesHelper sharedPreferencesHelper;

    public EmiCalculator(Context context) {
        // All reads and writes go through this helper, so a get after a set returns whatever the
        // helper has stored, not a copy kept here.
        this.sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
    }

    public String getInterest() {
        return sharedPreferencesHelper.getInterestRate();
    }

    public String getLoanAmount() {
        return sharedPreferencesHelper.getLoanAmount();
    }

    public String getLoanTenure() {
        return sharedPreferencesHelper.getLoanTenure();
    }

    public String getLoanTenureUnit() {
        return sharedPreferencesHelper.getLoanTenureUnit();
    }

    /**
     * Nothing here computes the installment; it returns the value last stored through
     * setMonthlyInstallment, so callers must set it after working it out.
     */
    public String getMonthlyInstallment() {
        return sharedPreferencesHelper.getMonthlyInstallment();
    }

    public void setInterest(String interest) {
        sharedPreferencesHelper.setInterestRate(interest);
    }

    public void setLoanAmount(String loanAmount) {
        sharedPreferencesHelper.setLoanAmount(loanAmount);

    }

    public void setLoanTenure(String loanTenure) {
        sharedPreferencesHelper.setLoanTenure(loanTenure);
    }

    public void setLoanTenureUnit(String loanTenureUnit) {
        sharedPreferencesHelper.setLoanTenureUnit(loanTenureUnit);
    }

    public void setMonthlyInstallment(String monthlyInstallment) {
        sharedPreferencesHelper.setMonthlyInstallment(monthlyInstallment);
    }
}
