/*
 * Response wrapping a DraftSRResult, with public no-arg and one-argument constructors and unknown
 * JSON properties skipped.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftSRResult;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DraftSrResponse extends RestResponse{
	/**
	 * Public, so it can be read or written directly as well as through the generated getter and
	 * setter.
	 */
	public DraftSRResult result;

}
