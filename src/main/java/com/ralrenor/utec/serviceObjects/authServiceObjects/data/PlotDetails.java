/*
 * Holds a plot's coordinates, area, number and address as plain strings. Because ignoreUnknown is
 * set, JSON with extra fields still binds, and any field missing from the JSON stays null.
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
public class PlotDetails{
	private String plotLatitude;
    private String plotLongitude;
    private String plotArea;
    private String plotNumber;
    private String streetAddress;
    private String landmark;
    private String city;
    private String pin;
}
