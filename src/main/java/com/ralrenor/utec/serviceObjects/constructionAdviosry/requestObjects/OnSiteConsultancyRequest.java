/*
 * Gathers the data for a booking request as a mutable RestRequest: customer id, mobile number and
 * name, plot address, visit date and time slot, a list of ServiceList entries, a pincode, a
 * vehicle id and a platform id. Callers fill it through the setters. checkParameters has an empty
 * body, so no field is checked.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.data.ServiceList;

import java.util.List;

public class OnSiteConsultancyRequest extends RestRequest {
    /**
     * This field name starts with a capital M, unlike the other fields. The getter, the setter and
     * toString all use that spelling, so a rename must change all of them.
     */
    private Integer MclVehicleId;
    private Integer customerId;
    private Long customerMobile;
    private String customerName;
    private String dateOfVisit;
    private String pincode;
    /**
     * platformId is the only primitive field here, so it reads as 0 when unset, while every other
     * field reads as null.
     */
    private int platformId;
    private String plotAddress;
    private List<ServiceList> services;
    private String timeSlot;

    public Integer getCustomerId() {
        return this.customerId;
    }

    public Long getCustomerMobile() {
        return this.customerMobile;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getDateOfVisit() {
        return this.dateOfVisit;
    }

    public Integer getMclVehicleId() {
        return this.MclVehicleId;
    }

    public String getPincode() {
        return this.pincode;
    }

    public int getPlatformId() {
        return this.platformId;
    }

    public String getPlotAddress() {
        return this.plotAddress;
    }

    public List<ServiceList> getServices() {
        return this.services;
    }

    public String getTimeSlot() {
        return this.timeSlot;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setCustomerMobile(Long customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDateOfVisit(String dateOfVisit) {
        this.dateOfVisit = dateOfVisit;
    }

    public void setMclVehicleId(Integer MclVehicleId) {
        this.MclVehicleId = MclVehicleId;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setPlotAddress(String plotAddress) {
        this.plotAddress = plotAddress;
    }

    /**
     * The caller's list itself is stored, not a copy, so changes the caller makes afterwards are
     * seen through getServices and toString.
     */
    public void setServices(List<com.ralrenor.utec.serviceObjects.constructionAdviosry.data.ServiceList> services) {
        this.services = services;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        // services is printed through the list's own toString, which in turn uses each ServiceList
        // element's toString. The label MclVehicleId= keeps the field's capital M.
        return "OnSiteConsultancyRequest(customerMobile=" + getCustomerMobile() + ", customerName=" + getCustomerName() + ", customerId=" + getCustomerId() + ", plotAddress=" + getPlotAddress() + ", dateOfVisit=" + getDateOfVisit() + ", timeSlot=" + getTimeSlot() + ", services=" + getServices() + ", pincode=" + getPincode() + ", MclVehicleId=" + getMclVehicleId() + ", platformId=" + getPlatformId() + ")";
    }
}
