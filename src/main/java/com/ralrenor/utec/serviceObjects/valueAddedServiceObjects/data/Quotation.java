/*
 * Holds the amounts for one quotation (quoted, final and invoice, each a Double) plus a link to
 * the quotation document. The fields are public and also have getters and setters, so either route
 * reads or changes the same values. toString prints all four.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Quotation {
    /**
     * Boxed Double so an amount not yet known stays null; unboxing a null amount throws
     * NullPointerException.
     */
    public Double quotedAmount;
    public Double finalAmount;
    public Double invoiceAmount;
    public String quotationLink;

    public Double getFinalAmount() {
        return finalAmount;
    }

    public Double getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getQuotationLink() {
        return quotationLink;
    }

    public Double getQuotedAmount() {
        return quotedAmount;
    }

    public void setFinalAmount(final Double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setInvoiceAmount(final Double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setQuotationLink(final String quotationLink) {
        this.quotationLink = quotationLink;
    }

    public void setQuotedAmount(final Double quotedAmount) {
        this.quotedAmount = quotedAmount;
    }

    public Quotation() {
    }

    @Override
    public String toString() {
        return "Quotation(" +
                "quotedAmount=" + getQuotedAmount() + ", " +
                "finalAmount=" + getFinalAmount() + ", " +
                "invoiceAmount=" + getInvoiceAmount() + ", " +
                "quotationLink=" + getQuotationLink() + ")";
    }

    /**
     * Stores the three amounts and the link in parameter order, with no range or null check.
     */
    public Quotation(final Double quotedAmount, final Double finalAmount, final Double invoiceAmount, final String quotationLink) {
        this.quotedAmount = quotedAmount;
        this.finalAmount = finalAmount;
        this.invoiceAmount = invoiceAmount;
        this.quotationLink = quotationLink;
    }
}
