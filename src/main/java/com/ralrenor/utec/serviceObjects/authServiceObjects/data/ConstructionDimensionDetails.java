/*
 * Wraps a single ConstructionDetails under the "construction" key, so JSON shaped as
 * {"construction": {...}} binds in one step; toString nests the inner object's own output.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConstructionDimensionDetails {
    private ConstructionDetails construction;

    public ConstructionDimensionDetails() {
    }

    public ConstructionDetails getConstruction() {
        return this.construction;
    }

    public void setConstruction(ConstructionDetails construction) {
        this.construction = construction;
    }

    @Override
    public String toString() {
        // A null inner object prints as "ConstructionDimensionDetails(construction=null)".
        return "ConstructionDimensionDetails(construction=" + this.getConstruction() + ")";
    }

    public ConstructionDimensionDetails(ConstructionDetails construction) {
        this.construction = construction;
    }
}
