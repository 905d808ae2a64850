/*
 * Pairs a service request id with a request type; Lombok supplies accessors, toString, a
 * no-argument constructor and an all-fields constructor taking (serviceRequestId, requestType).
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ServiceTimelineRequest extends RestRequest {
    /**
     * Primitive long, so the no-argument constructor leaves it 0.
     */
    private long serviceRequestId;
    private String requestType;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
