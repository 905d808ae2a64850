/*
 * Extends RestResponse with a result field wrapping a PatchingData, so callers read the virtual
 * number via getResult().getVirtualNumber().
 */
package com.ralrenor.utec.serviceObjects.callMaskingObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.callMaskingObjects.data.PatchingData;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CallPatchingResponse extends RestResponse {

    private PatchingData result;

    public CallPatchingResponse() {
    }
}
