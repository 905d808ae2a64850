/*
 * Filter request for service requests, holding paging values, a status and a list of service
 * names.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class ServiceFilterRequest extends RestRequest {
    /**
     * The Integer wrappers let offset and limit stay null when they are not given.
     */
    private Integer offset;
    private Integer limit;
    private String status;
    private List<String> serviceList;

    /**
     * The parameters run limit then offset, the reverse of the field order, so a call such as new
     * ServiceFilterRequest(10, 0, status, list) sets limit to 10 and offset to 0.
     */
    public ServiceFilterRequest(Integer limit, Integer offset, String status, List<String> serviceList) {
        this.offset = offset;
        this.limit = limit;
        this.status = status;
        this.serviceList = serviceList;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
