/*
 * Response to a service-availability check, read by codehaus Jackson with unknown properties
 * ignored, holding the outcome in result.
 */
package com.ralrenor.utec.serviceObjects.LocationServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.ServiceAvailabilityResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
public class ServiceAvailabilityResponse extends RestResponse {
	/**
	 * Public as well as having Lombok accessors, so callers can use it either way; the empty
	 * constructor is private while the all-arguments constructor stays public.
	 */
	public ServiceAvailabilityResult result;
}
