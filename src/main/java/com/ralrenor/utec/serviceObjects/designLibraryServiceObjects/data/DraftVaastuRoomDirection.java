/*
 * Pairs a room name with a list of direction strings and an Integer marker, mapped from JSON with
 * unknown fields ignored.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DraftVaastuRoomDirection {
    private String vatsuRoomName;
    /**
     * This is declared as ArrayList, so the all-args constructor and the setter accept only that
     * list type, not any List.
     */
    private ArrayList<String> vatsuRoomDirection;
    private Integer isFavorable;
}
