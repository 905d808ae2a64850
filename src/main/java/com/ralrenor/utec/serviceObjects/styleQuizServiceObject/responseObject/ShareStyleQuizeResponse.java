/*
 * Response envelope with status, statusCode, message and a ShareSR payload; only payload is
 * public, Lombok adds getters, setters and toString, and no constructor is declared, so Java's
 * default one applies.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.ShareSR;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ShareStyleQuizeResponse extends RestResponse {
    private String status;
    private int statusCode;
    private String message;
    public ShareSR payload;
}
