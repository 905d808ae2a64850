/*
 * Carries the full set of inputs for a 2D design request as a mutable bean. It holds plot geometry
 * and photos, road direction and facing, parking counts, floor and room layout, vaastu choices,
 * budget, a scheduled-call slot and draft status. Callers fill it through the setters, and each
 * getter hands back exactly the reference or value last set. No field has a default, so every
 * field starts null. Nothing here parses or cross-checks values: dates, times and the budget stay
 * as text, checkParameters accepts any state, and toString reads back through the getters to
 * describe the whole object.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.FacingSides;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.FloorRoomsCount;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ImageInfo;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ImageInfoPlot;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.MainRoadDirection;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotDiagonalDimensions;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotSideDimensions;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotSideImages;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.RoomDirections;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.SideGap;

import java.util.List;

public class Design2dRequestMain extends RestRequest {

    private String additionalConsiderationVaastu;
    private String additionalRequirementGap;
    private String additionalRequirements;
    /**
     * Parking counts use Integer rather than int, so an unset count stays null instead of reading
     * as 0; unboxing it into an int throws NullPointerException.
     */
    private Integer bikeParking;
    private String budgetAmount;
    private Integer carParking;
    /**
     * Kept as plain text and never parsed here, so neither this date nor the time slot below is
     * checked for format or against the other.
     */
    private String dateForScheduledCall;
    /**
     * designRequestId and serviceRequestId are separate Long values, and either can be null when
     * not yet assigned.
     */
    private Long designRequestId;
    /**
     * Set alongside isDraftRequest, but nothing in this class keeps the two consistent, so a
     * status can be present while the flag is false or null.
     */
    private String draftRequestStatus;
    private FamilyDetails familyDetails;
    private FloorRoomsCount floorsRoomCount;
    private HouseDetails houseDetails;
    /**
     * Boolean wrapper with three states: true, false, or null when never set.
     */
    private Boolean isDraftRequest;
    private String levelVaastu;
    private Boolean localByLaws;
    private MainRoadDirection mainRoadDirection;
    /**
     * Floors are a list of strings, not a count; the list reference is stored as given, so later
     * changes by the caller show through this object.
     */
    private List<String> numberOfFloors;
    private String planName;
    private String plotAddress;
    private PlotDiagonalDimensions plotDiagonalDimensions;
    /**
     * The same FacingSides type is reused for plotFacing, sideAdditionalSpecifications and
     * wallShare; each field holds its own reference and they are set independently.
     */
    private FacingSides plotFacing;
    private ImageInfoPlot plotImage;
    private PlotSideDimensions plotSideDimensions;
    private PlotSideImages plotSideImages;
    private List<RoomDirections> roomDirections;
    private Long serviceRequestId;
    private FacingSides sideAdditionalSpecifications;
    private SideGap sideGap;
    /**
     * Image lists are stored by reference and may be null or empty; no size limit is applied here.
     */
    private List<ImageInfo> siteDiagram;
    private List<ImageInfo> sketches;
    private List<String> specialRequirements;
    private String stairCaseType;
    private String timeSlotForScheduledCall;
    private FacingSides wallShare;

    public String getAdditionalConsiderationVaastu() {
        return additionalConsiderationVaastu;
    }

    public String getAdditionalRequirementGap() {
        return additionalRequirementGap;
    }

    public String getAdditionalRequirements() {
        return additionalRequirements;
    }

    public Integer getBikeParking() {
        return bikeParking;
    }

    public String getBudgetAmount() {
        return budgetAmount;
    }

    public Integer getCarParking() {
        return carParking;
    }

    public String getDateForScheduledCall() {
        return dateForScheduledCall;
    }

    public Long getDesignRequestId() {
        return designRequestId;
    }

    public String getDraftRequestStatus() {
        return draftRequestStatus;
    }

    public FamilyDetails getFamilyDetails() {
        return familyDetails;
    }

    public FloorRoomsCount getFloorsRoomCount() {
        return floorsRoomCount;
    }

    public HouseDetails getHouseDetails() {
        return houseDetails;
    }

    /**
     * Returns the wrapper as is. Writing if (request.getIsDraftRequest()) while the field is unset
     * unboxes null and throws NullPointerException, so compare against Boolean.TRUE when null is
     * possible.
     */
    public Boolean getIsDraftRequest() {
        return isDraftRequest;
    }

    public String getLevelVaastu() {
        return levelVaastu;
    }

    /**
     * Same three-state rule as isDraftRequest: null means the by-laws choice was never set.
     */
    public Boolean getLocalByLaws() {
        return localByLaws;
    }

    public MainRoadDirection getMainRoadDirection() {
        return mainRoadDirection;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this request.
     */
    public List<String> getNumberOfFloors() {
        return numberOfFloors;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlotAddress() {
        return plotAddress;
    }

    public PlotDiagonalDimensions getPlotDiagonalDimensions() {
        return plotDiagonalDimensions;
    }

    public FacingSides getPlotFacing() {
        return plotFacing;
    }

    public ImageInfoPlot getPlotImage() {
        return plotImage;
    }

    public PlotSideDimensions getPlotSideDimensions() {
        return plotSideDimensions;
    }

    public PlotSideImages getPlotSideImages() {
        return plotSideImages;
    }

    public List<RoomDirections> getRoomDirections() {
        return roomDirections;
    }

    public Long getServiceRequestId() {
        return serviceRequestId;
    }

    public FacingSides getSideAdditionalSpecifications() {
        return sideAdditionalSpecifications;
    }

    public SideGap getSideGap() {
        return sideGap;
    }

    public List<ImageInfo> getSiteDiagram() {
        return siteDiagram;
    }

    public List<ImageInfo> getSketches() {
        return sketches;
    }

    public List<String> getSpecialRequirements() {
        return specialRequirements;
    }

    public String getStairCaseType() {
        return stairCaseType;
    }

    public String getTimeSlotForScheduledCall() {
        return timeSlotForScheduledCall;
    }

    public FacingSides getWallShare() {
        return wallShare;
    }

    /**
     * Setters assign directly with no trimming or validation; passing null resets a field to its
     * unset state.
     */
    public void setAdditionalConsiderationVaastu(final String additionalConsiderationVaastu) {
        this.additionalConsiderationVaastu = additionalConsiderationVaastu;
    }

    public void setAdditionalRequirementGap(final String additionalRequirementGap) {
        this.additionalRequirementGap = additionalRequirementGap;
    }

    public void setAdditionalRequirements(final String additionalRequirements) {
        this.additionalRequirements = additionalRequirements;
    }

    public void setBikeParking(final Integer bikeParking) {
        this.bikeParking = bikeParking;
    }

    public void setBudgetAmount(final String budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public void setCarParking(final Integer carParking) {
        this.carParking = carParking;
    }

    public void setDateForScheduledCall(final String dateForScheduledCall) {
        this.dateForScheduledCall = dateForScheduledCall;
    }

    public void setDesignRequestId(final Long designRequestId) {
        this.designRequestId = designRequestId;
    }

    public void setDraftRequestStatus(final String draftRequestStatus) {
        this.draftRequestStatus = draftRequestStatus;
    }

    public void setFamilyDetails(final FamilyDetails familyDetails) {
        this.familyDetails = familyDetails;
    }

    public void setFloorsRoomCount(final FloorRoomsCount floorsRoomCount) {
        this.floorsRoomCount = floorsRoomCount;
    }

    public void setHouseDetails(final HouseDetails houseDetails) {
        this.houseDetails = houseDetails;
    }

    public void setIsDraftRequest(final Boolean isDraftRequest) {
        this.isDraftRequest = isDraftRequest;
    }

    public void setLevelVaastu(final String levelVaastu) {
        this.levelVaastu = levelVaastu;
    }

    public void setLocalByLaws(final Boolean localByLaws) {
        this.localByLaws = localByLaws;
    }

    public void setMainRoadDirection(final MainRoadDirection mainRoadDirection) {
        this.mainRoadDirection = mainRoadDirection;
    }

    /**
     * Stores the caller's list without copying; passing null clears the field, and
     * getNumberOfFloors then returns null.
     */
    public void setNumberOfFloors(final List<String> numberOfFloors) {
        this.numberOfFloors = numberOfFloors;
    }

    public void setPlanName(final String planName) {
        this.planName = planName;
    }

    public void setPlotAddress(final String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setPlotDiagonalDimensions(final PlotDiagonalDimensions plotDiagonalDimensions) {
        this.plotDiagonalDimensions = plotDiagonalDimensions;
    }

    public void setPlotFacing(final FacingSides plotFacing) {
        this.plotFacing = plotFacing;
    }

    public void setPlotImage(final ImageInfoPlot plotImage) {
        this.plotImage = plotImage;
    }

    public void setPlotSideDimensions(final PlotSideDimensions plotSideDimensions) {
        this.plotSideDimensions = plotSideDimensions;
    }

    public void setPlotSideImages(final PlotSideImages plotSideImages) {
        this.plotSideImages = plotSideImages;
    }

    public void setRoomDirections(final List<RoomDirections> roomDirections) {
        this.roomDirections = roomDirections;
    }

    public void setServiceRequestId(final Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setSideAdditionalSpecifications(final FacingSides sideAdditionalSpecifications) {
        this.sideAdditionalSpecifications = sideAdditionalSpecifications;
    }

    public void setSideGap(final SideGap sideGap) {
        this.sideGap = sideGap;
    }

    public void setSiteDiagram(final List<ImageInfo> siteDiagram) {
        this.siteDiagram = siteDiagram;
    }

    public void setSketches(final List<ImageInfo> sketches) {
        this.sketches = sketches;
    }

    public void setSpecialRequirements(final List<String> specialRequirements) {
        this.specialRequirements = specialRequirements;
    }

    public void setStairCaseType(final String stairCaseType) {
        this.stairCaseType = stairCaseType;
    }

    public void setTimeSlotForScheduledCall(final String timeSlotForScheduledCall) {
        this.timeSlotForScheduledCall = timeSlotForScheduledCall;
    }

    public void setWallShare(final FacingSides wallShare) {
        this.wallShare = wallShare;
    }

    /**
     * Performs no checks and throws nothing, so an entirely empty request passes without error.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    /**
     * Builds the description by concatenating each field through its getter, in an order of its
     * own rather than declaration order. Unset fields print as null, and nested objects and lists
     * print through their own toString, so the output is only as detailed as those types make it.
     * It includes plotAddress and the scheduled-call date and time, so anything that logs this
     * text records them.
     */
    @Override
    public String toString() {
        return "Design2dRequestMain(serviceRequestId=" + getServiceRequestId() + ", designRequestId=" + getDesignRequestId() + ", plotSideDimensions=" + getPlotSideDimensions() + ", plotDiagonalDimensions=" + getPlotDiagonalDimensions() + ", mainRoadDirection=" + getMainRoadDirection() + ", plotFacing=" + getPlotFacing() + ", wallShare=" + getWallShare() + ", sideGap=" + getSideGap() + ", additionalRequirementGap=" + getAdditionalRequirementGap() + ", localByLaws=" + getLocalByLaws() + ", sideAdditionalSpecifications=" + getSideAdditionalSpecifications() + ", numberOfFloors=" + getNumberOfFloors() + ", carParking=" + getCarParking() + ", bikeParking=" + getBikeParking() + ", sketches=" + getSketches() + ", stairCaseType=" + getStairCaseType() + ", specialRequirements=" + getSpecialRequirements() + ", additionalRequirements=" + getAdditionalRequirements() + ", levelVaastu=" + getLevelVaastu() + ", additionalConsiderationVaastu=" + getAdditionalConsiderationVaastu() + ", budgetAmount=" + getBudgetAmount() + ", floorsRoomCount=" + getFloorsRoomCount() + ", roomDirections=" + getRoomDirections() + ", plotSideImages=" + getPlotSideImages() + ", siteDiagram=" + getSiteDiagram() + ", plotImage=" + getPlotImage() + ", houseDetails=" + getHouseDetails() + ", familyDetails=" + getFamilyDetails() + ", dateForScheduledCall=" + getDateForScheduledCall() + ", timeSlotForScheduledCall=" + getTimeSlotForScheduledCall() + ", planName=" + getPlanName() + ", isDraftRequest=" + getIsDraftRequest() + ", draftRequestStatus=" + getDraftRequestStatus() + ", plotAddress=" + getPlotAddress() + ")";
    }
}
