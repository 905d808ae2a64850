/*
 * Holds one plot's area and width as numbers, each paired with a free-text unit string, plus a
 * saved flag, exposed both as public fields and through matching getters and setters. All values
 * are boxed, so each may be null when never set.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.data;

public class PlotDimensions {
    /**
     * Double rather than String, unlike the plotDimentions type in this package, so a value such
     * as 1200.0 stays numeric and needs no parsing by readers.
     */
    public Double plotArea;
    public String plotAreaUnit;
    public Double plotWidth;
    public String plotWidthUnit;
    public Boolean plotDimensionSaved;

    public Double getPlotArea() {
        return plotArea;
    }

    public String getPlotAreaUnit() {
        return plotAreaUnit;
    }

    public Boolean getPlotDimensionSaved() {
        return plotDimensionSaved;
    }

    public Double getPlotWidth() {
        return plotWidth;
    }

    public String getPlotWidthUnit() {
        return plotWidthUnit;
    }

    public void setPlotArea(Double plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotAreaUnit(String plotAreaUnit) {
        this.plotAreaUnit = plotAreaUnit;
    }

    public void setPlotDimensionSaved(Boolean plotDimensionSaved) {
        this.plotDimensionSaved = plotDimensionSaved;
    }

    public void setPlotWidth(Double plotWidth) {
        this.plotWidth = plotWidth;
    }

    public void setPlotWidthUnit(String plotWidthUnit) {
        this.plotWidthUnit = plotWidthUnit;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, and string concatenation turns a null field into
        // the word null, e.g. plotArea=null.
        return "PlotDimensions(plotArea=" + this.getPlotArea() + ", plotAreaUnit=" + this.getPlotAreaUnit() + ", plotWidth=" + this.getPlotWidth() + ", plotWidthUnit=" + this.getPlotWidthUnit() + ", plotDimensionSaved=" + this.getPlotDimensionSaved() + ")";
    }
}
