/*
 * Wraps a list of VideoAssistData with totalRows and startIndex as Jackson reads them from a
 * response object. The fields are public as well as having getters and setters, so code can change
 * them directly without passing through any setter.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import com.ralrenor.utec.models.VideoAssistData;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryVideoAssistResult {
    /**
     * Long, so a missing count stays null; compare or unbox it only after a null check.
     */
    public Long totalRows;
    public Long startIndex;
    public List<VideoAssistData> data;

    public QueryVideoAssistResult(){};


    public List<VideoAssistData> getData() {
        return data;
    }

    public Long getStartIndex() {
        return startIndex;
    }

    public Long getTotalRows() {
        return totalRows;
    }

    public void setData(final List<VideoAssistData> data) {
        this.data = data;
    }

    public void setStartIndex(final Long startIndex) {
        this.startIndex = startIndex;
    }

    public void setTotalRows(final Long totalRows) {
        this.totalRows = totalRows;
    }

    public String toString() {
        return "QueryVideoAssistResult(totalRows=" + this.getTotalRows() + ", " +
                "startIndex=" + this.getStartIndex() + ", data=" + this.getData() + ")";
    }

    /**
     * Stores the list reference as given, with no copy.
     */
    public QueryVideoAssistResult(final Long totalRows, final Long startIndex, final List<VideoAssistData> data) {
        this.totalRows = totalRows;
        this.startIndex = startIndex;
        this.data = data;
    }
}
