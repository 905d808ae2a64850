/*
 * Request carrying a List of Integer team ids in the field named teamId, plus one Long service
 * request id; the all-args constructor takes the list first.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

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
public class ShareServiceRequest extends RestRequest {

    private List<Integer> teamId;
    private Long serviceRequestId;

    @Override
    public void checkParameters() {
    }
}
