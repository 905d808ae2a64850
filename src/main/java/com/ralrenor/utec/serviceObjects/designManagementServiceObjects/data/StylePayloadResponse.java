/*
 * Wraps a list of StyleResponse groups together with two s3 base path strings, deserialized by
 * Jackson with unknown properties ignored. Each group in turn carries its own StylePayload
 * records.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public class StylePayloadResponse {

	// Declared as ArrayList rather than List, so callers of the constructor or setter must pass an
	// ArrayList.
	private ArrayList <StyleResponse> response;
	
	private String s3BasePath;
	
	private String s3BasePathThumbnail;

	public StylePayloadResponse() {}

	public ArrayList<StyleResponse> getResponse() {
		return response;
	}

	public String getS3BasePath() {
		return s3BasePath;
	}

	public String getS3BasePathThumbnail() {
		return s3BasePathThumbnail;
	}

	public void setResponse(ArrayList<StyleResponse> response) {
		this.response = response;
	}

	public void setS3BasePath(String s3BasePath) {
		this.s3BasePath = s3BasePath;
	}

	public void setS3BasePathThumbnail(String s3BasePathThumbnail) {
		this.s3BasePathThumbnail = s3BasePathThumbnail;
	}

	@Override
	public String toString() {
		return "StylePayloadResponse(response=" + getResponse() + ", s3BasePath=" + getS3BasePath()
				+ ", s3BasePathThumbnail=" + getS3BasePathThumbnail() + ")";
	}

	// Keeps the given list itself rather than a copy, so later changes the caller makes to that
	// list show through here.
	public StylePayloadResponse(ArrayList<StyleResponse> response, String s3BasePath, String s3BasePathThumbnail) {
		super();
		this.response = response;
		this.s3BasePath = s3BasePath;
		this.s3BasePathThumbnail = s3BasePathThumbnail;
	}

}
