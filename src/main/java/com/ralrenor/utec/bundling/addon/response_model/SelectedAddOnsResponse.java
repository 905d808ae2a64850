/*
 * Immutable RestResponse subtype holding one SelectedAddOnsPayload, set once through the
 * constructor and never reassigned.
 */
package com.ralrenor.utec.bundling.addon.response_model;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.NotNull;

public final class SelectedAddOnsResponse extends RestResponse {
    @NotNull
    private final SelectedAddOnsPayload payload;

    public SelectedAddOnsResponse(@JsonProperty("payload") @NotNull SelectedAddOnsPayload payload) {
        this.payload = payload;
    }

    @NotNull
    public final SelectedAddOnsPayload getPayload() {
        return this.payload;
    }
}
