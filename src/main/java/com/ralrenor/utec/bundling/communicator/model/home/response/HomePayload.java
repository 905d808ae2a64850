/*
 * Pairs a base image URL with the home bundle result as the payload of HomeBundleResponse.
 */
package com.ralrenor.utec.bundling.communicator.model.home.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomePayload {
    /**
     * A plain string copied from the JSON, with no checking or joining done here.
     */
    public String baseImageUrl;
    public HomeBundleResult result;
}
