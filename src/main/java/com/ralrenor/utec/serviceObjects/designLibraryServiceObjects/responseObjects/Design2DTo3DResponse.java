/*
 * Response wrapping one SketchTo2DDesignResult, created through its public constructor; unknown
 * JSON properties are skipped, and the no-arg constructor stays private.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.SketchTo2DDesignResult;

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
public class Design2DTo3DResponse extends RestResponse {

	private SketchTo2DDesignResult result;

	/**
	 * Accepts null, which leaves result empty.
	 */
	public Design2DTo3DResponse(final SketchTo2DDesignResult result) {
		this.result = result;
	}
}
