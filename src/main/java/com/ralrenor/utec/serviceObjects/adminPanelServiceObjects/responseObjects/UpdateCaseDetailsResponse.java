/*
 * Response that holds one ResultMessage in a private field; with no declared constructor and no
 * ignore-unknown annotation, unlike its sibling responses, it relies on Java's implicit public
 * constructor.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleFavouriteObjects.data.ResultMessage;

public class UpdateCaseDetailsResponse extends RestResponse {
    private ResultMessage result;

    public ResultMessage getResult() {
        return this.result;
    }

    public void setResult(ResultMessage result) {
        this.result = result;
    }

    public String toString() {
        return "UpdateCaseDetailsResponse(result=" + getResult() + ")";
    }
}
