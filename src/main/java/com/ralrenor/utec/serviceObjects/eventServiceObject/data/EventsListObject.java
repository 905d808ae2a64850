/*
 * Carries one event-list entry whose snake_case field names become the JSON property names,
 * through Lombok's setters. Jackson 1 also ignores unknown keys here.
 */
package com.ralrenor.utec.serviceObjects.eventServiceObject.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventsListObject {
    private String event_id;
    private String image_url;
    private String event_title;
    private String event_privacy;
    private String event_type;
    private String event_date_time;
    private String event_location;
    private Integer event_total_members;
    private Integer event_registered_members;
    private Integer interested;
    private String is_interested;
    private String event_city;


    public EventsListObject() {

    }

}
