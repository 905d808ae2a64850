/*
 * Binds a slot's opening and closing times as raw strings. The fields are public and also get
 * Lombok accessors.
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
public class BookingSlot {

    public String closingTime, openingTime;
}
