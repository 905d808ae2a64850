/*
 * Flags whether a service is available. The empty constructor is private, so other classes create
 * instances through the all-arguments constructor.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
public class AnyServiceAvailabilityResult {

	/**
	 * Boxed Boolean, so the flag can be null as well as true or false.
	 */
	private Boolean isServiceAvailable;

	private AnyServiceAvailabilityResult() {

	}

}
