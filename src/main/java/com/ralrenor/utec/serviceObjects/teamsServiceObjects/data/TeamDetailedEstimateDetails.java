/*
 * Details of a detailed estimate, read from JSON, ignoring unknown properties and marked
 * Serializable.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.data;

import java.io.Serializable;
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
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamDetailedEstimateDetails implements Serializable {

    private String title;

    /**
     * Kept as a String, not a boolean, so callers must compare its text.
     */
    private String isFinalized;

    private List<String> attachmentUrl;

    private Integer id;

    private String status;

    private String comment;

    /**
     * Kept as text, so any number inside is not parsed or checked.
     */
    private String plotArea;
}
