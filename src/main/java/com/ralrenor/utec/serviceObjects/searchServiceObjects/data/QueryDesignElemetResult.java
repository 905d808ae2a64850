/*
 * Carries one page of design element search results: totalRows, the page's startIndex and its
 * DesignElement models. Unknown JSON properties are ignored, and Lombok generates the accessors
 * and constructors.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import com.ralrenor.utec.models.DesignElement;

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
public class QueryDesignElemetResult {
    private Long totalRows;
    private Long startIndex;
    private List<DesignElement> data;
}
