/*
 * Binds a timing string with an Integer availability flag; the fields are public and also get
 * Lombok accessors.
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
public class Pair {

    public String Timing;
    public Integer isAvailable;

}
