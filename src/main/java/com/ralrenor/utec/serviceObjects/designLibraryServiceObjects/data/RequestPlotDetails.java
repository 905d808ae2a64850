/*
 * Holds plot width, area, address and shape as strings. They are read from JSON with unknown keys
 * skipped, or set through the four-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestPlotDetails {

    /**
     * Width and area are text, so their units and numeric format are whatever the source sends;
     * parse them before doing any sums.
     */
    private String plotWidth;
    private String plotArea;
    private String plotAddress;
    private String plotShape;

    /**
     * Needed so the mapper can build an empty instance and fill it through the setters.
     */
    public RequestPlotDetails() {

    }

    public String getPlotAddress() {
        return this.plotAddress;
    }

    public String getPlotArea() {
        return this.plotArea;
    }

    public String getPlotShape() {
        return this.plotShape;
    }

    public String getPlotWidth() {
        return this.plotWidth;
    }

    public void setPlotAddress(final String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setPlotArea(final String plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotShape(final String plotShape) {
        this.plotShape = plotShape;
    }

    public void setPlotWidth(final String plotWidth) {
        this.plotWidth = plotWidth;
    }

    public String toString() {
        return "RequestPlotDetails(plotWidth=" + this.getPlotWidth() + ", plotArea=" + this.getPlotArea() + ", plotAddress=" + this.getPlotAddress() + ", plotShape=" + this.getPlotShape() + ")";
    }

    /**
     * All four arguments are String and follow field order, so a swapped pair compiles silently.
     */
    public RequestPlotDetails(final String plotWidth, final String plotArea, final String plotAddress, final String plotShape) {
        this.plotWidth = plotWidth;
        this.plotArea = plotArea;
        this.plotAddress = plotAddress;
        this.plotShape = plotShape;
    }
}
