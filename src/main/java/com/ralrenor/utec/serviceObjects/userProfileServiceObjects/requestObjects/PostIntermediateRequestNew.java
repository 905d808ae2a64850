/*
 * Carries the same plot, stage and id fields as the intermediate request, plus a platform id and a
 * construction stage name; unknown JSON properties are ignored on read.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.ArrayList;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostIntermediateRequestNew extends RestRequest {
    public String plotArea;
    public String plotWidth;
    public int floorCount;
    public Map<String, ArrayList> homeStages;
    public int partnerUserId;
    public int isAccepted;
    public Long serviceRequestId;
    public Long designRequestId;
    /**
     * Boxed, so an absent platform stays null, unlike the int fields, which read as 0.
     */
    public Integer platformId;
    public String stageOfConstruction;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
