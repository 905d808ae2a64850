/*
 * Holds one search-history entry of four strings, value, type, term and payload, that Jackson
 * fills through the no-argument constructor and setters or that code builds with the four-argument
 * constructor. Any key absent from the JSON leaves its field null.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Extra JSON keys are ignored rather than failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchHistory {
    private String value;
    private String type;
    private String term;
    private String payload;

    public SearchHistory(){}

    public String getPayload() {
        return payload;
    }

    public String getTerm() {
        return term;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setPayload(final String payload) {
        this.payload = payload;
    }

    public void setTerm(final String term) {
        this.term = term;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public String toString() {
        return "SearchHistory(value=" + this.getValue() + ", type=" + this.getType() + ", term=" + this.getTerm() + ", payload=" + this.getPayload() + ")";
    }

    /**
     * Arguments come in field order, value, type, term, payload; all are Strings, so a swapped
     * pair still compiles.
     */
    public SearchHistory(final String value, final String type, final String term, final String payload) {
        this.value = value;
        this.type = type;
        this.term = term;
        this.payload = payload;
    }
}
