/*
 * Response body for a returned draft request, adding a payload to the fields inherited from
 * RestResponse.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ReturnDraftRequestResponseThreeD extends RestResponse {
    public ReturnDraftRequestPayload payload;

    /**
     * Private, so other classes cannot construct it with new.
     */
    private ReturnDraftRequestResponseThreeD() {}
}
