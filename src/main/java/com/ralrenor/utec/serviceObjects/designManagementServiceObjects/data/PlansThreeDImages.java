/*
 * Jackson binds these view paths from the reply and drops any key it has no field for; a view
 * missing from the reply stays null.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Relative paths of a plan's 3D views (front, sides, rear, internal).
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansThreeDImages {
    /**
     * The snake-case names give the JSON keys, since Jackson reads the property name from the
     * Lombok setter, such as setRight_side.
     */
    private String front;
    private String right_side;
    private String left_side;
    private String rear_side;
    private String internal;
}
