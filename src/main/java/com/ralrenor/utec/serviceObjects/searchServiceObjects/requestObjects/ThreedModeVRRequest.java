/*
 * Carries the details of a 3D-mode VR service request as a RestRequest: the visit date and time as
 * strings, design type and stage, house, family and plot details, store data, image maps and plan
 * fields. Lombok generates getters, setters and toString for these public fields.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedModePlotDetails;

import java.util.HashMap;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class ThreedModeVRRequest extends RestRequest {

    /**
     * Primitive long, so it reads 0 when never set, unlike the boxed pincode, which stays null.
     */
    public long serviceRequestId;

    public String vrServiceVisitDate;

    public String vrServiceVisitTime;

    public String houseDesignRequestType;

    public String houseDesignRequestStage;

    public String designResourcePath;

    public String residentialAddress;

    public HouseDetails houseDetails;

    public FamilyDetails familyDetails;

    public ThreedModePlotDetails plotDetails;

    public String storeResourcePath;

    public String storeName;

    public String storeAddress;

    /**
     * Boxed Long, so an absent pincode is null rather than 0.
     */
    public Long pincode;

    /**
     * Maps string keys to string values and stays null until it is set.
     */
    public HashMap<String, String> design3dImages;

    public HashMap<String, String> siteImages;

    public String cloudLink;

    public String typeOfPlan;

    public String planDescription;

    /**
     * Primitive int, so it reads 0 when never set.
     */
    public int platformId;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
