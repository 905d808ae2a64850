/*
 * Response wrapping one FeedbackGetDetailResult from this package, created through its public
 * constructor; unknown JSON properties are skipped.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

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

public class FeedbackGetInfoResponse extends RestResponse {

	private FeedbackGetDetailResult result;

	/**
	 * The no-arg constructor is private, so other classes must pass the result here.
	 */
	public FeedbackGetInfoResponse(final FeedbackGetDetailResult result) {
		this.result = result;
	}
}
