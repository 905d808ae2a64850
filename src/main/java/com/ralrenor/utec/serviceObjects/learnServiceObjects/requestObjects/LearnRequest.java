/*
 * Wraps a LearnCardsQuery built from topic names, persona article filters, offset and limit, and
 * exposes it as the request's query.
 */
package com.ralrenor.utec.serviceObjects.learnServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnCardsQuery;

import java.util.List;

public class LearnRequest extends RestRequest {

    private LearnCardsQuery query;

    public LearnRequest() {
    }

    public LearnCardsQuery getQuery() {
        return this.query;
    }

    public void setQuery(final LearnCardsQuery query) {
        this.query = query;
    }

    @Override
    public String toString() {
        return "LearnRequest(query=" + this.getQuery() + ")";
    }

    /**
     * The topic names become the query's category array. A null topicNames throws
     * NullPointerException and an empty list gives a zero-length array, while offset, limit and
     * the filter list pass through unchanged.
     */
    public LearnRequest(List<String> topicNames, List<String> personaArticleFilter, Integer offset, Integer limit) {
        
        query = new LearnCardsQuery(topicNames.toArray(new String[topicNames.size()]),
                personaArticleFilter, offset, limit);
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
