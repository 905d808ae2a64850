/*
 * Binds a timing label together with availability and self-selection flags, both held as Integers.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class NewPair {

    public String Timing;
    /**
     * Only isSelfSelected starts at 0; isAvailable starts null until set.
     */
    public Integer isAvailable, isSelfSelected = 0;

}
