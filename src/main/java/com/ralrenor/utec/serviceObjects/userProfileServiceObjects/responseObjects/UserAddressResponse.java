/*
 * Wraps a UserAddressResponseData result, ignoring unknown JSON keys. A mapper fills it through
 * the private no-arg constructor and the setter, while other code builds it through the
 * one-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.UserAddressResponseData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserAddressResponse extends RestResponse {

    private UserAddressResponse() {

    }

    private UserAddressResponseData result;

    public UserAddressResponseData getResult() {
        return result;
    }

    public void setResult(UserAddressResponseData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "UserAddressResponse(result=" + this.getResult() + ")";
    }

    /**
     * Keeps the given reference, so passing null leaves result null and toString prints
     * "result=null".
     */
    public UserAddressResponse(UserAddressResponseData result) {
        this.result = result;
    }
}
