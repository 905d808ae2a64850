/*
 * Wraps a list of QueryUBSVRData with totalRows and startIndex counters as Jackson reads them from
 * one response object. All three fields are boxed or reference types, so missing keys leave them
 * null.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryUBSVRResult {
    private Long totalRows;
    private Long startIndex;
    /**
     * The list reference is stored as given by the setter or constructor, without a copy.
     */
    private List<QueryUBSVRData> data;

    public QueryUBSVRResult(){}

    public List<QueryUBSVRData> getData() {
        return data;
    }

    public Long getStartIndex() {
        return startIndex;
    }

    public Long getTotalRows() {
        return totalRows;
    }

    public void setData(final List<QueryUBSVRData> data) {
        this.data = data;
    }

    public void setStartIndex(final Long startIndex) {
        this.startIndex = startIndex;
    }

    public void setTotalRows(final Long totalRows) {
        this.totalRows = totalRows;
    }

    /**
     * Prints the list through its own toString, so each QueryUBSVRData element appears in its own
     * format.
     */
    public String toString() {
        return "QueryUBSVRResult(totalRows=" + this.getTotalRows() + ", startIndex=" + this.getStartIndex() + ", data=" + this.getData() + ")";
    }

    public QueryUBSVRResult(final Long totalRows, final Long startIndex, final List<QueryUBSVRData> data) {
        this.totalRows = totalRows;
        this.startIndex = startIndex;
        this.data = data;
    }
}
