/*
 * Holds one related article as Jackson maps it from JSON, created with the no-argument constructor
 * and filled through the setters, or built in one call with the eighteen-argument constructor. It
 * mixes primitive and boxed fields: _version, rating and weightage are longs that read 0 when
 * absent, while isFavourite, isLiked, likeCount and viewCount are wrappers that stay null. Lists
 * are stored by reference and not copied.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown keys in each related item are dropped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RelatedData {
    /**
     * Its accessors are get_version and set_version, so Jackson maps this to the JSON key
     * _version, underscore included.
     */
    private long _version;
    private List<String> articleSortingTags;
    private String articleUrl;
    private String authorType;
    private String description;
    private String id;
    private String imagePath;
    private String imageUrl;
    /**
     * Boolean wrappers, so isFavourite and isLiked have three states: true, false, and null when
     * not sent.
     */
    private Boolean isFavourite;
    private Boolean isLiked;
    /**
     * Integer, not int, like viewCount: a missing count stays null, and unboxing it, as in int n =
     * getLikeCount(), throws NullPointerException.
     */
    private Integer likeCount;
    /**
     * A primitive long, so an absent rating reads as 0 and cannot be told apart from a sent 0; the
     * same holds for weightage and _version.
     */
    private long rating;
    private String resourcePath;
    /**
     * A list of strings kept as given; it is null when the JSON omits it, so callers that iterate
     * it need a null check.
     */
    private List<String> searchAllFields;
    private List<String> solutionTag;
    private String title;
    private Integer viewCount;
    private long weightage;

    /**
     * Jackson creates the object through this constructor, then calls one setter for each key
     * present in the JSON.
     */
    public RelatedData(){}

    public List<String> getArticleSortingTags() {
        return articleSortingTags;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getAuthorType() {
        return authorType;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getIsFavourite() {
        return isFavourite;
    }

    public Boolean getIsLiked() {
        return isLiked;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public long getRating() {
        return rating;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public List<String> getSearchAllFields() {
        return searchAllFields;
    }

    public List<String> getSolutionTag() {
        return solutionTag;
    }

    public String getTitle() {
        return title;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public long getWeightage() {
        return weightage;
    }

    public long get_version() {
        return _version;
    }

    public void setArticleSortingTags(final List<String> articleSortingTags) {
        this.articleSortingTags = articleSortingTags;
    }

    public void setArticleUrl(final String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setAuthorType(final String authorType) {
        this.authorType = authorType;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setImagePath(final String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsFavourite(final Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setIsLiked(final Boolean isLiked) {
        this.isLiked = isLiked;
    }

    public void setLikeCount(final Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setRating(final long rating) {
        this.rating = rating;
    }

    public void setResourcePath(final String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setSearchAllFields(final List<String> searchAllFields) {
        this.searchAllFields = searchAllFields;
    }

    public void setSolutionTag(final List<String> solutionTag) {
        this.solutionTag = solutionTag;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setViewCount(final Integer viewCount) {
        this.viewCount = viewCount;
    }

    public void setWeightage(final long weightage) {
        this.weightage = weightage;
    }

    public void set_version(final long _version) {
        this._version = _version;
    }

    /**
     * Prints every field through its getter; primitives show 0 when unset, while wrappers and
     * lists show null.
     */
    public String toString() {
        return "RelatedData(_version=" + this.get_version() + ", articleSortingTags=" + this.getArticleSortingTags() + ", articleUrl=" + this.getArticleUrl() + ", authorType=" + this.getAuthorType() + ", description=" + this.getDescription() + ", id=" + this.getId() + ", imagePath=" + this.getImagePath() + ", imageUrl=" + this.getImageUrl() + ", isFavourite=" + this.getIsFavourite() + ", isLiked=" + this.getIsLiked() + ", likeCount=" + this.getLikeCount() + ", rating=" +
                this.getRating() + ", resourcePath=" + this.getResourcePath() + ", searchAllFields=" + this.getSearchAllFields() + ", solutionTag=" + this.getSolutionTag() + ", title=" + this.getTitle() + ", viewCount=" + this.getViewCount() + ", weightage=" + this.getWeightage() + ")";
    }

    /**
     * Arguments follow field order exactly, starting with _version and ending with weightage; with
     * eighteen parameters and several of the same type, swapping two String arguments such as
     * imagePath and imageUrl compiles without error.
     */
    public RelatedData(final long _version, final List<String> articleSortingTags, final String articleUrl, final String authorType, final String description, final String id, final String imagePath, final String imageUrl, final Boolean isFavourite, final Boolean isLiked, final Integer likeCount, final long rating, final String resourcePath, final List<String> searchAllFields, final List<String> solutionTag, final String title, final Integer viewCount, final long weightage) {
        this._version = _version;
        this.articleSortingTags = articleSortingTags;
        this.articleUrl = articleUrl;
        this.authorType = authorType;
        this.description = description;
        this.id = id;
        this.imagePath = imagePath;
        this.imageUrl = imageUrl;
        this.isFavourite = isFavourite;
        this.isLiked = isLiked;
        this.likeCount = likeCount;
        this.rating = rating;
        this.resourcePath = resourcePath;
        this.searchAllFields = searchAllFields;
        this.solutionTag = solutionTag;
        this.title = title;
        this.viewCount = viewCount;
        this.weightage = weightage;
    }
}
