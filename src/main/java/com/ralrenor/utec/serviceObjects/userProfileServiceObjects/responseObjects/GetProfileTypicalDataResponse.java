/*
 * Wraps a ProfileTypicalData result for a REST reply, and JSON keys it does not map are skipped on
 * read because of ignoreUnknown.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.ProfileTypicalData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetProfileTypicalDataResponse extends RestResponse {

    /**
     * The field is public as well as exposed by accessors, so callers may assign it directly and
     * bypass the setter.
     */
    public ProfileTypicalData result;

    public ProfileTypicalData getResult() {
        return result;
    }

    public void setResult(ProfileTypicalData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetProfileTypicalDataResponse(result=" + this.getResult() + ")";
    }
}
