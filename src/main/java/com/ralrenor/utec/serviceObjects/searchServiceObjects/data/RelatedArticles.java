/*
 * Wraps a list of RelatedData with startIndex and totalRows counters for Jackson to fill from
 * JSON. Unlike the other result wrappers here, the counters are primitive longs, so a missing key
 * leaves 0 instead of null and the getters never return null.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RelatedArticles {
    private List<RelatedData> data;
    private long startIndex;
    private long totalRows;

    public RelatedArticles(){}

    public List<RelatedData> getData() {
        return data;
    }

    public long getStartIndex() {
        return startIndex;
    }

    public long getTotalRows() {
        return totalRows;
    }

    public void setData(final List<RelatedData> data) {
        this.data = data;
    }

    public void setStartIndex(final long startIndex) {
        this.startIndex = startIndex;
    }

    public void setTotalRows(final long totalRows) {
        this.totalRows = totalRows;
    }

    public String toString() {
        return "RelatedArticles(data=" + this.getData() + ", startIndex=" + this.getStartIndex() + ", totalRows=" + this.getTotalRows() + ")";
    }

    /**
     * Takes the list first, then startIndex and totalRows; the counters come in the opposite order
     * to the other wrappers' constructors, where totalRows precedes startIndex.
     */
    public RelatedArticles(final List<RelatedData> data, final long startIndex, final long totalRows) {
        this.data = data;
        this.startIndex = startIndex;
        this.totalRows = totalRows;
    }
}
