/*
 * Wraps a single StylesDetailsObject with an s3 base path string; Jackson fills both through the
 * setters and skips unknown JSON keys.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StylesDetailsPayload {

	/**
	 * A single nested object rather than a list; null when the JSON has no "data" key.
	 */
	private StylesDetailsObject data;

	private String s3BasePath;

	public StylesDetailsPayload() {
	}

	public StylesDetailsObject getData() {
		return data;
	}

	public String getS3BasePath() {
		return s3BasePath;
	}

	public void setData(StylesDetailsObject data) {
		this.data = data;
	}

	public void setS3BasePath(String s3BasePath) {
		this.s3BasePath = s3BasePath;
	}

	@Override
	public String toString() {
		return "StylesDetailsPayload(data=" + getData() + ", s3BasePath=" + getS3BasePath() + ")";
	}

	public StylesDetailsPayload(StylesDetailsObject data, String s3BasePath) {
		super();
		this.data = data;
		this.s3BasePath = s3BasePath;
	}

}
