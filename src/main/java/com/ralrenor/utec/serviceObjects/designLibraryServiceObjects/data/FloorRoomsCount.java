/*
 * Groups DraftRoomCount entries by floor as a JSON-mapped Lombok bean that ignores unknown fields.
 * It covers a stilt floor, the ground floor, and the first through fifth floors.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Getter
@Setter
public class FloorRoomsCount {
    /**
     * The all-args constructor takes the lists in declaration order: ground, then stilt, then
     * first through fifth.
     */
    private List<DraftRoomCount> groundFloor;
    private List<DraftRoomCount> stiltFloor;
    private List<DraftRoomCount> firstFloor;
    private List<DraftRoomCount> secondFloor;
    private List<DraftRoomCount> thirdFloor;
    private List<DraftRoomCount> fourthFloor;
    private List<DraftRoomCount> fifthFloor;

}
