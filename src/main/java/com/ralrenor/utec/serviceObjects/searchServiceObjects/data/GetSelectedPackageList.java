/*
 * Holds one service name and its request status, both strings. Jackson ignores unknown keys and
 * builds the object through the public empty constructor.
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
public class GetSelectedPackageList {

	private String serviceName;

	private String requestStatus;

	public GetSelectedPackageList() {
		super();
	}

}
