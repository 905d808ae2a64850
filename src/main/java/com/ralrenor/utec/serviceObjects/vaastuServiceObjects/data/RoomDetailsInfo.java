/*
 * Carries the same four fields as DirectionDetailsInfo, but in a different declaration order,
 * which also sets the parameter order of the Lombok all-args constructor.
 */
package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RoomDetailsInfo {
    /**
     * Any list missing from the JSON stays null.
     */
    private List<String> favourableDirections;
    private List<String> neutralDirections;
    private List<String> unfavourableDirections;
    private String aboutDescription;
}
