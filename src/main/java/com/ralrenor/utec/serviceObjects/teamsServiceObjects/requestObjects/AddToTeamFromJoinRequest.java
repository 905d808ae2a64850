/*
 * Request holding only a Long join request id; checkParameters is overridden with an empty body,
 * so no value is checked here.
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
public class AddToTeamFromJoinRequest extends RestRequest {
    private Long joinRequestId;

    @Override
    public void checkParameters() {

    }

}
