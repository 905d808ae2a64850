/*
 * Request body for a 2D-to-3D house design job. It holds the request type and stage, house, family
 * and plot details, site and RCC images as string maps, scheduling strings and lists of
 * uploaded-file entries. It is typed as a RestRequest and gains getters, setters and toString from
 * Lombok.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadDesign;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadRcc;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadSite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Design2DTo3DRequest extends RestRequest {

    /**
     * A primitive long, so it reads 0 when never set, unlike the boxed pincode below, which reads
     * null.
     */
    private long serviceRequestId;
    private String houseDesignRequestType;
    private String houseDesignRequestStage;
    private String planName;
    private HouseDetails houseDetails;

    private FamilyDetails familyDetails;
    private DesignPlotDetails plotDetails;
    private HashMap<String, String> siteImages;
    private String planDescription;
    private String bundleType;
    private Long pincode;
    private String purposeOfHomeBuilding;
    private String stageOfConstruction;
    private String dateForScheduledCall;
    private String timeSlotForScheduledCall;
    private HashMap<String, String> rccImages;
    private Integer isFreshConstruction;
    /**
     * Starts as an empty map, so a new object returns an empty map, not null, until a setter
     * replaces it.
     */
    private HashMap<String, ArrayList> homeStages = new HashMap<>();
    private List<S3DataUploadDesign> design2dImagesUrls;
    private List<S3DataUploadSite> siteImagesUrls;
    private List<S3DataUploadRcc> rccImagesUrls;
    private String typeOfRequest;
    private String reasonForAtypical;
    private String epicStageTitle;
    private String subStageTitle;
    private int platformId;
    /**
     * No validation runs here.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
