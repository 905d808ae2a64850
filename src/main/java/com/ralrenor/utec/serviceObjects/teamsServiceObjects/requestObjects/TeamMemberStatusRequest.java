/*
 * Carries a team id, user id and action string for a request that changes a team member's status,
 * with Lombok generating the constructors, accessors and toString.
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
public class TeamMemberStatusRequest extends RestRequest {

    private Integer teamId;

    private Integer userId;

    private String action;

    /**
     * Left empty, so nothing is checked here, and any of teamId, userId or action may still be
     * null when the request goes out.
     */
    @Override
    public void checkParameters()
    {
        //Default No Implementation
    }
}
