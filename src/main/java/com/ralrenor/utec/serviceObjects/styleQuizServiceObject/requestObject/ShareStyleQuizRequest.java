/*
 * Request pairing a list of srIds with one quizId; both are public fields with accessors, and the
 * class-level annotation makes Jackson skip JSON keys that match no property instead of failing.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareStyleQuizRequest extends RestRequest {

    /**
     * May be null or empty; toString prints it through List.toString, e.g. "srIds=[a, b]".
     */
    public List<String> srIds;
    public String quizId;

    public String getQuizId() {
        return quizId;
    }

    public List<String> getSrIds() {
        return srIds;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public void setSrIds(List<String> srIds) {
        this.srIds = srIds;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        return "ShareStyleQuizRequest(" +
                "srIds="+getSrIds()+", " +
                "quizId="+getQuizId()+")";
    }
}
