/*
 * Carries a priced promo code result: amounts, tax parts, discount and refund figures, all as text
 * except the per-square-unit rate. It is read from JSON by a mapper that skips unknown keys.
 * Values come only from the setters, from direct writes to the public fields or from the
 * fifteen-argument constructor. Nothing here computes or checks one value against another, so
 * totals and their parts hold exactly what the source sent, even where they disagree.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PromocodeDetailResult {
    /**
     * Amounts are kept as strings, so callers who add or compare them must parse them first; this
     * class never checks that they hold numbers.
     */
    public String taxAmount;
    public String totalMetric;
    public String rateMetric;
    /**
     * This is the only numeric field. As a boxed Double it is null when absent, and unboxing null
     * into a double throws NullPointerException.
     */
    public Double ratePerSqUnit;
    public String totalAmount;
    public String discountApplied;
    public String amountPayable;
    public String discountPercent;
    public String netAmount;
    /**
     * The four tax parts are separate fields, and no rule here ties them to taxAmount or to each
     * other.
     */
    public String sgst;
    public String cgst;
    public String utgst;
    public String igst;
    /**
     * The JSON key and the accessor names follow this exact spelling. A key spelled any other way
     * is silently dropped, because unknown properties are ignored.
     */
    public String additionalPaymetAmount;
    public String refundAmount;

    /**
     * Needed by the JSON mapper, which creates the object empty and then fills it through the
     * setters.
     */
    public PromocodeDetailResult() {
    }

    public String getAdditionalPaymetAmount() {
        return this.additionalPaymetAmount;
    }

    public String getAmountPayable() {
        return this.amountPayable;
    }

    public String getCgst() {
        return this.cgst;
    }

    public String getDiscountApplied() {
        return this.discountApplied;
    }

    public String getDiscountPercent() {
        return this.discountPercent;
    }

    public String getIgst() {
        return this.igst;
    }

    public String getNetAmount() {
        return this.netAmount;
    }

    public String getRateMetric() {
        return this.rateMetric;
    }

    public Double getRatePerSqUnit() {
        return this.ratePerSqUnit;
    }

    public String getRefundAmount() {
        return this.refundAmount;
    }

    public String getSgst() {
        return this.sgst;
    }

    public String getTaxAmount() {
        return this.taxAmount;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public String getTotalMetric() {
        return this.totalMetric;
    }

    public String getUtgst() {
        return this.utgst;
    }

    public void setAdditionalPaymetAmount(final String additionalPaymetAmount) {
        this.additionalPaymetAmount = additionalPaymetAmount;
    }

    public void setAmountPayable(final String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public void setCgst(final String cgst) {
        this.cgst = cgst;
    }

    public void setDiscountApplied(final String discountApplied) {
        this.discountApplied = discountApplied;
    }

    public void setDiscountPercent(final String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setIgst(final String igst) {
        this.igst = igst;
    }

    public void setNetAmount(final String netAmount) {
        this.netAmount = netAmount;
    }

    public void setRateMetric(final String rateMetric) {
        this.rateMetric = rateMetric;
    }

    public void setRatePerSqUnit(final Double ratePerSqUnit) {
        this.ratePerSqUnit = ratePerSqUnit;
    }

    public void setRefundAmount(final String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setSgst(final String sgst) {
        this.sgst = sgst;
    }

    public void setTaxAmount(final String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTotalAmount(final String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalMetric(final String totalMetric) {
        this.totalMetric = totalMetric;
    }

    public void setUtgst(final String utgst) {
        this.utgst = utgst;
    }

    /**
     * Each field appears once, in declaration order, and null values print as null.
     */
    public String toString() {
        return "PromocodeDetailResult(taxAmount=" + this.getTaxAmount() + ", totalMetric=" + this.getTotalMetric() + ", rateMetric=" + this.getRateMetric() + ", ratePerSqUnit=" + this.getRatePerSqUnit() + ", totalAmount=" + this.getTotalAmount() + ", discountApplied=" + this.getDiscountApplied() + ", amountPayable=" + this.getAmountPayable() + ", discountPercent=" + this.getDiscountPercent() + ", netAmount=" + this.getNetAmount() + ", sgst=" + this.getSgst() + ", cgst=" + this.getCgst() + ", utgst=" + this.getUtgst() + ", igst=" + this.getIgst() + ", additionalPaymetAmount=" + this.getAdditionalPaymetAmount() + ", refundAmount=" + this.getRefundAmount() + ")";
    }

    /**
     * Parameters follow field declaration order. Fourteen of the fifteen are String, so passing
     * two amounts in swapped positions still compiles and only shows up as wrong figures.
     */
    public PromocodeDetailResult(final String taxAmount, final String totalMetric, final String rateMetric, final Double ratePerSqUnit, final String totalAmount, final String discountApplied, final String amountPayable, final String discountPercent, final String netAmount, final String sgst, final String cgst, final String utgst, final String igst, final String additionalPaymetAmount, final String refundAmount) {
        this.taxAmount = taxAmount;
        this.totalMetric = totalMetric;
        this.rateMetric = rateMetric;
        this.ratePerSqUnit = ratePerSqUnit;
        this.totalAmount = totalAmount;
        this.discountApplied = discountApplied;
        this.amountPayable = amountPayable;
        this.discountPercent = discountPercent;
        this.netAmount = netAmount;
        this.sgst = sgst;
        this.cgst = cgst;
        this.utgst = utgst;
        this.igst = igst;
        this.additionalPaymetAmount = additionalPaymetAmount;
        this.refundAmount = refundAmount;
    }
}
