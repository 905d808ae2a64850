/*
 * Holds a plot image plus, for each of four sides, a numeric measurement with its unit string, a
 * facing string, inside and outside image lists, free-text specifications and a float gap,
 * together with one shared requirements string. Values enter either all at once through the
 * 30-argument constructor or one by one through the setters after the no-argument constructor, and
 * leave through the matching getters. No method validates, converts or copies anything: every
 * setter stores its argument and every getter returns the stored value. toString reads each field
 * through its getter to build a single-line description.
 */
package com.ralrenor.utec.threed.network.model.sitesurrounding;

import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PlotImage;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so Java serialization derives the
 * version from the class structure; adding, removing or retyping a field changes it and makes
 * previously serialized instances fail to deserialize. Serialization also succeeds only if the
 * referenced PlotImage and SaveDraftImageUpload objects are themselves serializable at runtime.
 */
public class SiteSurroundingDataModel implements Serializable {


    /**
     * A single image for the whole plot, not one per side; it stays null after the no-argument
     * constructor until set.
     */
    private PlotImage plotImage;

    /**
     * Side measurements are boxed Double, so each stays null until set, and unboxing a null one
     * into a double throws NullPointerException. Each unit is a separate free string paired with
     * its value only by name; nothing here converts between units, so a value of 12.0 keeps
     * whatever unit string arrived with it.
     */
    private Double sideOneValue;
    private String sideOneUnit;

    private Double sideTwoValue;
    private String sideTwoUnit;

    private Double sideThreeValue;
    private String sideThreeUnit;

    private Double sideFourValue;
    private String sideFourUnit;

    /**
     * Per-side block: facing and additional specifications are unchecked strings, and the two
     * image lists are held by reference, so a caller that later adds to or clears the list it
     * passed in also changes this model. The same four-field pattern repeats for sides two, three
     * and four.
     */
    private String sideOneFacing;
    private List<SaveDraftImageUpload> sideOneInsideImages;
    private List<SaveDraftImageUpload> sideOneOutsideImages;
    private String sideOneAdditionalSpecifications;

    private String sideTwoFacing;
    private List<SaveDraftImageUpload> sideTwoInsideImages;
    private List<SaveDraftImageUpload> sideTwoOutsideImages;
    private String sideTwoAdditionalSpecifications;

    private String sideThreeFacing;
    private List<SaveDraftImageUpload> sideThreeInsideImages;
    private List<SaveDraftImageUpload> sideThreeOutsideImages;
    private String sideThreeAdditionalSpecifications;

    private String sideFourFacing;
    private List<SaveDraftImageUpload> sideFourInsideImages;
    private List<SaveDraftImageUpload> sideFourOutsideImages;
    private String sideFourAdditionalSpecifications;

    /**
     * Gaps are primitive floats, unlike the side values: after the no-argument constructor they
     * read 0.0, so an unset gap cannot be told apart from an explicit zero.
     */
    private float sideOneGap;
    private float sideTwoGap;
    private float sideThreeGap;
    private float sideFourGap;

    /**
     * One string shared by all four sides rather than a per-side numeric value.
     */
    private String additionalRequirementsGap;

    /**
     * Leaves every reference field null and every gap at 0.0; the model is then filled through the
     * setters.
     */
    public SiteSurroundingDataModel() {
    }

    /**
     * Parameter order is plot image, the four value/unit pairs, the four per-side blocks (facing,
     * inside images, outside images, specifications), the four gaps, then the shared requirements
     * string. Many neighbours share a type, so swapping two Strings, two lists or two floats still
     * compiles and silently stores data under the wrong side; for example, passing sideTwoGap
     * before sideOneGap makes getSideOneGap return the second side's gap.
     */
    public SiteSurroundingDataModel(PlotImage plotImage, Double sideOneValue, String sideOneUnit, Double sideTwoValue, String sideTwoUnit, Double sideThreeValue, String sideThreeUnit, Double sideFourValue, String sideFourUnit, String sideOneFacing, List<SaveDraftImageUpload> sideOneInsideImages, List<SaveDraftImageUpload> sideOneOutsideImages, String sideOneAdditionalSpecifications, String sideTwoFacing, List<SaveDraftImageUpload> sideTwoInsideImages, List<SaveDraftImageUpload> sideTwoOutsideImages, String sideTwoAdditionalSpecifications, String sideThreeFacing, List<SaveDraftImageUpload> sideThreeInsideImages, List<SaveDraftImageUpload> sideThreeOutsideImages, String sideThreeAdditionalSpecifications, String sideFourFacing, List<SaveDraftImageUpload> sideFourInsideImages, List<SaveDraftImageUpload> sideFourOutsideImages, String sideFourAdditionalSpecifications, float sideOneGap, float sideTwoGap, float sideThreeGap, float sideFourGap, String additionalRequirementsGap) {
        this.plotImage = plotImage;
        this.sideOneValue = sideOneValue;
        this.sideOneUnit = sideOneUnit;
        this.sideTwoValue = sideTwoValue;
        this.sideTwoUnit = sideTwoUnit;
        this.sideThreeValue = sideThreeValue;
        this.sideThreeUnit = sideThreeUnit;
        this.sideFourValue = sideFourValue;
        this.sideFourUnit = sideFourUnit;
        this.sideOneFacing = sideOneFacing;
        this.sideOneInsideImages = sideOneInsideImages;
        this.sideOneOutsideImages = sideOneOutsideImages;
        this.sideOneAdditionalSpecifications = sideOneAdditionalSpecifications;
        this.sideTwoFacing = sideTwoFacing;
        this.sideTwoInsideImages = sideTwoInsideImages;
        this.sideTwoOutsideImages = sideTwoOutsideImages;
        this.sideTwoAdditionalSpecifications = sideTwoAdditionalSpecifications;
        this.sideThreeFacing = sideThreeFacing;
        this.sideThreeInsideImages = sideThreeInsideImages;
        this.sideThreeOutsideImages = sideThreeOutsideImages;
        this.sideThreeAdditionalSpecifications = sideThreeAdditionalSpecifications;
        this.sideFourFacing = sideFourFacing;
        this.sideFourInsideImages = sideFourInsideImages;
        this.sideFourOutsideImages = sideFourOutsideImages;
        this.sideFourAdditionalSpecifications = sideFourAdditionalSpecifications;
        // Float arguments are copied by value here, whereas the lists above are kept as the
        // caller's own instances.
        this.sideOneGap = sideOneGap;
        this.sideTwoGap = sideTwoGap;
        this.sideThreeGap = sideThreeGap;
        this.sideFourGap = sideFourGap;
        this.additionalRequirementsGap = additionalRequirementsGap;
    }

    /**
     * Getters are grouped alphabetically rather than by side; each returns the field directly, so
     * the list getters expose the live list and a caller's add or remove changes this model's
     * state.
     */
    public String getAdditionalRequirementsGap() {
        return this.additionalRequirementsGap;
    }

    public PlotImage getPlotImage() {
        return this.plotImage;
    }

    public String getSideFourAdditionalSpecifications() {
        return this.sideFourAdditionalSpecifications;
    }

    public String getSideFourFacing() {
        return this.sideFourFacing;
    }

    /**
     * Returns the primitive gap, so there is no null case; 0.0 may mean the gap was never set.
     */
    public float getSideFourGap() {
        return this.sideFourGap;
    }

    public List<SaveDraftImageUpload> getSideFourInsideImages() {
        return this.sideFourInsideImages;
    }

    public List<SaveDraftImageUpload> getSideFourOutsideImages() {
        return this.sideFourOutsideImages;
    }

    public String getSideFourUnit() {
        return this.sideFourUnit;
    }

    /**
     * May return null when the value was never set; callers doing arithmetic must check before
     * unboxing.
     */
    public Double getSideFourValue() {
        return this.sideFourValue;
    }

    public String getSideOneAdditionalSpecifications() {
        return this.sideOneAdditionalSpecifications;
    }

    public String getSideOneFacing() {
        return this.sideOneFacing;
    }

    public float getSideOneGap() {
        return this.sideOneGap;
    }

    public List<SaveDraftImageUpload> getSideOneInsideImages() {
        return this.sideOneInsideImages;
    }

    public List<SaveDraftImageUpload> getSideOneOutsideImages() {
        return this.sideOneOutsideImages;
    }

    public String getSideOneUnit() {
        return this.sideOneUnit;
    }

    public Double getSideOneValue() {
        return this.sideOneValue;
    }

    public String getSideThreeAdditionalSpecifications() {
        return this.sideThreeAdditionalSpecifications;
    }

    public String getSideThreeFacing() {
        return this.sideThreeFacing;
    }

    public float getSideThreeGap() {
        return this.sideThreeGap;
    }

    public List<SaveDraftImageUpload> getSideThreeInsideImages() {
        return this.sideThreeInsideImages;
    }

    public List<SaveDraftImageUpload> getSideThreeOutsideImages() {
        return this.sideThreeOutsideImages;
    }

    public String getSideThreeUnit() {
        return this.sideThreeUnit;
    }

    public Double getSideThreeValue() {
        return this.sideThreeValue;
    }

    public String getSideTwoAdditionalSpecifications() {
        return this.sideTwoAdditionalSpecifications;
    }

    public String getSideTwoFacing() {
        return this.sideTwoFacing;
    }

    public float getSideTwoGap() {
        return this.sideTwoGap;
    }

    public List<SaveDraftImageUpload> getSideTwoInsideImages() {
        return this.sideTwoInsideImages;
    }

    public List<SaveDraftImageUpload> getSideTwoOutsideImages() {
        return this.sideTwoOutsideImages;
    }

    public String getSideTwoUnit() {
        return this.sideTwoUnit;
    }

    public Double getSideTwoValue() {
        return this.sideTwoValue;
    }

    /**
     * Setters likewise store arguments unchanged: null is accepted for every reference field, an
     * empty list is kept as an empty list rather than replaced, and calling a setter twice keeps
     * only the last value.
     */
    public void setAdditionalRequirementsGap(final String additionalRequirementsGap) {
        this.additionalRequirementsGap = additionalRequirementsGap;
    }

    public void setPlotImage(final PlotImage plotImage) {
        this.plotImage = plotImage;
    }

    public void setSideFourAdditionalSpecifications(final String sideFourAdditionalSpecifications) {
        this.sideFourAdditionalSpecifications = sideFourAdditionalSpecifications;
    }

    public void setSideFourFacing(final String sideFourFacing) {
        this.sideFourFacing = sideFourFacing;
    }

    /**
     * Takes a float, so a double such as a parsed measurement must be cast, losing precision
     * beyond float's roughly seven significant digits.
     */
    public void setSideFourGap(final float sideFourGap) {
        this.sideFourGap = sideFourGap;
    }

    /**
     * Stores the list instance itself; pass a copy if the caller will keep modifying its own list.
     */
    public void setSideFourInsideImages(final List<SaveDraftImageUpload> sideFourInsideImages) {
        this.sideFourInsideImages = sideFourInsideImages;
    }

    public void setSideFourOutsideImages(final List<SaveDraftImageUpload> sideFourOutsideImages) {
        this.sideFourOutsideImages = sideFourOutsideImages;
    }

    public void setSideFourUnit(final String sideFourUnit) {
        this.sideFourUnit = sideFourUnit;
    }

    public void setSideFourValue(final Double sideFourValue) {
        this.sideFourValue = sideFourValue;
    }

    public void setSideOneAdditionalSpecifications(final String sideOneAdditionalSpecifications) {
        this.sideOneAdditionalSpecifications = sideOneAdditionalSpecifications;
    }

    public void setSideOneFacing(final String sideOneFacing) {
        this.sideOneFacing = sideOneFacing;
    }

    public void setSideOneGap(final float sideOneGap) {
        this.sideOneGap = sideOneGap;
    }

    public void setSideOneInsideImages(final List<SaveDraftImageUpload> sideOneInsideImages) {
        this.sideOneInsideImages = sideOneInsideImages;
    }

    public void setSideOneOutsideImages(final List<SaveDraftImageUpload> sideOneOutsideImages) {
        this.sideOneOutsideImages = sideOneOutsideImages;
    }

    public void setSideOneUnit(final String sideOneUnit) {
        this.sideOneUnit = sideOneUnit;
    }

    public void setSideOneValue(final Double sideOneValue) {
        this.sideOneValue = sideOneValue;
    }

    public void setSideThreeAdditionalSpecifications(final String sideThreeAdditionalSpecifications) {
        this.sideThreeAdditionalSpecifications = sideThreeAdditionalSpecifications;
    }

    public void setSideThreeFacing(final String sideThreeFacing) {
        this.sideThreeFacing = sideThreeFacing;
    }

    public void setSideThreeGap(final float sideThreeGap) {
        this.sideThreeGap = sideThreeGap;
    }

    public void setSideThreeInsideImages(final List<SaveDraftImageUpload> sideThreeInsideImages) {
        this.sideThreeInsideImages = sideThreeInsideImages;
    }

    public void setSideThreeOutsideImages(final List<SaveDraftImageUpload> sideThreeOutsideImages) {
        this.sideThreeOutsideImages = sideThreeOutsideImages;
    }

    public void setSideThreeUnit(final String sideThreeUnit) {
        this.sideThreeUnit = sideThreeUnit;
    }

    public void setSideThreeValue(final Double sideThreeValue) {
        this.sideThreeValue = sideThreeValue;
    }

    public void setSideTwoAdditionalSpecifications(final String sideTwoAdditionalSpecifications) {
        this.sideTwoAdditionalSpecifications = sideTwoAdditionalSpecifications;
    }

    public void setSideTwoFacing(final String sideTwoFacing) {
        this.sideTwoFacing = sideTwoFacing;
    }

    public void setSideTwoGap(final float sideTwoGap) {
        this.sideTwoGap = sideTwoGap;
    }

    public void setSideTwoInsideImages(final List<SaveDraftImageUpload> sideTwoInsideImages) {
        this.sideTwoInsideImages = sideTwoInsideImages;
    }

    public void setSideTwoOutsideImages(final List<SaveDraftImageUpload> sideTwoOutsideImages) {
        this.sideTwoOutsideImages = sideTwoOutsideImages;
    }

    public void setSideTwoUnit(final String sideTwoUnit) {
        this.sideTwoUnit = sideTwoUnit;
    }

    public void setSideTwoValue(final Double sideTwoValue) {
        this.sideTwoValue = sideTwoValue;
    }

    @Override
    public String toString() {
        // Follows constructor order, not getter order. Null fields print as null, lists print
        // through List.toString and so through each element's own toString, and unset gaps print
        // as 0.0; with several image lists filled, the string can grow long.
        return "SiteSurroundingDataModel(plotImage=" + getPlotImage() + ", sideOneValue=" + getSideOneValue() + ", sideOneUnit=" + getSideOneUnit() + ", sideTwoValue=" + getSideTwoValue() + ", sideTwoUnit=" + getSideTwoUnit() + ", sideThreeValue=" + getSideThreeValue() + ", sideThreeUnit=" + getSideThreeUnit() + ", sideFourValue=" + getSideFourValue() + ", sideFourUnit=" + getSideFourUnit() + ", sideOneFacing=" + getSideOneFacing() + ", sideOneInsideImages=" + getSideOneInsideImages() + ", sideOneOutsideImages=" + getSideOneOutsideImages() + ", sideOneAdditionalSpecifications=" + getSideOneAdditionalSpecifications() + ", sideTwoFacing=" + getSideTwoFacing() + ", sideTwoInsideImages=" + getSideTwoInsideImages() + ", sideTwoOutsideImages=" + getSideTwoOutsideImages() + ", sideTwoAdditionalSpecifications=" + getSideTwoAdditionalSpecifications() + ", sideThreeFacing=" + getSideThreeFacing() + ", sideThreeInsideImages=" + getSideThreeInsideImages() + ", sideThreeOutsideImages=" + getSideThreeOutsideImages() + ", sideThreeAdditionalSpecifications=" + getSideThreeAdditionalSpecifications() + ", sideFourFacing=" + getSideFourFacing() + ", sideFourInsideImages=" + getSideFourInsideImages() + ", sideFourOutsideImages=" + getSideFourOutsideImages() + ", sideFourAdditionalSpecifications=" + getSideFourAdditionalSpecifications() + ", sideOneGap=" + getSideOneGap() + ", sideTwoGap=" + getSideTwoGap() + ", sideThreeGap=" + getSideThreeGap() + ", sideFourGap=" + getSideFourGap() + ", additionalRequirementsGap=" + getAdditionalRequirementsGap() + ")";
    }
}
