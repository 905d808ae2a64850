/*
 * Request body holding a language, customer id, pincode and list of service request type ids, with
 * Lombok accessors. Its checkParameters override does no validation, so no contents are rejected.
 */
package com.ralrenor.utec.activities.construction_advisory.model.request;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/*
 * PinCodeWiseCARequest Model Class
 * */
@Getter
@Setter
@ToString(callSuper = false)
public class PinCodeWiseCARequest extends RestRequest {

    public String language;
    public long customerId;
    public String pincode;
    public ArrayList<Long> srTypeId;

    @Override
    public void checkParameters() throws IllegalArgumentException {}
}
