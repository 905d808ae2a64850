/*
 * Holds plot size, floor count, home stage selections, and partner and request ids; JSON
 * properties it does not declare are skipped rather than failing deserialization.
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
public class PostIntermediateRequest extends RestRequest {
    public String plotArea;
    public String plotWidth;
    /**
     * Int fields here default to 0 when absent from input; the Long ids stay null.
     */
    public int floorCount;
    public Map<String, ArrayList> homeStages;
    public int partnerUserId;
    public int isAccepted;
    public Long serviceRequestId;
    public Long designRequestId;
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
