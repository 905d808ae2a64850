/*
 * Unlike ResponseMessage, this has no message field, and its exception nests an ErrorMessage with
 * a single Message instead of a list of ErrorDetails.
 */
package com.ralrenor.utec.restObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Response with status, request id and exception details.
 *
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class RestResponseMessage {
    private String status;
    private String requestId= null;
    private ExceptionMessage exception;
}
