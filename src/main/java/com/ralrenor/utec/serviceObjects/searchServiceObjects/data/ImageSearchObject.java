/*
 * Holds a single image URL. The field is named image_url, so Lombok's accessors are getImage_url
 * and setImage_url, and Jackson reads and writes the JSON key image_url.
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
public class ImageSearchObject {

	private String image_url;

	public ImageSearchObject() {
		super();
	}

}
