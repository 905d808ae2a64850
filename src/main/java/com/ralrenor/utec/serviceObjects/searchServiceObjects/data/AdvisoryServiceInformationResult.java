/*
 * Wraps one AdvisoryServiceInformation under a data key, so a JSON body whose data object holds
 * the video fields maps onto it; other top-level keys are ignored.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
public class AdvisoryServiceInformationResult {

	private AdvisoryServiceInformation data;

	public AdvisoryServiceInformationResult() {
		super();
	}

}
