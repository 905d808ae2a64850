/*
 * Pairs a title with an ordered map of string details; Jackson fills both through the setters and
 * ignores unknown keys.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import java.util.LinkedHashMap;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StylesDetailsData {

   private String title;
   
   /**
    * A LinkedHashMap keeps entries in insertion order, so details are read back in the order they
    * were added, for example the order in which Jackson read the JSON keys.
    */
   private LinkedHashMap<String, String> detail;
   
   public StylesDetailsData() {}

	public LinkedHashMap<String, String> getDetail() {
		return detail;
	}

	public String getTitle() {
		return title;
	}

	public void setDetail(LinkedHashMap<String, String> detail) {
		this.detail = detail;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return "StylesDetailsData(title=" + getTitle() + ", detail=" + getDetail() + ")";
	}

	public StylesDetailsData(String title, LinkedHashMap<String, String> detail) {
		super();
		this.title = title;
		this.detail = detail;
	}

}
