/*
 * Carries an AdvisoryServiceResult as the result of a RestResponse and can be built empty or with
 * the result. Jackson ignores JSON properties it does not know.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.AdvisoryServiceResult;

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
public class GetAdvisoryServiceResponse extends RestResponse {
  private AdvisoryServiceResult result;
}
