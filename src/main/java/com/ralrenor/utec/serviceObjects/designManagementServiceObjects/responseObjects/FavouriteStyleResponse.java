/*
 * Response for favourite styles, with the same status, statusCode, message and payload shape as
 * FavouritePlansResponse but a style payload type.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StylePayloadResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON properties are ignored, and the all-args constructor takes the fields in
 * declaration order, status first.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class FavouriteStyleResponse extends RestResponse {

    private String status;
    private Integer statusCode;
    private String message;
    private StylePayloadResponse payload;
}
