/*
 * Carries the query fields for a home bundle request, exposed through both public fields and
 * Lombok getters and setters.
 */
package com.ralrenor.utec.bundling.communicator.model.home.request;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class HomeBundleRequest extends RestRequest {

    public String language;
    public String pincode;
    public String type;
    public String persona;

    /**
     * The body is empty, so validation accepts any combination of values, null included, without
     * throwing.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
