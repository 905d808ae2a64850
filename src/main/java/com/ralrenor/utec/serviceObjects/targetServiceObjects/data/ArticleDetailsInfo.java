/*
 * Holds the list of Article models found under content in TargetArticleDataContent. Jackson
 * ignores unknown properties, and the field is null until set.
 */
package com.ralrenor.utec.serviceObjects.targetServiceObjects.data;

import com.ralrenor.utec.models.Article;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticleDetailsInfo {
    private List<Article> articleDetails;

    public List<Article> getArticleDetails() {
        return articleDetails;
    }

    public void setArticleDetails(final List<Article> articleDetails) {
        this.articleDetails = articleDetails;
    }

    public ArticleDetailsInfo() {

    }

    @Override
    public String toString() {
        return "ArticleDetailsInfo(articleDetails=" + this.getArticleDetails() + ")";
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public ArticleDetailsInfo(final List<Article> articleDetails) {
        this.articleDetails = articleDetails;
    }
}
