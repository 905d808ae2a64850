/*
 * Envelope whose data field holds an AdvisoryService, letting Jackson unwrap a response's data
 * object into the three service lists.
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
public class AdvisoryServiceResult {

	private AdvisoryService data;

	public AdvisoryServiceResult() {
		super();
	}

}
