/*
 * Request for a page of results filtered by status, a list of service names and a team id. Offset
 * and limit are boxed Integers that stay null when unset.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@ToString
public class ServiceRequestForTeamsRequest extends RestRequest {
    private Integer offset;
    private Integer limit;
    private String status;
    private List<String> serviceList;
    private Integer teamId;

    // Takes limit before offset, unlike the field order
    public ServiceRequestForTeamsRequest(Integer limit, Integer offset, String status, List<String> serviceList,
            Integer teamId) {
        // For example, new ServiceRequestForTeamsRequest(10, 0, status, services, teamId) sets
        // limit to 10 and offset to 0.
        this.offset = offset;
        this.limit = limit;
        this.status = status;
        this.serviceList = serviceList;
        this.teamId = teamId;
    }

    @Override
    public void checkParameters() {

    }
}
