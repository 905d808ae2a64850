/*
 * Carries a flatter view of an article than ArticleAem: every tag collection is a list of plain
 * strings, the publish value is a string, and both rating and version are nullable Integers. It
 * adds an id, a category list, a searchAllFields list and a version number. It drops ArticleAem's
 * content blocks, call-to-action fields and image carousel. Instances are filled through the
 * setters after the no-argument constructor, or all at once through the twenty-argument
 * constructor, and getters hand back the stored references directly.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization writes out every field below. Each field
 * must therefore hold a serializable value at runtime, including whatever List implementation is
 * stored.
 */
public class ArticlePagerNew implements Serializable {

    private String id;
    private String resourcePath;
    private String imageUrl;
    private String title;
    /**
     * Kept as a String, unlike the Long publishedOn in ArticleAem, so no conversion or format
     * check happens here. Whatever text is set is returned unchanged.
     */
    private String publishedDate;
    private String description;
    private String author;
    private String authorType;
    private Boolean isFavourite;
    private String articleUrl;
    private Integer viewCount;
    private Integer likeCount;
    private Boolean isLiked;
    /**
     * The four string lists start as null, so an instance built with the no-argument constructor
     * has no lists until their setters run. Callers must handle null, not just an empty list.
     */
    private List<String> searchAllFields = null;
    private List<String> category = null;
    private List<String> solutionTag = null;
    private List<String> articleSortingTags = null;
    /**
     * rating is Integer here but int in ArticleAem. Passing a null value from here to
     * ArticleAem.setRating(int) throws a NullPointerException when it is unboxed.
     */
    private Integer rating;
    /**
     * Stored and returned as given; this class never increments or compares it.
     */
    private Integer version;
    private String articleContent;

    /**
     * Leaves every field null, including rating, version and all four lists.
     */
    public ArticlePagerNew() {
    }

    public String getArticleContent() {
        return this.articleContent;
    }

    /**
     * Returns the stored list reference, not a copy, so edits a caller makes change this object.
     * The same holds for every list getter here.
     */
    public List<String> getArticleSortingTags() {
        return this.articleSortingTags;
    }

    public String getArticleUrl() {
        return this.articleUrl;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getAuthorType() {
        return this.authorType;
    }

    public List<String> getCategory() {
        return this.category;
    }

    public String getDescription() {
        return this.description;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public Boolean getIsFavourite() {
        return this.isFavourite;
    }

    public Boolean getIsLiked() {
        return this.isLiked;
    }

    public Integer getLikeCount() {
        return this.likeCount;
    }

    public String getPublishedDate() {
        return this.publishedDate;
    }

    public Integer getRating() {
        return this.rating;
    }

    public String getResourcePath() {
        return this.resourcePath;
    }

    public List<String> getSearchAllFields() {
        return this.searchAllFields;
    }

    public List<String> getSolutionTag() {
        return this.solutionTag;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getVersion() {
        return this.version;
    }

    public Integer getViewCount() {
        return this.viewCount;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public void setArticleSortingTags(List<String> articleSortingTags) {
        this.articleSortingTags = articleSortingTags;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setSearchAllFields(List<String> searchAllFields) {
        this.searchAllFields = searchAllFields;
    }

    public void setSolutionTag(List<String> solutionTag) {
        this.solutionTag = solutionTag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Prints all twenty fields through their getters in declaration order, with null shown as the
     * word null and lists in bracket form, for example category=[a, b].
     */
    public String toString() {
        return "ArticlePagerNew(id=" + getId() + ", resourcePath=" + getResourcePath() + ", imageUrl=" + getImageUrl() + ", title=" + getTitle() + ", publishedDate=" + getPublishedDate() + ", description=" + getDescription() + ", author=" + getAuthor() + ", authorType=" + getAuthorType() + ", isFavourite=" + getIsFavourite() + ", articleUrl=" + getArticleUrl() + ", viewCount=" + getViewCount() + ", likeCount=" + getLikeCount() + ", isLiked=" + getIsLiked() + ", searchAllFields=" + getSearchAllFields() + ", category=" + getCategory() + ", solutionTag=" + getSolutionTag() + ", articleSortingTags=" + getArticleSortingTags() + ", rating=" + getRating() + ", version=" + getVersion() + ", articleContent=" + getArticleContent() + ")";
    }

    /**
     * Takes its arguments in field declaration order and does no validation or copying. Because of
     * the runs of adjacent String and List<String> parameters, swapped arguments still pass type
     * checking.
     */
    public ArticlePagerNew(String id, String resourcePath, String imageUrl, String title, String publishedDate, String description, String author, String authorType, Boolean isFavourite, String articleUrl, Integer viewCount, Integer likeCount, Boolean isLiked, List<String> searchAllFields, List<String> category, List<String> solutionTag, List<String> articleSortingTags, Integer rating, Integer version, String articleContent) {
        this.id = id;
        this.resourcePath = resourcePath;
        this.imageUrl = imageUrl;
        this.title = title;
        this.publishedDate = publishedDate;
        this.description = description;
        this.author = author;
        this.authorType = authorType;
        this.isFavourite = isFavourite;
        this.articleUrl = articleUrl;
        this.viewCount = viewCount;
        this.likeCount = likeCount;
        this.isLiked = isLiked;
        this.searchAllFields = searchAllFields;
        this.category = category;
        this.solutionTag = solutionTag;
        this.articleSortingTags = articleSortingTags;
        this.rating = rating;
        this.version = version;
        this.articleContent = articleContent;
    }
}
