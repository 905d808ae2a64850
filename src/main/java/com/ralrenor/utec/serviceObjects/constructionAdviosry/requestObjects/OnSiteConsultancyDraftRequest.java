/*
 * Gathers the data of a draft entry as a mutable RestRequest with one getter and one setter per
 * field: a service request id and type name, a plot address, a visit date and time slot, a
 * pincode, a vehicle id and a user id. Every field is a wrapper or a String, so each starts as
 * null. checkParameters has an empty body, so any mix of set and unset fields is accepted.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class OnSiteConsultancyDraftRequest extends RestRequest {
    private String dateOfVisit;
    private Integer mclVehicleId;
    /**
     * The pincode is held as a String here, whereas MclFetchVehicleMappingRequest holds its
     * pincode as a Long.
     */
    private String pincode;
    private String plotAddress;
    private Long serviceRequestId;
    private String serviceRequestTypeName;
    private String timeSlot;
    private Long userId;

    public String getDateOfVisit() {
        return this.dateOfVisit;
    }

    public Integer getMclVehicleId() {
        return this.mclVehicleId;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getPlotAddress() {
        return this.plotAddress;
    }

    public Long getServiceRequestId() {
        return this.serviceRequestId;
    }

    public String getServiceRequestTypeName() {
        return this.serviceRequestTypeName;
    }

    public String getTimeSlot() {
        return this.timeSlot;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setDateOfVisit(String dateOfVisit) {
        this.dateOfVisit = dateOfVisit;
    }

    public void setMclVehicleId(Integer mclVehicleId) {
        this.mclVehicleId = mclVehicleId;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPlotAddress(String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setServiceRequestId(Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setServiceRequestTypeName(String serviceRequestTypeName) {
        this.serviceRequestTypeName = serviceRequestTypeName;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        // The fields print in a different order from their declarations, starting with
        // serviceRequestId and serviceRequestTypeName. Any field still unset shows as null, for
        // example userId=null.
        return "OnSiteConsultancyDraftRequest(serviceRequestId=" + getServiceRequestId() + ", serviceRequestTypeName=" + getServiceRequestTypeName() + ", plotAddress=" + getPlotAddress() + ", dateOfVisit=" + getDateOfVisit() + ", timeSlot=" + getTimeSlot() + ", pincode=" + getPincode() + ", mclVehicleId=" + getMclVehicleId() + ", userId=" + getUserId() + ")";
    }
}
