/*
 * Request data for an atypical 2D plan, with name, type, stage, description, purpose, the nested
 * house and plot details, and a service request id. Jackson fills the nested HouseDetails and
 * DesignPlotDetails from JSON sub-objects.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class TwodAtypicalData {
    private String planName;
    private String houseDesignRequestType;
    private String houseDesignRequestStage;
    private HouseDetails houseDetails;
    private String planDescription;
    private DesignPlotDetails plotDetails;
    private String purposeOfHomeBuilding;
    /**
     * Boxed Integer and Long keep absent values as null instead of 0.
     */
    private Integer isFreshConstruction;
    private Long serviceRequestId;

}
