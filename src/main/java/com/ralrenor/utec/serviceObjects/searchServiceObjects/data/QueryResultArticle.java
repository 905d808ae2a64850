/*
 * Wraps one page of article-specific search rows as QueryResultDataArticle entries, with totalRows
 * and the page's startIndex. Unknown JSON properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/*
 * The page object.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class QueryResultArticle {
    private Long totalRows;
    private Long startIndex;
    private List<QueryResultDataArticle> data;
}
