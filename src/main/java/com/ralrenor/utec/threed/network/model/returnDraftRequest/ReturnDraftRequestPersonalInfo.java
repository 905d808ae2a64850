/*
 * Holds the requester's user and vendor ids, service name, request type and pincode; boxed types
 * leave unset values null.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ReturnDraftRequestPersonalInfo {

    public Long userId;
    public Long vendorId;
    public String serviceName;
    public Long requestTypeId;
    public Long pincode;

}
