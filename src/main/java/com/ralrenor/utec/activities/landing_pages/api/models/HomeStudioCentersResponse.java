/*
 * Immutable REST response that pairs a Center payload with an int status code; Jackson builds it
 * through the annotated constructor.
 */
package com.ralrenor.utec.activities.landing_pages.api.models;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.NotNull;

public final class HomeStudioCentersResponse extends RestResponse {

        @NotNull
        private final Center payload;
        private final int statusCode;

        /**
         * Jackson fills both fields from the payload and statusCode JSON keys through this
         * constructor, and nothing changes them afterwards.
         */
        public HomeStudioCentersResponse(@NotNull @JsonProperty("payload") Center payload, @JsonProperty("statusCode") int statusCode) {
                this.payload = payload;
                this.statusCode = statusCode;
        }

        @NotNull
        public final Center getPayload() {
                return this.payload;
        }

        public final int getStatusCode() {
                return this.statusCode;
        }
}
