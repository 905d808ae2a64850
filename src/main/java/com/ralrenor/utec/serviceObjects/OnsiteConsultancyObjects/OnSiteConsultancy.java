/*
 * JSON shape wrapping one VehicleServices entry under VehicleData, with unknown properties
 * ignored; Lombok adds accessors, toString and both constructors.
 */
package com.ralrenor.utec.serviceObjects.OnsiteConsultancyObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor


public class OnSiteConsultancy {
	public VehicleServices VehicleData;
}
