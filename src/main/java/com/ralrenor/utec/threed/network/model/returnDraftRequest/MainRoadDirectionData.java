/*
 * Pairs a direction value string with an angle in degrees, held as a boxed Float, and ignores
 * unknown JSON properties on binding. Nothing checks that value and degree agree or that degree is
 * in a range.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MainRoadDirectionData {
  public String value;
  public Float degree;

  public MainRoadDirectionData() {
  }

  public Float getDegree() {
    return this.degree;
  }

  public String getValue() {
    return this.value;
  }

  public void setDegree(final Float degree) {
    this.degree = degree;
  }

  public void setValue(final String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return "MainRoadDirectionData(value=" + this.getValue() + ", degree=" + this.getDegree() + ")";
  }

  /**
   * Stores both arguments as given, including null.
   */
  public MainRoadDirectionData(final String value, final Float degree) {
    this.value = value;
    this.degree = degree;
  }

}
