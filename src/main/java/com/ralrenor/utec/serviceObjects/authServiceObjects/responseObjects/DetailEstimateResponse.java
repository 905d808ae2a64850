/*
 * Wraps a DetaileEstimateDataModel from the models package as the result of a detailed-estimate
 * reply; toString prints only this field, since Lombok omits superclass fields by default.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.models.DetaileEstimateDataModel;
import com.ralrenor.utec.restObjects.RestResponse;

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
public class DetailEstimateResponse extends RestResponse
{
	private DetaileEstimateDataModel result;
}
