/*
 * One service entry with its id, stage, description, date and time as strings. selectstatus is a
 * boxed Boolean that can be null, while hasDate is a primitive defaulting to false.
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
public class PackageServicesResult {

	private String serviceId;
	private String stageofService;
	private String description;
	private String date;
	private String time;
	private Boolean selectstatus;
	private boolean hasDate;

	public PackageServicesResult() {
		super();
	}

}
