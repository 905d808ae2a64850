/*
 * A request that carries pagination settings and a user type for fetching incentive data.
 */
package com.ralrenor.utec.serviceObjects.IncentiveDataObjects.RequestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansPagination;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class IncentiveDataRequest extends RestRequest {
    private PlansPagination  pagination;
    private String  user_type;

    /**
     * Makes no checks, so any values pass, including a null pagination or user_type.
     */
    @Override
    public void checkParameters () throws IllegalArgumentException {
    }

}
