/*
 * Request holding one service request id, boxed as a Long so it can be null.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DataCollectionRequest extends RestRequest {
    private Long serviceRequestId;
    /**
     * No checks run here, so a null id is accepted.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
