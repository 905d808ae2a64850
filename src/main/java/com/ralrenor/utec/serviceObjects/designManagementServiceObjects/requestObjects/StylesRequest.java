/*
 * Request for styles that combines a styles filter with pagination, exposed through
 * Lombok-generated accessors and toString.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StylesFilter;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class StylesRequest extends RestRequest {
    /**
     * The field is named filters, not filter as in PlansListRequest, so its accessors are
     * getFilters and setFilters.
     */
    private StylesFilter filters;
    /**
     * Reuses the plans pagination type rather than a styles-specific one.
     */
    private PlansPagination pagination;


    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
