/*
 * Request that wraps a list of plan image uploads plus an endpoint string, and can be built empty
 * or from the list.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class UpdatePlansImageRequest extends RestRequest {

	private String endPoint;
    private List<PlansImageUploadRequest> fileObjects;

	/**
	 * Sets only fileObjects and keeps the caller's list reference, so later changes to that list
	 * show here; endPoint stays null until it is set.
	 */
	public UpdatePlansImageRequest(List<PlansImageUploadRequest> fileObj) {
		this.fileObjects = fileObj;
	}

	@Override
	public void checkParameters() throws IllegalArgumentException {

	}
}
