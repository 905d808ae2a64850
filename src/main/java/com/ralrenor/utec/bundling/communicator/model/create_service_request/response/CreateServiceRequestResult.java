/*
 * Holds the identifier returned after a service request is created, read from JSON with unknown
 * properties ignored.
 */
package com.ralrenor.utec.bundling.communicator.model.create_service_request.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateServiceRequestResult {
    /**
     * A boxed Long, so it stays null when the JSON carries no serviceId.
     */
    public Long serviceId;
}
