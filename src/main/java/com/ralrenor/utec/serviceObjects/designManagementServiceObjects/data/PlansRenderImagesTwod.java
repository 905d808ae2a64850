package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Relative, comma-separated paths of a plan's 2D images for each floor, ground to above G+4,
 * and any others.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansRenderImagesTwod {
    private String ground;
    private String ground_plus_one;
    private String ground_plus_two;
    private String ground_plus_three;
    private String ground_plus_four;
    private String above_ground_plus_four;
    private String others;
}
