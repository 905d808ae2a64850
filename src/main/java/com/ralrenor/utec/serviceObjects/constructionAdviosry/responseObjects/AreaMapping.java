/*
 * Binds one location hierarchy from a JSON response, with one TypeDetails per administrative level
 * from zone down to county. Levels missing from the JSON stay null, and unknown keys are skipped
 * instead of failing the read.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
public class AreaMapping {

    private TypeDetails zone;
    private TypeDetails state;
    private TypeDetails region;
    private TypeDetails depot;
    private TypeDetails district;
    private TypeDetails taluka;
    private TypeDetails city;
    private TypeDetails county;

}
