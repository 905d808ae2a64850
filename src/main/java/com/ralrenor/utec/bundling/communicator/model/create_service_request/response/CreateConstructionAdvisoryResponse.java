/*
 * Models a REST response whose payload is a list of created service-request results, filled by
 * Jackson with undeclared JSON properties ignored.
 */
package com.ralrenor.utec.bundling.communicator.model.create_service_request.response;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The no-argument constructor is private, so other code has to build instances through the
 * all-arguments constructor.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateConstructionAdvisoryResponse extends RestResponse  {
    /**
     * Null when the JSON omits payload; an empty JSON array gives an empty list.
     */
    private List<CreateServiceRequestResult> payload;
}
