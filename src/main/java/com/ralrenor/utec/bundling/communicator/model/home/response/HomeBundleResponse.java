/*
 * Wraps the home bundle REST response, keeping the decoded HomePayload in payload and dropping
 * undeclared JSON properties.
 */
package com.ralrenor.utec.bundling.communicator.model.home.response;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The private no-argument constructor leaves the all-arguments constructor as the only one open to
 * other code.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeBundleResponse extends RestResponse {
    public HomePayload payload;
}
