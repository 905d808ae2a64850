/*
 * Holds the inputs of one 2D design request as a mutable set of public fields. Callers fill and
 * read these fields either directly or through the matching getter and setter pairs. No method
 * here computes anything: setters store the reference they are given, getters hand it back, and
 * toString joins every value into one line by calling each getter in field order. The class
 * attaches to the RestRequest base type by overriding checkParameters. Every scalar is a boxed
 * wrapper rather than a primitive, so any field can be null until something assigns it.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.models.PlotShapeCoordinateList;
import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.FacingSides;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.FloorRoomsCount;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ImageInfoPlot;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.MainRoadDirection;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotDiagonalDimensions;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotSideDimensions;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotSideImages;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.RoomDirections;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.S3SideDataPlans;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.S3SketchData;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.StringSideGap;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.plotDimentions;

import java.util.List;

/**
 * Because every field is public, writing a field directly and calling its setter have the same
 * effect. Neither path validates, trims or converts the value, so whatever the caller supplies is
 * kept exactly as given, null included.
 */
public class Design2dRequest extends RestRequest {
    /**
     * As a boxed Long, this id starts as null. Comparing two request ids with == compares object
     * references, which for values outside the cached range of -128 to 127 can be false even when
     * the numbers match, so compare ids with equals.
     */
    public Long serviceRequestId;
    public String serviceTab;
    public PlotSideDimensions plotSideDimensions;
    public PlotDiagonalDimensions plotDiagonalDimensions;
    public MainRoadDirection mainRoadDirection;
    /**
     * plotFacing, wallShare and sideAdditionalSpecifications share the FacingSides type but are
     * separate fields. If a caller passes one object to two of their setters, a change made
     * through either field is seen through both.
     */
    public FacingSides plotFacing;
    public FacingSides wallShare;
    public StringSideGap sideGap;
    public String additionalRequirementGap;
    /**
     * Boolean here has three states (null, true and false), so a missing answer is different from
     * an explicit false.
     */
    public Boolean localByLaws;
    public FacingSides sideAdditionalSpecifications;
    /**
     * Floors are held as strings, so any counting, sorting or numeric comparison of them is left
     * to the reader of this object, which must parse each entry first.
     */
    public List<String> numberOfFloors;
    /**
     * Null means no value was given, which is distinct from an explicit 0 spaces. The same holds
     * for bikeParking on the next line.
     */
    public Integer carParking;
    public Integer bikeParking;
    public List<S3SketchData> sketches;
    public String stairCaseType;
    public List<String> specialRequirements;
    public String additionalRequirements;
    public Integer levelVaastu;
    public String additionalConsiderationVaastu;
    /**
     * The amount is a float with about seven significant digits, so large figures lose precision
     * when stored. For example, 12345678.9 is stored as 12345679.0. The value carries no unit of
     * its own; budgetUnit is a separate field that nothing here ties to it.
     */
    public Float budgetAmount;
    public FloorRoomsCount floorsRoomCount;
    public List<RoomDirections> roomDirections;
    public PlotSideImages plotSideImages;
    public List<S3SideDataPlans> siteDiagram;
    public ImageInfoPlot plotImage;
    public HouseDetails houseDetails;
    public FamilyDetails familyDetails;
    /**
     * The date and the time slot are plain strings with no parsing or format check in this class,
     * so a malformed value is accepted and only fails wherever it is later interpreted.
     */
    public String dateForScheduledCall;
    public String timeSlotForScheduledCall;
    public String planName;
    /**
     * isDraftRequest and draftRequestStatus are set independently. Nothing here keeps them in
     * agreement, so a request can carry a status while the flag is false or null.
     */
    public Boolean isDraftRequest;
    public String draftRequestStatus;
    public String plotAddress;
    /**
     * The coordinate list and isPlotShapeEdited on the next line are independent. Replacing the
     * coordinates does not set the edited flag, so callers must update both fields themselves.
     */
    public List<PlotShapeCoordinateList> plotShapeCoordinate;
    public Boolean isPlotShapeEdited;
    public Boolean remindMeLater;
    public String budgetUnit;
    public Boolean isSrSubmitted;
    public Boolean setbackStandardSpace;
    /**
     * The field has the same simple name as its type. In an expression inside this class, a bare
     * plotDimentions resolves to the field rather than the type, because Java prefers a variable
     * over a type of the same name. Any static member of that type therefore needs its qualified
     * name.
     */
    public plotDimentions plotDimentions;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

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

    public Float getBudgetAmount() {
        return budgetAmount;
    }

    public String getBudgetUnit() {
        return budgetUnit;
    }

    public Integer getCarParking() {
        return carParking;
    }

    public String getDateForScheduledCall() {
        return dateForScheduledCall;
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
     * The getter returns the boxed value. A caller that writes if (request.getIsDraftRequest())
     * auto-unboxes it and throws NullPointerException when the flag was never set. The same
     * applies to every Boolean, Integer, Long and Float getter in this class.
     */
    public Boolean getIsDraftRequest() {
        return isDraftRequest;
    }

    public Boolean getIsPlotShapeEdited() {
        return isPlotShapeEdited;
    }

    public Boolean getIsSrSubmitted() {
        return isSrSubmitted;
    }

    public Integer getLevelVaastu() {
        return levelVaastu;
    }

    public Boolean getLocalByLaws() {
        return localByLaws;
    }

    public MainRoadDirection getMainRoadDirection() {
        return mainRoadDirection;
    }

    /**
     * The getter returns the stored list itself, not a copy, so adding to or removing from the
     * result changes this request. The other list getters behave the same way.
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

    public plotDimentions getPlotDimentions() {
        return plotDimentions;
    }

    public FacingSides getPlotFacing() {
        return plotFacing;
    }

    public ImageInfoPlot getPlotImage() {
        return plotImage;
    }

    public List<PlotShapeCoordinateList> getPlotShapeCoordinate() {
        return plotShapeCoordinate;
    }

    public PlotSideDimensions getPlotSideDimensions() {
        return plotSideDimensions;
    }

    public PlotSideImages getPlotSideImages() {
        return plotSideImages;
    }

    public Boolean getRemindMeLater() {
        return remindMeLater;
    }

    public List<RoomDirections> getRoomDirections() {
        return roomDirections;
    }

    public Long getServiceRequestId() {
        return serviceRequestId;
    }

    public String getServiceTab() {
        return serviceTab;
    }

    public Boolean getSetbackStandardSpace() {
        return setbackStandardSpace;
    }

    public FacingSides getSideAdditionalSpecifications() {
        return sideAdditionalSpecifications;
    }

    public StringSideGap getSideGap() {
        return sideGap;
    }

    public List<S3SideDataPlans> getSiteDiagram() {
        return siteDiagram;
    }

    public List<S3SketchData> getSketches() {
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
     * Each setter assigns the argument reference as is. It accepts null, overwrites any earlier
     * value and does not touch any other field.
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

    public void setBudgetAmount(final Float budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public void setBudgetUnit(final String budgetUnit) {
        this.budgetUnit = budgetUnit;
    }

    public void setCarParking(final Integer carParking) {
        this.carParking = carParking;
    }

    public void setDateForScheduledCall(final String dateForScheduledCall) {
        this.dateForScheduledCall = dateForScheduledCall;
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

    public void setIsPlotShapeEdited(final Boolean isPlotShapeEdited) {
        this.isPlotShapeEdited = isPlotShapeEdited;
    }

    public void setIsSrSubmitted(final Boolean isSrSubmitted) {
        this.isSrSubmitted = isSrSubmitted;
    }

    public void setLevelVaastu(final Integer levelVaastu) {
        this.levelVaastu = levelVaastu;
    }

    public void setLocalByLaws(final Boolean localByLaws) {
        this.localByLaws = localByLaws;
    }

    public void setMainRoadDirection(final MainRoadDirection mainRoadDirection) {
        this.mainRoadDirection = mainRoadDirection;
    }

    /**
     * The list is stored by reference, so a caller that keeps and later changes its own list also
     * changes what this request holds and what toString prints.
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

    public void setPlotDimentions(final plotDimentions plotDimentions) {
        this.plotDimentions = plotDimentions;
    }

    public void setPlotFacing(final FacingSides plotFacing) {
        this.plotFacing = plotFacing;
    }

    public void setPlotImage(final ImageInfoPlot plotImage) {
        this.plotImage = plotImage;
    }

    /**
     * Setting the coordinates leaves isPlotShapeEdited unchanged; a caller that edits the shape
     * must also call setIsPlotShapeEdited if the flag should reflect that edit.
     */
    public void setPlotShapeCoordinate(final List<PlotShapeCoordinateList> plotShapeCoordinate) {
        this.plotShapeCoordinate = plotShapeCoordinate;
    }

    public void setPlotSideDimensions(final PlotSideDimensions plotSideDimensions) {
        this.plotSideDimensions = plotSideDimensions;
    }

    public void setPlotSideImages(final PlotSideImages plotSideImages) {
        this.plotSideImages = plotSideImages;
    }

    public void setRemindMeLater(final Boolean remindMeLater) {
        this.remindMeLater = remindMeLater;
    }

    public void setRoomDirections(final List<RoomDirections> roomDirections) {
        this.roomDirections = roomDirections;
    }

    /**
     * The id is replaced outright, with no check that it is positive or non-null, so an update can
     * clear it by passing null.
     */
    public void setServiceRequestId(final Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setServiceTab(final String serviceTab) {
        this.serviceTab = serviceTab;
    }

    public void setSetbackStandardSpace(final Boolean setbackStandardSpace) {
        this.setbackStandardSpace = setbackStandardSpace;
    }

    public void setSideAdditionalSpecifications(final FacingSides sideAdditionalSpecifications) {
        this.sideAdditionalSpecifications = sideAdditionalSpecifications;
    }

    public void setSideGap(final StringSideGap sideGap) {
        this.sideGap = sideGap;
    }

    public void setSiteDiagram(final List<S3SideDataPlans> siteDiagram) {
        this.siteDiagram = siteDiagram;
    }

    /**
     * The sketch list replaces any earlier list wholesale rather than appending to it; passing an
     * empty list and passing null leave the field in two different states.
     */
    public void setSketches(final List<S3SketchData> sketches) {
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
     * The output lists every field in declaration order as name=value, built through the getters.
     * A subclass that overrides a getter therefore changes what is printed here too.
     */
    @Override
    public String toString() {
        // Null fields print as the text null, nested objects print through their own toString, and
        // lists print in square brackets with comma-separated elements. For example, with
        // serviceRequestId 42 and serviceTab unset, the output begins
        // Design2dRequest(serviceRequestId=42, serviceTab=null. Large sketch or coordinate lists
        // make the string correspondingly long.
        return "Design2dRequest(serviceRequestId=" + getServiceRequestId() + ", serviceTab=" + getServiceTab() + ", plotSideDimensions=" + getPlotSideDimensions() + ", plotDiagonalDimensions=" + getPlotDiagonalDimensions() + ", mainRoadDirection=" + getMainRoadDirection() + ", plotFacing=" + getPlotFacing() + ", wallShare=" + getWallShare() + ", sideGap=" + getSideGap() + ", additionalRequirementGap=" + getAdditionalRequirementGap() + ", localByLaws=" + getLocalByLaws() + ", sideAdditionalSpecifications=" + getSideAdditionalSpecifications() + ", numberOfFloors=" + getNumberOfFloors() + ", carParking=" + getCarParking() + ", bikeParking=" + getBikeParking() + ", sketches=" + getSketches() + ", stairCaseType=" + getStairCaseType() + ", specialRequirements=" + getSpecialRequirements() + ", additionalRequirements=" + getAdditionalRequirements() + ", levelVaastu=" + getLevelVaastu() + ", additionalConsiderationVaastu=" + getAdditionalConsiderationVaastu() + ", budgetAmount=" + getBudgetAmount() + ", floorsRoomCount=" + getFloorsRoomCount() + ", roomDirections=" + getRoomDirections() + ", plotSideImages=" + getPlotSideImages() + ", siteDiagram=" + getSiteDiagram() + ", plotImage=" + getPlotImage() + ", houseDetails=" + getHouseDetails() + ", familyDetails=" + getFamilyDetails() + ", dateForScheduledCall=" + getDateForScheduledCall() + ", timeSlotForScheduledCall=" + getTimeSlotForScheduledCall() + ", planName=" + getPlanName() + ", isDraftRequest=" + getIsDraftRequest() + ", draftRequestStatus=" + getDraftRequestStatus() + ", plotAddress=" + getPlotAddress() + ", plotShapeCoordinate=" + getPlotShapeCoordinate() + ", isPlotShapeEdited=" + getIsPlotShapeEdited() + ", remindMeLater=" + getRemindMeLater() + ", budgetUnit=" + getBudgetUnit() + ", isSrSubmitted=" + getIsSrSubmitted() + ", setbackStandardSpace=" + getSetbackStandardSpace() + ", plotDimentions=" + getPlotDimentions() + ")";
    }

}
