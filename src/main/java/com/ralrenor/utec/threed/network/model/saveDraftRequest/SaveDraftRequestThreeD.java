/*
 * Carries the answers of a saved draft as a request object that extends RestRequest, with
 * fifty-two public fields covering plot measurements and images, floors and rooms, colours,
 * parking, budget and a scheduled call. Callers can fill it by writing the public fields directly
 * or through the matching setters, and read it back either way; both routes touch the same field.
 * Nothing here validates, derives or links values, so related fields stay independent unless the
 * caller keeps them in step. toString is the only method with logic, and it prints every field in
 * declaration order.
 */
package com.ralrenor.utec.threed.network.model.saveDraftRequest;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.FacingSides;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.FloorRoomsCount;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.MainRoadDirection;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotDiagonalDimensions;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotSideDimensions;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotSideImages;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.RoomDirections;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.PlotDimensions;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.AdditionalRequirementsData;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.BudgetDetails;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ColorData;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.PlotSideData;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.PlotSideWithWindow;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.SideGapData;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.VehicleParkingData;
import com.ralrenor.utec.threed.network.model.updatepaymentmodels.HouseDetails3D;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and a new instance
 * starts with every field null; checkParameters below overrides a method inherited through
 * RestRequest.
 */
public class SaveDraftRequestThreeD extends RestRequest {

  /**
   * Every field is public and boxed, so an unset field reads as null rather than zero or false,
   * and code may assign it directly without the setter; no check runs on either route.
   */
  public Long serviceRequestId;
  public String serviceTab;
  /**
   * A separate field from plotDiagonalDimensions and plotDimensions; setting any one of them does
   * not update the others.
   */
  public PlotSideDimensions plotSideDimensions;
  public PlotDiagonalDimensions plotDiagonalDimensions;
  public MainRoadDirection mainRoadDirection;
  public FacingSides plotFacing;
  /**
   * plotFacing, wallShare and sideAdditionalSpecificaton share the FacingSides type but are
   * separate fields; each setter writes only its own, so filling one leaves the other two null.
   */
  public FacingSides wallShare;
  public SideGapData sideGap;
  public String additionalRequirementGap;
  public Boolean localByLaws;
  public FacingSides sideAdditionalSpecificaton;
  /**
   * Kept apart from the String floorCount below; nothing here derives one from the other, so a
   * caller that needs both must set both, and the two can disagree.
   */
  public List<String> numberOfFloors;
  public List<SaveDraftImageUpload> layoutPlanImage;
  public String stairCaseType;
  public List<String>specialRequirements;
  public AdditionalRequirementsData additionalRequirements;
  /**
   * No range is enforced on this Integer or on styleQuizGiven; any value, negative or null, is
   * stored and printed as given.
   */
  public Integer levelVaastu;
  public String additionalConsiderationVaastu;
  public FloorRoomsCount roomCount;
  public List<RoomDirections> roomDirections;
  public PlotSideImages plotSideImages;
  public List<SaveDraftImageUpload> sitePictures;
  /**
   * A single image, unlike the list fields around it; null means none was set.
   */
  public SaveDraftImageUpload plotImage;
  public HouseDetails3D houseDetails;
  public FamilyDetails familyDetails;
  /**
   * The date and the time slot are plain strings with no parsing or format check, so any text, an
   * empty string included, is stored as it is.
   */
  public String dateForScheduledCall;
  public String timeSlotForScheduledCall;
  public String planName;
  public String plotAddress;
  /**
   * These Boolean wrappers have three states: true, false and null for an unanswered question.
   * Unboxing a null one into a primitive boolean, for example in an if test, throws
   * NullPointerException, so test for null first.
   */
  public Boolean isPlotShapeEdited;
  public Boolean remindMeLater;
  public Boolean isSrSubmitted;
  public Boolean isSetbackStandardSpace;
  public PlotDimensions plotDimensions;
  /**
   * These four strings exist alongside the ColorData color field; the class does not copy between
   * them, so a draft can carry a colour in either form, both, or neither.
   */
  public String primaryColorName;
  public String primaryColorCode;
  public String secondaryColorName;
  public String secondaryColorCode;
  public List<SaveDraftImageUpload> referenceImages;
  /**
   * Held as text; no numeric parsing happens here, so any string is accepted.
   */
  public String floorCount;
  public Boolean overheadWaterwork;
  public Integer styleQuizGiven;
  public ColorData color;
  public BudgetDetails budget;
  /**
   * carParking and bikeParking share a type but are independent; setCarParking never touches
   * bikeParking.
   */
  public VehicleParkingData carParking;
  public VehicleParkingData bikeParking;
  public PlotSideData planHeight;
  public PlotSideWithWindow sideWithWindow;
  public List<SaveDraftImageUpload> roughSketch;
  public Boolean isRoughSketchSaved;
  public Boolean isRent;
  public String additionalSpecifications;
  /**
   * Declares IllegalArgumentException, but the body is empty, so every combination of field
   * values, nulls included, passes without an exception.
   */
  @Override
  public void checkParameters() throws IllegalArgumentException {

  }

  /**
   * Each getter returns the stored reference itself, not a copy, so changing a returned list or
   * nested object changes this request as well.
   */
  public String getAdditionalConsiderationVaastu() {
    return additionalConsiderationVaastu;
  }

  public String getAdditionalRequirementGap() {
    return additionalRequirementGap;
  }

  public AdditionalRequirementsData getAdditionalRequirements() {
    return additionalRequirements;
  }

  public String getAdditionalSpecifications() {
    return additionalSpecifications;
  }

  public VehicleParkingData getBikeParking() {
    return bikeParking;
  }

  public BudgetDetails getBudget() {
    return budget;
  }

  public VehicleParkingData getCarParking() {
    return carParking;
  }

  public ColorData getColor() {
    return color;
  }

  public String getDateForScheduledCall() {
    return dateForScheduledCall;
  }

  public FamilyDetails getFamilyDetails() {
    return familyDetails;
  }

  public String getFloorCount() {
    return floorCount;
  }

  public HouseDetails3D getHouseDetails() {
    return houseDetails;
  }

  /**
   * With a Boolean wrapper field the accessor is named getIsPlotShapeEdited rather than
   * isPlotShapeEdited, so under JavaBeans naming the property is isPlotShapeEdited, the same as
   * the public field; the same pattern holds for the other is-prefixed fields.
   */
  public Boolean getIsPlotShapeEdited() {
    return isPlotShapeEdited;
  }

  public Boolean getIsRent() {
    return isRent;
  }

  public Boolean getIsRoughSketchSaved() {
    return isRoughSketchSaved;
  }

  public Boolean getIsSetbackStandardSpace() {
    return isSetbackStandardSpace;
  }

  public Boolean getIsSrSubmitted() {
    return isSrSubmitted;
  }

  public List<SaveDraftImageUpload> getLayoutPlanImage() {
    return layoutPlanImage;
  }

  public Integer getLevelVaastu() {
    return levelVaastu;
  }

  /**
   * May return null, which differs from false; see the note on the Boolean fields.
   */
  public Boolean getLocalByLaws() {
    return localByLaws;
  }

  public MainRoadDirection getMainRoadDirection() {
    return mainRoadDirection;
  }

  /**
   * Returns null, not an empty list, when the list was never set, so iterate only after a null
   * check; the same holds for every list getter here.
   */
  public List<String> getNumberOfFloors() {
    return numberOfFloors;
  }

  public Boolean getOverheadWaterwork() {
    return overheadWaterwork;
  }

  public PlotSideData getPlanHeight() {
    return planHeight;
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

  public PlotDimensions getPlotDimensions() {
    return plotDimensions;
  }

  public FacingSides getPlotFacing() {
    return plotFacing;
  }

  public SaveDraftImageUpload getPlotImage() {
    return plotImage;
  }

  public PlotSideDimensions getPlotSideDimensions() {
    return plotSideDimensions;
  }

  public PlotSideImages getPlotSideImages() {
    return plotSideImages;
  }

  public String getPrimaryColorCode() {
    return primaryColorCode;
  }

  public String getPrimaryColorName() {
    return primaryColorName;
  }

  public List<SaveDraftImageUpload> getReferenceImages() {
    return referenceImages;
  }

  public Boolean getRemindMeLater() {
    return remindMeLater;
  }

  public FloorRoomsCount getRoomCount() {
    return roomCount;
  }

  public List<RoomDirections> getRoomDirections() {
    return roomDirections;
  }

  /**
   * Kept apart from isRoughSketchSaved; that flag is not derived from whether this list is empty
   * or null.
   */
  public List<SaveDraftImageUpload> getRoughSketch() {
    return roughSketch;
  }

  public String getSecondaryColorCode() {
    return secondaryColorCode;
  }

  public String getSecondaryColorName() {
    return secondaryColorName;
  }

  public Long getServiceRequestId() {
    return serviceRequestId;
  }

  public String getServiceTab() {
    return serviceTab;
  }

  public FacingSides getSideAdditionalSpecificaton() {
    return sideAdditionalSpecificaton;
  }

  public SideGapData getSideGap() {
    return sideGap;
  }

  public PlotSideWithWindow getSideWithWindow() {
    return sideWithWindow;
  }

  public List<SaveDraftImageUpload> getSitePictures() {
    return sitePictures;
  }

  public List<String> getSpecialRequirements() {
    return specialRequirements;
  }

  public String getStairCaseType() {
    return stairCaseType;
  }

  /**
   * Returns the Integer as stored, possibly null; no default is substituted.
   */
  public Integer getStyleQuizGiven() {
    return styleQuizGiven;
  }

  public String getTimeSlotForScheduledCall() {
    return timeSlotForScheduledCall;
  }

  public FacingSides getWallShare() {
    return wallShare;
  }

  /**
   * Setters assign the argument as given with no null check or copy; a value may be replaced or
   * cleared to null at any time, and the last call wins.
   */
  public void setAdditionalConsiderationVaastu(final String additionalConsiderationVaastu) {
    this.additionalConsiderationVaastu = additionalConsiderationVaastu;
  }

  public void setAdditionalRequirementGap(final String additionalRequirementGap) {
    this.additionalRequirementGap = additionalRequirementGap;
  }

  public void setAdditionalRequirements(final AdditionalRequirementsData additionalRequirements) {
    this.additionalRequirements = additionalRequirements;
  }

  public void setAdditionalSpecifications(final String additionalSpecifications) {
    this.additionalSpecifications = additionalSpecifications;
  }

  public void setBikeParking(final VehicleParkingData bikeParking) {
    this.bikeParking = bikeParking;
  }

  public void setBudget(final BudgetDetails budget) {
    this.budget = budget;
  }

  public void setCarParking(final VehicleParkingData carParking) {
    this.carParking = carParking;
  }

  public void setColor(final ColorData color) {
    this.color = color;
  }

  public void setDateForScheduledCall(final String dateForScheduledCall) {
    this.dateForScheduledCall = dateForScheduledCall;
  }

  public void setFamilyDetails(final FamilyDetails familyDetails) {
    this.familyDetails = familyDetails;
  }

  public void setFloorCount(final String floorCount) {
    this.floorCount = floorCount;
  }

  public void setHouseDetails(final HouseDetails3D houseDetails) {
    this.houseDetails = houseDetails;
  }

  public void setIsPlotShapeEdited(final Boolean isPlotShapeEdited) {
    this.isPlotShapeEdited = isPlotShapeEdited;
  }

  /**
   * Passing null here returns the field to its unanswered state, which is distinct from false.
   */
  public void setIsRent(final Boolean isRent) {
    this.isRent = isRent;
  }

  public void setIsRoughSketchSaved(final Boolean isRoughSketchSaved) {
    this.isRoughSketchSaved = isRoughSketchSaved;
  }

  public void setIsSetbackStandardSpace(final Boolean isSetbackStandardSpace) {
    this.isSetbackStandardSpace = isSetbackStandardSpace;
  }

  public void setIsSrSubmitted(final Boolean isSrSubmitted) {
    this.isSrSubmitted = isSrSubmitted;
  }

  /**
   * Stores the caller's list itself, so adding or removing images in that list after this call
   * also changes what this request holds and prints.
   */
  public void setLayoutPlanImage(final List<SaveDraftImageUpload> layoutPlanImage) {
    this.layoutPlanImage = layoutPlanImage;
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

  public void setNumberOfFloors(final List<String> numberOfFloors) {
    this.numberOfFloors = numberOfFloors;
  }

  public void setOverheadWaterwork(final Boolean overheadWaterwork) {
    this.overheadWaterwork = overheadWaterwork;
  }

  public void setPlanHeight(final PlotSideData planHeight) {
    this.planHeight = planHeight;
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

  public void setPlotDimensions(final PlotDimensions plotDimensions) {
    this.plotDimensions = plotDimensions;
  }

  public void setPlotFacing(final FacingSides plotFacing) {
    this.plotFacing = plotFacing;
  }

  public void setPlotImage(final SaveDraftImageUpload plotImage) {
    this.plotImage = plotImage;
  }

  public void setPlotSideDimensions(final PlotSideDimensions plotSideDimensions) {
    this.plotSideDimensions = plotSideDimensions;
  }

  public void setPlotSideImages(final PlotSideImages plotSideImages) {
    this.plotSideImages = plotSideImages;
  }

  public void setPrimaryColorCode(final String primaryColorCode) {
    this.primaryColorCode = primaryColorCode;
  }

  public void setPrimaryColorName(final String primaryColorName) {
    this.primaryColorName = primaryColorName;
  }

  public void setReferenceImages(final List<SaveDraftImageUpload> referenceImages) {
    this.referenceImages = referenceImages;
  }

  public void setRemindMeLater(final Boolean remindMeLater) {
    this.remindMeLater = remindMeLater;
  }

  public void setRoomCount(final FloorRoomsCount roomCount) {
    this.roomCount = roomCount;
  }

  public void setRoomDirections(final List<RoomDirections> roomDirections) {
    this.roomDirections = roomDirections;
  }

  public void setRoughSketch(final List<SaveDraftImageUpload> roughSketch) {
    this.roughSketch = roughSketch;
  }

  public void setSecondaryColorCode(final String secondaryColorCode) {
    this.secondaryColorCode = secondaryColorCode;
  }

  public void setSecondaryColorName(final String secondaryColorName) {
    this.secondaryColorName = secondaryColorName;
  }

  /**
   * Accepts null, which clears the id; toString then prints serviceRequestId=null at the front.
   */
  public void setServiceRequestId(final Long serviceRequestId) {
    this.serviceRequestId = serviceRequestId;
  }

  public void setServiceTab(final String serviceTab) {
    this.serviceTab = serviceTab;
  }

  public void setSideAdditionalSpecificaton(final FacingSides sideAdditionalSpecificaton) {
    this.sideAdditionalSpecificaton = sideAdditionalSpecificaton;
  }

  public void setSideGap(final SideGapData sideGap) {
    this.sideGap = sideGap;
  }

  public void setSideWithWindow(final PlotSideWithWindow sideWithWindow) {
    this.sideWithWindow = sideWithWindow;
  }

  public void setSitePictures(final List<SaveDraftImageUpload> sitePictures) {
    this.sitePictures = sitePictures;
  }

  public void setSpecialRequirements(final List<String> specialRequirements) {
    this.specialRequirements = specialRequirements;
  }

  public void setStairCaseType(final String stairCaseType) {
    this.stairCaseType = stairCaseType;
  }

  public void setStyleQuizGiven(final Integer styleQuizGiven) {
    this.styleQuizGiven = styleQuizGiven;
  }

  public void setTimeSlotForScheduledCall(final String timeSlotForScheduledCall) {
    this.timeSlotForScheduledCall = timeSlotForScheduledCall;
  }

  /**
   * Writes only wallShare; plotFacing and sideAdditionalSpecificaton, which share its type, stay
   * as they were.
   */
  public void setWallShare(final FacingSides wallShare) {
    this.wallShare = wallShare;
  }

  /**
   * Reads every value through the getters rather than the fields, so a getter that changed its
   * return value would change this output too; nothing is truncated, so long image lists make long
   * output.
   */
  @Override
  public String toString() {
    // Concatenates all fifty-two fields in declaration order, each as name=value separated by
    // commas. A null field prints as null, and a list prints through List.toString, which calls
    // each element's toString, so a list of two images shows as [first, second] with both elements
    // rendered. A field added to the class appears here only if it is appended by hand.
    return "SaveDraftRequestThreeD(serviceRequestId=" + this.getServiceRequestId() + ", serviceTab="
        + this.getServiceTab() + ", plotSideDimensions=" + this.getPlotSideDimensions()
        + ", plotDiagonalDimensions=" + this.getPlotDiagonalDimensions() + ", mainRoadDirection="
        + this.getMainRoadDirection() + ", plotFacing=" + this.getPlotFacing() + ", wallShare="
        + this.getWallShare() + ", sideGap=" + this.getSideGap() + ", additionalRequirementGap="
        + this.getAdditionalRequirementGap() + ", localByLaws=" + this.getLocalByLaws()
        + ", sideAdditionalSpecificaton=" + this.getSideAdditionalSpecificaton()
        + ", numberOfFloors=" + this.getNumberOfFloors() + ", layoutPlanImage="
        + this.getLayoutPlanImage() + ", stairCaseType=" + this.getStairCaseType()
        + ", specialRequirements=" + this.getSpecialRequirements() + ", additionalRequirements="
        + this.getAdditionalRequirements() + ", levelVaastu=" + this.getLevelVaastu()
        + ", additionalConsiderationVaastu=" + this.getAdditionalConsiderationVaastu()
        + ", roomCount=" + this.getRoomCount() + ", roomDirections=" + this.getRoomDirections()
        + ", plotSideImages=" + this.getPlotSideImages() + ", sitePictures="
        + this.getSitePictures() + ", plotImage=" + this.getPlotImage() + ", houseDetails="
        + this.getHouseDetails() + ", familyDetails=" + this.getFamilyDetails()
        + ", dateForScheduledCall=" + this.getDateForScheduledCall()
        + ", timeSlotForScheduledCall=" + this.getTimeSlotForScheduledCall() + ", planName="
        + this.getPlanName() + ", plotAddress=" + this.getPlotAddress() + ", isPlotShapeEdited="
        + this.getIsPlotShapeEdited() + ", remindMeLater=" + this.getRemindMeLater()
        + ", isSrSubmitted=" + this.getIsSrSubmitted() + ", isSetbackStandardSpace="
        + this.getIsSetbackStandardSpace() + ", plotDimensions=" + this.getPlotDimensions()
        + ", primaryColorName=" + this.getPrimaryColorName() + ", primaryColorCode="
        + this.getPrimaryColorCode() + ", secondaryColorName=" + this.getSecondaryColorName()
        + ", secondaryColorCode=" + this.getSecondaryColorCode() + ", referenceImages="
        + this.getReferenceImages() + ", floorCount=" + this.getFloorCount()
        + ", overheadWaterwork=" + this.getOverheadWaterwork() + ", styleQuizGiven="
        + this.getStyleQuizGiven() + ", color=" + this.getColor() + ", budget=" + this.getBudget()
        + ", carParking=" + this.getCarParking() + ", bikeParking=" + this.getBikeParking()
        + ", planHeight=" + this.getPlanHeight() + ", sideWithWindow=" + this.getSideWithWindow() + ", roughSketch=" + this.getRoughSketch() +
        ", isRoughSketchSaved=" +this.getIsRoughSketchSaved()+", isRent="+this.getIsRent()
        + ", additionalSpecifications=" + this.getAdditionalSpecifications() +")";
  }
}
