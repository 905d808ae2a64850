/*
 * Groups service results into three lists: upcomingServices, pastServices and latestServise.
 * Jackson ignores unknown JSON keys, creates the object through the public no-argument constructor
 * and fills the lists through the setters.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import java.util.List;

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
public class AdvisoryService {

	private List<ServicesResult> upcomingServices;

	private List<ServicesResult> pastServices;

	private List<ServicesResult> latestServise;
	

	public AdvisoryService() {
		super();
	}

}
