/*
 * Holds the data for a design request built from sketches and site images, as a RestRequest
 * subclass whose getters, setters, toString and no-argument constructor come from Lombok. Sketches
 * and site images arrive in two forms: as string-to-string maps and as lists of S3 upload records.
 * House, family and plot details sit in their own nested objects.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadSite;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadSketch;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.TwoDFamilyDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class SketchTo2DDesignRequest extends RestRequest {
    private String planName;
    private String houseDesignRequestType;
    private String houseDesignRequestStage;
    private HashMap<String, String> sketches;
    private HouseDetails houseDetails;
    private TwoDFamilyDetails familyDetails;
    private PlansDesignPlotDetails plotDetails;
    private HashMap<String,String> siteImages;
    private String planDescription;
    private String bundleType;
    private String purposeOfHomeBuilding;
    private Integer isFreshConstruction;
    private String planDeliveryEmail;
    private Integer rentAnySectionOfProperty;
    private String typeOfRequest;
    private String reasonForAtypical;
    private String dateForScheduledCall;
    private String timeSlotForScheduledCall;
    /**
     * Unlike the other reference fields, this one starts as an empty map rather than null, with
     * either constructor. Callers can add to it without a null check. Its values are raw
     * ArrayLists, so element types are not checked at compile time.
     */
    private HashMap<String, ArrayList> homeStages = new HashMap<>();
    private Boolean isDraftRequest;
    private String draftRequestStatus;
    private Long pincode;
    private String epicStageTitle;
    private String subStageTitle;
    private List<S3DataUploadSite> siteImagesUrls;
    private List<S3DataUploadSketch> sketchesUrls;
    private String stageOfConstruction;
    /**
     * This is a primitive int, so a request made with the no-argument constructor carries 0 here
     * rather than null.
     */
    private int platformId;


    /**
     * Sets only the plan, sketch, detail, site, pincode and platform fields. Every other field
     * keeps its default (null for the object fields, an empty map for homeStages) until a setter
     * is called. The two list arguments come in the order sketches then site images, which is the
     * reverse of the field order.
     */
    public SketchTo2DDesignRequest(String planName, String houseDesignRequestType, String houseDesignRequestStage, HashMap<String, String> sketches, HouseDetails houseDetails, TwoDFamilyDetails familyDetails, PlansDesignPlotDetails plotDetails, HashMap<String, String> siteImages, String planDescription, Long pincode, List<S3DataUploadSketch> sketchesUrls, List<S3DataUploadSite> siteImagesUrls, int platformId) {
        this.planName = planName;
        this.houseDesignRequestType = houseDesignRequestType;
        this.houseDesignRequestStage = houseDesignRequestStage;
        this.sketches = sketches;
        this.houseDetails = houseDetails;
        this.familyDetails = familyDetails;
        this.plotDetails = plotDetails;
        this.siteImages = siteImages;
        this.planDescription = planDescription;
        this.pincode = pincode;
        this.sketchesUrls = sketchesUrls;
        this.siteImagesUrls = siteImagesUrls;
        this.platformId = platformId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
