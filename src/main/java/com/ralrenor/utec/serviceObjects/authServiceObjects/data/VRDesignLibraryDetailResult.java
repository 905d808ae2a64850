/*
 * Holds the details of one design-library plan as it arrives in a JSON response. The codehaus
 * Jackson annotation makes deserialization skip keys that have no matching field. Lombok generates
 * getters, setters, toString, a no-arg constructor and an all-args constructor over all the
 * fields. Nearly every value, including costs, areas and room counts, is held as raw text. The
 * lists and the two Boolean flags are the only other types. Any key missing from the JSON leaves
 * its field null.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The all-args constructor takes the fields in declaration order, so moving, adding or removing a
 * field changes its parameter list for every caller.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class VRDesignLibraryDetailResult implements Serializable {

    /**
     * Like the other areas, sizes and counts below, this is kept as a String, so no numeric
     * parsing or unit handling happens when the JSON is read.
     */
    public String estimatedCost;

    public String totalArea;

    public String planName;

    public String style;

    public String numberOfFloors;

    public String numberOfBedrooms;

    /**
     * Has no initializer, so it stays null rather than empty when the key is absent, as do the two
     * image lists.
     */
    public List<String> specialFeature;

    public String planType;

    public String sizeOfTheBuilding;

    public String typeOfTheBuilding;

    public String facingEntry;

    public String designNumber;

    public String totalBuildUpArea;

    public String recommendedPlotSize;

    public String typology;

    public String suitablePlotSize;

    public String buildUpAreaRounded;

    public String buildUpAreaUnit;

    public String guideLines;

    public String states;

    public String suitablePlotAreaRounded;

    public String suitablePlotAreaUnit;

    public String bathroom;

    public String attachedBathroom;

    public String commonToilet;

    public String commonBathroom;

    public String diningRoom;

    public String livingRoom;

    public String kitchen;

    public String familyRoom;

    public String storeRooms;

    public String poojaRoom;

    public String shops;

    public String balcony;

    public String porch;

    public String verandah;

    public String garden;

    public String courtyard;

    public String frontYard;

    public String backYard;

    public String terrace;

    public String library;

    public String homeTheatre;

    public String pool;

    public String gym;

    public String studyRoom;

    public String gameRoom;

    public String terraceBalcony;

    public String pujaRoom;

    public String gardenCourtyard;

    /**
     * Boxed, so an absent key gives null rather than false; for a wrapper type Lombok names the
     * accessors getIsFavourite and setIsFavourite.
     */
    public Boolean isFavourite;

    public String view3DModelLink;

    public String makeYourHomeLink;

    public List<String> twoDimensionalImages;

    public List<String> threeDimensionalImages;

    public String threeDStepViewStatus;

    public String planPDFLink;

    public String id;

    public String buildUpArea;

    public String floors;

    public String suitablePlotWidth;

    public String s3BasePath;

    public Boolean isLiked;

}
