/*
 * Request body holding a single srId, exposed both as a public field and through a getter and
 * setter, with a toString for logging.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

public class FetchQuizesWithSrRequest extends RestRequest{
    public String srId;

    public String getSrId() {
        return srId;
    }

    public void setSrId(String srId) {
        this.srId = srId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        // A null srId prints as "srId=null", e.g. "FetchQuizesWithSrRequest(srId=null)".
        return "FetchQuizesWithSrRequest(" +
                "srId="+getSrId()+")";
    }
}
