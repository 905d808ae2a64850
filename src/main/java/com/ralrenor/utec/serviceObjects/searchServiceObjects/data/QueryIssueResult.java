/*
 * Wraps one page of issue search results as QueryIssueData rows, along with totalRows and the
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

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class QueryIssueResult {
    private Long totalRows;
    private Long startIndex;
    private List<QueryIssueData> data;
}
