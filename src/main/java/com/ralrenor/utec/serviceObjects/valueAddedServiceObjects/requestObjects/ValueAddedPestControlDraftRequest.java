/*
 * Holds the form data for a pest-control draft as a mutable bean built on RestRequest: callers
 * fill it through setters and read it back through getters, with no constructor logic and no rules
 * that tie one field to another. Every field is an object type, so each starts as null and stays
 * null until its setter runs. Dates, times, plot size and pincode are all kept as raw strings, so
 * their format is whatever the caller supplies.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class ValueAddedPestControlDraftRequest extends RestRequest {
    private String alternateMobileNumber;
    private String constructionStage;
    private String dateForScheduledCall;
    private String directionOfPlot;
    private String homeStage;
    private String homeSubStage;
    /**
     * Boolean rather than boolean, so it has three states, and null (never set) is distinct from
     * false. Under JavaBeans naming, getIsBorewellAvailable and setIsBorewellAvailable expose a
     * property named isBorewellAvailable, not borewellAvailable.
     */
    private Boolean isBorewellAvailable;
    private String mobileNumber;
    private String name;
    private String pincode;
    /**
     * Held as a String, so leading zeros and any non-digit text are kept exactly as given.
     */
    private String plotAddress;
    private String plotSize;
    private String plotUnit;
    private String preferredOutputLanguage;
    private String rainwaterHarvestingQueries;
    /**
     * A whole number with no unit of its own; roofAreaDimension is a separate free string, and
     * nothing in this class ties the two together or checks them.
     */
    private Integer roofArea;
    private String roofAreaDimension;
    /**
     * A Long wrapper, so an unset id reads as null, and unboxing getServiceRequestId() into a long
     * before the setter has run throws NullPointerException.
     */
    private Long serviceRequestId;
    private String serviceRequestTypeName;
    private String timeForScheduledCall;

    public String getAlternateMobileNumber() {
        return this.alternateMobileNumber;
    }

    public String getConstructionStage() {
        return this.constructionStage;
    }

    public String getDateForScheduledCall() {
        return this.dateForScheduledCall;
    }

    public String getDirectionOfPlot() {
        return this.directionOfPlot;
    }

    public String getHomeStage() {
        return this.homeStage;
    }

    public String getHomeSubStage() {
        return this.homeSubStage;
    }

    public Boolean getIsBorewellAvailable() {
        return this.isBorewellAvailable;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getName() {
        return this.name;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getPlotAddress() {
        return this.plotAddress;
    }

    public String getPlotSize() {
        return this.plotSize;
    }

    public String getPlotUnit() {
        return this.plotUnit;
    }

    public String getPreferredOutputLanguage() {
        return this.preferredOutputLanguage;
    }

    public String getRainwaterHarvestingQueries() {
        return this.rainwaterHarvestingQueries;
    }

    public Integer getRoofArea() {
        return this.roofArea;
    }

    public String getRoofAreaDimension() {
        return this.roofAreaDimension;
    }

    public Long getServiceRequestId() {
        return this.serviceRequestId;
    }

    public String getServiceRequestTypeName() {
        return this.serviceRequestTypeName;
    }

    public String getTimeForScheduledCall() {
        return this.timeForScheduledCall;
    }

    public void setAlternateMobileNumber(final String alternateMobileNumber) {
        this.alternateMobileNumber = alternateMobileNumber;
    }

    public void setConstructionStage(final String constructionStage) {
        this.constructionStage = constructionStage;
    }

    /**
     * Stored exactly as given, with no parsing and no check that this date and the separate
     * timeForScheduledCall form a real moment.
     */
    public void setDateForScheduledCall(final String dateForScheduledCall) {
        this.dateForScheduledCall = dateForScheduledCall;
    }

    public void setDirectionOfPlot(final String directionOfPlot) {
        this.directionOfPlot = directionOfPlot;
    }

    public void setHomeStage(final String homeStage) {
        this.homeStage = homeStage;
    }

    public void setHomeSubStage(final String homeSubStage) {
        this.homeSubStage = homeSubStage;
    }

    public void setIsBorewellAvailable(final Boolean isBorewellAvailable) {
        this.isBorewellAvailable = isBorewellAvailable;
    }

    public void setMobileNumber(final String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setPincode(final String pincode) {
        this.pincode = pincode;
    }

    public void setPlotAddress(final String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setPlotSize(final String plotSize) {
        this.plotSize = plotSize;
    }

    public void setPlotUnit(final String plotUnit) {
        this.plotUnit = plotUnit;
    }

    public void setPreferredOutputLanguage(final String preferredOutputLanguage) {
        this.preferredOutputLanguage = preferredOutputLanguage;
    }

    public void setRainwaterHarvestingQueries(final String rainwaterHarvestingQueries) {
        this.rainwaterHarvestingQueries = rainwaterHarvestingQueries;
    }

    public void setRoofArea(final Integer roofArea) {
        this.roofArea = roofArea;
    }

    public void setRoofAreaDimension(final String roofAreaDimension) {
        this.roofAreaDimension = roofAreaDimension;
    }

    public void setServiceRequestId(final Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setServiceRequestTypeName(final String serviceRequestTypeName) {
        this.serviceRequestTypeName = serviceRequestTypeName;
    }

    public void setTimeForScheduledCall(final String timeForScheduledCall) {
        this.timeForScheduledCall = timeForScheduledCall;
    }

    /**
     * Calls each getter in its own order, starting with serviceRequestId rather than following the
     * field declaration order. All twenty fields appear, and string concatenation prints an unset
     * field as null, for example roofArea=null.
     */
    public String toString() {
        return "ValueAddedPestControlDraftRequest(serviceRequestId=" + getServiceRequestId() + ", serviceRequestTypeName=" + getServiceRequestTypeName() + ", alternateMobileNumber=" + getAlternateMobileNumber() + ", mobileNumber=" + getMobileNumber() + ", name=" + getName() + ", plotSize=" + getPlotSize() + ", pincode=" + getPincode() + ", plotUnit=" + getPlotUnit() + ", dateForScheduledCall=" + getDateForScheduledCall() + ", homeStage=" + getHomeStage() + ", homeSubStage=" + getHomeSubStage() + ", rainwaterHarvestingQueries=" + getRainwaterHarvestingQueries() + ", timeForScheduledCall=" + getTimeForScheduledCall() + ", roofArea=" + getRoofArea() + ", roofAreaDimension=" + getRoofAreaDimension() + ", isBorewellAvailable=" + getIsBorewellAvailable() + ", directionOfPlot=" + getDirectionOfPlot() + ", preferredOutputLanguage=" + getPreferredOutputLanguage() + ", plotAddress=" + getPlotAddress() + ", constructionStage=" + getConstructionStage() + ")";
    }

    /**
     * Has an empty body, so it never throws. Every combination of values passes, including an
     * object whose fields are all null.
     */
    public void checkParameters() throws IllegalArgumentException {
    }
}
