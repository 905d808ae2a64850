/*
 * Carries an AdvisoryServiceInformationResult as the result of a RestResponse. Both constructors
 * are public, so an instance can be built empty and filled through setters, and Jackson ignores
 * unknown properties.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.AdvisoryServiceInformationResult;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAdvisoryServiceInformationResponse extends RestResponse {
  private AdvisoryServiceInformationResult result;
}
