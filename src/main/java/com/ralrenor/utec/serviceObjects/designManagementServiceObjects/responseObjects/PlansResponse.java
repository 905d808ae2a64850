/*
 * Response for a plans list with a status code, message and list payload; unknown JSON properties
 * are ignored during deserialization.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansListPayload;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unlike PlansDetailsResponse, its no-argument constructor is public, so instances can be created
 * empty and filled through setters.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class PlansResponse extends RestResponse {

    private Integer statusCode;
    private String message;
    private PlansListPayload payload;



}
