/*
 * Holds one article entry as Jackson reads it from JSON, through the no-argument constructor and
 * setters, or as code builds it directly with the all-fields constructor. Every field is a
 * reference type, so any key missing from the JSON stays null, including the favourite flag.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Extra keys in the JSON are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryResultDataArticle {
    private Long id;
    private String imageUrl;
    private String title;
    /**
     * A java.util.Date; the getter hands back the same mutable object, so changing it through
     * setTime alters this entry as well.
     */
    private Date publishedOn;
    private String content;
    private String author;
    private String authorType;
    /**
     * Boolean, not boolean: null means no value was given, and if (getIsFavourite()) then throws
     * NullPointerException.
     */
    private Boolean isFavourite;

    public QueryResultDataArticle(){}

    public String getAuthor() {
        return author;
    }

    public String getAuthorType() {
        return authorType;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getIsFavourite() {
        return isFavourite;
    }

    public Date getPublishedOn() {
        return publishedOn;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(final String author) {
        this.author = author;
    }

    public void setAuthorType(final String authorType) {
        this.authorType = authorType;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsFavourite(final Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setPublishedOn(final Date publishedOn) {
        this.publishedOn = publishedOn;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * Reads through the getters; publishedOn prints with Date.toString, and a null field prints as
     * null.
     */
    public String toString() {
        return "QueryResultDataArticle(id=" + this.getId() + ", imageUrl=" + this.getImageUrl() + ", title=" + this.getTitle() + ", publishedOn=" + this.getPublishedOn() + ", content=" + this.getContent() + ", author=" + this.getAuthor() + ", authorType=" + this.getAuthorType() + ", isFavourite=" + this.getIsFavourite() + ")";
    }

    /**
     * Arguments are taken in field order, id first and isFavourite last; the Date is kept by
     * reference.
     */
    public QueryResultDataArticle(final Long id, final String imageUrl, final String title, final Date publishedOn, final String content, final String author, final String authorType, final Boolean isFavourite) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.publishedOn = publishedOn;
        this.content = content;
        this.author = author;
        this.authorType = authorType;
        this.isFavourite = isFavourite;
    }
}
