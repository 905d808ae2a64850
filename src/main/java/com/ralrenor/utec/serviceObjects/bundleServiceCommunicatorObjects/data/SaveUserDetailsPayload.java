/*
 * Immutable payload holding one optional minimumBudget, which Jackson sets through the constructor
 * from the JSON minimumBudget property; it may be null.
 */
package com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.data;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

import lombok.Getter;

public final class SaveUserDetailsPayload {

    @Nullable
    @Getter
    private final Long minimumBudget;

    public SaveUserDetailsPayload(@JsonProperty("minimumBudget") @Nullable final Long minimumBudget) {
        this.minimumBudget = minimumBudget;
    }
}
