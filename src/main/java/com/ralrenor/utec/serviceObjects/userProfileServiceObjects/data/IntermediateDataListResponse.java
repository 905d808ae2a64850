/*
 * Carries plot size, floor count, home stages and partner and request details read from JSON by
 * Jackson 1.x, which drops unknown properties; the no-argument constructor is private.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data;

import java.util.ArrayList;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class IntermediateDataListResponse {
    public String plotArea;
    public String plotWidth;
    public int floorCount;
    /**
     * The map values are raw ArrayLists, so callers must cast the elements themselves.
     */
    public Map<String, ArrayList> homeStages;
    public String ihbMobile;
    public String partnerName;
    public String partnerMobile;
    public int partnerUserId;
    public Long serviceRequestId;
    public Long designRequestId;
    public String stageOfConstruction;
    public String plotLocation;
}
