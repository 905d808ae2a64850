/*
 * Holds one article entry from a search response as a bean that Jackson 1.x binds through the
 * Lombok setters; unknown JSON properties are skipped.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import java.util.Date;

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
public class QueryArticleData {
    /**
     * The Lombok all-field constructor takes its arguments in this field order, so reordering
     * fields changes what its callers pass.
     */
    private String id;
    private String imageUrl;
    private String title;
    private Date publishedOn;
    private String content;
    private String author;
    private String authorType;
    /**
     * As a Boolean wrapper, this stays null when the JSON omits it, unlike false.
     */
    private Boolean isFavourite;
}
