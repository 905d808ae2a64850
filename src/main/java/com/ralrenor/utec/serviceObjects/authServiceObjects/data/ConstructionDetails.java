/*
 * Holds five nullable Double figures: three setbacks (front, side and rear) plus the values bound
 * from the "far" and "gcp" keys. Jackson creates it with the no-argument constructor and fills
 * each field by its setter. Absent keys stay null and unknown keys are ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConstructionDetails {
    /**
     * Boxed Double rather than double, so a missing value is null; callers must check for null
     * before any arithmetic, since unboxing null throws a NullPointerException.
     */
    private Double setbackFront;
    private Double setbackSide;
    private Double setbackRear;
    private Double far;
    private Double gcp;

    public ConstructionDetails() {
    }

    public Double getFar() {
        return this.far;
    }

    public Double getGcp() {
        return this.gcp;
    }

    public Double getSetbackFront() {
        return this.setbackFront;
    }

    public Double getSetbackRear() {
        return this.setbackRear;
    }

    public Double getSetbackSide() {
        return this.setbackSide;
    }

    public void setFar(Double far) {
        this.far = far;
    }

    public void setGcp(Double gcp) {
        this.gcp = gcp;
    }

    public void setSetbackFront(Double setbackFront) {
        this.setbackFront = setbackFront;
    }

    public void setSetbackRear(Double setbackRear) {
        this.setbackRear = setbackRear;
    }

    public void setSetbackSide(Double setbackSide) {
        this.setbackSide = setbackSide;
    }

    @Override
    public String toString() {
        return "ConstructionDetails(setbackFront=" + this.getSetbackFront() + ", setbackSide=" + this.getSetbackSide() + ", setbackRear=" + this.getSetbackRear() + ", far=" + this.getFar() + ", gcp=" + this.getGcp() + ")";
    }

    /**
     * All five parameters are Double and positional, in the order front, side, rear, far, gcp; a
     * misordered call compiles without error.
     */
    public ConstructionDetails(Double setbackFront, Double setbackSide, Double setbackRear, Double far, Double gcp) {
        this.setbackFront = setbackFront;
        this.setbackSide = setbackSide;
        this.setbackRear = setbackRear;
        this.far = far;
        this.gcp = gcp;
    }
}
