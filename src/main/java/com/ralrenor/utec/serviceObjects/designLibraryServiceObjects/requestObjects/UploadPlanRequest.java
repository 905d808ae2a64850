/*
 * Request for uploading plans to one service request at a given stage, carrying new images as a
 * string map and already-uploaded ones as a list.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.HashMap;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class UploadPlanRequest extends RestRequest {

	private String stage;
	/**
	 * Primitive long, so it reads 0 when never set.
	 */
	private long serviceRequestId;
	private String planDescriptions;
	/**
	 * Declared as HashMap, so the all-args constructor and setter accept only a HashMap, not any
	 * Map.
	 */
	private HashMap<String, String> newImages;
	private List<String> uploadedImages;
	
	@Override
	public void checkParameters() throws IllegalArgumentException {
		
	}

}
