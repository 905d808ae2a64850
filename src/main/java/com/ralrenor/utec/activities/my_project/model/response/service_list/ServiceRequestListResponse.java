/*
 * Response wrapper whose single final payload is set once from the JSON key payload through the
 * annotated constructor, with nothing added beyond RestResponse.
 */
package com.ralrenor.utec.activities.my_project.model.response.service_list;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.NotNull;

public final class ServiceRequestListResponse extends RestResponse {
    @NotNull
    private final ServiceRequestListPayload payload;

    public ServiceRequestListResponse(@JsonProperty("payload") @NotNull ServiceRequestListPayload payload) {
        this.payload = payload;
    }

    @NotNull
    public final ServiceRequestListPayload getPayload() {
        return this.payload;
    }
}
