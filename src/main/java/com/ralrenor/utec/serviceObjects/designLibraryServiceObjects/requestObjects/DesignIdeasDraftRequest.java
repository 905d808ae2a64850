/*
 * Holds the fields of a design-ideas draft as text: contact mobile, plot address, city and
 * pincode, floors and rooms, plot area and width with their units, budget and home type. A Long
 * service request id sits alongside them. It is a plain bean filled by setters and read by
 * getters, with no defaults, so every field starts null. checkParameters applies no checks, and
 * toString reports the values through the getters.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class DesignIdeasDraftRequest extends RestRequest {
    private String budget;

    private String city;

    /**
     * The mobile number is kept as a String, so leading zeros or a leading plus sign survive
     * unchanged, and no format check is made.
     */
    private String mobile;

    private String noOfFloors;

    private String noOfRooms;

    private String pincode;

    private String plotAddress;

    /**
     * Plot area and width are numbers held as text beside separate unit strings; nothing here
     * converts them or checks that a unit accompanies each value.
     */
    private String plotArea;

    private String plotAreaUnit;

    private String plotEntranceWidthUnit;

    private String plotWidth;

    /**
     * The only non-text field; null is allowed because it has no default.
     */
    private Long serviceRequestId;

    private String serviceRequestTypeName;

    private String typeOfHome;

    public String getBudget() {
        return budget;
    }

    public String getCity() {
        return city;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNoOfFloors() {
        return noOfFloors;
    }

    public String getNoOfRooms() {
        return noOfRooms;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPlotAddress() {
        return plotAddress;
    }

    public String getPlotArea() {
        return plotArea;
    }

    public String getPlotAreaUnit() {
        return plotAreaUnit;
    }

    public String getPlotEntranceWidthUnit() {
        return plotEntranceWidthUnit;
    }

    public String getPlotWidth() {
        return plotWidth;
    }

    public Long getServiceRequestId() {
        return serviceRequestId;
    }

    public String getServiceRequestTypeName() {
        return serviceRequestTypeName;
    }

    public String getTypeOfHome() {
        return typeOfHome;
    }

    public void setBudget(final String budget) {
        this.budget = budget;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setNoOfFloors(final String noOfFloors) {
        this.noOfFloors = noOfFloors;
    }

    public void setNoOfRooms(final String noOfRooms) {
        this.noOfRooms = noOfRooms;
    }

    public void setPincode(final String pincode) {
        this.pincode = pincode;
    }

    public void setPlotAddress(final String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setPlotArea(final String plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotAreaUnit(final String plotAreaUnit) {
        this.plotAreaUnit = plotAreaUnit;
    }

    public void setPlotEntranceWidthUnit(final String plotEntranceWidthUnit) {
        this.plotEntranceWidthUnit = plotEntranceWidthUnit;
    }

    public void setPlotWidth(final String plotWidth) {
        this.plotWidth = plotWidth;
    }

    public void setServiceRequestId(final Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setServiceRequestTypeName(final String serviceRequestTypeName) {
        this.serviceRequestTypeName = serviceRequestTypeName;
    }

    public void setTypeOfHome(final String typeOfHome) {
        this.typeOfHome = typeOfHome;
    }

    /**
     * Empty, so any combination of values, including all null, is accepted.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    /**
     * Output starts with the id and type name and includes mobile and plotAddress verbatim; null
     * fields print as null.
     */
    @Override
    public String toString() {
        return "DesignIdeasDraftRequest(serviceRequestId=" + getServiceRequestId() + ", serviceRequestTypeName=" + getServiceRequestTypeName() + ", plotAreaUnit=" + getPlotAreaUnit() + ", plotEntranceWidthUnit=" + getPlotEntranceWidthUnit() + ", mobile=" + getMobile() + ", plotAddress=" + getPlotAddress() + ", city=" + getCity() + ", pincode=" + getPincode() + ", noOfFloors=" + getNoOfFloors() + ", plotArea=" + getPlotArea() + ", plotWidth=" + getPlotWidth() + ", noOfRooms=" + getNoOfRooms() + ", budget=" + getBudget() + ", typeOfHome=" + getTypeOfHome() + ")";
    }
}
