/*
 * Carries one page of house plan designs from search, with the same totalRows and startIndex
 * paging fields as the other result wrappers.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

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
public class QueryDesignResult {
    private Long totalRows;
    private Long startIndex;
    /**
     * The entries use the HousePlanList type from the house plans response objects rather than a
     * search-specific type.
     */
    private List<HousePlanList> data;
}
