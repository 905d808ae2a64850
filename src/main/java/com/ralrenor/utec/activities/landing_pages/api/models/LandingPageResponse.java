/*
 * Immutable REST response for the service-configuration call, holding an optional Payload and an
 * optional boxed status code.
 */
package com.ralrenor.utec.activities.landing_pages.api.models;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

public final class LandingPageResponse extends RestResponse{

        @Nullable
        private final Payload payload;
        @Nullable
        private final Integer statusCode;

        /**
         * Jackson supplies both values from the payload and statusCode keys. Either can be null,
         * so callers must check before use. The boxed Integer keeps an absent code distinct from
         * 0.
         */
        public LandingPageResponse(@Nullable @JsonProperty("payload")  Payload payload, @Nullable  @JsonProperty("statusCode") Integer statusCode) {
                this.payload = payload;
                this.statusCode = statusCode;
        }

        @Nullable
        public final Payload getPayload() {
                return this.payload;
        }

        @Nullable
        public final Integer getStatusCode() {
                return this.statusCode;
        }

}
