/*
 * Request pairing a team id with a user id; Lombok's all-args constructor takes them in that
 * order, teamId then userId, and checkParameters checks nothing.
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
public class DeleteTeamMemberRequest extends RestRequest {
    private Integer teamId;
    private Integer userId;

    @Override
    public void checkParameters() {

    }
}
