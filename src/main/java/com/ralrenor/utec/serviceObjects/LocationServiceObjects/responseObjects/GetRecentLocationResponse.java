/*
 * Response wrapper that codehaus Jackson fills from JSON, carrying recent-location data in result;
 * unknown JSON properties are skipped instead of causing a deserialization error.
 */
package com.ralrenor.utec.serviceObjects.LocationServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.RecentLocationData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class GetRecentLocationResponse extends RestResponse {
	private RecentLocationData result;
}
