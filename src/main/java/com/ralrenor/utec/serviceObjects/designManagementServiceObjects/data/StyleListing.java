/*
 * Carries a listing of StyleObject entries plus a count and two s3 base path strings. Jackson
 * fills it through the no-argument constructor and the setters, and skips any JSON properties it
 * cannot match. The count is set on its own, and nothing here ties it to the size of the list.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public class StyleListing {

	private List <StyleObject> listing;

	// Integer rather than int, so it stays null when the JSON leaves it out.
	private Integer count;
	
	private String s3BasePath;
	
	private String s3BasePathThumbnail;
	
	public StyleListing() {}

	public Integer getCount() {
		return count;
	}

	public List<StyleObject> getListing() {
		return listing;
	}

	public String getS3BasePath() {
		return s3BasePath;
	}

	public String getS3BasePathThumbnail() {
		return s3BasePathThumbnail;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setListing(List<StyleObject> listing) {
		this.listing = listing;
	}

	public void setS3BasePath(String s3BasePath) {
		this.s3BasePath = s3BasePath;
	}

	public void setS3BasePathThumbnail(String s3BasePathThumbnail) {
		this.s3BasePathThumbnail = s3BasePathThumbnail;
	}

	@Override
	public String toString() {
		// Null fields print as "null" through string concatenation, so a half-filled listing can
		// still be logged.
		return "StyleListing(listing=" + getListing() + ", count=" + getCount() + ", s3BasePath=" + getS3BasePath()
				+ ", s3BasePathThumbnail=" + getS3BasePathThumbnail() + ")";
	}

	public StyleListing(List<StyleObject> listing, Integer count, String s3BasePath,String s3BasePathThumbnail) {
		super();
		this.listing = listing;
		this.count = count;
		this.s3BasePath = s3BasePath;
		this.s3BasePathThumbnail = s3BasePathThumbnail;
	}

}
