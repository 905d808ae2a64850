/*
 * Detailed event record with its location nested as an EventLocation; Lombok supplies accessors
 * and constructors, and Jackson's ignoreUnknown setting skips JSON properties that have no
 * matching field instead of failing.
 */
package com.ralrenor.utec.serviceObjects.eventServiceObject.data;

import java.util.List;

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
public class EventDetails {

    private String image_url;
    private String event_title;
    private String event_date_time;
    private EventLocation event_location;
    private String event_online_link;
    private Integer event_total_members;
    private Integer event_registered_members;
    private Integer interested;
    /**
     * The interested and registered flags are strings, unlike the Integer counts, which stay null
     * when unset.
     */
    private String is_interested;
    private String event_description;
    private List<String> event_tags;
    private String event_type;
    private String event_privacy;
    private String is_registered;
    private String event_city;

}
