/*
 * Carries a DetailedEstimateListData as the result of a detailed-estimates list reply; extra JSON
 * keys are skipped, and outside code can only create it via the all-args constructor.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.DetailedEstimateListData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@Getter
@Setter
public class GetDetailedEstimatesListResponse extends RestResponse
{
	private DetailedEstimateListData result;
	
}
