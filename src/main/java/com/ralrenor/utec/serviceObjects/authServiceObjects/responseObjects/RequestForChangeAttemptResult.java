/*
 * Same fields as RequestForChangeAttemptData, remaining attempts and past requests; it is the
 * result type of RequestForChangeAttempResponse.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString

@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter

@JsonIgnoreProperties(ignoreUnknown = true)

public class RequestForChangeAttemptResult {
    /**
     * Defaults to zero when the field is absent.
     */
    private int attemptLeft;
    private ArrayList<RequestForChangeAttemptDataRequest> requests;
}
