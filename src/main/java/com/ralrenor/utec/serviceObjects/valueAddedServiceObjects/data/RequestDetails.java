/*
 * Collects the details a user submits for a plot request: plot address, name, mobile and alternate
 * mobile numbers, plot area with its unit, and construction stage. Every field is a String with no
 * validation, so values such as area and phone numbers stay as text exactly as given. Objects are
 * built empty and filled by setters, or built all at once by the seven-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestDetails {
    private String plotAddress;
    private String name;
    private String mobileNumber;
    private String alternateMobileNumber;
    /**
     * Area is text and its unit sits in plotUnit; the two must be read together, since this class
     * does no conversion.
     */
    private String plotArea;
    private String plotUnit;
    private String constructionStage;

    public String getAlternateMobileNumber() {
        return alternateMobileNumber;
    }


    public String getConstructionStage() {
        return constructionStage;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getPlotAddress() {
        return plotAddress;
    }

    public String getPlotArea() {
        return plotArea;
    }

    public String getPlotUnit() {
        return plotUnit;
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

    public void setPlotAddress(final String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setPlotArea(final String plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotUnit(final String plotUnit) {
        this.plotUnit = plotUnit;
    }

    public RequestDetails() {
    }

    /**
     * Includes the name and phone numbers, so logging this object writes those values out.
     */
    @Override
    public String toString() {
        return "RequestDetails(" +
                "plotAddress=" + getPlotAddress() + ", " +
                "name=" + getName() + ", " +
                "mobileNumber=" + getMobileNumber() + ", " +
                "alternateMobileNumber=" + getAlternateMobileNumber() + ", " +
                "plotArea=" + getPlotArea() + ", " +
                "plotUnit=" + getPlotUnit() + ", " +
                "constructionStage=" + getConstructionStage() + ")";
    }

    /**
     * Seven String parameters in field order; because all share one type, a swapped argument still
     * compiles and is stored silently.
     */
    public RequestDetails(final String plotAddress, final String name, final String mobileNumber, final String alternateMobileNumber, final String plotArea, final String plotUnit, final String constructionStage) {
        this.plotAddress = plotAddress;
        this.name = name;
        this.mobileNumber = mobileNumber;
        this.alternateMobileNumber = alternateMobileNumber;
        this.plotArea = plotArea;
        this.plotUnit = plotUnit;
        this.constructionStage = constructionStage;
    }
}
