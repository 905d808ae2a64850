/*
 * Response for plan details: a status code, message and details payload, read leniently because
 * unknown JSON properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansDetailsData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The no-argument constructor is private; other code uses the constructor taking statusCode,
 * message and payload in that order.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
public class PlansDetailsResponse extends RestResponse {

    private Integer statusCode;
    private String message;
    private PlansDetailsData payload;
}
