/*
 * Request that names a service request and a design request by id; both ids are nullable Longs.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor takes srId, then designRequestId; both are Long, so swapped arguments
 * still compile.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class UpdateStatusDeliveryRequest extends RestRequest {

	private Long srId;
	private Long designRequestId;

	@Override
	public void checkParameters() throws IllegalArgumentException {

	}
}
