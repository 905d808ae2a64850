/*
 * Describes one article as a mutable bean: identifiers, paths and URLs, title, solution tag,
 * publication date, description, author details and a favourite flag. Jackson fills it through the
 * no-argument constructor and the setters, skipping unknown JSON properties. The eleven-argument
 * constructor sets every field at once.
 */
package com.ralrenor.utec.serviceObjects.targetServiceObjects.data;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticleData {
    private String id;
    private String resourcePath;
    private String imageUrl;
    private String title;
    private String solutionTag;
    /**
     * A java.util.Date is mutable, and the getter and setter pass the same instance. Changing the
     * date through either reference therefore changes this article's date.
     */
    private Date publishedDate;
    private String description;
    private String author;
    private String authorType;
    /**
     * Boxed Boolean, so it can be null as well as true or false. Unboxing a null value, for
     * example in an if condition, throws NullPointerException.
     */
    private Boolean isFavourite;
    private String articleUrl;

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getAuthor() {
        return author;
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

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Jackson derives the JSON property name isFavourite from this getter and its matching setter.
     */
    public Boolean getIsFavourite() {
        return isFavourite;
    }

    public Date getPublishedDate() {
        return publishedDate;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public String getSolutionTag() {
        return solutionTag;
    }

    public String getTitle() {
        return title;
    }

    public void setArticleUrl(final String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setAuthor(final String author) {
        this.author = author;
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

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsFavourite(final Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setPublishedDate(final Date publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setResourcePath(final String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setSolutionTag(final String solutionTag) {
        this.solutionTag = solutionTag;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public ArticleData() {

    }

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order. A null field prints as null, and the date
        // prints through Date.toString, which uses the default time zone.
        return "ArticleData(id=" + this.getId() + ", resourcePath=" + this.getResourcePath() + ", imageUrl=" + this.getImageUrl() + ", title=" + this.getTitle() + ", solutionTag=" + this.getSolutionTag() + ", publishedDate=" + this.getPublishedDate() + ", description=" + this.getDescription() + ", author=" + this.getAuthor() + ", authorType=" + this.getAuthorType() + ", isFavourite=" + this.getIsFavourite() + ", articleUrl=" + this.getArticleUrl() + ")";
    }

    /**
     * Parameters follow field declaration order, from id through articleUrl. With many String
     * parameters next to each other, a swapped argument still compiles.
     */
    public ArticleData(final String id, final String resourcePath, final String imageUrl, final String title, final String solutionTag, final Date publishedDate, final String description, final String author, final String authorType, final Boolean isFavourite, final String articleUrl) {
        this.id = id;
        this.resourcePath = resourcePath;
        this.imageUrl = imageUrl;
        this.title = title;
        this.solutionTag = solutionTag;
        this.publishedDate = publishedDate;
        this.description = description;
        this.author = author;
        this.authorType = authorType;
        this.isFavourite = isFavourite;
        this.articleUrl = articleUrl;
    }
}
