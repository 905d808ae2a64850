/*
 * Holds an AlertPreferenceResult; the field is public and also has Lombok accessors, and both a
 * public no-arg and an all-args constructor are available to callers.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.AlertPreferenceResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class GetAlertPreferencesResponse extends RestResponse{

	public AlertPreferenceResult result;

}
