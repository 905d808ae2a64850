/*
 * Wraps a RoomsList under the JSON key "data", the same list that RoomListPayload holds, but
 * without translated names.
 */
package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class RoomsData {
    private RoomsList data;
}
