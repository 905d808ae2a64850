/*
 * Deserialized holder that pairs a services list with a status list, both passed in through the
 * annotated constructor under the JSON keys services and status.
 */
package com.ralrenor.utec.activities.my_project.model.response.service_filter;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.NotNull;

public final class ServiceFilterListPayload {
    /**
     * The NotNull marks are hints for tooling only, and nothing in this class rejects a null list.
     */
    @NotNull
    private List<ServiceFilterListService> services;
    @NotNull
    private final List<Status> status;

    public ServiceFilterListPayload(@JsonProperty("services") @NotNull List<ServiceFilterListService> services, @JsonProperty("status") @NotNull List<Status> status) {
        this.services = services;
        this.status = status;
    }

    @NotNull
    public final List<ServiceFilterListService> getServices() {
        return this.services;
    }

    @NotNull
    public final List<Status> getStatus() {
        return this.status;
    }

    /**
     * Only services can be replaced after construction. Both getters return the stored list
     * itself, so a caller that changes a returned list changes this payload.
     */
    public final void setServices(@NotNull List<ServiceFilterListService> services) {
        this.services = services;
    }
}
