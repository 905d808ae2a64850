/*
 * Holds one measurement: a boxed Float value with its unit string, both nullable and unchecked,
 * with no conversion between units.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

public class PlotSideDetails {
  public String unit;
  public Float value;

  public String getUnit() {
    return this.unit;
  }

  public Float getValue() {
    return this.value;
  }

  public void setUnit(final String unit) {
    this.unit = unit;
  }

  public void setValue(final Float value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return "PlotSideDetails(value=" + this.getValue() + ", unit=" + this.getUnit() + ")";
  }
}
