/*
 * Request carrying one team id, set through the one-argument Lombok constructor or the setter; its
 * checkParameters override has an empty body.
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
public class DeleteTeamRequest extends RestRequest {
    private Integer teamId;

    @Override
    public void checkParameters() {

    }
}
