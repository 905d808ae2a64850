/*
 * Holds one process-wide, mutable record of a house-plan request as it is filled in: plot size and
 * shape, budget, parking, rent and construction answers, call scheduling, images, service-request
 * ids and per-floor room requirements. The per-floor room data is kept in three parallel forms:
 * string maps, lists of requirement models, and lists of room counts. All code reaches the record
 * through getInstance, which creates it on first use. clearData drops that shared reference so the
 * next getInstance builds a fresh record with empty collections and default values. Most fields
 * are public and also have accessors, so direct field access and the accessors read and write the
 * same storage, and setters keep the caller's object rather than a copy.
 */
package com.ralrenor.utec.views;

import com.ralrenor.utec.models.AdditionPlansDetails;
import com.ralrenor.utec.models.PlansRoomInfoList;
import com.ralrenor.utec.models.PlansRoomRequirementModel;
import com.ralrenor.utec.models.PlotShapeCoordinateList;
import com.ralrenor.utec.models.TwodObjectMain;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.FacingSides;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotSideImages;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlansRoomSingletonClass {

    /**
     * Starts as an empty list. setPlotShapeCoordinateList replaces the reference, so the caller
     * and this record then share one list.
     */
    public List<PlotShapeCoordinateList> plotShapeCoordinateList = new ArrayList<>();

    /**
     * Null until the first getInstance call, and null again after clearData, which makes the next
     * getInstance build a new record.
     */
    private static PlansRoomSingletonClass singletonInstance = null;
    /**
     * String-to-String maps, one per floor from ground to fifth, are each created empty, so
     * getters return an empty map rather than null until a setter stores something else.
     */
    public HashMap<String, String> groundFloorList = new HashMap<String, String>();
    public HashMap<String, String> floorOneList = new HashMap<String, String>();
    /**
     * No accessor in this class reads or writes this map, so other code reaches it only through
     * the public field.
     */
    public HashMap<String, PlansRoomRequirementModel> floorGroundMap = new HashMap<String, PlansRoomRequirementModel>();
    /**
     * Requirement-model lists for the floors above ground start empty. Their setter names do not
     * all match the field they write; see the comments on getFloorFirstList and
     * getFloorSecondList.
     */
    public List<PlansRoomRequirementModel> floorFirstList = new ArrayList<>();
    public List<PlansRoomRequirementModel> floorSecondList = new ArrayList<>();
    public List<PlansRoomRequirementModel> floorThirdList = new ArrayList<>();
    public List<PlansRoomRequirementModel> floorfourthList = new ArrayList<>();
    public List<PlansRoomRequirementModel> floorfifthList = new ArrayList<>();
    public HashMap<String, String> floorTwoList = new HashMap<String, String>();
    public HashMap<String, String> floorThreeList = new HashMap<String, String>();
    public HashMap<String, String> floorFourList = new HashMap<String, String>();
    public HashMap<String, String> floorFiveList = new HashMap<String, String>();
    /**
     * Both objects are created with the record, so their getters return non-null until a setter
     * replaces them. clearData sets twodObjectMain to null.
     */
    public FamilyDetails familyDetails = new FamilyDetails();
    public TwodObjectMain twodObjectMain = new TwodObjectMain();

    public ArrayList<String> roughSketchImageList = new ArrayList<>();
    public AdditionPlansDetails additionPlansDetails = new AdditionPlansDetails();
    public List<PlansRoomInfoList> plansRoomInfoLists = new ArrayList<>();
    /**
     * The map values are raw ArrayLists. The accessors for this field are getHomeBuildingStages
     * and setHomeBuildingStages, not names based on currentStages.
     */
    private HashMap<String, ArrayList> currentStages = new HashMap<>();
    /**
     * Fields without an initializer start as null for object types and as 0.0 or false for
     * primitives. For example, getPlotWidth returns 0.0 until setPlotWidth is called.
     */
    public String purposeOfHomeBuilding;
    public String plotAddress;
    private String floorCount;
    public String pinCode;
    private String plotUnit;
    private String plotWidthUnit;
    private double plotWidth;
    private double plotArea;
    private String plotShape;
    public FacingSides wallShare;
    private String budgetUnit;
    public String budgetAmount;
    public PlotSideImages plotSideImages;
    public FacingSides imageInfo;
    public String callDate;
    public String callTime;
    private List<String> additionalRequirement;
    private String carParking;
    private String bikeParking;
    private String carParkingType;
    private String bikeParkingType;
    public String additionalRequirements;
    public String additionalRequirementsGround;
    public String additionalRequirementsFloorOne;
    public String additionalRequirementsFloorTwo;
    public String additionalRequirementsFloorThree;
    public String additionalRequirementsFloorFour;
    public String additionalRequirementsFloorFive;
    private String stageOfConstruction;
    public Long vendorId;
    public String location;
    public String planName;
    private String siteDiagram;

    /**
     * A boxed Integer, so getIsFreshConstruction returns null until it is set. Unboxing that
     * result to int before then throws NullPointerException.
     */
    private Integer isFreshConstruction;

    private String stairCaseType;
    /**
     * rentAnySectionOfProperty and isRent are boxed and start null. rentYes is primitive and
     * starts false. The setter for isRent is setRent and its getter is getIsRent.
     */
    private Integer rentAnySectionOfProperty;
    private boolean rentYes;
    public Boolean isRent;

    /**
     * Returns the live map, so changes the caller makes through it show in this record.
     */
    public HashMap<String, ArrayList> getHomeBuildingStages() {
        return currentStages;
    }

    public void setHomeBuildingStages(HashMap<String, ArrayList> homeBuildingStages) {
        this.currentStages = homeBuildingStages;
    }

    public void setIsFreshConstruction(Integer isFreshConstruction) {
        this.isFreshConstruction = isFreshConstruction;
    }

    public boolean getRentYes() {
        return rentYes;
    }

    public void setRentAnySectionOfProperty(Integer rentAnySectionOfProperty) {
        this.rentAnySectionOfProperty = rentAnySectionOfProperty;
    }

    public void setRentYes(boolean rentYes) {
        this.rentYes = rentYes;
    }

    public boolean getFillFourQuestions() {
        return fillFourQuestions;
    }

    public void setFillFourQuestions(boolean fillFourQuestions) {
        this.fillFourQuestions = fillFourQuestions;
    }

    /**
     * Declared after its accessors, which Java allows. It defaults to false, as do plansAllTypes
     * and isPlotShapeEdited.
     */
    private boolean fillFourQuestions;
    private boolean plansAllTypes;

    /**
     * Stays null until setFloorSimilarFlag is called, so unboxing getFloorSimilarFlag to boolean
     * before then throws NullPointerException. The floor four and five check boxes start as false
     * and are safe to unbox.
     */
    private Boolean floorSimilarFlag;
    private boolean isPlotShapeEdited;
    public Boolean floorFourCheckBox = false;
    public Boolean floorFiveCheckBox = false;
    public boolean floorThirdCheckBox;

    public Boolean getFloorFourCheckBox() {
        return floorFourCheckBox;
    }

    public void setFloorFourCheckBox(Boolean floorFourCheckBox) {
        this.floorFourCheckBox = floorFourCheckBox;
    }

    public Boolean getFloorFiveCheckBox() {
        return floorFiveCheckBox;
    }

    public void setFloorFiveCheckBox(Boolean floorFiveCheckBox) {
        this.floorFiveCheckBox = floorFiveCheckBox;
    }

    public boolean isFloorThirdCheckBox() {
        return floorThirdCheckBox;
    }

    public void setFloorThirdCheckBox(boolean floorThirdCheckBox) {
        this.floorThirdCheckBox = floorThirdCheckBox;
    }

    public List<PlotShapeCoordinateList> getPlotShapeCoordinateList() {
        return plotShapeCoordinateList;
    }

    public void setPlotShapeCoordinateList(List<PlotShapeCoordinateList> plotShapeCoordinateList) {
        this.plotShapeCoordinateList = plotShapeCoordinateList;
    }

    /**
     * Writes isPlotShapeEdited. The matching reader is getPlotShapeEdited.
     */
    public void setPlotShapeEdited(boolean plotShapeEdited) {
        isPlotShapeEdited = plotShapeEdited;
    }

    public boolean getPlotShapeEdited() {
        return isPlotShapeEdited;
    }

    public Integer getIsFreshConstruction() {
        return isFreshConstruction;
    }

    public Boolean getIsRent() {
        return isRent;
    }

    public void setRent(Boolean rent) {
        isRent = rent;
    }

    public FacingSides getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(FacingSides imageInfo) {
        this.imageInfo = imageInfo;
    }

    public Long getVendorId() {
        return vendorId;
    }

    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getTypeOfRequest() {
        return typeOfRequest;
    }

    public void setTypeOfRequest(String typeOfRequest) {
        this.typeOfRequest = typeOfRequest;
    }

    private String typeOfRequest;

    /**
     * Null until setServiceRequestConfigId is called. getServiceRequestConfigId is further down
     * the class.
     */
    public Long serviceRequestConfigId;

    /**
     * Starts false rather than null. It is read and written through getAtypical and setAtypical.
     */
    public Boolean isAtypical = false;

    public Long getServiceRequestId() {
        return serviceRequestId;
    }

    /**
     * Takes a primitive long that is autoboxed into the Long field. After any call the getter
     * returns a non-null value, but before the first call it returns null.
     */
    public void setServiceRequestId(long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    private Long serviceRequestId;
    /**
     * One room-count list per floor from ground to fifth, each created empty. Only the
     * ground-floor setter clears the list it replaces.
     */
    public List<DraftRoomCount> list_for_ground_floor = new ArrayList<>();
    public List<DraftRoomCount> list_for_first_floor = new ArrayList<>();
    public List<DraftRoomCount> list_for_second_floor = new ArrayList<>();
    public List<DraftRoomCount> list_for_third_floor = new ArrayList<>();
    public List<DraftRoomCount> list_for_fourth_floor = new ArrayList<>();
    public List<DraftRoomCount> list_for_fifth_floor = new ArrayList<>();


    /**
     * getSiteDiagram and setSiteDiagram read and write sideDiagramImageList. They do not touch the
     * String field siteDiagram.
     */
    public ArrayList<SaveDraftImageUpload> getSiteDiagram() {
        return sideDiagramImageList;
    }

    public void setSiteDiagram(ArrayList<SaveDraftImageUpload> siteDiagram) {
        this.sideDiagramImageList = siteDiagram;
    }

    public ArrayList<SaveDraftImageUpload> sideDiagramImageList = new ArrayList<>();
    /**
     * A list of strings kept apart from sideDiagramImageList. It is accessed through
     * getSiteDiagramImageList and setSiteDiagramImageList.
     */
    public ArrayList<String> siteDiagramImageList = new ArrayList<>();

    public String getReasonForAtypical() {
        return reasonForAtypical;
    }

    public void setReasonForAtypical(String reasonForAtypical) {
        this.reasonForAtypical = reasonForAtypical;
    }

    private String reasonForAtypical;
    public SaveDraftImageUpload roughConvertedDocsS3DataUpload;


    /**
     * Private, so getInstance is the only way to create a record.
     */
    private PlansRoomSingletonClass() {

    }

    /**
     * The first call creates the record and every later call returns that same object. For
     * example, two screens calling this in turn share one set of answers until clearData runs.
     */
    public static PlansRoomSingletonClass getInstance() {
        if (singletonInstance == null)
            singletonInstance = new PlansRoomSingletonClass();
        return singletonInstance;
    }

    /**
     * The check reads the static field, not this object. A second call with nothing held therefore
     * changes nothing. Only the static reference and twodObjectMain are nulled: code still holding
     * the old object keeps seeing its other values, while the next getInstance returns a new
     * record.
     */
    public void clearData() {
        if (singletonInstance != null) {
            singletonInstance = null;
            twodObjectMain = null;
        }

    }

    public List<DraftRoomCount> getList_for_ground_floor() {
        return list_for_ground_floor;
    }

    /**
     * Empties the list currently held before swapping in a different one. Any other code holding the
     * old list sees it become empty.
     */
    public void setList_for_ground_floor(List<DraftRoomCount> list_for_ground_floor) {
        // The test compares references. Passing back the list returned by getList_for_ground_floor
        // skips the clear, so its contents survive. A null argument clears the old list and stores
        // null, so later getter callers receive null.
        if (this.list_for_ground_floor != list_for_ground_floor)
            this.list_for_ground_floor.clear();
        this.list_for_ground_floor = list_for_ground_floor;
    }

    public List<DraftRoomCount> getList_for_first_floor() {
        return list_for_first_floor;
    }

    /**
     * Unlike the ground-floor setter, this and the other floor setters only swap the reference and
     * leave the previous list's contents untouched.
     */
    public void setList_for_first_floor(List<DraftRoomCount> list_for_first_floor) {
        this.list_for_first_floor = list_for_first_floor;
    }

    public List<DraftRoomCount> getList_for_fourth_floor() {
        return list_for_fourth_floor;
    }

    public void setList_for_fourth_floor(List<DraftRoomCount> list_for_fourth_floor) {
        this.list_for_fourth_floor = list_for_fourth_floor;
    }

    public List<DraftRoomCount> getList_for_fifth_floor() {
        return list_for_fifth_floor;
    }

    public void setList_for_fifth_floor(List<DraftRoomCount> list_for_fifth_floor) {
        this.list_for_fifth_floor = list_for_fifth_floor;
    }

    public List<DraftRoomCount> getList_for_second_floor() {
        return list_for_second_floor;
    }

    public void setList_for_second_floor(List<DraftRoomCount> list_for_second_floor) {
        this.list_for_second_floor = list_for_second_floor;
    }

    public List<DraftRoomCount> getList_for_third_floor() {
        return list_for_third_floor;
    }

    public void setList_for_third_floor(List<DraftRoomCount> list_for_third_floor) {
        this.list_for_third_floor = list_for_third_floor;
    }

    public String getPlanDeliveryEmail() {
        return planDeliveryEmail;
    }

    public void setPlanDeliveryEmail(String planDeliveryEmail) {
        this.planDeliveryEmail = planDeliveryEmail;
    }

    /**
     * Public and null until set. getAdditionalConsiderationVaastu and
     * setAdditionalConsiderationVaastu read and write it.
     */
    public String additionalConsiderationVaastu;

    private String planDeliveryEmail;
    public FacingSides additionalSpecsForSides;

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getCallDate() {
        return callDate;
    }

    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }



    public TwodObjectMain getTwodObjectMain() {
        return twodObjectMain;
    }

    public void setTwodObjectMain(TwodObjectMain twodObjectMain) {
        this.twodObjectMain = twodObjectMain;
    }



    public PlotSideImages getPlotSideImages() {
        return plotSideImages;
    }

    public FacingSides getAdditionalSpecsForSides() {
        return additionalSpecsForSides;
    }

    public void setPlotSideImages(PlotSideImages plotSideImages) {
        this.plotSideImages = plotSideImages;
    }

    public void setAdditionalSpecsForSides(FacingSides additionalSpecsForSides) {
        this.additionalSpecsForSides = additionalSpecsForSides;
    }

    public FacingSides getWallShare() {
        return wallShare;
    }

    public void setWallShare(FacingSides wallShare) {
        this.wallShare = wallShare;
    }

    public String getBudgetAmount() {
        return budgetAmount;
    }

    public void setBudgetAmount(String budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public String getBudgetUnit() {
        return budgetUnit;
    }

    public void setBudgetUnit(String budgetUnit) {
        this.budgetUnit = budgetUnit;
    }

    public String getPlotShape() {
        return plotShape;
    }

    public void setPlotShape(String plotShape) {
        this.plotShape = plotShape;
    }

    public String getPlotUnit() {
        return plotUnit;
    }

    public void setPlotUnit(String plotUnit) {
        this.plotUnit = plotUnit;
    }

    public String getPlotWidthUnit() {
        return plotWidthUnit;
    }

    public void setPlotWidthUnit(String plotWidthUnit) {
        this.plotWidthUnit = plotWidthUnit;
    }

    public Boolean getFloorSimilarFlag() {
        return floorSimilarFlag;
    }

    public void setFloorSimilarFlag(Boolean floorSimilarFlag) {
        this.floorSimilarFlag = floorSimilarFlag;
    }

    public double getPlotArea() {
        return plotArea;
    }

    public void setPlotArea(double plotArea) {
        this.plotArea = plotArea;
    }


    public boolean isFloorSecondCheckBox() {
        return floorSecondCheckBox;
    }

    public void setFloorSecondCheckBox(boolean floorSecondCheckBox) {
        this.floorSecondCheckBox = floorSecondCheckBox;
    }

    /**
     * Initialized to false explicitly. isFloorSecondCheckBox and setFloorSecondCheckBox, declared
     * just above, use it.
     */
    public boolean floorSecondCheckBox = false;

    public List<String> getAdditionalRequirement() {
        return additionalRequirement;
    }

    public void setAdditionalRequirement(List<String> additionalRequirement) {
        this.additionalRequirement = additionalRequirement;
    }

    public double getPlotWidth() {
        return plotWidth;
    }

    public void setPlotWidth(double plotWidth) {
        this.plotWidth = plotWidth;
    }

    public String getPurposeOfHomeBuilding() {
        return purposeOfHomeBuilding;
    }

    public void setPurposeOfHomeBuilding(String purposeOfHomeBuilding) {
        this.purposeOfHomeBuilding = purposeOfHomeBuilding;
    }

    public String getPlotAddress() {
        return plotAddress;
    }

    public void setPlotAddress(String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public String getFloorCount() {
        return floorCount;
    }

    public void setFloorCount(String floorCount) {
        this.floorCount = floorCount;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public boolean getPlansRoughSketchFlag() {
        return plansRoughSketchFlag;
    }

    public void setPlansRoughSketchFlag(boolean plansRoughSketchFlag) {
        this.plansRoughSketchFlag = plansRoughSketchFlag;
    }

    private boolean plansRoughSketchFlag;

    public AdditionPlansDetails getAdditionPlansDetails() {
        return additionPlansDetails;
    }

    public void setAdditionPlansDetails(AdditionPlansDetails additionPlansDetails) {
        this.additionPlansDetails = additionPlansDetails;
    }

    public ArrayList<String> getRoughSketchImageList() {
        return roughSketchImageList;
    }

    public void setRoughSketchImageList(ArrayList<String> roughSketchImageList) {
        this.roughSketchImageList = roughSketchImageList;
    }

    public FamilyDetails getFamilyDetails() {
        return familyDetails;
    }

    public void setFamilyDetails(FamilyDetails familyDetails) {
        this.familyDetails = familyDetails;
    }

    /**
     * Returns plansRoomInfoLists. The matching writer is setPlansRoomInfoLists.
     */
    public List<PlansRoomInfoList> getPlPlansRoomInfoLists() {
        return plansRoomInfoLists;
    }

    public boolean getPlansAllTypes() {
        return plansAllTypes;
    }

    public void setPlansAllTypes(boolean plansAllTypes) {
        this.plansAllTypes = plansAllTypes;
    }

    public void setPlansRoomInfoLists(List<PlansRoomInfoList> plansRoomInfoLists) {
        this.plansRoomInfoLists = plansRoomInfoLists;
    }

    /**
     * The writer for floorSecondList is the setFloorThreeList overload that takes a List. The
     * overload that takes a HashMap writes floorThreeList, so the argument type decides which
     * field changes.
     */
    public List<PlansRoomRequirementModel> getFloorSecondList() {
        return floorSecondList;
    }

    public void setFloorThreeList(List<PlansRoomRequirementModel> floorSecondList) {
        this.floorSecondList = floorSecondList;
    }

    public List<PlansRoomRequirementModel> getFloorFourthList() {
        return floorfourthList;
    }

    public void setFloorFourthList(List<PlansRoomRequirementModel> floorfourthList) {
        this.floorfourthList = floorfourthList;
    }

    public List<PlansRoomRequirementModel> getFloorFifthList() {
        return floorfifthList;
    }

    public void setFloorFifthList(List<PlansRoomRequirementModel> floorfifthList) {
        this.floorfifthList = floorfifthList;
    }

    /**
     * Reads floorThirdList. setFloorThirdList writes it.
     */
    public List<PlansRoomRequirementModel> getFloorThirdList() {
        return floorThirdList;
    }

    public void setFloorThirdList(List<PlansRoomRequirementModel> floorThirdList) {
        this.floorThirdList = floorThirdList;
    }

    /**
     * The writer for floorFirstList is the setFloorTwoList overload that takes a List. The HashMap
     * overload writes the floorTwoList map.
     */
    public List<PlansRoomRequirementModel> getFloorFirstList() {
        return floorFirstList;
    }

    public void setFloorTwoList(List<PlansRoomRequirementModel> floorFirstList) {
        this.floorFirstList = floorFirstList;
    }

    public HashMap<String, String> getFloorFourList() {
        return floorFourList;
    }

    public void setFloorFourList(HashMap<String, String> floorFourList) {
        this.floorFourList = floorFourList;
    }

    public HashMap<String, String> getFloorFiveList() {
        return floorFiveList;
    }

    public void setFloorFiveList(HashMap<String, String> floorFiveList) {
        this.floorFiveList = floorFiveList;
    }

    public HashMap<String, String> getFloorTwoList() {
        return floorTwoList;
    }

    public void setFloorTwoList(HashMap<String, String> floorTwoList) {
        this.floorTwoList = floorTwoList;
    }

    public HashMap<String, String> getFloorThreeList() {
        return floorThreeList;
    }

    public void setFloorThreeList(HashMap<String, String> floorThreeList) {
        this.floorThreeList = floorThreeList;
    }

    public HashMap<String, String> getGroundFloorList() {
        return groundFloorList;
    }

    public void setGroundFloorList(HashMap<String, String> groundFloorList) {
        this.groundFloorList = groundFloorList;
    }

    public HashMap<String, String> getFloorOneList() {
        return floorOneList;
    }

    public void setFloorOneList(HashMap<String, String> floorOneList) {
        this.floorOneList = floorOneList;
    }

    public String getAdditionalRequirements() {
        return additionalRequirements;
    }

    public String getAdditionalConsiderationVaastu() {
        return additionalConsiderationVaastu;
    }

    public void setAdditionalConsiderationVaastu(String additionalConsiderationVaastu) {
        this.additionalConsiderationVaastu = additionalConsiderationVaastu;
    }

    public void setAdditionalRequirements(String additionalRequirements) {
        this.additionalRequirements = additionalRequirements;
    }

    public String getAdditionalRequirementsGround() {
        return additionalRequirementsGround;
    }

    public void setAdditionalRequirementsGround(String additionalRequirementsGround) {
        this.additionalRequirementsGround = additionalRequirementsGround;
    }

    public String getAdditionalRequirementsFloorOne() {
        return additionalRequirementsFloorOne;
    }

    public void setAdditionalRequirementsFloorOne(String additionalRequirementsFloorOne) {
        this.additionalRequirementsFloorOne = additionalRequirementsFloorOne;
    }

    public String getAdditionalRequirementsFloorTwo() {
        return additionalRequirementsFloorTwo;
    }

    public void setAdditionalRequirementsFloorTwo(String additionalRequirementsFloorTwo) {
        this.additionalRequirementsFloorTwo = additionalRequirementsFloorTwo;
    }

    public String getAdditionalRequirementsFloorThree() {
        return additionalRequirementsFloorThree;
    }

    public void setAdditionalRequirementsFloorThree(String additionalRequirementsFloorThree) {
        this.additionalRequirementsFloorThree = additionalRequirementsFloorThree;
    }

    public String getAdditionalRequirementsFloorFour() {
        return additionalRequirementsFloorFour;
    }

    public void setAdditionalRequirementsFloorFour(String additionalRequirementsFloorFour) {
        this.additionalRequirementsFloorFour = additionalRequirementsFloorFour;
    }

    public String getAdditionalRequirementsFloorFive() {
        return additionalRequirementsFloorFive;
    }

    public void setAdditionalRequirementsFloorFive(String additionalRequirementsFloorFive) {
        this.additionalRequirementsFloorFive = additionalRequirementsFloorFive;
    }

    public String getStageOfConstruction() {
        return stageOfConstruction;
    }

    public void setStageOfConstruction(String stageOfConstruction) {
        this.stageOfConstruction = stageOfConstruction;
    }

    public String getCarParking() {
        return carParking;
    }

    public void setCarParking(String carParking) {
        this.carParking = carParking;
    }

    public String getBikeParking() {
        return bikeParking;
    }

    public void setBikeParking(String bikeParking) {
        this.bikeParking = bikeParking;
    }

    public String getCarParkingType() {
        return carParkingType;
    }

    public void setCarParkingType(String carParkingType) {
        this.carParkingType = carParkingType;
    }

    public String getBikeParkingType() {
        return bikeParkingType;
    }

    public void setBikeParkingType(String bikeParkingType) {
        this.bikeParkingType = bikeParkingType;
    }

    public String getLevelVaastu() {
        return levelVaastu;
    }

    public void setLevelVaastu(String levelVaastu) {
        this.levelVaastu = levelVaastu;
    }

    /**
     * Public and null until set. getLevelVaastu and setLevelVaastu, declared just above it, use
     * it.
     */
    public String levelVaastu;

    public String getStairCaseType() {
        return stairCaseType;
    }

    public void setStairCaseType(String stairCaseType) {
        this.stairCaseType = stairCaseType;
    }

    public Integer getRentAnySectionOfProperty() {
        return rentAnySectionOfProperty;
    }

    public List<DraftRoomCount> getRoomsCount() {
        return roomsCount;
    }

    public void setRoomsCount(List<DraftRoomCount> roomsCount) {
        this.roomsCount = roomsCount;
    }

    /**
     * Unlike the per-floor room-count lists, this field has no initializer, so getRoomsCount
     * returns null until setRoomsCount is called.
     */
    private List<DraftRoomCount> roomsCount;

    public Long getServiceRequestConfigId() {
        return serviceRequestConfigId;

    }

    /**
     * Returns null until setRoughConvertedDocsS3DataUpload stores an upload.
     */
    public SaveDraftImageUpload getRoughConvertedDocsS3DataUpload() {
        return roughConvertedDocsS3DataUpload;
    }

    public void setRoughConvertedDocsS3DataUpload(SaveDraftImageUpload roughConvertedDocsS3DataUpload) {
        this.roughConvertedDocsS3DataUpload = roughConvertedDocsS3DataUpload;
    }

    public void setServiceRequestConfigId(Long serviceRequestConfigId) {
        this.serviceRequestConfigId = serviceRequestConfigId;
    }

    public ArrayList<String> getSiteDiagramImageList() {
        return siteDiagramImageList;
    }

    public void setSiteDiagramImageList(ArrayList<String> siteDiagramImageList) {
        this.siteDiagramImageList = siteDiagramImageList;
    }

    /**
     * Returns false on a fresh record. After setAtypical(null) it returns null, and unboxing that
     * result then throws NullPointerException.
     */
    public Boolean getAtypical() {
        return isAtypical;
    }

    public void setAtypical(Boolean atypical) {
        isAtypical = atypical;
    }

}
