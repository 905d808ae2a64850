/*
 * Holds how many change attempts remain and the list of past requests, each with status and date;
 * extra JSON keys are ignored.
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

public class RequestForChangeAttemptData {
    /**
     * Primitive, so a reply without this field yields zero, not null.
     */
    private int attemptLeft;
    private ArrayList<RequestForChangeAttemptDataRequest> requests;
}
