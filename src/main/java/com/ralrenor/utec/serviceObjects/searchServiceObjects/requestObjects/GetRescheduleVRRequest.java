package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Reschedules a VR demo visit of a service request: the new date and time (both null to decide
 * later), the child request, the plot details, the chosen store and the residential pincode.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GetRescheduleVRRequest extends RestRequest {
    private Long srId;
    private String followUpDate;
    private String followUpTime;
    private Integer childId;
    private String requestType;
    private DesignPlotDetails plotDetails;
    private String storeName;
    private String storeAddress;
    private String storeResourcePath;
    private String pincode;

    /**
     * Nothing is required here; the server decides what it accepts.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
