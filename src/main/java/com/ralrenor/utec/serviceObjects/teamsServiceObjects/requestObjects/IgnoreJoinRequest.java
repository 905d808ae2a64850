/*
 * Request carrying a join request id and a Boolean flag. Both are boxed, so either may be null,
 * and the all-args constructor takes joinRequestId first.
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
public class IgnoreJoinRequest extends RestRequest {
    private Long joinRequestId;
    private Boolean isIgnored;
    @Override
    public void checkParameters() {

    }
}
