/*
 * Holds a minimal article summary: title, subtitle, body text, a publish value, two links and
 * author details, all set and read through plain accessors. It is filled either through the
 * no-argument constructor plus setters or through the eight-argument constructor. toString joins
 * all eight fields through their getters.
 */
package com.ralrenor.utec.models;

public class ArticlesModel {

    private String title;
    private String subTitle;
    private String content;
    /**
     * Primitive long, so it defaults to 0 rather than null. A null Long taken from
     * ArticleAem.getPublishedOn throws a NullPointerException if it is passed to setPublishedOn.
     */
    private long publishedOn;
    private String articleUrl;
    private String imageUrl;
    private String author;
    private String authorType;

    public ArticlesModel() {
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

    public String getContent() {
        return this.content;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public long getPublishedOn() {
        return this.publishedOn;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPublishedOn(long publishedOn) {
        this.publishedOn = publishedOn;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String toString() {
        return "ArticlesModel(title=" + getTitle() + ", subTitle=" + getSubTitle() + ", content=" + getContent() + ", publishedOn=" + getPublishedOn() + ", articleUrl=" + getArticleUrl() + ", imageUrl=" + getImageUrl() + ", author=" + getAuthor() + ", authorType=" + getAuthorType() + ")";
    }

    /**
     * Arguments follow field declaration order, and seven of them are Strings, so a swapped pair
     * still passes type checking. Only publishedOn, the single long parameter, is checked by its
     * type.
     */
    public ArticlesModel(String title, String subTitle, String content, long publishedOn, String articleUrl, String imageUrl, String author, String authorType) {
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.publishedOn = publishedOn;
        this.articleUrl = articleUrl;
        this.imageUrl = imageUrl;
        this.author = author;
        this.authorType = authorType;
    }
}
