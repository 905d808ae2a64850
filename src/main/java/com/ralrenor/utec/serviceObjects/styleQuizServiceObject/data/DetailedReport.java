/*
 * Report grouping text entries under four headings (roof, entrance, elements and material).
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import java.util.ArrayList;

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
public class DetailedReport{
    /**
     * Public ArrayLists are null until set or deserialised, so callers must check for null before
     * iterating.
     */
    public ArrayList<String> roof;
    public ArrayList<String> entrance;
    public ArrayList<String> elements;
    public ArrayList<String> material;
}
