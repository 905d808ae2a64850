/*
 * Describes a plot as plain string fields, which Jackson fills from JSON while ignoring unknown
 * properties rather than failing. Lombok adds accessors, toString, and no-argument and
 * all-arguments constructors.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ThreedDesignPlotDetails implements Serializable {
    /**
     * The all-arguments constructor takes its parameters in this declaration order, so reordering
     * these fields changes its signature.
     */
    public String plotArea;
    public String plotWidth;
    public String plotShape;
    public String plotAddress;
    public String landmark;
    public String city;
    public String geoCoordinates;
    public String roof;
    public String roofArea;
    public String plinth;
    public String plotDirection;
}
