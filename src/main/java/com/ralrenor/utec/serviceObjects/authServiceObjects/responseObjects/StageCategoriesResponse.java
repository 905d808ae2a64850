/*
 * Response that holds a stage-categories result plus its own status and request id, extends
 * RestResponse and skips unknown JSON properties.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Setter
public class StageCategoriesResponse extends RestResponse {
	private String status;
	private String requestId;
	private StageCategoriesResult result;

}
