/*
 * Request asking whether a named service is available at a pincode for a given persona; Lombok
 * adds an empty constructor and one taking all three fields in declaration order.
 */
package com.ralrenor.utec.serviceObjects.LocationServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ServiceAvailabilityRequest extends RestRequest {
	private String pincode;
	private String serviceName;
	private String persona;
	
	/**
	 * No validation happens here, so any field may be null.
	 */
	@Override
	public void checkParameters() throws IllegalArgumentException {}

}
