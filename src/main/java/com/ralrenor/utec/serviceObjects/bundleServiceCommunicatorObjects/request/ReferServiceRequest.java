/*
 * Request to refer services, carrying pincode, platform id, a list of service type ids, and the
 * user's name, persona and mobile number.
 */
package com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.request;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ReferServiceRequest extends RestRequest {
    public Long pincode;
    public Long platformId;
    public List<Long> serviceTypeId;
    public String userName;
    public String persona;
    public Long mobileNumber;

    /**
     * Accepts any values, because no field is validated here.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

}
