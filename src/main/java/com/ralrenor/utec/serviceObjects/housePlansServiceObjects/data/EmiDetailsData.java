/*
 * Holds one set of EMI figures as a Jackson-mapped bean. Every amount, rate and tenure is kept as
 * a String, so the class does no parsing, rounding or unit conversion. Whatever text the JSON
 * carries, including null or non-numeric text, is stored as it comes. Jackson can build it through
 * the no-arg constructor and setters, and the seven-argument constructor fills it in one call.
 */
package com.ralrenor.utec.serviceObjects.housePlansServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown, Jackson skips any JSON property that has no matching setter instead of
 * failing, so extra fields in the source don't stop this object from being read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmiDetailsData  {
   private String monthlyInstallment;
   private String totalInterest;
   private String totalPayment;
   private String loanAmount;
   private String interestRate;
   private String loanTenure;
   /**
    * Stored apart from loanTenure, and nothing here combines the two, so a caller reading
    * loanTenure must pair it with this value itself.
    */
   private String tenureUnit;
   public EmiDetailsData() {
   }

    public String getInterestRate() {
        return interestRate;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getLoanTenure() {
        return loanTenure;
    }

    public String getMonthlyInstallment() {
        return monthlyInstallment;
    }

    public String getTenureUnit() {
        return tenureUnit;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    public String getTotalPayment() {
        return totalPayment;
    }

    public void setInterestRate(final String interestRate) {
        this.interestRate = interestRate;
    }

    public void setLoanAmount(final String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanTenure(final String loanTenure) {
        this.loanTenure = loanTenure;
    }

    public void setMonthlyInstallment(final String monthlyInstallment) {
        this.monthlyInstallment = monthlyInstallment;
    }

    public void setTenureUnit(final String tenureUnit) {
        this.tenureUnit = tenureUnit;
    }

    public void setTotalInterest(final String totalInterest) {
        this.totalInterest = totalInterest;
    }

    public void setTotalPayment(final String totalPayment) {
        this.totalPayment = totalPayment;
    }

    @Override
    public String toString() {
        // Plain string concatenation is used, so null fields print as the text "null".
        return "EmiDetailsData(monthlyInstallment=" + this.getMonthlyInstallment() + ", totalInterest=" + this.getTotalInterest() + ", totalPayment=" + this.getTotalPayment() + ", loanAmount=" + this.getLoanAmount() + ", interestRate=" + this.getInterestRate() + ", loanTenure=" + this.getLoanTenure() + ", tenureUnit=" + this.getTenureUnit() + ")";
    }

    /**
     * All seven arguments are positional Strings, so swapping two of them (say totalInterest and
     * totalPayment) still compiles. Keep the order monthlyInstallment, totalInterest,
     * totalPayment, loanAmount, interestRate, loanTenure, tenureUnit.
     */
    public EmiDetailsData(final String monthlyInstallment, final String totalInterest, final String totalPayment, final String loanAmount, final String interestRate, final String loanTenure, final String tenureUnit) {
        this.monthlyInstallment = monthlyInstallment;
        this.totalInterest = totalInterest;
        this.totalPayment = totalPayment;
        this.loanAmount = loanAmount;
        this.interestRate = interestRate;
        this.loanTenure = loanTenure;
        this.tenureUnit = tenureUnit;
    }
}
