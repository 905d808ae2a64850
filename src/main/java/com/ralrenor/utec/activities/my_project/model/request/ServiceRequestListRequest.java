/*
 * Request body of optional filter and paging fields. The boxed Integer fields stay null when
 * unset, and checkParameters makes no checks, so every combination of values passes.
 */
package com.ralrenor.utec.activities.my_project.model.request;

import com.ralrenor.utec.restObjects.RestRequest;

public class ServiceRequestListRequest extends RestRequest {

    public String moduleName;
    public Integer page;
    public Integer limit;
    public String serviceStatus;
    public String serviceCategoryId;
    public Integer isReferred;

    public ServiceRequestListRequest() {
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
