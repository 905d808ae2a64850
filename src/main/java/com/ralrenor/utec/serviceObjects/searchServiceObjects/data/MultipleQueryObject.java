/*
 * Query input naming a category plus limit and offset counts. Both counts are boxed Long, so an
 * absent value stays null rather than 0.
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
public class MultipleQueryObject {

	private String category;

	private Long limit;

	private Long offset;

	public MultipleQueryObject() {
		super();
	}

}
