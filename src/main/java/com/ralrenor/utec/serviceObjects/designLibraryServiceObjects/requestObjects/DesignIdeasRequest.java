/*
 * Describes a design-ideas request: the requested services, contact mobile and pincode as Long
 * values, plot area and entrance width with units, room and floor counts, home type, budget and
 * address. It can be built empty and filled through setters, or all at once through the
 * twelve-argument constructor. The service list starts empty rather than null, while every other
 * field starts null.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.ArrayList;
import java.util.List;

public class DesignIdeasRequest extends RestRequest {
    /**
     * Initialised here so the no-arg constructor yields a non-null list that callers can add to;
     * setService or the full constructor can replace it with null.
     */
    private List<String> service = new ArrayList<>();
    /**
     * Stored as Long, so leading zeros cannot be kept: Long.valueOf("0987") yields 987.
     */
    private Long mobile;
    private String plotArea;
    private String floorCount;
    private String plotAreaUnit;
    private String plotEntranceWidth;
    private String plotEntranceWidthUnit;
    private String roomCount;
    private String typeOfHome;
    private String budget;
    private String plotAddress;
    /**
     * Pincode is also a Long; an unset value is null, not 0.
     */
    private Long pincode;

    public DesignIdeasRequest() {
    }

    public String getBudget() {
        return budget;
    }

    public String getFloorCount() {
        return floorCount;
    }

    public Long getMobile() {
        return mobile;
    }

    public Long getPincode() {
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

    public String getPlotEntranceWidth() {
        return plotEntranceWidth;
    }

    public String getPlotEntranceWidthUnit() {
        return plotEntranceWidthUnit;
    }

    public String getRoomCount() {
        return roomCount;
    }

    /**
     * Returns the live list, so adding to it changes this request.
     */
    public List<String> getService() {
        return service;
    }

    public String getTypeOfHome() {
        return typeOfHome;
    }

    public void setBudget(final String budget) {
        this.budget = budget;
    }

    public void setFloorCount(final String floorCount) {
        this.floorCount = floorCount;
    }

    public void setMobile(final Long mobile) {
        this.mobile = mobile;
    }

    public void setPincode(final Long pincode) {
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

    public void setPlotEntranceWidth(final String plotEntranceWidth) {
        this.plotEntranceWidth = plotEntranceWidth;
    }

    public void setPlotEntranceWidthUnit(final String plotEntranceWidthUnit) {
        this.plotEntranceWidthUnit = plotEntranceWidthUnit;
    }

    public void setRoomCount(final String roomCount) {
        this.roomCount = roomCount;
    }

    public void setService(final List<String> service) {
        this.service = service;
    }

    public void setTypeOfHome(final String typeOfHome) {
        this.typeOfHome = typeOfHome;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "DesignIdeasRequest(service=" + getService() + ", mobile=" + getMobile() + ", plotArea=" + getPlotArea() + ", plotAreaUnit=" + getPlotAreaUnit() + ", plotEntranceWidth=" + getPlotEntranceWidth() + ", plotEntranceWidthUnit=" + getPlotEntranceWidthUnit() + ", roomCount=" + getRoomCount() + ", floorCount=" + getFloorCount() + ", typeOfHome=" + getTypeOfHome() + ", budget=" + getBudget() + ", plotAddress=" + getPlotAddress() + ", pincode=" + getPincode() + ")";
    }

    /**
     * Parameter order differs from field order: roomCount comes before floorCount, so passing "3"
     * then "2" in those positions gives roomCount 3 and floorCount 2. The mobileNumber parameter
     * fills the mobile field, and the service list is stored without copying.
     */
    public DesignIdeasRequest(final List<String> service, final Long mobileNumber, final String plotArea, final String plotAreaUnit, final String plotEntranceWidth, final String plotEntranceWidthUnit, final String roomCount, final String floorCount, final String typeOfHome, final String budget, final String plotAddress, final Long pincode) {
        this.service = service;
        this.mobile = mobileNumber;
        this.plotArea = plotArea;
        this.floorCount = floorCount;
        this.plotAreaUnit = plotAreaUnit;
        this.plotEntranceWidth = plotEntranceWidth;
        this.plotEntranceWidthUnit = plotEntranceWidthUnit;
        this.roomCount = roomCount;
        this.typeOfHome = typeOfHome;
        this.budget = budget;
        this.plotAddress = plotAddress;
        this.pincode = pincode;
    }
}
