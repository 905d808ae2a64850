/*
 * A response that pairs a status, a numeric status code and a message with an IncentiveResult
 * payload; Jackson ignores extra JSON properties when reading it.
 */
package com.ralrenor.utec.serviceObjects.IncentiveDataObjects.ResponseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.IncentiveDataObjects.Data.IncentiveResult;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The private no-argument constructor keeps other classes from creating an empty response with
 * new.
 */
@Getter
@Setter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class IncentiveDataResponse extends RestResponse {
    private String status;
    private int statusCode;
    private String message;
    private IncentiveResult data;

}
