/*
 * Paging request for home service requests, holding a limit, an offset and a status filter.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class GetHomeServiceRequest extends RestRequest {
    private int limit;
    private int offset;
    private String status;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
