/*
 * Holds plot area and plot width, each paired with its own dimension string, along with a floor
 * count and a map of home stages. Every measure is kept as a string, so nothing is parsed or
 * range-checked here.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.ArrayList;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TypicalDataPrepopulateResponse extends RestResponse {


    /**
     * This constructor is public, unlike most sibling responses, so any code as well as a mapper
     * can create an empty instance with every field null.
     */
    public TypicalDataPrepopulateResponse() {

    }

    public String plotArea;
    public String plotAreaDimension;
    public String plotWidth;
    public String plotWidthDimension;
    public String floorCount;
    /**
     * The values are raw ArrayList, so list elements are untyped. For example,
     * {"homeStages":{"foundation":[1,2]}} gives key "foundation" with a list of two numbers.
     */
    public Map<String, ArrayList> homeStages;

    public String getFloorCount() {
        return floorCount;
    }

    public Map<String, ArrayList> getHomeStages() {
        return homeStages;
    }

    public String getPlotArea() {
        return plotArea;
    }

    public String getPlotAreaDimension() {
        return plotAreaDimension;
    }

    public String getPlotWidth() {
        return plotWidth;
    }

    public String getPlotWidthDimension() {
        return plotWidthDimension;
    }

    public void setFloorCount(String floorCount) {
        this.floorCount = floorCount;
    }

    public void setHomeStages(Map<String, ArrayList> homeStages) {
        this.homeStages = homeStages;
    }

    public void setPlotArea(String plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotAreaDimension(String plotAreaDimension) {
        this.plotAreaDimension = plotAreaDimension;
    }

    public void setPlotWidth(String plotWidth) {
        this.plotWidth = plotWidth;
    }

    public void setPlotWidthDimension(String plotWidthDimension) {
        this.plotWidthDimension = plotWidthDimension;
    }

    @Override
    public String toString() {
        // Any field that was never set prints as "null" here.
        return "TypicalDataPrepopulateResponse(plotArea=" + this.getPlotArea() + ", plotAreaDimension=" + this.getPlotAreaDimension() + ", plotWidth=" + this.getPlotWidth() + ", plotWidthDimension=" + this.getPlotWidthDimension() + ", floorCount=" + this.getFloorCount() + ", homeStages=" + this.getHomeStages() + ")";
    }
}
