/*
 * Holds plot measurements: area, width, length and built-up area, each paired with its own unit
 * string, plus a shape name. The class only stores and returns these values, with no conversion,
 * range check or arithmetic, so callers must read each number together with its unit.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

public class PlotDimensionsDetails {
  /**
   * Boxed Float fields start as null, and unboxing a null one in arithmetic throws
   * NullPointerException.
   */
  public Float plotArea;
  public String plotAreaUnit;
  /**
   * Nothing derives plotArea from width and length: with width 30 and length 40, plotArea holds
   * whatever was set, not necessarily 1200, and its unit may differ.
   */
  public Float plotWidth;
  public String plotWidthUnit;
  public String plotShape;
  /**
   * No rule ties builtUpArea to plotArea, so either may be larger or null.
   */
  public Float builtUpArea;
  public String builtUpAreaUnit;
  public Float plotLength;
  public String plotLengthUnit;

  public Float getBuiltUpArea() {
    return this.builtUpArea;
  }

  public String getBuiltUpAreaUnit() {
    return this.builtUpAreaUnit;
  }

  public Float getPlotArea() {
    return this.plotArea;
  }

  public String getPlotAreaUnit() {
    return this.plotAreaUnit;
  }

  public Float getPlotLength() {
    return this.plotLength;
  }

  public String getPlotLengthUnit() {
    return this.plotLengthUnit;
  }

  public String getPlotShape() {
    return this.plotShape;
  }

  public Float getPlotWidth() {
    return this.plotWidth;
  }

  public String getPlotWidthUnit() {
    return this.plotWidthUnit;
  }

  public void setBuiltUpArea(final Float builtUpArea) {
    this.builtUpArea = builtUpArea;
  }

  public void setBuiltUpAreaUnit(final String builtUpAreaUnit) {
    this.builtUpAreaUnit = builtUpAreaUnit;
  }

  public void setPlotArea(final Float plotArea) {
    this.plotArea = plotArea;
  }

  public void setPlotAreaUnit(final String plotAreaUnit) {
    this.plotAreaUnit = plotAreaUnit;
  }

  public void setPlotLength(final Float plotLength) {
    this.plotLength = plotLength;
  }

  public void setPlotLengthUnit(final String plotLengthUnit) {
    this.plotLengthUnit = plotLengthUnit;
  }

  public void setPlotShape(final String plotShape) {
    this.plotShape = plotShape;
  }

  public void setPlotWidth(final Float plotWidth) {
    this.plotWidth = plotWidth;
  }

  public void setPlotWidthUnit(final String plotWidthUnit) {
    this.plotWidthUnit = plotWidthUnit;
  }

  @Override
  public String toString() {
    return "PlotDimensionsDetails(plotArea=" + this.getPlotArea() + ", plotAreaUnit=" + this.getPlotAreaUnit() + ", plotWidth=" + this.getPlotWidth() + ", plotWidthUnit=" + this.getPlotWidthUnit() + ", plotShape=" + this.getPlotShape() + ", builtUpArea=" + this.getBuiltUpArea() + ", builtUpAreaUnit=" + this.getBuiltUpAreaUnit() + ", plotLength=" + this.getPlotLength() + ", plotLengthUnit=" + this.getPlotLengthUnit() + ")";
  }

}
