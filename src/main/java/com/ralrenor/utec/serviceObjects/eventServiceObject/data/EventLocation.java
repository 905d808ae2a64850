/*
 * Location block nested inside EventDetails, with address text and coordinates; Jackson ignores
 * unknown JSON properties when binding it.
 */
package com.ralrenor.utec.serviceObjects.eventServiceObject.data;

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
public class EventLocation {

    private String event_address;
    /**
     * Boxed Doubles let missing coordinates stay null instead of 0.0.
     */
    private Double event_latitude;
    private Double event_longitude;
    private String landmark;
    private String street_address;

}
