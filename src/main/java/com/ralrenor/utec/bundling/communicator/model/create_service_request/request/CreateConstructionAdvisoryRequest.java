/*
 * Holds the fields of a construction-advisory request as a RestRequest that callers create empty,
 * fill through setters and read back through getters or toString. The fields are private, unlike
 * the public fields of the sibling request classes, so the accessors are the only way in from
 * outside the class. No value is validated or defaulted here beyond Java's own field defaults.
 */
package com.ralrenor.utec.bundling.communicator.model.create_service_request.request;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

public class CreateConstructionAdvisoryRequest extends RestRequest {
    private String skuType;
    private Long requestedFor;
    private Long pincode;
    private Long partnerId;
    /**
     * Primitive long, unlike the boxed partnerId beside it, so it cannot be null and reads as 0
     * until setPlatformId is called.
     */
    private long platformId;
    private String sourceOfRequest;
    private String plotAddress;
    private String timeSlot;
    private String dateOfVisit;
    private Integer mclVehicalId;
    private Integer stageOfConstruction;
    /**
     * A list of ids, whereas CreateServiceRequest carries a single Long under the same name.
     */
    private List<Long> serviceTypeId;
    private Integer isPaid;
    private Long serviceId;

    public CreateConstructionAdvisoryRequest() {
    }

    public String getDateOfVisit() {
        return this.dateOfVisit;
    }

    public Integer getIsPaid() {
        return this.isPaid;
    }

    public Integer getMclVehicalId() {
        return this.mclVehicalId;
    }

    public Long getPartnerId() {
        return this.partnerId;
    }

    public Long getPincode() {
        return this.pincode;
    }

    public long getPlatformId() {
        return this.platformId;
    }

    public String getPlotAddress() {
        return this.plotAddress;
    }

    public Long getRequestedFor() {
        return this.requestedFor;
    }

    public Long getServiceId() {
        return this.serviceId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this request and
     * in toString.
     */
    public List<Long> getServiceTypeId() {
        return this.serviceTypeId;
    }

    public String getSkuType() {
        return this.skuType;
    }

    public String getSourceOfRequest() {
        return this.sourceOfRequest;
    }

    public Integer getStageOfConstruction() {
        return this.stageOfConstruction;
    }

    public String getTimeSlot() {
        return this.timeSlot;
    }

    public void setDateOfVisit(String dateOfVisit) {
        this.dateOfVisit = dateOfVisit;
    }

    public void setIsPaid(Integer isPaid) {
        this.isPaid = isPaid;
    }

    public void setMclVehicalId(Integer mclVehicalId) {
        this.mclVehicalId = mclVehicalId;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public void setPincode(Long pincode) {
        this.pincode = pincode;
    }

    public void setPlatformId(long platformId) {
        this.platformId = platformId;
    }

    public void setPlotAddress(String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setRequestedFor(Long requestedFor) {
        this.requestedFor = requestedFor;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * are seen by this request; null is stored as is.
     */
    public void setServiceTypeId(List<Long> serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public void setSourceOfRequest(String sourceOfRequest) {
        this.sourceOfRequest = sourceOfRequest;
    }

    public void setStageOfConstruction(Integer stageOfConstruction) {
        this.stageOfConstruction = stageOfConstruction;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    @Override
    public String toString() {
        // Concatenates every field through its getter; with only skuType set to "X" the text
        // starts CreateConstructionAdvisoryRequest(skuType=X, requestedFor=null, pincode=null,
        // partnerId=null, platformId=0, because platformId is primitive while the rest are boxed
        // or references.
        return "CreateConstructionAdvisoryRequest(skuType=" + this.getSkuType() + ", requestedFor=" + this.getRequestedFor() + ", pincode=" + this.getPincode() + ", partnerId=" + this.getPartnerId() + ", platformId=" + this.getPlatformId() + ", sourceOfRequest=" + this.getSourceOfRequest() + ", plotAddress=" + this.getPlotAddress() + ", timeSlot=" + this.getTimeSlot() + ", dateOfVisit=" + this.getDateOfVisit() + ", mclVehicalId=" + this.getMclVehicalId() + ", stageOfConstruction=" + this.getStageOfConstruction() + ", serviceTypeId=" + this.getServiceTypeId() + ", isPaid=" + this.getIsPaid() + ", serviceId=" + this.getServiceId() + ")";
    }

    /**
     * Makes no checks and never throws, so any state of the fields passes.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
