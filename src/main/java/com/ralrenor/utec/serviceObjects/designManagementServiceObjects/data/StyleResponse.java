/*
 * Groups StylePayload records under one element_type with a count; Jackson fills it from JSON and
 * skips unknown keys.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public class StyleResponse {

	private String element_type;
	
	// A primitive int, so it reads 0 when the JSON omits it, while the Integer count in
	// StyleListing would be null. It is never computed from the size of the data list.
	private int count;
	
	// Null, not empty, when the key is absent.
	private ArrayList <StylePayload>  data;
	
	public StyleResponse() {}

	public int getCount() {
		return count;
	}

	public ArrayList<StylePayload> getData() {
		return data;
	}

	public String getElement_type() {
		return element_type;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setData(ArrayList<StylePayload> data) {
		this.data = data;
	}

	public void setElement_type(String element_type) {
		this.element_type = element_type;
	}

	@Override
	public String toString() {
		return "StyleResponse(element_type=" + getElement_type() + ", count=" + getCount() + ", data=" + getData()
				+ ")";
	}

	public StyleResponse(String element_type, int count, ArrayList<StylePayload> data) {
		super();
		this.element_type = element_type;
		this.count = count;
		this.data = data;
	}

}
