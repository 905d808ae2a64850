/*
 * Names an epic and a stage to update, plus a platform id that stays null when not sent; JSON
 * properties beyond these three are ignored.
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
public class PostUpdatedStageRequestNew extends RestRequest {
    public String epicName;
    public String stageName;
    public Integer platformId;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
