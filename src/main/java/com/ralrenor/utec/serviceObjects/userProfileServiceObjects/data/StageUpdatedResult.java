/*
 * Pairs a loggedOn string with a list of EpicStageData stages, bound by Jackson 1.x with unknown
 * properties ignored; the no-argument constructor is private.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data;

import java.util.ArrayList;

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
public class StageUpdatedResult {
    public String loggedOn;
    public ArrayList<EpicStageData> epicStageDetails;
}
