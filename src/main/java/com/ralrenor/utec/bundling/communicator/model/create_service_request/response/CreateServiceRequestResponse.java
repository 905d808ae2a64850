/*
 * Models a REST response carrying a single created service-request result in its payload.
 */
package com.ralrenor.utec.bundling.communicator.model.create_service_request.response;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Only a private no-argument constructor exists, so other code cannot construct this with new.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateServiceRequestResponse extends RestResponse {
    public CreateServiceRequestResult payload;
}
