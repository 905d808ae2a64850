/*
 * Holds a plot's area and width as strings with their units, plus a saved flag. It is the form
 * nested in PlotDimensionRequest, while PlotDimensions keeps the same values as numbers.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.data;

public class plotDimentions {
    /**
     * Stored as text, so a value such as "1200" is passed on exactly as written and no numeric
     * check happens here.
     */
    public String plotArea;
    public String plotAreaUnit;
    public String plotWidth;
    public String plotWidthUnit;
    /**
     * Private unlike the other four fields, so outside code reaches it only through its getter and
     * setter.
     */
    private Boolean plotDimensionSaved;


    public String getPlotArea() {
        return plotArea;
    }

    public String getPlotAreaUnit() {
        return plotAreaUnit;
    }

    public Boolean getPlotDimensionSaved() {
        return plotDimensionSaved;
    }

    public String getPlotWidth() {
        return plotWidth;
    }

    public String getPlotWidthUnit() {
        return plotWidthUnit;
    }

    public void setPlotArea(String plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotAreaUnit(String plotAreaUnit) {
        this.plotAreaUnit = plotAreaUnit;
    }

    public void setPlotDimensionSaved(Boolean plotDimensionSaved) {
        this.plotDimensionSaved = plotDimensionSaved;
    }

    public void setPlotWidth(String plotWidth) {
        this.plotWidth = plotWidth;
    }

    public void setPlotWidthUnit(String plotWidthUnit) {
        this.plotWidthUnit = plotWidthUnit;
    }

    @Override
    public String toString() {
        return "plotDimentions(plotArea=" + this.getPlotArea() + ", plotAreaUnit=" + this.getPlotAreaUnit() + ", plotWidth=" + this.getPlotWidth() + ", plotWidthUnit=" + this.getPlotWidthUnit() + ", plotDimensionSaved=" + this.getPlotDimensionSaved() + ")";
    }
}
