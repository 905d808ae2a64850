/*
 * Carries a room name, its count and a floor number as a JSON-mapped bean, with unknown fields
 * skipped and Lombok supplying accessors and constructors.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DraftRoomCount{
    private String roomName;
    /**
     * This is a boxed Integer, so a missing count stays null rather than 0.
     */
    private Integer roomCount;
    private String floorNumber;

}
