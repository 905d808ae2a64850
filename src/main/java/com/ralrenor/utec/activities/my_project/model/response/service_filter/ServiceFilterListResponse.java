/*
 * Response wrapper whose single final payload is set once from the JSON key payload through the
 * annotated constructor, with nothing added beyond RestResponse.
 */
package com.ralrenor.utec.activities.my_project.model.response.service_filter;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.NotNull;

public final class ServiceFilterListResponse extends RestResponse {
    @NotNull
    private final ServiceFilterListPayload payload;

    public ServiceFilterListResponse(@JsonProperty("payload") @NotNull ServiceFilterListPayload payload) {
        this.payload = payload;
    }

    @NotNull
    public final ServiceFilterListPayload getPayload() {
        return this.payload;
    }
}
