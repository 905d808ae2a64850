/*
 * Reports whether a reaction has been submitted; unknown JSON keys are ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString

@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter

@JsonIgnoreProperties(ignoreUnknown = true)

public class RequestForFeedbackStatus {
    /**
     * Boxed Boolean, so absence in the reply gives null rather than false; Lombok names the
     * accessors getIsReactionSubmitted and setIsReactionSubmitted.
     */
    private Boolean isReactionSubmitted;
}
