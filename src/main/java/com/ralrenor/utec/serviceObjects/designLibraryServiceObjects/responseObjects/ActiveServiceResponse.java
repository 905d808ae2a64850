/*
 * Response wrapping one ActiveServiceData result; the public constructor is the only one other
 * classes can call, and unknown JSON properties are skipped when it is read.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ActiveServiceData;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)

public class ActiveServiceResponse extends RestResponse {

	private ActiveServiceData result;

	/**
	 * Accepts null, which leaves result empty.
	 */
	public ActiveServiceResponse(final ActiveServiceData result) {

		this.result = result;
	}
}
