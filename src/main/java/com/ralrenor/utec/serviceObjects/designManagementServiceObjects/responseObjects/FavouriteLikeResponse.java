/*
 * Response carrying only a status code and message; unknown JSON properties are skipped during
 * deserialization instead of raising an error.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The no-argument constructor is private, so other code builds instances through the constructor
 * taking statusCode and message in that order.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
public class FavouriteLikeResponse extends RestResponse {

    private Integer statusCode;
    private String message;
}
