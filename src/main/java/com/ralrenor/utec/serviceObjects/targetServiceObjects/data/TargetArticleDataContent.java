/*
 * One document in TargetArticleResultList docs, wrapping an ArticleDetailsInfo under content.
 * Articles are reached as docs, then content, then articleDetails, and unknown JSON fields are
 * ignored.
 */
package com.ralrenor.utec.serviceObjects.targetServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TargetArticleDataContent {
    private ArticleDetailsInfo content;

    public ArticleDetailsInfo getContent() {
        return content;
    }

    public void setContent(final ArticleDetailsInfo content) {
        this.content = content;
    }

    public TargetArticleDataContent() {

    }

    @Override
    public String toString() {
        return "TargetArticleDataContent(content=" + this.getContent() + ")";
    }

    public TargetArticleDataContent(final ArticleDetailsInfo content) {
        this.content = content;
    }
}
