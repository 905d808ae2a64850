/*
 * Holds a link and a name for one file attached to a timeline post, and ignores unknown JSON
 * fields when binding.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class TeamsPostFile {

    private String fileLink;
    private String fileName;

}
