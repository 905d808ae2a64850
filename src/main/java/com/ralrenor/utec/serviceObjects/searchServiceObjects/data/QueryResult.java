/*
 * Wraps one page of generic search results as QueryResultData rows, with totalRows and the
 * startIndex of the page. Unknown JSON properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class QueryResult {
    private Long totalRows;
    private Long startIndex;
    private List<QueryResultData> data;
}
