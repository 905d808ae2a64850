/*
 * Request that updates a service request's status and stage along with a list of design resource
 * paths; it has only the implicit no-arg constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class updateDesignRequest extends RestRequest {

	/**
	 * Primitive long, so it is 0 when unset.
	 */
	private long serviceRequestId;
	private String status;
	private String stage;
	private List<String> designResourcePaths;
	
	@Override
	public void checkParameters() throws IllegalArgumentException {
		
	}

}
