/*
 * Request holding only a list of MobileList entries, which is set through the one-argument
 * constructor or the Lombok setter.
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
public class CreateTeamRequest extends RestRequest {
    /**
     * Null after the no-args constructor until setMobileList is called.
     */
    private List<MobileList> mobileList;

    public CreateTeamRequest(List<MobileList> mobileList) {
        this.mobileList = mobileList;
    }

    @Override
    public void checkParameters() {
    }
}
