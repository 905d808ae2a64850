/*
 * Bean of strings, boxed Longs and two string lists covering status, loan, partner, plot,
 * requester, ask-the-expert, service and report-link fields, read from JSON with unknown keys
 * skipped. Every field is public and has a getter and a setter that only read or assign it, so
 * direct field access and accessor calls are interchangeable. An instance is filled either by the
 * full constructor, or by the no-argument constructor followed by setters, field writes or
 * Jackson.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import com.android.tools.r8.AppHelpers;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BasicDetails {

    /**
     * Fields with no initializer and fields set explicitly to null both start as null, so the
     * explicit null initializers change nothing at runtime.
     */
    public String status;
    public String loanType = null;
    /**
     * plotArea is a Long here, while PriceDetails stores plotArea as a String, so moving a value
     * between the two types needs an explicit conversion.
     */
    public Long plotArea = null;
    /**
     * loanAmount is kept as a String, so its text is stored exactly as received, and any
     * arithmetic first needs parsing.
     */
    public String loanAmount = null;
    public String partnerName = null;
    public String plotAddress;
    public String requestedOn;
    public String plotAreaUnit = null;
    /**
     * partnerNumber, like plotArea and requestForNumber, is a boxed Long, so a missing value is
     * null and not 0, while alternativeNumber is held as a String.
     */
    public Long partnerNumber = null;
    public String expectedDelivery = null;
    /**
     * The field name requestForNumber differs from the requestedFor prefix of requestedForName and
     * requestedForEmail. The incoming JSON key must match this exact spelling or the value is
     * skipped as unknown.
     */
    public Long requestForNumber;
    public String requestedForName = null;
    public String alternativeNumber = null;
    public String requestedForEmail = null;
    /**
     * The lowercase "of" is kept in the field and its accessors, so the JSON key is
     * stageofConstruction exactly.
     */
    public String stageofConstruction;
    public String askTheExpertCategory = null;
    /**
     * Starts as an empty list, while serviceActionables starts null. On a default-built object,
     * code may iterate this list directly but must null-check serviceActionables. The full
     * constructor or the setter can still make this one null.
     */
    public ArrayList<String> askTheExpertSubCategory = new ArrayList<>();
    public String serviceName = null;
    public String serviceDescription = null;
    public ArrayList<String> serviceActionables = null;
    public String reportLinkURL = null;
    public String serviceStatusEn;

    public String getAlternativeNumber() {
        return alternativeNumber;
    }

    public String getAskTheExpertCategory() {
        return askTheExpertCategory;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to the returned list changes
     * this object.
     */
    public ArrayList<String> getAskTheExpertSubCategory() {
        return askTheExpertSubCategory;
    }

    public String getExpectedDelivery() {
        return expectedDelivery;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getLoanType() {
        return loanType;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public Long getPartnerNumber() {
        return partnerNumber;
    }

    public String getPlotAddress() {
        return plotAddress;
    }

    public Long getPlotArea() {
        return plotArea;
    }

    public String getPlotAreaUnit() {
        return plotAreaUnit;
    }

    public String getReportLinkURL() {
        return reportLinkURL;
    }

    public Long getRequestForNumber() {
        return requestForNumber;
    }

    public String getRequestedForEmail() {
        return requestedForEmail;
    }

    public String getRequestedForName() {
        return requestedForName;
    }

    public String getRequestedOn() {
        return requestedOn;
    }

    /**
     * Can return null, both on a default-built object and whenever null was passed in.
     */
    public ArrayList<String> getServiceActionables() {
        return serviceActionables;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceStatusEn() {
        return serviceStatusEn;
    }

    public String getStageofConstruction() {
        return stageofConstruction;
    }

    public String getStatus() {
        return status;
    }

    public void setAlternativeNumber(final String alternativeNumber) {
        this.alternativeNumber = alternativeNumber;
    }

    public void setAskTheExpertCategory(final String askTheExpertCategory) {
        this.askTheExpertCategory = askTheExpertCategory;
    }

    /**
     * Stores the caller's list reference directly, so later changes by the caller show up here.
     * Passing null replaces the empty default.
     */
    public void setAskTheExpertSubCategory(final ArrayList<String> askTheExpertSubCategory) {
        this.askTheExpertSubCategory = askTheExpertSubCategory;
    }

    public void setExpectedDelivery(final String expectedDelivery) {
        this.expectedDelivery = expectedDelivery;
    }

    public void setLoanAmount(final String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanType(final String loanType) {
        this.loanType = loanType;
    }

    public void setPartnerName(final String partnerName) {
        this.partnerName = partnerName;
    }

    public void setPartnerNumber(final Long partnerNumber) {
        this.partnerNumber = partnerNumber;
    }

    public void setPlotAddress(final String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setPlotArea(final Long plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotAreaUnit(final String plotAreaUnit) {
        this.plotAreaUnit = plotAreaUnit;
    }

    public void setReportLinkURL(final String reportLinkURL) {
        this.reportLinkURL = reportLinkURL;
    }

    public void setRequestForNumber(final Long requestForNumber) {
        this.requestForNumber = requestForNumber;
    }

    public void setRequestedForEmail(final String requestedForEmail) {
        this.requestedForEmail = requestedForEmail;
    }

    public void setRequestedForName(final String requestedForName) {
        this.requestedForName = requestedForName;
    }

    public void setRequestedOn(final String requestedOn) {
        this.requestedOn = requestedOn;
    }

    /**
     * Stores the given list reference as is, so this object and the caller share the same list.
     */
    public void setServiceActionables(final ArrayList<String> serviceActionables) {
        this.serviceActionables = serviceActionables;
    }

    public void setServiceDescription(final String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public void setServiceName(final String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceStatusEn(final String serviceStatusEn) {
        this.serviceStatusEn = serviceStatusEn;
    }

    public void setStageofConstruction(final String stageofConstruction) {
        this.stageofConstruction = stageofConstruction;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    /**
     * Appends all 22 fields in declaration order as name=value pairs after the class name. Lists
     * print in ArrayList form, for example askTheExpertSubCategory=[Soil, Design], and the
     * untouched default prints as [].
     */
    @Override
    public String toString() {
        return AppHelpers.createStringBuilderFromString("BasicDetails(status=").append(this.getStatus()).append(", loanType=").append(this.getLoanType()).append(", plotArea=").append(this.getPlotArea()).append(", loanAmount=").append(this.getLoanAmount()).append(", partnerName=").append(this.getPartnerName()).append(", plotAddress=").append(this.getPlotAddress()).append(", requestedOn=").append(this.getRequestedOn()).append(", plotAreaUnit=").append(this.getPlotAreaUnit()).append(", partnerNumber=").append(this.getPartnerNumber()).append(", expectedDelivery=").append(this.getExpectedDelivery()).append(", requestForNumber=").append(this.getRequestForNumber()).append(", requestedForName=").append(this.getRequestedForName()).append(", alternativeNumber=").append(this.getAlternativeNumber()).append(", requestedForEmail=").append(this.getRequestedForEmail()).append(", stageofConstruction=").append(this.getStageofConstruction()).append(", askTheExpertCategory=").append(this.getAskTheExpertCategory()).append(", askTheExpertSubCategory=").append(this.getAskTheExpertSubCategory()).append(", serviceName=").append(this.getServiceName()).append(", serviceDescription=").append(this.getServiceDescription()).append(", serviceActionables=").append(this.getServiceActionables()).append(", reportLinkURL=").append(this.getReportLinkURL()).append(", serviceStatusEn=").append(this.getServiceStatusEn()).append(")").toString();
    }

    /**
     * Assigns all 22 fields in declaration order. Field initializers run first and are then
     * overwritten, so passing null for askTheExpertSubCategory removes its empty-list default.
     * Many neighbouring parameters share a type (several Strings, and plotArea and partnerNumber
     * are Long), so swapped arguments still compile. Call sites must therefore keep this exact
     * order.
     */
    public BasicDetails(final String status, final String loanType, final Long plotArea, final String loanAmount, final String partnerName, final String plotAddress, final String requestedOn, final String plotAreaUnit, final Long partnerNumber, final String expectedDelivery, final Long requestForNumber, final String requestedForName, final String alternativeNumber, final String requestedForEmail, final String stageofConstruction, final String askTheExpertCategory, final ArrayList<String> askTheExpertSubCategory, final String serviceName, final String serviceDescription, final ArrayList<String> serviceActionables, final String reportLinkURL, final String serviceStatusEn) {
        this.status = status;
        this.loanType = loanType;
        this.plotArea = plotArea;
        this.loanAmount = loanAmount;
        this.partnerName = partnerName;
        this.plotAddress = plotAddress;
        this.requestedOn = requestedOn;
        this.plotAreaUnit = plotAreaUnit;
        this.partnerNumber = partnerNumber;
        this.expectedDelivery = expectedDelivery;
        this.requestForNumber = requestForNumber;
        this.requestedForName = requestedForName;
        this.alternativeNumber = alternativeNumber;
        this.requestedForEmail = requestedForEmail;
        this.stageofConstruction = stageofConstruction;
        this.askTheExpertCategory = askTheExpertCategory;
        this.askTheExpertSubCategory = askTheExpertSubCategory;
        this.serviceName = serviceName;
        this.serviceDescription = serviceDescription;
        this.serviceActionables = serviceActionables;
        this.reportLinkURL = reportLinkURL;
        this.serviceStatusEn = serviceStatusEn;
    }

    /**
     * Keeps the field initializers: most fields are null and askTheExpertSubCategory is an empty
     * list. Jackson needs this constructor because the full one has no JsonProperty names.
     */
    public BasicDetails() {

    }

}
