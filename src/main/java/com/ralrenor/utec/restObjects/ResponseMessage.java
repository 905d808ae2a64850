/*
 * Status, message and requestId are public fields, while exception is private and reached through
 * Lombok's accessors; every field except status starts null.
 */
package com.ralrenor.utec.restObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * This class is send as a response back from server
 *
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ResponseMessage {

    public String status;
    public String message = null;
    public String requestId= null;
    private ExceptionMessageDetail exception= null;
}
