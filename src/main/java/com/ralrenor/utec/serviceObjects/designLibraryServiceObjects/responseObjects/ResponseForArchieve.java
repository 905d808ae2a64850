/*
 * Carries an archive reply whose body binds into ArchieveResultData under "result", ignoring
 * unknown properties. Jackson creates it with the private no-argument constructor and setter; the
 * public constructor lets code wrap an existing result directly.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ArchieveResultData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseForArchieve extends RestResponse {

    private ArchieveResultData result;

    private ResponseForArchieve() {
    }

    public ArchieveResultData getResult() {
        return this.result;
    }

    public void setResult(final ArchieveResultData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        String description = "ResponseForArchieve(result=" + this.getResult() + ")";
        return description;
    }

    /**
     * The argument is stored as is, so a null result stays null.
     */
    public ResponseForArchieve(final ArchieveResultData result) {
        this.result = result;
    }
}
