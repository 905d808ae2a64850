/*
 * Describes a service request in full: plan naming, request type, site facing and side gaps,
 * parking, budget, dimensions, project, plot, house and family details, scheduling and style quiz
 * data. Nested objects come from this package and from shared design-library and admin-panel
 * models. Lombok generates accessors and toString, though every field is also public.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.data.ProjectDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.FacingSides;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ServiceRequestInfo {
    public String planName;
    public String planDescription;
    public String typeOfRequest;
    public String callerDetails;
    public ColorData color;
    public MainRoadDirectionData mainRoadDirection;
    public FacingSides plotSideFacing;
    public SideGapData sideGap;
    /**
     * Reuses FacingSides, the same shape as plotSideFacing.
     */
    public FacingSides sideAdditionalSpecificaton;
    public PlotSideWithWindow sideWithWindow;
    public VehicleParkingData carParking;
    public VehicleParkingData bikeParking;
    public AdditionalRequirementsData additionalRequirements;
    public BudgetDetails budget;
    public PlotSideData planHeight;
    public PlotDimensionsDetails plotDimensions;
    public ProjectDetails projectDetails;
    public ReturnDraftPlotDetails plotDetails;
    public HouseDetailsData houseDetails;
    public FamilyDetails familyDetails;
    public String planDeliveryEmail;
    public Integer isFreshConstruction;
    public Float stageOfConstruction;
    public String purposeOfHomeBuilding;
    /**
     * The explicit null matches the field default, so it only marks that the value starts unset.
     */
    public String rentAnySectionOfProperty = null;
    public String timeSlotForScheduledCall;
    public String dateForScheduledCall;
    public String draftRequestStatus = null;
    public Integer styleQuizGiven;
    public StyleQuiz3DResponse styleQuiz;
    public String serviceTab;
    /**
     * A new instance defaults to false here and to an empty reason below, so it reads as typical
     * until set.
     */
    public Boolean isAtypical = false;
    public String reasonForAtypical = "";
    public Boolean isRent;
    public String additionalSpecifications;
}
