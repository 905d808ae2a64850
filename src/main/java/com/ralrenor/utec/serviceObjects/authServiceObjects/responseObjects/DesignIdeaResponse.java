/*
 * Binds a design-ideas reply with its own status, status code and message strings plus a list of
 * payload entries.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@Getter
public class DesignIdeaResponse extends RestResponse {

	public String status;

	public String statusCode;

	public String message;

	/**
	 * Starts as an empty list, so a reply without a payload key yields zero entries rather than
	 * null.
	 */
	public ArrayList<DesignIdeaResponsePayload> payload = new ArrayList<>();

}
