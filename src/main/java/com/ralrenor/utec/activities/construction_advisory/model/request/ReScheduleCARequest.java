/*
 * Request body naming a service request, a follow-up date and time given as strings, a platform id
 * and a vehicle id. checkParameters does no checks, and Lombok supplies the accessors.
 */
package com.ralrenor.utec.activities.construction_advisory.model.request;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/*
 * ReScheduleCARequest Model Class
 * */
@Getter
@Setter
@ToString(callSuper = false)
public class ReScheduleCARequest extends RestRequest {

    public long srId;
    public String followUpDate;
    public String followUpTime;
    public Integer platformId;
    public long vehicleId;

    @Override
    public void checkParameters() throws IllegalArgumentException {}
}
