/*
 * One past change request: its status and date, both kept as the raw strings from the JSON.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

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

public class RequestForChangeAttemptDataRequest {
    private String requestStatus;
    /**
     * Not parsed into a date type, so any format the server sends is stored unchanged.
     */
    private String requestDate;
}
