/*
 * Carries a service request ID, its child request ID and the service request type as a
 * RestRequest, with Lombok generating accessors and toString.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CollectAdditionalPaymentRequest extends RestRequest{
	
	public Long serviceRequestId;
	public Long childRequestId;
	public String serviceRequestType;
	
	@Override
	public void checkParameters() throws IllegalArgumentException {
		
	}

}
