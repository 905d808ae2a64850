/*
 * Request body carrying serviceReqId, userId and Txnid as nullable Longs, layered on RestRequest.
 */
package com.ralrenor.utec.threed.network.model.samplePostRequestThreeD;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SimplePostRequestThreeD extends RestRequest {
    public Long serviceReqId;
    public Long userId;
    public Long Txnid;

    /**
     * The body is empty, so this check rejects no combination of ids.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
