/*
 * Holds the two quiz flags inside a style quiz details reply: whether the user has taken the quiz
 * and whether it was taken for the service request.
 */
package com.ralrenor.utec.threed.network.model.style_quiz;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StyleQuizPayloadResponse {

    /**
     * Boolean wrappers keep a flag missing from the JSON as null, distinct from an explicit false,
     * so callers must null-check before unboxing.
     */
    public Boolean isQuizTakenByUser = null;
    public Boolean isQuizTakenForSR = null;

    public Boolean getIsQuizTakenByUser() {
        return isQuizTakenByUser;
    }

    public Boolean getIsQuizTakenForSR() {
        return isQuizTakenForSR;
    }

    public void setIsQuizTakenByUser(Boolean isQuizTakenByUser) {
        this.isQuizTakenByUser = isQuizTakenByUser;
    }

    public void setIsQuizTakenForSR(Boolean isQuizTakenForSR) {
        this.isQuizTakenForSR = isQuizTakenForSR;
    }

    @Override
    public String toString() {
        return "StyleQuizPayloadResponse(" +
                "isQuizTakenByUser=" + getIsQuizTakenByUser() +
                ", isQuizTakenForSR=" + getIsQuizTakenForSR() +
                ")";
    }

    public StyleQuizPayloadResponse(Boolean isQuizTakenByUser, Boolean isQuizTakenForSR) {
        this.isQuizTakenByUser = isQuizTakenByUser;
        this.isQuizTakenForSR = isQuizTakenForSR;
    }

    /**
     * Private, leaving both flags null; code outside this class builds instances through the
     * two-argument constructor.
     */
    private StyleQuizPayloadResponse() {

    }
}
