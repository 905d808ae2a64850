/*
 * Extends RestRequest with the caller number, receiver number, role and resource path as plain
 * strings, each read and set through Lombok-generated accessors.
 */
package com.ralrenor.utec.serviceObjects.callMaskingObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CallPatchingRequest extends RestRequest {
    private String callerNumber;
    private String receiverNumber;
    private String role;
    private String resourcePath;

    public CallPatchingRequest() {
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
