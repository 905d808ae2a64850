/*
 * Maps a call-back request reply: status, request id and a call-back result over RestResponse,
 * ignoring unknown JSON keys.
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

public class RequestForCallBackResponse extends RestResponse {
    private String status;
    private String requestId;
    /**
     * Null if the reply has no result object.
     */
    private RequestForCallBack result;
}
