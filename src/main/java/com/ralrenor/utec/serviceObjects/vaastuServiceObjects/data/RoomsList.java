/*
 * Holds room names read from the "roomList" JSON key. Jackson ignores any other keys beside it.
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
public class RoomsList {
    /**
     * Stays null when the key is absent.
     */
    private List<String> roomList;
}
