/*
 * Response for fetching one detailed estimate, extending RestResponse with a result holding
 * DetailedEstimateSingleGetData; unknown JSON properties are skipped, and the private no-argument
 * constructor leaves the all-argument one as the only constructor other classes can call.
 */
package com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.data.DetailedEstimateSingleGetData;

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
public class DetailedEstimateSingleGetResponse extends RestResponse {

    private DetailedEstimateSingleGetData result;

}
