package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A value for each of the plot's four sides (facing, wall sharing or extra specification,
 * depending on the field that holds it); Serializable because TwodObjectMain carries it
 * between screens.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class FacingSides implements Serializable {
    private String one;
    private String two;
    private String three;
    private String four;
}
