/*
 * Carries one home building stage as Jackson-bound data, with Lombok generating accessors,
 * constructors and toString, and unknown JSON properties ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Setter
@Getter
public class HomeBuildingStage implements Serializable {
    private String stageId;
    private String stageName;
    private String description;
    private String thumbnail;
    /**
     * Totals and percentages are kept as strings, so callers must parse them before doing
     * arithmetic.
     */
    private String totalExpenses;
    private String progressPercentage;

}
