/*
 * Groups Faq entries under a name, read from JSON with unknown properties ignored.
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
public class FaqList {

	/**
	 * Stays null, not empty, if the JSON has no faqs key.
	 */
	private List<Faq> faqs = null;
	private String name;

	public FaqList(){ }
}
