/*
 * Response wrapper that extends RestResponse with one result field holding a DataDetailedEstimate;
 * the no-argument constructor is private, so other classes must build it through the all-argument
 * constructor taking that result.
 */
package com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.data.DataDetailedEstimate;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

// JsonIgnoreProperties to ignore all unknown properties and retrieve the needed content
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class DetailedEstimateResponse extends RestResponse {

   private DataDetailedEstimate result;

}
