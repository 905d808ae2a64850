/*
 * Describes one style entry by element type, unique id, an image_files string and a nested
 * StyleFiles object. Jackson maps JSON keys such as "element_type" to the matching get/set pairs
 * and ignores keys it does not know.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public class StyleObject {

	private String element_type;
	
	private String unique_id;
	
	private String image_files;
	
	// Left null when the JSON has no "files" key, because Jackson then never calls the setter.
	private StyleFiles files;
	
	public StyleObject() {}

	public String getElement_type() {
		return element_type;
	}

	public StyleFiles getFiles() {
		return files;
	}

	public String getImage_files() {
		return image_files;
	}

	public String getUnique_id() {
		return unique_id;
	}

	public void setElement_type(String element_type) {
		this.element_type = element_type;
	}

	public void setFiles(StyleFiles files) {
		this.files = files;
	}

	public void setImage_files(String image_files) {
		this.image_files = image_files;
	}

	public void setUnique_id(String unique_id) {
		this.unique_id = unique_id;
	}

	@Override
	public String toString() {
		return "StyleObject(element_type=" + getElement_type() + ", unique_id=" + getUnique_id() + ", image_files="
				+ getImage_files() + ", files=" + getFiles() + ")";
	}

	// Stores each argument as given, with no null checks.
	public StyleObject(String element_type, String unique_id, String image_files, StyleFiles files) {
		super();
		this.element_type = element_type;
		this.unique_id = unique_id;
		this.image_files = image_files;
		this.files = files;
	}

}
