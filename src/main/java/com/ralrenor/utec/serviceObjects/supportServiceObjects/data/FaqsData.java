/*
 * Top-level FAQ payload holding a list of named FaqList groups under the activities key.
 */
package com.ralrenor.utec.serviceObjects.supportServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class FaqsData {

	/**
	 * Null, not empty, when the key is missing.
	 */
	private List<FaqList> activities = null;

	public FaqsData() {
	}

}
