/*
 * Holds a request's house details, all as strings, so counts and budget arrive unparsed; Jackson
 * skips unknown keys, and missing fields stay null.
 */
package com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class;

import java.io.Serializable;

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
public class ThreeDHouseDetails implements Serializable {
    public String floorCount;
    public String budget;
    public String rooms;
    public String roomCount;
    public String numberOfRooms;

}
