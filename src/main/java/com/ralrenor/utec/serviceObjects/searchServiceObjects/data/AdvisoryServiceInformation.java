/*
 * Carries one advisory entry's video thumbnail, link, path and text content as strings. Jackson
 * skips unknown JSON keys and builds the object through the empty constructor.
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
public class AdvisoryServiceInformation {

	private String videoThumbnail;

	private String videoLink;

	private String content;

	private String videoPath;

	public AdvisoryServiceInformation() {
		super();
	}

}
