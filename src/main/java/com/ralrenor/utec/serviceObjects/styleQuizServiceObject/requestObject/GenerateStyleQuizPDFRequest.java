/*
 * Request holding four private strings, userName, type, srId and quizId, each set and read only
 * through its own accessor pair.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

public class GenerateStyleQuizPDFRequest extends RestRequest{
    private String userName;
    private String type;
    private String srId;
    private String quizId;


    public String getQuizId() {
        return quizId;
    }

    public String getSrId() {
        return srId;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public void setSrId(String srId) {
        this.srId = srId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        // Fields print in a different order from their declaration: type first, then userName,
        // srId and quizId, e.g. "GenerateStyleQuizPDFRequest(type=t, userName=u, srId=s,
        // quizId=q)"; unset ones appear as null.
        return "GenerateStyleQuizPDFRequest(" +
                "type="+getType()+", " +
                "userName="+getUserName()+", " +
                "srId="+getSrId()+", " +
                "quizId="+getQuizId()+")";
    }
}
