/*
 * Carries the details for scheduling a visit: the service request id, visit date and time as
 * strings, design request type and stage, and two resource paths, with Lombok accessors, toString
 * and a no-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class ScheduleVRVisitRequest extends RestRequest {
    private long serviceRequestId;
    private String vrServiceVisitDate;
    private String vrServiceVisitTime;
    private String houseDesignRequestType;
    private String houseDesignRequestStage;
    private String storeResourcePath;
    private String designResourcePath;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
