/*
 * Request carrying an srId and a quizId, settable directly through the public fields or through
 * the setters; toString renders both in that order.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

public class FetchSummaryOfQuizRequest extends RestRequest{
    public String srId;
    public String quizId;

    public String getQuizId() {
        return quizId;
    }

    public String getSrId() {
        return srId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public void setSrId(String srId) {
        this.srId = srId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        // With srId "s1" and quizId "q9" this yields "FetchSummaryOfQuizRequest(srId=s1,
        // quizId=q9)"; an unset field prints as null.
        return "FetchSummaryOfQuizRequest(" +
                "srId="+getSrId()+", "+
                "quizId="+getQuizId()+")";
    }
}
