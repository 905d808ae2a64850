/*
 * Maps a detailed-estimate post reply onto RestResponse with one result, ignoring unknown JSON
 * keys.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@Setter
@Getter

@JsonIgnoreProperties(ignoreUnknown = true)

public class PostDetailedEstimateResponse extends RestResponse {
    /**
     * Typed as this same class, so a nested result object is read with the same shape,
     * recursively.
     */
    private PostDetailedEstimateResponse result;
}
