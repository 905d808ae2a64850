/*
 * Names an epic and a stage to update, kept private behind Lombok accessors; JSON properties
 * beyond these two are ignored, and the check accepts any value.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class postUpdatedStageRequest extends RestRequest {
    private String epicName;
    private String stageName;
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
