/*
 * An integer value for each of six elevation element kinds, built with Lombok and read from JSON
 * while ignoring extra fields.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ElementsData {

    /**
     * Primitive ints default to 0 when a field is absent from the JSON.
     */
    private int pergola;
    private int slats;
    private int jaali;
    private int planter;
    private int doubleHeightOpenArea;
    private int elevationElementFrame;
}
