/*
 * Describes one room's entry in a score: its name, direction and legend, with translated forms of
 * the room and legend.
 */
package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data;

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
public class VaastuScoreRoomWiseList {
    private String room;
    private String direction;
    private String legend;
    /**
     * The translations are separate fields, so the untranslated room and legend values stay
     * available beside them.
     */
    private String roomTranslation;
    private String legendTranslation;
}
