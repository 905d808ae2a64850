/*
 * One service request entry as carried in a response payload: its id, status, type, visit date and
 * time, and vehicle id and name, with Lombok accessors.
 */
package com.ralrenor.utec.activities.construction_advisory.model.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PinCodeWiseCAPayloadResponse {
    public long serviceRequestId;
    public String requestStatus;
    public String requestType;
    public String dateOfVisit;
    public String timeOfVisit;
    public String mclVehicalId;
    public String mclVehicleName;
    public String serviceTypesId;

}
