/*
 * Request body holding user and service-request identifiers, a pincode, and measurement and stage
 * strings, with Lombok-generated getters, setters and toString.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class UpdateOriginalPaymentDetails extends RestRequest {
	private Long userId,serviceRequestId,childRequestId;
	private Integer pincode;
	private String metricUnit,totalMetric,floorCount,presentServiceReqStage,lastCompletedServiceStage;
	
	/**
	 * Empty body, so any values, including nulls, pass.
	 */
	@Override
	public void checkParameters() throws IllegalArgumentException {
		
	}
}
