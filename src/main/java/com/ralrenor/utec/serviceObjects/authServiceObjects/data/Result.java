/*
 * Wraps the list of HomeBuildingStage entries under the homeBuildingStages key and drops any other
 * JSON properties on read.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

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
public class Result {

    /**
     * Null when the key is missing, not an empty list.
     */
    private List<HomeBuildingStage> homeBuildingStages;
}
