/*
 * Maps the feedback-status reply: a status string and a submission-state result on top of
 * RestResponse, ignoring undeclared JSON properties.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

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

public class RequestForFeedbackStatusResponse extends RestResponse {
    private String status;
    /**
     * Null when the reply omits result; check before reading the flag.
     */
    private RequestForFeedbackStatus result;
}
