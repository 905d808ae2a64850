/*
 * Request body that carries only a language string, and checkParameters accepts any value here,
 * including null, without throwing.
 */
package com.ralrenor.utec.activities.my_project.model.request;

import com.ralrenor.utec.restObjects.RestRequest;

public class ServiceFilterRequestListRequest extends RestRequest {

    public String language;

    public ServiceFilterRequestListRequest() {
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
