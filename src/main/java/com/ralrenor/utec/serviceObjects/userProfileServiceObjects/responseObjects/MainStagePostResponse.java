/*
 * A reply with no fields of its own: unknown JSON keys are skipped on read, and toString always
 * prints the same text.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MainStagePostResponse extends RestResponse {


    private MainStagePostResponse(){

    }

    @Override
    public String toString() {
        return "MainStagePostResponse()";
    }
}
