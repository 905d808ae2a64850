/*
 * Name and link pair for an audio file, read from JSON with unknown properties ignored.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.data;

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
public class AudioTeam {

    /**
     * Both fields are plain strings, with no format check on the link.
     */
    private String fileLink;
    private String fileName;
}
