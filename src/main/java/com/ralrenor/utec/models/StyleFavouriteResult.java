/*
 * Jackson-mapped page of favourite styles, holding a filter string, a list of StyleFavouriteList
 * entries and a total row count.
 */
package com.ralrenor.utec.models;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class StyleFavouriteResult  {
    private String filter;
    private List<StyleFavouriteList> data;
    /**
     * A primitive int, so it reads 0 when the JSON omits it.
     */
    private int totalRows;
}
