/*
 * Carries one design's visualization data as a plain Lombok bean: plan name, resource path, owning
 * service request id, text-valued floors, rooms, area, price and modified date, an image
 * reference, a finalized flag, the house, family and plot inputs, and a status detail for each of
 * three design stages.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import com.ralrenor.utec.models.MyDesignStatusDetail;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class VisualizationDetails {
    private String planName;
    private String resourcePath;
    private long serviceRequestId;
    private String floors;
    private String rooms;
    private String area;
    private String price;
    private String dateModified;
    private String designImage;
    /**
     * Because this is the Boolean wrapper rather than a primitive, it can be null, and Lombok
     * names the accessors getIsFinalized and setIsFinalized.
     */
    private Boolean isFinalized;

   private HouseDetails houseDetails;
    private FamilyDetails familyDetails;
    private DesignPlotDetails plotDetails;
   /**
    * These three fields hold one status detail per stage, in the order idea to 2D, 2D to 3D, then
    * 3D to VR.
    */
   private MyDesignStatusDetail ideaToTwoD;
   private MyDesignStatusDetail twoDToThreeD;
   private MyDesignStatusDetail threeDToVR;
}
