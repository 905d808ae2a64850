/*
 * Carries the list of related articles returned by the service, extending RestResponse; Jackson
 * can create it through the private constructor and fill result with setResult, skipping unknown
 * keys.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.RelatedArticles;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RelatedArticleResponse extends RestResponse {

    private List<RelatedArticles> result;

    private RelatedArticleResponse() {

    }

    public List<RelatedArticles> getResult() {
        return result;
    }

    public void setResult(List<RelatedArticles> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "RelatedArticleResponse(" +
                "result=" + getResult() + ")";
    }

    /**
     * Stores the given list reference as is; passing null leaves result null.
     */
    public RelatedArticleResponse(List<RelatedArticles> result) {
        this.result = result;
    }
}
