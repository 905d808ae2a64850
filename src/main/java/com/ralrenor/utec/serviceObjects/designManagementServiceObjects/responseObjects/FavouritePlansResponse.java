/*
 * Response for favourite plans, holding a status string, numeric status code, message and plans
 * payload; unknown JSON properties are ignored when it is read.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.FavouritePlansPayload;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Both constructors are public; the all-args one takes status, statusCode, message and payload in
 * declaration order.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class FavouritePlansResponse extends RestResponse {

    private String status;
    private Integer statusCode;
    private String message;
    private FavouritePlansPayload payload;

}
