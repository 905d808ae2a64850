/*
 * Holds the same two time strings as BookingSlot, but the fields are private and reached only
 * through the generated getters and setters.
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
public class BookingSlots {

    private String openingTime, closingTime;

}
