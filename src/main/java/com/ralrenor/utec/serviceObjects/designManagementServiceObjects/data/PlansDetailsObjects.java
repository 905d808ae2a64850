/*
 * Holds the details of one building plan as a mutable bean, built either by Jackson 1.x from JSON
 * or by hand through the all-fields constructor. For JSON, Jackson uses the no-argument
 * constructor and then calls a setter for each property it finds, so any property missing from the
 * input leaves its field null. Getters return the stored values exactly as held, and toString
 * reads every field through those getters. No method validates, converts or derives a value, so
 * any rule between related fields, such as an area and its rounded copy, has to be kept by the
 * code that fills the object.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, JSON properties that match no setter or field are dropped quietly
 * instead of failing the whole parse. Extra keys in a payload therefore do no harm, but a property
 * whose name is misspelled on either side is also lost without an error and its field stays null.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class PlansDetailsObjects
{
    /**
     * Jackson derives the property name from get_id and set_id by dropping the get or set prefix,
     * which gives "_id" with the underscore kept. That lets this field bind to a JSON key spelled
     * exactly "_id".
     */
    private String _id;
    /**
     * The cost is kept as text rather than a number, so it is passed on unchanged. Any code that
     * compares or adds costs has to parse it first and decide what to do with a null or
     * non-numeric value.
     */
    private String estimatedCost;
    /**
     * Numeric fields use boxed types such as Float and Integer, so an absent value stays null and
     * can be told apart from zero. Unboxing a null into a primitive, for example float a =
     * getTotalArea(), throws a NullPointerException.
     */
    private Float totalArea;
    private String planName;
    private String style;
    /**
     * The floor count is a String while the bedroom count below is an Integer. Code that treats
     * both as numbers must convert this one and cannot assume the two kinds of count share a type.
     */
    private String numberOfFloors;
    private String floors;
    private String indexedFloors;
    private Integer numberOfBedrooms;
    /**
     * The setter and the constructor store this list reference as given, and the getter returns
     * that same reference. Changes made to the list through any of these paths are therefore seen
     * by every holder of this object.
     */
    private List<String> specialFeature;
    private String planType;
    private String sizeOfTheBuilding;
    private String planPDFLink;
    private String typeOfTheBuilding;
    private String facingEntry;
    private String designNumber;
    private Float totalBuildUpArea;
    private String recommendedPlotSize;
    private String guideLines;
    private String states;
    /**
     * The room counts from here down are Integer and may be null when the JSON omits them. Callers
     * that sum them, for example 2 bathrooms plus a null common toilet, must check for null before
     * adding.
     */
    private Integer bathroom;
    private Integer attachedBathroom;
    private Integer commonToilet;
    private Integer commonBathroom;
    private Integer kitchen;
    private Integer diningRoom;
    /**
     * Study room is text rather than a count, unlike the Integer room fields around it. The same
     * pattern holds for the terrace and garden fields further down.
     */
    private String studyRoom;
    private Integer storeRooms;
    private String terraceBalcony;
    private Integer pujaRoom;
    private String gardenCourtyard;
    /**
     * The three-dimensional images come in as a nested object of another type in this package, and
     * Jackson builds it from a nested JSON object. Its own toString supplies the text for this
     * field in the toString below.
     */
    private PlansThreeDImages threeDimensionalImages;
    private String view3DModelLink;
    private String makeYourHomeLink;
    /**
     * The plot area, its rounded form and its unit are three separate fields. Nothing in this
     * class derives the rounded value from the raw one, so a raw 1199.6 and a rounded 1200 stay
     * consistent only if whatever fills the object keeps them that way.
     */
    private Float suitablePlotArea;
    private Float suitablePlotAreaRounded;
    private String suitablePlotAreaUnit;
    /**
     * Plot length is stored as text while plot width below is an Integer. A caller that multiplies
     * length by width to get an area has to parse the length and check both units first.
     */
    private String suitablePlotLength;
    private String suitablePlotLengthUnit;
    private Integer suitablePlotWidth;
    private String suitablePlotWidthUnit;
    private String suitablePlotSize;
    /**
     * The build-up area follows the same pattern as the plot area: raw value, rounded value and
     * unit string, all set separately and never recomputed. totalBuildUpArea above is a further
     * independent field with no unit field of its own.
     */
    private Float buildUpArea;
    private Float buildUpAreaRounded;
    private String buildUpAreaUnit;
    private String typology;
    private Integer livingRoom;
    private Integer familyRoom;
    private Integer shops;
    private String balcony;
    private String porch;
    private String verandah;
    private String garden;
    private String courtyard;
    private String frontYard;
    private String backYard;
    private String terrace;
    private String library;
    private String homeTheatre;
    private String pool;
    private String gym;
    private String gameRoom;
    /**
     * The rendered images and the line drawings share the PlansRenderImagesTwod type, so the same
     * nested JSON shape is expected under both property names.
     */
    private PlansRenderImagesTwod renderImages2d;
    private PlansRenderImagesTwod lineDrawingImages2d;
    /**
     * Two-dimensional images are a plain String here, while the three-dimensional images above are
     * a nested object. JSON for this key must therefore be text, not an object.
     */
    private String twoDimensionalImages;
    private String s3BasePath;

    /**
     * Every getter in this class simply returns its field. For Integer and Float getters the
     * result may be null when the property was absent from the JSON or the constructor was passed
     * null.
     */
    public Integer getAttachedBathroom() {
        return this.attachedBathroom;
    }

    public String getBackYard() {
        return this.backYard;
    }

    public String getBalcony() {
        return this.balcony;
    }

    public Integer getBathroom() {
        return this.bathroom;
    }

    public Float getBuildUpArea() {
        return this.buildUpArea;
    }

    public Float getBuildUpAreaRounded() {
        return this.buildUpAreaRounded;
    }

    public String getBuildUpAreaUnit() {
        return this.buildUpAreaUnit;
    }

    public Integer getCommonBathroom() {
        return this.commonBathroom;
    }

    public Integer getCommonToilet() {
        return this.commonToilet;
    }

    public String getCourtyard() {
        return this.courtyard;
    }

    public String getDesignNumber() {
        return this.designNumber;
    }

    public Integer getDiningRoom() {
        return this.diningRoom;
    }

    public String getEstimatedCost() {
        return this.estimatedCost;
    }

    public String getFacingEntry() {
        return this.facingEntry;
    }

    public Integer getFamilyRoom() {
        return this.familyRoom;
    }

    public String getFloors() {
        return this.floors;
    }

    public String getFrontYard() {
        return this.frontYard;
    }

    public String getGameRoom() {
        return this.gameRoom;
    }

    public String getGarden() {
        return this.garden;
    }

    public String getGardenCourtyard() {
        return this.gardenCourtyard;
    }

    public String getGuideLines() {
        return this.guideLines;
    }

    public String getGym() {
        return this.gym;
    }

    public String getHomeTheatre() {
        return this.homeTheatre;
    }

    public String getIndexedFloors() {
        return this.indexedFloors;
    }

    public Integer getKitchen() {
        return this.kitchen;
    }

    public String getLibrary() {
        return this.library;
    }

    public PlansRenderImagesTwod getLineDrawingImages2d() {
        return this.lineDrawingImages2d;
    }

    public Integer getLivingRoom() {
        return this.livingRoom;
    }

    public String getMakeYourHomeLink() {
        return this.makeYourHomeLink;
    }

    public Integer getNumberOfBedrooms() {
        return this.numberOfBedrooms;
    }

    public String getNumberOfFloors() {
        return this.numberOfFloors;
    }

    public String getPlanName() {
        return this.planName;
    }

    public String getPlanPDFLink() {
        return this.planPDFLink;
    }

    public String getPlanType() {
        return this.planType;
    }

    public String getPool() {
        return this.pool;
    }

    public String getPorch() {
        return this.porch;
    }

    public Integer getPujaRoom() {
        return this.pujaRoom;
    }

    public String getRecommendedPlotSize() {
        return this.recommendedPlotSize;
    }

    public PlansRenderImagesTwod getRenderImages2d() {
        return this.renderImages2d;
    }

    /**
     * The base path is returned as stored, and no code in this class joins it with the image or
     * link fields.
     */
    public String getS3BasePath() {
        return this.s3BasePath;
    }

    public Integer getShops() {
        return this.shops;
    }

    public String getSizeOfTheBuilding() {
        return this.sizeOfTheBuilding;
    }

    /**
     * Returns the live internal list rather than a copy, so adding to or removing from the result
     * changes this object's state.
     */
    public List<String> getSpecialFeature() {
        return this.specialFeature;
    }

    public String getStates() {
        return this.states;
    }

    public Integer getStoreRooms() {
        return this.storeRooms;
    }

    public String getStudyRoom() {
        return this.studyRoom;
    }

    public String getStyle() {
        return this.style;
    }

    public Float getSuitablePlotArea() {
        return this.suitablePlotArea;
    }

    public Float getSuitablePlotAreaRounded() {
        return this.suitablePlotAreaRounded;
    }

    public String getSuitablePlotAreaUnit() {
        return this.suitablePlotAreaUnit;
    }

    public String getSuitablePlotLength() {
        return this.suitablePlotLength;
    }

    public String getSuitablePlotLengthUnit() {
        return this.suitablePlotLengthUnit;
    }

    public String getSuitablePlotSize() {
        return this.suitablePlotSize;
    }

    public Integer getSuitablePlotWidth() {
        return this.suitablePlotWidth;
    }

    public String getSuitablePlotWidthUnit() {
        return this.suitablePlotWidthUnit;
    }

    public String getTerrace() {
        return this.terrace;
    }

    public String getTerraceBalcony() {
        return this.terraceBalcony;
    }

    public PlansThreeDImages getThreeDimensionalImages() {
        return this.threeDimensionalImages;
    }

    public Float getTotalArea() {
        return this.totalArea;
    }

    public Float getTotalBuildUpArea() {
        return this.totalBuildUpArea;
    }

    public String getTwoDimensionalImages() {
        return this.twoDimensionalImages;
    }

    public String getTypeOfTheBuilding() {
        return this.typeOfTheBuilding;
    }

    public String getTypology() {
        return this.typology;
    }

    public String getVerandah() {
        return this.verandah;
    }

    public String getView3DModelLink() {
        return this.view3DModelLink;
    }

    /**
     * The underscore in this getter's name, together with set_id, is what ties the field to the
     * "_id" JSON property. Renaming either method changes the bound property name.
     */
    public String get_id() {
        return this._id;
    }

    /**
     * Setters assign their argument directly with no checks. Passing null clears the field, and
     * this is also how Jackson fills each property after it has created the object.
     */
    public void setAttachedBathroom(final Integer attachedBathroom) {
        this.attachedBathroom = attachedBathroom;
    }

    public void setBackYard(final String backYard) {
        this.backYard = backYard;
    }

    public void setBalcony(final String balcony) {
        this.balcony = balcony;
    }

    public void setBathroom(final Integer bathroom) {
        this.bathroom = bathroom;
    }

    public void setBuildUpArea(final Float buildUpArea) {
        this.buildUpArea = buildUpArea;
    }

    public void setBuildUpAreaRounded(final Float buildUpAreaRounded) {
        this.buildUpAreaRounded = buildUpAreaRounded;
    }

    public void setBuildUpAreaUnit(final String buildUpAreaUnit) {
        this.buildUpAreaUnit = buildUpAreaUnit;
    }

    public void setCommonBathroom(final Integer commonBathroom) {
        this.commonBathroom = commonBathroom;
    }

    public void setCommonToilet(final Integer commonToilet) {
        this.commonToilet = commonToilet;
    }

    public void setCourtyard(final String courtyard) {
        this.courtyard = courtyard;
    }

    public void setDesignNumber(final String designNumber) {
        this.designNumber = designNumber;
    }

    public void setDiningRoom(final Integer diningRoom) {
        this.diningRoom = diningRoom;
    }

    public void setEstimatedCost(final String estimatedCost) {
        this.estimatedCost = estimatedCost;
    }

    public void setFacingEntry(final String facingEntry) {
        this.facingEntry = facingEntry;
    }

    public void setFamilyRoom(final Integer familyRoom) {
        this.familyRoom = familyRoom;
    }

    public void setFloors(final String floors) {
        this.floors = floors;
    }

    public void setFrontYard(final String frontYard) {
        this.frontYard = frontYard;
    }

    public void setGameRoom(final String gameRoom) {
        this.gameRoom = gameRoom;
    }

    public void setGarden(final String garden) {
        this.garden = garden;
    }

    public void setGardenCourtyard(final String gardenCourtyard) {
        this.gardenCourtyard = gardenCourtyard;
    }

    public void setGuideLines(final String guideLines) {
        this.guideLines = guideLines;
    }

    public void setGym(final String gym) {
        this.gym = gym;
    }

    public void setHomeTheatre(final String homeTheatre) {
        this.homeTheatre = homeTheatre;
    }

    public void setIndexedFloors(final String indexedFloors) {
        this.indexedFloors = indexedFloors;
    }

    public void setKitchen(final Integer kitchen) {
        this.kitchen = kitchen;
    }

    public void setLibrary(final String library) {
        this.library = library;
    }

    /**
     * Takes the nested line-drawing object by reference. Later changes to that object through
     * another reference show up here too.
     */
    public void setLineDrawingImages2d(final PlansRenderImagesTwod lineDrawingImages2d) {
        this.lineDrawingImages2d = lineDrawingImages2d;
    }

    public void setLivingRoom(final Integer livingRoom) {
        this.livingRoom = livingRoom;
    }

    public void setMakeYourHomeLink(final String makeYourHomeLink) {
        this.makeYourHomeLink = makeYourHomeLink;
    }

    public void setNumberOfBedrooms(final Integer numberOfBedrooms) {
        this.numberOfBedrooms = numberOfBedrooms;
    }

    public void setNumberOfFloors(final String numberOfFloors) {
        this.numberOfFloors = numberOfFloors;
    }

    public void setPlanName(final String planName) {
        this.planName = planName;
    }

    public void setPlanPDFLink(final String planPDFLink) {
        this.planPDFLink = planPDFLink;
    }

    public void setPlanType(final String planType) {
        this.planType = planType;
    }

    public void setPool(final String pool) {
        this.pool = pool;
    }

    public void setPorch(final String porch) {
        this.porch = porch;
    }

    public void setPujaRoom(final Integer pujaRoom) {
        this.pujaRoom = pujaRoom;
    }

    public void setRecommendedPlotSize(final String recommendedPlotSize) {
        this.recommendedPlotSize = recommendedPlotSize;
    }

    /**
     * Stores the rendered-image object by reference. This field and the line-drawing field are
     * independent, and setting one leaves the other unchanged.
     */
    public void setRenderImages2d(final PlansRenderImagesTwod renderImages2d) {
        this.renderImages2d = renderImages2d;
    }

    public void setS3BasePath(final String s3BasePath) {
        this.s3BasePath = s3BasePath;
    }

    public void setShops(final Integer shops) {
        this.shops = shops;
    }

    public void setSizeOfTheBuilding(final String sizeOfTheBuilding) {
        this.sizeOfTheBuilding = sizeOfTheBuilding;
    }

    /**
     * Stores the caller's list as is, without copying it. A caller that keeps changing its list
     * after this call is changing this object's feature list as well.
     */
    public void setSpecialFeature(final List<String> specialFeature) {
        this.specialFeature = specialFeature;
    }

    public void setStates(final String states) {
        this.states = states;
    }

    public void setStoreRooms(final Integer storeRooms) {
        this.storeRooms = storeRooms;
    }

    public void setStudyRoom(final String studyRoom) {
        this.studyRoom = studyRoom;
    }

    public void setStyle(final String style) {
        this.style = style;
    }

    public void setSuitablePlotArea(final Float suitablePlotArea) {
        this.suitablePlotArea = suitablePlotArea;
    }

    public void setSuitablePlotAreaRounded(final Float suitablePlotAreaRounded) {
        this.suitablePlotAreaRounded = suitablePlotAreaRounded;
    }

    public void setSuitablePlotAreaUnit(final String suitablePlotAreaUnit) {
        this.suitablePlotAreaUnit = suitablePlotAreaUnit;
    }

    public void setSuitablePlotLength(final String suitablePlotLength) {
        this.suitablePlotLength = suitablePlotLength;
    }

    public void setSuitablePlotLengthUnit(final String suitablePlotLengthUnit) {
        this.suitablePlotLengthUnit = suitablePlotLengthUnit;
    }

    public void setSuitablePlotSize(final String suitablePlotSize) {
        this.suitablePlotSize = suitablePlotSize;
    }

    public void setSuitablePlotWidth(final Integer suitablePlotWidth) {
        this.suitablePlotWidth = suitablePlotWidth;
    }

    public void setSuitablePlotWidthUnit(final String suitablePlotWidthUnit) {
        this.suitablePlotWidthUnit = suitablePlotWidthUnit;
    }

    public void setTerrace(final String terrace) {
        this.terrace = terrace;
    }

    public void setTerraceBalcony(final String terraceBalcony) {
        this.terraceBalcony = terraceBalcony;
    }

    public void setThreeDimensionalImages(final PlansThreeDImages threeDimensionalImages) {
        this.threeDimensionalImages = threeDimensionalImages;
    }

    public void setTotalArea(final Float totalArea) {
        this.totalArea = totalArea;
    }

    public void setTotalBuildUpArea(final Float totalBuildUpArea) {
        this.totalBuildUpArea = totalBuildUpArea;
    }

    public void setTwoDimensionalImages(final String twoDimensionalImages) {
        this.twoDimensionalImages = twoDimensionalImages;
    }

    public void setTypeOfTheBuilding(final String typeOfTheBuilding) {
        this.typeOfTheBuilding = typeOfTheBuilding;
    }

    public void setTypology(final String typology) {
        this.typology = typology;
    }

    public void setVerandah(final String verandah) {
        this.verandah = verandah;
    }

    public void setView3DModelLink(final String view3DModelLink) {
        this.view3DModelLink = view3DModelLink;
    }

    /**
     * Paired with get_id, this gives Jackson the "_id" property name used when reading JSON.
     */
    public void set_id(final String _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // When a field is added to the class, it appears in this output only if a matching
        // fragment is added to this concatenation.
        return "PlansDetailsObjects(_id=" + this.get_id() + ", estimatedCost=" + this.getEstimatedCost() + ", totalArea=" + this.getTotalArea() + ", planName=" + this.getPlanName() + ", style=" + this.getStyle() + ", numberOfFloors=" + this.getNumberOfFloors() + ", floors=" + this.getFloors() + ", indexedFloors=" + this.getIndexedFloors() + ", numberOfBedrooms=" + this.getNumberOfBedrooms() + ", specialFeature=" + this.getSpecialFeature() + ", planType=" + this.getPlanType() + ", sizeOfTheBuilding=" + this.getSizeOfTheBuilding() + ", planPDFLink=" + this.getPlanPDFLink() + ", typeOfTheBuilding=" + this.getTypeOfTheBuilding() + ", facingEntry=" + this.getFacingEntry() + ", designNumber=" + this.getDesignNumber() + ", totalBuildUpArea=" + this.getTotalBuildUpArea() + ", recommendedPlotSize=" + this.getRecommendedPlotSize() + ", guideLines=" + this.getGuideLines() + ", states=" + this.getStates() + ", bathroom=" + this.getBathroom() + ", attachedBathroom=" + this.getAttachedBathroom() + ", commonToilet=" + this.getCommonToilet() + ", commonBathroom=" + this.getCommonBathroom() + ", kitchen=" + this.getKitchen() + ", diningRoom=" + this.getDiningRoom() + ", studyRoom=" + this.getStudyRoom() + ", storeRooms=" + this.getStoreRooms() + ", terraceBalcony=" + this.getTerraceBalcony() + ", pujaRoom=" + this.getPujaRoom() + ", gardenCourtyard=" + this.getGardenCourtyard() + ", threeDimensionalImages=" + this.getThreeDimensionalImages() + ", view3DModelLink=" + this.getView3DModelLink() + ", makeYourHomeLink=" + this.getMakeYourHomeLink() + ", suitablePlotArea=" + this.getSuitablePlotArea() + ", suitablePlotAreaRounded=" + this.getSuitablePlotAreaRounded() + ", suitablePlotAreaUnit=" + this.getSuitablePlotAreaUnit() + ", suitablePlotLength=" + this.getSuitablePlotLength() + ", suitablePlotLengthUnit=" + this.getSuitablePlotLengthUnit() + ", suitablePlotWidth=" + this.getSuitablePlotWidth() + ", suitablePlotWidthUnit=" + this.getSuitablePlotWidthUnit() + ", suitablePlotSize=" + this.getSuitablePlotSize() + ", buildUpArea=" + this.getBuildUpArea() + ", buildUpAreaRounded=" + this.getBuildUpAreaRounded() + ", buildUpAreaUnit=" + this.getBuildUpAreaUnit() + ", typology=" + this.getTypology() + ", livingRoom=" + this.getLivingRoom() + ", familyRoom=" + this.getFamilyRoom() + ", shops=" + this.getShops() + ", balcony=" + this.getBalcony() + ", porch=" + this.getPorch() + ", verandah=" + this.getVerandah() + ", garden=" + this.getGarden() + ", courtyard=" + this.getCourtyard() + ", frontYard=" + this.getFrontYard() + ", backYard=" + this.getBackYard() + ", terrace=" + this.getTerrace() + ", library=" + this.getLibrary() + ", homeTheatre=" + this.getHomeTheatre() + ", pool=" + this.getPool() + ", gym=" + this.getGym() + ", gameRoom=" + this.getGameRoom() + ", renderImages2d=" + this.getRenderImages2d() + ", lineDrawingImages2d=" + this.getLineDrawingImages2d() + ", twoDimensionalImages=" + this.getTwoDimensionalImages() + ", s3BasePath=" + this.getS3BasePath() + ")";
    }

    /**
     * Takes one argument per field in the same order as the field declarations. Many neighbouring
     * parameters share the type String or Integer, so arguments passed in the wrong order compile
     * without complaint and land in the wrong fields. A new field needs a matching parameter here,
     * and every call site must be updated.
     */
    public PlansDetailsObjects(final String _id, final String estimatedCost, final Float totalArea, final String planName, final String style, final String numberOfFloors, final String floors, final String indexedFloors, final Integer numberOfBedrooms, final List<String> specialFeature, final String planType, final String sizeOfTheBuilding, final String planPDFLink, final String typeOfTheBuilding, final String facingEntry, final String designNumber, final Float totalBuildUpArea, final String recommendedPlotSize, final String guideLines, final String states, final Integer bathroom, final Integer attachedBathroom, final Integer commonToilet, final Integer commonBathroom, final Integer kitchen, final Integer diningRoom, final String studyRoom, final Integer storeRooms, final String terraceBalcony, final Integer pujaRoom, final String gardenCourtyard, final PlansThreeDImages threeDimensionalImages, final String view3DModelLink, final String makeYourHomeLink, final Float suitablePlotArea, final Float suitablePlotAreaRounded, final String suitablePlotAreaUnit, final String suitablePlotLength, final String suitablePlotLengthUnit, final Integer suitablePlotWidth, final String suitablePlotWidthUnit, final String suitablePlotSize, final Float buildUpArea, final Float buildUpAreaRounded, final String buildUpAreaUnit, final String typology, final Integer livingRoom, final Integer familyRoom, final Integer shops, final String balcony, final String porch, final String verandah, final String garden, final String courtyard, final String frontYard, final String backYard, final String terrace, final String library, final String homeTheatre, final String pool, final String gym, final String gameRoom, final PlansRenderImagesTwod renderImages2d, final PlansRenderImagesTwod lineDrawingImages2d, final String twoDimensionalImages, final String s3BasePath) {
        // Each assignment stores the argument unchanged, with no null checks or copying. The list
        // and the nested image objects are therefore shared with the caller.
        this._id = _id;
        this.estimatedCost = estimatedCost;
        this.totalArea = totalArea;
        this.planName = planName;
        this.style = style;
        this.numberOfFloors = numberOfFloors;
        this.floors = floors;
        this.indexedFloors = indexedFloors;
        this.numberOfBedrooms = numberOfBedrooms;
        this.specialFeature = specialFeature;
        this.planType = planType;
        this.sizeOfTheBuilding = sizeOfTheBuilding;
        this.planPDFLink = planPDFLink;
        this.typeOfTheBuilding = typeOfTheBuilding;
        this.facingEntry = facingEntry;
        this.designNumber = designNumber;
        this.totalBuildUpArea = totalBuildUpArea;
        this.recommendedPlotSize = recommendedPlotSize;
        this.guideLines = guideLines;
        this.states = states;
        this.bathroom = bathroom;
        this.attachedBathroom = attachedBathroom;
        this.commonToilet = commonToilet;
        this.commonBathroom = commonBathroom;
        this.kitchen = kitchen;
        this.diningRoom = diningRoom;
        this.studyRoom = studyRoom;
        this.storeRooms = storeRooms;
        this.terraceBalcony = terraceBalcony;
        this.pujaRoom = pujaRoom;
        this.gardenCourtyard = gardenCourtyard;
        this.threeDimensionalImages = threeDimensionalImages;
        this.view3DModelLink = view3DModelLink;
        this.makeYourHomeLink = makeYourHomeLink;
        this.suitablePlotArea = suitablePlotArea;
        this.suitablePlotAreaRounded = suitablePlotAreaRounded;
        this.suitablePlotAreaUnit = suitablePlotAreaUnit;
        this.suitablePlotLength = suitablePlotLength;
        this.suitablePlotLengthUnit = suitablePlotLengthUnit;
        this.suitablePlotWidth = suitablePlotWidth;
        this.suitablePlotWidthUnit = suitablePlotWidthUnit;
        this.suitablePlotSize = suitablePlotSize;
        this.buildUpArea = buildUpArea;
        this.buildUpAreaRounded = buildUpAreaRounded;
        this.buildUpAreaUnit = buildUpAreaUnit;
        this.typology = typology;
        this.livingRoom = livingRoom;
        this.familyRoom = familyRoom;
        this.shops = shops;
        this.balcony = balcony;
        this.porch = porch;
        this.verandah = verandah;
        this.garden = garden;
        this.courtyard = courtyard;
        this.frontYard = frontYard;
        this.backYard = backYard;
        this.terrace = terrace;
        this.library = library;
        this.homeTheatre = homeTheatre;
        this.pool = pool;
        this.gym = gym;
        this.gameRoom = gameRoom;
        this.renderImages2d = renderImages2d;
        this.lineDrawingImages2d = lineDrawingImages2d;
        this.twoDimensionalImages = twoDimensionalImages;
        this.s3BasePath = s3BasePath;
    }

    /**
     * The explicit no-argument constructor is needed because declaring the all-fields constructor
     * stops Java from supplying a default one. Jackson needs a no-argument constructor to create
     * the object before it calls the setters. Every field starts as null here.
     */
    public PlansDetailsObjects() {
        super();
    }
}
