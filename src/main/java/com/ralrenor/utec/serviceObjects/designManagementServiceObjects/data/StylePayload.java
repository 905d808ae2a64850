/*
 * Holds one flat style record made only of strings, such as its _id, style_id and element_type.
 * Jackson creates it with the no-argument constructor and fills it through the setters, ignoring
 * unknown JSON keys.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public class StylePayload {

	// Read and written through get_id and set_id, whose names give the JSON property "_id", so
	// that key maps straight onto this field.
	private String _id;
	
	private String style_id;
	
	private String front;
	
	private String unique_id;
	
	private String element_type;
	
	private String image_files;
	
	public StylePayload() {}

	public String getElement_type() {
		return element_type;
	}

	public String getFront() {
		return front;
	}

	public String getImage_files() {
		return image_files;
	}

	public String getStyle_id() {
		return style_id;
	}

	public String getUnique_id() {
		return unique_id;
	}

	public String get_id() {
		return _id;
	}

	public void setElement_type(String element_type) {
		this.element_type = element_type;
	}

	public void setFront(String front) {
		this.front = front;
	}

	public void setImage_files(String image_files) {
		this.image_files = image_files;
	}

	public void setStyle_id(String style_id) {
		this.style_id = style_id;
	}

	public void setUnique_id(String unique_id) {
		this.unique_id = unique_id;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	@Override
	public String toString() {
		// Prints all six fields in declaration order; any field that was never set shows as
		// "null".
		return "StylePayload(_id=" + get_id() + ", style_id=" + getStyle_id() + ", front=" + getFront()
				+ ", unique_id=" + getUnique_id() + ", element_type=" + getElement_type() + ", image_files="
				+ getImage_files() + ")";
	}

	// Argument order matches the field order. Because all six parameters are strings, swapping two
	// of them still compiles, so callers must keep this order.
	public StylePayload(String _id, String style_id, String front, String unique_id, String element_type,
			String image_files) {
		super();
		this._id = _id;
		this.style_id = style_id;
		this.front = front;
		this.unique_id = unique_id;
		this.element_type = element_type;
		this.image_files = image_files;
	}

}
