/*
 * Wraps one page of article search results: totalRows, the startIndex of the page, and the Article
 * models on it. Unknown JSON properties are ignored when binding.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import com.ralrenor.utec.models.Article;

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
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class QueryArticleResult {
    private Long totalRows;
    private Long startIndex;
    private List<Article> data;
}
