/*
 * Immutable response for saving user details, built by Jackson through its constructor from the
 * JSON payload property. The payload may be null, so check it before reading minimumBudget.
 */
package com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.response;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.data.SaveUserDetailsPayload;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

import lombok.Getter;

final public class SaveUserDetailsResponse extends RestResponse {

    @Nullable
    @Getter
    private final SaveUserDetailsPayload payload;

    public SaveUserDetailsResponse(@JsonProperty("payload") @Nullable final SaveUserDetailsPayload payload) {
        this.payload = payload;
    }
}
