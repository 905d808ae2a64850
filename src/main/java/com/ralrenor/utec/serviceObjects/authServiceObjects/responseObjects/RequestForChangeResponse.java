/*
 * Maps a change request reply onto RestResponse; its result is itself a
 * RequestForChangeAttempResponse, so the attempt data sits one level deeper.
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

public class RequestForChangeResponse extends RestResponse {
    /**
     * Reach the attempt data through result.getResult().
     */
    private RequestForChangeAttempResponse result;
}
