/*
 * Maps the call-back status reply onto RestResponse with a status result, skipping undeclared JSON
 * properties.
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

public class RequestForCallBackStausResponse extends RestResponse {
    /**
     * Left null when the reply omits result.
     */
    private RequestForCallBackStatusResult result;
}
