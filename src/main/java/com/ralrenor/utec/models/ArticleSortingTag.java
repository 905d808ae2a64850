/*
 * Wraps a single articleTag string in a mutable bean. The default constructor leaves the tag null,
 * and toString gives ArticleSortingTag(articleTag=X) for tag X.
 */
package com.ralrenor.utec.models;

public class ArticleSortingTag {

    private String articleTag;

    public ArticleSortingTag() {
    }

    public String getArticleTag() {
        return this.articleTag;
    }

    public void setArticleTag(String articleTag) {
        this.articleTag = articleTag;
    }

    public String toString() {
        return "ArticleSortingTag(articleTag=" + getArticleTag() + ")";
    }

    public ArticleSortingTag(String articleTag) {
        this.articleTag = articleTag;
    }
}
