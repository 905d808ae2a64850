/*
 * Request body carrying a single service request id, layered on RestRequest.
 */
package com.ralrenor.utec.threed.network.model.samplePostRequestThreeD;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SimplePostHomeDetailsRequestThreeD extends RestRequest {
    public Long serviceRequestId;

    /**
     * The body is empty, so this check rejects nothing, even a null id.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
