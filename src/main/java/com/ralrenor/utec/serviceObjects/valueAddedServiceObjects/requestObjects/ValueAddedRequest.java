/*
 * Carries a customer's plot details together with a list of requested services, as a mutable bean
 * built on RestRequest that is filled through setters and read back through getters. Unlike the
 * pest-control draft, it keeps pincode as a Long and the plot area as a Double.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ValueAddedServiceList;

import java.util.List;

public class ValueAddedRequest extends RestRequest {
    private String alternateMobileNumber;
    private String constructionStage;
    private String mobileNumber;
    private String name;
    private Long pincode;
    /**
     * A primitive int, so an instance whose setPlatformId was never called reports 0, and that
     * cannot be told apart from an id explicitly set to 0.
     */
    private int platformId;
    private String plotAddress;
    private Double plotArea;
    private String plotUnit;
    private List<ValueAddedServiceList> services;

    public String getAlternateMobileNumber() {
        return this.alternateMobileNumber;
    }

    public String getConstructionStage() {
        return this.constructionStage;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getName() {
        return this.name;
    }

    public Long getPincode() {
        return this.pincode;
    }

    public int getPlatformId() {
        return this.platformId;
    }

    public String getPlotAddress() {
        return this.plotAddress;
    }

    public Double getPlotArea() {
        return this.plotArea;
    }

    public String getPlotUnit() {
        return this.plotUnit;
    }

    public List<ValueAddedServiceList> getServices() {
        return this.services;
    }

    public void setAlternateMobileNumber(final String alternateMobileNumber) {
        this.alternateMobileNumber = alternateMobileNumber;
    }

    public void setConstructionStage(final String constructionStage) {
        this.constructionStage = constructionStage;
    }

    public void setMobileNumber(final String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setPincode(final Long pincode) {
        this.pincode = pincode;
    }

    public void setPlatformId(final int platformId) {
        this.platformId = platformId;
    }

    public void setPlotAddress(final String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setPlotArea(final Double plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotUnit(final String plotUnit) {
        this.plotUnit = plotUnit;
    }

    /**
     * Keeps the caller's list reference rather than a copy. Later changes made through that list,
     * or through the list getServices returns, show up in this request.
     */
    public void setServices(final List<ValueAddedServiceList> services) {
        this.services = services;
    }

    /**
     * The services entry is rendered by the list's own toString, which calls toString on each
     * element; a null list prints as services=null.
     */
    public String toString() {
        return "ValueAddedRequest(name=" + getName() + ", mobileNumber=" + getMobileNumber() + ", alternateMobileNumber=" + getAlternateMobileNumber() + ", plotAddress=" + getPlotAddress() + ", plotArea=" + getPlotArea() + ", plotUnit=" + getPlotUnit() + ", constructionStage=" + getConstructionStage() + ", services=" + getServices() + ", pincode=" + getPincode() + ", platformId=" + getPlatformId() + ")";
    }

    /**
     * Has an empty body and never throws, so no field is required before the request is used.
     */
    public void checkParameters() throws IllegalArgumentException {
    }
}
