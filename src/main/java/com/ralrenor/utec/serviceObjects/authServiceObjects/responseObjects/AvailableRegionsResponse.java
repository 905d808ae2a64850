/*
 * Holds the AvailableRegionsData payload of a regions reply; unknown JSON keys are skipped, and
 * the only constructor is private, so outside code cannot build one with new.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.AvailableRegionsData;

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
public class AvailableRegionsResponse extends RestResponse
{
	private AvailableRegionsData result;
}
