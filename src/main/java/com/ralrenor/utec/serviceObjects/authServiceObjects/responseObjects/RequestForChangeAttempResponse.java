/*
 * Maps the change-attempt reply onto RestResponse whose result carries attempts left and the list
 * of earlier requests.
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

public class RequestForChangeAttempResponse extends RestResponse {
    /**
     * Null if the JSON lacks a result field.
     */
    private RequestForChangeAttemptResult result;
}
