/*
 * Holds an overall score and its status as strings, a translated status, and a list of per-room
 * VaastuScoreRoomWiseList entries.
 */
package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VaastuScoreInfo {
    /**
     * Kept as a String, so any arithmetic on the score needs parsing by the caller first.
     */
    private String overallVastuScore;
    private String vastuScoreStatus;

    private String vastuScoreStatusTranslated;

    private List<VaastuScoreRoomWiseList> roomWiseVastuScore;
}
