/*
 * Data for one vehicle: its id, a date-time kept as an unparsed string, and the services allotted
 * to it; unknown JSON properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.OnsiteConsultancyObjects;

import java.util.List;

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

public class VehicleServices {
	public String VehicleId;
	public String dateTime;
	/**
	 * Null rather than empty when the key is absent or the no-argument constructor is used.
	 */
	public List<String> vehicleAllotedServicesList;
}
