/*
 * Holds one opening and closing time pair as raw strings, in public fields that also get Lombok
 * accessors.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class Slot {
    public String openingTime;
    public String closingTime;
}
