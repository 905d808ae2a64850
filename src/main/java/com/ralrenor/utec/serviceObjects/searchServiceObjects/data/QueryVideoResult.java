/*
 * Wraps a list of VideoSearch with totalRows and startIndex as Jackson reads them from a response
 * object, using the no-argument constructor and setters.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import com.ralrenor.utec.models.VideoSearch;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown keys in the response are skipped instead of throwing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryVideoResult {
    /**
     * Boxed Long, so an absent totalRows reads as null rather than 0.
     */
    private Long totalRows;
    private Long startIndex;
    private List<VideoSearch> data;

    public QueryVideoResult(){}

    public List<VideoSearch> getData() {
        return data;
    }

    public Long getStartIndex() {
        return startIndex;
    }

    public Long getTotalRows() {
        return totalRows;
    }

    public void setData(final List<VideoSearch> data) {
        this.data = data;
    }

    public void setStartIndex(final Long startIndex) {
        this.startIndex = startIndex;
    }

    public void setTotalRows(final Long totalRows) {
        this.totalRows = totalRows;
    }

    public String toString() {
        // Calls each getter, so a null list prints as null rather than as an empty list.
        return "QueryVideoResult(totalRows=" + this.getTotalRows() + ", startIndex=" + this.getStartIndex() + ", data=" + this.getData() + ")";
    }

    public QueryVideoResult(final Long totalRows, final Long startIndex, final List<VideoSearch> data) {
        this.totalRows = totalRows;
        this.startIndex = startIndex;
        this.data = data;
    }
}
