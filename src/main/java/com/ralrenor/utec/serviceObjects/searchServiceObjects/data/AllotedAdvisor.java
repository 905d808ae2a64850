/*
 * Holds an advisor's name and contact as strings. The class is Serializable, and its public empty
 * constructor lets Jackson create it from JSON while ignoring unknown properties.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import java.io.Serializable;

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
public class AllotedAdvisor implements Serializable {

	private String name;

	private String contact;

	public AllotedAdvisor() {
		super();
	}

}
