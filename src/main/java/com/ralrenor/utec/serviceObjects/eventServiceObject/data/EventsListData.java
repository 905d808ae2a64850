/*
 * Wraps a list of event entries under a single response property. Jackson 1 skips unknown JSON
 * properties here rather than failing.
 */
package com.ralrenor.utec.serviceObjects.eventServiceObject.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventsListData {
    private List<EventsListObject> response;
}
