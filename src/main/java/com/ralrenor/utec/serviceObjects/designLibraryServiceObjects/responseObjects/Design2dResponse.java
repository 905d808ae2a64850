/*
 * Response wrapping a DefaultResponse from the notification service objects package as its result.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.DefaultResponse;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Because the no-arg constructor is private, other code builds this only through the one-argument
 * constructor; extra JSON properties are ignored when it is read.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)

public class Design2dResponse extends RestResponse {
	
	private DefaultResponse result;

	public Design2dResponse(final DefaultResponse result) {
		this.result = result;
	}
}
