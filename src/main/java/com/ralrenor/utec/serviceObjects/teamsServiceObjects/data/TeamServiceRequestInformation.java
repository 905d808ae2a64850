/*
 * Wraps a list of TeamServiceRequestDetails entries for JSON binding, and skips unknown fields.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.data;

import java.util.List;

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
public class TeamServiceRequestInformation {
    /**
     * Stays null, not empty, when the JSON omits it or the no-args constructor is used.
     */
    private List<TeamServiceRequestDetails> serviceDetails;
}
