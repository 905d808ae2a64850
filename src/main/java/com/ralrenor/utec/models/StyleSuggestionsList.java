/*
 * Wraps a list of DesignElement suggestions together with a primitive total row count that
 * defaults to 0.
 */
package com.ralrenor.utec.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class StyleSuggestionsList {
    private List<DesignElement> data;
    private int totalRows;

}
