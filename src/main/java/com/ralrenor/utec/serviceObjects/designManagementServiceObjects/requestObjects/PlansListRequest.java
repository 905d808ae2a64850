/*
 * Request holding a plans filter and a pagination object, both exposed through Lombok-generated
 * getters, setters and toString.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansFilter;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansPagination;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PlansListRequest extends RestRequest {
    private PlansFilter filter;
    /**
     * The pagination type is shared with StylesRequest, so changes to it affect both requests.
     */
    private PlansPagination pagination;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
