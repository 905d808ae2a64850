/*
 * Top-level payload of a returned draft request, bundling service request info, image data and
 * personal info.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ReturnDraftRequestPayload {
    public ServiceRequestInfo srInfo;
    public ReturnDraftRequestData data;
    public ReturnDraftRequestPersonalInfo personalInfo;
}
