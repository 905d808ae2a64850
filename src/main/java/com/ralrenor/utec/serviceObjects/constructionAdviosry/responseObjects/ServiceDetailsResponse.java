/*
 * Adds one ServiceDetailsInfoResponse under result to the shared RestResponse fields; unlike the
 * on-site responses here, its no-arg constructor is public.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceDetailsResponse extends RestResponse {
    private ServiceDetailsInfoResponse result;
}
