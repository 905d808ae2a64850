/*
 * Groups a request id, stage name and plan id in a mutable bean with Lombok accessors, toString
 * and a no-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class RequestForArchieve extends RestRequest {

    /**
     * Unset ids read 0, as both are primitives.
     */
    private long requestId;
    private String stage;
    private int planId;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
