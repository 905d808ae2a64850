/*
 * Carries a team id and a list of MobileList entries for a REST request. Lombok makes the no-args
 * constructor and the accessors, while the two hand-written constructors build it with or without
 * a team id.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.MobileList;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@ToString
public class AddUserToTeamRequest extends RestRequest {

    private Integer teamId;
    private List<MobileList> mobileList;

    /**
     * Leaves teamId null, because only the mobile list is set.
     */
    public AddUserToTeamRequest(List<MobileList> mobileList) {
        this.mobileList = mobileList;
    }

    public AddUserToTeamRequest(Integer teamId, List<MobileList> mobileList) {
        this.teamId = teamId;
        this.mobileList = mobileList;
    }

    @Override
    public void checkParameters() {

    }

}
