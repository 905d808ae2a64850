/*
 * Request body for fetching one service request's details, with the request identified by
 * serviceId.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Setter
@Getter
public class GetSrDetailsRequest extends RestRequest {
    public Long serviceId;

    /**
     * Performs no checks, so a null serviceId is not rejected here.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
