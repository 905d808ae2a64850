/*
 * Response with a status and a request id as strings, plus a DesignIdeaDataResponseObj result, a
 * type from this same package.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * No public constructor exists, so instances come only from reflection, such as a JSON mapper;
 * unknown properties are ignored.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DesignIdeaDataResponse extends RestResponse {

	private String status;
	private String requestId;
	private DesignIdeaDataResponseObj result;

}
