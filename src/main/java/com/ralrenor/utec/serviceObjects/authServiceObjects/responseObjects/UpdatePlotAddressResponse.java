/*
 * Plot-address response whose result is an UpdateAddressResponse rather than the UpdateResponse
 * used by the other update responses.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.UpdateAddressResponse;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class UpdatePlotAddressResponse extends RestResponse {
	/**
	 * Public field, so it can be read or written directly as well as through the Lombok accessors.
	 */
	public UpdateAddressResponse result;
}
