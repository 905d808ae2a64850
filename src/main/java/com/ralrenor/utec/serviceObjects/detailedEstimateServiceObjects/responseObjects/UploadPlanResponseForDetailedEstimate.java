/*
 * Response for a plan upload on a detailed estimate, adding to RestResponse a single result of
 * type UploadPlanDataForDetailedEstimate; Jackson drops JSON properties it cannot map, and other
 * classes can only create it by passing that result to the all-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.data.UploadPlanDataForDetailedEstimate;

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
public class UploadPlanResponseForDetailedEstimate extends RestResponse {

    private UploadPlanDataForDetailedEstimate result;

}
