/*
 * Holds the full detail view of one style: an id, a main image, titled detail sections, carousel
 * images, two flags and two counters. Jackson builds it through the no-argument constructor and
 * the setters, skipping unknown keys. toString prints every field, including each nested section's
 * title and detail map.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StylesDetailsObject {

	private String _id;
	
	private String image;
	
	private List <StylesDetailsData> detailData;

	private List <String> imageCarousel;
	
	/**
	 * A Boolean wrapper, so each flag has three states: true, false, or null when the JSON omits
	 * it. Unboxing a null into a boolean throws a NullPointerException.
	 */
	private Boolean isFavourite;
	
	private Boolean isLiked;
	
	/**
	 * An Integer wrapper, so it stays null when absent instead of reading 0.
	 */
	private Integer likeCount;
	
	private Integer viewCount;
	
	public StylesDetailsObject() {}

	public List<StylesDetailsData> getDetailData() {
		return detailData;
	}

	public String getImage() {
		return image;
	}

	public List<String> getImageCarousel() {
		return imageCarousel;
	}

	/**
	 * The accessor prefix is get, not is, so Jackson names the property "isFavourite", which
	 * matches the field.
	 */
	public Boolean getIsFavourite() {
		return isFavourite;
	}

	public Boolean getIsLiked() {
		return isLiked;
	}

	public Integer getLikeCount() {
		return likeCount;
	}

	public Integer getViewCount() {
		return viewCount;
	}

	public String get_id() {
		return _id;
	}

	public void setDetailData(List<StylesDetailsData> detailData) {
		this.detailData = detailData;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setImageCarousel(List<String> imageCarousel) {
		this.imageCarousel = imageCarousel;
	}

	public void setIsFavourite(Boolean isFavourite) {
		this.isFavourite = isFavourite;
	}

	public void setIsLiked(Boolean isLiked) {
		this.isLiked = isLiked;
	}

	public void setLikeCount(Integer likeCount) {
		this.likeCount = likeCount;
	}

	public void setViewCount(Integer viewCount) {
		this.viewCount = viewCount;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	@Override
	public String toString() {
		return "StylesDetailsObject(_id=" + get_id() + ", image=" + getImage() + ", detailData=" + getDetailData()
				+ ", imageCarousel=" + getImageCarousel() + ", isFavourite=" + getIsFavourite() + ", isLiked="
				+ getIsLiked() + ", likeCount=" + getLikeCount() + ", viewCount=" + getViewCount() + ")";
	}

	public StylesDetailsObject(String _id, String image, List<StylesDetailsData> detailData, List<String> imageCarousel,
			Boolean isFavourite, Boolean isLiked, Integer likeCount, Integer viewCount) {
		super();
		this._id = _id;
		this.image = image;
		this.detailData = detailData;
		this.imageCarousel = imageCarousel;
		this.isFavourite = isFavourite;
		this.isLiked = isLiked;
		this.likeCount = likeCount;
		this.viewCount = viewCount;
	}

}
