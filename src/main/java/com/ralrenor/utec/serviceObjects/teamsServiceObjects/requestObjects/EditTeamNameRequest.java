/*
 * Request carrying a team id and a new team name; the Lombok all-args constructor takes teamId
 * first, then teamName, and checkParameters has an empty body.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class EditTeamNameRequest extends RestRequest {

    private Integer teamId;
    private String teamName;

    @Override
    public void checkParameters() {

    }
}
