/*
 * Holds the documentDetails list of TeamContentList entries, read from JSON with unknown
 * properties ignored.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.data;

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
public class TeamContentInfo {

    /**
     * Null, not empty, when the JSON leaves this property out.
     */
    private List<TeamContentList> documentDetails;
}
