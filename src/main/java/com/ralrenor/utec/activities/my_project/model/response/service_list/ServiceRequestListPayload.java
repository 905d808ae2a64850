/*
 * Holds one response body: a callAgain flag, an s3BasePath string and a result list, all set once
 * through the annotated constructor from the JSON keys of the same names and not changeable
 * afterwards.
 */
package com.ralrenor.utec.activities.my_project.model.response.service_list;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.NotNull;

public final class ServiceRequestListPayload {
    private final boolean callAgain;
    @NotNull
    private final String s3BasePath;
    @NotNull
    private final ArrayList<ServiceRequestListResult> result;

    public ServiceRequestListPayload(@JsonProperty("callAgain") boolean callAgain, @JsonProperty("s3BasePath") @NotNull String s3BasePath, @JsonProperty("result") @NotNull ArrayList<ServiceRequestListResult> result) {
        this.callAgain = callAgain;
        this.s3BasePath = s3BasePath;
        this.result = result;
    }

    public final boolean getCallAgain() {
        return this.callAgain;
    }

    /**
     * Returns the stored ArrayList itself, not a copy. The reference is final but the list is not,
     * so callers that add or remove items change this payload.
     */
    @NotNull
    public final ArrayList<ServiceRequestListResult> getResult() {
        return this.result;
    }

    @NotNull
    public final String getS3BasePath() {
        return this.s3BasePath;
    }
}
