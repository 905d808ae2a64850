/*
 * Carries a plot's identification, its sizes with separate dimension units, its coordinates and
 * its postal address, all as strings. When read from JSON, unknown properties are skipped rather
 * than rejected.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class PlotAddress {
    /**
     * The fields are public, so callers can read and set them directly without going through the
     * Lombok accessors.
     */
    public String name;
    public String plotNumber;
    public String plotArea;
    public String plotAreaDimension;
    public String plotWidth;
    public String plotWidthDimension;
    public String plotLatitude;
    public String plotLongitude;
    public String streetAddress;
    public String city;
    public String pin;
    public String landmark;
    public String completeAddress;
}
