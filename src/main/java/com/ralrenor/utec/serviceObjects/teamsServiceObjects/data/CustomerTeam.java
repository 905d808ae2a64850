/*
 * One team as seen by a customer, read from JSON: the team's id and name, membership, and two role
 * strings.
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
public class CustomerTeam {

    private Integer teamId;

    private String teamName;

    /**
     * A wrapper Boolean, so it is null rather than false when the JSON leaves it out.
     */
    private Boolean isTeamMember;

    private String customerRole;

    private String teamRole;
}
