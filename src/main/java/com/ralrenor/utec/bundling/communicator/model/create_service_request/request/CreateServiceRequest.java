/*
 * Holds the fields of a create-service request as one RestRequest, ranging from ids and plot or
 * house details to file lists, loan data and add-on filters. Callers build it with the no-argument
 * constructor and set only the fields a given request needs. Every other field stays null, except
 * promoCode, which is a primitive float and starts at 0.0. Fields are public and are also
 * reachable through matching getters and setters, which store and return references without
 * copying. No validation is done, and toString prints every field in declaration order.
 */
package com.ralrenor.utec.bundling.communicator.model.create_service_request.request;

import com.ralrenor.utec.activities.construction_advisory.model.VehicleMapping;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.SolarPanelDetails;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.ThreeDHouseDetails;
import com.ralrenor.utec.bundling.vendor_selection.request_models.AddonServiceFilter;
import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataVastu;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedDesignPlotDetails;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.BudgetDetails;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class CreateServiceRequest extends RestRequest {
    /**
     * A single id here, while CreateConstructionAdvisoryRequest keeps a list under the same name,
     * so values cannot be copied across without converting.
     */
    public Long serviceTypeId;
    public String skuType;
    public Long requestedFor;
    public ThreeDHouseDetails houseDetails;
    /**
     * Boxed Integer, like isPaid, borewellPresent and undergroundTank, so null for a value never
     * set stays distinct from 0; nothing here limits the values to a range.
     */
    public Integer isFreshConstruction;
    public Long pincode;
    public BudgetDetails budget;
    public String planName;
    public String planDeliveryEmail;
    public ThreedDesignPlotDetails plotDetails;
    public String purposeOfHomeBuilding;
    public String reasonForAtypical;
    public Integer stageOfConstruction;
    public Long partnerId;
    /**
     * Integer here but a primitive long in CreateConstructionAdvisoryRequest, so a value copied
     * from that class is never null, while this field may be.
     */
    public Integer platformId;
    public Long rentAnySectionOfProperty;
    public String typeOfRequest;
    public String sourceOfRequest;
    public String sourceOfIncome;
    public Long vendorId;
    public String vendorName;
    public String alternateMobileNumber;
    public Integer preferredOutputLanguage;
    /**
     * docs, modelFiles and referenceImages share the element type S3DataVastu but are three
     * independent lists, so an entry added to one does not appear in the others.
     */
    public List<S3DataVastu> docs;
    public String dateForScheduledCall;
    /**
     * The date and time of the scheduled call are plain strings in two fields; no format is parsed
     * or checked here, so they are passed on as given.
     */
    public String timeForScheduledCall;
    public String queries;
    /**
     * Primitive float and the only primitive field in the class, so it can never be null; an unset
     * request reports 0.0, which cannot be told apart from an explicit 0.
     */
    public float promoCode;
    /**
     * borewellPresent and isBorewellAvailable are separate fields with separate accessors; setting
     * one leaves the other untouched, and toString prints both.
     */
    public Integer borewellPresent;
    public String categoryName;
    public List<String> subCategory;

    /**
     * Jackson 1.x, through the org.codehaus annotation, maps this field to the JSON key
     * 3dModelFiles, a name that no Java identifier can have because it begins with a digit.
     */
    @JsonProperty("3dModelFiles")
    public List<S3DataVastu> modelFiles;
    public List<S3DataVastu> referenceImages;

    public Integer isBorewellAvailable;
    public Integer undergroundTank;
    /**
     * A list of AddonServiceFilter objects despite the singular Id in its name; null and an empty
     * list are both accepted and print differently in toString, as null and [].
     */
    public List<AddonServiceFilter> addOnId;
    public String title;
    public Integer isPaid;
    public String typeOfLoan;
    /**
     * Boxed Long, so an absent amount is null rather than 0, and its range is that of long;
     * nothing here ties it to typeOfLoan.
     */
    public Long loanAmount;
    public Long serviceId;
    public String plotAddress;
    public Long siteId;

    public String preferredContactNumber;
    public String preferredContactName;
    /**
     * Declared as the concrete ArrayList, so setVehicleMappings accepts only an ArrayList or a
     * subclass, not just any List such as one from List.of or Arrays.asList.
     */
    public ArrayList<VehicleMapping> vehicleMappings;
    public SolarPanelDetails solarPanelDetails;

    /**
     * The only constructor; unlike CheckCustomerRequest there is no all-fields form, so every
     * value goes in through setters or direct field writes.
     */
    public CreateServiceRequest() {
    }

    public List<AddonServiceFilter> getAddOnId() {
        return this.addOnId;
    }

    public String getAlternateMobileNumber() {
        return this.alternateMobileNumber;
    }

    public Integer getBorewellPresent() {
        return this.borewellPresent;
    }

    public BudgetDetails getBudget() {
        return this.budget;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getDateForScheduledCall() {
        return this.dateForScheduledCall;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this request and what
     * toString shows.
     */
    public List<S3DataVastu> getDocs() {
        return this.docs;
    }

    public ThreeDHouseDetails getHouseDetails() {
        return this.houseDetails;
    }

    public Integer getIsBorewellAvailable() {
        return this.isBorewellAvailable;
    }

    public Integer getIsFreshConstruction() {
        return this.isFreshConstruction;
    }

    public Integer getIsPaid() {
        return this.isPaid;
    }

    public Long getLoanAmount() {
        return this.loanAmount;
    }

    public List<S3DataVastu> getModelFiles() {
        return this.modelFiles;
    }

    public Long getPartnerId() {
        return this.partnerId;
    }

    public Long getPincode() {
        return this.pincode;
    }

    public String getPlanDeliveryEmail() {
        return this.planDeliveryEmail;
    }

    public String getPlanName() {
        return this.planName;
    }

    public Integer getPlatformId() {
        return this.platformId;
    }

    public String getPlotAddress() {
        return this.plotAddress;
    }

    public ThreedDesignPlotDetails getPlotDetails() {
        return this.plotDetails;
    }

    public String getPreferredContactName() {
        return this.preferredContactName;
    }

    public String getPreferredContactNumber() {
        return this.preferredContactNumber;
    }

    public Integer getPreferredOutputLanguage() {
        return this.preferredOutputLanguage;
    }

    /**
     * Returns 0.0 when never set; for example, after setPromoCode(12.5f) it returns 12.5.
     */
    public float getPromoCode() {
        return this.promoCode;
    }

    public String getPurposeOfHomeBuilding() {
        return this.purposeOfHomeBuilding;
    }

    public String getQueries() {
        return this.queries;
    }

    public String getReasonForAtypical() {
        return this.reasonForAtypical;
    }

    public List<S3DataVastu> getReferenceImages() {
        return this.referenceImages;
    }

    public Long getRentAnySectionOfProperty() {
        return this.rentAnySectionOfProperty;
    }

    public Long getRequestedFor() {
        return this.requestedFor;
    }

    public Long getServiceId() {
        return this.serviceId;
    }

    public Long getServiceTypeId() {
        return this.serviceTypeId;
    }

    public Long getSiteId() {
        return this.siteId;
    }

    public String getSkuType() {
        return this.skuType;
    }

    public SolarPanelDetails getSolarPanelDetails() {
        return this.solarPanelDetails;
    }

    public String getSourceOfIncome() {
        return this.sourceOfIncome;
    }

    public String getSourceOfRequest() {
        return this.sourceOfRequest;
    }

    public Integer getStageOfConstruction() {
        return this.stageOfConstruction;
    }

    public List<String> getSubCategory() {
        return this.subCategory;
    }

    public String getTimeForScheduledCall() {
        return this.timeForScheduledCall;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTypeOfLoan() {
        return this.typeOfLoan;
    }

    public String getTypeOfRequest() {
        return this.typeOfRequest;
    }

    public Integer getUndergroundTank() {
        return this.undergroundTank;
    }

    /**
     * Returns the same ArrayList held in the field, so a caller that clears it also clears the
     * request's mappings.
     */
    public ArrayList<VehicleMapping> getVehicleMappings() {
        return this.vehicleMappings;
    }

    public Long getVendorId() {
        return this.vendorId;
    }

    public String getVendorName() {
        return this.vendorName;
    }

    public void setAddOnId(List<AddonServiceFilter> addOnId) {
        this.addOnId = addOnId;
    }

    public void setAlternateMobileNumber(String alternateMobileNumber) {
        this.alternateMobileNumber = alternateMobileNumber;
    }

    public void setBorewellPresent(Integer borewellPresent) {
        this.borewellPresent = borewellPresent;
    }

    /**
     * Stores the BudgetDetails reference itself, so later edits the caller makes to that object
     * are reflected in this request.
     */
    public void setBudget(BudgetDetails budget) {
        this.budget = budget;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDateForScheduledCall(String dateForScheduledCall) {
        this.dateForScheduledCall = dateForScheduledCall;
    }

    public void setDocs(List<S3DataVastu> docs) {
        this.docs = docs;
    }

    public void setHouseDetails(ThreeDHouseDetails houseDetails) {
        this.houseDetails = houseDetails;
    }

    public void setIsBorewellAvailable(Integer isBorewellAvailable) {
        this.isBorewellAvailable = isBorewellAvailable;
    }

    public void setIsFreshConstruction(Integer isFreshConstruction) {
        this.isFreshConstruction = isFreshConstruction;
    }

    public void setIsPaid(Integer isPaid) {
        this.isPaid = isPaid;
    }

    public void setLoanAmount(Long loanAmount) {
        this.loanAmount = loanAmount;
    }

    /**
     * Sets the same field that carries the 3dModelFiles annotation, while the Java accessor names
     * keep modelFiles.
     */
    public void setModelFiles(List<S3DataVastu> modelFiles) {
        this.modelFiles = modelFiles;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public void setPincode(Long pincode) {
        this.pincode = pincode;
    }

    public void setPlanDeliveryEmail(String planDeliveryEmail) {
        this.planDeliveryEmail = planDeliveryEmail;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public void setPlotAddress(String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setPlotDetails(ThreedDesignPlotDetails plotDetails) {
        this.plotDetails = plotDetails;
    }

    public void setPreferredContactName(String preferredContactName) {
        this.preferredContactName = preferredContactName;
    }

    public void setPreferredContactNumber(String preferredContactNumber) {
        this.preferredContactNumber = preferredContactNumber;
    }

    public void setPreferredOutputLanguage(Integer preferredOutputLanguage) {
        this.preferredOutputLanguage = preferredOutputLanguage;
    }

    /**
     * Takes a float, so a value such as 0.1f is stored as the nearest float and prints as 0.1
     * through Float.toString.
     */
    public void setPromoCode(float promoCode) {
        this.promoCode = promoCode;
    }

    public void setPurposeOfHomeBuilding(String purposeOfHomeBuilding) {
        this.purposeOfHomeBuilding = purposeOfHomeBuilding;
    }

    public void setQueries(String queries) {
        this.queries = queries;
    }

    public void setReasonForAtypical(String reasonForAtypical) {
        this.reasonForAtypical = reasonForAtypical;
    }

    public void setReferenceImages(List<S3DataVastu> referenceImages) {
        this.referenceImages = referenceImages;
    }

    public void setRentAnySectionOfProperty(Long rentAnySectionOfProperty) {
        this.rentAnySectionOfProperty = rentAnySectionOfProperty;
    }

    public void setRequestedFor(Long requestedFor) {
        this.requestedFor = requestedFor;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceTypeId(Long serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public void setSolarPanelDetails(SolarPanelDetails solarPanelDetails) {
        this.solarPanelDetails = solarPanelDetails;
    }

    public void setSourceOfIncome(String sourceOfIncome) {
        this.sourceOfIncome = sourceOfIncome;
    }

    public void setSourceOfRequest(String sourceOfRequest) {
        this.sourceOfRequest = sourceOfRequest;
    }

    public void setStageOfConstruction(Integer stageOfConstruction) {
        this.stageOfConstruction = stageOfConstruction;
    }

    /**
     * Stores the given list of strings as is; categoryName is set separately, and nothing links
     * the two.
     */
    public void setSubCategory(List<String> subCategory) {
        this.subCategory = subCategory;
    }

    public void setTimeForScheduledCall(String timeForScheduledCall) {
        this.timeForScheduledCall = timeForScheduledCall;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeOfLoan(String typeOfLoan) {
        this.typeOfLoan = typeOfLoan;
    }

    public void setTypeOfRequest(String typeOfRequest) {
        this.typeOfRequest = typeOfRequest;
    }

    public void setUndergroundTank(Integer undergroundTank) {
        this.undergroundTank = undergroundTank;
    }

    /**
     * Stores the given ArrayList reference; null is allowed and makes getVehicleMappings return
     * null.
     */
    public void setVehicleMappings(ArrayList<VehicleMapping> vehicleMappings) {
        this.vehicleMappings = vehicleMappings;
    }

    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    @Override
    public String toString() {
        // Builds the text from every getter in declaration order, with nested objects and list
        // elements printed through their own toString, lists as [a, b] and nulls as null. With
        // only serviceTypeId 5 and skuType "S" set, it begins
        // CreateServiceRequest(serviceTypeId=5, skuType=S, requestedFor=null and shows
        // promoCode=0.0 further on.
        return "CreateServiceRequest(serviceTypeId=" + this.getServiceTypeId() + ", skuType=" + this.getSkuType() + ", requestedFor=" + this.getRequestedFor() + ", houseDetails=" + this.getHouseDetails() + ", isFreshConstruction=" + this.getIsFreshConstruction() + ", pincode=" + this.getPincode() + ", budget=" + this.getBudget() + ", planName=" + this.getPlanName() + ", planDeliveryEmail=" + this.getPlanDeliveryEmail() + ", plotDetails=" + this.getPlotDetails() + ", purposeOfHomeBuilding=" + this.getPurposeOfHomeBuilding() + ", reasonForAtypical=" + this.getReasonForAtypical() + ", stageOfConstruction=" + this.getStageOfConstruction() + ", partnerId=" + this.getPartnerId() + ", platformId=" + this.getPlatformId() + ", rentAnySectionOfProperty=" + this.getRentAnySectionOfProperty() + ", typeOfRequest=" + this.getTypeOfRequest() + ", sourceOfRequest=" + this.getSourceOfRequest() + ", sourceOfIncome=" + this.getSourceOfIncome() + ", vendorId=" + this.getVendorId() + ", vendorName=" + this.getVendorName() + ", alternateMobileNumber=" + this.getAlternateMobileNumber() + ", preferredOutputLanguage=" + this.getPreferredOutputLanguage() + ", docs=" + this.getDocs() + ", dateForScheduledCall=" + this.getDateForScheduledCall() + ", timeForScheduledCall=" + this.getTimeForScheduledCall() + ", queries=" + this.getQueries() + ", promoCode=" + this.getPromoCode() + ", borewellPresent=" + this.getBorewellPresent() + ", categoryName=" + this.getCategoryName() + ", subCategory=" + this.getSubCategory() + ", modelFiles=" + this.getModelFiles() + ", referenceImages=" + this.getReferenceImages() + ", isBorewellAvailable=" + this.getIsBorewellAvailable() + ", undergroundTank=" + this.getUndergroundTank() + ", addOnId=" + this.getAddOnId() + ", title=" + this.getTitle() + ", isPaid=" + this.getIsPaid() + ", typeOfLoan=" + this.getTypeOfLoan() + ", loanAmount=" + this.getLoanAmount() + ", serviceId=" + this.getServiceId() + ", plotAddress=" + this.getPlotAddress() + ", siteId=" + this.getSiteId() + ", preferredContactNumber=" + this.getPreferredContactNumber() + ", preferredContactName=" + this.getPreferredContactName() + ", vehicleMappings=" + this.getVehicleMappings() + ", solarPanelDetails=" + this.getSolarPanelDetails() + ")";
    }

    /**
     * Makes no checks and never throws, so a request with every reference field null passes.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
